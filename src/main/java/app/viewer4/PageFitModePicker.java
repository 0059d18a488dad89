/*
 * Draws a vertically scrolling settings column when Compose invokes it with a Composer and change
 * flags. The column holds a help text, a row for each of two fit modes with a radio indicator and
 * a label, then the zoom percentage and a value control. The four fields are read on every pass.
 * selected and scale decide which row is shown as on, onSelect is remembered per row as the click
 * action, and scale with onScaleChange feeds the zoom control.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;

/**
 * Page size settings: a help text, fit-page and fit-width radio rows, then
 * the zoom percentage with its slider.
 */
public final class PageFitModePicker implements kotlin.jvm.functions.Function2 {
    public final float scale;
    public final kotlin.jvm.functions.Function1 onScaleChange;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onSelect;

    public PageFitModePicker(float scale, kotlin.jvm.functions.Function1 onScaleChange, boolean selected, kotlin.jvm.functions.Function1 onSelect) {
        this.scale = scale;
        this.onScaleChange = onScaleChange;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // When the low two bits equal 2, nothing has changed, so shouldExecute may skip the whole
        // body and fall through to skipToGroupEnd.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, force)) {
            androidx.compose.foundation.ScrollState scroll = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // Attaches the scroll state to the column so content taller than the screen can
            // scroll.
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scroll, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
            v2.g_2 factory = v2.h_2.b;
            // Opens the column node that lasts until the endNode after the zoom control; every
            // text and row emitted in between becomes its child.
            composer.startReusableNode();
            // composer.getInserting() chooses between creating the column node with factory and reusing the
            // existing one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written into the node before any children are emitted.
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            sc.x_2.a(b4.d_2.k0(R.string.pdf_page_size_help, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // This replace group wraps the option loop and must be closed by the endReplaceGroup
            // after it, or the composer's group structure becomes unbalanced.
            composer.startReplaceGroup(-1218470341);
            // Index 0 pairs true with the fit-page label and index 1 pairs false with the
            // fit-width label, so rows always appear in that order.
            kotlin.Pair[] options = new kotlin.Pair[2];
            Boolean fitPage = Boolean.TRUE;
            Integer fitPageLabel = R.string.pdf_fit_page;
            options[0] = new kotlin.Pair(fitPage, fitPageLabel);
            Boolean fitWidth = Boolean.FALSE;
            Integer fitWidthLabel = R.string.pdf_fit_width;
            options[1] = new kotlin.Pair(fitWidth, fitWidthLabel);
            Iterator iterator = w7.u_2.d0(options).iterator();
            float scale;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // scale is read on every loop check, so after the loop it still holds this.scale
                // for the percentage text and the zoom control.
                scale = this.scale;
                if (!hasNext) {
                    break;
                }
                kotlin.Pair option = (kotlin.Pair) iterator.next();
                boolean fit = (Boolean) option.getFirst();
                int labelRes = ((Number) option.getSecond()).intValue();
                androidx.compose.ui.Modifier rowModifier = y.n2_2.e(modifier, 1.0F);
                boolean selected = this.selected;
                // A mode is shown as on only while the zoom is exactly 100%.
                boolean isOn = fit == selected && scale == 1.0F;
                d3.m_2 role = new d3.m_2(3);
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                // The click action is rebuilt only when onSelect or this row's fit value has
                // changed, or when nothing is remembered yet; otherwise the remembered object is
                // reused.
                boolean inputsChanged = composer.changed(onSelect) | composer.changed(fit);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == f1.m_2.a) {
                    remembered = new b1.c1_2(5, onSelect, fit);
                    composer.updateRememberedValue(remembered);
                }
                // The row's whole width becomes one selectable target, marked with isOn, so
                // tapping anywhere on it sends that row's fit value to onSelect.
                androidx.compose.ui.Modifier selectableModifier = f0.c_2.b(rowModifier, isOn, false, role, (kotlin.jvm.functions.Function0) remembered, 10);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, selectableModifier);
                v2.g_2 rowFactory = v2.h_2.b;
                // Each row opens its own node, closed by the endNode at the end of the loop body,
                // which holds the radio indicator and the label.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                f1.t_2.R(composer, rowKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                // The indicator repeats the isOn test so the radio and the row's selected state
                // always agree.
                b1.c7_2.a(fit == selected && scale == 1.0F, null, false, null, composer, 48, 60);
                sc.x_2.a(b4.d_2.k0(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The cast truncates, so scale 2.5 shows 250% and scale 0.755 shows 75%.
            sc.x_2.a(db.b3_2.g((int) (100 * scale), "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            // The range runs from 0.5 to 10, that is 50% to 1000% in the text above.
            kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(0.5F, 10.0F);
            b1.v9_2.e(scale, this.onScaleChange, null, false, range, 0, null, null, null, composer, 0, 492);
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted column untouched.
            composer.skipToGroupEnd();
        }
        return kd.Unit.INSTANCE;
    }
}
