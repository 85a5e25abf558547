// Stand-in for the ad network's SDK (no network here): reports loaded on loadAd, shows nothing, never dismisses itself.
package com.facebook.ads;

import android.content.Context;

import com.facebook.o;

public class InterstitialAd implements Ad {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        o.remember(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        loaded = true;
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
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
