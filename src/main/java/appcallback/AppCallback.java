/*
 * An empty marker interface, and AppCallbackHolder keeps one process-wide instance of it.
 */
package appcallback;

public interface AppCallback {
}
