// Stand-in for Compose's chromatic adaptation methods: the standard one is Bradford's (its
// published matrix, column-major).
package unnamed;

public final class AdaptationMethod {
    public static final AdaptationMethod STANDARD = new AdaptationMethod(new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] transform;

    private AdaptationMethod(float[] transform) {
        this.transform = transform;
    }
}
