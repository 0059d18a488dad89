package app.alert;

import app.viewer.ThemedPanel;

/**
 * Two-argument callback that passes its captured values on to ThemedPanel under the stored color.
 */
public final class TrackLambda implements ke.e_2 {
    public final long color;
    public final ke.e_2 timeout;
    public final long duration;
    public final ke.e_2 header;
    public final long footer;
    public final ke.e_2 leading;
    public final ke.e_2 trailing;
    public final ke.e_2 action;

    public TrackLambda(final long color, final ke.e_2 timeout, final long duration, final ke.e_2 header, final long footer, final ke.e_2 leading, final ke.e_2 trailing, final ke.e_2 action) {
        this.color = color;
        this.timeout = timeout;
        this.duration = duration;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
    }

    @Override
    public final Object m(final Object o, final Object o2) {
        final f1.i0_2 composer = (f1.i0_2)o;
        final int updateChangedFlags = (Integer)o2;
        // The second argument is true unless the low two flag bits equal 2. When W returns false,
        // only Z runs.
        if (composer.W(updateChangedFlags & 0x1, (updateChangedFlags & 0x3) != 0x2)) {
            final ThemedPanel themedPanel = new ThemedPanel(this.timeout, this.duration, this.header, this.footer, this.leading, this.trailing, this.action);
            f1.r_2.a(ButtonKt.ButtonColors.a(new c2.v_2(this.color)), p1.k_2.d(-1236843372, themedPanel, composer), composer, 56);
        }
        else {
            composer.Z();
        }
        // Returns ud.o_2.a on both paths.
        return ud.o_2.a;
    }
}
