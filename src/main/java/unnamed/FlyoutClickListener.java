/*
 * Handles setup wizard clicks, with the action byte fixed at construction choosing the behaviour:
 * 0 steps back, 1 steps forward, 2 passes the activity and BareBringOverFragment to a settings
 * navigation call, 3 asks for the browser role or opens default-app settings, 4 asks for
 * notification permission or opens notification settings, 5 finishes the wizard, and any other
 * value returns to page 0. Every action reads or writes state on the shared SetupWizardController,
 * which must be set before a click. Finishing saves completion flags, applies the drafted
 * settings, and then removes the wizard view at once or plays a grow-and-fade animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;

import androidx.core.app.NotificationManagerCompat;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bare.backup.BareBringOverFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.base.WindowAndroid;

public final class FlyoutClickListener implements View.OnClickListener {
    public final byte action;
    public SetupWizardController controller;

    public FlyoutClickListener(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WindowAndroid windowAndroid;
        switch (this.action) {
            case 0: {
                this.controller.goToPage(this.controller.currentPage - 1);
                return;
            }
            case 1: {
                // Forward is refused until the first page has come in, and brings it in instead.
                if (!this.controller.initialized) {
                    this.controller.animateFirstPageIn();
                    return;
                }
                this.controller.goToPage(this.controller.currentPage + 1);
                return;
            }
            case 2: {
                SetupWizardController controller = this.controller;
                // Navigation runs only after the wizard is initialized and while it is neither
                // dismissed nor finishing; otherwise the click is ignored.
                if (controller.initialized && !controller.dismissed && !controller.finishing) {
                    SettingsNavigationFactory.a.k(controller.activity, BareBringOverFragment.class, null, false);
                    return;
                }
                return;
            }
            case 3: {
                ChromeTabbedActivity activity = this.controller.activity;
                RoleManager roleManager = activity.getSystemService(RoleManager.class);
                // The role is requested at most once per controller and only when it exists and is
                // not held; roleRequested is set before launching, so a repeat click goes to the
                // settings screen instead.
                if (!this.controller.roleRequested && roleManager != null && roleManager.isRoleAvailable("android.app.role.BROWSER") && !roleManager.isRoleHeld("android.app.role.BROWSER")) {
                    this.controller.roleRequested = true;
                    try {
                        Intent roleIntent = roleManager.createRequestRoleIntent("android.app.role.BROWSER");
                        activity.startActivityForResult(roleIntent, 0x6261);
                        return;
                    }
                    catch (ActivityNotFoundException ignored) {}
                }
                // Reached when the role request was skipped or its activity was not found; a
                // missing settings screen is ignored as well.
                try {
                    activity.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    return;
                }
            }
            case 4: {
                ChromeTabbedActivity activity = this.controller.activity;
                // A null activity gives a null window, which skips the permission request below.
                windowAndroid = activity != null ? activity.windowAndroid : null;
                // The notification permission is a runtime permission only from API 33, so older
                // versions, enabled notifications or a permission that can no longer be requested
                // all go to the app notification settings page.
                if (Build.VERSION.SDK_INT >= 33 && windowAndroid != null && !NotificationManagerCompat.from(activity).areNotificationsEnabled() && windowAndroid.canRequestPermission("android.permission.POST_NOTIFICATIONS")) {
                    // The callback carries the controller so the permission result can reach it.
                    PermissionResultCallback callback = new PermissionResultCallback();
                    callback.controller = this.controller;
                    windowAndroid.c(new String[]{"android.permission.POST_NOTIFICATIONS"}, callback);
                    return;
                }
                try {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    // The package extra tells the settings screen which app's notification
                    // settings to show.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return;
            }
            case 5: {
                final SetupWizardController controller = this.controller;
                final SharedPreferences prefs = controller.prefs;
                // The guard, with finishing set before any other work, makes a second tap, e.g. a
                // double click during the animation, do nothing.
                if (controller.finishing || controller.dismissed) {
                    return;
                }

                controller.finishing = true;
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                // Records the shown flag with this version and install time and marks the listed
                // pages done; apply writes to disk asynchronously, and drafts are then cleared and
                // the draft settings applied.
                prefs.edit()
                        .putBoolean("shown", true)
                        .putString("shown_for_version", controller.version)
                        .putLong("shown_for_install", controller.installTimestamp)
                        .putBoolean("backup_page_done", true)
                        .putBoolean("upgrade_canvas_page_done", true)
                        .putBoolean("upgrade_menu_page_done", true)
                        .apply();
                BareSettings.clearDrafts(prefs);
                BareSettings.applySettings(controller.draft);

                Button button = (Button) view;
                View flyout = controller.rootView;
                // Listeners are removed before the view goes, whether it is removed at once or
                // animated out.
                controller.removeListeners();
                if (!controller.animateTransitions) {
                    controller.rootContainer.removeView(flyout);
                    return;
                }
                // The shifts end as the button centre relative to the flyout: half the button size
                // plus the offset of their window positions, e.g. a 200-wide button at x 300 in a
                // flyout at x 100 gives 100 + 200 = 300.
                float xShiftVal = button.getWidth() / 2.0f;
                float yShiftVal = button.getHeight() / 2.0f;

                // Example for the scale below: a 1000 by 800 flyout with the button centre at
                // (300, 600) takes the farther distances 700 and 600, a hypot of about 922, so a
                // 200-wide button scales by 2 * 922 / 200, about 9.2.
                int[] btnPos = new int[2];
                int[] flyoutPos = new int[2];
                button.getLocationInWindow(btnPos);
                flyout.getLocationInWindow(flyoutPos);
                xShiftVal += (btnPos[0] - flyoutPos[0]);
                yShiftVal += (btnPos[1] - flyoutPos[1]);

                // Scale that lets the button cover the whole view from its centre.
                float scaleVal = 2
                        * ((float) Math.hypot(Math.max(xShiftVal, flyout.getWidth() - xShiftVal), Math.max(yShiftVal, flyout.getHeight() - yShiftVal)))
                        / button.getWidth();

                // INVISIBLE, so the hidden views keep their space and the layout does not shift
                // during the grow.
                flyout.findViewById(R.id.setup_wizard_buttons).setVisibility(View.INVISIBLE);
                controller.footerText.setVisibility(View.INVISIBLE);

                // Clipping is turned off on each ancestor up to and including the flyout so the
                // scaled button can draw past its parents' bounds; the walk also stops at the
                // first parent that is not a ViewGroup.
                for (ViewParent p = button.getParent(); p instanceof ViewGroup; p = p.getParent()) {
                    ViewGroup viewGroup = (ViewGroup) p;
                    viewGroup.setClipChildren(false);
                    viewGroup.setClipToPadding(false);
                    if (viewGroup == flyout) break;
                }

                // The label is cleared so its text is not scaled up with the button.
                button.setText("");

                Animator growAnim = ObjectAnimator.ofFloat(button, View.SCALE_X, new float[]{1.0f, scaleVal});
                Animator growAnimY = ObjectAnimator.ofFloat(button, View.SCALE_Y, new float[]{1.0f, scaleVal});
                Animator fadeAnim = ObjectAnimator.ofFloat(flyout, View.ALPHA, new float[]{1.0f, 0.0f});
                // The delay lets the grow get well under way before the flyout starts to fade.
                fadeAnim.setStartDelay(320L);
                fadeAnim.setDuration(120L);

                AnimatorSet growSet = new AnimatorSet();
                growSet.playTogether(growAnim, growAnimY, fadeAnim);
                growSet.setDuration(440L);
                growSet.setInterpolator(new AccelerateInterpolator(1.4f));
                // What happens after the animation is left to FlyoutAnimatorListener, which
                // receives the controller.
                growSet.addListener(new FlyoutAnimatorListener(controller));
                growSet.start();
                return;
            }
            default:
                // Any action value above 5 jumps back to the first page.
                this.controller.goToPage(0);
                return;
        }
    }
}
