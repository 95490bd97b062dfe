// Stand-in for the engine's content policies: the basic one and the elevated one.
package unnamed;

public final class ContentPolicies {
    public static final ContentPolicy BASIC = new ContentPolicy("basic");
    public static final ContentPolicy ELEVATED = new ContentPolicy("elevated");
}
