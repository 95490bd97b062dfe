/*
 * Makes a NestedScrollView report itself to accessibility services as a ScrollView.
 * initializeEvent fills the scroll position into events. initializeNodeInfo offers scroll actions
 * that fit the current position. performAction scrolls one page forward or back when the base
 * delegate did not handle the action. All three compare scrollY with the value from
 * NestedScrollViewAccess.n, and the page moves go through NestedScrollViewAccess.y.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.NestedScrollViewAccess;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
        @Override
        public final void initializeEvent(View view, AccessibilityEvent accessibilityEvent) {
            super.initializeEvent(view, accessibilityEvent);
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            // Reporting the ScrollView class name lets services treat the view as a standard
            // scroll container.
            String name = ScrollView.class.getName();
            accessibilityEvent.setClassName(name);
            // The event is scrollable only when the scroll range is positive, and scroll positions come
            // straight from the view.
            accessibilityEvent.setScrollable(NestedScrollViewAccess.n(nestedScrollView) > 0);
            accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
            accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
            // Max X is the current scrollX, so the horizontal position always equals its maximum.
            accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
            accessibilityEvent.setMaxScrollY(NestedScrollViewAccess.n(nestedScrollView));
        }

        @Override
        public final void initializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
            // Base node info comes from the platform delegate on the unwrapped node, and the class
            // name and scroll details are set afterwards.
            this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.unwrap());
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            accessibilityNodeInfoCompat.setClassName(ScrollView.class.getName());
            // A disabled view or a scroll range of zero exposes no scroll actions. Backward needs
            // scrollY above 0, and forward needs it below the range.
            if (nestedScrollView.isEnabled()) {
                int n = NestedScrollViewAccess.n(nestedScrollView);
                if (n > 0) {
                    accessibilityNodeInfoCompat.setScrollable(true);
                    if (nestedScrollView.getScrollY() > 0) {
                        accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                        accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                    }
                    if (nestedScrollView.getScrollY() < n) {
                        accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                        accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                    }
                }
            }
        }

        @Override
        public final boolean performAction(View view, int i, Bundle bundle) {
            // An action the base delegate handles returns at once, before any page scroll.
            if (super.performAction(view, i, bundle)) {
                return true;
            }
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            if (!nestedScrollView.isEnabled()) {
                return false;
            }
            // A page starts as the view height. It becomes the visible on-screen height when the
            // view has no transform and part of it is visible.
            int height = nestedScrollView.getHeight();
            Rect rect = new Rect();
            boolean isIdentity = nestedScrollView.getMatrix().isIdentity();
            if (isIdentity && nestedScrollView.getGlobalVisibleRect(rect)) {
                height = rect.height();
            }
            // 4096 is ACTION_SCROLL_FORWARD. One page is the height minus vertical padding. With
            // height 1000, padding 20 and 30, scrollY 500 and a range of 1200, the target is min(1450,
            // 1200) = 1200.
            if (i == 4096 || i == android.R.id.accessibilityActionScrollDown) {
                int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                int min = Math.min(nestedScrollView.getScrollY() + paddingBottom, NestedScrollViewAccess.n(nestedScrollView));
                // When the target equals the current position, nothing scrolls and the method
                // falls through to return false.
                if (min != nestedScrollView.getScrollY()) {
                    // Both values are relative to the current position: 0 - scrollX for x and
                    // target minus scrollY for y.
                    NestedScrollViewAccess.y(nestedScrollView, 0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    return true;
                }
            } else if (i == 8192 || i == 16908344) {
                int paddingBottom2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                int max = Math.max(nestedScrollView.getScrollY() - paddingBottom2, 0);
                if (max != nestedScrollView.getScrollY()) {
                    NestedScrollViewAccess.y(nestedScrollView, 0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                    return true;
                }
            }
            // Any other action, or a page move that lands where the view already is, returns
            // false.
            return false;
        }
    }
