// Stand-in for the ad network's SDK (no network here): the common type of all ads.
package com.facebook.ads;

public interface Ad {
}
