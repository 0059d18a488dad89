/*
 * Holds the fixed inputs for laying out one piece of text and caches a d5.a_2 built from them,
 * rebuilding it only when needed. Callers run updateLayout with the current layout direction
 * before reading layoutResult.
 */
package app.ui3;

import java.util.List;

/**
 * Internal state for text layout computation.
 * Holds parameters and caches the laid-out text result.
 */
public final class TextLayoutState {
    public d5.a_2 layoutResult;
    public androidx.compose.ui.unit.LayoutDirection lastLayoutDirection;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final s3.c_2 density;
    public final androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
    public final List placeholders;

    public TextLayoutState(androidx.compose.ui.text.AnnotatedString annotatedString, androidx.compose.ui.text.TextStyle textStyle, boolean softWrap, s3.c_2 density, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, int flags) {
        this.text = annotatedString;
        this.textStyle = textStyle;
        // minLines 1, maxLines Integer.MAX_VALUE, overflow 1 and placeholders ld.v_2.h are fixed
        // here rather than taken from the arguments.
        this.minLines = 1;
        this.maxLines = Integer.MAX_VALUE;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = ld.v_2.h;
    }

    public final void updateLayout(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        d5.a_2 paragraphLayout2 = this.layoutResult;
        // The cache is rebuilt when it is empty, when the direction differs from the last one, or
        // when the cached object's a() is true; otherwise the same instance is kept.
        if (paragraphLayout2 == null || layoutDirection != this.lastLayoutDirection || paragraphLayout2.a()) {
            this.lastLayoutDirection = layoutDirection;
            // The style is resolved against the direction with ce.b_2.J, so a direction change
            // alone needs a new layout.
            androidx.compose.ui.text.TextStyle resolvedStyle = ce.b_2.J(this.textStyle, layoutDirection);
            paragraphLayout2 = new d5.a_2(this.text, resolvedStyle, this.placeholders, this.density, this.fontFamilyResolver);
        }
        this.layoutResult = paragraphLayout2;
    }
}
