/*
 * Packs many small Compose bodies and one plain callback into a single two-argument function, and
 * caseIndex at construction fixes which branch runs. The two MutableState fields are the data the
 * branches share. Most branches receive a Composer and a changed-flags integer, and skip when the
 * flags and the composer allow. Otherwise they emit a button or a layout whose enabled flag and
 * click action read from or write to the states. Click actions are cached in the composer's
 * remembered slots, so later compositions reuse them. Branch 1 instead takes an index and a
 * ScanPoint, and writes a derived key into secondState.
 */
package app.ui5;

import app.batch.ScanCorrection;
import app.batch.ScanPoint;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.StateProducer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.TextField;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.viewer4.CertificateViewer;
import app.viewer4.ComposeActions;
import app.viewer4.ResetAction;
import app.viewer4.StateSetter;
import app.viewer4.StateSetterAction;
import app.viewer4.StateTransitionAction;
import app.viewer4.StateUpdater5;
import app.viewer4.ToggleResetAction;
import app.viewer4.ToggleStateAction;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.ViewerLambdas;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import app.document3.ArchiveTextUtil;

import database.ValueHelpers;

import strings.StringUtils;

import styles.TextStyle2;

import controls.ButtonKt;

import kotlin.Pair;
import core.Unit;

import ui.Alignment;
import ui.Alignment2;
import androidx.compose.ui.Modifier;


import node.ComposeNode;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeFactory;

import layout.Arrangement;
import layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Padding;
import layout.RowKt;
import layout.RowScopeWeight;
import layout.SizeKt;

import buttons.ResultUtils;

import checks.Preconditions;

// Each caseIndex selects a separate composable body or callback sharing the two states.
public final class PanelContent implements Function2 {
    /**
     * Fixed at construction. Values 0 to 15 pick their own branch, and any other value uses the
     * default branch. Each branch casts its two arguments differently, so the caller must pass the
     * argument types that branch expects.
     */
    public final int caseIndex;
    /**
     * Its value type depends on the branch: Boolean in 0, ScanCorrection in 1, String in 2 and 11,
     * and Long in 4. Branch 12 reads it through readBoolean. In 3, 5 to 10 and 13 onward it is
     * only handed to a remembered click action.
     */
    public final MutableState firstState;
    /**
     * In 5 to 9, 11 and 13 onward it holds a Boolean that disables the button when true. It is a
     * String in 2, a nullable Pair of strings in 3 and a nullable Long in 4. In 1 it receives the
     * computed key, and in 0, 10 and 12 it is handed to the click action.
     */
    public final MutableState secondState;

    public PanelContent(int i, MutableState firstState, MutableState secondState) {
        this.caseIndex = i;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Composable branches read second as the changed-flags integer. When its low two bits
        // equal 2, no parameter is reported changed, and shouldExecute may return false.
        // skipToGroupEnd then moves the composer past this group without emitting anything,
        // keeping its position in step.
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) first;
                int iIntValue0 = (Integer) second;
                // The button is enabled only while firstState is false. The click action is stored
                // in the composer's next remembered slot on first composition and reused
                // afterwards. With no changedInstance check, it keeps the secondState it captured
                // that first time.
                if (composer2.shouldExecute((iIntValue0 & 3) != 2, iIntValue0 & 1)) {
                    Boolean boolD = (Boolean) this.firstState.getValue();
                    boolean z2 = !boolD.booleanValue();
                    Object nextSlot = composer2.rememberedValue();
                    if (nextSlot == ComposerEmpty.Empty) {
                        nextSlot = new PanelStateAction(3, this.secondState);
                        composer2.updateRememberedValue(nextSlot);
                    }
                    ButtonKt.Button((Function0) nextSlot, null, z2, null, null, null, ComposableSingletons.lambdaF, composer2, 805306374, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.instance;
            case 1:
                // Not composable: first is an integer index and second a ScanPoint, so this branch
                // acts as an update callback. The current ScanCorrection is read from firstState,
                // and its quad is asked to locate the point for that index. A copy carrying that
                // result is reduced to a key and written into secondState, so firstState itself is
                // not changed here.
                int iIntValue = (Integer) first;
                ScanPoint it = (ScanPoint) second;
                ScanCorrection scanCorrectionCopy = ScanCorrection.copy$default((ScanCorrection) this.firstState.getValue(), ((ScanCorrection) this.firstState.getValue()).quad.locate(iIntValue, it), null, 2);
                this.secondState.setValue(scanCorrectionCopy.toKey());
                return Unit.instance;
            case 2:
                Composer composer3 = (Composer) first;
                int iIntValue3 = (Integer) second;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // Builds one layout node by hand in a fixed order. It calls startNode, then
                    // createNode on first insertion or useNode when recomposing. Then it applies
                    // the measure policy, composition locals, key hash and modifier setters, and
                    // calls endNode after the children. The two text fields and the spacer emitted
                    // in between become this node's children.
                    MeasurePolicy measurePolicyBox = Box.box(Arrangement.Start, Alignment.Top, composer3, 0);
                    int iHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier companion = Modifier.Companion;
                    androidx.compose.ui.Modifier modifier2CombineAsVirtualLayouts = BatchActions.wrapWithComposer(composer3, companion);
                    NodeFactory nodeFactory = ComposeNode.Constructor;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.set(composer3, measurePolicyBox, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer3, compositionLocalMap, ComposeNode.SetDensity);
                    ComposerKt.set(composer3, Integer.valueOf(iHashCode), ComposeNode.SetLayoutDirection);
                    ComposerKt.updateNode(composer3, ComposeNode.UpdateNode);
                    ComposerKt.set(composer3, modifier2CombineAsVirtualLayouts, ComposeNode.SetModifier);
                    MutableState state3 = this.firstState;
                    String str = (String) state3.getValue();
                    // Inlined weight validation; the constant weight always passes.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true. The clamp to Float.MAX_VALUE leaves 1
                    // unchanged.
                    RowScopeWeight rowScopeWeight = new RowScopeWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // Remembered slots are read in call order, so the two remember steps in this
                    // branch must keep their order between compositions. If they were swapped,
                    // each field would get back the other's stored updater.
                    Object nextSlot2 = composer3.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    if (nextSlot2 == empty) {
                        nextSlot2 = new StateUpdater5(4, state3);
                        composer3.updateRememberedValue(nextSlot2);
                    }
                    // Shows firstState's text and reports edits through the remembered updater
                    // bound to firstState.
                    TextField.render(str, (Function1) nextSlot2, rowScopeWeight, false, null, CertificateViewer.lambdaR, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 1572912, 12582912, 8257464);
                    // Puts a spacer of height 8 between the two fields.
                    Padding.spacer(composer3, SizeKt.height(companion, 8));
                    MutableState state4 = this.secondState;
                    String str1 = (String) state4.getValue();
                    float f2 = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    RowScopeWeight rowScopeWeight2 = new RowScopeWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f2, true);
                    Object nextSlot4 = composer3.rememberedValue();
                    if (nextSlot4 == empty) {
                        nextSlot4 = new StateUpdater5(5, state4);
                        composer3.updateRememberedValue(nextSlot4);
                    }
                    // Same field setup for secondState, with its own remembered updater and its
                    // own label lambda.
                    TextField.render(str1, (Function1) nextSlot4, rowScopeWeight2, false, null, CertificateViewer.lambdaS, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 1572912, 12582912, 8257464);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.instance;
            case 3:
                Composer composer4 = (Composer) first;
                int iIntValue2 = (Integer) second;
                boolean z3 = (iIntValue2 & 3) != 2;
                int i4 = iIntValue2 & 1;
                Applier applier = composer4.getApplier();
                if (composer4.shouldExecute(z3, i4)) {
                    androidx.compose.ui.Alignment.Vertical center = Alignment.CenterVertically;
                    // Outer node: a box padded by 12 with its children centred vertically. It
                    // holds the text block and then, after it, the button.
                    androidx.compose.ui.Modifier modifierPadding9 = Padding.padding(Modifier.Companion, 12, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy measurePolicyBox2 = Box.box(Arrangement.Start, center, composer4, 48);
                    int iHashCode3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2CombineAsVirtualLayouts3 = BatchActions.wrapWithComposer(composer4, modifierPadding9);
                    NodeFactory nodeFactory2 = ComposeNode.Constructor;
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter composeSetter = ComposeNode.SetMeasurePolicy;
                    ComposerKt.set(composer4, measurePolicyBox2, composeSetter);
                    NodeSetter composeSetter2 = ComposeNode.SetDensity;
                    ComposerKt.set(composer4, compositionLocalMap3, composeSetter2);
                    Integer numValueOf = Integer.valueOf(iHashCode3);
                    NodeSetter composeSetter3 = ComposeNode.SetLayoutDirection;
                    ComposerKt.set(composer4, numValueOf, composeSetter3);
                    NodeSetterNoValue composeSetterNoArg = ComposeNode.UpdateNode;
                    ComposerKt.updateNode(composer4, composeSetterNoArg);
                    NodeSetter composeSetter4 = ComposeNode.SetModifier;
                    ComposerKt.set(composer4, modifier2CombineAsVirtualLayouts3, composeSetter4);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The inner node carries weight 1 with fill set to true, plus symmetric
                    // padding of 8.
                    androidx.compose.ui.Modifier weightedModifier = Padding.paddingSymmetric(new RowScopeWeight(1.0F, true), 0.0F, 8, 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyRow = RowKt.row(Arrangement.Top, Alignment.Start, composer4, 0);
                    int iHashCode4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2CombineAsVirtualLayouts4 = BatchActions.wrapWithComposer(composer4, weightedModifier);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(composer4, measurePolicyRow, composeSetter);
                    ComposerKt.set(composer4, compositionLocalMap4, composeSetter2);
                    // Receives the inner node's key hash together with the same layout-direction
                    // and update setters that the outer node applied in separate steps.
                    ValueHelpers.setupBoth(iHashCode4, composer4, composeSetter3, composer4, composeSetterNoArg);
                    ComposerKt.set(composer4, modifier2CombineAsVirtualLayouts4, composeSetter4);
                    // Example: a null pair gives a null first text, so the checking string is
                    // shown. A pair whose first value is blank gives the none-found string. A pair
                    // whose first value is "x" shows x.
                    kotlin.Pair pair2 = (kotlin.Pair) this.secondState.getValue();
                    String str2 = pair2 != null ? (String) pair2.getFirst() : null;
                    if (str2 == null || StringUtils.isBlank(str2)) {
                        str2 = null;
                    }
                    if (str2 == null) {
                        // Each branch opens a replaceable group with its own key and closes it
                        // before leaving. This keeps the slot table aligned when the text switches
                        // between a resource string and the pair's value.
                        composer4.startReplaceableGroup(1307281694);
                        int i = pair2 == null ? R.string.image_metadata_checking : R.string.image_metadata_none_found;
                        str2 = ViewerUtils.getStringRes(i, composer4);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(1307280330);
                        composer4.endReplaceGroup();
                    }
                    StateProducer stateProducer = LocalTheme.defaultValue;
                    ThemeColors themeColors = (ThemeColors) composer4.consume(stateProducer);
                    // Copies the theme text style with the tnum font feature, which requests
                    // tabular digits so that numbers take equal widths.
                    androidx.compose.ui.text.TextStyle textStyleCreate = TextStyle2.create(themeColors.textStyle, 0L, 0L, null, null, null, "tnum", 0L, null, null, null, 0, 0L, null, null, 0, 16777151);
                    Button.Button(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreate, composer4, 0, 0, 65534);
                    // The second line appears only when the pair exists and its second value is
                    // non-null, and it is drawn in the body-text colour. The two group keys keep
                    // both outcomes distinct, and the single endReplaceGroup below closes
                    // whichever group was opened.
                    String str3 = pair2 != null ? (String) pair2.getSecond() : null;
                    if (str3 == null) {
                        composer4.startReplaceableGroup(1871284275);
                    } else {
                        composer4.startReplaceableGroup(1871284276);
                        androidx.compose.ui.text.TextStyle textStyle = ((ThemeColors) composer4.consume(stateProducer)).textStyle;
                        Button.Button(str3, null, ((AppColors) composer4.consume(LocalColors.defaultValue)).bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 65530);
                    }
                    composer4.endReplaceGroup();
                    // Closes the inner node. The button that follows becomes its sibling inside
                    // the outer box, which the second endNode closes.
                    composer4.endNode();
                    MutableState state = this.firstState;
                    // The click action is rebuilt whenever firstState is a different instance than
                    // in the last composition, so it does not keep writing to a replaced state
                    // object.
                    boolean zChangedInstance = composer4.changedInstance(state);
                    Object nextSlot5 = composer4.rememberedValue();
                    if (zChangedInstance || nextSlot5 == ComposerEmpty.Empty) {
                        nextSlot5 = new StateSetterAction(10, state);
                        composer4.updateRememberedValue(nextSlot5);
                    }
                    ResultUtils.Button((Function0) nextSlot5, null, false, null, null, ComposeActions.cachedLambdaAB, composer4, 1572864, 62);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.instance;
            case 4:
                Composer composer5 = (Composer) first;
                int iIntValue5 = (Integer) second;
                if (composer5.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    // Both durations fall back to 0 when their state holds null, so the label
                    // always receives two formatted values.
                    Long l = (Long) this.firstState.getValue();
                    String strFormatDuration = ArchiveTextUtil.formatDuration(l != null ? l.longValue() : 0L);
                    Long l2 = (Long) this.secondState.getValue();
                    Button.Button(ViewerUtils.getFormattedString(R.string.media_stop_ab, new Object[]{strFormatDuration, ArchiveTextUtil.formatDuration(l2 != null ? l2.longValue() : 0L)}, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.instance;
            case 5:
                Composer composer6 = (Composer) first;
                int iIntValue6 = (Integer) second;
                if (composer6.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    // The button is enabled only while secondState is false. secondState must hold
                    // a non-null Boolean, because unboxing null throws a NullPointerException.
                    // Cases 6 to 9 and 13 onward follow this same shape with a different action
                    // kind, code and label.
                    Boolean displayNativeScan3 = (Boolean) this.secondState.getValue();
                    boolean z5 = !displayNativeScan3.booleanValue();
                    MutableState state4 = this.firstState;
                    boolean zChangedInstance2 = composer6.changedInstance(state4);
                    Object nextSlot6 = composer6.rememberedValue();
                    if (zChangedInstance2 || nextSlot6 == ComposerEmpty.Empty) {
                        nextSlot6 = new ToggleStateAction(26, state4);
                        composer6.updateRememberedValue(nextSlot6);
                    }
                    ButtonKt.Button((Function0) nextSlot6, null, z5, null, null, null, ViewerLambdas.lambdaT, composer6, 805306368, 506);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.instance;
            case 6:
                Composer composer7 = (Composer) first;
                int iIntValue7 = (Integer) second;
                if (composer7.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    Boolean displayNativeScan4 = (Boolean) this.secondState.getValue();
                    boolean z6 = !displayNativeScan4.booleanValue();
                    MutableState state5 = this.firstState;
                    boolean zChangedInstance3 = composer7.changedInstance(state5);
                    Object nextSlot7 = composer7.rememberedValue();
                    if (zChangedInstance3 || nextSlot7 == ComposerEmpty.Empty) {
                        nextSlot7 = new StateSetter(10, state5);
                        composer7.updateRememberedValue(nextSlot7);
                    }
                    ButtonKt.Button((Function0) nextSlot7, null, z6, null, null, null, ViewerLambdas.lambdaY, composer7, 805306368, 506);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.instance;
            case 7:
                Composer composer8 = (Composer) first;
                int iIntValue8 = (Integer) second;
                if (composer8.shouldExecute((iIntValue8 & 3) != 2, iIntValue8 & 1)) {
                    Boolean displayNativeScan5 = (Boolean) this.secondState.getValue();
                    boolean z7 = !displayNativeScan5.booleanValue();
                    MutableState state6 = this.firstState;
                    boolean zChangedInstance4 = composer8.changedInstance(state6);
                    Object nextSlot8 = composer8.rememberedValue();
                    if (zChangedInstance4 || nextSlot8 == ComposerEmpty.Empty) {
                        nextSlot8 = new StateSetter(13, state6);
                        composer8.updateRememberedValue(nextSlot8);
                    }
                    ButtonKt.Button((Function0) nextSlot8, null, z7, null, null, null, ViewerLambdas.lambdaR0, composer8, 805306368, 506);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.instance;
            case 8:
                Composer composer9 = (Composer) first;
                int iIntValue9 = (Integer) second;
                if (composer9.shouldExecute((iIntValue9 & 3) != 2, iIntValue9 & 1)) {
                    Boolean displayNativeScan6 = (Boolean) this.secondState.getValue();
                    boolean z8 = !displayNativeScan6.booleanValue();
                    MutableState state7 = this.firstState;
                    boolean zChangedInstance5 = composer9.changedInstance(state7);
                    Object nextSlot9 = composer9.rememberedValue();
                    if (zChangedInstance5 || nextSlot9 == ComposerEmpty.Empty) {
                        nextSlot9 = new ToggleStateAction(27, state7);
                        composer9.updateRememberedValue(nextSlot9);
                    }
                    ButtonKt.Button((Function0) nextSlot9, null, z8, null, null, null, ViewerLambdas.lambdaL, composer9, 805306368, 506);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.instance;
            case 9:
                Composer composer10 = (Composer) first;
                int iIntValue10 = (Integer) second;
                if (composer10.shouldExecute((iIntValue10 & 3) != 2, iIntValue10 & 1)) {
                    Boolean displayNativeScan7 = (Boolean) this.secondState.getValue();
                    boolean z9 = !displayNativeScan7.booleanValue();
                    MutableState state8 = this.firstState;
                    boolean zChangedInstance6 = composer10.changedInstance(state8);
                    Object nextSlot10 = composer10.rememberedValue();
                    if (zChangedInstance6 || nextSlot10 == ComposerEmpty.Empty) {
                        nextSlot10 = new StateSetter(12, state8);
                        composer10.updateRememberedValue(nextSlot10);
                    }
                    ButtonKt.Button((Function0) nextSlot10, null, z9, null, null, null, ViewerLambdas.lambdaD0, composer10, 805306368, 506);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.instance;
            case 10:
                Composer composer11 = (Composer) first;
                int iIntValue11 = (Integer) second;
                if (composer11.shouldExecute((iIntValue11 & 3) != 2, iIntValue11 & 1)) {
                    // No enabled flag is read here. The action captures both states but is rebuilt
                    // only when firstState changes instance, so a replaced secondState alone keeps
                    // the earlier capture.
                    MutableState state9 = this.firstState;
                    boolean zChangedInstance7 = composer11.changedInstance(state9);
                    Object nextSlot11 = composer11.rememberedValue();
                    if (zChangedInstance7 || nextSlot11 == ComposerEmpty.Empty) {
                        nextSlot11 = new StateTransitionAction(26, state9, this.secondState);
                        composer11.updateRememberedValue(nextSlot11);
                    }
                    ButtonKt.Button((Function0) nextSlot11, null, false, null, null, null, CertificateViewer.lambdaR0, composer11, 805306368, 510);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.instance;
            case 11:
                Composer composer12 = (Composer) first;
                int iIntValue12 = (Integer) second;
                if (composer12.shouldExecute((iIntValue12 & 3) != 2, iIntValue12 & 1)) {
                    MutableState state11 = this.firstState;
                    // The button exists only while firstState's text is non-empty. The empty case
                    // opens a group under a different key, so each outcome keeps its own slot
                    // layout.
                    if (((String) state11.getValue()).length() > 0) {
                        composer12.startReplaceableGroup(563254683);
                        boolean zChangedInstance8 = composer12.changedInstance(state11);
                        Object nextSlot12 = composer12.rememberedValue();
                        if (zChangedInstance8 || nextSlot12 == ComposerEmpty.Empty) {
                            nextSlot12 = new ResetAction(6, state11);
                            composer12.updateRememberedValue(nextSlot12);
                        }
                        Function0 noArgFunction = (Function0) nextSlot12;
                        Boolean selectAll2 = (Boolean) this.secondState.getValue();
                        // Enabled while secondState is false, and again a null value would fail on
                        // unboxing.
                        ButtonKt.Button(noArgFunction, null, !selectAll2.booleanValue(), null, null, null, ViewerLambdas.lambdaE2, composer12, 805306368, 506);
                    } else {
                        composer12.startReplaceableGroup(281132662);
                    }
                    composer12.endReplaceGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.instance;
            case 12:
                Composer composer13 = (Composer) first;
                int iIntValue13 = (Integer) second;
                if (composer13.shouldExecute((iIntValue13 & 3) != 2, iIntValue13 & 1)) {
                    // Reads firstState through readBoolean and enables the button when that is
                    // false. As in case 0, the action bound to secondState is remembered once,
                    // with no instance check.
                    boolean z10 = !ViewerComposablesKt.readBoolean(this.firstState);
                    Object nextSlot13 = composer13.rememberedValue();
                    if (nextSlot13 == ComposerEmpty.Empty) {
                        nextSlot13 = new ResetAction(2, this.secondState);
                        composer13.updateRememberedValue(nextSlot13);
                    }
                    ButtonKt.Button((Function0) nextSlot13, null, z10, null, null, null, ViewerLambdas.lambdaH2, composer13, 805306374, 506);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.instance;
            case 13:
                Composer composer14 = (Composer) first;
                int iIntValue14 = (Integer) second;
                if (composer14.shouldExecute((iIntValue14 & 3) != 2, iIntValue14 & 1)) {
                    Boolean displayNativeScan8 = (Boolean) this.secondState.getValue();
                    boolean z11 = !displayNativeScan8.booleanValue();
                    MutableState state12 = this.firstState;
                    boolean zChangedInstance9 = composer14.changedInstance(state12);
                    Object nextSlot14 = composer14.rememberedValue();
                    if (zChangedInstance9 || nextSlot14 == ComposerEmpty.Empty) {
                        nextSlot14 = new ToggleResetAction(4, state12);
                        composer14.updateRememberedValue(nextSlot14);
                    }
                    ButtonKt.Button((Function0) nextSlot14, null, z11, null, null, null, ViewerLambdas.lambdaN3, composer14, 805306368, 506);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.instance;
            case 14:
                Composer composer15 = (Composer) first;
                int iIntValue15 = (Integer) second;
                if (composer15.shouldExecute((iIntValue15 & 3) != 2, iIntValue15 & 1)) {
                    Boolean displayNativeScan9 = (Boolean) this.secondState.getValue();
                    boolean z12 = !displayNativeScan9.booleanValue();
                    MutableState state13 = this.firstState;
                    boolean zChangedInstance10 = composer15.changedInstance(state13);
                    Object nextSlot15 = composer15.rememberedValue();
                    if (zChangedInstance10 || nextSlot15 == ComposerEmpty.Empty) {
                        nextSlot15 = new ToggleResetAction(2, state13);
                        composer15.updateRememberedValue(nextSlot15);
                    }
                    ButtonKt.Button((Function0) nextSlot15, null, z12, null, null, null, ViewerLambdas.lambdaX3, composer15, 805306368, 506);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.instance;
            case 15:
                Composer composer16 = (Composer) first;
                int iIntValue16 = (Integer) second;
                if (composer16.shouldExecute((iIntValue16 & 3) != 2, iIntValue16 & 1)) {
                    Boolean displayNativeScan10 = (Boolean) this.secondState.getValue();
                    boolean z13 = !displayNativeScan10.booleanValue();
                    MutableState state14 = this.firstState;
                    boolean zChangedInstance11 = composer16.changedInstance(state14);
                    Object nextSlot16 = composer16.rememberedValue();
                    if (zChangedInstance11 || nextSlot16 == ComposerEmpty.Empty) {
                        nextSlot16 = new ToggleResetAction(9, state14);
                        composer16.updateRememberedValue(nextSlot16);
                    }
                    ButtonKt.Button((Function0) nextSlot16, null, z13, null, null, null, ViewerLambdas.lambdaB3, composer16, 805306368, 506);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.instance;
            default:
                Composer composer17 = (Composer) first;
                int iIntValue17 = (Integer) second;
                // Any caseIndex above 15 or below 0 ends up here. The body returns right after
                // drawing, and the skip path follows the if.
                if (composer17.shouldExecute((iIntValue17 & 3) != 2, iIntValue17 & 1)) {
                    Boolean displayNativeScan11 = (Boolean) this.secondState.getValue();
                    boolean z14 = !displayNativeScan11.booleanValue();
                    MutableState state15 = this.firstState;
                    boolean zChangedInstance12 = composer17.changedInstance(state15);
                    Object nextSlot17 = composer17.rememberedValue();
                    if (zChangedInstance12 || nextSlot17 == ComposerEmpty.Empty) {
                        nextSlot17 = new ToggleResetAction(8, state15);
                        composer17.updateRememberedValue(nextSlot17);
                    }
                    ButtonKt.Button((Function0) nextSlot17, null, z14, null, null, null, ViewerLambdas.lambdaL3, composer17, 805306368, 506);
                    return Unit.instance;
                }
                composer17.skipToGroupEnd();
                return Unit.instance;
        }
    }
}
