/*
 * Keeps one shared AdComponent in a static field, null until some caller assigns it.
 */
package adcomponent;

public final class AdComponentHolder {
    public static AdComponent instance;
}
