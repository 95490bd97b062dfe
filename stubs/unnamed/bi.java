// Stand-in for an outlined engine helper (its obfuscated name): the iterator of an ObserverList.
package unnamed;

public final class bi {
    public static nha g(oha list, Object unused) {
        return new nha(list);
    }
}
