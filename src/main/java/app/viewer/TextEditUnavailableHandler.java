/*
 * Answers a nine-argument text-edit request; its only effect is to invoke the supplied done
 * callback with a fixed message saying in-place editing is unavailable.
 */
package app.viewer;

import app.document2.TextTypeface;
import kotlin.jvm.functions.Function1;
import ke.l_2;
import le.k_2;
import kotlin.ranges.IntRange;
import ud.o_2;

public final class TextEditUnavailableHandler implements l_2 {
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        // Every argument is cast or unboxed in order, so a mismatched type, or a null in one of
        // the unboxed positions, throws before done is called.
        Integer first = (Integer)obj;
        ((Integer)obj2).intValue();
        ((Integer)obj3).intValue();
        String str = (String)obj4;
        ((Float)obj5).floatValue();
        float[] values = (float[])obj6;
        IntRange intProgression = (IntRange)obj7;
        TextTypeface textTypeface = (TextTypeface)obj8;
        kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1)obj9;

        k_2.g(str, "<unused var>");
        k_2.g(onDone, "done");
        onDone.invoke("In-place text editing is unavailable here.");
        return o_2.a;
    }
}
