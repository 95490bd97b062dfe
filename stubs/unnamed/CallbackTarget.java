// Stand-in for the owner that a posted callback task calls back (its missing creator's type).
package unnamed;

public interface CallbackTarget {
    void onCallback();
}
