/*
 * Draws the node's content, then a shape-bounded effect over it, reusing a cached drawing step
 * while the outline and tint stay the same. The outline is built from the painter shape at the
 * current size and layout direction. A changed tint or outline rebuilds the step according to the
 * outline kind (path, rounded or plain rectangle) and stores it in the holder for later frames.
 * The node also exposes the shape to semantics and removes its observer registration when
 * detached.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import kotlin.jvm.internal.Intrinsics;

public final class CachedBackgroundNode extends BaseNode implements DrawingNode, SemanticsProvider {
  public ListenerHandle registration;
  /**
   * Per-node cache that draw reads and rewrites each frame: the last tint, the last outline, the
   * last draw step and up to two reusable paths.
   */
  public ComponentHolder cache;
  public OutlineShape painter;
  public float blurRadius;
  public SolidTint tint;

  @Override
  public final void draw(ContentPaintScope scope) {
    scope.drawContent();
    ShapeOutline style =
        this.painter.createOutline(scope.drawContext.getSize(), scope.getLayoutDirection(), scope);
    ComponentHolder holder = this.cache;
    float radius = this.blurRadius;
    SolidTint tintColor = this.tint;
    holder.getClass();
    float cappedRadius;
    // The radius becomes the pixel value passed to the step. Exactly 0 becomes 1, NaN becomes 0
    // and skips drawing, and any other value is converted to pixels and rounded up, so a radius
    // that converts to 2.3 px gives 3.
    if (DpUtils.areEqual(radius, 0.0f)) {
      cappedRadius = 1.0f;
    } else if (DpUtils.areEqual(radius, Float.NaN)) {
      cappedRadius = 0.0f;
    } else {
      cappedRadius = (float) Math.ceil(scope.toPx(radius));
    }
    if (cappedRadius > 0.0f) {
      DrawStep painter = holder.cachedStep;
      // Reuse needs an equal tint, an equal outline and an existing step. Otherwise the cached
      // tint and outline are overwritten before the new step is built.
      if (Intrinsics.areEqual(tintColor, holder.cachedTint)
          && style.equals(holder.cachedOutline)
          && painter != null) {
        painter.draw(scope, cappedRadius);
      } else {
        holder.cachedTint = tintColor;
        holder.cachedOutline = style;
        DrawStep next;
        if (style instanceof PathOutline) {
          PathOutline rounded = (PathOutline) style;
          ShapePath source = rounded.path;
          Bounds bounds = source.getBounds();
          // The primary path is created once and then reset on each rebuild, so path outlines do
          // not allocate a new path every time.
          ShapePath temp = holder.primaryPath;
          if (temp == null) {
            temp = PathFactory.create();
            holder.primaryPath = temp;
          }
          temp.reset();
          ShapePath.addBounds(temp, bounds);
          temp.combine(temp, source, 0);
          // Width and height are rounded up and packed into one long, with width in the high 32
          // bits and height in the low 32. For example, bounds 10.2 wide and 4 high pack as 11 <<
          // 32 | 4.
          long recordingSize = (long) (int) (float) Math.ceil(bounds.right - bounds.left) << 32;
          int height = (int) (float) Math.ceil(bounds.bottom - bounds.top);
          long recordingSizeXY = recordingSize | (height & 0xFFFFFFFFL);
          TintPaint tintPaint = null;
          boolean hasTint = false;
          // With a tint, its colour is made fully opaque and used both as the paint colour and in
          // a blend-mode colour filter with mode code 5. Without a tint, paint stays null and
          // hasTint stays false.
          if (tintColor != null) {
            long baked = ColorMath.copyWithAlpha(tintColor.color, 1.0f);
            int argb = ColorConversions.toArgb(baked);
            BlendMode mode = BlendModes.fromCode(5);
            BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
            TintPaint paint = new TintPaint();
            paint.colorFilter = filter;
            paint.color = baked;
            tintPaint = paint;
            hasTint = true;
          }
          FloatHolder alphaState = new FloatHolder();
          alphaState.value = Float.NaN;
          ObjectHolder scaleState = new ObjectHolder();
          PathDrawStep tintRule = new PathDrawStep();
          tintRule.owner = holder;
          tintRule.bounds = bounds;
          tintRule.outline = rounded;
          tintRule.tint = tintColor;
          tintRule.alphaRef = alphaState;
          tintRule.layerRef = scaleState;
          tintRule.size = recordingSizeXY;
          tintRule.hasTint = hasTint;
          tintRule.path = temp;
          tintRule.paint = tintPaint;
          next = tintRule;
        } else if (style instanceof RoundedOutline) {
          RoundedOutline cornered = (RoundedOutline) style;
          CornerRect corner = cornered.corners;
          Bounds bounds = cornered.getBounds();
          // Simple corner rects get a step that takes no paths. Other rounded outlines reuse both
          // cached paths, creating each one only the first time it is needed.
          if (CornerRects.isSimple(corner)) {
            SimpleRoundedDrawStep simpleRule = new SimpleRoundedDrawStep();
            simpleRule.owner = holder;
            simpleRule.bounds = bounds;
            simpleRule.corners = corner;
            simpleRule.tint = tintColor;
            next = simpleRule;
          } else {
            ShapePath sourceLayer = holder.primaryPath;
            if (sourceLayer == null) {
              sourceLayer = PathFactory.create();
              holder.primaryPath = sourceLayer;
            }

            ShapePath maskLayer = holder.secondaryPath;
            if (maskLayer == null) {
              maskLayer = PathFactory.create();
              holder.secondaryPath = maskLayer;
            }

            FloatHolder alphaState = new FloatHolder();
            alphaState.value = 0.0f / 0.0f;
            ObjectHolder scaleState = new ObjectHolder();
            RoundedPathDrawStep layerRule = new RoundedPathDrawStep();
            layerRule.owner = holder;
            layerRule.bounds = bounds;
            layerRule.alphaRef = alphaState;
            layerRule.layerRef = scaleState;
            layerRule.outerPath = sourceLayer;
            layerRule.innerPath = maskLayer;
            layerRule.corners = corner;
            layerRule.tint = tintColor;
            next = layerRule;
          }
        } else if (style instanceof RectOutline) {
          RectOutline generic = (RectOutline) style;
          Bounds bounds = generic.rect;
          RectDrawStep simpleRule = new RectDrawStep();
          simpleRule.owner = holder;
          simpleRule.bounds = bounds;
          simpleRule.tint = tintColor;
          next = simpleRule;
        } else {
          // Any other outline kind goes to the error helper and returns without drawing.
          ErrorUtils.unexpectedType();
          return;
        }
        holder.cachedStep = next;
        next.draw(scope, cappedRadius);
      }
    }
  }

  @Override
  public final void applySemantics(SemanticsConfig receiver) {
    SemanticsUtils.setShape(receiver, this.painter);
  }

  @Override
  public final boolean isCacheable() {
    return false;
  }

  @Override
  public final boolean isSingleLayer() {
    return false;
  }

  @Override
  public final void onDetach() {
    // The handle is cleared after removal, so a second detach does nothing.
    ListenerHandle registration = this.registration;
    if (registration != null) {
      ComponentAccessor.requireOwner(this).observers.remove(registration);
      this.registration = null;
    }
  }
}
