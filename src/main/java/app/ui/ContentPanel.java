/*
 * Builds a framed screen in Compose through two restartable entry points. drawPanel works out
 * which arguments changed, fills in defaults for the missing slots, colours and window insets, and
 * remembers an insets holder and a callback that are applied to the modifier. It then hands a body
 * lambda built from the slots to fa_2.a. drawPanelWithState wraps each slot in a remembered
 * composable lambda and builds a remembered m7_2 policy that gets all slots, the insets, the
 * position and one shared r7_2. Both methods open a restart group, run or skip their body, and
 * register a lambda (l7, n7_2) that calls them again with the same arguments.
 */
package app.ui;

import b1.a2_2;
import b1.c2_2;
import b1.fa_2;
import app.ui.k2_2;
import app.ui.k7_2;
import app.ui.l7;
import app.ui.m7_2;
import app.ui.n7_2;
import app.ui.o0_2;
import app.ui.p7_2;
import app.ui.q7_2;
import app.ui.r7_2;

import java.util.WeakHashMap;

/**
 * Cornice di schermata: dispone gli slot forniti dentro una superficie ({@link fa_2})
 * che applica gli inset di finestra indicati.
 */
public abstract class ContentPanel {

    public static final float panelSpacing = 16f;

    /**
     * Compone la cornice con gli slot indicati; dove mancano usa i valori predefiniti
     * di {@code k2_2}, dello schema colori e degli inset di finestra.
     */
    public static final void drawPanel(
        androidx.compose.ui.Modifier modifier,
        kotlin.jvm.functions.Function2 label,
        kotlin.jvm.functions.Function2 actionSink,
        kotlin.jvm.functions.Function2 errorSink,
        kotlin.jvm.functions.Function2 partKind,
        int onCancel,
        long ui,
        long onModification,
        androidx.compose.foundation.layout.WindowInsets screen,
        androidx.compose.runtime.internal.ComposableLambda activity,
        androidx.compose.runtime.Composer $composer,
        int $changed,
        int $default
    ) {
        // Opens a restartable group under a fixed key; it is paired with endRestartGroup at the
        // end whether the body runs or is skipped.
        $composer.startRestartGroup(-1211482744);
        int modifierDefault = $default & 1;
        // $dirty holds a three-bit group per parameter starting at bit 1 (mask 6 for modifier, 48
        // for label, 384 for actionSink); in a group 4 means changed, 2 unchanged, and 6 a
        // defaulted value that needs no comparison.
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        }
        else if ((($changed & 6) == 0)) {
            // The composer is asked only when the caller left this parameter's bits at zero;
            // otherwise the caller's bits are kept.
            $dirty = (($composer.changed(modifier)) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }

        int labelDefault = $default & 2;
        if (labelDefault != 0) {
            $dirty |= 48;
        }
        else if ((($changed & 48) == 0)) {
            $dirty |= (($composer.changedInstance(label)) ? 32 : 16);
        }

        int actionSinkDefault = $default & 4;
        if (actionSinkDefault != 0) {
            $dirty |= 384;
        }
        else if ((($changed & 384) == 0)) {
            $dirty |= (($composer.changedInstance(actionSink)) ? 256 : 128);
        }

        // 224256 is 6 in each of the next three groups (3072 + 24576 + 196608), so errorSink,
        // partKind and onCancel are never compared; the defaults branch overwrites all three
        // anyway.
        $dirty |= 224256;

        // ui is compared only when the caller gave no bits for it and did not ask for its default
        // (bit 64 of $default).
        if (((1572864 & $changed) == 0)) {
            $dirty |= (($default & 64) == 0 && $composer.changed(ui)) ? 1048576 : 524288;
        }

        $dirty |= (($default & 128) == 0 && $composer.changed(onModification)) ? 8388608 : 4194304;

        if ((($default & 256) == 0)) {
            $dirty |= $composer.changed(screen) ? 67108864 : 33554432;
        }
        else {
            $dirty |= 33554432;
        }

        // The body runs unless every group reads unchanged and bit 0 does not force it; when
        // skipped, the previous output of the group stays.
        if ($composer.shouldExecute(($dirty & 306783379) != 306783378, $dirty & 1)) {
            $composer.startDefaults();
            // When bit 0 of $changed is set and defaults are still valid, the default expressions
            // are not evaluated again; the groups of defaulted ui, onModification and screen are
            // cleared so they are not read as changes below.
            if ((($changed & 1) != 0) && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((($default & 64) != 0)) {
                    // -3670017 is the complement of 7<<19, the group of ui.
                    $dirty &= -3670017;
                }

                if ((($default & 128) != 0)) {
                    // Clears the onModification group, 7<<22.
                    $dirty &= -29360129;
                }

                // Clears the screen group, 7<<25.
                $dirty = (($default & 256) != 0) ? $dirty & -234881025 : $dirty;
            }
            else {
                if (modifierDefault != 0) {
                    modifier = v1.o_2.g;
                }

                label = labelDefault != 0 ? k2_2.a : label;
                actionSink = actionSinkDefault != 0 ? k2_2.b : actionSink;
                // In this branch errorSink and partKind are replaced by k2_2 values, whatever the
                // caller passed.
                errorSink = k2_2.c;
                partKind = k2_2.d;
                if ((($default & 64) != 0)) {
                    // The default ui is field n of the value read from c2_2.a; onModification's
                    // default is derived from ui by c2_2.b, so ui must be resolved first.
                    ui = ((a2_2) $composer.consume(c2_2.a)).n;
                    $dirty &= -3670017;
                }

                if ((($default & 128) != 0)) {
                    onModification = c2_2.b(ui, $composer);
                    $dirty &= -29360129;
                }

                if ((($default & 256) != 0)) {
                    WeakHashMap insetsViews = y.d3_2.w;
                    y.b_2 firstInsets = y.d_2.e($composer).g;
                    y.b_2 secondInsets = y.d_2.e($composer).b;
                    // The default screen combines the g and b insets of y.d_2.e into one y.u2_2.
                    y.u2_2 union = new y.u2_2(firstInsets, secondInsets);
                    $dirty &= -234881025;
                    screen = union;
                }

                // onCancel is fixed to 2 in this branch, whatever was passed.
                onCancel = 2;
            }

            $composer.endDefaults();
            // Screen's group is isolated and flipped against 3<<25; with the test below,
            // insetsInvalid is 1 when the group says changed, or when it is undecided and
            // composer.changed(screen) reports a change.
            int insetsChanged = 234881024 & $dirty ^ 100663296;
            int insetsInvalid;
            if ((insetsChanged <= 67108864 || !$composer.changed(screen)) && ($dirty & 100663296) != 67108864) {
                insetsInvalid = 0;
            }
            else {
                insetsInvalid = 1;
            }

            Object remembered = $composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The c1.l0_2 holder is rebuilt when screen changed, and on first composition when
            // nothing is stored yet.
            if (insetsInvalid != 0 || remembered == empty) {
                remembered = new c1.l0_2(screen);
                $composer.updateRememberedValue(remembered);
            }

            c1.l0_2 insetsHolder = (c1.l0_2) remembered;
            // The callback is rebuilt when the holder object or screen changed, so it does not
            // keep an older holder or insets pair.
            boolean holderChanged = $composer.changed(insetsHolder)
                | ((insetsChanged <= 67108864 || !$composer.changed(screen)) && ($dirty & 100663296) != 67108864 ? false : true);
            Object consumedCallback = $composer.rememberedValue();
            if (holderChanged || consumedCallback == empty) {
                consumedCallback = new k7_2(0, insetsHolder, screen);
                $composer.updateRememberedValue(consumedCallback);
            }

            // This modifier, built from the caller's modifier and the remembered callback, is the
            // one that reaches fa_2.a.
            androidx.compose.ui.Modifier paddedModifier = y.a2_2.u(modifier, (kotlin.jvm.functions.Function1) consumedCallback);
            // The body captures onCancel, both slot lambdas, errorSink, partKind, activity and the
            // holder, and is created under a fixed key.
            androidx.compose.runtime.internal.ComposableLambda body = p1.k_2.d(
                848889571,
                new p7_2(onCancel, label, activity, errorSink, partKind, insetsHolder, actionSink),
                $composer
            );
            // Shifting by 12 moves ui's group (bits 19-21) to mask 896 and onModification's group
            // (bits 22-24) to mask 7168, the places of the third and fourth arguments of fa_2.a;
            // 12582912 marks the body argument as fixed, and default mask 114 (bits 1, 4, 5, 6)
            // leaves the null and zero arguments to their defaults.
            int shifted = $dirty >> 12;
            fa_2.a(paddedModifier, null, ui, onModification, 0.0F, 0.0F, null, body, $composer,
                shifted & 7168 | (shifted & 896 | 12582912), 114);
        }
        else {
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope it2 = $composer.endRestartGroup();
        // endRestartGroup can return null; when it does not, l7 is stored so a later recomposition
        // calls this method again with the same arguments and masks.
        if (it2 != null) {
            it2.updateScope(new l7(
                modifier,
                label,
                actionSink,
                errorSink,
                partKind,
                onCancel,
                ui,
                onModification,
                screen,
                activity,
                $changed,
                $default
            ));
        }
    }

    /**
     * Dispone gli slot della cornice con una politica di misura memorizzata
     * ({@code m7_2}), ricreata quando cambiano gli slot, gli inset o la posizione.
     */
    public static final void drawPanelWithState(
        int position,
        kotlin.jvm.functions.Function2 label,
        androidx.compose.runtime.internal.ComposableLambda ui,
        kotlin.jvm.functions.Function2 trailing,
        kotlin.jvm.functions.Function2 editRequest,
        androidx.compose.foundation.layout.WindowInsets cachedPartnerining,
        kotlin.jvm.functions.Function2 reference1,
        androidx.compose.runtime.Composer $composer,
        int $changed
    ) {
        $composer.startRestartGroup(-280287501);
        // Each parameter's group is read from the composer directly and ORed with the caller's
        // bits; 4, 32, 256 and so on mean changed, 2, 16, 128 unchanged.
        int $dirty = $changed
            | (($composer.changed(position)) ? 4 : 2)
            | (($composer.changedInstance(label)) ? 32 : 16)
            | (($composer.changedInstance(ui)) ? 256 : 128)
            | (($composer.changedInstance(trailing)) ? 2048 : 1024)
            | (($composer.changedInstance(editRequest)) ? 16384 : 8192)
            | (($composer.changed(cachedPartnerining)) ? 131072 : 65536)
            | (($composer.changedInstance(reference1)) ? 1048576 : 524288);
        // 599187 selects bit 0 and the low bit of all seven groups (bits 1, 4, 7, 10, 13, 16, 19);
        // the body is skipped only when all seven read unchanged and bit 0 is clear.
        if ($composer.shouldExecute((599187 & $dirty) != 599186, $dirty & 1)) {
            Object remembered = $composer.rememberedValue();
            Object empty = f1.l_2.a;
            // r7_2 is created once and then reused; the content wrapper and the measure policy
            // share this one instance.
            if (remembered == empty) {
                remembered = new r7_2();
                $composer.updateRememberedValue(remembered);
            }

            r7_2 recentlyDeletedParticipantNames = (r7_2) remembered;
            // Each slot is wrapped and remembered on its own and rebuilt only when its own group
            // reads changed (here 32 within mask 112); remembered values are read in a fixed
            // order, so reordering these blocks would mix up the stored values.
            int labelChanged = ($dirty & 112) == 32 ? 1 : 0;
            Object rememberedLabel = $composer.rememberedValue();
            if (labelChanged != 0 || rememberedLabel == empty) {
                q7_2 wrapper = new q7_2(3, label);
                rememberedLabel = p1.ComposableLambdas.of(wrapper, true, 605195056);
                $composer.updateRememberedValue(rememberedLabel);
            }

            kotlin.jvm.functions.Function2 labelSlot = (kotlin.jvm.functions.Function2) rememberedLabel;
            int trailingChanged = ($dirty & 7168) == 2048 ? 1 : 0;
            Object rememberedTrailing = $composer.rememberedValue();
            if (trailingChanged != 0 || rememberedTrailing == empty) {
                q7_2 wrapper = new q7_2(2, trailing);
                rememberedTrailing = p1.ComposableLambdas.of(wrapper, true, 418899191);
                $composer.updateRememberedValue(rememberedTrailing);
            }

            kotlin.jvm.functions.Function2 trailingSlot = (kotlin.jvm.functions.Function2) rememberedTrailing;
            int editRequestChanged = (57344 & $dirty) == 16384 ? 1 : 0;
            Object rememberedEditRequest = $composer.rememberedValue();
            if (editRequestChanged != 0 || rememberedEditRequest == empty) {
                q7_2 wrapper = new q7_2(1, editRequest);
                rememberedEditRequest = p1.ComposableLambdas.of(wrapper, true, 338600263);
                $composer.updateRememberedValue(rememberedEditRequest);
            }

            kotlin.jvm.functions.Function2 editRequestSlot = (kotlin.jvm.functions.Function2) rememberedEditRequest;
            int uiChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object rememberedUi = $composer.rememberedValue();
            if (uiChanged != 0 || rememberedUi == empty) {
                // Only the content wrapper also receives the shared r7_2.
                o0_2 wrapper = new o0_2(2, ui, recentlyDeletedParticipantNames);
                rememberedUi = p1.ComposableLambdas.of(wrapper, true, -1776388365);
                $composer.updateRememberedValue(rememberedUi);
            }

            kotlin.jvm.functions.Function2 contentSlot = (kotlin.jvm.functions.Function2) rememberedUi;
            int referenceChanged = ($dirty & 3670016) == 1048576 ? 1 : 0;
            Object rememberedReference = $composer.rememberedValue();
            if (referenceChanged != 0 || rememberedReference == empty) {
                q7_2 wrapper = new q7_2(0, reference1);
                rememberedReference = p1.ComposableLambdas.of(wrapper, true, -1731662488);
                $composer.updateRememberedValue(rememberedReference);
            }

            kotlin.jvm.functions.Function2 referenceSlot = (kotlin.jvm.functions.Function2) rememberedReference;
            // The policy is rebuilt when the insets (131072 within 458752) or the position (4
            // within 14) changed, or when any remembered slot object differs from the one last
            // seen.
            boolean invalid = ($dirty & 458752) == 131072 | $composer.changed(labelSlot) | $composer.changed(trailingSlot)
                | $composer.changed(editRequestSlot) | ($dirty & 14) == 4 | $composer.changed(referenceSlot)
                | $composer.changed(contentSlot);
            Object measurePolicy = $composer.rememberedValue();
            if (invalid || measurePolicy == empty) {
                m7_2 policy = new m7_2(cachedPartnerining, labelSlot, trailingSlot, editRequestSlot, position,
                    referenceSlot, recentlyDeletedParticipantNames, contentSlot);
                $composer.updateRememberedValue(policy);
                measurePolicy = policy;
            }

            // The remembered policy goes to t2.h0_2.b as a Function2, with a null first argument.
            t2.h0_2.b(null, (kotlin.jvm.functions.Function2) measurePolicy, $composer, 0, 1);
        }
        else {
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            // n7_2 stores the arguments and $changed so this method can be called again later.
            it2.updateScope(new n7_2(
                position,
                label,
                ui,
                trailing,
                editRequest,
                cachedPartnerining,
                reference1,
                $changed
            ));
        }
    }
}
