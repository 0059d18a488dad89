/*
 * Text-edit callback that performs no edit: it casts its arguments, then reports through done that
 * in-place editing is unavailable and returns Unit.
 */
package app.viewer4;

public final class TextEditUnavailable implements kotlin.jvm.functions.Function9 {
    @Override
    public final Object invoke(Object pageArg, Integer unusedArg, Object indexArg, Object textArg, Object sizeArg, Object boundsArg,
            Object rangeArg, Object typefaceArg, Object doneArg) {
        // The casts throw ClassCastException when an argument has the wrong type, before done is
        // ever called.
        Integer page = (Integer) pageArg;
        ((Integer) indexArg).getClass();
        String text = (String) textArg;
        ((Float) sizeArg).getClass();
        float[] bounds = (float[]) boundsArg;
        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) rangeArg;
        app.document3.TextTypeface typeface = (app.document3.TextTypeface) typefaceArg;
        kotlin.jvm.functions.Function1 done = (kotlin.jvm.functions.Function1) doneArg;
        ae.l_2.g(text, "<unused var>");
        ae.l_2.g(done, "done");
        done.invoke("In-place text editing is unavailable here.");
        return kd.o_2.a;
    }
}
