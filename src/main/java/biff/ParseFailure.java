/*
 * Exception holding an error reason and a diagnostic made of record type, offset and rule text.
 * When no rule text is given, the constructor walks its own stack trace to name the method and
 * line that raised it. attachLocation can later fill in a record's location.
 */
package biff;

/** BIFF8 rejection. Every failure carries an internal diagnostic. */
public final class ParseFailure extends BiffException {
    public final BiffErrorType reason;
    public Biff8Diagnostic diagnostic;

    public ParseFailure(BiffErrorType biffErrorType, Integer num, Integer num2, String diagnostic) {
        this.reason = biffErrorType;
        StackTraceElement[] stackTrace = getStackTrace();
        int length = stackTrace.length;
        int i = 0;
        StackTraceElement stackTraceElement;
        // Find the first frame outside ParseFailure that is not an "invalid..." helper.
        while (true) {
            if (i >= length) {
                stackTraceElement = null;
                break;
            }
            stackTraceElement = stackTrace[i];
            String className = stackTraceElement.getClassName();
            if (!ie.m_2.Y0(className, "ParseFailure", false)) {
                String methodName = stackTraceElement.getMethodName();
                if (!ie.t_2.R0(methodName, "invalid", false)) {
                    break;
                }
            }
            i++;
        }
        if (diagnostic == null) {
            diagnostic = this.reason + " at " + (stackTraceElement != null ? stackTraceElement.getMethodName() : null) + ":" + (stackTraceElement != null ? Integer.valueOf(stackTraceElement.getLineNumber()) : null);
        }
        this.diagnostic = new Biff8Diagnostic(num, num2, diagnostic);
    }

    public ParseFailure(BiffErrorType biffErrorType, String str, int i) {
        // When bit 8 of i is set, str is dropped and the constructor builds the message from the
        // stack trace.
        this(biffErrorType, null, null, (i & 8) != 0 ? null : str);
    }

    public final void attachLocation(RecordView2 record) {
        Biff8Diagnostic diagnostic = this.diagnostic;
        // The location is set only while the record type is still null, so the first record
        // attached wins, and the existing rule text carries over.
        if (diagnostic.recordType == null && record != null) {
            Integer num = record.id;
            Integer num2 = record.offset;
            String str = diagnostic.rule;
            this.diagnostic = new Biff8Diagnostic(num, num2, str);
        }
    }
}
