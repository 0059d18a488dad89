package document.render;

import app.navigation.MathUtils;

public abstract class TextStyles {

    public static final f1.x2 titleStyle;
    public static final f1.x2 bodyStyle;
    public static final f1.x2 captionStyle;
    public static final f1.x2 defaultStyle;
    public static final f1.x2 emphasisStyle;
    public static final f1.x2 quoteStyle;
    public static final f1.x2 codeStyle;
    public static final f1.x2 linkStyle;

    static {
        // Seven styles use DefaultValueLambda(3); only linkStyle uses 4.
        DefaultValueLambda defaultValue = new DefaultValueLambda(3);
        titleStyle = new f1.x2(defaultValue);
        DefaultValueLambda defaultValue2 = new DefaultValueLambda(3);
        bodyStyle = new f1.x2(defaultValue2);
        DefaultValueLambda defaultValue3 = new DefaultValueLambda(3);
        captionStyle = new f1.x2(defaultValue3);
        DefaultValueLambda defaultValue4 = new DefaultValueLambda(3);
        defaultStyle = new f1.x2(defaultValue4);
        DefaultValueLambda defaultValue5 = new DefaultValueLambda(3);
        emphasisStyle = new f1.x2(defaultValue5);
        DefaultValueLambda defaultValue6 = new DefaultValueLambda(3);
        quoteStyle = new f1.x2(defaultValue6);
        DefaultValueLambda defaultValue7 = new DefaultValueLambda(3);
        codeStyle = new f1.x2(defaultValue7);
        DefaultValueLambda defaultValue8 = new DefaultValueLambda(4);
        linkStyle = new f1.x2(defaultValue8);
    }

    
    /**
     * Returns the word edge nearest to index. An index outside 1..length-1 is clamped to [0,
     * length]. An index not strictly inside a word is returned as is. Ties go to the end.
     * Examples: in "hello", index 2 returns 0 (distance 2 against 3), index 3 returns 5, and in
     * "abcd" index 2 returns 4.
     */
    public static final int findWordBoundary(int index, String text) {
        if (index <= 0 || index >= text.length()) {
            return MathUtils.clamp(index, 0, text.length());
        }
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
     * Word characters are letters, digits and underscore.
     */
    public static final boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    public static final f1.x2 getDefaultStyle() {
        return defaultStyle;
    }
}
