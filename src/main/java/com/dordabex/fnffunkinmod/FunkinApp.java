/*
 * Application subclass that installs multidex support, then builds the image loader's
 * configuration by filling each unset builder field with a default, and installs that
 * configuration into the shared loader only if none is set yet. After that it sets up two ad
 * configurations from decrypted codes and installs an empty app callback. attachBaseContext runs
 * before onCreate, so the extra dex files are loaded before onCreate touches any of the referenced
 * classes. The static instance field is assigned in onCreate, so other code sees the application
 * only after that point.
 */
package com.dordabex.fnffunkinmod;

import logging.AppLog;

import app.core.CryptoAdListener;

import naming.FileNameCodec;

import dispatch.ThreadDispatcher;

import adconfig.PrimaryAdConfig;
import adconfig.SecondaryAdConfig;

import diskcache.LruDiskCache;

import ads.internal.SecondaryCallback;
import ads.internal.StorageUtils;

import hooks.AppCallbackHolder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

import imageloader.DisplayImageOptions;
import imageloader.ExecutorFactory;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;

import memorycache.LruMemoryCache;

import download.BaseImageDownloader;

import decode.BaseImageDecoder;

public class FunkinApp extends Application {

    /**
     * Null until this application's onCreate has run.
     */
    public static FunkinApp instance;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/dordabex/fnffunkinmod/j;->onCreate()V");
        // This hook runs before super.onCreate and before any of the loader or ad setup below.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        instance = this;

        // Fill in the image loader configuration defaults
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        // Each null check leaves a value already set on the builder as it is, so only the missing
        // parts get defaults.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = (ThreadPoolExecutor) ExecutorFactory.createExecutor();
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = (ThreadPoolExecutor) ExecutorFactory.createExecutor();
        }
        if (builder.diskCache == null) {
            if (builder.fileNameGenerator == null) {
                builder.fileNameGenerator = new FileNameCodec();
            }
            Context builderContext = builder.context;
            FileNameCodec fileNameGenerator = builder.fileNameGenerator;
            File cacheDir = StorageUtils.getCacheDirectory(builderContext, false);
            File imagesDir = new File(cacheDir, "uil-images");
            // Falls back to the cache root when the uil-images subfolder neither exists nor can be
            // created. This reserve directory goes to the disk cache next to the primary directory
            // from the second getCacheDirectory call.
            File reserveDir = imagesDir.exists() || imagesDir.mkdir() ? imagesDir : cacheDir;
            File diskCacheDir = StorageUtils.getCacheDirectory(builderContext, true);
            builder.diskCache = new LruDiskCache(diskCacheDir, reserveDir, fileNameGenerator);
        }
        if (builder.memoryCache == null) {
            Context builderContext = builder.context;
            ActivityManager activityManager = (ActivityManager) builderContext.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            boolean largeHeap = (builderContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            // One eighth of the heap class, in bytes: a 64 MB memory class gives 64 * 1048576 / 8
            // = 8388608 bytes, which is 8 MB. When the large-heap manifest flag is set, the large
            // memory class replaces the normal one.
            int cacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            builder.memoryCache = new LruMemoryCache(cacheSize);
        }
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(builder.context);
        }
        if (builder.decoder == null) {
            builder.decoder = new BaseImageDecoder();
        }
        if (builder.defaultDisplayImageOptions == null) {
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            builder.defaultDisplayImageOptions = new DisplayImageOptions(optionsBuilder);
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration(builder);

        // Double-checked locking: the outer check skips the lock once the loader exists, and the
        // inner check stops two threads that both passed the outer one from each creating a
        // loader.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        ImageLoader imageLoader = ImageLoader.instance;
        // A configuration is applied only once; a later call keeps the first one and only logs a
        // warning.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                if (AppLog.debugEnabled) {
                    AppLog.log(Log.DEBUG, null, "Initialize ImageLoader with configuration", new Object[0]);
                }
                imageLoader.configuration = config;
            } else {
                AppLog.log(Log.WARN, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }

        Context context = getApplicationContext();
        // Each ad configuration is built only when its decrypted code is non-empty;
        // TextUtils.isEmpty also treats null as empty.
        String adsCode = CryptoAdListener.decrypt("F7D4CB25EE008F18BD97CE52240B009AC10D0839BC390D5A1C2040B47916DA1DDF87C919410A161D8BE6F7F091C7E962E9F16547FF1408C3B085A60804925016D79F2FB45AA5CB99D317F89EC66DDA690E5E867A723E7BB20697D6527B6B77D1");
        if(!TextUtils.isEmpty(adsCode)) {
            PrimaryAdConfig primaryAdConfig = new PrimaryAdConfig(context, adsCode);
            primaryAdConfig.callback = new ThreadDispatcher();
        }
        String secondaryAdsCode = CryptoAdListener.decrypt("6914B3981556D4DA3BDF15EA31844C9DC10D0839BC390D5A1C2040B47916DA1DB85D3E1810C8A41C733642468A72E9A52A4704E102597953BAC20E0252CED495EA24E59F56500A03B679071AE7D8D026D7F2768A661D06541730C65CA7A2DAEA");
        if(!TextUtils.isEmpty(secondaryAdsCode)) {
            SecondaryAdConfig secondaryAdConfig = new SecondaryAdConfig(context, secondaryAdsCode);
            secondaryAdConfig.callback = new SecondaryCallback();
        }
        // Installs the empty NullAppCallback as the shared callback, after both ad configurations.
        AppCallbackHolder.callback = new NullAppCallback();
    }
}
