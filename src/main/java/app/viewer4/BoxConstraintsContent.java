/*
 * Content lambda for a BoxWithConstraints that places one PdfFormWidget. It reads the box's
 * maximum size and maps the minimum corner of the widget rect into that space with
 * FormFieldMessages.toPageX and toPageY, using shape and height. It then emits a top-start layout
 * node offset by the result. Inside that node it passes a remembered click action, plus a
 * SettingsContent block built from the widget, callbacks and width flag, to b1.r_2.a. Remembered
 * lambdas are rebuilt only when their inputs change.
 */
package app.viewer4;

import app.billing.upsell.ConditionalAction;
import app.document3.Rect2;
import app.docx.LayoutLambda;
import app.ui4.SettingsContent;

public final class BoxConstraintsContent implements kotlin.jvm.functions.Function3 {
    public final PdfFormWidget enabled;
    public final float height;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final float shape;
    public final boolean width;

    public BoxConstraintsContent(float shape, float height, PdfFormWidget pdfFormWidget, boolean width, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function1 onChange) {
        this.shape = shape;
        this.height = height;
        this.enabled = pdfFormWidget;
        this.width = width;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Rect2 rect = this.enabled.rect;
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(scope, "$this$BoxWithConstraints");
        // When the caller has not already set the scope's change bits in changed, it asks the
        // composer: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // composer.shouldExecute compares the masked change bits with 18 to decide whether to run
        // the body. Otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            long constraints = scope.b;
            float maxWidth = s3.a_2.i(constraints);
            float maxHeight = s3.a_2.h(constraints);
            // Returns before emitting any node when the box has no area or when shape or height is
            // not positive. This way no widget is placed against a zero or negative size.
            if ((maxWidth <= 0.0F || maxHeight <= 0.0F) || this.shape <= 0.0F || this.height <= 0.0F) {
                return kd.o_2.a;
            }
            float offsetX = FormFieldMessages.toPageX(rect.getMinX(), maxWidth, this.shape);
            float offsetY = FormFieldMessages.toPageY(rect.getMinY(), maxHeight, this.height);
            // Uses | instead of || so that both changed calls always run. Each call stores its
            // value in the composer's slots, and skipping one would shift the slots on later
            // passes.
            boolean offsetChanged = composer.changed(offsetX) | composer.changed(offsetY);
            Object offsetLambda = composer.rememberedValue();
            // The LayoutLambda that carries the offset is recreated only when an offset changed or
            // the slot holds f1.m_2.a. Otherwise the remembered instance is reused.
            if (offsetChanged || offsetLambda == f1.m_2.a) {
                offsetLambda = new LayoutLambda(offsetX, offsetY, 3);
                composer.updateRememberedValue(offsetLambda);
            }
            androidx.compose.ui.Modifier modifier = y.n2_2.o(y.c_2.o(v1.o_2.h, (kotlin.jvm.functions.Function1) offsetLambda), 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node emission creates a node on first insertion and reuses the existing one on
            // recomposition. It then updates the measure policy, locals, key hash and modifier
            // before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, Integer.valueOf(compositeKeyHash), v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The click action is remembered against width and onClick, again using | so that both
            // change checks always run.
            boolean widthChanged = composer.changed(this.width);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            boolean actionChanged = widthChanged | composer.changed(onClick);
            Object action = composer.rememberedValue();
            if (actionChanged || action == f1.m_2.a) {
                action = new ConditionalAction(this.width, onClick, 19);
                composer.updateRememberedValue(action);
            }
            b1.r_2.a(true, (kotlin.jvm.functions.Function0) action, null, 0L, null, null, null, 0L, 0.0f, 0.0f, p1.l_2.d(1663670197, new SettingsContent(this.enabled, onClick, this.onLongClick, this.width, this.onChange), composer), composer, 6, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
