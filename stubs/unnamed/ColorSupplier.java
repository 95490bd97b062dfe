// Stand-in for the palette and tone functions of Material's surface colours, by kind: surface_bright
// (0 palette, 1 tone) and surface_dim (4 palette, 5 tone), handing on to Material's colour
// utilities.
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public class ColorSupplier implements Function {
    public final byte kind;

    public ColorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scheme) {
        MaterialDynamicColors colors = new MaterialDynamicColors();
        DynamicColor color = kind < 4 ? colors.surfaceBright() : colors.surfaceDim();
        return kind % 2 == 0 ? color.palette.apply((DynamicScheme) scheme) : color.tone.apply((DynamicScheme) scheme);
    }
}
