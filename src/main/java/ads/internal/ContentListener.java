/*
 * Receives request content and response content as strings.
 */
package ads.internal;

public interface ContentListener {
    void onRequestContent(String content);

    void onResponseContent(String content);
}
