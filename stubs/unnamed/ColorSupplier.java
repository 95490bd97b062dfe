// Stand-in for the palette (kind 4) and tone (kind 5) functions of Material's surface_dim colour,
// handing on to Material's colour utilities.
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSupplier implements Function {
    public final byte kind;

    public ColorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scheme) {
        DynamicColor color = new MaterialDynamicColors().surfaceDim();
        return kind == 4 ? color.palette.apply((DynamicScheme) scheme) : color.tone.apply((DynamicScheme) scheme);
    }
}
