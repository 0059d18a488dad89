/*
 * Checked exception that wraps a cause and pairs it with a TicketPhase descriptor.
 */
package app.document2;

public final class ProcessingException2 extends Exception {
    public final TicketPhase descriptor;

    /**
     * The message comes from cause, so cause must be non-null or construction throws
     * NullPointerException.
     */
    public ProcessingException2(TicketPhase descriptor, Throwable cause) {
        super(cause.getMessage(), cause);
        this.descriptor = descriptor;
    }

    public final TicketPhase getDescriptor() {
        return this.descriptor;
    }
}
