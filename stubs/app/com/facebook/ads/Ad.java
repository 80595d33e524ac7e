// Stand-in for the Facebook Audience Network ad type (outside ad network).
package com.facebook.ads;

public interface Ad {

    void destroy();
}
