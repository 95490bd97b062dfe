// Stand-in for one entry of Compose's composition diagnostics: its source location, if known.
package unnamed;

public class DiagnosticEntry {
    public Object location;
}
