// Stand-in for the engine's referrer of a page load: its url and policy.
package unnamed;

public class ReferrerInfo {
    public String url;
    public int policy;
}
