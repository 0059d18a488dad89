package app.docx;

/**
 * Mutable holder. Both fields start null until assigned.
 */
public final class FontEntry {
    public g3.o0_2 font;
    public androidx.compose.ui.layout.LayoutCoordinates typeface;
}
