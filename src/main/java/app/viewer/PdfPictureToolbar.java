/*
 * Renders two Compose pieces of a PDF picture editor behind one two-argument composable function,
 * with kind fixed by which constructor ran. Kind 0 emits a scrollable row with replace, rotate and
 * delete buttons, then a nested box holding a more button and a popup whose visibility is the
 * Boolean in state. Kind 1 emits a file name field whose text is the String in state. Both
 * branches skip work when the changed flags allow it, and both cache callback wrappers in the
 * composer's remembered slots so the same objects survive recomposition.
 */
package app.viewer;

import app.browse.BrowseScreenKt;
import app.docs.DocUtils;
import app.document5.DocumentUtils;
import app.icons.DeleteIcons;
import app.review.PaywallKt;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.UiStringKeys;
import app.strings.ViewerStrings2;
import app.ui2.RibbonKt;
import document.render.StateSetterAction;
import files.FileUtilsKt;
import strings.ComposeNodes;

/**
 * Kind 0 draws the picture toolbar with its overflow menu, kind 1 draws the file name field.
 */
public final class PdfPictureToolbar implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean editable;
    /**
     * Kind 0 runs this from the replace button; kind 1 hands it straight to FileNameField.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Kind 0 wraps this in the rotate and delete CallbackActions and passes it to the menu
     * content; kind 1 wraps it in a ToggleFlagAction.
     */
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Loosely typed: kind 0 casts its value to Boolean for the popup and kind 1 casts it to String
     * for the field, so the caller must supply the type that matches the constructor used or the
     * cast in invoke fails.
     */
    public final androidx.compose.runtime.MutableState state;

    public PdfPictureToolbar(boolean editable, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.editable = editable;
        this.onAction = onAction;
        this.onChange = onChange;
        this.state = state;
    }

    /**
     * Same parameter types as the other constructor, but with the two callbacks swapped; this
     * order yields kind 1.
     */
    public PdfPictureToolbar(boolean editable, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState state) {
        this.kind = 1;
        this.editable = editable;
        this.onChange = onChange;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 is the toolbar; any other kind, which can only be 1 here, is the file name field.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // Composition runs unless the low two bits equal 2, the Compose pattern for
                    // unchanged parameters; bit 0 is forwarded so the composer can force execution
                    // anyway.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // Composes the content unless it can be skipped
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.w(RibbonKt.ribbonScrollable(modifierCompanion, scrollState, false, composer, 6), 4);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRowModifier = o7.s_2.B(composer, rowModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // Opens the row's layout node. A new node is created while inserting and
                        // the existing one is reused otherwise; the setters that follow then apply
                        // the measure policy, composition locals, key hash and modifier to it.
                        // This start is closed by the second of the two endNode calls at the
                        // bottom.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
                        v2.f_2 setCompositionLocals = v2.h_2.e;
                        f1.r_2.R(composer, compositionLocals, setCompositionLocals);
                        Integer compoundKey = compoundKeyHash;
                        v2.f_2 setCompoundKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, compoundKey, setCompoundKeyHash);
                        v2.e_2 applyCompoundKeyHash = v2.h_2.h;
                        f1.r_2.N(composer, applyCompoundKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materializedRowModifier, setModifier);
                        String replaceLabel = LocalizedStrings.getString(ToolStrings.picturesReplace, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector pictureReplaceIcon = DocumentUtils.getPictureReplaceIcon();
                        boolean editable = this.editable;
                        boolean notEditable = !editable;
                        // Replace passes onAction directly, so unlike rotate and delete it needs
                        // no remembered wrapper. Every button is given !editable.
                        ListUtils.MessageWithAction(replaceLabel, pictureReplaceIcon, notEditable, "pdf-picture-replace", onAction, composer, 3072);
                        String rotateLabel = LocalizedStrings.getString(UiStringKeys.UI_ROTATE, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector rotateIcon = FileUtilsKt.getRotateIcon();
                        kotlin.jvm.functions.Function1 onChange = this.onChange;
                        // Remembered slots are positional, so the changed and rememberedValue
                        // calls must run in this same order on every composition. A new
                        // CallbackAction(26, onChange) is stored only when onChange differs from
                        // last time or the slot still holds the marker in empty; otherwise the
                        // earlier object is reused.
                        boolean onChangeChanged = composer.changed(onChange);
                        Object rotateAction = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (onChangeChanged || rotateAction == empty) {
                            rotateAction = new CallbackAction(26, onChange);
                            composer.updateRememberedValue(rotateAction);
                        }
                        ListUtils.MessageWithAction(rotateLabel, rotateIcon, notEditable, "pdf-picture-rotate", (kotlin.jvm.functions.Function0) rotateAction, composer, 3072);
                        String deleteLabel = LocalizedStrings.getString(StringKeys.commonDelete, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector deleteIcon = DeleteIcons.getDeleteIcon();
                        // changed is called a second time because each call checks against its own
                        // slot, so the delete wrapper needs its own check ahead of its own
                        // remembered value.
                        boolean onChangeChangedAgain = composer.changed(onChange);
                        Object deleteAction = composer.rememberedValue();
                        if (onChangeChangedAgain || deleteAction == empty) {
                            deleteAction = new CallbackAction(27, onChange);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ListUtils.MessageWithAction(deleteLabel, deleteIcon, notEditable, "pdf-picture-delete", (kotlin.jvm.functions.Function0) deleteAction, composer, 3072);
                        // A second node, a box, opens inside the still-open row and reuses the
                        // same node constructor and setters; both key hash setters go to
                        // ComposeNodes.updateCompositeKeyHash in one call.
                        t2.x0 boxMeasurePolicy = y.r_2.d(v1.b_2.g, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxCompositionLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedBoxModifier = o7.s_2.B(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxMeasurePolicy, setMeasurePolicy);
                        f1.r_2.R(composer, boxCompositionLocals, setCompositionLocals);
                        ComposeNodes.updateCompositeKeyHash(boxKeyHash, composer, setCompoundKeyHash, composer, applyCompoundKeyHash);
                        f1.r_2.R(composer, materializedBoxModifier, setModifier);
                        String moreLabel = LocalizedStrings.getString(ViewerStrings2.more, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector moreHorizIcon = DocUtils.getMoreHorizIcon();
                        Object moreAction = composer.rememberedValue();
                        androidx.compose.runtime.MutableState mutableState = this.state;
                        // The more action is built only when the slot holds the marker, with no
                        // change check, so it keeps the state object it captured first.
                        if (moreAction == empty) {
                            moreAction = new FlagSetterAction2(1, mutableState);
                            composer.updateRememberedValue(moreAction);
                        }
                        ListUtils.MessageWithAction(moreLabel, moreHorizIcon, notEditable, "pdf-picture-more", (kotlin.jvm.functions.Function0) moreAction, composer, 27648);
                        // The value read here is the one both FlagSetterAction2 objects, tagged 1
                        // and 2, were built on, and it decides the first argument of the popup
                        // call below.
                        boolean booleanValue = (Boolean) mutableState.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new FlagSetterAction2(2, mutableState);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The content passed here is a DropdownMenuContent3 that holds editable,
                        // onChange and the same state.
                        b1.r_2.a(booleanValue, (kotlin.jvm.functions.Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.k_2.d(1007169575, new DropdownMenuContent3(editable, onChange, mutableState, 1), composer), composer, 48, 0x30);
                        // The first endNode closes the box and the second closes the row, matching
                        // the two startReusableNode calls above; dropping either would leave a
                        // node open.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When composition is skipped, the row, buttons and menu emitted earlier
                        // stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        androidx.compose.runtime.MutableState mutableState = this.state;
                        // Kind 1 reads state as a String. The field's value setter,
                        // StateSetterAction(16, state), is remembered once with no change check,
                        // because it depends only on that state.
                        String str = (String) mutableState.getValue();
                        Object valueSetter = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (valueSetter == empty) {
                            valueSetter = new StateSetterAction(16, mutableState);
                            composer.updateRememberedValue(valueSetter);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueSetter;
                        boolean editable = this.editable;
                        boolean editableChanged = composer.changed(editable);
                        kotlin.jvm.functions.Function1 onChange = this.onChange;
                        // The toggle wrapper captures both editable and onChange, so a change in
                        // either rebuilds it. The non-short-circuit | makes both changed calls run
                        // on every composition, which keeps the slot order fixed.
                        boolean changed = editableChanged | composer.changed(onChange);
                        Object toggleAction = composer.rememberedValue();
                        if (changed || toggleAction == empty) {
                            toggleAction = new ToggleFlagAction(editable, onChange, mutableState, 2);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // onAction goes to FileNameField unwrapped, while the false argument and
                        // BrowseScreenKt.lambdaCacheK are the same on every call.
                        PaywallKt.FileNameField(str, onValueChange, (kotlin.jvm.functions.Function0) toggleAction, this.onAction, false, BrowseScreenKt.lambdaCacheK, null, 0L, composer, 0x30030, 208);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
