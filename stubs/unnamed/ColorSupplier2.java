// Stand-in for the palette (kind 0) and tone (kind 1) functions of Material's surface_bright
// colour, handing on to Material's colour utilities.
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSupplier2 implements Function {
    public final byte kind;

    public ColorSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scheme) {
        DynamicColor color = new MaterialDynamicColors().surfaceBright();
        return kind == 0 ? color.palette.apply((DynamicScheme) scheme) : color.tone.apply((DynamicScheme) scheme);
    }
}
