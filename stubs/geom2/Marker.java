package geom2;

/**
 * Stand-in for the Kotlin standard library's internal "not yet initialised" marker, which Java
 * code cannot name. Only docx.model.ShapeHelpers.compareAndSetReference reads EMPTY, and nothing
 * calls that helper.
 */
public final class Marker {
    public static final Marker EMPTY = new Marker();

    private Marker() {
    }
}
