// Stand-in for the engine's binder of a settings data store to an activity.
package unnamed;

public class DataBinder {
    public final SettingsDataStore datastore;
    public final ActivityContext context;

    public DataBinder(SettingsDataStore datastore, ActivityContext context) {
        this.datastore = datastore;
        this.context = context;
    }
}
