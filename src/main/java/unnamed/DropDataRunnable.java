/*
 * Runs provider.a() when posted; provider must be set before the runnable runs.
 */
package unnamed;

import org.chromium.ui.dragdrop.DropDataProviderImpl;

public final class DropDataRunnable implements Runnable {
    public DropDataProviderImpl provider;

    @Override
    public final void run() {
        provider.a();
    }
}
