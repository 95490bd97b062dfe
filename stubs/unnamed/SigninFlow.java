// Stand-in for the engine's sign-in flow of a sheet, with the recorder of its steps.
package unnamed;

import java.util.ArrayList;

public class SigninFlow {
    public static final class Recorder {
        public final ArrayList<String> steps = new ArrayList<>();

        public void record(String step) {
            steps.add(step);
        }
    }

    public final Recorder recorder = new Recorder();
}
