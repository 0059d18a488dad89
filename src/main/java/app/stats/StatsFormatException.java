/*
 * IllegalArgumentException that carries an ErrorKind and takes a fixed message chosen from that
 * kind's ordinal.
 */
package app.stats;

public final class StatsFormatException extends IllegalArgumentException {
    public final ErrorKind kind;

    public StatsFormatException(ErrorKind errorKind) {
        super(message(errorKind));
        this.kind = errorKind;
    }

    private static String message(ErrorKind errorKind) {
        String str;
        // A null errorKind throws here, before the super constructor runs.
        int i = errorKind.ordinal();
        if (i == 0) {
            str = "This statistics file is damaged or incomplete.";
        } else if (i != 1) {
            if (i == 2) {
                str = "This statistics file exceeds the safe reading limits.";
            } else {
                // Any ordinal above 2 throws a b3.e_2 instead of producing a message, which can
                // only happen if ErrorKind gains a constant.
                throw new b3.e_2(0);
            }
        } else {
            str = "This statistics file uses an unsupported layout or encoding of data.";
        }
        return str;
    }
}
