/*
 * Routes the result of one asynchronous context menu step to an action on the MenuHost; the type
 * byte fixed at construction picks the branch. Branches can open a URL through the native
 * delegate, run a page script whose result goes to a ContextMenuResultHandler, share an image URI,
 * or call into native code. host must be assigned before onResult is called.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareMediaRegistryBridge;
import org.chromium.chrome.browser.bare.BareScriptBridge;
import org.chromium.chrome.browser.contextmenu.ContextMenuNativeDelegateImpl;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

/** Handles the results of the context menu's asynchronous steps, chosen by {@link #type}. */
public final class ContextMenuCallback implements Callback {
    public MenuHost host;
    public final byte type;

    public ContextMenuCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        byte type = this.type;
        var host = this.host;

        switch (type) {
            case 0:
                {
                    var uri = (Uri) result;
                    host.tab.isIncognito();
                    ContextMenuParams params = host.params;
                    String url = params.e;
                    Profile profile = host.getProfile();
                    // The identity manager is looked up only for a non-null profile whose i() is
                    // false.
                    if (profile != null && !profile.i()) {
                        IdentityManager identityManager =
                                IdentityServices.get().getIdentityManager(profile);
                        if (identityManager != null) {
                            identityManager.e();
                        }
                    }
                    Uri.EMPTY.equals(uri);
                    host.getWindow();
                    break;
                }
            // Type 1: result is a MediaQueryResult. For kind 1 with a direct URL, the delegate
            // opens that URL at once and nothing else runs.
            case 1:
                {
                    ContextMenuNativeDelegateImpl delegate = host.nativeDelegate;
                    var info = (MediaQueryResult) result;
                    Activity activity = host.activity;
                    ContextMenuTab mediaClient = host.tab;
                    byte kind = info.kind;

                    if (kind == 1) {
                        String downloadUrl = info.directUrl;
                        if (downloadUrl != null) {
                            delegate.b(new GURL(downloadUrl), true);
                            return;
                        }
                    }
                    // Unsupported results fall through to the second toast below.
                    if (!info.unsupported) {
                        // With at most one item, the page's media registry entry is used.
                        // openInternally opens the media viewer; otherwise the primary source's
                        // URL goes to the delegate when present. With no entry, a toast is shown
                        // instead.
                        if (info.count <= 1) {
                            MediaRegistryEntry source = BareMediaRegistryBridge.getMediaEntry(
                                            mediaClient.getWebContents());
                            if (source != null) {
                                MediaSource media = source.primarySource;
                                if (host.openInternally) {
                                    host.openMediaViewer();
                                    break;
                                }
                                if (media != null) {
                                    delegate.b(media.url, true);
                                }
                                break;
                            }
                            Toast.makeText(activity, 2132019214, Toast.LENGTH_LONG).show();
                            break;
                        }
                        // Several items of kind 1 go through a script run; several items of any
                        // other kind reach the toast below.
                        if (kind == 1) {
                            WebContents contents = mediaClient.getWebContents();
                            // Built before the WebContents check, so a destroyed page and an empty
                            // script resource both end in this continuation, with an empty list.
                            ContextMenuResultHandler continuation =
                                    new ContextMenuResultHandler((byte) 1);
                            continuation.host = host;
                            continuation.payload = info;
                            if (contents != null && !contents.isDestroyed()) {
                                String js = RawResources.readText(2131951617);
                                if (js.isEmpty()) {
                                    continuation.onResult(new ArrayList<>());
                                    return;
                                }
                                ScriptCallback callback = new ScriptCallback();
                                callback.webContents = contents;
                                callback.resultCallback = continuation;
                                BareScriptBridge.runScript(contents, js, callback);
                                break;
                            }
                            continuation.onResult(new ArrayList<>());
                            break;
                        }
                    }
                    Toast.makeText(activity, 2132019215, Toast.LENGTH_LONG).show();
                    break;
                }
            // Type 2: the image result's url string becomes a GURL opened through the delegate.
            case 2:
                {
                    var image = (ImageResult) result;
                    GURL imageUrl = new GURL(image.url);
                    host.nativeDelegate.b(imageUrl, true);
                    return;
                }
            // Type 3: shares only the image URI, titled with host.params.e, and leaves every other
            // share field empty or zero.
            case 3:
                {
                    var imageUrl = (Uri) result;
                    WindowAndroid windowAndroid = host.getWindow();
                    String title = host.params.e;
                    var params = new ShareRequest();
                    params.windowAndroid = windowAndroid;
                    params.title = title;
                    params.text = null;
                    params.url = null;
                    params.fileContentType = "";
                    params.fileUris = null;
                    params.offlineUri = null;
                    params.previewUrl = null;
                    params.singleImageUri = imageUrl;
                    params.callback = null;
                    params.previewImage = null;
                    params.linkToText = null;
                    params.linkType = 0;
                    params.extraText = null;
                    params.extraData = null;
                    params.flags = 0;
                    // A missing pref passes null, and unflattenFromString also yields null for a
                    // string without a slash.
                    String componentNameStr =
                            BareSharedPrefs.prefs.getString(
                                    "Chrome.Sharing.LastSharedComponentName", null);
                    ComponentName componentName;
                    if (componentNameStr == null) {
                        componentName = null;
                    } else {
                        componentName = ComponentName.unflattenFromString(componentNameStr);
                    }
                    ShareLauncher.share(params, componentName, host.getProfile(), false);
                    break;
                }
            // Type 4: a false result or a zero delegate.b stops before the native call.
            case 4:
                if (!((Boolean) result).booleanValue()) return;
                var delegate = host.nativeDelegate;
                if (delegate.b == 0L) return;
                N.VJO(39, delegate.b, delegate.a);
                break;
            // Any other type: the Uri's path and the frame from getWebContents().h() go to native
            // code, with a type-2 handler that also holds the Uri.
            default:
                {
                    var imageUrl = (Uri) result;
                    String name = imageUrl.getPath();
                    RenderFrameHost frame = host.tab.getWebContents().h();
                    ContextMenuResultHandler continuation = new ContextMenuResultHandler((byte) 2);
                    continuation.host = host;
                    continuation.payload = imageUrl;
                    N.VOOO(5, name, frame, continuation);
                    break;
                }
        }
    }
}
