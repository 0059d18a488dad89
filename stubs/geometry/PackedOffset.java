package geometry;

/** The offset helpers of app.geometry.Offset under this name. */
public final class PackedOffset extends app.geometry.Offset {
    private PackedOffset() {
    }
}
