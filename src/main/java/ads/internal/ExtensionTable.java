/*
 * Has no fields; LiteMessage.parseFrom accepts one and never reads it.
 */
package ads.internal;

public final class ExtensionTable {
}
