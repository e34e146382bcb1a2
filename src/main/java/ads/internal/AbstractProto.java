/*
 * Caches a message's computed size; -1 means not yet computed, and subclasses store the real size
 * with setMemoizedSize.
 */
package ads.internal;

public abstract class AbstractProto implements ProtoMessage {
    private int memoizedSize = -1;

    public final int getMemoizedSize() {
        return this.memoizedSize;
    }

    public final void setMemoizedSize(int size) {
        this.memoizedSize = size;
    }
}
