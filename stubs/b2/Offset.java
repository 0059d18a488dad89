package b2;

/** The offset helpers of app.geometry.Offset under this name. */
public final class Offset extends app.geometry.Offset {
    private Offset() {
    }
}
