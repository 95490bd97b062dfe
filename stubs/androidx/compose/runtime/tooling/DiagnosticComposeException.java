// Stand-in for Compose's diagnostic exception (the served compose runtime's takes stack frames, not
// the code's diagnostic info): carries a composition's diagnostics as a suppressed exception.
package androidx.compose.runtime.tooling;

import unnamed.ComposeDiagnosticSource;

public class DiagnosticComposeException extends RuntimeException {
    public final ComposeDiagnosticSource source;

    public DiagnosticComposeException(ComposeDiagnosticSource source) {
        super("Composition diagnostics: " + source.entries);
        this.source = source;
    }
}
