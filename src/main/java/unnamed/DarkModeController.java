/*
 * Picks dark mode from mode (1 forces it off, 2 forces it on, and any other value follows
 * DarkModeManager), stores the result in preferenceStore and notifies every registered
 * DarkModeChangeListener, skipping calls that change nothing.
 */
package unnamed;

public final class DarkModeController implements DarkModeHost, DarkModeSupport {
  public oha listeners;
  public DarkModeObserver observer;
  public int mode;
  public PreferenceStore preferenceStore;
  public Boolean lastApplied;

  public final void updateDarkMode() {
    boolean enabled;
    switch (mode) {
      case 1:
        enabled = false;
        break;
      case 2:
        enabled = true;
        break;
      default:
        enabled = DarkModeManager.getInstance().enabled;
        break;
    }
    // lastApplied starts as null, so the first call always stores and notifies; later calls do so
    // only when the result flips.
    if (lastApplied != null && lastApplied.booleanValue() == enabled) {
      return;
    }
    lastApplied = Boolean.valueOf(enabled);
    // Stores 1 for off (1 << 0) and 2 for on (1 << 1).
    preferenceStore.setMode(1 << (enabled ? 1 : 0));
    oha observers = listeners;
    nha iterator = bi.g(observers, observers);
    while (iterator.hasNext()) {
      ((DarkModeChangeListener) iterator.next()).onDarkModeChanged();
    }
  }

  @Override
  public final void addObserver(DarkModeChangeListener listener) {
    listeners.a(listener);
  }

  @Override
  public final boolean supportsDarkMode() {
    return false;
  }

  @Override
  public final boolean isDarkModeEnabled() {
    return lastApplied != null && lastApplied.booleanValue();
  }

  @Override
  public final void removeObserver(DarkModeChangeListener listener) {
    listeners.f(listener);
  }

  @Override
  public final void onDestroy() {
    DarkModeManager manager = DarkModeManager.getInstance();
    DarkModeObserver obs = observer;
    // Only the observer field is detached from DarkModeManager here.
    manager.observers.f(obs);
  }
}
