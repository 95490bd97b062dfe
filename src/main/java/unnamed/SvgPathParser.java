package unnamed;

import android.graphics.Path;
import android.util.Log;

/** A path command letter with its numeric parameters. */
public final class SvgPathParser {
    public char command;
    public float[] params;

    /**
     * Converts an elliptical arc segment to cubic curves appended to the path.
     *
     * @param path the target path
     * @param startX start x
     * @param startY start y
     * @param endX end x
     * @param endY end y
     * @param radiusX x-radius
     * @param radiusY y-radius
     * @param theta x-axis rotation in degrees
     * @param largeArc large arc flag
     * @param sweep sweep direction
     */
    public static void drawArc(    Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float theta, boolean largeArc, boolean sweep) {
        final var thetaRad = Math.toRadians(theta);
        final var cosTheta = Math.cos(thetaRad);
        final var sinTheta = Math.sin(thetaRad);

        // Transform to a coordinate system where the ellipse is a circle
        final var x0 = (startX * cosTheta + startY * sinTheta) / radiusX;
        final var y0 = (-startX * sinTheta + startY * cosTheta) / radiusY;
        final var x1 = (endX * cosTheta + endY * sinTheta) / radiusX;
        final var y1 = (-endX * sinTheta + endY * cosTheta) / radiusY;

        final var dx = x0 - x1;
        final var dy = y0 - y1;
        final var midX = (x0 + x1) / 2.0;
        final var midY = (y0 + y1) / 2.0;

        // Distance squared of the chord
        final var distSq = dx * dx + dy * dy;
        // Coincident endpoints draw nothing and only log.
        if (distSq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }

        // In the unit-circle frame the chord length d must be at most 2. Here disc = 1/d² − 1/4,
        // so d = 2 gives 0 and the centre lies on the midpoint.
        final var disc = 1.0 / distSq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distSq);
            // Scale the radii up just enough for the points to fit, then retry.
            final var adjust = (float) (Math.sqrt(distSq) / 1.99999);
            drawArc(path, startX, startY, endX, endY, radiusX * adjust, adjust * radiusY, theta, largeArc, sweep);
            return;
        }

        // Centre of the unit circle through both points, on the side chosen by the flags.
        final var s = Math.sqrt(disc);
        final var sdx = s * dx;
        final var sdy = s * dy;
        final double cx;
        final double cy;
        // The centre sits s·d away from the midpoint, perpendicular to the chord. Matching flags
        // put it on one side and differing flags on the other.
        if (largeArc == sweep) {
            cx = midX - sdy;
            cy = midY + sdx;
        } else {
            cx = midX + sdy;
            cy = midY - sdx;
        }

        final var eta0 = Math.atan2(y0 - cy, x0 - cx);
        final var eta1 = Math.atan2(y1 - cy, x1 - cx);
        var sweepAngle = eta1 - eta0;
        // Adding or subtracting 2π makes the sweep's sign match the sweep flag, so the arc runs
        // the requested way round.
        if (sweep != (sweepAngle >= 0)) {
            if (sweepAngle > 0) {
                sweepAngle -= Math.PI * 2.0;
            } else {
                sweepAngle += Math.PI * 2.0;
            }
        }

        // Scaling by the radii and rotating by +theta carries the centre back into path
        // coordinates.
        final var transformedCx = cx * radiusX;
        final var transformedCy = cy * radiusY;
        final var centerX = transformedCx * cosTheta - transformedCy * sinTheta;
        final var centerY = transformedCy * cosTheta + transformedCx * sinTheta;

        drawArcSegments(path, centerX, centerY, thetaRad, radiusX, radiusY, eta0, sweepAngle, startX, startY);
    }

    /** Builds the approximation as a sequence of cubic Bézier curves, each spanning at most a quarter turn. */
    private static void drawArcSegments(Path path, double cx, double cy, double theta, double radiusX, double radiusY, double start, double sweepAngle, double x0, double y0) {
        // Each segment spans at most π/4, so a half turn of π needs 4 segments. A zero sweep gives
        // none and appends nothing.
        final var segmentCount = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / Math.PI));

        final var cosTheta = Math.cos(theta);
        final var sinTheta = Math.sin(theta);
        final var cosStart = Math.cos(start);
        final var sinStart = Math.sin(start);
        final var negRadiusXCos = -radiusX * cosTheta;
        final var radiusYSin = radiusY * sinTheta;
        final var negRadiusXSin = -radiusX * sinTheta;
        final var radiusYCos = radiusY * cosTheta;
        final var anglePerSegment = sweepAngle / segmentCount;
        // Derivative of the ellipse at the current point.
        var derivX = negRadiusXCos * sinStart - radiusYSin * cosStart;
        var derivY = cosStart * radiusYCos + sinStart * negRadiusXSin;
        // The first curve starts from the caller's start point, not a recomputed one, so it joins
        // the path exactly.
        var currX = x0;
        var currY = y0;
        var currT = start;
        for (var j = 0; j < segmentCount; j++) {
            final var nextT = currT + anglePerSegment;
            final var sinNextT = Math.sin(nextT);
            final var cosNextT = Math.cos(nextT);
            // Next point
            final var nextX = radiusX * cosTheta * cosNextT + cx - radiusYSin * sinNextT;
            final var nextY = radiusYCos * sinNextT + (radiusX * sinTheta * cosNextT + cy);
            final var nextDerivX = negRadiusXCos * sinNextT - radiusYSin * cosNextT;
            final var nextDerivY = cosNextT * radiusYCos + sinNextT * negRadiusXSin;

            final var angleT = nextT - currT;
            final var tan = Math.tan(angleT / 2.0);
            // Tangent length for a cubic arc: for a span of π/4 this gives about 0.265.
            final var factor = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * Math.sin(angleT) / 3.0;

            path.rLineTo(0f, 0f); // Zero-length segment ahead of each curve.
            // The control points lie along the ellipse tangents at both ends of the span.
            path.cubicTo((float) (derivX * factor + currX), (float) (derivY * factor + currY), (float) (nextX - factor * nextDerivX), (float) (nextY - factor * nextDerivY), (float) nextX, (float) nextY);
            currY = nextY;
            currT = nextT;
            derivY = nextDerivY;
            derivX = nextDerivX;
            currX = nextX;
        }
    }
}
