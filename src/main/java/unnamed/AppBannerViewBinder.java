package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.components.webapps.WebappsIconUtils;
import org.chromium.ui.modelutil.PropertyModel;

/** Binds message card properties to their views. */
public final class AppBannerViewBinder implements Binder2 {
    /**
     * Updates only the view tied to propertyKey, and unknown keys are ignored.
     */
    @Override
    public final void bind(Object model, Object view, Object propertyKey) {
        PropertyModel propertyModel = (PropertyModel) model;
        MessageCardViewHolder viewHolder = (MessageCardViewHolder) view;
        NamedLabel modelKey = (NamedLabel) propertyKey;
        if (modelKey.equals(MessageCardProperties.TITLE)) {
            String str = (String) propertyModel.h(MessageCardProperties.TITLE);
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.message_title);
            textView.setText(str);
        } else if (modelKey.equals(MessageCardProperties.SUBTITLE)) {
            String str2 = (String) propertyModel.h(MessageCardProperties.SUBTITLE);
            TextView textView2 = (TextView) viewHolder.itemView.findViewById(R.id.message_subtitle);
            textView2.setText(str2);
        } else if (modelKey.equals(MessageCardProperties.SUGGESTION)) {
            String str3 = (String) propertyModel.h(MessageCardProperties.SUGGESTION);
            TextView textView3 = (TextView) viewHolder.itemView.findViewById(R.id.message_suggestion);
            textView3.setText(str3);
            // An empty suggestion hides its view (GONE) and any other text shows it. A null
            // suggestion throws.
            textView3.setVisibility(str3.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (modelKey.equals(MessageCardProperties.ICON)) {
            Pair pair = (Pair) propertyModel.h(MessageCardProperties.ICON);
            Bitmap bitmap = (Bitmap) pair.first;
            // The Boolean in the pair decides whether the bitmap is first made into an adaptive
            // icon.
            boolean booleanValue = ((Boolean) pair.second).booleanValue();
            ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.message_primary_icon);
            if (booleanValue) {
                imageView.setImageBitmap(WebappsIconUtils.generateAdaptiveIconBitmap(bitmap));
            } else {
                imageView.setImageBitmap(bitmap);
            }
            // The icon is made visible whenever one is bound.
            imageView.setVisibility(View.VISIBLE);
        } else if (modelKey.equals(MessageCardProperties.ENABLED)) {
            boolean i = propertyModel.i(MessageCardProperties.ENABLED);
            // Only the card view is enabled or disabled, not the dismiss button.
            viewHolder.itemView.findViewById(R.id.message_card_view).setEnabled(i);
        } else if (modelKey.equals(MessageCardProperties.CLICK_LISTENER)) {
            View.OnClickListener onClickListener = (View.OnClickListener) propertyModel.h(MessageCardProperties.CLICK_LISTENER);
            View view2 = viewHolder.itemView;
            view2.findViewById(R.id.message_card_view).setOnClickListener(onClickListener);
            // Card and dismiss button get the same listener, so both clicks reach one handler.
            view2.findViewById(R.id.message_dismiss_button).setOnClickListener(onClickListener);
        }
    }
}
