/*
 * Pairs a source name with its data string; both are fixed at construction.
 */
package ads.internal;

public final class AdSourceConfig {
    public final String sourceName;
    public final String sourceData;

    public AdSourceConfig(String sourceName, String sourceData) {
        this.sourceName = sourceName;
        this.sourceData = sourceData;
    }
}
