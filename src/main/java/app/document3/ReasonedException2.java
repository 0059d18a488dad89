/*
 * Unchecked exception carrying an int code and a reason; the super call passes a null message and
 * cause and turns off suppression and stack-trace writing, so no stack trace is recorded.
 */
package app.document3;

public final class ReasonedException2 extends RuntimeException {
    public final int code;
    public final DecodeError2 reason;

    public ReasonedException2(int code, DecodeError2 reason) {
        super((String) null, (Throwable) null, false, false);
        ae.l_2.g(reason, "reason");
        this.code = code;
        this.reason = reason;
    }
}
