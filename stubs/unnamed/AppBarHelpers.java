// Stand-in for Material's notice to the app bar's lift listeners: counts the notices.
package unnamed;

public final class AppBarHelpers {
    public static int notices;

    public static void notifyListener() {
        notices++;
    }
}
