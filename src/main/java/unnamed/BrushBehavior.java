/*
 * Holds a brush behavior's node list and developer comment, with value equality over exactly those
 * two fields; nativeHandle takes no part in equals, hashCode or toString. A companion instance and
 * a one-entry property metadata table are kept as statics.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** A brush behavior: its list of nodes and a developer comment. */
public final class BrushBehavior {
  /** Metadata of the delegated {@code nativePointer} property. */
  public static final PropertyMeta[] DELEGATED_PROPERTIES = {new PropertyRef(BrushBehavior.class, "getNativePointer()J")};
  public static final BrushBehaviorCompanion COMPANION = new BrushBehaviorCompanion();
  public NativeRef nativeHandle;
  public List behaviorNodes;
  public String developerComment;

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof BrushBehavior)) {
      return false;
    }
    BrushBehavior that = (BrushBehavior) obj;
    // Identity returns true first; otherwise node lists and comments are compared through
    // Intrinsics.areEqual.
    return (this == that
        || (Intrinsics.areEqual(this.behaviorNodes, that.behaviorNodes)  && Intrinsics.areEqual(this.developerComment, that.developerComment)));
  }

  @Override
  public final int hashCode() {
    // 31 times the node-list hash plus the comment hash, over the same fields equals compares.
    int result = behaviorNodes.hashCode() * 31;
    return developerComment.hashCode() + result;
  }

  @Override
  public final String toString() {
    String ans = "BrushBehavior(";
    ans += behaviorNodes + ", ";
    ans += "developerComment=" + developerComment;
    ans += ")";
    return ans;
  }
}
