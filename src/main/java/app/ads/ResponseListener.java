/*
 * A Volley success callback that opens the title screen at most once per responseActive flag. It
 * does this by posting openTitle to the activity's handler instead of calling it directly.
 */
package app.ads;

import com.android.volley.Response;
import com.dordabex.fnffunkinmod.screens.NetworkCheckActivity;

import helpers.NetworkHelper;
import kotlin.jvm.internal.Ref;

public final class ResponseListener implements Response.Listener<String> {
    public final Ref.BooleanRef responseActive;
    public final NetworkCheckActivity activity;
    public final NetworkHelper networkHelper;

    public ResponseListener(Ref.BooleanRef responseActive, NetworkCheckActivity activity, NetworkHelper networkHelper) {
        this.responseActive = responseActive;
        this.activity = activity;
        this.networkHelper = networkHelper;
    }

    @Override
    public void onResponse(String response) {
        if (this.responseActive.element) {
            // The flag is cleared before posting, and it is a Ref shared with whoever created it,
            // so a second response, or that creator, sees false and nothing is posted twice.
            this.responseActive.element = false;
            this.activity.handler.post(this.networkHelper::openTitle);
        }
    }
}
