/*
 * Maps the viewType fixed at construction to one layout resource and inflates it under parent.
 * Types 0 to 14 each pick their own layout, and any other value, negative bytes included, takes
 * the default. Types 5, 6, 10, 11 and 12 inflate through LayoutInflater directly and pass the view
 * through Checks.checkNotNull; the rest use Inflation.inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** Inflates one of several item layouts, chosen by the view type given at construction. */
public final class ItemViewFactory implements ItemViewCreator {
    public final byte viewType;

    @Override
    public final View createView(ViewGroup parent) {
        // Each call inflates a new view; nothing is cached between calls.
        switch (this.viewType) {
            case 0:
                return Inflation.inflate(parent, 2131625007, parent, false);
            case 1:
                return Inflation.inflate(parent, 2131625029, parent, false);
            case 2:
                return Inflation.inflate(parent, 2131625005, parent, false);
            case 3:
                return Inflation.inflate(parent, 2131625003, parent, false);
            case 4:
                return Inflation.inflate(parent, 2131625011, parent, false);
            case 5: {
                // With attachToRoot false, parent only supplies layout parameters and the returned
                // view is the inflated root, not parent.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131625009, parent, false);
                Checks.checkNotNull(view);
                return view;
            }
            case 6: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131625015, parent, false);
                Checks.checkNotNull(view);
                return view;
            }
            case 7:
                return Inflation.inflate(parent, 2131625006, parent, false);
            case 8:
                return Inflation.inflate(parent, 2131625016, parent, false);
            case 9:
                return Inflation.inflate(parent, 2131625008, parent, false);
            case 10: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131625017, parent, false);
                Checks.checkNotNull(view);
                return view;
            }
            case 11: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131625000, parent, false);
                Checks.checkNotNull(view);
                return view;
            }
            case 12: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131625010, parent, false);
                Checks.checkNotNull(view);
                return view;
            }
            case 13: {
                // The cast throws ClassCastException if this layout's root view is not a Button.
                Button button = (Button) Inflation.inflate(parent, 2131625033, parent, false);
                Checks.checkNotNull(button);
                return button;
            }
            case 14:
                return Inflation.inflate(parent, 2131625025, parent, false);
            default:
                return Inflation.inflate(parent, 2131625031, parent, false);
        }
    }

    public ItemViewFactory(byte viewType) {
        this.viewType = viewType;
    }
}
