// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves here. Ads are not rebuilt: the error a failed load reports; only the type
// is used.
package com.google.android.gms.ads;

public class LoadAdError {
}
