package app.docx;

import docx.DocxDrawingOccurrence;

import java.util.Map;
import java.util.Set;

/**
 * Row content with an optional label column for the first line, followed by the text body, which
 * fills the remaining width.
 */
public final class DirectionalRowContent implements zd.f_2 {
    public final TextRun linkTarget;
    public final BlockLayout sizeConfig;
    public final g3.s0_2 itemColor;
    public final DocumentEditor textStyle;
    public final EditorOverlayState shape;
    public final long onClick;
    public final long shadowColor;
    public final long borderStyle;
    public final Map shadowElevation;
    public final long textDecoration;
    public final long itemCount;
    public final long hasPressStateModifier;
    public final boolean bullet;
    public final DocxDrawingOccurrence content;
    public final Set hasCustomPressModifier;
    public final zd.c_2 accessibilityRole;

    public DirectionalRowContent(TextRun linkTarget, BlockLayout sizeConfig, g3.s0_2 itemColor, DocumentEditor textStyle, EditorOverlayState shape, long onClick, long shadowColor, long borderStyle, Map shadowElevation, long textDecoration, long itemCount, long hasPressStateModifier, boolean bullet, DocxDrawingOccurrence content, Set hasCustomPressModifier, zd.c_2 accessibilityRole, LayoutResult layoutResult) {
        this.linkTarget = linkTarget;
        this.sizeConfig = sizeConfig;
        this.itemColor = itemColor;
        this.textStyle = textStyle;
        this.shape = shape;
        this.onClick = onClick;
        this.shadowColor = shadowColor;
        this.borderStyle = borderStyle;
        this.shadowElevation = shadowElevation;
        this.textDecoration = textDecoration;
        this.itemCount = itemCount;
        this.hasPressStateModifier = hasPressStateModifier;
        this.bullet = bullet;
        this.content = content;
        this.hasCustomPressModifier = hasCustomPressModifier;
        this.accessibilityRole = accessibilityRole;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        y.k2_2 buttonScope = (y.k2_2) scopeArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        v1.i_2 vertical = v1.b_2.h;
        ae.l_2.g(buttonScope, "$this$DocxDirectionalRow");
        // When the caller left the scope bits (mask 6) at zero, they are set here to 4 or 2 from a
        // composer check.
        if ((changed & 6) == 0) {
            changed |= composer.h(buttonScope) ? 4 : 2;
        }
        // The body runs or is skipped according to the force bit and whether the masked bits
        // differ from 18.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceFlag, shouldCompose)) {
            TextRun textRun = this.linkTarget;
            String str = textRun.label;
            v1.o_2 modifier = v1.o_2.h;
            BlockLayout blockLayout = this.sizeConfig;
            g3.s0_2 textStyle2 = this.itemColor;
            // The two group keys differ by one so the with-label and no-label branches stay
            // distinct; keep them unique.
            if (str == null) {
                composer.f0(-1808684597);
                composer.r(false);
            } else {
                composer.f0(-1808684596);
                // The label width comes from a negative first-line indent, i.e. a hanging indent.
                // For example, -18 gives 18, while 0 or any positive indent falls back to 24.
                float indent = -blockLayout.firstLineIndentDp;
                Float f = indent;
                if (!(indent > 0.0f)) {
                    f = null;
                }
                float floatValue = f != null ? f.floatValue() : 24.0f;
                v1.r_2 s = y.n2_2.s(modifier, 0);
                t2.x0_2 measurePolicy = y.r_2.d(vertical, false);
                int hash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 modifier2 = me.j_2.u0(composer, s);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, hash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, modifier2, v2.h_2.d);
                // floatValue sets both the label's shift and its width, so the label sits inside
                // the hanging indent.
                DocumentTextKt.DocumentText(new g3.g_2(str), g3.s0_2.a(textStyle2, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, r3.q_2.c, null, 0, 16515071), y.n2_2.s(y.c_2.q(-floatValue), floatValue), null, null, 0.0f, false, false, null, composer, 0, 504);
                composer.r(true);
                composer.r(false);
            }
            // The body takes weight 1.0 and so fills whatever width the label leaves.
            v1.r_2 w = buttonScope.b(modifier, 1.0f);
            t2.x0_2 measurePolicy2 = y.r_2.d(vertical, false);
            int hash2 = Long.hashCode(composer.T);
            f1.u1_2 localMap2 = composer.n();
            v1.r_2 modifier3 = me.j_2.u0(composer, w);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory2 = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory2);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy2, v2.h_2.f);
            f1.t_2.R(composer, localMap2, v2.h_2.e);
            f1.t_2.R(composer, hash2, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier3, v2.h_2.d);
            DocumentEditor documentEditor = this.textStyle;
            long pressState = this.hasPressStateModifier;
            DocxDrawingOccurrence docxDrawingOccurrence = this.content;
            Set set = this.hasCustomPressModifier;
            zd.c_2 role = this.accessibilityRole;
            EditorOverlayState overlayState;
            // The editor path needs both documentEditor and shape. If either is null, the block is
            // drawn through BlockRenderStep instead.
            if (documentEditor != null && (overlayState = this.shape) != null) {
                composer.f0(-1808683672);
                PptxContentKt.renderTextBlock(textRun, textStyle2, documentEditor, overlayState, this.onClick, this.shadowColor, this.borderStyle, this.shadowElevation, this.textDecoration, this.itemCount, pressState, this.bullet, docxDrawingOccurrence, set, role, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1807685937);
                p1.g_2 m = p1.l_2.d(153643485, new BlockRenderStep(textRun, textStyle2, blockLayout, docxDrawingOccurrence, set, role, pressState), composer);
                composer.f0(634463846);
                m.n(composer, 6);
                composer.r(false);
                composer.r(false);
            }
            // Closes the body node opened above. Each f0 or j0 call must be matched by an r call,
            // or the composer's group structure breaks.
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
