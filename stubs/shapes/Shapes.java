package shapes;

/** The helpers of graphics.Shapes under this name. */
public final class Shapes extends graphics.Shapes {
    private Shapes() {
    }
}
