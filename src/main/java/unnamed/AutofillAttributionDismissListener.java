/*
 * Acts on a dismissal only while the host still shows this sheet's content: it records the reason
 * in an 11-bucket histogram, marks the sheet hidden and destroys it.
 */
package unnamed;

public final class AutofillAttributionDismissListener implements DismissListener {
    public AttributionSheet controller;

    @Override
    public final void onDismissed(int i) {
        AttributionSheet controller = this.controller;
        if (controller.host.getCurrentContent() == controller.content) {
            HistogramRecorder.recordEnumerated(i, 11, "Autofill.Ai.AttributionSheet.Dismissed");
            controller.shown = false;
            controller.destroy();
        }
    }
}
