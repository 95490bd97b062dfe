/*
 * Shows a snackbar saying a page was translated, with an undo action, and reports user responses
 * to a native peer. create collects the window, activity reference and snackbar manager from the
 * WebContents, returning null when any is missing. show builds the message from a language tag and
 * attaches that tag to the snackbar. onAction and onDismiss forward to native code only while
 * nativePtr is non-zero.
 */
package org.chromium.chrome.browser.translate;

import J.N;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.chromium.base.LocaleUtils;
import org.chromium.chrome.R;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

import unnamed.NoticeRegistry;
import unnamed.Snackbar;
import unnamed.SnackbarController;
import unnamed.SnackbarManager;
import unnamed.SnackbarManagerProvider;
import unnamed.TranslateSnackbarData;

public final class AutoTranslateSnackbarController implements SnackbarController {
    /**
     * Zero means there is no native peer, and callbacks then do nothing.
     */
    public long nativePtr;
    public WeakReference activityRef;
    public SnackbarManager snackbarManager;

    public static AutoTranslateSnackbarController create(WebContents webContents, long nativePtr) {
        WindowAndroid windowAndroid = webContents.x1();
        if (windowAndroid == null) return null;

        WeakReference activityRef = windowAndroid.u();
        if (activityRef == null) return null;

        SnackbarManager snackbarManager = SnackbarManagerProvider.from(windowAndroid);
        if (snackbarManager == null) return null;

        var c = new AutoTranslateSnackbarController();
        c.activityRef = activityRef;
        c.snackbarManager = snackbarManager;
        c.nativePtr = nativePtr;
        return c;
    }

    @Override
    public final void onAction(Object actionData) {
        if (nativePtr != 0) {
            N.VJ(258, nativePtr);
        }
    }

    public final void dismiss() {
        snackbarManager.dismissSnackbar(this);
    }

    @Override
    public final void onDismiss(Object actionData) {
        // Only snackbars carrying TranslateSnackbarData report back, passing the language that
        // show stored.
        if ((actionData instanceof TranslateSnackbarData) && nativePtr != 0) {
            N.VJO(131, nativePtr, ((TranslateSnackbarData)actionData).language);
        }
    }

    public final void show(String language) {
        Activity activity = (Activity)activityRef.get();

        Resources resources = activity.getResources();
        // Example: "pt-BR" gives a locale whose base language is "pt".
        Locale locale = Locale.forLanguageTag(language);
        String languageBase = locale.getLanguage();
        String languageBaseProperCase = LocaleUtils.a(languageBase);
        String languageName;
        // When LocaleUtils.a returns a different code, the display name comes from a copy of the
        // locale with that code swapped in, keeping region and other fields.
        if (languageBaseProperCase.equals(languageBase)) {
            languageName = locale.getDisplayLanguage();
        } else {
            languageName = new Locale.Builder()
                .setLocale(locale)
                .setLanguage(languageBaseProperCase)
                .build()
                .getDisplayLanguage();
        }
        String text = resources.getString(R.string.page_translated, languageName);

        Drawable icon = AppCompatResources.getDrawable(activity, R.drawable.translate_snackbar);

        TranslateSnackbarData snackbarData = new TranslateSnackbarData();
        // The tag travels with the snackbar so onDismiss can report it.
        snackbarData.language = language;

        Snackbar snackbar = Snackbar.make(text, this, 1, 61);
        snackbar.dismissible = false;
        snackbar.icon = icon;
        // The snackbar stays up for 4000 ms, which is four seconds.
        snackbar.durationMs = 4000;
        snackbar.actionText = resources.getString(R.string.translation_offer_undo);
        snackbar.actionData = snackbarData;
        NoticeRegistry.show(snackbarManager, snackbar);
    }
}
