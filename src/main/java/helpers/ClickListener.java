/*
 * Pairs an Activity with an AdRequest in final fields, each stored exactly as passed.
 */
package helpers;

import android.app.Activity;

import adcomponent.AdRequest;

public final class ClickListener {
    public final Activity activity;
    public final AdRequest ad;

    public ClickListener(Activity activity, AdRequest ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
