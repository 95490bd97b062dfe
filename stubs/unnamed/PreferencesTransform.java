// Stand-in for DataStore's edit transform (the code's name for it): changes the mutable preferences
// that it is handed.
package unnamed;

public interface PreferencesTransform {
    Object apply(Object preferences);
}
