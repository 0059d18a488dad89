/*
 * Renders one row of a document block inside a Compose RowScope: an optional fixed-width label
 * column, then a box that takes the rest of the row width and holds the block's text. All inputs
 * come in through the constructor and are read only in invoke, which is called with the row scope,
 * the composer and change flags. When the stored TextRun has a label, the label is drawn first,
 * with a width taken from the BlockLayout. The weighted box then renders the run through
 * PptxContentKt.renderTextBlock when an editor and an overlay state are both present, and through
 * a BlockRenderStep lambda otherwise.
 */
package app.docx;

import docx.DocxDrawingOccurrence;

import java.util.Map;
import java.util.Set;

/**
 * Every field is final and set at construction, so each recomposition renders from the same
 * values.
 */
public final class DirectionalRowContent implements kotlin.jvm.functions.Function3 {
    public final TextRun linkTarget;
    public final BlockLayout sizeConfig;
    public final androidx.compose.ui.text.TextStyle itemColor;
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
    public final kotlin.jvm.functions.Function1 accessibilityRole;

    public DirectionalRowContent(TextRun linkTarget, BlockLayout sizeConfig, androidx.compose.ui.text.TextStyle itemColor, DocumentEditor textStyle, EditorOverlayState shape, long onClick, long shadowColor, long borderStyle, Map shadowElevation, long textDecoration, long itemCount, long hasPressStateModifier, boolean bullet, DocxDrawingOccurrence content, Set hasCustomPressModifier, kotlin.jvm.functions.Function1 accessibilityRole, LayoutResult layoutResult) {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments are cast without checks, so other types fail here with
        // ClassCastException, and a null changedArg fails on unboxing.
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment vertical = androidx.compose.ui.Alignment.Companion.getTopStart();
        ae.l_2.g(buttonScope, "$this$DocxDirectionalRow");
        // When bits 2 and 4 are both clear, the caller gave no verdict on the scope, so the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(buttonScope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning bits 16 and 2 are set
        // and bit 1 is clear: changed = 18 or 22 gives 18 and skips, while 2 or 19 runs the body.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            TextRun textRun = this.linkTarget;
            String str = textRun.label;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            BlockLayout blockLayout = this.sizeConfig;
            androidx.compose.ui.text.TextStyle textStyle2 = this.itemColor;
            // With no label there is no label column, but an empty group with its own key is still
            // opened and closed, so the composer can tell the two branches apart by key across
            // recompositions.
            if (str == null) {
                composer.startReplaceGroup(-1808684597);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1808684596);
                // Width of the label column: a negative firstLineIndentDp becomes a positive
                // width, and zero, positive or NaN values fall back to 24. For example, -12 gives
                // 12, 0 gives 24, and 8 gives -8, which fails the test and so gives 24.
                float indent = -blockLayout.firstLineIndentDp;
                Float f = indent;
                if (!(indent > 0.0f)) {
                    f = null;
                }
                float floatValue = f != null ? f.floatValue() : 24.0f;
                androidx.compose.ui.Modifier s = y.n2_2.s(modifier, 0);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(vertical, false);
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier2 = me.j_2.u0(composer, s);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // A node is created only while inserting; on recomposition the existing node is
                // reused and the values below are written into it again.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, hash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, modifier2, v2.h_2.d);
                // The label is wrapped as an annotated string for DocumentText, and floatValue is
                // given to its modifier both negated and positive.
                DocumentTextKt.DocumentText(g3.AnnotatedStrings.create(str), g3.s0_2.a(textStyle2, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, r3.q_2.c, null, 0, 16515071), y.n2_2.s(y.c_2.q(-floatValue), floatValue), null, null, 0.0f, false, false, null, composer, 0, 504);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // weight with fill = true gives this box whatever row width is left after the label
            // column.
            androidx.compose.ui.Modifier w = buttonScope.weight(modifier, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.r_2.d(vertical, false);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier3 = me.j_2.u0(composer, w);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory2 = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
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
            kotlin.jvm.functions.Function1 role = this.accessibilityRole;
            EditorOverlayState overlayState;
            // overlayState is assigned only when documentEditor is non-null, so this path needs
            // both to be non-null; otherwise the BlockRenderStep path runs.
            if (documentEditor != null && (overlayState = this.shape) != null) {
                composer.startReplaceGroup(-1808683672);
                // Every stored field except sizeConfig is passed on here, in the order
                // renderTextBlock takes them.
                PptxContentKt.renderTextBlock(textRun, textStyle2, documentEditor, overlayState, this.onClick, this.shadowColor, this.borderStyle, this.shadowElevation, this.textDecoration, this.itemCount, pressState, this.bullet, docxDrawingOccurrence, set, role, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1807685937);
                // This path passes sizeConfig instead of the editor, the overlay and most long
                // values, and invokes the composable lambda at once inside its own group with
                // flags 6.
                androidx.compose.runtime.internal.ComposableLambda m = p1.l_2.d(153643485, new BlockRenderStep(textRun, textStyle2, blockLayout, docxDrawingOccurrence, set, role, pressState), composer);
                composer.startReplaceGroup(634463846);
                m.invoke(composer, 6);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Closes the weighted box; the label box was already closed inside its own branch.
            composer.endNode();
        } else {
            // Nothing relevant changed, so the earlier output of this group is kept.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
