/*
 * Carries only the ad unit id that the ad loaders pass to the Google ads load calls.
 */
package adrequest;

public final class AdRequest {
    public final String adUnitId;

    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
