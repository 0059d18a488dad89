package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;

/**
 * Page size settings: a help text, fit-page and fit-width radio rows, then
 * the zoom percentage with its slider.
 */
public final class PageFitModePicker implements app.functions.Function2 {
    public final float scale;
    public final app.functions.Function1 onScaleChange;
    public final boolean selected;
    public final app.functions.Function1 onSelect;

    public PageFitModePicker(float scale, app.functions.Function1 onScaleChange, boolean selected, app.functions.Function1 onSelect) {
        this.scale = scale;
        this.onScaleChange = onScaleChange;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        app.compose.runtime.ComposerImpl composer = (app.compose.runtime.ComposerImpl) p1;
        int changed = (Integer) p2;
        // The body runs unless the low two bits of changed equal 2. Bit 0 is passed on as the
        // force flag.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(force, shouldRun)) {
            q.e2_2 scroll = q.o_2.r(composer);
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 scrollModifier = q.o_2.v(modifier, scroll, 14);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, scrollModifier);
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            // composer.S chooses between creating the column node with factory and reusing the
            // existing one.
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            sc.x_2.a(b4.d_2.k0(R.string.pdf_page_size_help, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // This group stays open across the option rows and is closed by r(false) after the
            // loop.
            composer.f0(-1218470341);
            // TRUE is fit page and FALSE is fit width; each is compared with selected.
            kd.Pair[] options = new kd.Pair[2];
            Boolean fitPage = Boolean.TRUE;
            Integer fitPageLabel = R.string.pdf_fit_page;
            options[0] = new kd.Pair(fitPage, fitPageLabel);
            Boolean fitWidth = Boolean.FALSE;
            Integer fitWidthLabel = R.string.pdf_fit_width;
            options[1] = new kd.Pair(fitWidth, fitWidthLabel);
            Iterator iterator = w7.u_2.d0(options).iterator();
            float scale;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reading scale before the exit check leaves it set after the loop for the
                // percentage text and the slider.
                scale = this.scale;
                if (!hasNext) {
                    break;
                }
                kd.Pair option = (kd.Pair) iterator.next();
                boolean fit = (Boolean) option.first;
                int labelRes = ((Number) option.second).intValue();
                v1.r_2 rowModifier = y.n2_2.e(modifier, 1.0F);
                boolean selected = this.selected;
                // A mode is shown as on only while the zoom is exactly 100%.
                boolean isOn = fit == selected && scale == 1.0F;
                d3.m_2 role = new d3.m_2(3);
                app.functions.Function1 onSelect = this.onSelect;
                // The click handler is rebuilt only when onSelect or fit changes; otherwise the
                // stored one is reused.
                boolean inputsChanged = composer.h(onSelect) | composer.i(fit);
                Object remembered = composer.T();
                if (inputsChanged || remembered == f1.m_2.a) {
                    remembered = new b1.c1_2(5, onSelect, fit);
                    composer.q0(remembered);
                }
                v1.r_2 selectableModifier = f0.c_2.b(rowModifier, isOn, false, role, (app.functions.Function0) remembered, 10);
                v1.h_2 centerVertically = v1.b_2.r;
                y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                f1.u1_2 rowLocalMap = composer.n();
                v1.r_2 rowMaterialized = me.j_2.u0(composer, selectableModifier);
                v2.g_2 rowFactory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(rowFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                f1.t_2.R(composer, rowKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                // This repeats isOn, so keep the two expressions the same.
                b1.c7_2.a(fit == selected && scale == 1.0F, null, false, null, composer, 48, 60);
                sc.x_2.a(b4.d_2.k0(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                composer.r(true);
            }
            composer.r(false);
            // The cast truncates: a scale of 0.5 shows "50%", and 1.255 shows "125%".
            sc.x_2.a(db.b3_2.g((int) (100 * scale), "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            // The slider range of 0.5 to 10.0 is 50% to 1000%. Any value other than exactly 1.0
            // leaves both modes shown as off.
            fe.e_2 range = new fe.e_2(0.5F, 10.0F);
            b1.v9_2.e(scale, this.onScaleChange, null, false, range, 0, null, null, null, composer, 0, 492);
            composer.r(true);
        } else {
            // Inputs are unchanged and the earlier output is kept.
            composer.Z();
        }
        return kd.Unit.INSTANCE;
    }
}
