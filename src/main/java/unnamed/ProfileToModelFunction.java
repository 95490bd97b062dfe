/*
 * Maps a Profile to a new ProfileModel with its own ProfileModelObserver. The model and observer
 * reference each other, so every call yields a fresh, separate pair.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileToModelFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        ProfileModel model = new ProfileModel();
        model.profile = profile;
        ProfileModelObserver observer = new ProfileModelObserver();
        observer.model = model;
        model.observer = observer;
        return model;
    }
}
