/*
 * Static glue between Java and native translation code. It returns the native list of translate
 * languages, lets callers append LanguageItem entries to a list, and starts a manual translation
 * of a tab. That translation goes to OwnServerTranslator when a model is set and the
 * "Bare.Translate.OwnServer" preference is on. Otherwise it records the action and calls native
 * code, then attaches a TranslateTabData to the tab the first time.
 */
package org.chromium.chrome.browser.translate;

import J.N;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

import unnamed.ActivityContext;
import unnamed.LanguageItem;
import unnamed.OwnServerTranslator;
import unnamed.TabFeatureHost;
import unnamed.TranslateModel;
import unnamed.TranslateTabData;
import unnamed.ActionRecorder;
import unnamed.BareSharedPrefs;
import unnamed.NtpUtils;

public final class TranslateBridge {
    /**
     * While null, translatePage always uses the native path.
     */
    public static TranslateModel sTranslateModel;

    public static ArrayList getTranslateLanguages(Profile profile) {
        // The native result is copied into a fresh ArrayList.
        return new ArrayList((List)N.OO(71, profile));
    }

    public static void addNewLanguageItemToList(
        List translateSupportLanguageList,
        String langCode,
        String langDisplayName,
        String nativeLangDisplayName,
        boolean userInterfaceSupport
    ) {
        var item = new LanguageItem(langCode, langDisplayName, nativeLangDisplayName, userInterfaceSupport);
        translateSupportLanguageList.add(item);
    }

    public static void translatePage(Tab tab) {
        if (sTranslateModel != null) {
            ActivityContext activityContext = (ActivityContext)sTranslateModel.context;
            // The own-server branch returns early, so nothing is recorded, no native call runs and
            // no tab data is attached.
            if (BareSharedPrefs.prefs.getBoolean("Bare.Translate.OwnServer", false)) {
                OwnServerTranslator.translate(activityContext, tab);
                return;
            }
        }

        ActionRecorder.record("Android.ManualTranslate");
        N.VO(55, tab.getWebContents());
        // The data is added only once per tab, and later calls leave the existing entry in place.
        if (tab.c0().get(TranslateTabData.class) == null) {
            TabFeatureHost featureHost = tab.c0();
            var data = new TranslateTabData();
            data.tab = tab;
            GURL url = tab.getUrl();
            String nonSearchUrl = NtpUtils.getDisplayUrl(url.k(), true);
            // A null or empty display URL falls back to url.e().
            data.url = nonSearchUrl == null || nonSearchUrl.isEmpty() ? url.e() : nonSearchUrl;
            tab.T(data);
            featureHost.put(TranslateTabData.class, data);
        }
    }
}
