/*
 * Static Unicode helpers built on java.lang.Character and java.util.regex: a shared
 * grapheme-cluster pattern, a mapping from directionality codes into BidiClass, code point access
 * and general-category tests by numeric type code.
 */
package text.grapheme;

import java.util.regex.Pattern;

import geom.Intrinsics;

public abstract class GraphemeUtils {
    /**
     * \X matches one extended grapheme cluster; the pattern is compiled once and shared.
     */
    public static final Pattern graphemePattern = Pattern.compile("\\X");

    /**
     * Only the six directionality codes tested below get their own class; numbers, neutrals,
     * undefined code points and all others become Other.
     */
    public static final BidiClass bidiClassOf(int codePoint) {
        int category = Character.getDirectionality(codePoint);
        if (category == Character.DIRECTIONALITY_LEFT_TO_RIGHT) return BidiClass.LeftToRight;
        if (category == Character.DIRECTIONALITY_RIGHT_TO_LEFT) return BidiClass.RightToLeft;
        if (category == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) return BidiClass.RightToLeftArabic;
        if (category == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING) return BidiClass.RightToLeftEmbedding;
        if (category == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE) return BidiClass.RightToLeftOverride;
        if (category == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ISOLATE) return BidiClass.RightToLeftIsolate;
        return BidiClass.Other;
    }

    public static final int codePointAt(CharSequence text, int index) {
        Intrinsics.checkNotNullParameter(text, "text");
        // When index holds a high surrogate followed by a low one, the pair comes back as one
        // supplementary code point; an index outside the text throws.
        return Character.codePointAt(text, index);
    }

    public static final boolean isNonSpacingMark(int codePoint) {
        return Character.getType(codePoint) == 7;
    }

    public static final boolean isEnclosingMark(int codePoint) {
        return Character.getType(codePoint) == 6;
    }

    public static final boolean isSpacingMark(int codePoint) {
        // Type 8 is Character.COMBINING_SPACING_MARK.
        return Character.getType(codePoint) == 8;
    }
}
