package font.loader;

/** FontWeight.Companion under a made-up name, with the field names callers use. */
public final class FontWeight {
    private static final androidx.compose.ui.text.font.FontWeight.Companion C = androidx.compose.ui.text.font.FontWeight.Companion;
    public static final androidx.compose.ui.text.font.FontWeight medium = C.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = C.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight Medium = C.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight m = C.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight Normal = C.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight normal = C.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight NORMAL = C.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight regular = C.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight l = C.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight bold = C.getBold();
    public static final androidx.compose.ui.text.font.FontWeight Bold = C.getBold();
    public static final androidx.compose.ui.text.font.FontWeight BOLD = C.getBold();
    public static final androidx.compose.ui.text.font.FontWeight emphasized = C.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight EMPHASIS = C.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = C.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight semiBold = C.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight header = C.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight captionWeight = C.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight BLACK = C.getBlack();

    private FontWeight() {
    }
}
