package app.document2;

/**
 * Thrown when an analysis needs more steps than it allows (MaxFlowGraph: more than 1024
 * augmenting phases). Its thrower declares no checked exceptions, so it is unchecked.
 */
public final class ComplexityError extends RuntimeException {
    public ComplexityError() {
        super();
    }
}
