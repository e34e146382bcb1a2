/*
 * Carries a loaded item, its callback and its id together, all fixed at construction.
 */
package ads.internal;

public final class LoadedItem<I, C> {
    public final I item;
    public final C callback;
    public final String id;

    public LoadedItem(I item, C callback, String id) {
        this.item = item;
        this.callback = callback;
        this.id = id;
    }
}
