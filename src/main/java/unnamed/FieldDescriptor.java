/*
 * Names a field together with a map of properties. Equality and hashing use both the name and the
 * map. of gives an empty property map, while builder starts one with properties null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public static FieldDescriptorBuilder builder(String fieldName) {
    FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
    builder.properties = null;
    builder.name = fieldName;
    return builder;
  }

  public static FieldDescriptor of(String fieldName) {
    return new FieldDescriptor(Collections.emptyMap(), fieldName);
  }

  public FieldDescriptor(Map properties, String name) {
    this.name = name;
    this.properties = properties;
  }

  @Override
  public boolean equals(Object o) {
    return this == o
        || (o instanceof FieldDescriptor
            && this.name.equals(((FieldDescriptor) o).name)
            && this.properties.equals(((FieldDescriptor) o).properties));
  }

  @Override
  public int hashCode() {
    // The hash combines the name and the properties, the same two values equals compares, so equal
    // descriptors hash alike.
    return 31 * this.name.hashCode() + this.properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{name="
        + this.name
        + ", properties="
        + this.properties.values()
        + "}";
  }
}
