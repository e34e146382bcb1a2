/*
 * Loads an item with its callback from an id and a JSON object, or throws ItemLoadException.
 */
package ads.internal;

import org.json.JSONObject;

public interface ItemSource<I, C> {
    LoadedItem<I, C> loadItem(String id, JSONObject jsonObject) throws ItemLoadException;
}
