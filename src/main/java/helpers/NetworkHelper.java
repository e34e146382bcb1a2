/*
 * Leaves the held activity for the title screen. It starts TitleActivity from that activity and
 * then finishes it, so back navigation does not return there.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import com.dordabex.fnffunkinmod.screens.TitleActivity;

public final class NetworkHelper {
    public final Activity activity;

    public NetworkHelper(Activity activity) {
        this.activity = activity;
    }

    public void openTitle() {
        this.activity.startActivity(new Intent(this.activity, TitleActivity.class));
        this.activity.finish();
    }
}
