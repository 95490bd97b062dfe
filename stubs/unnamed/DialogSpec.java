// Stand-in for the engine's description of a confirm dialog: title, message, button texts and
// whether it has a check box.
package unnamed;

public class DialogSpec {
    public String title;
    public CharSequence message;
    public String positiveText;
    public String negativeText;
    public boolean showCheckbox;
}
