/*
 * Holds one HostListener, null until assigned.
 */
package ads.internal;

public final class ListenerHost {
    public HostListener listener;
}
