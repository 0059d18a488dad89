package app.opener;

import androidx.lifecycle.Lifecycle;

/**
 * Navigation callback chosen by action. Cases 0 to 28 act only while the entry's lifecycle state
 * is RESUMED, and calls arriving in any other state are ignored.
 */
public final class ResumeEffect implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final n7.j_2 entry;
    public final n7.z_2 navigator;

    public ResumeEffect(n7.j_2 entry, n7.z_2 navigator, int action) {
        this.action = action;
        this.entry = entry;
        this.navigator = navigator;
    }

    /**
     * This constructor always sets action 29, which lands in the default branch.
     */
    public ResumeEffect(n7.z_2 navigator, n7.j_2 entry) {
        this.action = 29;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kd.o_2.a;
        // Cases differ only in their effect: navigator.d() or n7.z_2.c with a route. Several
        // numbers share an effect; for example 6, 10 and 28 all go to "upsell". Callers pass these
        // numbers directly (UriListComposable uses 19), so renumbering must update them too.
        switch (this.action) {
            case 0: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 1: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 2: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 3: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "library");
                }
                return unit;
            }
            case 4: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 5: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 6: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "upsell");
                }
                return unit;
            }
            case 7: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 8: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "settings");
                }
                return unit;
            }
            case 9: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "invite");
                }
                return unit;
            }
            case 10: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "upsell");
                }
                return unit;
            }
            case 11: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "capabilities");
                }
                return unit;
            }
            case 12: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "browse");
                }
                return unit;
            }
            case 13: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "library");
                }
                return unit;
            }
            case 14: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 15: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 16: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "privacy");
                }
                return unit;
            }
            case 17: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "support");
                }
                return unit;
            }
            case 18: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "licenses");
                }
                return unit;
            }
            case 19: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 20: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 21: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    this.navigator.d();
                }
                return unit;
            }
            case 22: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "about");
                }
                return unit;
            }
            case 23: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "privacy");
                }
                return unit;
            }
            case 24: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "support");
                }
                return unit;
            }
            case 25: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "invite");
                }
                return unit;
            }
            case 26: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "licenses");
                }
                return unit;
            }
            case 27: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "capabilities");
                }
                return unit;
            }
            case 28: {
                if (this.entry.o.j.d == Lifecycle.State.RESUMED) {
                    n7.z_2.c(this.navigator, "upsell");
                }
                return unit;
            }
            default: {
                // Only go back while this entry is still on top of the back stack
                n7.z_2 navigator = this.navigator;
                // Compared by identity with ==, not equals.
                if (navigator.b.g() == this.entry) {
                    navigator.d();
                }
                return unit;
            }
        }
    }
}
