// Stand-in for the ad network's SDK (no network here): reports loaded on loadAd and shows nothing; the ad it "shows" is
// dismissed only by closeShowing(), the user's close tap in tests.
package com.facebook.ads;

import android.content.Context;

import com.facebook.o;

public class InterstitialAd implements Ad {
    private static InterstitialAd showing;
    private boolean loaded;
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        o.remember(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        loaded = true;
        listener = config.listener;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (loaded) {
            showing = this;
        }
        return loaded;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }

    /** Closes the ad on screen, as the user's tap would; false when none is showing. */
    public static boolean closeShowing() {
        InterstitialAd ad = showing;
        showing = null;
        if (ad != null && ad.listener != null) {
            ad.listener.onInterstitialDismissed(ad);
        }
        return ad != null;
    }

    public static final class LoadConfig {
        private final AbstractAdListener listener;

        private LoadConfig(AbstractAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private AbstractAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
