/*
 * Supplies the content for several navigation destinations as one Function4 whose kind picks which
 * screen invoke draws. Each branch builds one or more callbacks from the nav entry and the
 * captured request, caches them in the composer's remembered slots, and passes them to a screen.
 * The callbacks in each branch differ only by the kind number given to ResumeEffect, so the order
 * of the remember calls fixes which callback goes to which screen argument. Every path returns
 * Unit.INSTANCE.
 */
package app.opener;

import core.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import invite.InviteScreenKt;
import navigation.FileOpenRequest;
import navigation.NavEntry;
import app.paywall.BillingUiKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import scope.ComposableScope;
import screens.ActionScreens;
import app.support.SettingsComponents;
import app.util.Intrinsics;

// Navigation destination content; the destination shown depends on kind.
public final class NavComposeLambda implements Function4 {
    /**
     * Kinds 0 to 6 each have a case, and any other value draws the attribution screen.
     */
    public final int kind;
    /**
     * The one captured value. It is a cache key in every branch and goes into each ResumeEffect
     * together with the entry.
     */
    public final FileOpenRequest request;

    /**
     * The caller chooses the destination through kind. The request can be any FileOpenRequest, and
     * every branch treats it the same way.
     */
    public NavComposeLambda(FileOpenRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The scope and entry are cast once for all branches. Each branch then checks both for
        // null through Intrinsics before using them.
        ComposableScope scope = (ComposableScope) p0;
        NavEntry entry = (NavEntry) p1;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Both changedInstance checks always run because | does not short-circuit, so the
                // composer records the entry and the request on each composition.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerKt.EMPTY;
                // The callback is built on first composition or when the entry or request instance
                // changes; otherwise the cached one is reused.
                if (invalid || remembered == empty) {
                    remembered = new ResumeEffect(entry, request, 5);
                    composer.updateRememberedValue(remembered);
                }
                Function0 navigateUp = (Function0) remembered;
                // The second callback repeats the same keys but needs its own slot, because it is
                // built with a different kind number (6 rather than 5).
                boolean invalid2 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new ResumeEffect(entry, request, 6);
                    composer.updateRememberedValue(remembered2);
                }
                // The screen receives both cached callbacks in remember order and flags 0.
                ActionScreens.show(navigateUp, (Function0) remembered2, composer, 0);
                break;
            }
            case 1: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                // The empty marker is compared by reference, so only a slot that was never written
                // counts as first composition.
                if (invalid || remembered == ComposerKt.EMPTY) {
                    remembered = new ResumeEffect(entry, request, 14);
                    composer.updateRememberedValue(remembered);
                }
                // The pro screen receives one callback, with null for its next two arguments,
                // flags 0 and 6 as its last value.
                BillingUiKt.showProScreen((Function0) remembered, null, null, composer, 0, 6);
                break;
            }
            case 2: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Same keying as the other branches: the callback is rebuilt only for a new entry
                // or request instance.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerKt.EMPTY) {
                    remembered = new ResumeEffect(entry, request, 4);
                    composer.updateRememberedValue(remembered);
                }
                // The invite screen receives the cached callback and null for its second argument.
                InviteScreenKt.InviteScreen((Function0) remembered, null, composer, 0);
                break;
            }
            case 3: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The settings branch remembers eight callbacks in a row, with kinds 21 to 28.
                // Each uses the same two keys but its own slot, so all eight are rebuilt together
                // when the entry or request changes.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerKt.EMPTY;
                if (invalid || remembered == empty) {
                    remembered = new ResumeEffect(entry, request, 21);
                    composer.updateRememberedValue(remembered);
                }
                Function0 navigateBack = (Function0) remembered;
                // Inserting or reordering any of these remember calls shifts every later slot and
                // would pair callbacks with the wrong arguments.
                boolean invalid2 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new ResumeEffect(entry, request, 22);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 navigateToAbout = (Function0) remembered2;
                boolean invalid3 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered3 = composer.rememberedValue();
                if (invalid3 || remembered3 == empty) {
                    remembered3 = new ResumeEffect(entry, request, 23);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 navigateToSupport = (Function0) remembered3;
                // The fourth to seventh callbacks follow the same pattern and go to the screen in
                // this order.
                boolean invalid4 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered4 = composer.rememberedValue();
                if (invalid4 || remembered4 == empty) {
                    remembered4 = new ResumeEffect(entry, request, 24);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 navigateToDiagnostics = (Function0) remembered4;
                boolean invalid5 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered5 = composer.rememberedValue();
                if (invalid5 || remembered5 == empty) {
                    remembered5 = new ResumeEffect(entry, request, 25);
                    composer.updateRememberedValue(remembered5);
                }
                Function0 navigateToPrivacy = (Function0) remembered5;
                boolean invalid6 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered6 = composer.rememberedValue();
                if (invalid6 || remembered6 == empty) {
                    remembered6 = new ResumeEffect(entry, request, 26);
                    composer.updateRememberedValue(remembered6);
                }
                Function0 navigateToTos = (Function0) remembered6;
                boolean invalid7 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered7 = composer.rememberedValue();
                if (invalid7 || remembered7 == empty) {
                    remembered7 = new ResumeEffect(entry, request, 27);
                    composer.updateRememberedValue(remembered7);
                }
                Function0 navigateToRemoveAds = (Function0) remembered7;
                boolean invalid8 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered8 = composer.rememberedValue();
                if (invalid8 || remembered8 == empty) {
                    remembered8 = new ResumeEffect(entry, request, 28);
                    composer.updateRememberedValue(remembered8);
                }
                // The eight callbacks are passed in the order they were remembered, followed by
                // null and flags 0.
                SettingsComponents.SettingsScreen(navigateBack, navigateToAbout, navigateToSupport, navigateToDiagnostics, navigateToPrivacy, navigateToTos, navigateToRemoveAds, (Function0) remembered8, null, composer, 0);
                break;
            }
            case 4: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The diagnostics screen gets one callback, built with kind 7.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerKt.EMPTY) {
                    remembered = new ResumeEffect(entry, request, 7);
                    composer.updateRememberedValue(remembered);
                }
                // Flags 0 leave all of the screen's change checks to the screen itself.
                SettingsComponents.DiagnosticsScreen((Function0) remembered, composer, 0);
                break;
            }
            case 5: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // This branch remembers four callbacks with kinds 15 to 18, in the order the
                // screen takes them.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerKt.EMPTY;
                if (invalid || remembered == empty) {
                    remembered = new ResumeEffect(entry, request, 15);
                    composer.updateRememberedValue(remembered);
                }
                Function0 navigateBack = (Function0) remembered;
                boolean invalid2 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new ResumeEffect(entry, request, 16);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 navigateToProFeatures = (Function0) remembered2;
                boolean invalid3 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered3 = composer.rememberedValue();
                if (invalid3 || remembered3 == empty) {
                    remembered3 = new ResumeEffect(entry, request, 17);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 navigateToDiagnostics = (Function0) remembered3;
                boolean invalid4 = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered4 = composer.rememberedValue();
                if (invalid4 || remembered4 == empty) {
                    remembered4 = new ResumeEffect(entry, request, 18);
                    composer.updateRememberedValue(remembered4);
                }
                // The screen receives the three named callbacks and the last cached one as its
                // fourth argument.
                SettingsComponents.ScreenWithBackButton(navigateBack, navigateToProFeatures, navigateToDiagnostics, (Function0) remembered4, composer, 0);
                break;
            }
            case 6: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The support screen callback is built with kind 1 and cached on the same two
                // keys.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerKt.EMPTY) {
                    remembered = new ResumeEffect(entry, request, 1);
                    composer.updateRememberedValue(remembered);
                }
                SettingsComponents.SupportScreen((Function0) remembered, composer, 0);
                break;
            }
            // Runs for any kind not handled above, and builds its callback with kind 0.
            default: {
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The same keys are used here as in every branch, so changing the request rebuilds
                // this callback too.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerKt.EMPTY) {
                    remembered = new ResumeEffect(entry, request, 0);
                    composer.updateRememberedValue(remembered);
                }
                // The attribution screen receives its single cached callback and flags 0.
                SettingsComponents.AttributionScreen((Function0) remembered, composer, 0);
                break;
            }
        }
        // Every case breaks here, so all destinations return the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
