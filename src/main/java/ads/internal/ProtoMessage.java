/*
 * An empty marker interface that MessageSchema uses as the type of the messages it writes and
 * sizes.
 */
package ads.internal;

public interface ProtoMessage {
}
