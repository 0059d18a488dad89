/*
 * An IllegalArgumentException whose message is given directly, built from a kind code, left null,
 * or set to a fixed placeholder text.
 */
package postscript;

import app.util.Intrinsics;

public final class PostScriptException extends IllegalArgumentException {

    // Builds the message for the given kind of error.
    private static String messageFor(String str, int i) {
        // Kind 6 wraps the argument as an archive entry name, while kind 7 and any other code use
        // the string unchanged; only kinds 6 and 7 null-check it.
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(str, "entryName");
                return "Archive entry has an unsafe path and was not extracted: ".concat(str);
            case 7:
                Intrinsics.checkNotNullParameter(str, "message");
                return str;
            default:
                return str;
        }
    }

    public PostScriptException(String str) {
        super(str);
    }

    public PostScriptException(String str, int i) {
        super(messageFor(str, i));
    }

    /**
     * The code is ignored and no message is set, so getMessage returns null.
     */
    public PostScriptException(int i) {
    }

    public PostScriptException() {
        super("Unsupported render placeholder");
    }
}
