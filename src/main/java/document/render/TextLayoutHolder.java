package document.render;

/**
 * Mutable holder. Both fields are public, non-final and start out null until assigned.
 */
public final class TextLayoutHolder {
    public g3.l0_2 layout;
    public androidx.compose.ui.layout.LayoutCoordinates annotatedText;
}
