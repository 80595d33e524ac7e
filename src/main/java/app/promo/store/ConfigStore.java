/*
 * Static holders shared across the promo code: the session set by PromoManager, a request queue
 * created on first use, and the decoder for encoded response bodies.
 */
package app.promo.store;

import android.content.Context;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.promo.model.session.AdSession;

// The promo session and the one Volley queue that every promo and image request goes through.
public class ConfigStore {
    public static AdSession session;
    public static RequestQueue queue;

    public static AdSession getSession() {
        return session;
    }

    public static void enqueue(Context context, Request request) {
        // Created on first use from the application context, so the queue does not keep an
        // activity alive; tests set the field directly to skip this.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue.add(request);
    }

    // The promo protocol's body encoding: Base64 of the text XORed with the bytes of the key.
    public static byte[] decode(byte[] data, String key) {
        // Base64 decoding comes first, then an in-place XOR over the decoded bytes; the key
        // repeats, so with a 4-byte key byte 5 uses key byte 1.
        byte[] result = Base64.decode(data, Base64.DEFAULT);
        byte[] keyBytes = key.getBytes();
        for (int i = 0; i < result.length; i++) {
            result[i] ^= keyBytes[i % keyBytes.length];
        }
        return result;
    }
}
