package strings;

public final class BuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
