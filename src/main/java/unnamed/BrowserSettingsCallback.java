/*
 * Handles the callbacks of the setup wizard's browser settings rows. The byte type picks the
 * branch, and host supplies the draft OnboardingSettings and the dialog helpers. The kind of
 * result object depends on the branch: a TextView for rows that open a choice dialog, a Boolean
 * for switches, a Profile or TemplateUrlService for data loaded later, and an Integer for the
 * default branch. Choice rows build a list of labels and a preselected index, then pass them to
 * host.showChoiceDialog along with a follow-up callback that holds the values and the row view.
 * Most switch branches write one draft field and then call host.saveDraft.
 */
package unnamed;

import J.N;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

public final class BrowserSettingsCallback implements Callback {
    /**
     * Must be set before onResult is called, because every branch reads it.
     */
    public SetupWizardController host;
    /**
     * Selects the branch of onResult. It is fixed at construction, so one instance serves one row
     * or one load.
     */
    public final byte type;

    public BrowserSettingsCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        SetupWizardController host = this.host;
        switch (type) {
            case 0:
                {
                    TextView view = (TextView) result;
                    // Each value is shown through its own string resource. The index whose value
                    // equals draft.openLinksInApps is preselected, so openLinksInApps of 1 selects
                    // index 1.
                    int[] values = {2, 1, 0};
                    ArrayList labels = new ArrayList<>();
                    // If the stored openLinksInApps is not in values, the first row stays selected.
                    int selected = 0;
                    for (int index = 0; index < 3; index++) {
                        Context context = host.activity;
                        int value = values[index];
                        labels.add(context.getString(value != 1 ? value != 2 ? 2132018983 : 2132018981 : 2132018982));
                        if (values[index] == host.draft.openLinksInApps) {
                            selected = index;
                        }
                    }
                    // The ChoiceCallback of type 0 gets the same values array, in the same order
                    // as the labels shown in the dialog.
                    ChoiceCallback choiceCallback = new ChoiceCallback((byte) 0);
                    choiceCallback.host = host;
                    choiceCallback.values = values;
                    choiceCallback.view = view;
                    host.showChoiceDialog(2132018984, labels, selected, choiceCallback);
                    break;
                }
            case 1:
                {
                    TextView view = (TextView) result;
                    // The search engine row does not open its dialog here. Instead, a
                    // SearchEngineCallback of type 2 that holds the row view is wrapped in a
                    // DeferredTask and passed to BareSettings.withProfile.
                    SearchEngineCallback searchEngineCallback = new SearchEngineCallback((byte) 2);
                    searchEngineCallback.host = host;
                    searchEngineCallback.view = view;
                    DeferredTask deferredTask = new DeferredTask((byte) 2);
                    deferredTask.task = searchEngineCallback;
                    BareSettings.withProfile(deferredTask);
                    break;
                }
            case 2:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.adBlocker = checked;
                    host.saveDraft();
                    break;
                }
            case 3:
                {
                    Boolean checked = (Boolean) result;
                    // Option visibility is updated before the draft is saved.
                    host.draft.minimalLayout = checked;
                    host.updateOptionsVisibility();
                    host.saveDraft();
                    break;
                }
            case 4:
                // Cases 4 to 6 open the browser picker with the fixed arguments 0, 1 and 3. The
                // default branch passes the Integer result instead.
                host.showBrowserPicker(0);
                break;
            case 5:
                host.showBrowserPicker(1);
                return;
            case 6:
                host.showBrowserPicker(3);
                return;
            case 7:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.addressSwipe = checked;
                    host.saveDraft();
                    return;
                }
            case 8:
                {
                    TextView view = (TextView) result;
                    // The four values are labelled through host.choiceLabel. The index whose value
                    // equals draft.barSwipe is preselected, or 0 if none matches, so barSwipe of 2
                    // selects index 2.
                    int[] values = {0, 1, 2, 3};
                    ArrayList labels = new ArrayList<>();
                    int selected = 0;
                    for (int index = 0; index < 4; index++) {
                        labels.add(host.choiceLabel(values[index]));
                        if (values[index] == host.draft.barSwipe) {
                            selected = index;
                        }
                    }
                    ChoiceCallback choiceCallback = new ChoiceCallback((byte) 1);
                    choiceCallback.host = host;
                    choiceCallback.values = values;
                    choiceCallback.view = view;
                    host.showChoiceDialog(2132019292, labels, selected, choiceCallback);
                    return;
                }
            case 9:
                {
                    TextView view = (TextView) result;
                    ArrayList labels = new ArrayList<>();
                    Context context = host.activity;
                    labels.add(context.getString(2132019283));
                    labels.add(context.getString(2132019285));
                    // The first row is preselected when addressBarTop is true, otherwise the
                    // second.
                    int selected = !host.draft.addressBarTop ? 1 : 0;
                    BinaryChoiceCallback binaryChoiceCallback = new BinaryChoiceCallback();
                    binaryChoiceCallback.host = host;
                    binaryChoiceCallback.view = view;
                    host.showChoiceDialog(2132019302, labels, selected, binaryChoiceCallback);
                    return;
                }
            case 10:
                {
                    TextView view = (TextView) result;
                    ArrayList labels = new ArrayList<>();
                    // labels and handlers are kept parallel, so entry i of handlers is the value
                    // for row i. The two fixed rows come first, with the handlers null and the
                    // empty string.
                    ArrayList handlers = new ArrayList<>();
                    Context context = host.activity;
                    labels.add(context.getString(2132019338));
                    handlers.add(null);
                    labels.add(context.getString(2132019335));
                    handlers.add("");
                    PackageManager packageManager = context.getPackageManager();
                    // Queries the activities that can view a generic binary file. The app's own
                    // package is left out, and each activity is added only once, keyed by its
                    // flattened component name.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse("https://example.com/file.bin"), "application/octet-stream");
                    String ownPackageName = context.getPackageName();
                    for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo != null) {
                            String packageName = activityInfo.packageName;
                            // The package name is the label used when the activity's own label is
                            // null or empty.
                            CharSequence label = packageName;
                            if (!ownPackageName.equals(label)) {
                                String component = new ComponentName(packageName, info.activityInfo.name).flattenToString();
                                if (!handlers.contains(component)) {
                                    CharSequence loadedLabel = info.loadLabel(packageManager);
                                    if (loadedLabel != null && loadedLabel.length() != 0) {
                                        label = loadedLabel;
                                    }
                                    // Tell apart activities whose labels collide by their class name.
                                    if (labels.contains(label)) {
                                        String appLabel = String.valueOf(info.activityInfo.applicationInfo.loadLabel(packageManager));
                                        String activityName = info.activityInfo.name;
                                        // For example, a second activity labelled Files, from an
                                        // app labelled App with the class name
                                        // com.x.ViewerActivity, is shown as App (ViewerActivity).
                                        label = TextConcat.join(appLabel, " (", activityName.substring(activityName.lastIndexOf('.') + 1), ")");
                                    }
                                    labels.add(label);
                                    handlers.add(component);
                                }
                            }
                        }
                    }
                    OnboardingSettings choices = host.draft;
                    // Row 0 is preselected when externalDownloads is off. When it is on, the row
                    // whose handler equals downloadComponent is chosen, or row 1 if it is not
                    // listed. With handlers null, the empty string and a/b.C, and
                    // downloadComponent a/b.C, row 2 is chosen.
                    int selected = 1;
                    if (choices.externalDownloads) {
                        int indexOf = handlers.indexOf(choices.downloadComponent);
                        if (indexOf != -1) {
                            selected = indexOf;
                        }
                    } else {
                        selected = 0;
                    }
                    HandlerChoiceCallback handlerChoiceCallback = new HandlerChoiceCallback((byte) 0);
                    handlerChoiceCallback.host = host;
                    // The handlers list goes to the callback as its values, in the same order as
                    // labels.
                    handlerChoiceCallback.values = handlers;
                    handlerChoiceCallback.view = view;
                    host.showChoiceDialog(2132019297, labels, selected, handlerChoiceCallback);
                    return;
                }
            case 11:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.downloadSignIn = checked;
                    host.saveDraft();
                    return;
                }
            case 12:
                {
                    Boolean checked = (Boolean) result;
                    OnboardingSettings choices = host.draft;
                    choices.backgroundMedia = checked;
                    // Setting backgroundMediaKnown stops case 14 from later replacing this choice
                    // with the profile value.
                    choices.backgroundMediaKnown = true;
                    host.saveDraft();
                    return;
                }
            case 13:
                {
                    // Finds the entry whose c() equals draft.engine and shows its e() in the
                    // search engine row. If nothing matches, or the row view is null, the text
                    // stays as it was.
                    ArrayList urls = ((TemplateUrlService) result).e();
                    int size = urls.size();
                    int index = 0;
                    while (index < size) {
                        Object item = urls.get(index);
                        index++;
                        TemplateUrl url = (TemplateUrl) item;
                        if (url.c().equals(host.draft.engine)) {
                            TextView searchEngineView = host.searchEngineView;
                            if (searchEngineView != null) {
                                searchEngineView.setText(url.e());
                                return;
                            }
                        }
                    }
                    break;
                }
            case 14:
                {
                    Profile profile = (Profile) result;
                    OnboardingSettings choices = host.draft;
                    // The profile preference is read only while the draft has no known value. The
                    // switch is updated if it exists, but the value is kept in the draft either
                    // way.
                    if (!choices.backgroundMediaKnown) {
                        boolean enabled = choices.backgroundMedia = ProfilePrefs.get(profile).b("bare.background_media_playback");
                        choices.backgroundMediaKnown = true;
                        SwitchCompat backgroundPlaybackSwitch = host.alternateSwitch;
                        if (backgroundPlaybackSwitch != null) {
                            backgroundPlaybackSwitch.setChecked(enabled);
                            return;
                        }
                    }
                    break;
                }
            case 15:
                {
                    TemplateUrlService service = (TemplateUrlService) result;
                    OnboardingSettings choices = host.draft;
                    // The keyword is seeded only if none is set. A null from service.c() leaves
                    // engineKnown false, so a later call can try again.
                    if (!choices.engineKnown) {
                        TemplateUrl url = service.c();
                        if (url != null) {
                            choices.engine = url.c();
                            choices.engineKnown = true;
                            TextView searchEngineView = host.searchEngineView;
                            if (searchEngineView != null) {
                                searchEngineView.setText(url.e());
                                return;
                            }
                        }
                    }
                    break;
                }
            case 16:
                // The backup settings screen opens only when backup is available, not running and
                // not yet configured. Otherwise this case does nothing.
                if (host.backupAvailable && !host.backupRunning && !host.backupConfigured) {
                    BareAutoBackupSetupFragment.launchSettings(host.activity, null);
                    return;
                }
                break;
            // Cases 17 to 20 only store the value and do not call saveDraft.
            case 17:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.securityFlag1 = checked;
                    return;
                }
            case 18:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.securityFlag2 = checked;
                    return;
                }
            case 19:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.securityFlag4 = checked;
                    return;
                }
            case 20:
                {
                    Boolean checked = (Boolean) result;
                    host.draft.securityFlag8 = checked;
                    return;
                }
            case 21:
                {
                    Profile profile = (Profile) result;
                    MaterialSwitch[] switches = host.switches;
                    OnboardingSettings choices = host.draft;
                    // Only options the user has not changed yet are read from the profile.
                    if ((choices.securityTouched & 1) == 0) {
                        boolean httpsOnly = choices.securityFlag1 = ProfilePrefs.get(profile).b("https_only_mode_enabled");
                        switches[0].setChecked(httpsOnly);
                    }
                    if ((choices.securityTouched & 2) == 0) {
                        // The cookie switch is on only when the cookie controls mode preference
                        // equals 1.
                        boolean blockCookies = ProfilePrefs.get(profile).c("profile.cookie_controls_mode") == 1;
                        choices.securityFlag2 = blockCookies;
                        switches[1].setChecked(blockCookies);
                    }
                    if ((choices.securityTouched & 4) == 0) {
                        // The IP handling switch is on for any WebRTC policy value other than
                        // default.
                        boolean restrictIp = choices.securityFlag4 = !"default".equals(ProfilePrefs.get(profile).d("webrtc.ip_handling_policy"));
                        switches[2].setChecked(restrictIp);
                    }
                    if ((choices.securityTouched & 8) == 0) {
                        boolean disabled = choices.securityFlag8 = !N.ZIO(2, 101, profile);
                        switches[3].setChecked(disabled);
                        return;
                    }
                    break;
                }
            case 22:
                {
                    Boolean checked = (Boolean) result;
                    OnboardingSettings choices = host.draft;
                    choices.menuCard = checked;
                    // menuCardTouched records that the user set this option, separately from the
                    // option's value.
                    choices.menuCardTouched = true;
                    host.saveDraft();
                    return;
                }
            default:
                host.showBrowserPicker((Integer) result);
                return;
        }
    }
}
