/*
 * An options object created from an empty Builder, and neither of them keeps any state.
 */
package imageloader;

public final class DisplayImageOptions {
    public DisplayImageOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
