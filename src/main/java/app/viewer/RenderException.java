/*
 * Argument exception whose message is either a fixed text, a given string, or a string shaped by a
 * numeric kind.
 */
package app.viewer;

public final class RenderException extends IllegalArgumentException {
    public RenderException() {
        super("Unsupported render placeholder");
    }

    public RenderException(String str, int i) {
        super(checkMessage(str, i));
    }

    public RenderException(String str) {
        super(str);
    }

    /**
     * Kind 3 puts the unsafe-path sentence before the entry name: for example, "x/y" gives
     * "Archive entry has an unsafe path and was not extracted: x/y". Every other kind returns str
     * as is, and only kind 4 skips the le.k_2.g call.
     */
    private static String checkMessage(String str, int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        le.k_2.g(str, "entryName");
                        return "Archive entry has an unsafe path and was not extracted: ".concat(str);
                    } else if (i != 4) {
                        le.k_2.g(str, "message");
                        return str;
                    } else {
                        return str;
                    }
                }
                le.k_2.g(str, "message");
                return str;
            }
            le.k_2.g(str, "message");
            return str;
        }
        le.k_2.g(str, "message");
        return str;
    }
}
