/*
 * Declares eight static composition locals: seven use DefaultValueLambda(3) as their default and
 * the link one uses DefaultValueLambda(4). findWordBoundary snaps an index in a string to the
 * nearer end of the word it falls inside.
 */
package document.render;

import app.navigation.MathUtils;

public abstract class TextStyles {

    public static final androidx.compose.runtime.ProvidableCompositionLocal titleStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal bodyStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal captionStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal emphasisStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal quoteStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal codeStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal linkStyle;

    static {
        // Each is static, so providing a new value recomposes the whole subtree under the provider
        // rather than only the readers.
        DefaultValueLambda defaultValue = new DefaultValueLambda(3);
        titleStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue);
        DefaultValueLambda defaultValue2 = new DefaultValueLambda(3);
        bodyStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue2);
        DefaultValueLambda defaultValue3 = new DefaultValueLambda(3);
        captionStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue3);
        DefaultValueLambda defaultValue4 = new DefaultValueLambda(3);
        defaultStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue4);
        DefaultValueLambda defaultValue5 = new DefaultValueLambda(3);
        emphasisStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue5);
        DefaultValueLambda defaultValue6 = new DefaultValueLambda(3);
        quoteStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue6);
        DefaultValueLambda defaultValue7 = new DefaultValueLambda(3);
        codeStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue7);
        DefaultValueLambda defaultValue8 = new DefaultValueLambda(4);
        linkStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue8);
    }

    
    /**
     * Indices at or beyond either end are clamped. An index where either neighbour is not a word
     * character is returned unchanged. Inside a word the method scans both ways and returns the
     * closer end, choosing the end on a tie. For "hello world" at index 2, start is 0 and end is
     * 5; the distances are 2 and 3, so the result is 0. For "abcd" at index 2 the distances are 2
     * and 2, so the result is 4.
     */
    public static final int findWordBoundary(int index, String text) {
        if (index <= 0 || index >= text.length()) {
            // Covers empty text too: index 0 on an empty string reaches this clamp with bounds 0
            // and 0.
            return MathUtils.clamp(index, 0, text.length());
        }
        // For "a b" at index 1 the right neighbour is a space, so the result is 1.
        if (!isWordChar(text.charAt(index - 1)) || !isWordChar(text.charAt(index))) {
            return index;
        }

        int start = index;
        while (start > 0 && isWordChar(text.charAt(start - 1))) start--;

        int end = index;
        while (end < text.length() && isWordChar(text.charAt(end))) end++;

        int distToStart = index - start;
        int distToEnd = end - index;
        return distToStart < distToEnd ? start : end;
    }

    
    /**
     * Character.isLetterOrDigit counts Unicode letters and digits, so accented letters also join
     * words.
     */
    public static final boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getDefaultStyle() {
        return defaultStyle;
    }
}
