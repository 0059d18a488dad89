/*
 * Two composable functions use the Compose runtime to draw a text list, or a placeholder or status
 * message in its place. showTextList remembers the incoming list and derives a TextListState from
 * it and list2 through a remembered producer. It keeps that state only while it belongs to the
 * current list, and it starts an effect keyed on state, pdfMatchRef, z, str2 and i. With a state
 * and at least one non-blank entry it hands a remembered TextListContent to RibbonKt.Ribbon;
 * otherwise it shows showPlaceholder when function0 is given, or a StatusMessage. Both functions
 * pack per-argument change bits into ints, skip the body when nothing changed, and register an
 * object holding their arguments so they can rerun alone.
 */
package app.viewer;

import app.alert.ButtonKt;
import java.util.Iterator;
import java.util.List;

public abstract class PdfViewStatesKt {
    /**
     * Passed as the same float argument, with mask 11, in the modifier for the placeholder and for
     * both status messages, so changing it affects all three.
     */
    public static final float cardWidth = 128;

    /**
     * Draws label (or text from oc.c3_2.c when label is null), a button wired to onInitialize and
     * a caption, inside two nested layout nodes. $changed holds three bits per argument:
     * onInitialize in bits 1–3 and label in bits 4–6.
     */
    public static final void showPlaceholder(int $changed, androidx.compose.runtime.Composer $composer, String label, kotlin.jvm.functions.Function0 onInitialize) {
        $composer.startRestartGroup(1244083871);
        int $dirty;
        // When the caller left onInitialize's slot unset, the composer is asked; 4 marks it
        // changed and 2 unchanged. The next line does the same for label with 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(onInitialize) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer.changed(label) ? 32 : 16) : $dirty;
        // 0x13 keeps the force bit plus the low bit of each slot, and 18 (2|16) means both inputs
        // are unchanged. For example, $changed 0 with nothing changed gives $dirty2 18, so the
        // body runs only if the second argument forces it.
        if ($composer.shouldExecute(($dirty2 & 0x13) != 18, $dirty2 & 1)) {
            androidx.compose.ui.Modifier padded = y.a2_2.A(y.q2_2.c, 0.0F, 0.0F, cardWidth, 0.0F, 11);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped = o7.s_2.B($composer, padded);
            v2.i_2.d.getClass();
            v2.g_2 function0 = v2.h_2.b;
            // The node is created on first insertion and reused afterwards. The R and N calls that
            // follow apply its properties and must run before the matching endNode at the end of
            // the body.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R($composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R($composer, currentCompositionLocalMap, setLocalMap);
            Integer compoundKeyHashValue = compoundKeyHash;
            v2.f_2 setCompositeHash = v2.h_2.g;
            f1.r_2.R($composer, compoundKeyHashValue, setCompositeHash);
            v2.e_2 setResolved = v2.h_2.h;
            f1.r_2.N($composer, setResolved);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R($composer, materializeModifierScoped, setModifier);
            androidx.compose.ui.Alignment.Horizontal contentAlignment = v1.b_2.t;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier innerModifier = y.a2_2.w(companion, 24);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.z_2.a(y.k_2.c, contentAlignment, $composer, 48);
            int compoundKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped2 = o7.s_2.B($composer, innerModifier);
            // A second node opens inside the first, using the same constructor and setters; the
            // first of the two endNode calls closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, innerPolicy, setMeasurePolicy);
            f1.r_2.R($composer, currentCompositionLocalMap2, setLocalMap);
            sb.e2_2.k(compoundKeyHash2, $composer, setCompositeHash, $composer, setResolved);
            f1.r_2.R($composer, materializeModifierScoped2, setModifier);
            String str;
            // The two branches use separate replace groups, so slots from one branch are never
            // matched to the other when label switches between null and non-null.
            if (label == null) {
                $composer.startReplaceGroup(1945980315);
                str = oc.c3_2.c(oc.j1_2.x, new Object[0], $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1945979788);
                $composer.endReplaceGroup();
                str = label;
            }
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) $composer.consume(localTypography)).k;
            zc.x_2.b(str, null, c2.e0_2.d(4282664004L), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0,
                    0, null, bodyStyle, $composer, 384, 0, 65018);
            // $dirty2 & 0xe forwards onInitialize's change bits in the button's first slot, where
            // onInitialize is also passed.
            ButtonKt.ProminentButton(onInitialize, y.a2_2.A(companion, 0.0F, 16, 0.0F, 0.0F, 13), false, null, null, null,
                    null, PdfViewSingletons.buttonContent, $composer, $dirty2 & 0xe | 0x30000030, 508);
            String obj2 = oc.c3_2.c(oc.j1_2.E, new Object[0], $composer);
            androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2) $composer.consume(localTypography)).o;
            long secondary2 = c2.e0_2.d(4282664004L);
            zc.x_2.b(obj2, y.a2_2.A(companion, 0.0F, 10, 0.0F, 0.0F, 13), secondary2, 0L, null, null, null, 0L, null,
                    new r3.k_2(3), 0L, 0, false, 0, 0, null, captionStyle, $composer, 432, 0, 65016);
            $composer.endNode();
            $composer.endNode();
        } else {
            // Nothing changed, so the previous output is kept.
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A returned scope gets an object holding the same arguments, so this function can be
        // re-run by itself.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlaceholderRecomposer($changed, label, onInitialize));
        }
    }

    /**
     * Shows the entries of list through Ribbon once a matching TextListState exists, and a
     * placeholder or status message otherwise. Change bits for the first ten arguments go in
     * $changed, and those for the last five in $dirty.
     */
    public static final void showTextList(List list, androidx.compose.foundation.lazy.LazyListState counterState, float f, db.n0_2 pdfAppearance, float f2,
            float f3, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 function0, boolean z, String str, String str2, PdfMatchRef pdfMatchRef,
            int i, kotlin.jvm.functions.Function2 function2, List list2, androidx.compose.runtime.Composer composer, int i2) {
        le.k_2.g(counterState, "listState");
        composer.startRestartGroup(-635867179);
        // Each slot takes its lower value when unchanged, so a call with nothing changed yields
        // 0x12492492 here (plus i2's own bits) and 0x2492 in $dirty.
        int $changed = i2
                | (composer.changedInstance(list) ? 4 : 2)
                | (composer.changed(counterState) ? 32 : 16)
                | (composer.changed(f) ? 256 : 128)
                | (composer.changed(pdfAppearance) ? 2048 : 1024)
                | (composer.changed(f2) ? 16384 : 8192)
                | (composer.changed(f3) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288)
                | (composer.changedInstance(function0) ? 8388608 : 4194304)
                | (composer.changed(z) ? 67108864 : 33554432)
                | (composer.changed(str) ? 536870912 : 268435456);
        int $dirty = (composer.changed(str2) ? 4 : 2)
                | (composer.changed(pdfMatchRef) ? 32 : 16)
                | (composer.changed(i) ? 256 : 128)
                | (composer.changedInstance(function2) ? 2048 : 1024)
                | (!composer.changedInstance(list2) ? 8192 : 16384);
        // The body runs if any of the fifteen slots differs from the unchanged pattern or the
        // force bit is set.
        if (composer.shouldExecute(($changed & 0x12492493) != 306783378 || ($dirty & 0x2493) != 9362, $changed & 1)) {
            composer.startDefaults();
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The remembered reference is replaced whenever composer.changed(list) reports a
            // change, so the identity check below compares against the latest list.
            boolean listChanged = composer.changed(list);
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (listChanged || rememberedValue == empty) {
                composer.updateRememberedValue(list);
                rememberedValue = list;
            }
            List pages = (List) rememberedValue;
            // The producer is rebuilt only when pages or list2 changes, so the same function
            // instance is passed while the inputs stay the same.
            boolean producerInputsChanged = composer.changedInstance(pages) | composer.changedInstance(list2);
            Object producer = composer.rememberedValue();
            TextListState state = null;
            if (producerInputsChanged || producer == empty) {
                producer = new b1.s9_2(pages, list2, null, 21);
                composer.updateRememberedValue(producer);
            }
            TextListState value = (TextListState) f1.r_2
                    .J(null, pages, list2, (kotlin.jvm.functions.Function2) producer, composer, $dirty >> 6 & 0x380 | 6).getValue();
            // Only a state produced for the current pages is used.
            if (value != null && value.texts == pages) {
                state = value;
            }
            Object[] effectKeys = {state, pdfMatchRef, z, str2, i};
            // ($dirty & 0x70) == 32 means pdfMatchRef changed. Together with the z bits, function2
            // and the state instance, it decides when the effect lambda is rebuilt.
            boolean effectChanged = ($dirty & 0x70) == 32 | composer.changedInstance(state);
            // These are z's two bits. 67108864 (0x4000000) means composer.changed(z) returned true.
            int selectedBits = 0xe000000 & $changed;
            boolean effectInputsChanged = effectChanged | selectedBits == 67108864 | composer.changedInstance(function2);
            Object effect = composer.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                effect = new TextListEffect(1, pdfMatchRef, function2, state, null, z);
                composer.updateRememberedValue(effect);
            }
            f1.r_2.j(effectKeys, (kotlin.jvm.functions.Function2) effect, composer);
            // This outer node wraps all three branches below, so each one emits its content inside
            // it.
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializeModifierScoped, v2.h_2.d);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            // A null list, or a state not yet produced for the current list, leads to the status
            // message in the final else branch.
            if (list != null && state != null) {
                // The list is shown only when at least one page has non-blank text.
                boolean hasText = false;
                // An empty list leaves hasText false and takes the placeholder or status path.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!te.n_2.P0((String) iterator.next())) {
                            hasText = true;
                            break;
                        }
                    }
                }
                if (hasText) {
                    composer.startReplaceGroup(1167581006);
                    androidx.compose.ui.Modifier listModifier = w2.x2.M(y.q2_2.c, "pdf-reading-text-list");
                    float horizontalPadding = 16;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(horizontalPadding, f3, horizontalPadding, f2);
                    // Content is rebuilt when z, state, str2, pdfAppearance or f changes. ($dirty
                    // & 0xe) == 4 is str2 and ($changed & 0x380) == 256 is f; pdfAppearance is
                    // read from its slot when the slot is set (2048), or else asked of the
                    // composer.
                    boolean contentChanged = selectedBits == 67108864 | composer.changedInstance(state) | ($dirty & 0xe) == 4
                            | (($changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(pdfAppearance)
                                    || ($changed & 0xc00) == 2048)
                            | ($changed & 0x380) == 256;
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new TextListContent(z, state, str2, pdfAppearance, f);
                        composer.updateRememberedValue(content);
                    }
                    // $changed & 0x70 passes counterState's change bits in Ribbon's second slot,
                    // where counterState is also passed.
                    app.ui2.RibbonKt.Ribbon(listModifier, counterState, contentPadding, null, null, false, (kotlin.jvm.functions.Function1) content, composer,
                            $changed & 0x70 | 6, 120);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(730381097);
                    // When function0 is given, the placeholder uses it as the button action;
                    // without it only a status message appears.
                    if (function0 != null) {
                        composer.startReplaceGroup(1166991944);
                        // The shifts move function0's bits 22–24 down to slot 0 and str's bits
                        // 28–30 down to slot 1, matching showPlaceholder's onInitialize and label
                        // slots.
                        showPlaceholder($changed >> 21 & 0xe | $changed >> 24 & 0x70, composer, str, function0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1167076512);
                        StatusMessageKt.StatusMessage(oc.c3_2.c(oc.j1_2.l, new Object[0], composer),
                                y.a2_2.A(companion, 0.0F, 0.0F, cardWidth, 0.0F, 11), composer, 48, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(730374385);
                StatusMessageKt.StatusMessage(oc.c3_2.c(oc.i1_2.R, new Object[0], composer),
                        y.a2_2.A(companion, 0.0F, 0.0F, cardWidth, 0.0F, 11), composer, 48, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer node on every branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recomposer gets all fifteen arguments and i2, so a re-run repeats this call with
            // the same inputs.
            endRestartGroup.updateScope(new TextListRecomposer(list, counterState, f, pdfAppearance, f2, f3, modifier,
                    function0, z, str, str2, pdfMatchRef, i, function2, list2, i2, 0));
        }
    }
}
