// Stand-in for the ad network's SDK (no network here): an empty banner view; loadAd does nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.o;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        o.remember(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
    }

    public void destroy() {
    }

    public static final class LoadConfig {
        private LoadConfig() {
        }
    }

    public static final class LoadConfigBuilder {
        private LoadConfigBuilder() {
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }
}
