/*
 * Resolves the search engine service for the profile and hands it to task. This happens directly
 * when the service already reports ready, and otherwise from a load listener registered on it.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;

/** Hands the profile's search engine service to the task once the service has loaded. */
public final class DeferredTask implements Callback<Profile> {
    public final byte type;
    public Callback task;

    public DeferredTask(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(Profile profile) {
        TemplateUrlService service = ProfileManager2.getForProfile(profile);
        if (service.g()) {
            task.onResult(service);
            // Returning here keeps the task from being run a second time through a listener.
            return;
        }
        service.j(new TemplateUrlLoadListener() {
            @Override
            public void onTemplateUrlServiceLoaded() {
                service.m(this);
                // On this path, the task runs only once the load notice arrives.
                task.onResult(service);
            }
        });
        service.i();
    }
}
