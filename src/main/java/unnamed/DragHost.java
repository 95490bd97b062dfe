package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * The app menu as a sheet from the bottom (menu card style): a full-window DragReorderLayout with
 * the sheet (container) and its list. The sheet follows a vertical drag and settles open or
 * closed; a tap above it closes it.
 */
public class DragHost extends MenuDialog {
    public DragReorderLayout layout;
    public FrameLayout container;
    public DragDelegate delegate;
    public Dialog window;
    /** True blocks every drag. */
    public boolean locked;
    /** The running sheet animation. */
    public ValueAnimator animator;
    /** How far down the sheet may be dragged: its height. */
    public float maxTranslationY;

    public DragHost(MenuHandler menu) {
        super(menu);
        delegate = menu.editor;
    }

    @Override
    public void show() {
        float density = menu.activity.getResources().getDisplayMetrics().density;
        listView = new ListView(menu.activity);
        listView.setDivider(null);
        listView.setAdapter(menu.adapter);
        container = new FrameLayout(menu.activity);
        container.setId(R.id.bare_menu_sheet);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ThemeColors.getDefaultColor(menu.activity));
        background.setCornerRadii(new float[] {16 * density, 16 * density, 16 * density, 16 * density, 0, 0, 0, 0});
        container.setBackground(background);
        container.setPadding(0, Math.round(28 * density), 0, Math.round(8 * density));
        container.addView(listView);
        container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> maxTranslationY = b - t);
        layout = new DragReorderLayout(this, menu.activity);
        layout.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        window = new Dialog(menu.activity, android.R.style.Theme_Translucent_NoTitleBar);
        window.setContentView(layout);
        window.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(96, 0, 0, 0)));
        window.setOnDismissListener(d -> menu.onDismissed(this));
        window.show();
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    public void updateTranslation(float translationY) {
        container.setTranslationY(translationY);
    }

    /** Ends a sheet drag: closes when pulled down past a third of the sheet or flung down, else springs back. */
    public void settle(float startTranslationY, float velocityY) {
        float from = container.getTranslationY();
        boolean close = velocityY > 1000 || (velocityY > -1000 && from > maxTranslationY / 3);
        animator = ValueAnimator.ofFloat(from, close ? maxTranslationY : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> updateTranslation((float) a.getAnimatedValue()));
        if (close) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }
            });
        }
        animator.start();
    }

    /** A tap above the sheet. */
    public void cancelDrag() {
        dismiss();
    }
}
