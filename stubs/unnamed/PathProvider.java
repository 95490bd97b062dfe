// Stand-in for Lottie's path content (the code's name for it): gives its path.
package unnamed;

import android.graphics.Path;

public interface PathProvider {
    Path getPath();
}
