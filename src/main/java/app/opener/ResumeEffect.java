/*
 * Zero-argument action that either pops the back stack or navigates to a fixed route, with the
 * action number choosing which. Numbers 0 to 28 act only while the captured entry's lifecycle is
 * RESUMED. The second constructor stores 29, which, like any unlisted number, falls to a default
 * that pops only while the entry is the current back stack entry. Every branch returns the unit
 * value, and a branch whose guard fails does nothing else.
 */
package app.opener;

import androidx.lifecycle.Lifecycle;

public final class ResumeEffect implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. The number is not validated, so negative values and values above
     * 28 behave like 29.
     */
    public final int action;
    public final androidx.navigation.NavBackStackEntry entry;
    public final androidx.navigation.NavHostController navigator;

    /**
     * Takes the entry first, the controller second and the action number last, while the other
     * constructor takes the controller first.
     */
    public ResumeEffect(androidx.navigation.NavBackStackEntry entry, androidx.navigation.NavHostController navigator, int action) {
        this.action = action;
        this.entry = entry;
        this.navigator = navigator;
    }

    /**
     * Stores 29, which has no case of its own and so uses the default branch's back stack identity
     * check.
     */
    public ResumeEffect(androidx.navigation.NavHostController navigator, androidx.navigation.NavBackStackEntry entry) {
        this.action = 29;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kd.o_2.a;
        // Cases differ only in their effect: navigator.popBackStack() or navigator.navigate with a route. Several
        // numbers share an effect; for example 6, 10 and 28 all go to "upsell". Callers pass these
        // numbers directly (UriListComposable uses 19), so renumbering must update them too.
        switch (this.action) {
            // Pops for 0, 1, 2, 4, 5, 7, 14, 15, 19, 20 and 21. The RESUMED check makes a repeated
            // call do nothing once the first pop or navigation has moved the entry out of the
            // resumed state; without it, a double tap would pop or push twice.
            case 0: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 1: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 2: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            // Numbers 3 and 13 both navigate to "library". navigate pushes the route on top of
            // this entry, so going back later returns here.
            case 3: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("library");
                }
                return unit;
            }
            case 4: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 5: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 6: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("upsell");
                }
                return unit;
            }
            case 7: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            // 8 is the only number for "settings", 12 the only one for "browse" and 22 the only
            // one for "about".
            case 8: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("settings");
                }
                return unit;
            }
            // "invite" is reached by 9 and 25, and "capabilities" by 11 and 27.
            case 9: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("invite");
                }
                return unit;
            }
            case 10: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("upsell");
                }
                return unit;
            }
            case 11: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("capabilities");
                }
                return unit;
            }
            case 12: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("browse");
                }
                return unit;
            }
            case 13: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("library");
                }
                return unit;
            }
            case 14: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 15: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            // "privacy" is reached by 16 and 23, "support" by 17 and 24, and "licenses" by 18 and
            // 26.
            case 16: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("privacy");
                }
                return unit;
            }
            case 17: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("support");
                }
                return unit;
            }
            case 18: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("licenses");
                }
                return unit;
            }
            // For example, an instance with action 19 whose entry is RESUMED pops once. If a
            // transition has already paused that screen, the call returns without touching the
            // navigator.
            case 19: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 20: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 21: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.popBackStack();
                }
                return unit;
            }
            case 22: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("about");
                }
                return unit;
            }
            case 23: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("privacy");
                }
                return unit;
            }
            case 24: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("support");
                }
                return unit;
            }
            case 25: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("invite");
                }
                return unit;
            }
            case 26: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("licenses");
                }
                return unit;
            }
            case 27: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("capabilities");
                }
                return unit;
            }
            case 28: {
                if (this.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.navigator.navigate("upsell");
                }
                return unit;
            }
            // Unlike the numbered cases, this branch ignores lifecycle state and compares the
            // entry by reference with getCurrentBackStackEntry. It still pops a screen that is
            // visible but not resumed, and never pops a different screen pushed on top.
            default: {
                // Only go back while this entry is still on top of the back stack
                androidx.navigation.NavHostController navigator = this.navigator;
                if (navigator.getCurrentBackStackEntry() == this.entry) {
                    navigator.popBackStack();
                }
                return unit;
            }
        }
    }
}
