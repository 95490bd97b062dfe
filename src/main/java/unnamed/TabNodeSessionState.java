/*
 * Tracks session state for one node of a tab tree. Two indicator pairs, active/focused and their
 * "other" twins, feed count and otherCount, and each count change that crosses zero is pushed up
 * to the parent's state. syncState raises indicators from the tab's session state, commitPending
 * drives the partner's session through dispatch, and syncUrls records changed controller data and
 * asks the parent to refresh. While updates go through the setters, count stays non-zero only
 * while this node or a descendant has an indicator set.
 */
package unnamed;

public final class TabNodeSessionState {
    public TabNode tab;
    public boolean ready;
    public int state;
    public boolean pending;
    public boolean committed;
    public boolean attached;
    public int placeCount;
    public int otherPlaceCount;
    public boolean activeIndicator;
    public boolean focusedIndicator;
    /**
     * Holds one for this node's active-or-focused pair, plus one for each direct child whose count
     * is non-zero.
     */
    public int count;
    public boolean otherFocusedIndicator;
    public boolean otherActiveIndicator;
    /**
     * Same as count, for the other indicator pair.
     */
    public int otherCount;
    public TabMainState tabState;
    public PartnerState partner;

    /**
     * Controller of the tab's outer node; syncUrls reads current data through it.
     */
    public final NodeController getController() {
        return this.tab.nodes.outer;
    }

    public final void syncState() {
        // Session states 3 and 4 raise the main indicator, and state 4 also raises the other one;
        // this method only sets indicators, never clears them.
        int taskState = this.tab.sessionState.state;
        if (taskState == 3 || taskState == 4) {
            if (this.tabState.activeMode) {
                setActive(true);
            } else {
                setFocused(true);
            }
        }
        if (taskState == 4) {
            PartnerState partner = this.partner;
            if (partner != null && partner.focusMode) {
                setOtherFocused(true);
            } else {
                setOtherActive(true);
            }
        }
    }

    /**
     * Does nothing without a partner. The partner's state is 2 while the commit queue dispatches,
     * and becomes 5, with committed and attached set, only after dispatch returns; if dispatch
     * throws, state stays 2.
     */
    public final void commitPending(long timeMs) {
        PartnerState partner = this.partner;
        if (partner != null) {
            TabNodeSessionState partnerTabSessionState = partner.session;
            partnerTabSessionState.state = 2;
            TabNode partnerTab = partnerTabSessionState.tab;
            partnerTabSessionState.pending = false;
            partner.commitTimeMs = timeMs;
            CommitQueue queue = TabHosts.of(partnerTab).commitQueue;
            PartnerTransition transition = partner.transition;
            CommitToken token = queue.token;
            queue.dispatcher.dispatch(partnerTab, token, transition);
            partnerTabSessionState.committed = true;
            partnerTabSessionState.attached = true;
            boolean secondary = TabModes.isSecondary(partnerTab);
            TabMainState partnerTabState = partnerTabSessionState.tabState;
            // A secondary tab gets both secondary flags; any other tab gets only needsRefresh.
            if (secondary) {
                partnerTabState.needsSecondaryRefresh = true;
                partnerTabState.needsSecondaryLayout = true;
            } else {
                partnerTabState.needsRefresh = true;
            }
            partnerTabSessionState.state = 5;
        }
    }

    // Propagates a change between zero and non-zero to the parent's count
    public final void setCount(int count) {
        int previous = this.count;
        this.count = count;
        // Example: focusing a leaf moves its count from 0 to 1, which moves its parent from 0 to 1
        // and so on upward. Focusing a sibling then moves that sibling from 0 to 1 but the parent
        // only from 1 to 2, so propagation stops there.
        if (((previous == 0) ? 1 : 0) != ((count == 0) ? 1 : 0)) {
            TabNode p = this.tab.parent();
            TabNodeSessionState tu = p != null ? p.sessionState : null;
            if (tu != null) {
                if (count == 0) {
                    tu.setCount(tu.count - 1);
                } else {
                    tu.setCount(tu.count + 1);
                }
            }
        }
    }

    /**
     * Mirrors setCount for otherCount and the parent's otherCount.
     */
    public final void setOtherCount(int otherCount) {
        int previous = this.otherCount;
        this.otherCount = otherCount;
        if (((previous == 0) ? 1 : 0) != ((otherCount == 0) ? 1 : 0)) {
            TabNode p = this.tab.parent();
            TabNodeSessionState tu = p != null ? p.sessionState : null;
            if (tu != null) {
                if (otherCount == 0) {
                    tu.setOtherCount(tu.otherCount - 1);
                } else {
                    tu.setOtherCount(tu.otherCount + 1);
                }
            }
        }
    }

    /**
     * A node adds at most one to count for its active/focused pair: count moves only when the
     * first indicator turns on or the last turns off. Setting an unchanged value does nothing.
     */
    public final void setFocused(boolean focused) {
        if (this.focusedIndicator != focused) {
            this.focusedIndicator = focused;
            boolean inactive = !this.activeIndicator;
            if (focused) {
                if (inactive) {
                    setCount(this.count + 1);
                }
            } else if (inactive) {
                setCount(this.count - 1);
            }
        }
    }

    /**
     * Same rule as setFocused, with the roles of the two indicators swapped.
     */
    public final void setActive(boolean active) {
        if (this.activeIndicator != active) {
            this.activeIndicator = active;
            boolean inactive = !this.focusedIndicator;
            if (active) {
                if (inactive) {
                    setCount(this.count + 1);
                }
            } else if (inactive) {
                setCount(this.count - 1);
            }
        }
    }

    public final void setOtherActive(boolean active) {
        if (this.otherActiveIndicator != active) {
            this.otherActiveIndicator = active;
            boolean inactive = !this.otherFocusedIndicator;
            if (active) {
                if (inactive) {
                    setOtherCount(this.otherCount + 1);
                }
            } else if (inactive) {
                setOtherCount(this.otherCount - 1);
            }
        }
    }

    public final void setOtherFocused(boolean focused) {
        if (this.otherFocusedIndicator != focused) {
            this.otherFocusedIndicator = focused;
            boolean inactive = !this.otherActiveIndicator;
            if (focused) {
                if (inactive) {
                    setOtherCount(this.otherCount + 1);
                }
            } else if (inactive) {
                setOtherCount(this.otherCount - 1);
            }
        }
    }

    /**
     * Refreshes the recorded data only when its dirty flag is set and either the old or the
     * current data is non-null; if both are null, the flag stays set for the next call.
     */
    public final void syncUrls() {
        TabNode tab = this.tab;
        TabMainState tabState = this.tabState;
        TabNodeSessionState ownState = tabState.session;
        if ((tabState.lastData != null || ownState.getController().currentData() != null) && tabState.dataDirty) {
            tabState.dataDirty = false;
            tabState.lastData = ownState.getController().currentData();
            TabNode p = tab.parent();
            if (p != null) {
                TabNode.requestRefresh(p, false, 7);
            }
        }
        PartnerState partner = this.partner;
        if (partner != null) {
            TabNodeSessionState otherRestored = partner.session;
            if ((partner.lastPartnerData != null
                    || otherRestored.getController().lookahead().controller.currentData() != null)
                    && partner.partnerDataDirty) {
                partner.partnerDataDirty = false;
                partner.lastPartnerData = otherRestored.getController().lookahead().controller.currentData();
                // A secondary tab asks the parent for a plain refresh; any other tab asks for a
                // layout refresh.
                if (TabModes.isSecondary(tab)) {
                    TabNode p = tab.parent();
                    if (p != null) {
                        TabNode.requestRefresh(p, false, 7);
                    }
                } else {
                    TabNode p = tab.parent();
                    if (p != null) {
                        TabNode.requestLayoutRefresh(p, false, 7);
                    }
                }
            }
        }
    }
}
