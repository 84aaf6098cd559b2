// Stand-in for Facebook Audience Network: what a native ad tells when it loaded or failed.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);

    void onError(NativeAd ad, String message);
}
