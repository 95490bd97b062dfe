// Stand-in for the engine's cached-flag key maker (obfuscated name): the SharedPreferences key
// under which a parameter's value is cached.
package unnamed;

public class yc2 {
    public static final yc2 a = new yc2();

    public String b(String name) {
        return "Chrome.Flags.FieldTrialParamCached." + name;
    }
}
