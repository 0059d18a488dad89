/*
 * Places an empty anchor box over one form field inside a BoxWithConstraints and hangs the field's
 * fill-in UI on it. The field's rectangle from layoutState is scaled from the widthDp/heightDp
 * reference size onto the box's constraints, giving left, top, right and bottom, which offset and
 * size that box. Its anchorModifier receives a state that is reset whenever the field's
 * objectNumber changes. PromptKt.showSuggestions reads that state together with a
 * ScreenContentLambda built from the field's value, option count and localized labels. When
 * showSuggestions returns false, a layout node is emitted under the field holding a MenuItemKt.a
 * entry with FieldMenuContent.
 */
package app.viewer;

import app.alert.PromptKt;
import app.document2.FormField2;
import app.document2.Rect2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfMarkupStrings;
import app.ui.MenuItemKt;

import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.AlignmentModifiers;
import layout.BoxLayout;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.SizeModifiers;

import locale.LocalAppTheme;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import ui.unit.ConstraintUtils;
import androidx.compose.ui.unit.Density;

import java.util.List;

public final class EditorSizeBox implements Function3 {
    /**
     * widthDp and heightDp are the reference size the field's coordinates are expressed in;
     * scaleByRatio and scaleComplement map them onto the box's maxWidth and maxHeight, and a
     * non-positive value in either one makes the body emit nothing.
     */
    public final float widthDp;
    public final float heightDp;
    /**
     * Supplies the field (a) and its rectangle (b), read on every executed pass; the whole object
     * is also handed to ScreenContentLambda and FieldMenuContent.
     */
    public final PdfFormWidgetInfo layoutState;
    /**
     * Paired with onClick in both GuardedInvoker instances and passed into both content lambdas;
     * it is also a remember key for those invokers, so changing it rebuilds them.
     */
    public final boolean showLabel;
    public final Function0 onClick;
    /**
     * onConfirm and onSizeChange are never called here; they are only forwarded to
     * ScreenContentLambda and FieldMenuContent.
     */
    public final Function0 onConfirm;
    public final Function1 onSizeChange;

    public EditorSizeBox(
            float widthDp,
            float heightDp,
            PdfFormWidgetInfo layoutState,
            boolean showLabel,
            Function0 onClick,
            Function0 onConfirm,
            Function1 onSizeChange) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.layoutState = layoutState;
        this.showLabel = showLabel;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.onSizeChange = onSizeChange;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) receiver;
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedObject).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // The bits in 6 carry whether the receiver changed; when the caller left them at 0, the
        // scope is compared here and 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body runs unless the bits in 19 equal exactly 18, that is, the receiver was reported
        // unchanged (2) together with bit 16; flags & 1 is passed along as the second argument.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Density density = (Density) composer.consume(LocalAppTheme.h);
            // b packs the constraints into one long, and both maxWidth and maxHeight are read from
            // it.
            long constraints = boxWithConstraintsScope.b;
            float maxWidth = ConstraintUtils.i(constraints);
            float maxHeight = ConstraintUtils.h(constraints);
            // All four sizes must be positive: a box with zero width, or a zero reference size,
            // returns Unit without emitting anything.
            if (!(maxWidth <= 0.0f) && !(maxHeight <= 0.0f) && !(this.widthDp <= 0.0f) && !(this.heightDp <= 0.0f)) {
                PdfFormWidgetInfo formWidgetInfo = this.layoutState;
                Rect2 fieldRect = formWidgetInfo.b;
                FormField2 field = formWidgetInfo.a;
                // The horizontal edges map directly, minX to left and maxX to right, while the
                // vertical edges are swapped, minY feeding bottom and maxY feeding top, so the
                // on-screen height is bottom - top and not top - bottom.
                float left = DocumentUtils.scaleByRatio(
                        fieldRect.minX(),
                        maxWidth,
                        this.widthDp);
                float bottom =
                        DocumentUtils.scaleComplement(
                                fieldRect.minY(),
                                maxHeight,
                                this.heightDp);
                Object optionValues = field.choiceOptions;

                // The anchor state is keyed only on the field's objectNumber. Switching to another
                // field replaces it with a fresh state holding null, so a rectangle recorded for
                // the previous field is not reused; edits to the same field keep it.
                boolean fieldChanged = composer.changed(field.objectNumber);
                // rememberedValue hands out slots in call order, so the sequence of remember
                // blocks in this branch must stay the same on every pass; adding or reordering one
                // shifts which cached object each later block reads.
                Object rememberedState = composer.rememberedValue();
                Object emptyMarker = ComposerCompanion.a;
                if (fieldChanged || rememberedState == emptyMarker) {
                    rememberedState = ComposerKt.F(null);
                    composer.updateRememberedValue(rememberedState);
                }

                MutableState mutableState = (MutableState) rememberedState;
                float top =
                        DocumentUtils.scaleComplement(
                                fieldRect.maxY(),
                                maxHeight,
                                this.heightDp);
                float right =
                        DocumentUtils.scaleByRatio(
                                fieldRect.maxX(),
                                maxWidth,
                                this.widthDp);
                // The non-short-circuit | runs composer.changed for both left and top every time,
                // which keeps the comparison slots in step; with || a change in left would skip
                // the check on top.
                boolean offsetChanged = composer.changed(left)
                        | composer.changed(top);
                Object rememberedState2 = composer.rememberedValue();
                if (offsetChanged || rememberedState2 == emptyMarker) {
                    // The top-left offset (variant 3) puts the anchor box over the field and is
                    // rebuilt only when left or top change.
                    rememberedState2 =
                            new PositionOffsetFunction(
                                    left, top, 3);
                    composer.updateRememberedValue(rememberedState2);
                }

                Function1 offset = (Function1) rememberedState2;
                androidx.compose.ui.Modifier alignment = Alignment2.g;
                Modifier modifierOffset =
                        AlignmentModifiers.o(alignment, offset);

                // Width and height are clamped to at least 1, so a degenerate field still gets a
                // measurable box: a field with left 40 and right 40.4 gets width 1 instead of 0.4.
                float width = Math.max(1.0f, right - left);
                Modifier modifierRequiredSize =
                        SizeModifiers.p(modifierOffset,
                                density.W(width),
                                density.W(Math.max(
                                        1.0f,
                                        bottom - top)));
                // StateUpdater2 wraps the same mutableState that isActive and currentRect read
                // below, and it is attached through anchorModifier to the sized box.
                boolean stateChanged = composer.changed(mutableState);
                Object rememberedState3 = composer.rememberedValue();
                if (stateChanged || rememberedState3 == emptyMarker) {
                    rememberedState3 =
                            new StateUpdater2(
                                    19, mutableState);
                    composer.updateRememberedValue(rememberedState3);
                }
                Modifier modifierAnchorModifier =
                        PromptKt.anchorModifier(
                                modifierRequiredSize,
                                (Function1) rememberedState3,
                                composer,
                                0);
                // Emits the empty anchor box carrying the offset, size and anchor modifiers.
                BoxLayout.a(
                        modifierAnchorModifier,
                        composer,
                        0);
                String valueKey = field.value;
                // A field with no value is shown as an empty string.
                String value = valueKey == null ? "" : valueKey;

                String moreText;
                // Above 80 options a localized note gets the remainder: 95 choices yield
                // pdfMoreInFillForm with 15, while 80 or fewer leave moreText null. choiceOptions
                // must be a non-null List here.
                if (((List) optionValues).size() > 80) {
                    // The two branches open replace groups with different keys and share the
                    // endReplaceGroup below, so switching branches between passes is treated as a
                    // change of content.
                    composer.startReplaceGroup(-1611687579);
                    moreText =
                            LocalizedStrings.getString(
                                    PdfMarkupStrings.pdfMoreInFillForm,
                                    new Object[]{
                                            Integer.valueOf(((List) optionValues).size() - 80)
                                    },
                                    composer);
                } else {
                    composer.startReplaceGroup(1577364989);
                    moreText = null;
                }
                composer.endReplaceGroup();
                String typeLabel =
                        LocalizedStrings.getString(
                                PdfDocumentStrings.pdfFormTypeAValue,
                                new Object[0],
                                composer);
                String emptyOption =
                        LocalizedStrings.getString(
                                PdfDocumentStrings.pdfFormEmptyOption,
                                new Object[0],
                                composer);

                // The state holds a Rect once it is set; while it is still null, isActive is false
                // and currentRect is null.
                boolean isActive = mutableState.getValue() != null;
                androidx.compose.ui.geometry.Rect currentRect = (androidx.compose.ui.geometry.Rect) mutableState.getValue();

                boolean name = showLabel;
                boolean labelChanged = composer.changed(name);
                Function0 showLabelActionKey = onClick;
                // The invoker handed to showSuggestions is rebuilt when showLabel or onClick
                // changes; | again evaluates both checks.
                boolean actionChanged = labelChanged
                        | composer.changed(showLabelActionKey);
                Object showLabelAction = composer.rememberedValue();
                if (actionChanged || showLabelAction == emptyMarker) {
                    showLabelAction =
                            new GuardedInvoker(
                                    name, showLabelActionKey, 16);
                    composer.updateRememberedValue(showLabelAction);
                }

                // showSuggestions receives the anchor state, the guarded click and the popup
                // content. Only when it returns false is the fallback below built.
                if (!PromptKt.showSuggestions(
                        isActive,
                        currentRect,
                        (Function0) showLabelAction,
                        new ScreenContentLambda(
                                formWidgetInfo,
                                moreText,
                                this.onConfirm,
                                this.onSizeChange,
                                name,
                                value,
                                emptyOption,
                                typeLabel),
                        composer,
                        0)) {
                    // The fallback is offset from the field's bottom-left corner (variant 1), so
                    // it sits directly under the field, and it is keyed on left and bottom instead
                    // of top.
                    boolean belowChanged = composer.changed(left)
                            | composer.changed(bottom);
                    Object rememberedState5 = composer.rememberedValue();
                    if (belowChanged || rememberedState5 == emptyMarker) {
                        rememberedState5 =
                                new PositionOffsetFunction(
                                        left, bottom, 1);
                        composer.updateRememberedValue(rememberedState5);
                    }
                    Function1 belowOffset = (Function1) rememberedState5;
                    Modifier modifierInvoke =
                            SizeModifiers.o(AlignmentModifiers.o(alignment, belowOffset), 1);
                    MeasurePolicy measurePolicy =
                            BoxLayout.d(
                                    AlignmentCompanion.g,
                                    false);
                    // Builds a layout node directly: the node is created while inserting or reused
                    // otherwise, then its measure policy, composition locals, composite hash and
                    // modifier are written in that order before its children.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtilsKt.B(composer, modifierInvoke);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeFactory = ComposeUiNode.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.R(
                            composer,
                            measurePolicy,
                            ComposeUiNode.f);
                    ComposerKt.R(
                            composer,
                            compositionLocalMap,
                            ComposeUiNode.e);
                    ComposerKt.R(composer, hashCode, ComposeUiNode.g);
                    ComposerKt.N(composer, ComposeUiNode.h);
                    ComposerKt.R(composer, modifier, ComposeUiNode.d);
                    boolean name2 = showLabel;
                    // A second remembered invoker (variant 15) is built from the same showLabel
                    // and onClick as the one given to showSuggestions.
                    boolean labelChanged2 = composer.changed(name2)
                            | composer.changed(
                                    onClick);
                    Object rememberedState6 = composer.rememberedValue();
                    Function0 showLabelActionKey2 = onClick;
                    if (labelChanged2 || rememberedState6 == emptyMarker) {
                        rememberedState6 =
                                new GuardedInvoker(
                                        name2, showLabelActionKey2, 15);
                        composer.updateRememberedValue(rememberedState6);
                    }
                    // The entry's content goes through rememberKeyedState under a fixed key, built
                    // from the same state and callbacks as the popup content.
                    MenuItemKt.a(
                            true,
                            (Function0) rememberedState6,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                                    ComposeUtils.rememberKeyedState(
                                            -1209767330,
                                            new FieldMenuContent(
                                                    formWidgetInfo,
                                                    onClick,
                                                    this.onConfirm,
                                                    name2,
                                                    this.onSizeChange),
                                            composer),
                            composer,
                            6,
                            48);
                    // Closes the node opened by startReusableNode, so the two calls must stay
                    // paired.
                    composer.endNode();
                }
            }
        } else {
            // On a skipped pass the content emitted earlier is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
