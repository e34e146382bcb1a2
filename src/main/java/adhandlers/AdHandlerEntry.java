package adhandlers;

/** What is known of one ad unit. */
public final class AdHandlerEntry {
}
