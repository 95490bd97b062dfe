/*
 * Each bind call pushes one property of a message card model into the matching child view of the
 * card's item view. The key is compared with the MessageCardProperties keys in turn, and only the
 * first match runs; a key that matches none of them changes nothing. Every branch looks up its
 * view by id under viewHolder.itemView, so the card layout must contain all of those ids.
 */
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
    @Override
    public final void bind(Object model, Object view, Object propertyKey) {
        PropertyModel propertyModel = (PropertyModel) model;
        MessageCardViewHolder viewHolder = (MessageCardViewHolder) view;
        NamedLabel modelKey = (NamedLabel) propertyKey;
        if (modelKey.equals(MessageCardProperties.TITLE)) {
            String title = (String) propertyModel.h(MessageCardProperties.TITLE);
            TextView titleView = viewHolder.itemView.findViewById(R.id.message_title);
            titleView.setText(title);
        } else if (modelKey.equals(MessageCardProperties.SUBTITLE)) {
            String subtitle = (String) propertyModel.h(MessageCardProperties.SUBTITLE);
            TextView subtitleView = viewHolder.itemView.findViewById(R.id.message_subtitle);
            subtitleView.setText(subtitle);
        } else if (modelKey.equals(MessageCardProperties.SUGGESTION)) {
            String suggestion = (String) propertyModel.h(MessageCardProperties.SUGGESTION);
            TextView suggestionView = viewHolder.itemView.findViewById(R.id.message_suggestion);
            suggestionView.setText(suggestion);
            // An empty suggestion hides the view with GONE so it takes no space. Any other text
            // makes it visible again, which matters when a recycled card is bound again.
            suggestionView.setVisibility(suggestion.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (modelKey.equals(MessageCardProperties.ICON)) {
            // The ICON value is a pair of a bitmap and a Boolean flag. When the flag is true, the
            // bitmap goes through generateAdaptiveIconBitmap first. In both cases the icon view
            // ends up VISIBLE.
            Pair pair = (Pair) propertyModel.h(MessageCardProperties.ICON);
            Bitmap bitmap = (Bitmap) pair.first;
            boolean makeAdaptive = ((Boolean) pair.second).booleanValue();
            ImageView imageView = viewHolder.itemView.findViewById(R.id.message_primary_icon);
            if (makeAdaptive) {
                imageView.setImageBitmap(WebappsIconUtils.generateAdaptiveIconBitmap(bitmap));
            } else {
                imageView.setImageBitmap(bitmap);
            }
            imageView.setVisibility(View.VISIBLE);
        } else if (modelKey.equals(MessageCardProperties.ENABLED)) {
            boolean enabled = propertyModel.i(MessageCardProperties.ENABLED);
            viewHolder.itemView.findViewById(R.id.message_card_view).setEnabled(enabled);
        } else if (modelKey.equals(MessageCardProperties.CLICK_LISTENER)) {
            View.OnClickListener onClickListener = (View.OnClickListener) propertyModel.h(MessageCardProperties.CLICK_LISTENER);
            View itemView = viewHolder.itemView;
            // The card and its dismiss button share one listener, so that listener must tell the
            // two apart itself.
            itemView.findViewById(R.id.message_card_view).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.message_dismiss_button).setOnClickListener(onClickListener);
        }
    }
}
