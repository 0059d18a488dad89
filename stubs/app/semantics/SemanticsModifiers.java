package app.semantics;

/** The helpers of semantics.SemanticsModifiers under this name. */
public final class SemanticsModifiers extends semantics.SemanticsModifiers {
    private SemanticsModifiers() {
    }
}
