// Stand-in for the engine's binders of the @memory entries, by kind (0 an entry, 1 page based,
// 2 location based, 3 translate, 4 summary): each shows the entry's title in its row.
package unnamed;

import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class EntryViewBinder implements Binder2 {
    public final byte kind;

    public EntryViewBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object model, Object view, Object key) {
        if (key == EntryProperties.TITLE) ((TextView) view).setText((String) ((PropertyModel) model).h(key));
    }
}
