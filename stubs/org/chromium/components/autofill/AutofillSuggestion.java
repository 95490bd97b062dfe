// Stand-in for the engine's autofill suggestion: its label (a), sublabel (c), icon (f) and type (g).
package org.chromium.components.autofill;

public class AutofillSuggestion {
    public final String a;
    public final String c;
    public final int f;
    public final int g;

    public AutofillSuggestion(String label, String sublabel, int iconId, int type) {
        a = label;
        c = sublabel;
        f = iconId;
        g = type;
    }
}
