/*
 * Implements a four-argument lambda body. invoke casts its arguments to an animation scope, a
 * back-stack entry, a Composer and an Integer, then calls one screen function with NavigationTask
 * callbacks. Each NavigationTask takes the entry, the controller and an integer code, and no two
 * callbacks in this class use the same code. Callbacks sit in consecutive remembered slots of the
 * Composer, so the order of the blocks within a case must stay stable between compositions.
 */
package app.strings;

import app.billing.BillingScreens;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.home.CardComponents;
import support.SupportScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import invite.InviteScreens;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import ui.animation.AnimationScope;

/**
 * Content of a navigation route. {@code caseId} selects the screen; each screen callback is
 * remembered and recreated whenever the back-stack entry or the controller changes.
 */
public final class RouteComposableContent implements Function4 {

    /**
     * Chooses the branch in invoke. Values 0 through 6 pick a named screen; any other value,
     * including a negative one, goes to the PaywallScreen branch.
     */
    public final int caseId;
    /**
     * The NavHostController given to every NavigationTask created in invoke, together with the
     * back-stack entry.
     */
    public final NavHostController route;

    public RouteComposableContent(NavHostController route, int caseId) {
        this.caseId = caseId;
        this.route = route;
    }

    /**
     * Returns Unit.INSTANCE after composing. The first argument must be an AnimationScope, the
     * second a non-null NavBackStackEntry, the third a Composer and the fourth an Integer;
     * otherwise a cast or null check throws before anything is composed.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final int case0 = caseId;
        AnimationScope composable = (AnimationScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        final Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "entry");
        Composer current = composer;
        switch (case0) {
            case 0 -> {
                boolean entryChanged = current.changed(backStackEntry);
                // The non-short-circuit | makes both changed calls run every time. Each changed
                // call uses a Composer slot, so skipping the second call whenever the first
                // returned true would shift every slot that follows.
                boolean changed = entryChanged | current.changed(route);
                Object value = current.rememberedValue();
                // Empty marks a slot with nothing stored yet. Testing for it ensures the cast
                // below never receives that sentinel.
                if (changed || value == ComposerCompanion.Empty) {
                    value = new NavigationTask(backStackEntry, route, 20);
                    current.updateRememberedValue(value);
                }
                // Example: with caseId 0 and the same entry and controller, the second composition
                // reads back the NavigationTask with code 20 stored by the first, so InviteScreen
                // receives the identical instance.
                InviteScreens.InviteScreen((Function0) value, null, current, 0);
            }
            // Eight callbacks are built in eight consecutive remember blocks with codes 12 through
            // 19. Each block reads the next remembered slot, so reordering a block or wrapping one
            // in a condition would hand one callback's stored value to a different parameter.
            case 1 -> {
                boolean entryChanged2 = current.changed(backStackEntry);
                boolean changed2 = entryChanged2 | current.changed(route);
                Object value2 = current.rememberedValue();
                if (changed2 || value2 == ComposerCompanion.Empty) {
                    value2 = new NavigationTask(backStackEntry, route, 12);
                    current.updateRememberedValue(value2);
                }
                Function0 onOpenInvite = (Function0) value2;
                boolean entryChanged3 = current.changed(backStackEntry);
                boolean changed3 = entryChanged3 | current.changed(route);
                Object value3 = current.rememberedValue();
                if (changed3 || value3 == ComposerCompanion.Empty) {
                    value3 = new NavigationTask(backStackEntry, route, 13);
                    current.updateRememberedValue(value3);
                }
                Function0 onOpenPaywall = (Function0) value3;
                boolean entryChanged4 = current.changed(backStackEntry);
                boolean changed4 = entryChanged4 | current.changed(route);
                Object value4 = current.rememberedValue();
                if (changed4 || value4 == ComposerCompanion.Empty) {
                    value4 = new NavigationTask(backStackEntry, route, 14);
                    current.updateRememberedValue(value4);
                }
                Function0 onOpenDonation = (Function0) value4;
                boolean entryChanged5 = current.changed(backStackEntry);
                boolean changed5 = entryChanged5 | current.changed(route);
                Object value5 = current.rememberedValue();
                if (changed5 || value5 == ComposerCompanion.Empty) {
                    value5 = new NavigationTask(backStackEntry, route, 15);
                    current.updateRememberedValue(value5);
                }
                Function0 onOpenAbout = (Function0) value5;
                boolean entryChanged6 = current.changed(backStackEntry);
                boolean changed6 = entryChanged6 | current.changed(route);
                Object value6 = current.rememberedValue();
                if (changed6 || value6 == ComposerCompanion.Empty) {
                    value6 = new NavigationTask(backStackEntry, route, 16);
                    current.updateRememberedValue(value6);
                }
                Function0 onOpenPrivacy = (Function0) value6;
                boolean entryChanged7 = current.changed(backStackEntry);
                boolean changed7 = entryChanged7 | current.changed(route);
                Object value7 = current.rememberedValue();
                if (changed7 || value7 == ComposerCompanion.Empty) {
                    value7 = new NavigationTask(backStackEntry, route, 17);
                    current.updateRememberedValue(value7);
                }
                Function0 onOpenHelp = (Function0) value7;
                boolean entryChanged8 = current.changed(backStackEntry);
                boolean changed8 = entryChanged8 | current.changed(route);
                Object value8 = current.rememberedValue();
                if (changed8 || value8 == ComposerCompanion.Empty) {
                    value8 = new NavigationTask(backStackEntry, route, 18);
                    current.updateRememberedValue(value8);
                }
                Function0 onShowOnboarding = (Function0) value8;
                boolean entryChanged9 = current.changed(backStackEntry);
                boolean changed9 = entryChanged9 | current.changed(route);
                Object value9 = current.rememberedValue();
                if (changed9 || value9 == ComposerCompanion.Empty) {
                    value9 = new NavigationTask(backStackEntry, route, 19);
                    current.updateRememberedValue(value9);
                }
                // Arguments follow creation order: codes 12 to 18 fill the first seven callback
                // parameters and code 19 fills the eighth. null goes to the parameter after them.
                SupportScreensKt.SettingsRoute(onOpenInvite, onOpenPaywall, onOpenDonation, onOpenAbout, onOpenPrivacy, onOpenHelp, onShowOnboarding, (Function0) value9, null, current, 0);
            }
            case 2 -> {
                boolean entryChanged10 = current.changed(backStackEntry);
                boolean changed10 = entryChanged10 | current.changed(route);
                Object value10 = current.rememberedValue();
                if (changed10 || value10 == ComposerCompanion.Empty) {
                    value10 = new NavigationTask(backStackEntry, route, 22);
                    current.updateRememberedValue(value10);
                }
                // DiagnosticsScreen, SupportScreen and AboutScaffold take 0 and the Composer
                // before their single callback. InviteScreen, SettingsRoute, SupportScaffold,
                // CardScreen and PaywallScreen take their callbacks first.
                SupportScreensKt.DiagnosticsScreen(0, current, (Function0) value10);
            }
            // Four callbacks are created with codes 8, 9, 10 and 11, in that order, and passed to
            // SupportScaffold in the same order.
            case 3 -> {
                boolean entryChanged11 = current.changed(backStackEntry);
                boolean changed11 = entryChanged11 | current.changed(route);
                Object value11 = current.rememberedValue();
                if (changed11 || value11 == ComposerCompanion.Empty) {
                    value11 = new NavigationTask(backStackEntry, route, 8);
                    current.updateRememberedValue(value11);
                }
                Function0 onback = (Function0) value11;
                boolean entryChanged12 = current.changed(backStackEntry);
                boolean changed12 = entryChanged12 | current.changed(route);
                Object value12 = current.rememberedValue();
                if (changed12 || value12 == ComposerCompanion.Empty) {
                    value12 = new NavigationTask(backStackEntry, route, 9);
                    current.updateRememberedValue(value12);
                }
                Function0 onInvite = (Function0) value12;
                boolean entryChanged13 = current.changed(backStackEntry);
                boolean changed13 = entryChanged13 | current.changed(route);
                Object value13 = current.rememberedValue();
                if (changed13 || value13 == ComposerCompanion.Empty) {
                    value13 = new NavigationTask(backStackEntry, route, 10);
                    current.updateRememberedValue(value13);
                }
                Function0 ondiagnostics = (Function0) value13;
                boolean entryChanged14 = current.changed(backStackEntry);
                boolean changed14 = entryChanged14 | current.changed(route);
                Object value14 = current.rememberedValue();
                if (changed14 || value14 == ComposerCompanion.Empty) {
                    value14 = new NavigationTask(backStackEntry, route, 11);
                    current.updateRememberedValue(value14);
                }
                // If only the back-stack entry changes between compositions, all four changed
                // checks report it. All four NavigationTask objects are then rebuilt together, and
                // none is reused from the old entry.
                SupportScreensKt.SupportScaffold(onback, onInvite, ondiagnostics, (Function0) value14, current, 0);
            }
            // SupportScreen gets one callback with code 21. This differs from case 2's code 22,
            // even though both screens take the same argument shape.
            case 4 -> {
                boolean entryChanged15 = current.changed(backStackEntry);
                boolean changed15 = entryChanged15 | current.changed(route);
                Object value15 = current.rememberedValue();
                if (changed15 || value15 == ComposerCompanion.Empty) {
                    value15 = new NavigationTask(backStackEntry, route, 21);
                    current.updateRememberedValue(value15);
                }
                SupportScreensKt.SupportScreen(0, current, (Function0) value15);
            }
            // AboutScaffold's single callback uses code 2, the lowest code in this class.
            case 5 -> {
                boolean entryChanged16 = current.changed(backStackEntry);
                boolean changed16 = entryChanged16 | current.changed(route);
                Object value16 = current.rememberedValue();
                if (changed16 || value16 == ComposerCompanion.Empty) {
                    value16 = new NavigationTask(backStackEntry, route, 2);
                    current.updateRememberedValue(value16);
                }
                SupportScreensKt.AboutScaffold(0, current, (Function0) value16);
            }
            // CardScreen gets two callbacks, codes 4 then 5, in the order they are created.
            case 6 -> {
                boolean entryChanged17 = current.changed(backStackEntry);
                boolean changed17 = entryChanged17 | current.changed(route);
                Object value17 = current.rememberedValue();
                if (changed17 || value17 == ComposerCompanion.Empty) {
                    value17 = new NavigationTask(backStackEntry, route, 4);
                    current.updateRememberedValue(value17);
                }
                Function0 onBack = (Function0) value17;
                boolean entryChanged18 = current.changed(backStackEntry);
                boolean changed18 = entryChanged18 | current.changed(route);
                Object value18 = current.rememberedValue();
                if (changed18 || value18 == ComposerCompanion.Empty) {
                    value18 = new NavigationTask(backStackEntry, route, 5);
                    current.updateRememberedValue(value18);
                }
                CardComponents.CardScreen(onBack, (Function0) value18, current, 0);
            }
            // Reached for caseId 7 or higher and for any negative caseId. PaywallScreen gets one
            // callback with code 3, then null for its next two parameters.
            default -> {
                boolean entryChanged19 = current.changed(backStackEntry);
                boolean changed19 = entryChanged19 | current.changed(route);
                Object value19 = current.rememberedValue();
                if (changed19 || value19 == ComposerCompanion.Empty) {
                    value19 = new NavigationTask(backStackEntry, route, 3);
                    current.updateRememberedValue(value19);
                }
                BillingScreens.PaywallScreen((Function0) value19, null, null, current, 0, 6);
            }
        }
        // Every branch ends here, so the lambda's result is Unit whatever caseId holds.
        return Unit.INSTANCE;
    }

}
