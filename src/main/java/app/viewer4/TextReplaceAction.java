/*
 * Adapts an eight-argument text-replacement callback to a nine-argument one by prepending a fixed
 * target id.
 */
package app.viewer4;

import kotlin.ranges.IntRange;
import app.document3.TextTypeface;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextReplaceAction implements Function8 {
    public final Function9 replaceAction;
    public final Integer targetId;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // The repeat index stays boxed and may be null, while the count and font size are unboxed,
        // so null there throws.
        Integer repeatIndex = (Integer) p0;
        int visibleCount = (Integer) p1;
        String text = (String) p2;
        float fontSize = (Float) p3;
        float[] widths = (float[]) p4;
        IntRange changedRange = (IntRange) p5;
        TextTypeface style = (TextTypeface) p6;
        Function1 persist = (Function1) p7;

        // Null text fails here, naming newText, before the wrapped action runs.
        Intrinsics.checkNotNullParameter(text, "newText");
        // Arguments keep their order, shifted one slot behind targetId.
        replaceAction.invoke(targetId, repeatIndex, visibleCount, text, fontSize, widths, changedRange, style, persist);
        return Unit.INSTANCE;
    }

    public TextReplaceAction(Function9 replaceAction, Integer targetId) {
        this.replaceAction = replaceAction;
        this.targetId = targetId;
    }
}
