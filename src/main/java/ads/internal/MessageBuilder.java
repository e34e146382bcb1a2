/*
 * Keeps a mutable message that starts from a default instance's NEW_INSTANCE dispatch. build()
 * hands out that instance and sets needsCopy, and copyOnWrite() replaces it with its copy().
 */
package ads.internal;

public class MessageBuilder<M extends LiteMessage<M, ?>, B> {
    public M instance;
    // Set once build() has handed out instance: the next change works on a copy.
    public boolean needsCopy;

    @SuppressWarnings("unchecked")
    public MessageBuilder(M defaultInstance) {
        this.instance = (M) defaultInstance.dispatch(LiteMessage.NEW_INSTANCE, null);
    }

    public final void copyOnWrite() {
        this.instance = this.instance.copy();
    }

    public final M build() {
        this.needsCopy = true;
        return this.instance;
    }
}
