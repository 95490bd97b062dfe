// Stand-in for the engine's source of an Autofill AI value: its source type (0 this device, 1 the
// device's account) and the origin it was saved on.
package org.chromium.components.autofill.autofill_ai;

public class AutofillAiSourceAttributionInfo {
    public final int sourceType;
    public final String origin;

    public AutofillAiSourceAttributionInfo(int sourceType, String origin) {
        this.sourceType = sourceType;
        this.origin = origin;
    }
}
