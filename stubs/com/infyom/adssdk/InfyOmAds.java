/*
 * Stand-in for the ads SDK, an ad service that no package registry serves. It shows no ad: the
 * banner and native slots stay as the layout has them, and the interstitial's callback runs at once.
 */
package com.infyom.adssdk;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class InfyOmAds {
    public enum AdTemplate { NATIVE_300 }

    public interface InterstitialCallback {
        void onAdClosed(boolean isAdFinished);
    }

    public static void showBanner(Activity activity, RelativeLayout container, int position) {
    }

    public static void showNative(Activity activity, RelativeLayout container, ImageView space,
            int position, AdTemplate template) {
    }

    // No ad is shown, so none has finished.
    public static void showInterstitial(int position, Activity activity, InterstitialCallback callback) {
        callback.onAdClosed(false);
    }
}
