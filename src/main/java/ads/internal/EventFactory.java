/*
 * Builds an event as a string map from request params, an ad source and source data.
 */
package ads.internal;

import java.util.Map;

public interface EventFactory {
    Map<String, String> createEvent(RequestParams params, AdSourceConfig source, String sourceData);
}
