/*
 * Adapts the stored function, cast to ScaleFunction, to DoubleUnaryOperator: every kind invokes it
 * on the value and unboxes the Number result as a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ByteDoubleOperator implements DoubleUnaryOperator {
  public ValueMapper function;
  public final byte kind;

  public ByteDoubleOperator(byte kind) {
    this.kind = kind;
  }

  @Override
  public final double applyAsDouble(double value) {
    ScaleFunction function = (ScaleFunction) this.function;
    switch (kind) {
      case 0:
        return ((Number) function.invoke(value)).doubleValue();
    }
    return ((Number) function.invoke(value)).doubleValue();
  }
}
