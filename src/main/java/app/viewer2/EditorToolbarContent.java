/*
 * Supplies several pieces of composable content through one three-argument function. The
 * constructor records a stateIndex and two MutableState values. invoke ignores its receiver, takes
 * a Composer and a changed bit set, and builds the chosen content. Each branch first asks the
 * Composer whether to run and otherwise skips to the group end. The branches render a row per
 * string or per enum entry, a single button, a sign tile, or two labelled toggle rows. Most click
 * handlers are remembered in the composition and rebuilt when the states or item keys they capture
 * change.
 */
package app.viewer2;

import djvu.ComposeLambda;

import b1.b2_2;
import b1.e1_2;
import b1.ic_2;
import b1.jc_2;
import b1.w1_2;
import b1.z1_2;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import androidx.compose.ui.text.TextStyle;

import app.crash.actions.ComposableScreen;

import app.ui4.Widgets;

import java.util.Iterator;
import java.util.List;

import app.documents.DocumentKind;

import app.dispatch2.ComposeContentRenderer;

import docx.OfficeIcons;

import app.batch.ExportCancelStep;

import app.viewer4.DeferredAction2;
import app.viewer4.FormatIcons;
import app.viewer4.SettingsUpdater;
import app.viewer4.StateResetAction3;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class EditorToolbarContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch: values 0–4 have their own case, and any other value renders the two
     * toggle rows in default.
     */
    public final int stateIndex;
    /**
     * flowA and flowB are the two states the chosen branch uses, and their value types differ per
     * branch; for example, flowA holds a List in cases 0 and 4 and a Boolean in default.
     */
    public final MutableState flowA;
    public final MutableState flowB;

    public EditorToolbarContent(int index, MutableState stateX, MutableState stateY) {
        this.stateIndex = index;
        this.flowA = stateX;
        this.flowB = stateY;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer;
        int intValue;
        Object unit;
        Iterator it;
        switch (stateIndex) {
            case 0: {
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                // The first argument is false only when bits 0 and 4 of changed give exactly 16.
                // For example, changed 16 or 18 gives false, while 17 or 0 gives true. Bit 0 is
                // passed separately, and when shouldExecute returns false the whole group is
                // skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MutableState state = flowA;
                    it = ((List) state.getValue()).iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // enabled is recomputed for each item but depends only on flowB, so every
                        // item in the list gets the same value.
                        boolean enabled = !SavedPasswordsKt.isTrue(flowB);
                        // Each iteration calls rememberedValue in turn, so every list position
                        // owns its own slot. The handler at a position is rebuilt when the state
                        // or that position's string changes, as after a reorder.
                        boolean changed = composer.changed(state) | composer.changed(str);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            rememberedValue = new StateSetter(str, state, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Each string gets two composable lambdas, built from ComposableScreen
                        // variants 2 and 3. The ids passed to p1.l_2.d are the same for every
                        // item.
                        w1_2.f((kotlin.jvm.functions.Function0) rememberedValue, p1.l_2.d(239927934, new ComposableScreen(str, 2), composer), null, enabled, p1.l_2.d(-722770749, new ComposableScreen(str, 3), composer), null, null, null, null, composer, 12583302);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = kd.o_2.a;
                break;
            }

            case 1: {
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Iterates DocumentKind entries in declaration order. The handler key is the
                    // state plus the ordinal, so flowB is captured by the handler but a change to
                    // flowB alone does not rebuild it.
                    it = ((Iterable) DocumentKind.entries).iterator();
                    while (it.hasNext()) {
                        DocumentKind kind = (DocumentKind) it.next();
                        androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.l_2.d(202317324, new ComposeLambda(29, kind), composer);
                        MutableState state = flowA;
                        boolean changed = composer.changed(state) | composer.changed(kind.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            rememberedValue = new a0.q_2(kind, state, flowB, 25);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        b1.r_2.b(composableLambda, (kotlin.jvm.functions.Function0) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = kd.o_2.a;
                break;
            }

            case 2: {
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MutableState state = flowA;
                    boolean stateChanged = composer.changed(state);
                    MutableState other = flowB;
                    boolean changed = stateChanged | composer.changed(other);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == f1.m_2.a) {
                        // One handler holding both states is remembered and rebuilt when either
                        // state object changes; ce.b_2.f receives it with
                        // FormatIcons.buttonContent as its content.
                        rememberedValue = new PickerActions(26, state, other);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ce.b_2.f((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, FormatIcons.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = kd.o_2.a;
                break;
            }

            case 3: {
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Follows the same per-entry pattern as the DocumentKind branch, over
                    // ExportCancelStep entries, with DeferredAction2 handlers keyed on flowA and
                    // the ordinal.
                    it = ((Iterable) ExportCancelStep.entries).iterator();
                    while (it.hasNext()) {
                        ExportCancelStep step = (ExportCancelStep) it.next();
                        androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.l_2.d(770661662, new ComposeContentRenderer(21, step), composer);
                        MutableState state = flowA;
                        boolean changed = composer.changed(state) | composer.changed(step.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            rememberedValue = new DeferredAction2(step, state, flowB, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        b1.r_2.b(composableLambda, (kotlin.jvm.functions.Function0) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = kd.o_2.a;
                break;
            }

            case 4: {
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String stringRes = b4.d_2.k0(R.string.pdf_tile_sign, composer);
                    androidx.compose.ui.graphics.vector.ImageVector icon = OfficeIcons.signIcon();
                    // This flag is true whenever flowA holds any list, even an empty one, and
                    // false only when it holds null.
                    Boolean hasValue = (List) flowA.getValue() != null;
                    Object rememberedValue2 = composer.rememberedValue();
                    // This handler is remembered without keys, so it is created once on first
                    // composition and keeps the flowB it captured then.
                    if (rememberedValue2 == f1.m_2.a) {
                        rememberedValue2 = new StateResetAction3(24, flowB);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Widgets.Expanded(stringRes, null, icon, false, false, hasValue, null, false, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 0, 48, 2010);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = kd.o_2.a;
                break;
            }

            default: {
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                boolean shouldRun = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRun, forceBit)) {
                    // "Match case" checkbox row
                    MutableState matchCase = flowA;
                    boolean matchCaseValue = (Boolean) matchCase.getValue();
                    // The role, the current value and the remembered SettingsUpdater variant 13
                    // all go to f0.c_2.e, which returns the modifier used for this row's node.
                    d3.m_2 role = new d3.m_2(1);
                    boolean matchCaseChanged = composer.changed(matchCase);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    // The empty sentinel read here is reused for the second row's remember check.
                    if (matchCaseChanged || rememberedValue == empty) {
                        rememberedValue = new SettingsUpdater(13, matchCase);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onMatchCaseChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier matchCaseModifier = f0.c_2.e(modifier, matchCaseValue, false, role, onMatchCaseChange, 10);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = i2_2.a(arrangement, alignment, composer, 48);
                    // The key hash, the current composition locals and the materialized modifier
                    // are gathered before the node opens, then written onto it below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, matchCaseModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // createNode runs only while inserting on first composition, and otherwise
                    // useNode reattaches to the existing node. The setters below run on both paths
                    // so a reused node gets current values.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, measurePolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer hashKey = hashCode;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer, hashKey, setHash);
                    v2.e_2 reuseNode = v2.h_2.h;
                    f1.t_2.N(composer, reuseNode);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    // Inside the row, e1_2.a shows the current value and sc.x_2.a shows the
                    // match-case label. The label uses typography field n and colour field o from
                    // the consumed composition locals.
                    e1_2.a((Boolean) matchCase.getValue(), null, null, false, null, composer, 48, 60);
                    String stringRes2 = b4.d_2.k0(R.string.officetexteditor_match_case, composer);
                    ProvidableCompositionLocal typographyLocal = jc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle2 = ((ic_2) composer.consume(typographyLocal)).n;
                    ProvidableCompositionLocal colorsLocal = b2_2.a;
                    sc.x_2.a(stringRes2, null, ((z1_2) composer.consume(colorsLocal)).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle2, composer, 0, 0, 65530);
                    // Closes the node opened by startReusableNode; this must come before the
                    // second row starts so the two rows are emitted as siblings.
                    composer.endNode();

                    // "Whole words" checkbox row
                    MutableState wholeWords = flowB;
                    boolean wholeWordsValue = (Boolean) wholeWords.getValue();
                    d3.m_2 role2 = new d3.m_2(1);
                    boolean wholeWordsChanged = composer.changed(wholeWords);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (wholeWordsChanged || rememberedValue2 == empty) {
                        // Same remember pattern, keyed on flowB, with SettingsUpdater variant 14.
                        rememberedValue2 = new SettingsUpdater(14, wholeWords);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    androidx.compose.ui.Modifier wholeWordsModifier = f0.c_2.e(modifier, wholeWordsValue, false, role2, (kotlin.jvm.functions.Function1) rememberedValue2, 10);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = i2_2.a(arrangement, alignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer, wholeWordsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy2, setMeasurePolicy);
                    f1.t_2.R(composer, localMap2, setLocalMap);
                    // ValueHelpers.applyCompositeHash takes the hash, the hash setter and the
                    // reuse step in one call, in place of the separate R and N calls used for the
                    // first row.
                    ValueHelpers.applyCompositeHash(hashCode2, composer, setHash, composer, reuseNode);
                    f1.t_2.R(composer, materialized2, setModifier);
                    e1_2.a((Boolean) wholeWords.getValue(), null, null, false, null, composer, 48, 60);
                    String stringRes3 = b4.d_2.k0(R.string.text_whole_words, composer);
                    androidx.compose.ui.text.TextStyle textStyle2Whole = ((ic_2) composer.consume(typographyLocal)).n;
                    sc.x_2.a(stringRes3, null, ((z1_2) composer.consume(colorsLocal)).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle2Whole, composer, 0, 0, 65530);
                    // Closes the whole-words row; the Composer nodes opened in this branch are now
                    // balanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = kd.o_2.a;
                break;
            }
        }
        // Every branch sets unit to kd.o_2.a before reaching this return.
        return unit;
    }
}
