// Stand-in for androidx.pdf's text selection (the code's name for it): the selected text.
package unnamed;

public class TextSelectionState extends SelectionState {
    public CharSequence text;
}
