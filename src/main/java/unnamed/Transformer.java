package unnamed;

// Transforms input to output.
public interface Transformer {

  /**
   * Maps one input to one output, with both typed only as Object.
   */
  Object apply(Object input);
}
