/*
 * Calls the fragment's onCreateView with the stored inflater, container and saved state and keeps
 * the result in the fragment's view field.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewCreationTask implements Runnable {
    public LayoutInflater inflater;
    public ViewGroup container;
    public Bundle savedInstanceState;
    public BaseFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.view = this.fragment.onCreateView(this.inflater, this.container, this.savedInstanceState);
    }
}
