// Stand-in for a DataStore preferences key (the code's name for it): keys with the same name are
// the same key.
package unnamed;

public final class ItemKey {
    public final String name;

    public ItemKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
