/*
 * Receives id-tagged event strings, then completion or an error string.
 */
package app.callbacks;

public interface EventListener {
    void onMessage(String id, String event);

    void onComplete();

    void onError(String throwable);
}
