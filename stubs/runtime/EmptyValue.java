package runtime;

/** The composer's empty-slot marker (Composer.Companion.getEmpty()) under the name the code uses; the members stand in {@link app.compose.runtime.ComposerEmpty}. */
public final class EmptyValue extends app.compose.runtime.ComposerEmpty {

    private EmptyValue() {
    }
}
