package unnamed;

import android.view.View;

/** The Done row of the menu editor: keeps the edits and leaves editing. */
public final class PersistListener implements View.OnClickListener {
    public MenuEditor owner;

    @Override
    public void onClick(View view) {
        owner.persist();
    }
}
