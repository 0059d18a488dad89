/*
 * Mutable holder pairing a text layout result with its layout coordinates.
 */
package app.docx;

public final class FontEntry {
    public androidx.compose.ui.text.TextLayoutResult font;
    public androidx.compose.ui.layout.LayoutCoordinates typeface;
}
