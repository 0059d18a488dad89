/*
 * Mutable holder for a text layout result and layout coordinates, both null until set.
 */
package document.render;

public final class TextLayoutHolder {
    public androidx.compose.ui.text.TextLayoutResult layout;
    public androidx.compose.ui.layout.LayoutCoordinates annotatedText;
}
