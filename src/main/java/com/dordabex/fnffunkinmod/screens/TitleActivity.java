/*
 * Title screen that obtains the shared ad component, creating it under the holder's class lock on
 * first use, and registers a click listener for its ad request. It then throws unless the running
 * package name equals the name built from the six string fields. Tapping the title image opens
 * MenuActivity and plays a short sound, and the back key is consumed.
 */
package com.dordabex.fnffunkinmod.screens;

import helpers.ClickListener;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dordabex.fnffunkinmod.R;
import com.dordabex.fnffunkinmod.menu.MenuActivity;
import com.safedk.android.utils.Logger;

import adcomponent.AdComponent;
import adcomponent.AdComponentHolder;
import adcomponent.AdManager;
import adcomponent.AdRequest;

import adevents.AdEvent;
import adevents.AdListenerRegistry;

public class TitleActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * onCreate joins the six parts in this order and compares the result with the package name.
     */
    public String packagePart1 = "com.redrain";
    public String packagePart2 = "bowfrie";
    public String packagePart3 = "nds";
    public String packagePart4 = ".fnffu";
    public String packagePart5 = "nkinm";
    public String packagePart6 = "od";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdComponent adComponent;
        synchronized (AdComponentHolder.class) {
            if (AdComponentHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                // Uses the activity itself when getApplicationContext returns null.
                AdManager adManager = new AdManager(applicationContext == null ? this : applicationContext);
                AdComponentHolder.instance = new AdComponent(adManager);
            }
            adComponent = AdComponentHolder.instance;
        }
        AdRequest nativeBanner = adComponent.requestProvider.get();
        AdListenerRegistry registry = nativeBanner.getRegistry();
        ClickListener clickListener = new ClickListener(TitleActivity.this, nativeBanner);
        // Registration happens before the package check, so it takes place even when that check
        // then throws.
        registry.register(AdEvent.DEFAULT_TYPE, clickListener);

        // Refuse to run under a different package name
        if (getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4 + packagePart5 + packagePart6) != 0) {
            // Throwing here ends onCreate, so the tap handler below is never set.
            throw new NullPointerException();
        }
        ImageView imageView = findViewById(R.id.taptobehin);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                    // The next screen starts before the sound plays, and it is started from the
                    // application context.
                    startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(TitleActivity.this, R.raw.pressed_sound);
                // Each tap's player releases itself once playback completes.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the back key never leaves this screen; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
