package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * Two menu bodies picked by mode. Mode 0 lists the resize options. Any other value shows the
 * smaller and bigger items. active has opposite meanings in the two bodies.
 */
public final class DropdownMenuContent3 implements ke.f_2 {
    public final int mode;
    public final boolean active;
    public final ke.c_2 onAction;
    public final f1.d1_2 menuState;

    public DropdownMenuContent3(boolean active, ke.c_2 onAction, f1.d1_2 menuState, int mode) {
        this.mode = mode;
        this.active = active;
        this.onAction = onAction;
        this.menuState = menuState;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String heading = ne.b_2.d0(R.string.office_resize_to, composer);
                        g3.p0_2 style = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
                        long color = c2.v_2.c(0.62F, ((b1.a2_2) composer.l(b1.c2_2.a)).q);
                        zc.x_2.b(heading, y.a2_2.x(v1.o_2.g, 16, 4), color, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        // One item per resizeOptions entry. g must be a String and h a Number, or
                        // the casts throw. An empty list leaves only the heading.
                        for (ud.g_2 option : (List<ud.g_2>) ImageComposables.resizeOptions) {
                            String optionText = (String) option.g;
                            double factor = ((Number) option.h).doubleValue();
                            p1.f_2 optionLabel = p1.k_2.d(-400382887, new OptionLabel(optionText, 22, (byte) 0),
                                    composer);
                            boolean enabled = this.active;
                            boolean enabledChanged = composer.i(enabled);
                            ke.c_2 callback = this.onAction;
                            // Uses | so all three comparisons run. The click handler is rebuilt
                            // when enabled, callback or factor changes.
                            boolean invalid = enabledChanged | composer.h(callback) | composer.d(factor);
                            Object onClick = composer.T();
                            if (invalid || onClick == f1.l_2.a) {
                                onClick = new DismissAction2(enabled, callback, factor, this.menuState);
                                composer.q0(onClick);
                            }
                            b1.r_2.b(optionLabel, (ke.a_2) onClick, null, null, null, enabled, null, null, composer, 6,
                                    476);
                        }
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Inverted here: the items are enabled only when active is false.
                        boolean enabled = !this.active;
                        v1.o_2 modifier = v1.o_2.g;
                        v1.r_2 smallerModifier = w2.x2.M(modifier, "pdf-picture-smaller");
                        p1.f_2 smallerLabel = PdfMenuLabels.smaller;
                        ke.c_2 callback = this.onAction;
                        boolean smallerChanged = composer.h(callback);
                        Object onSmaller = composer.T();
                        f1.d1_2 state = this.menuState;
                        f1.w0_2 empty = f1.l_2.a;
                        if (smallerChanged || onSmaller == empty) {
                            // The only difference between the smaller and bigger callbacks is 9
                            // versus 10. Both share callback and menuState.
                            onSmaller = new MenuCallback(callback, state, 9);
                            composer.q0(onSmaller);
                        }
                        b1.r_2.b(smallerLabel, (ke.a_2) onSmaller, smallerModifier, null, null, enabled, null, null,
                                composer, 390, 472);
                        v1.r_2 biggerModifier = w2.x2.M(modifier, "pdf-picture-bigger");
                        p1.f_2 biggerLabel = PdfMenuLabels.bigger;
                        boolean biggerChanged = composer.h(callback);
                        Object onBigger = composer.T();
                        if (biggerChanged || onBigger == empty) {
                            onBigger = new MenuCallback(callback, state, 10);
                            composer.q0(onBigger);
                        }
                        b1.r_2.b(biggerLabel, (ke.a_2) onBigger, biggerModifier, null, null, enabled, null, null,
                                composer, 390, 472);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
