package app.viewer4;

/**
 * Body of a FlowRow. It shows up to three toggles, each gated by the drawing mode, followed by the
 * content button.
 */
public final class FlowToggleContent implements zd.f_2 {

    public final DrawingTool mode;
    public final boolean showFirst;
    public final zd.c_2 onFirstToggle;
    public final boolean showSecond;
    public final zd.c_2 onSecondToggle;
    public final boolean showThird;
    public final zd.c_2 onThirdToggle;
    public final boolean enabled;
    public final boolean busy;
    public final zd.a_2 content;

    public FlowToggleContent(DrawingTool mode, boolean showFirst, zd.c_2 onFirstToggle, boolean showSecond, zd.c_2 onSecondToggle, boolean showThird, zd.c_2 onThirdToggle, boolean enabled, boolean busy, zd.a_2 content) {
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
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        y.y0 flowRowScope = (y.y0) scopeArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        // Change bitmask from the caller. Bit 0 and the 0x11 mask decide whether the body can be
        // skipped.
        int intValue = (Integer) changedArg;

        ae.l_2.g(flowRowScope, "$this$FlowRow");

        // Skips the body when the group does not need to be recomposed.
        if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
            // The first toggle appears only for modes in closedShapeTools.
            boolean contains = BitmapUtilsKt.closedShapeTools.contains(this.mode);
            f1.z0_2 composerEmpty = f1.m_2.a;
            if (contains) {
                // Each branch opens a group with its own key and closes it at once. This keeps the
                // shown and hidden cases in separate slots when the mode changes.
                composer.f0(-1242935335);
                boolean changed = composer.h(this.onFirstToggle) | composer.i(this.showFirst);
                zd.c_2 onToggle = this.onFirstToggle;
                boolean checked = this.showFirst;
                Object rememberedValue = composer.T();
                // The click lambda is rebuilt only when the callback or checked value changed, or
                // nothing is remembered yet. Otherwise the cached one is reused.
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new b1.c1_2(2, onToggle, checked);
                    composer.q0(rememberedValue);
                }
                b1.w1_2.e(this.showFirst, (zd.a_2) rememberedValue, CertificateViewer.labelFirst, null, false, null, null, null, null, null, composer, 384, 4088);
                composer.r(false);
            } else {
                composer.f0(-1242687397);
                composer.r(false);
            }
            if (BitmapUtilsKt.enabledTools.contains(this.mode)) {
                composer.f0(-1242488749);
                boolean changed2 = composer.h(this.onSecondToggle) | composer.i(this.showSecond);
                zd.c_2 onToggle2 = this.onSecondToggle;
                boolean checked2 = this.showSecond;
                Object rememberedValue2 = composer.T();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new b1.c1_2(3, onToggle2, checked2);
                    composer.q0(rememberedValue2);
                }
                b1.w1_2.e(this.showSecond, (zd.a_2) rememberedValue2, CertificateViewer.labelSecond, null, false, null, null, null, null, null, composer, 384, 4088);
                composer.r(false);
            } else {
                composer.f0(-1242235045);
                composer.r(false);
            }
            // The third toggle appears only in Label mode.
            if (this.mode == DrawingTool.Label) {
                composer.f0(-1242115292);
                boolean changed3 = composer.h(this.onThirdToggle) | composer.i(this.showThird);
                zd.c_2 onToggle3 = this.onThirdToggle;
                boolean checked3 = this.showThird;
                Object rememberedValue3 = composer.T();
                if (changed3 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new b1.c1_2(4, onToggle3, checked3);
                    composer.q0(rememberedValue3);
                }
                b1.w1_2.e(this.showThird, (zd.a_2) rememberedValue3, CertificateViewer.labelThird, null, false, null, null, null, null, null, composer, 384, 4088);
                composer.r(false);
            } else {
                composer.f0(-1241877925);
                composer.r(false);
            }
            // The button stays enabled while busy, even when enabled is false.
            boolean buttonEnabled = this.enabled || this.busy;
            ce.b_2.j(this.content, null, buttonEnabled, null, null, null, CertificateViewer.contentLambda, composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
