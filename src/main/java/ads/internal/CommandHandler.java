/*
 * Receives a named command together with its string arguments.
 */
package ads.internal;

public interface CommandHandler {
    void execute(String name, String[] args);
}
