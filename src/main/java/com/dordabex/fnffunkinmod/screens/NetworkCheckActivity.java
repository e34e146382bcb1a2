/*
 * Full-screen start screen that sets up push messaging and analytics, then checks connectivity.
 * When a network is connected, it decrypts a hex-encoded request URL, drops any cached response
 * for it, and sends a GET request; ResponseListener handles success and ErrorListener handles
 * failure. When no network is connected, it shows a dialog that cannot be cancelled: its retry
 * button runs the whole check again and its cancel button closes the screen. The request queue is
 * kept in a field so that onDestroy can stop it.
 */
package com.dordabex.fnffunkinmod.screens;

import helpers.NetworkHelper;

import analytics.Analytics;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;
import com.dordabex.fnffunkinmod.R;

import app.ads.ErrorListener;
import app.ads.ResponseListener;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Ref;

public class NetworkCheckActivity extends AppCompatActivity {

    /**
     * Bound to the looper of the thread that creates the activity; onPause clears everything
     * queued on it.
     */
    public Handler handler = new Handler();
    /**
     * Assigned only on a connected check; it stays null if no check has found a network, which
     * onDestroy tests for.
     */
    private RequestQueue requestQueue;

    public final void loadNetworkData(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; both that case and a network that is not yet connected
        // lead to the retry dialog.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if(activeNetworkInfo != null && activeNetworkInfo.isConnected()){
            NetworkHelper networkHelper = new NetworkHelper(this);
            requestQueue = Volley.newRequestQueue(this);
            String encrypted = "711B1F0034FA66A5ED3E3A3EE16DA8FEC10D0839BC390D5A1C2040B47916DA1D0BCB9DE7411CB819E0C740734478621252978EA5270EE5EB7B034455C344EFD4DF0E6E08E26BA87BF9940D22C99B5B1C";
            Cache cache = requestQueue.getCache();

            // Mutable boolean holder that starts as true and is handed to the response listener.
            Ref.BooleanRef responseActive = new Ref.BooleanRef();
            responseActive.element = true;

            // Decrypt the hex-encoded request URL
            String myUrl;
            try {
                String key = "YOUR_AES_KEY_16B";
                byte[] keyBytes = key.getBytes();
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                // Each pair of hex characters becomes one byte, so 2n characters give n bytes. For
                // example, "7F" parses to 127, and "F7" parses to 247, which byteValue turns into
                // -9.
                byte[] encryptedBytes = new byte[encrypted.length() / 2];
                for (int i = 0; i < encryptedBytes.length; i++) {
                    encryptedBytes[i] = Integer.valueOf(encrypted.substring(i * 2, 2 + i * 2), 0x10).byteValue();
                }
                // A failure in key setup, hex parsing or decryption goes to the catch below, which
                // builds the URL string from the exception message instead.
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                myUrl = new String(decryptedBytes);
            } catch (Exception e) {
                myUrl = "" + e.getMessage();
            }

            // A GET request's cache key is its URL.
            cache.invalidate(myUrl, true);

            // The response listener gets the shared flag, this activity and the helper; the error
            // listener gets only the helper.
            ResponseListener responseListener = new ResponseListener(responseActive, this, networkHelper);
            ErrorListener errorListener = new ErrorListener(networkHelper);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, myUrl, responseListener, errorListener);
            requestQueue.add(stringRequest);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.ni, null);
            // Transparent, so only the layout's own children are drawn.
            dialogView.setBackgroundColor(Color.TRANSPARENT);

            builder.setView(dialogView);
            // Back presses and taps outside cannot dismiss the dialog, so only the two buttons
            // below close it.
            builder.setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();

            LinearLayout retryButton = dialogView.findViewById(R.id.btn_retry);
            TextView cancelButton = dialogView.findViewById(R.id.btn_cancel);

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Dismisses first, then runs the whole check again, which shows a new dialog
                    // if the device is still offline.
                    loadNetworkData(context);
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Closing the dialog alone would leave this screen with nothing to do, so the
                    // activity is finished too.
                    finish();
                }
            });
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_);

        // Logs verbosely to logcat but shows no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        Analytics.setEnabled(true);

        LinearLayout retry = findViewById(R.id.btn_retry);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");

        // Immersive sticky mode hides the status and navigation bars; an edge swipe shows them
        // only for a moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_FULLSCREEN |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The check runs on every creation of the screen, including re-creation after a
        // configuration change.
        loadNetworkData(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message, so nothing queued on the
        // handler runs while the screen is paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads with the screen.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
