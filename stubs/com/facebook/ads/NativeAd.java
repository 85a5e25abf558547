// Stand-in for the ad network's SDK (no network here): reports loaded on loadAd; all its texts are empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.o;

import java.util.List;

/**
 * Unlike the NativeAd in Facebook's ad SDK, which loads over the network, loadAd here calls
 * onAdLoaded at once on the calling thread and never calls onError, and registerViewForInteraction
 * does nothing.
 */
public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
        o.remember(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public static final class LoadConfig {
        private final NativeAdListener listener;

        private LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
