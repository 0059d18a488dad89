/*
 * Builds the viewer's toolbar pieces in Jetpack Compose: a default action list, an animated
 * overflow menu, a label row with an optional pro badge, a clickable info card, a height-capped
 * panel, and an edit tools bar drawn inside that panel. Each function opens a restart group and
 * packs per-parameter change flags into a dirty int. It runs its body unless the composer allows a
 * skip, then registers a matching recompose object with the scope so Compose can call it again
 * with the same arguments. The recompose objects get the caller's original changed value, not the
 * computed dirty bits.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.document3.ActionDescriber;
import app.document3.ActionId;
import app.document3.ActionPresentations;
import app.content.ContentHitLambda;
import app.editor.FileIconDefaults;
import app.motion.OffsetLambda;
import app.panel.PanelRecompose;
import app.ui5.SemanticsLambda;

public abstract class ToolbarComposablesKt {
    public static final List defaultActions = w7.u_2.d0(new ActionId[]{ActionId.Present, ActionId.ReadAloud,
            ActionId.Print, ActionId.FullScreen, ActionId.Info});

    /**
     * Shows the menu body only when showOverflow is true, animating it in and out as expanded
     * changes. The body is an ActionsOverflowMenuContent holding the actions, callbacks,
     * remembered presentations, provider, icon overrides and validity.
     */
    public static final void ActionsOverflowMenu(
            List actions,
            boolean expanded,
            ValidityState validity,
            kotlin.jvm.functions.Function0 onAllActions,
            kotlin.jvm.functions.Function0 onShare,
            kotlin.jvm.functions.Function0 onPrint,
            androidx.compose.ui.Modifier modifier,
            boolean showOverflow,
            AvailabilityProvider provider,
            kotlin.jvm.functions.Function1 onSelect,
            Map iconOverrides,
            androidx.compose.runtime.Composer composer,
            int changed) {
        ae.l_2.g(actions, "actions");
        ae.l_2.g(onAllActions, "onAllActions");
        composer.startRestartGroup(1509864008);
        // Every parameter owns a bit slot whose higher bit marks changed and lower bit unchanged,
        // e.g. actions uses 4 or 2 and expanded 32 or 16; iconOverrides does not fit in this word
        // and is tracked separately in dirtyExtra.
        int dirty = changed | (composer.changedInstance(actions) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changedInstance(validity) ? 256 : 128) | (composer.changedInstance(onAllActions) ? 2048 : 1024)
                | (composer.changedInstance(onShare) ? 16384 : 8192) | (composer.changedInstance(onPrint) ? 131072 : 65536)
                | (composer.changed(showOverflow) ? 8388608 : 4194304) | (composer.changed(provider) ? 67108864 : 33554432);
        int dirtyAll = (composer.changedInstance(onSelect) ? 536870912 : 268435456) | dirty;
        int dirtyExtra = !composer.changedInstance(iconOverrides) ? 2 : 4;
        androidx.compose.runtime.ScopeUpdateScope scope;
        ActionsOverflowMenuRecompose block;
        // 306783378 is the mask 0x12492493 with bit 0 cleared, the pattern where every checked
        // slot reports unchanged; the body is skipped only if that holds and dirtyExtra's low bits
        // equal 2.
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 3) != 2, dirtyAll & 1)) {
            composer.startDefaults();
            // No defaults are computed in this block; it only skips to the group end when bit 0 of
            // changed is set and the composer says defaults are still valid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // With showOverflow false nothing is drawn: the restart group is closed here and a
            // recompose block with trailing argument 0 is registered, where the normal path passes
            // 1.
            if (!showOverflow) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new ActionsOverflowMenuRecompose(actions, expanded, validity, onAllActions, onShare, onPrint,
                            modifier, showOverflow, provider, onSelect, iconOverrides, changed, 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            ActionPresentations presentations = ActionDescriber.rememberPresentations(composer);
            n.z0_2 fadeIn = n.t0_2.b(null, 3);
            // composer.getCompositeKeyHashCode() returns the remembered slot value, and f1.m_2.a marks an empty slot. The
            // offset lambda is therefore built only once and reused on every recomposition.
            Object enterRemembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (enterRemembered == empty) {
                enterRemembered = new OffsetLambda(4);
                composer.updateRememberedValue(enterRemembered);
            }
            kotlin.jvm.functions.Function1 enterOffset = (kotlin.jvm.functions.Function1) enterRemembered;
            long one = 1;
            // Packs 1 into both 32-bit halves, giving 0x0000000100000001 (4294967297), and this
            // one packed value feeds both the enter and exit spring builders.
            long visibilityThreshold = one & 0xffffffffL | one << 32;
            o.c1_2 enterSpring = o.e_2.s(0.0F, 400.0F, new s3.j_2(visibilityThreshold), 1);
            n.s0_2 slideIn = new n.s0_2(0, enterOffset);
            n.z0_2 enter = fadeIn.a(new n.z0_2(new n.p1_2(null, new n.n1_2(slideIn, enterSpring), null, null, null, 125)));
            n.a1_2 fadeOut = n.t0_2.c(null, 3);
            // Remembered slots are positional in Compose, so this second remember must stay after
            // the first; swapping them would hand each slide the other's remembered lambda on
            // recomposition.
            Object exitRemembered = composer.rememberedValue();
            if (exitRemembered == empty) {
                exitRemembered = new OffsetLambda(5);
                composer.updateRememberedValue(exitRemembered);
            }
            kotlin.jvm.functions.Function1 exitOffset = (kotlin.jvm.functions.Function1) exitRemembered;
            o.c1_2 exitSpring = o.e_2.s(0.0F, 400.0F, new s3.j_2(visibilityThreshold), 1);
            n.s0_2 slideOut = new n.s0_2(1, exitOffset);
            // expanded drives the visibility. dirtyAll >> 3 & 0xe moves its slot down to the first
            // position, e.g. changed bit 32 becomes 4, and 0x30db0 supplies fixed flags for the
            // rest.
            n.f0_2.b(expanded, modifier, enter,
                    fadeOut.a(new n.a1_2(new n.p1_2(null, new n.n1_2(slideOut, exitSpring), null, null, null, 125))),
                    null,
                    p1.l_2.d(1400746608, new ActionsOverflowMenuContent(actions, onShare, presentations, provider, onPrint,
                            iconOverrides, validity, onSelect, onAllActions, 0), composer),
                    composer,
                    dirtyAll >> 3 & 0xe | 0x30db0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ActionsOverflowMenuRecompose(actions, expanded, validity, onAllActions, onShare, onPrint, modifier,
                showOverflow, provider, onSelect, iconOverrides, changed, 1);
        scope.updateScope(block);
    }

    /**
     * Draws a selectable entry made of an icon, an optional pro badge and a label. When drawsPro
     * is set, the label is formatted through R.string.pro_marked_label around contentDescription,
     * and that label also feeds the remembered semantics lambda.
     */
    public static final void ProMarkedLabelRow(
            String text,
            String contentDescription,
            androidx.compose.ui.graphics.vector.ImageVector icon,
            boolean selected,
            kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier,
            boolean drawsPro,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults) {
        androidx.compose.ui.Alignment.Vertical startAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(-1882700698);
        int dirty;
        // Each slot is probed only when changed leaves it empty, meaning the caller gave no
        // information; bits the caller already set pass through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String label = contentDescription;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int drawsProDefault = defaults & 0x40;
        // Bit 0x40 of defaults means drawsPro was omitted: its slot is filled with 0x180000
        // without probing, and the body later forces drawsPro to false.
        if (drawsProDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(drawsPro) ? 1048576 : 524288;
        }
        int dirtyAll = dirty | 0xc00000;
        // 4793490 is 0x492492, the mask 0x492493 without bit 0, so the body runs unless every
        // masked slot reports unchanged.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            if (drawsProDefault != 0) {
                drawsPro = false;
            }
            if (drawsPro) {
                composer.startReplaceGroup(-1094132068);
                label = b4.d_2.l0(R.string.pro_marked_label, new Object[]{contentDescription}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1094130191);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier widthModifier = y.n2_2.i(modifier, 48, 0.0F, 2);
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            // The semantics lambda is rebuilt when the label changes, so toggling drawsPro or
            // changing contentDescription updates the label it holds; otherwise the remembered one
            // is reused.
            if (labelChanged || semantics == f1.m_2.a) {
                semantics = new SemanticsLambda(label, 7);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier selectableModifier = q.o_2.l(d3.s_2.b(widthModifier, false, (kotlin.jvm.functions.Function1) semantics), selected, null,
                    new d3.m_2(0), onClick, 10);
            float gap = 4;
            androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(selectableModifier, 2, gap);
            androidx.compose.ui.Alignment.Horizontal centerVertically = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // The outer node uses horizontal-center alignment and holds an inner node with
            // vertical-center alignment for the icon and badge, followed by the text once the
            // inner node closes.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.e, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, paddedModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // A node is created from nodeFactory only when composer.getInserting() is set; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer, rowHashKey, setHash);
            v2.e_2 reapply = v2.h_2.h;
            f1.t_2.N(composer, reapply);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, rowModifier, setModifier);
            composer.startReplaceGroup(1266530381);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.i2_2.a(y.k_2.a, startAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R(composer, columnLocals, setLocals);
            // pb.g8_2.l is handed the hash, the hash setter and the reapply step that the outer
            // node applied through separate f1.t_2 calls, keeping the same setter order.
            pb.g8_2.l(columnHash, composer, setHash, composer, reapply);
            f1.t_2.R(composer, columnModifier, setModifier);
            // dirtyAll >> 6 & 0xe moves icon's slot to the first position, e.g. changed bit 256
            // becomes 4, and 0x1b0 fills fixed flags for the other arguments.
            b1.m3_2.b(icon, null, y.n2_2.o(companion, 24), 0L, composer, dirtyAll >> 6 & 0xe | 0x1b0, 8);
            // The badge gets its own keyed group only with drawsPro; otherwise an empty group with
            // a different key stands in its place.
            if (drawsPro) {
                composer.startReplaceGroup(-1979545800);
                b1.m3_2.b(FileIconDefaults.getProIcon(), null,
                        y.n2_2.o(y.x1_2.A(companion, gap, 0.0F, 0.0F, 0.0F, 14), 16), FileIconDefaults.proTint,
                        composer, 432, 0);
            } else {
                composer.startReplaceGroup(-1236296930);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The label's colour is derived with factor 1.0 when selected and 0.62 otherwise.
            androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n,
                    c2.v_2.c(selected ? 1.0F : 0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, null,
                    0L, null, null, null, 3, 0L, null, null, 0, 16744446);
            long minFontSize = me.u_2.C(10);
            long maxFontSize = me.u_2.C(12);
            long stepSize = me.u_2.A(0.5);
            h0.e1_2.b(text, null, labelStyle, null, 0, false, 1, 0, new h0.g_2(minFontSize, maxFontSize, stepSize),
                    composer, dirtyAll & 0xe | 0x180000, 442);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // drawsPro here may already be forced to false, but defaults is passed too, so the
            // next run reapplies the same default.
            scope.updateScope(new ProMarkedLabelRowRecompose(text, contentDescription, icon, selected, onClick, modifier, drawsPro,
                    changed, defaults));
        }
    }

    /**
     * Shows a clickable card with inner spacing y.d2_2(8, 12, 8, 12), whose content, a
     * ContentHitLambda, pairs icon and text; changed comes first in this parameter list.
     */
    public static final void InfoCard(
            int changed,
            androidx.compose.runtime.Composer composer,
            androidx.compose.ui.graphics.vector.ImageVector icon,
            String text,
            androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick) {
        composer.startRestartGroup(1810207611);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 0x492, the mask 0x493 without bit 0, so the call skips when all four slots
        // report unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier widthModifier = y.n2_2.i(modifier, 48, 0.0F, 2);
            float horizontal = 8;
            float vertical = 12;
            // dirty >> 6 & 0xe moves onClick's slot to the first argument position, e.g. 256
            // becomes 4.
            ce.b_2.b(onClick, widthModifier, false, null, null, null, null,
                    new y.d2_2(horizontal, vertical, horizontal, vertical),
                    p1.l_2.d(1958316907, new ContentHitLambda(icon, text, 1), composer), composer,
                    dirty >> 6 & 0xe | 0x30c00000, 380);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoCardRecompose(text, icon, onClick, modifier, changed));
        }
    }

    /**
     * Passes content to b1.ea_2.a with a modifier chain built from panelModifier, the composer's
     * insets, the values 12 and 8, and maxHeight. Bit 1 of defaults replaces modifier with
     * v1.o_2.h and bit 2 replaces maxHeight with 560. Both substitutions happen only when the body
     * runs, so a skipped pass keeps the caller's values.
     */
    public static final void ContentPanel(
            androidx.compose.ui.Modifier modifier,
            float maxHeight,
            androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults) {
        composer.startRestartGroup(-1449454510);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier panelModifier;
        // A defaulted modifier needs no change check, so its slot is set to 6 straight away.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            panelModifier = modifier;
        } else if ((changed & 6) == 0) {
            panelModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            panelModifier = modifier;
            dirty = changed;
        }
        int maxHeightDefault = defaults & 2;
        if (maxHeightDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(maxHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                panelModifier = v1.o_2.h;
            }
            if (maxHeightDefault != 0) {
                maxHeight = 560;
            }
            WeakHashMap insetsCache = y.a3_2.w;
            y.r2 insets = y.d_2.e(composer).l;
            int sides = y.c_2.k | 0x20;
            // dirty << 15 & 0x1c00000 lifts content's slot to its place among the callee's flags,
            // e.g. changed bit 256 becomes 8388608.
            b1.ea_2.a(y.n2_2.e(y.n2_2.u(y.x1_2.x(y.x1_2.D(panelModifier, new y.r1_2(insets, sides)), 12, 8), 0.0F,
                    maxHeight, 1), 1.0F),
                    g0.e_2.a(32), ((b1.z1_2) composer.consume(b1.b2_2.a)).G, 0L, 3, 6, null, content, composer,
                    dirty << 15 & 0x1c00000 | 0x36000, 72);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // panelModifier may already hold the default here; defaults is passed along, so the
            // recompose repeats the same substitution.
            scope.updateScope(new PanelRecompose(panelModifier, maxHeight, content, changed, defaults, 1));
        }
    }

    /**
     * Draws the edit controls as ContentPanel content, handing the done, save and tools callbacks
     * plus selected, hasChanges and modeSummary to EditToolsBarContent.
     */
    public static final void EditToolsBar(
            kotlin.jvm.functions.Function0 onDone,
            kotlin.jvm.functions.Function0 onSave,
            boolean selected,
            boolean hasChanges,
            String modeSummary,
            kotlin.jvm.functions.Function0 onTools,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer,
            int changed) {
        ae.l_2.g(onDone, "onDone");
        ae.l_2.g(onSave, "onSave");
        ae.l_2.g(onTools, "onTools");
        composer.startRestartGroup(-1142328871);
        int dirty = changed | (composer.changedInstance(onDone) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(hasChanges) ? 2048 : 1024)
                | (composer.changed(modeSummary) ? 16384 : 8192);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The 0.0F maxHeight is replaced, since defaults 2 makes ContentPanel substitute 560;
            // changed 390 is 6 + 0x180, filling the modifier and content slots.
            ContentPanel(modifier, 0.0F,
                    p1.l_2.d(1165936436,
                            new EditToolsBarContent(onDone, modeSummary, selected, onSave, hasChanges, onTools), composer),
                    composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditToolsBarRecompose(onDone, onSave, selected, hasChanges, modeSummary, onTools, modifier,
                    changed));
        }
    }
}
