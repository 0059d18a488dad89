/*
 * Lays out one bottom-sheet row inside a BoxWithConstraints. The row holds a label, a content
 * block built from FileInfoContent with the title, subtitle and both states, and a trailing
 * ActionBar that calls onClick. In the stacked arrangement the label sits above the content in a
 * weighted column. Side by side, the label has its own modifier and the content fills a weighted
 * box. Every layout node is opened with startReusableNode, given its values with the ComposeUiNode
 * setters and closed with endNode, so those calls must stay paired and in order.
 */
package app.viewer3;

import app.home.ActionLauncher;
import app.home.FileInfoContent;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.ColumnMeasure;
import layout.LayoutCompute;
import layout.RowLayout;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import s3.ColumnWidth;
import strings.BuilderAppender;
import t2.LayoutPolicy;
import text.TextStyle2;
import z.Preconditions;

public final class ViewerBottomSheetContent implements Function3 {
    /**
     * Scale factor. A value of 1.5 or more forces the stacked arrangement whatever the available
     * width.
     */
    public final float weight;
    public final String title;
    public final String subtitle;
    public final MutableState expanded;
    public final MutableState selected;
    public final String label;
    public final Function0 onClick;
    public final String fileName;

    public ViewerBottomSheetContent(float weight, String title, String subtitle, MutableState expanded, MutableState selected, String label, Function0 onClick, String fileName) {
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller supplied no change bits for the scope (mask & 6 is 0), the composer is
        // asked directly. Bit 4 or bit 2 is then set for the skip test that follows.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body runs only when (intValue & 19) != 18. Otherwise only composer2.skipToGroupEnd() is called
        // and nothing is emitted.
        if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Stack the label above the content when narrower than 400 or when weight is at least 1.5
            boolean z = (ColumnWidth.b(boxWithConstraintsScope.c(), 400) < 0) || this.weight >= 1.5f;
            // Built once and invoked in whichever branch runs, so the content block is emitted
            // exactly once per pass, inside that branch's container.
            ComposableLambda d2 = ComposeUtils.d(-693027276, new FileInfoContent(this.title, this.subtitle, this.expanded, this.selected, 5), composer2);
            androidx.compose.ui.layout.MeasurePolicy a2 = RowLayout.a(Alignment.a, AlignmentCompanion.p, composer2, 48);
            // The composite key hash, the composition locals and the modifier are read before the
            // node is started, then written into it by the setters below.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
            Modifier fillModifier = ComposeUtilsKt.materializeModifierScoped(composer2, Alignment2.g);
            NodeApplier applier = ComposeUiNode.b;
            composer2.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(applier);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.f;
            // Each value is passed with its matching ComposeUiNode setter, in the order measure
            // policy, locals, key hash, the setter that takes no value, then modifier.
            ComposerKt.R(composer2, a2, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.e;
            ComposerKt.R(composer2, n, setLocalMap);
            Integer valueOf = hashCode;
            NodeSetter setHashCode = ComposeUiNode.g;
            ComposerKt.R(composer2, valueOf, setHashCode);
            NodeSetterNoValue setNoValue = ComposeUiNode.h;
            ComposerKt.N(composer2, setNoValue);
            NodeSetter setModifier = ComposeUiNode.d;
            ComposerKt.R(composer2, fillModifier, setModifier);
            String label = this.label;
            // Both branches sit in replaceable groups with distinct keys. Switching arrangement
            // therefore replaces the label and content nodes instead of reusing the other branch's
            // slots.
            if (z) {
                composer2.startReplaceGroup(1098769146);
                // The weight is the constant 1.0, so this condition holds and the clamp below
                // leaves 1.0 as is. The column gets weight 1 with its fill flag set.
                if (!(1.0f > 0.0d)) {
                    Preconditions.a("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : (float) 1.0f, true);
                ColumnMeasure columnMeasure = LayoutCompute.a(Alignment.c, AlignmentCompanion.s, composer2, 0);
                int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap n2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer2, weightModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(applier);
                } else {
                    composer2.useNode();
                }
                ComposerKt.R(composer2, columnMeasure, setMeasurePolicy);
                ComposerKt.R(composer2, n2, setLocalMap);
                BuilderAppender.q(hashCode2, composer2, setHashCode, composer2, setNoValue);
                ComposerKt.R(composer2, modifier, setModifier);
                // The stacked label and the side-by-side label read different text styles from the
                // same AppSettings. Both take their size from the same typography value.
                androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer2.consume(ContentColorKey.a)).n;
                TextBlock.b(label, null, ((Typography) composer2.consume(LocalTypography.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131066);
                // Emitted inside the column after the label, so the stacked layout reads label
                // first and content below it.
                d2.invoke(composer2, 6);
                // Closes the column node. The outer row node stays open until the ActionBar has
                // been added.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-297688504);
                // Only in this branch does the label get its own modifier. In the stacked branch
                // it is passed null.
                Modifier a3 = BoxHelper.A(SizeModifiers.s(Alignment2.g, 144), 0.0f, 0.0f, 12, 0.0f, 11);
                androidx.compose.ui.text.TextStyle textStyle22 = ((AppSettings) composer2.consume(ContentColorKey.a)).l;
                long j2 = ((Typography) composer2.consume(LocalTypography.a)).s;
                TextBlock.b(label, a3, j2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer2, 48, 0, 131064);
                if (!(1.0f > 0.0d)) {
                    Preconditions.a("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier2 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : (float) 1.0f, true);
                // The content sits in a weighted box rather than a column, because nothing is
                // placed above it in this arrangement.
                LayoutPolicy boxPolicy = BoxLayout.d(AlignmentCompanion.g, false);
                int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap n3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposeUtilsKt.materializeModifierScoped(composer2, weightModifier2);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(applier);
                } else {
                    composer2.useNode();
                }
                ComposerKt.R(composer2, boxPolicy, setMeasurePolicy);
                ComposerKt.R(composer2, n3, setLocalMap);
                BuilderAppender.q(hashCode3, composer2, setHashCode, composer2, setNoValue);
                ComposerKt.R(composer2, modifier2, setModifier);
                d2.invoke(composer2, 6);
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            // The trailing button is emitted after either branch, as the last child of the row.
            // Its content lambda is built from fileName through ActionLauncher.
            ActionBar.c(this.onClick, SizeModifiers.o(Alignment2.g, 48), false, null, null, ComposeUtils.d(-1170025100, new ActionLauncher(this.fileName, 8), composer2), composer2, 1572912, 60);
            // Closes the row node opened before the branch. It must come after the ActionBar so
            // the button lands inside the row.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.a;
    }
}
