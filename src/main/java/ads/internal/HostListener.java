/*
 * A marker interface with no methods; DefaultHostListener adds the callbacks.
 */
package ads.internal;

public interface HostListener {
}
