// Stand-in for Play services' lifecycle callback: a component told of its host's lifecycle.
package unnamed;

import android.os.Bundle;

public interface Component {
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onPause();
}
