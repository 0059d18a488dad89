/*
 * Composes a panel of items with Cancel, Back and Done actions, as a function of (Composer,
 * changed flags) whose body is chosen by classId. Ids 0 and 2 open a Scaffold using the
 * extra-large shape and text style from composition locals, passing a new instance of this class
 * with id 4 or 5, held by ComposeUtils.rememberKeyedState. Ids 1 and 3 pass the list and callbacks
 * to DocumentViewKt.saveMenu or showImageSaveDialog. Id 4 and the default branch build a column
 * with a title, a spacer, a weighted Ribbon fed by LazyListContent5 and a row of buttons wired to
 * the stored callbacks.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.strings.ViewerMiscStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalShapes;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.Typography;
import app.ui2.RibbonKt;
import app.viewer3.ViewerUiKt;
import check.Preconditions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.WeightModifier;
import misc.Utils;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;

public final class MarkupPanelContent implements Function2 {
    public final Function0 onBack;
    /**
     * The list drives both the Ribbon rows and whether Cancel appears; composer.changed on it
     * decides whether the row builder is rebuilt.
     */
    public final List items;
    public final Function0 onCancel;
    // Selects which composable body invoke renders.
    public final int classId;
    public final Function0 onDone;
    public final Function1 onItemClick;
    public final Function1 onToggle;

    /**
     * classId comes from the last argument; onToggle is the sixth argument here but the third in
     * the other constructor, so the argument order must match the overload being called.
     */
    public MarkupPanelContent(List list, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function1 function12, int i, int i2) {
        this.classId = i2;
        this.items = list;
        this.onItemClick = function1;
        this.onCancel = function0;
        this.onBack = function02;
        this.onDone = function03;
        this.onToggle = function12;
    }

    /**
     * Cases 0 and 2 call this overload to build the id 4 and id 5 bodies, passing items,
     * onItemClick, onToggle, onCancel, onBack and onDone in this order.
     */
    public MarkupPanelContent(List list, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.classId = i;
        this.items = list;
        this.onItemClick = function1;
        this.onToggle = function12;
        this.onCancel = function0;
        this.onBack = function02;
        this.onDone = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer; the second is the boxed changed flags, unboxed in
        // each case.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0: {
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping. For example, flags 6 (binary 110) have low bits 2, so
                // an unchanged call may skip, while flags 5 have low bits 1 and run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Scaffold.show(null, ((Shapes) composer.consume(LocalShapes.key)).extraLarge, ((Typography) composer.consume(LocalTypography.key)).textStyle, 0L, 4, 0.0f, null, ComposeUtils.rememberKeyedState(-325042325, new MarkupPanelContent(this.items, this.onItemClick, this.onToggle, this.onCancel, this.onBack, this.onDone, 4), composer), composer, 12607488, 105);
                } else {
                    // skipToGroupEnd keeps this group's previous output when the body is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                // Passes the list and all five callbacks straight through; the callee's own flags
                // come from ComposerKt.key.
                DocumentViewKt.saveMenu(this.items, this.onItemClick, this.onCancel, this.onBack, this.onDone, this.onToggle, composer, ComposerKt.key(196609));
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same as case 0 except for the group key and the inner id 5, which selects
                    // the default branch with its images title and alternate labels.
                    Scaffold.show(null, ((Shapes) composer.consume(LocalShapes.key)).extraLarge, ((Typography) composer.consume(LocalTypography.key)).textStyle, 0L, 4, 0.0f, null, ComposeUtils.rememberKeyedState(-1637922657, new MarkupPanelContent(this.items, this.onItemClick, this.onToggle, this.onCancel, this.onBack, this.onDone, 5), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj2).intValue();
                // Like case 1, but routes to the image save dialog.
                DocumentViewKt.showImageSaveDialog(this.items, this.onItemClick, this.onCancel, this.onBack, this.onDone, this.onToggle, composer, ComposerKt.key(196609));
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(z, i)) {
                    androidx.compose.ui.Modifier alignment2 = Alignment2.companion;
                    Modifier modifierSized = SizeModifiers.sized(SizeModifiers.fillFraction(alignment2, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = LayoutCompute.columnMeasurePolicy(Alignment.columnArrangement, AlignmentCompanion.columnAlignment, composer, 0);
                    // The composite key hash identifies this position in the composition and is
                    // written to the node below, alongside the locals.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materializing resolves composed modifiers in this composer's scope before
                    // the modifier is set on the node.
                    Modifier modifierMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, modifierSized);
                    ChangeFlags.Default.getClass();
                    NodeApplier constructor = ComposeUiNode.Constructor;
                    // Opens the column node, which must be matched by the second endNode at the
                    // end of this case, after the nested row node closes.
                    composer.startNode();
                    // While inserting (the first composition of this group) a new layout node is
                    // created; on recomposition the existing node is reused through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    // Each setter writes one property to the current node, in the same order the
                    // row node uses below.
                    ComposerKt.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposerKt.set(composer, localMap, setLocals);
                    Integer numValueOf = Integer.valueOf(keyHash);
                    NodeSetter setDensity = ComposeUiNode.SetDensity;
                    ComposerKt.set(composer, numValueOf, setDensity);
                    NodeSetterNoValue reconcile = ComposeUiNode.Reconcile;
                    ComposerKt.setNoValue(composer, reconcile);
                    NodeSetter setModifier = ComposeUiNode.SetModifier;
                    ComposerKt.set(composer, modifierMaterialized, setModifier);
                    // The title reads the railAttachments string from LocalizedStrings and its
                    // text style from the ContentColorKey local.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(ViewerMiscStrings.railAttachments, new Object[0], composer), BoxHelper.padding(alignment2, 20, 16, 0.0f, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.key)).textStyle, composer, 48, 0, 65532);
                    RibbonSpacer.spacer(null, 0.0f, 0L, composer, 0, 7);
                    if (!(1.0f > 0.0)) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    // Weight 1 gives the Ribbon the height left over by the title, the spacer and
                    // the button row.
                    WeightModifier weightModifier = new WeightModifier(1.0f, false);
                    List list = this.items;
                    // The row builder is remembered and rebuilt only when list, onItemClick or
                    // onToggle changes or the slot is still Empty, so Ribbon receives the same
                    // function instance across otherwise unchanged recompositions.
                    boolean zChanged = composer.changed(list);
                    Function1 function1 = this.onItemClick;
                    boolean zChanged2 = zChanged | composer.changedInstance(function1);
                    Function1 function12 = this.onToggle;
                    boolean zChanged3 = zChanged2 | composer.changedInstance(function12);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue == ComposerCompanion.Empty) {
                        // Mode 1 is passed to LazyListContent5 here and the default branch passes
                        // 0; note the argument order is list, onToggle, onItemClick.
                        objRememberedValue = new LazyListContent5(list, function12, function1, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    RibbonKt.Ribbon(weightModifier, null, null, null, null, false, (Function1) objRememberedValue, composer, 0, 126);
                    Modifier modifierAll = BoxHelper.paddingAll(SizeModifiers.fillFraction(alignment2, 1.0f), 8);
                    RowMeasure rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.rowArrangement, AlignmentCompanion.rowAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialized2 = ComposeUtilsKt.materializeModifierScoped(composer, modifierAll);
                    // Opens the button row inside the still-open column node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, localMap2, setLocals);
                    // Writes the row's composite key hash and reconcile step in one helper call,
                    // where the column wrote them with separate set calls.
                    Utils.applyCompositeKeyHash(keyHash2, composer, setDensity, composer, reconcile);
                    ComposerKt.set(composer, modifierMaterialized2, setModifier);
                    // Cancel appears only with more than one item: two items give Cancel, Back and
                    // Done, while one or zero give Back and Done. Each branch opens its own
                    // replaceable group with a distinct key, so the slot table stays aligned when
                    // the count crosses that threshold.
                    if (list.size() > 1) {
                        composer.startReplaceableGroup(-2113831158);
                        ComposableLambda composableLambda = PdfTextShaping.cancelLabel;
                        ButtonKt.PlainButton(this.onCancel, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-2113720643);
                        composer.endReplaceGroup();
                    }
                    // Back and Done always show, after the optional Cancel, with fixed labels from
                    // PdfTextShaping.
                    ButtonKt.PlainButton(this.onBack, null, false, null, null, null, PdfTextShaping.backLabel, composer, 805306368, 510);
                    ButtonKt.PlainButton(this.onDone, null, false, null, null, null, PdfTextShaping.doneLabel, composer, 805306368, 510);
                    // The first endNode closes the row and the second closes the column; removing
                    // either unbalances the node tree.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles id 5 and any other id. The layout is the same as case 4, differing only in
            // the OFFICETEXTEDITOR_IMAGES title, LazyListContent5 mode 0, the alternate button
            // labels and the group keys.
            default: {
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(z, i)) {
                    androidx.compose.ui.Modifier alignment2 = Alignment2.companion;
                    Modifier modifierSized = SizeModifiers.sized(SizeModifiers.fillFraction(alignment2, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = LayoutCompute.columnMeasurePolicy(Alignment.columnArrangement, AlignmentCompanion.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, modifierSized);
                    ChangeFlags.Default.getClass();
                    NodeApplier constructor = ComposeUiNode.Constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposerKt.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposerKt.set(composer, localMap, setLocals);
                    Integer numValueOf = Integer.valueOf(keyHash);
                    NodeSetter setDensity = ComposeUiNode.SetDensity;
                    ComposerKt.set(composer, numValueOf, setDensity);
                    NodeSetterNoValue reconcile = ComposeUiNode.Reconcile;
                    ComposerKt.setNoValue(composer, reconcile);
                    NodeSetter setModifier = ComposeUiNode.SetModifier;
                    ComposerKt.set(composer, modifierMaterialized, setModifier);
                    // The images title comes from OfficeStrings, unlike case 4's railAttachments
                    // title.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(OfficeStrings.OFFICETEXTEDITOR_IMAGES, new Object[0], composer), BoxHelper.padding(alignment2, 20, 16, 0.0f, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.key)).textStyle, composer, 48, 0, 65532);
                    RibbonSpacer.spacer(null, 0.0f, 0L, composer, 0, 7);
                    if (!(1.0f > 0.0)) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f, false);
                    List list = this.items;
                    boolean zChanged = composer.changed(list);
                    Function1 function1 = this.onItemClick;
                    boolean zChanged2 = zChanged | composer.changedInstance(function1);
                    Function1 function12 = this.onToggle;
                    boolean zChanged3 = zChanged2 | composer.changedInstance(function12);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue == ComposerCompanion.Empty) {
                        // Mode 0 here, against 1 in case 4, is the only difference in the Ribbon
                        // content.
                        objRememberedValue = new LazyListContent5(list, function12, function1, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    RibbonKt.Ribbon(weightModifier, null, null, null, null, false, (Function1) objRememberedValue, composer, 0, 126);
                    Modifier modifierAll = BoxHelper.paddingAll(SizeModifiers.fillFraction(alignment2, 1.0f), 8);
                    RowMeasure rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.rowArrangement, AlignmentCompanion.rowAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialized2 = ComposeUtilsKt.materializeModifierScoped(composer, modifierAll);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, localMap2, setLocals);
                    Utils.applyCompositeKeyHash(keyHash2, composer, setDensity, composer, reconcile);
                    ComposerKt.set(composer, modifierMaterialized2, setModifier);
                    // Same rule as case 4: Cancel shows only when there are at least two items.
                    if (list.size() > 1) {
                        composer.startReplaceableGroup(-904847510);
                        ComposableLambda composableLambda = PdfTextShaping.cancelLabelAlt;
                        ButtonKt.PlainButton(this.onCancel, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-904736995);
                        composer.endReplaceGroup();
                    }
                    ButtonKt.PlainButton(this.onBack, null, false, null, null, null, PdfTextShaping.backLabelAlt, composer, 805306368, 510);
                    ButtonKt.PlainButton(this.onDone, null, false, null, null, null, PdfTextShaping.doneLabelAlt, composer, 805306368, 510);
                    // Closes the row and then the column opened at the top of this branch.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
