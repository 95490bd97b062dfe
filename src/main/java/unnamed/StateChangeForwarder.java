/*
 * On any state change, ignores both arguments and makes the host, cast to StateHostActivity,
 * refresh its state.
 */
package unnamed;

public final class StateChangeForwarder implements StateChangeListener {
  public StateHost host;

  @Override
  public final void onStateChanged(int state, boolean visible) {
    StateHostActivity activity = (StateHostActivity) this.host;
    activity.refreshState();
  }
}
