/*
 * Calls FileNameUtils.renderLabel with the stored content, label and flags when Compose invokes it
 * with a Composer and an Integer. Both kinds do the same thing, and the Integer is unboxed but not
 * used.
 */
package app.viewer4;

import app.document3.CalendarResult;

public final class LabelComposable implements kotlin.jvm.functions.Function2 {
    public final CalendarResult content;
    public final int flags;
    public final int kind;
    public final String label;

    public LabelComposable(CalendarResult calendarResult, String str, int i7, int i10) {
        this.kind = i10;
        this.content = calendarResult;
        this.label = str;
        this.flags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The low bit is forced on before calling f1.t_2.T: flags 6 becomes 7, and flags 7
                // stays 7.
                int iT = f1.t_2.T(this.flags | 1);
                FileNameUtils.renderLabel(this.content, this.label, (androidx.compose.runtime.Composer) obj, iT);
                return kd.o_2.a;
            default:
                int iT2 = f1.t_2.T(this.flags | 1);
                FileNameUtils.renderLabel(this.content, this.label, (androidx.compose.runtime.Composer) obj, iT2);
                return kd.o_2.a;
        }
    }
}
