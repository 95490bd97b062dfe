// Stand-in for the engine's keys of field trial data kept on a window.
package unnamed;

public final class TrialParamKeys {
    public static final UserDataKey PARAMS_KEY = new UserDataKey();
}
