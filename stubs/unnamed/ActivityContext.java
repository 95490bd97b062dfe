// Stand-in for the engine's base of the browser's activities.
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityContext extends AppCompatActivity {}
