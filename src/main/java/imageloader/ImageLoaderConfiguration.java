/*
 * A snapshot of an image loader's setup, copied field by field from a Builder. The Builder starts
 * with only a Context, and its other public fields default to null. Any field left unset therefore
 * arrives here as null.
 */
package imageloader;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import decode.BaseImageDecoder;
import diskcache.LruDiskCache;
import download.BaseImageDownloader;
import memorycache.LruMemoryCache;
import naming.FileNameCodec;

public final class ImageLoaderConfiguration {
    public final Context context;
    public final ThreadPoolExecutor taskExecutor;
    public final ThreadPoolExecutor taskExecutorForCachedImages;
    public final LruDiskCache diskCache;
    public final LruMemoryCache memoryCache;
    public final BaseImageDownloader downloader;
    public final BaseImageDecoder decoder;
    public final DisplayImageOptions defaultDisplayImageOptions;

    /**
     * The builder is read only at this moment, so later edits to the builder do not reach this
     * object. Objects such as the executors and caches stay shared by reference.
     */
    public ImageLoaderConfiguration(Builder builder) {
        this.context = builder.context;
        this.taskExecutor = builder.taskExecutor;
        this.taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        this.diskCache = builder.diskCache;
        this.memoryCache = builder.memoryCache;
        this.downloader = builder.downloader;
        this.decoder = builder.decoder;
        this.defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
    }

    /**
     * The mutable side of the pair: fill its public fields directly, then pass the builder to the
     * constructor above.
     */
    public static final class Builder {
        public final Context context;
        public ThreadPoolExecutor taskExecutor;
        public ThreadPoolExecutor taskExecutorForCachedImages;
        public LruDiskCache diskCache;
        public FileNameCodec fileNameGenerator;
        public LruMemoryCache memoryCache;
        public BaseImageDownloader downloader;
        public BaseImageDecoder decoder;
        public DisplayImageOptions defaultDisplayImageOptions;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
