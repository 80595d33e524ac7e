/*
 * Creates the process-wide Application and, on creation, passes itself, two string identifiers and
 * the StartActivity class to PromoManager.start.
 */
package com.braveza.imagecollage;

import android.app.Application;

import app.promo.PromoManager;

import com.braveza.imagecollage.activity.StartActivity;

public class Applicationx extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        PromoManager.start(this, "0ab8af6f8ac3318a3bc74151f8153e0d", StartActivity.class, "336194660591671");
    }
}
