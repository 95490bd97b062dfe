/*
 * Pushes property changes from a PropertyModel onto one of three view kinds, chosen by the
 * viewType byte given at construction: 0 for a dialog holder, 1 for a home view, and any other
 * value for a flyout view. Each bind call receives the model, the view and the one property that
 * changed, and updates only the widgets tied to that property. Properties a branch does not list
 * leave the view untouched. The menu-items branch builds a fresh adapter that maps item types to
 * layouts and entry binders. The suggestions branch rebuilds the flyout's chips, text and button
 * from scratch, so repeated binds replace content rather than pile it up.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;
import org.chromium.chrome.browser.ui.autofill.AtMemoryHomeView;
import org.chromium.chrome.browser.ui.autofill.AtMemorySearchBarView;
import org.chromium.components.autofill.AutofillSuggestion;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyModel;

public final class AtMemoryViewBinder implements Binder2 {
    /**
     * Selects the branch in bind: 0 is the dialog, 1 the home view, anything else the flyout; it
     * is final, so an instance never changes view kind.
     */
    public final byte viewType;

    public AtMemoryViewBinder(byte viewType) {
        this.viewType = viewType;
    }

    /**
     * Properties are matched with ==, so the keys passed in must be the same shared constants the
     * model was built with.
     */
    @Override
    public final void bind(Object modelObj, Object viewObj, Object propertyObj) {
        PropertyModel model = (PropertyModel) modelObj;

        switch (this.viewType) {
            case 0: {
                AtMemoryDialogHolder dialog = (AtMemoryDialogHolder) viewObj;
                if (propertyObj == AtMemoryDialogProperties.FOCUS_SEARCH_BAR) {
                    // Only a true value acts; setting the property to false neither clears focus
                    // nor hides the keyboard.
                    if (model.i(AtMemoryDialogProperties.FOCUS_SEARCH_BAR)) {
                        AtMemorySearchBarView searchBar = dialog.homeView.q;
                        // Focus is given first, so the field the keyboard is shown for is already
                        // the focused one.
                        searchBar.q.requestFocus();
                        KeyboardHelper.showKeyboard(searchBar.q);
                    }
                } else if (propertyObj == AtMemoryDialogProperties.DISPLAYED_PAGE) {
                    int viewState = model.f(AtMemoryDialogProperties.DISPLAYED_PAGE);
                    ViewFlipper flipper = dialog.contentView.findViewById(R.id.contextual_search_dialog_flipper);
                    // Maps the page state to a flipper child: 1 shows child 1, while 0 and every
                    // other value show child 0, e.g. a state of 2 falls back to child 0.
                    int displayedChild = 0;
                    if (viewState != 0) {
                        if (viewState == 1) {
                            displayedChild = 1;
                        } else {
                            displayedChild = 0;
                        }
                    }
                    flipper.setDisplayedChild(displayedChild);
                    // Dismissal is allowed only while state 1 is shown; any other state sets the
                    // flag to false.
                    dialog.canDismiss.set(viewState == 1);
                }
                return;
            }
            case 1: {
                AtMemoryHomeView homePage = (AtMemoryHomeView) viewObj;
                if (propertyObj == AtMemoryProperties.SEARCH_CONTROLLER) {
                    AutofillSearchController controller = (AutofillSearchController) model.h(AtMemoryProperties.SEARCH_CONTROLLER);
                    homePage.q.u = controller;
                } else if (propertyObj == AtMemoryProperties.SEARCH_QUERY) {
                    String query = (String) model.h(AtMemoryProperties.SEARCH_QUERY);
                    AtMemorySearchBarView searchBar = homePage.q;
                    searchBar.q.setText(query);
                    // The query must be non-null, since its length places the cursor after the new
                    // text, e.g. "abc" puts the cursor at 3.
                    searchBar.q.setSelection(query.length());
                } else if (propertyObj == AtMemoryProperties.SECONDARY_BUTTON_VISIBLE) {
                    boolean clearAndSearchButtonsVisible = model.i(AtMemoryProperties.SECONDARY_BUTTON_VISIBLE);
                    AtMemorySearchBarView searchBar = homePage.q;
                    // The two views swap visibility: a true flag hides the first and shows the
                    // second, a false flag does the reverse, so exactly one of them is visible.
                    searchBar.r.setVisibility(clearAndSearchButtonsVisible ? View.GONE : View.VISIBLE);
                    searchBar.s.setVisibility(clearAndSearchButtonsVisible ? View.VISIBLE : View.GONE);
                } else if (propertyObj == AtMemoryProperties.MENU_ITEMS) {
                    MenuItemList menuItems = (MenuItemList) model.h(AtMemoryProperties.MENU_ITEMS);

                    // A new adapter is built for each new list value and replaces the previous one
                    // on the list view.
                    BaseItemAdapter adapter = new BaseItemAdapter(menuItems);
                    // Item types 0 and 1 share one layout and binder variant 0; types 2 to 5 each
                    // get their own layout with binder variants 1 to 4.
                    adapter.registerType(0, new LayoutInflatingBuilder(R.layout.contextual_entry_view), new EntryViewBinder((byte) 0));
                    adapter.registerType(1, new LayoutInflatingBuilder(R.layout.contextual_entry_view), new EntryViewBinder((byte) 0));
                    adapter.registerType(2, new LayoutInflatingBuilder(R.layout.contextual_page_based_entry_view), new EntryViewBinder((byte) 1));
                    adapter.registerType(3, new LayoutInflatingBuilder(R.layout.contextual_location_based_entry_view), new EntryViewBinder((byte) 2));
                    adapter.registerType(4, new LayoutInflatingBuilder(R.layout.contextual_translate_entry_view), new EntryViewBinder((byte) 3));
                    adapter.registerType(5, new LayoutInflatingBuilder(R.layout.contextual_summary_entry_view), new EntryViewBinder((byte) 4));

                    homePage.r.setAdapter(adapter);
                    // Walking from the last index down keeps the remaining indices valid while
                    // removing; only EntryItemDecoration instances go, other decorations stay, and
                    // one new instance is then added so repeated binds do not stack decorations.
                    for (int i = homePage.r.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (homePage.r.getItemDecorationAt(i) instanceof EntryItemDecoration) {
                            homePage.r.removeItemDecorationAt(i);
                        }
                    }
                    homePage.r.addItemDecoration(new EntryItemDecoration(homePage.getContext()));
                }
                return;
            }
            default: {
                AtMemoryFlyoutView flyout = (AtMemoryFlyoutView) viewObj;
                if (propertyObj == AtMemoryProperties.FLYOUT_TITLE) {
                    String title = (String) model.h(AtMemoryProperties.FLYOUT_TITLE);
                    flyout.s.setText(title);
                } else if (propertyObj == AtMemoryProperties.FLYOUT_SUGGESTIONS) {
                    List suggestions = (List) model.h(AtMemoryProperties.FLYOUT_SUGGESTIONS);

                    // Chips from the previous bind are detached and the record emptied, and the
                    // text view and button are hidden with their listener dropped, so a list
                    // without those types leaves them hidden.
                    ArrayList chipsToRemove = flyout.v;
                    int size = chipsToRemove.size();
                    for (int i = 0; i < size; i++) {
                        ChipView chip = (ChipView) chipsToRemove.get(i);
                        flyout.q.removeView(chip);
                    }
                    chipsToRemove.clear();
                    flyout.t.setVisibility(View.GONE);
                    flyout.u.setVisibility(View.GONE);
                    flyout.u.setOnClickListener(null);

                    // Collects the generated ids of chips added in this pass, in suggestion order,
                    // for the id array set after the loop.
                    ArrayList chipsToAddIds = new ArrayList();
                    int suggestionCount = suggestions.size();
                    for (int i = 0; i < suggestionCount; i++) {
                        AutofillSuggestion suggestion = (AutofillSuggestion) suggestions.get(i);
                        // Type 78 becomes a chip, 96 fills the text view, the other listed types drive the button.
                        switch (suggestion.g) {
                            case 78: {
                                ChipView actionChip = (ChipView) LayoutInflater.from(flyout.q.getContext()).inflate(R.layout.autofill_valuable_action_chip, flyout.q, false);
                                // A fresh generated id is needed because the chips are referenced
                                // by id in the array set after the loop.
                                actionChip.setId(View.generateViewId());

                                TextView label = actionChip.r;
                                // The main label is capped at two lines and ends in an ellipsis
                                // when longer.
                                label.setMaxLines(2);
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setText(suggestion.a);

                                AppCompatTextView secondaryLabel = actionChip.a();
                                String labelText = suggestion.c;
                                // A null or empty secondary label is set to GONE so it takes no
                                // space in the chip.
                                if (!TextUtils.isEmpty(labelText)) {
                                    secondaryLabel.setText(labelText);
                                    secondaryLabel.setVisibility(View.VISIBLE);
                                } else {
                                    secondaryLabel.setVisibility(View.GONE);
                                }

                                // The stored index is the position in the full suggestion list,
                                // not among chips, e.g. a chip made from the third suggestion
                                // carries index 2 even if it is the only chip.
                                SuggestionClickListener listener = new SuggestionClickListener((byte) 0);
                                listener.flyout = flyout;
                                listener.index = i;
                                actionChip.setOnClickListener(listener);
                                chipsToAddIds.add(actionChip.getId());
                                flyout.q.addView(actionChip);
                                // Recorded so the next bind can remove this chip before adding new
                                // ones.
                                chipsToRemove.add(actionChip);
                                break;
                            }
                            case 96: {
                                // If several suggestions have this type, the last one's text
                                // stays, since each overwrites the same view.
                                flyout.t.setText(suggestion.a);
                                flyout.t.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 10:
                            case 11:
                            case 12:
                            case 64:
                            case 68:
                            case 75:
                            case 76:
                            case 91:
                            case 93: {
                                // There is one button, so when several listed types appear the
                                // last sets the text, the start-side icon and the listener; no
                                // other side gets a drawable.
                                flyout.u.setText(suggestion.a);
                                flyout.u.setCompoundDrawablesRelativeWithIntrinsicBounds(suggestion.f, 0, 0, 0);
                                flyout.u.setVisibility(View.VISIBLE);

                                SuggestionClickListener listener = new SuggestionClickListener((byte) 1);
                                listener.flyout = flyout;
                                listener.index = i;
                                flyout.u.setOnClickListener(listener);
                                break;
                            }
                        }
                    }

                    // Unboxes the collected Integer ids into the primitive array the call below
                    // takes.
                    int[] chipIds = new int[chipsToAddIds.size()];
                    for (int i = 0; i < chipIds.length; i++) {
                        chipIds[i] = ((Integer) chipsToAddIds.get(i)).intValue();
                    }
                    flyout.r.setReferencedIds(chipIds);
                    // The chip container is hidden when no chip was added, e.g. a list holding
                    // only a button type.
                    flyout.q.setVisibility(chipsToAddIds.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (propertyObj == AtMemoryProperties.FLYOUT_RUNNABLE) {
                    // The runnable and callback are only stored on the flyout; this binder never
                    // calls them.
                    flyout.x = (Runnable) model.h(AtMemoryProperties.FLYOUT_RUNNABLE);
                } else if (propertyObj == AtMemoryProperties.FLYOUT_CALLBACK) {
                    flyout.w = (Callback) model.h(AtMemoryProperties.FLYOUT_CALLBACK);
                }
            }
        }
    }
}
