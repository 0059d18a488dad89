/*
 * Passes false for suppression and stack-trace capture, so subclasses are thrown without recording
 * a stack trace.
 */
package postscript;

public abstract class PsException extends RuntimeException {
    public PsException() {
        super(null, null, false, false);
    }
}
