/*
 * Function reference for approximateGraphemeBoundaries: splits a string into rough grapheme
 * clusters and returns an int array of boundary offsets, from 0 up to and including the string
 * length. A surrogate pair counts as one unit. Any combining marks (U+0300 to U+036F), variation
 * selectors (U+FE00 to U+FE0F) and zero-width joiners that follow are folded into the same
 * cluster.
 */
package app.review;

import constants.CollectionUtils;

import kotlin.jvm.functions.Function1;

import geom.FunctionReference;
import geom.Intrinsics;

import java.util.ArrayList;

public final class GraphemeBoundaryFunction extends FunctionReference implements Function1 {
    public static final GraphemeBoundaryFunction INSTANCE = new GraphemeBoundaryFunction(1, PaywallKt.class, "approximateGraphemeBoundaries", "approximateGraphemeBoundaries(Ljava/lang/String;)[I", 1);

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Capacity length + 1 covers the worst case of a boundary before every char plus one at
        // the end; an empty string yields just [0].
        ArrayList boundaries = new ArrayList(p0.length() + 1);
        int i = 0;
        while (i <= p0.length()) {
            boundaries.add(Integer.valueOf(i));
            // Stops right after recording the end offset, so the last entry is always p0.length().
            if (i == p0.length()) {
                break;
            }
            int next = i + 1;
            boolean compressed;
            // A valid high/low pair advances two chars; a lone surrogate or any other char is left
            // for the inner loop to step over by one.
            if (Character.isHighSurrogate(p0.charAt(i)) && next < p0.length() && Character.isLowSurrogate(p0.charAt(next))) {
                i += 2;
                compressed = true;
            } else {
                compressed = false;
            }
            // Combining marks, zero-width joiner sequences and variation selectors stay in the same grapheme.
            while (true) {
                if (compressed) {
                    if (i < p0.length()) {
                        char c = p0.charAt(i);
                        if (('\u0300' <= c && c < '\u0370') || c == '\u200d' || ('\ufe00' <= c && c < '\ufe10')) {
                            int afterMark = i + 1;
                            // A joiner followed by a surrogate pair absorbs the pair too (i += 3);
                            // followed by any other char, next becomes i + 2 and the cleared flag
                            // sends control below to jump over the joiner and that char.
                            if (c == '\u200d' && afterMark < p0.length()) {
                                next = i + 2;
                                if (next < p0.length() && Character.isHighSurrogate(p0.charAt(afterMark)) && Character.isLowSurrogate(p0.charAt(next))) {
                                    i += 3;
                                    compressed = true;
                                    continue;
                                }
                                compressed = false;
                                continue;
                            }
                            i = afterMark;
                            compressed = true;
                            continue;
                        }
                        Character.isLowSurrogate(c);
                    }
                    // Reached at the string end or at the first char that is not a mark, which
                    // closes the cluster.
                    break;
                }
                // Steps past a single char, then rechecks for marks after it; for example, e
                // followed by U+0301 then x gives [0, 2, 3].
                i = next;
                compressed = true;
            }
        }
        return CollectionUtils.toIntArray(boundaries);
    }

    public GraphemeBoundaryFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
