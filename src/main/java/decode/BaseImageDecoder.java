/*
 * An empty final class, and ImageLoaderConfiguration holds one of them as its decoder.
 */
package decode;

public final class BaseImageDecoder {
}
