// Stand-in for the engine's activity-level context that browser components are built around: the
// base of the browser's activities.
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityContext extends AppCompatActivity {}
