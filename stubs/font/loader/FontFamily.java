package font.loader;

/** FontFamily.Companion under a made-up name, with the field names callers use. */
public final class FontFamily {
    private static final androidx.compose.ui.text.font.FontFamily.Companion C = androidx.compose.ui.text.font.FontFamily.Companion;
    public static final androidx.compose.ui.text.font.FontFamily Default = C.getDefault();
    public static final androidx.compose.ui.text.font.FontFamily j = C.getMonospace();
    public static final androidx.compose.ui.text.font.FontFamily Monospace = C.getMonospace();
    public static final androidx.compose.ui.text.font.FontFamily monospace = C.getMonospace();
    public static final androidx.compose.ui.text.font.FontFamily Serif = C.getSerif();
    public static final androidx.compose.ui.text.font.FontFamily serif = C.getSerif();
    public static final androidx.compose.ui.text.font.FontFamily sansSerif = C.getSansSerif();

    private FontFamily() {
    }
}
