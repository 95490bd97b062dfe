package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
        @Override
        public final void initializeEvent(View view, AccessibilityEvent accessibilityEvent) {
            super.initializeEvent(view, accessibilityEvent);
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            String name = ScrollView.class.getName();
            accessibilityEvent.setClassName(name);
            // The event is scrollable only when n() is positive, and scroll positions come
            // straight from the view.
            accessibilityEvent.setScrollable(nestedScrollView.n() > 0);
            accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
            accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
            accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
            accessibilityEvent.setMaxScrollY(nestedScrollView.n());
        }

        @Override
        public final void initializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
            this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            accessibilityNodeInfoCompat.u(ScrollView.class.getName());
            // A disabled view or an n() of zero exposes no scroll actions. Backward needs scrollY
            // above 0, and forward needs it below n().
            if (nestedScrollView.isEnabled()) {
                int n = nestedScrollView.n();
                if (n > 0) {
                    accessibilityNodeInfoCompat.E(true);
                    if (nestedScrollView.getScrollY() > 0) {
                        accessibilityNodeInfoCompat.b(NodeActions.SCROLL_BACKWARD);
                        accessibilityNodeInfoCompat.b(NodeActions.SCROLL_UP);
                    }
                    if (nestedScrollView.getScrollY() < n) {
                        accessibilityNodeInfoCompat.b(NodeActions.SCROLL_FORWARD);
                        accessibilityNodeInfoCompat.b(NodeActions.SCROLL_DOWN);
                    }
                }
            }
        }

        @Override
        public final boolean performAction(View view, int i, Bundle bundle) {
            if (super.performAction(view, i, bundle)) {
                return true;
            }
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            if (!nestedScrollView.isEnabled()) {
                return false;
            }
            int height = nestedScrollView.getHeight();
            Rect rect = new Rect();
            // The visible rect replaces the height only for an untransformed view, where the rect
            // matches its on-screen size.
            boolean isIdentity = nestedScrollView.getMatrix().isIdentity();
            if (isIdentity && nestedScrollView.getGlobalVisibleRect(rect)) {
                height = rect.height();
            }
            // 4096 is ACTION_SCROLL_FORWARD. One page is the height minus vertical padding. With
            // height 1000, padding 20 and 30, scrollY 500 and n() 1200, the target is min(1450,
            // 1200) = 1200.
            if (i == 4096 || i == android.R.id.accessibilityActionScrollDown) {
                int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                int min = Math.min(nestedScrollView.getScrollY() + paddingBottom, nestedScrollView.n());
                // When no movement is possible, false is returned, so the action counts as
                // unhandled.
                if (min != nestedScrollView.getScrollY()) {
                    nestedScrollView.y(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    return true;
                }
            } else if (i == 8192 || i == 16908344) {
                int paddingBottom2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                int max = Math.max(nestedScrollView.getScrollY() - paddingBottom2, 0);
                if (max != nestedScrollView.getScrollY()) {
                    nestedScrollView.y(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                    return true;
                }
            }
            return false;
        }
    }
