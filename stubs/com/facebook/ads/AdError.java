// Stand-in for the ad network's SDK (no network here): a load error (never produced here).
package com.facebook.ads;

public class AdError {
}
