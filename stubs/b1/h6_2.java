package b1;

/** TextFieldDefaults sizes under a shrunk name: c the minimum width, b the minimum height (Dp floats). */
public final class h6_2 {
    public static final float b = MaterialBridge.textFieldMinHeight();
    public static final float c = MaterialBridge.textFieldMinWidth();

    private h6_2() {
    }
}
