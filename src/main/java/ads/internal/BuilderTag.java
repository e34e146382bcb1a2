/*
 * Has no fields or methods; ConfigMessageBuilder accepts one and ignores it.
 */
package ads.internal;

public final class BuilderTag {
}
