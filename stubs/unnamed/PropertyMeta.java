// Stand-in for Kotlin's property metadata (KProperty) of a delegated property.
package unnamed;

public interface PropertyMeta {}
