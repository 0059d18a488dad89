/*
 * Function reference for approximateLineBreaks: collects break offsets at 0, after every space or
 * hyphen, and at the string length.
 */
package app.review;

import app.navigation.ViewerHelpers;

import kotlin.jvm.functions.Function1;

import geom.FunctionReference;
import geom.Intrinsics;

import tags.TagSet;

public final class LineBreakFunction extends FunctionReference implements Function1 {
    public static final LineBreakFunction INSTANCE = new LineBreakFunction(1, PaywallKt.class, "approximateLineBreaks", "approximateLineBreaks(Ljava/lang/String;)Ljava/util/Set;", 1);

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        TagSet breaks = new TagSet();
        breaks.add(0);
        int i = 0;
        for (int i2 = 0; i2 < p0.length(); i2++) {
            // i runs one ahead of i2, so a break is recorded just after the space or hyphen; for
            // "a b-c" the offsets added are 0, 2, 4 and 5.
            i++;
            char c = p0.charAt(i2);
            if (c == ' ' || c == '-') {
                breaks.add(i);
            }
        }
        breaks.add(p0.length());
        return ViewerHelpers.nonEmptyOrEmpty(breaks);
    }

    public LineBreakFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
