// Stand-in for Material's notice to the app bar's lift listeners: the code hands it no listener, so
// there is no one to tell here.
package unnamed;

public final class AppBarHelpers {
    public static void notifyListener() {}
}
