// Stand-in for the observer of a ProfileModel (the code's name for it).
package unnamed;

public class ProfileModelObserver {
    public ProfileModel model;
}
