/*
 * Receives an empty notice, or a play URL with its source and headers.
 */
package event;

import java.util.Map;

public interface LoadListener {
    void notifyEmpty();

    void loadUrl(String playUrl, String from, Map headers);
}
