/*
 * Holds the shared ImageLoader in a volatile static, together with its configuration.
 */
package imageloader;

public final class ImageLoader {
    public static volatile ImageLoader instance;
    public ImageLoaderConfiguration configuration;
}
