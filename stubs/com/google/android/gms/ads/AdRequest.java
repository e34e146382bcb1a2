// Stand-in for Google Mobile Ads' AdRequest: a plain request, no targeting.
package com.google.android.gms.ads;

/**
 * Built directly here, while the real AdRequest comes from AdRequest.Builder.
 */
public final class AdRequest {
}
