package ref;

public final class BooleanRef {
    public boolean element;
}
