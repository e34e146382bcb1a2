/*
 * Robolectric tests for app start and the first screens: onCreate building the image loader
 * configuration once, and NetworkCheckActivity reacting to a response and to the offline dialog's
 * buttons. TitleActivity must share one ad component and open the menu on tap. Static singletons
 * such as ImageLoader.instance and AdComponentHolder.instance carry state between activities.
 * setOnline fakes connectivity through the shadow ConnectivityManager.
 */
package com.dordabex.fnffunkinmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;

import com.dordabex.fnffunkinmod.menu.MenuActivity;
import com.dordabex.fnffunkinmod.screens.NetworkCheckActivity;
import com.dordabex.fnffunkinmod.screens.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adcomponent.AdComponentHolder;
import adevents.AdEvent;
import app.ads.ResponseListener;
import helpers.ClickListener;
import helpers.NetworkHelper;
import hooks.AppCallbackHolder;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void appStartFillsTheImageLoaderDefaultsOnce() {
        FunkinApp app = (FunkinApp) RuntimeEnvironment.getApplication();
        // Clearing the singleton makes onCreate build a fresh configuration.
        ImageLoader.instance = null;
        app.onCreate();
        ImageLoaderConfiguration config = ImageLoader.instance.configuration;
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The memory cache gets an eighth of the memory class in bytes: a class of 16 gives 16 ×
        // 1048576 / 8 = 2097152.
        assertEquals(activityManager.getMemoryClass() * 1048576 / 8, config.memoryCache.maxSize);
        // The reserve disk cache lives in uil-images under the cache directory, which onCreate
        // must create.
        assertEquals(new File(app.getCacheDir(), "uil-images"), config.diskCache.reserveCacheDir);
        assertTrue(config.diskCache.reserveCacheDir.isDirectory());
        assertTrue(config.taskExecutor != null && config.downloader != null && config.decoder != null && config.defaultDisplayImageOptions != null);
        assertTrue(AppCallbackHolder.callback instanceof NullAppCallback);

        // A second start keeps the first configuration and logs a warning, log type 5 being
        // Log.WARN.
        app.onCreate();
        assertSame(config, ImageLoader.instance.configuration);
        assertTrue(ShadowLog.getLogsForTag("ImageLoader").stream().anyMatch(log -> log.type == 5));
    }

    @Test
    public void firstResponseOpensTheTitleScreenUnlessPaused() {
        // Offline, the activity starts nothing by itself, so any started screen comes from the
        // listener.
        setOnline(false);
        ActivityController<NetworkCheckActivity> controller = Robolectric.buildActivity(NetworkCheckActivity.class).setup();
        NetworkCheckActivity activity = controller.get();
        Ref.BooleanRef responseActive = new Ref.BooleanRef();
        responseActive.element = true;
        ResponseListener listener = new ResponseListener(responseActive, activity, new NetworkHelper(activity));
        listener.onResponse("first");
        listener.onResponse("second");
        shadowOf(Looper.getMainLooper()).idle();
        // The first response clears the shared flag, so the second one starts nothing.
        assertFalse(responseActive.element);
        assertEquals(TitleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The activity finishes itself once the title screen is started.
        assertTrue(activity.isFinishing());

        responseActive.element = true;
        listener.onResponse("third");
        // Pausing before the posted work runs keeps the re-armed listener from starting anything.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineDialogRetriesAndCancels() throws Exception {
        setOnline(false);
        NetworkCheckActivity activity = Robolectric.buildActivity(NetworkCheckActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // The offline dialog cannot be cancelled by back or by a touch outside.
        assertFalse(shadowOf(first).isCancelable());

        // Retrying while still offline replaces the dialog with a new one.
        first.findViewById(R.id.btn_retry).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        setOnline(true);
        second.findViewById(R.id.btn_retry).performClick();
        assertFalse(second.isShowing());
        Intent next = null;
        // The start does not happen during the click itself, so the looper is polled for up to 5
        // seconds.
        for (long deadline = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(TitleActivity.class.getName(), next.getComponent().getClassName());

        setOnline(false);
        NetworkCheckActivity other = Robolectric.buildActivity(NetworkCheckActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and finishes the activity.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void titleScreenSharesItsAdComponentAndOpensTheMenuOnTap() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers a duration for the tap sound's resource URI; without it the shadow player
        // cannot load the sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.pressed_sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        TitleActivity first = Robolectric.buildActivity(TitleActivity.class).setup().get();
        Object component = AdComponentHolder.instance;
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        // The second title screen reuses the component made by the first.
        assertSame(component, AdComponentHolder.instance);
        // Each title screen registers its own ClickListener, in creation order.
        List<Object> listeners = AdComponentHolder.instance.nativeAd.getRegistry().listeners.get(AdEvent.DEFAULT_TYPE);
        assertSame(first, ((ClickListener) listeners.get(0)).activity);
        assertSame(title, ((ClickListener) listeners.get(1)).activity);

        title.findViewById(R.id.taptobehin).performClick();
        Intent menu = shadowOf(title).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // The tap leaves the first player created playing.
        assertTrue(players.get(0).isPlaying());
        // Back is consumed: onKeyDown returns true.
        assertTrue(title.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        // The menu is built from the exact intent the tap produced and must stay open.
        Activity menuScreen = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
        assertFalse(menuScreen.isFinishing());
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means a connected Wi-Fi network; offline means no active network at all.
        NetworkInfo network = online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }
}
