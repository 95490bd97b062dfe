package unnamed;

/** Lets the bottom bar reach the tabs: its owner is the activity's component that supplies the tab model selector. */
public final class TabSwitcherHolder {
    public Object owner;
}
