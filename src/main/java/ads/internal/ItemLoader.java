/*
 * Resolves an item id against the registry's items map. It returns null when the id is missing or
 * maps to null, and otherwise wraps the item with a new ItemCallback and the id.
 */
package ads.internal;

import org.json.JSONObject;

public final class ItemLoader implements ItemSource<RegisteredItem, ItemCallback> {
    public final ItemRegistry cache;

    public ItemLoader(ItemRegistry cache) {
        this.cache = cache;
    }

    @Override // ads.internal.ItemSource
    public final LoadedItem<RegisteredItem, ItemCallback> loadItem(String id, JSONObject jsonObject) throws ItemLoadException {
        ItemRegistry cache = this.cache;
        RegisteredItem item = cache.items.containsKey(id) ? cache.items.get(id) : null;
        if (item == null) {
            return null;
        }
        return new LoadedItem<>(item, new ItemCallback(), id);
    }
}
