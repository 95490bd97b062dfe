// Stand-in for androidx.pdf's selection action menu (the code's name for it): closes.
package unnamed;

public interface ActionMenu {
    void close();
}
