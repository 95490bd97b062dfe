// Stand-in for the engine's actor task status check: a task is running while it is in progress
// (1, 2) or waits for the user (3, 6, 7, 8); idle (0), completed (4) and cancelled (5) ones are not.
package unnamed;

public final class RunningTaskUtils {
    public static boolean isRunning(Integer status) {
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }
}
