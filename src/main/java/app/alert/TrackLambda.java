/*
 * Wraps the captured content functions and values in a ThemedPanel and renders it under button
 * colors built from the stored color. SliderFrameLambda's kind-1 branch builds one of these,
 * giving it the same color it uses for its container.
 */
package app.alert;

import app.viewer.ThemedPanel;

public final class TrackLambda implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final kotlin.jvm.functions.Function2 timeout;
    public final long duration;
    public final kotlin.jvm.functions.Function2 header;
    public final long footer;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 trailing;
    public final kotlin.jvm.functions.Function2 action;

    public TrackLambda(final long color, final kotlin.jvm.functions.Function2 timeout, final long duration, final kotlin.jvm.functions.Function2 header, final long footer, final kotlin.jvm.functions.Function2 leading, final kotlin.jvm.functions.Function2 trailing, final kotlin.jvm.functions.Function2 action) {
        this.color = color;
        this.timeout = timeout;
        this.duration = duration;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
    }

    /**
     * The second argument holds the caller's changed bits, used only for the skip test.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int updateChangedFlags = (Integer)o2;
        // The body runs unless the masked bits equal 0x2, in which case the composer may skip to
        // the end of the group.
        if (composer.shouldExecute((updateChangedFlags & 0x3) != 0x2, updateChangedFlags & 0x1)) {
            final ThemedPanel themedPanel = new ThemedPanel(this.timeout, this.duration, this.header, this.footer, this.leading, this.trailing, this.action);
            // ThemedPanel gets every field except color, and color is used only to build the
            // button colors argument.
            f1.r_2.a(ButtonKt.ButtonColors.a(new c2.v_2(this.color)), p1.k_2.d(-1236843372, themedPanel, composer), composer, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
