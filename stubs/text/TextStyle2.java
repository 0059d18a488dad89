package text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * TextStyle building under a made-up name (the values are real TextStyles). copy and its other names take the
 * shrunk copy$default shape: the style, then the values, the last one a mask of the arguments left out; the
 * 17-argument form has no background. Colours and text units are packed longs.
 */
public class TextStyle2 {
    public static final TextStyle defaultStyle = TextStyle.Companion.getDefault();
    public static final TextStyle d = defaultStyle;

    protected TextStyle2() {
    }

    /** new TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, ..., textAlign, textDirection, lineHeight, ...). */
    public static TextStyle create(long color, long fontSize, FontWeight fontWeight, Object fontStyle, FontFamily fontFamily,
            String featureSettings, long letterSpacing, Object baselineShift, int textAlign, int textDirection,
            long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int mask) {
        return g3.p0_2.create(color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, mask);
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return g3.p0_2.a(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing,
                baselineShift, geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent,
                platformStyle, lineBreak, mask);
    }

    /**
     * Unlike TextStyle.copy, this form takes no background: it passes 0L for it and ORs bit 11
     * into the mask before calling the 18-argument copy, so a caller's mask need not set that bit.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, 0L, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak,
                mask | (1 << 11));
    }

    /**
     * Despite its name, this create starts from the given style and forwards the values and mask
     * to copy unchanged, rather than building a fresh style as the TextStyle constructor does.
     */
    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    /**
     * Goes through the 17-argument copy, so it too gets a background of 0L and mask bit 11 set.
     */
    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    /**
     * a, of, copyWith, copyStyle and copy$default add nothing to copy. Each 18-argument form
     * forwards every value and the mask as given. Each 17-argument form goes through the copy that
     * fills in the background.
     */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle of(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle of(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    /**
     * Unlike the library's TextStyle.merge, which combines two styles, this merge takes single
     * values and a mask and is only the copy path under another name.
     */
    public static TextStyle merge(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    /**
     * The same as the merge above, but through the 17-argument copy, which fills in the background
     * and sets mask bit 11.
     */
    public static TextStyle merge(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle copyStyle(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle copyStyle(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            long background, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, background, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }

    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle,
            int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing, baselineShift,
                geometricTransform, textDecoration, textAlign, lineHeight, textIndent, platformStyle, lineBreak, mask);
    }
}
