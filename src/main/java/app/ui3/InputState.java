/*
 * Mutable holder for text layout inputs (direction, density, font resolver, style) together with a
 * last value and a version counter.
 */
package app.ui3;

public final class InputState {
    public androidx.compose.ui.unit.LayoutDirection paragraph;
    public s3.c_2 density;
    public androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
    public androidx.compose.ui.text.TextStyle textStyle;
    public Object lastValue;
    public long version;
}
