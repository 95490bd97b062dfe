/*
 * Concrete DataBinder that only forwards its store and context to the parent.
 */
package unnamed;

public final class DelegatingDataBinder extends DataBinder {
    public DelegatingDataBinder(SettingsDataStore datastore, ActivityContext context) {
        super(datastore, context);
    }
}
