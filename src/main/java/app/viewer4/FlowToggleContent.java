/*
 * Composes the contents of a FlowRow for a drawing tool: up to three toggle controls chosen by
 * mode, then a content element. The first toggle appears when mode is in closedShapeTools, the
 * second when it is in enabledTools, and the third only for DrawingTool.Label. Each toggle shows
 * its matching show flag as checked and gets a click action built from its matching callback. Each
 * condition opens and closes a replace group on both branches, so the hidden case still leaves an
 * empty group in that position.
 */
package app.viewer4;

public final class FlowToggleContent implements kotlin.jvm.functions.Function3 {

    public final DrawingTool mode;
    public final boolean showFirst;
    public final kotlin.jvm.functions.Function1 onFirstToggle;
    public final boolean showSecond;
    public final kotlin.jvm.functions.Function1 onSecondToggle;
    public final boolean showThird;
    public final kotlin.jvm.functions.Function1 onThirdToggle;
    public final boolean enabled;
    public final boolean busy;
    public final kotlin.jvm.functions.Function0 content;

    public FlowToggleContent(DrawingTool mode, boolean showFirst, kotlin.jvm.functions.Function1 onFirstToggle, boolean showSecond, kotlin.jvm.functions.Function1 onSecondToggle, boolean showThird, kotlin.jvm.functions.Function1 onThirdToggle, boolean enabled, boolean busy, kotlin.jvm.functions.Function0 content) {
        this.mode = mode;
        this.showFirst = showFirst;
        this.onFirstToggle = onFirstToggle;
        this.showSecond = showSecond;
        this.onSecondToggle = onSecondToggle;
        this.showThird = showThird;
        this.onThirdToggle = onThirdToggle;
        this.enabled = enabled;
        this.busy = busy;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;

        ae.l_2.g(flowRowScope, "$this$FlowRow");

        // Skips the body when the group does not need to be recomposed.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            boolean contains = BitmapUtilsKt.closedShapeTools.contains(this.mode);
            // rememberedValue is compared with this object to detect that no click action has been
            // stored yet.
            Object composerEmpty = f1.m_2.a;
            if (contains) {
                composer.startReplaceGroup(-1242935335);
                // The non-short-circuit | makes both changed calls run on every pass, so the
                // composer records both values each time. The click action is rebuilt only when
                // the callback or the checked value changed, or when nothing is stored; otherwise
                // the stored instance is reused.
                boolean changed = composer.changed(this.onFirstToggle) | composer.changed(this.showFirst);
                kotlin.jvm.functions.Function1 onToggle = this.onFirstToggle;
                boolean checked = this.showFirst;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new b1.c1_2(2, onToggle, checked);
                    composer.updateRememberedValue(rememberedValue);
                }
                b1.w1_2.e(this.showFirst, (kotlin.jvm.functions.Function0) rememberedValue, CertificateViewer.labelFirst, null, false, null, null, null, null, null, composer, 384, 4088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1242687397);
                // Empty group when the toggle is hidden, so the group count is the same whether or
                // not the toggle shows.
                composer.endReplaceGroup();
            }
            if (BitmapUtilsKt.enabledTools.contains(this.mode)) {
                composer.startReplaceGroup(-1242488749);
                // Same remember pattern as the first toggle, keyed on the second callback and
                // flag.
                boolean changed2 = composer.changed(this.onSecondToggle) | composer.changed(this.showSecond);
                kotlin.jvm.functions.Function1 onToggle2 = this.onSecondToggle;
                boolean checked2 = this.showSecond;
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new b1.c1_2(3, onToggle2, checked2);
                    composer.updateRememberedValue(rememberedValue2);
                }
                b1.w1_2.e(this.showSecond, (kotlin.jvm.functions.Function0) rememberedValue2, CertificateViewer.labelSecond, null, false, null, null, null, null, null, composer, 384, 4088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1242235045);
                composer.endReplaceGroup();
            }
            if (this.mode == DrawingTool.Label) {
                composer.startReplaceGroup(-1242115292);
                // Same remember pattern again, for the third callback and flag.
                boolean changed3 = composer.changed(this.onThirdToggle) | composer.changed(this.showThird);
                kotlin.jvm.functions.Function1 onToggle3 = this.onThirdToggle;
                boolean checked3 = this.showThird;
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new b1.c1_2(4, onToggle3, checked3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                b1.w1_2.e(this.showThird, (kotlin.jvm.functions.Function0) rememberedValue3, CertificateViewer.labelThird, null, false, null, null, null, null, null, composer, 384, 4088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1241877925);
                composer.endReplaceGroup();
            }
            // Either flag enables the content, so busy keeps it enabled even when enabled is
            // false.
            boolean buttonEnabled = this.enabled || this.busy;
            ce.b_2.j(this.content, null, buttonEnabled, null, null, null, CertificateViewer.contentLambda, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
