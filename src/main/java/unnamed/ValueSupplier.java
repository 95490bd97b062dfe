/*
 * Supplies a value from its source: id 0 recomputes the value on every get, while any other id
 * returns the source's cachedValue field.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
  public final byte id;
  public ValueSource source;

  public ValueSupplier(byte b) {
    this.id = b;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      case 0:
        return this.source.computeValue();
      default:
        return this.source.cachedValue;
    }
  }
}
