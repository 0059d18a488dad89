package app.viewer4;

import app.ui4.ActionCallback;
import com.cynevex.universalfileopener.R;
import app.viewer3.Button;
import app.viewer3.ContentLambda;

import java.util.List;

/**
 * Dropdown menu content: mode 0 lists the resize scale options, any other mode shows
 * the smaller/bigger picture items.
 */
public final class ViewerMenuContent implements zd.f_2 {

    public ViewerMenuContent(boolean enabled, zd.c_2 onSelect, f1.h1_2 selectedState, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    public final int mode;
    public final boolean enabled;
    public final zd.c_2 onSelect;
    public final f1.h1_2 selectedState;

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    y.b0_2 menuItemScope = (y.b0_2) scopeObj;
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    int param = (Integer) changed;
                    ae.l_2.g(menuItemScope, "$this$DropdownMenu");
                    // When W returns false, only Z is called and no items are emitted.
                    if (composer.W(param & 1, (param & 0x11) != 16)) {
                        String title = b4.d_2.k0(R.string.office_resize_to, composer);
                        g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
                        long titleColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).q);
                        Button.Label(
                                title, y.x1_2.x(v1.o_2.h, 16, 4),
                                titleColor, 0L,
                                null, null, null, 0L,
                                null, null, 0L, 0,
                                false, 0, 0,
                                null, textStyle, composer,
                                48, 0, 65528);
                        // Each option supplies its label in h and its numeric scale in i. One item
                        // is emitted per option, in list order.
                        for (kd.g_2 pair : (List<kd.g_2>) ImageDialogs.scaleOptions) {
                            String scaleLabel = (String) pair.h;
                            double scaleValue = ((Number) pair.i).doubleValue();
                            p1.g_2 composableLambda = p1.l_2.d(
                                    -400382887,
                                    new ContentLambda(scaleLabel, 26), composer);
                            boolean enabled = this.enabled;
                            boolean enabledChanged = composer.i(enabled);
                            zd.c_2 onSelect = this.onSelect;
                            // The cached callback is rebuilt only when enabled, onSelect or the
                            // scale value changes, or when the slot holds f1.m_2.a. selectedState
                            // is not compared.
                            boolean changed2 = enabledChanged | composer.h(onSelect) | composer.d(scaleValue);
                            Object cached = composer.T();
                            if (changed2 || cached == f1.m_2.a) {
                                cached = new ResetFlagAction2(enabled, onSelect, scaleValue, this.selectedState);
                                composer.q0(cached);
                            }
                            b1.r_2.b(
                                    composableLambda, (zd.a_2) cached, null,
                                    null, null, enabled, null, null,
                                    composer, 6, 476);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    y.b0_2 menuItemScope = (y.b0_2) scopeObj;
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    int param = (Integer) changed;
                    ae.l_2.g(menuItemScope, "$this$DropdownMenu");
                    if (composer.W(param & 1, (param & 0x11) != 16)) {
                        // The picture items are enabled only while enabled is false, the reverse
                        // of the scale items in mode 0.
                        boolean itemsEnabled = !this.enabled;
                        v1.o_2 modifier = v1.o_2.h;
                        v1.r_2 smallerTag = w2.x2.L(modifier, "pdf-picture-smaller");
                        p1.g_2 smallerText = CertificateViewer.pictureSmallerText;
                        zd.c_2 onSelect = this.onSelect;
                        boolean onSelectChanged = composer.h(onSelect);
                        Object cached2 = composer.T();
                        f1.h1_2 selectedState = this.selectedState;
                        f1.z0_2 empty = f1.m_2.a;
                        // Both callbacks are cached on onSelect alone. They differ only in the
                        // last ActionCallback argument: 12 for smaller and 13 for bigger.
                        if (onSelectChanged || cached2 == empty) {
                            cached2 = new ActionCallback(onSelect, selectedState, 12);
                            composer.q0(cached2);
                        }
                        b1.r_2.b(
                                smallerText, (zd.a_2) cached2,
                                smallerTag, null, null, itemsEnabled,
                                null, null, composer,
                                390, 472);
                        v1.r_2 biggerTag = w2.x2.L(modifier, "pdf-picture-bigger");
                        p1.g_2 biggerText = CertificateViewer.pictureBiggerText;
                        boolean onSelectChanged2 = composer.h(onSelect);
                        Object cached3 = composer.T();
                        if (onSelectChanged2 || cached3 == empty) {
                            cached3 = new ActionCallback(onSelect, selectedState, 13);
                            composer.q0(cached3);
                        }
                        b1.r_2.b(
                                biggerText, (zd.a_2) cached3,
                                biggerTag, null, null, itemsEnabled,
                                null, null, composer,
                                390, 472);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
