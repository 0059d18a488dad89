/*
 * Illegal-state exception carrying a request phase, whose constant name becomes the message.
 */
package docx;

public final class ReasonException extends IllegalStateException {
    public final RequestPhase reason;

    public ReasonException(RequestPhase requestPhase) {
        super(requestPhase.name());
        ae.l_2.g(requestPhase, "reason");
        this.reason = requestPhase;
    }
}
