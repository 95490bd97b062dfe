// Stand-in for the engine's click on an attribution row: opens the origin the value was saved on.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.chromium.components.autofill.autofill_ai.AutofillAiSourceAttributionInfo;

public final class AttributionClickHandler implements View.OnClickListener {
    public AttributionListBuilder listBuilder;
    public AutofillAiSourceAttributionInfo info;
    public int type;

    @Override
    public void onClick(View view) {
        listBuilder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.origin)));
    }
}
