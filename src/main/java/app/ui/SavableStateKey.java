/*
 * Singleton node factory for v2.c1_2. b() makes a new GeneralToken on each call, and c() only
 * casts the given node, so a non-GeneralToken throws ClassCastException. Equality is by identity.
 */
package app.ui;

public final class SavableStateKey extends v2.c1_2 {
    public static final SavableStateKey INSTANCE = new SavableStateKey();

    private SavableStateKey() {
    }

    @Override
    public final androidx.compose.ui.Modifier.Node b() {
        return new GeneralToken();
    }

    @Override
    public final void c(androidx.compose.ui.Modifier.Node modifierState) {
        GeneralToken generalToken = (GeneralToken) modifierState;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return c1.j_2.h(this);
    }
}
