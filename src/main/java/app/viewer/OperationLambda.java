/*
 * One lambda class serves two unrelated jobs, picked by the kind field that each constructor
 * fixes. Kind 0 is a composable taking an inner content lambda: it emits a padded row holding an
 * 18-unit icon, a 6-unit spacer and a weighted box that may show a caption and then renders the
 * inner content. Kind 1 takes a start and end index plus a flag and, when the editor accepts the
 * range for the stored text layout, moves the editor's selection to that range and bumps its
 * version counters. The long field is shared by both kinds with different uses.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;
import checks.Preconditions;
import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.RangeBounds;
import document.render.TextLayoutInfo;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import strings.KeyHashUpdater;
import text.TextStyle2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OperationLambda implements Function3 {
    /**
     * 0 when built from two strings, 1 when built from an editor and a text layout; invoke treats
     * every value other than 0 as kind 1.
     */
    public final int kind;
    public final long timestamp;
    public final Object target;
    public final Object extra;

    /**
     * For kind 0 the long is passed to both the icon and the caption text, target decides whether
     * the caption appears, and extra is the caption itself.
     */
    public OperationLambda(long timestamp, String target, String extra) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.target = target;
        this.extra = extra;
    }

    /**
     * For kind 1 the long is handed to every range check on the editor together with the text
     * layout.
     */
    public OperationLambda(DocumentEditor editor, TextLayoutInfo textLayout, long timestamp) {
        this.kind = 1;
        this.target = editor;
        this.extra = textLayout;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.g(function2, "inner");
                // When the caller left the change bits for the inner lambda unset, they are filled
                // in here: 4 if the instance changed since the last composition, 2 if it is the
                // same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(function2) ? 4 : 2;
                }
                androidx.compose.runtime.Applier applier = composer.getApplier();
                // The masked bits equal 18 only when the inner lambda is reported unchanged, and
                // then the composer may skip and jump to the group end; for example a changed
                // lambda gives 4 & 19 = 4, which is not 18, so the body runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier alignment2 = Alignment2.DEFAULT;
                    Modifier paddedModifier = BoxHelper.padding(alignment2, 8, 7);
                    androidx.compose.ui.Alignment alignment = AlignmentCompanion.rowAlignment;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.create(Alignment.start, alignment, composer, 48);
                    // The key hash and the current composition locals are captured before the node
                    // starts so they can be passed to it together with the measure policy and the
                    // materialized padded modifier.
                    int intValue1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB = ComposeUtilsKt.materialize(composer, paddedModifier);
                    ChangeFlags.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.b;
                    composer.startReusableNode();
                    // A fresh node is created only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.R(composer, boxMeasure, ComposeUiNode.f);
                    runtime.ComposerKt.R(composer, n, ComposeUiNode.e);
                    Integer numValueOf = intValue1;
                    runtime.ComposerKt.R(composer, numValueOf, ComposeUiNode.g);
                    runtime.ComposerKt.N(composer, ComposeUiNode.h);
                    runtime.ComposerKt.R(composer, modifierB, ComposeUiNode.d);
                    ImageVector imageVector = FileUtilsKt.defaultIcon();
                    Modifier iconModifier = SizeModifiers.size(alignment2, 18);
                    long j = this.timestamp;
                    IconRenderer.drawIcon(imageVector, null, iconModifier, j, composer, 432, 0);
                    BoxHelper.spacer(composer, SizeModifiers.width(alignment2, 6));
                    // The weight must be positive; 1.0 passes, and with fill set to true the box
                    // takes all the width left after the icon and spacer.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    MeasurePolicy columnMeasurePolicyD = BoxLayout.measurePolicy(AlignmentCompanion.boxAlignment, false);
                    int intValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB2 = ComposeUtilsKt.materialize(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.R(composer, columnMeasurePolicyD, ComposeUiNode.f);
                    runtime.ComposerKt.R(composer, n2, ComposeUiNode.e);
                    KeyHashUpdater.update(intValue2, composer, ComposeUiNode.g, composer, ComposeUiNode.h);
                    runtime.ComposerKt.R(composer, modifierB2, ComposeUiNode.d);
                    // The caption is shown only when the target string is empty; the two replace
                    // groups use distinct keys so composition can tell the branches apart when
                    // target switches between empty and non-empty.
                    if (((String) this.target).length() == 0) {
                        composer.startReplaceGroup(-478681657);
                        // The caption takes its text style from the AppSettings read from the
                        // ContentColorKey composition local.
                        androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer.consume(ContentColorKey.LOCAL)).textStyle;
                        ViewerUiKt.text((String) this.extra, SizeModifiers.fillMaxWidth(alignment2, 1.0f), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 48, 3120, 55288);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-478508677);
                        composer.endReplaceGroup();
                    }
                    // Only the change bits for the inner lambda (mask 14) are forwarded to it.
                    HashUtil.renderInner(intValue & 14, function2, composer, composer, true);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            default:
                DocumentEditor documentEditor = (DocumentEditor) this.target;
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) this.extra;
                // The two integers are the start and end positions of the range; the Boolean's
                // value is never used, but unboxing it through getClass throws if null is passed.
                int iIntValue = (Integer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean zBooleanValue = false;
                ((Boolean) obj3).getClass();
                long j2 = this.timestamp;
                // The range is checked once before beginEdit and again after it, so the selection
                // changes only if it is still valid once the edit has begun; failing either check
                // returns false with nothing else changed after that point.
                if (DocumentEditor.isPositionValid(documentEditor, j2, textLayoutInfo, iIntValue, iIntValue2)) {
                    documentEditor.beginEdit();
                    if (DocumentEditor.isPositionValid(documentEditor, j2, textLayoutInfo, iIntValue, iIntValue2)) {
                        documentEditor.pendingStyle = null;
                        int i = textLayoutInfo.startOffset;
                        // Both ends share the layout's start offset as their first coordinate, so
                        // the selection always lies within one text layout, running from the start
                        // index to the end index.
                        documentEditor.setSelection(new RangeBounds(new DocPosition(i, iIntValue), new DocPosition(i, iIntValue2)));
                        documentEditor.setErrorMessage(null);
                        // Clearing the pending style and error, resetting the edit count and
                        // raising both version numbers by one lets observers of the editor see
                        // that a new selection was made.
                        documentEditor.resetEditCount();
                        documentEditor.setEditVersion(documentEditor.getEditVersion() + 1);
                        documentEditor.setSelectionVersion(documentEditor.getSelectionVersion() + 1);
                        zBooleanValue = true;
                    }
                }
                // True only when both range checks passed and the selection was applied.
                return Boolean.valueOf(zBooleanValue);
        }
    }
}
