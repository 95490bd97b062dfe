/*
 * Declares callbacks for a start, a list of results and a stop.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultListener {
    void onStarted();
    void onResults(ArrayList results);
    void onStopped();
}
