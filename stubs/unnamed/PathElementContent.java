// Stand-in for Lottie's key-path element content (the code's name for it): a named content of a
// shape that is told of the contents around it, takes value callbacks and resolves key paths.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface PathElementContent {
    void setContents(List contentsBefore, List contentsAfter);

    void addValueCallback(Object property, PropertyValueCallback callback);

    void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath);

    String getName();
}
