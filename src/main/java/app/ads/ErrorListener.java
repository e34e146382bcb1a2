/*
 * A Volley error callback that ignores the error's details. It always calls openTitle, which
 * starts the title screen and finishes the current activity.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.NetworkHelper;

public final class ErrorListener implements Response.ErrorListener {
    public final NetworkHelper networkHelper;

    public ErrorListener(NetworkHelper networkHelper) {
        this.networkHelper = networkHelper;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.networkHelper.openTitle();
    }
}
