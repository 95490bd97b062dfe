// Stand-in for the spinner's trim interpolator: androidx's fast-out-slow-in curve.
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class TrimInterpolator extends FastOutSlowInInterpolator {}
