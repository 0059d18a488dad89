/*
 * Consumes code points in one of two ways chosen by mode: 0 lower-cases kept letters, digits and
 * marks into a StringBuilder target, and any other value forwards each one to an ExoPlayer taken
 * from the target unless receiver.j0 is true.
 */
package app.savedpassword;

import java.util.function.IntConsumer;

public final class CodePointAppender implements IntConsumer {
    public final int mode;
    public final Object target;

    public CodePointAppender(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(int codePoint) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                StringBuilder sb = (StringBuilder) obj;
                // Types 6, 7 and 8 are Character.NON_SPACING_MARK, ENCLOSING_MARK and
                // COMBINING_SPACING_MARK, so 'Q' is appended as 'q' and a space or '-' is dropped.
                byte type = (byte) Character.getType(codePoint);
                // keeps letters, digits and combining marks, lower-cased
                if (type == 6 || type == 8 || type == 7 || Character.isLetterOrDigit(codePoint)) {
                    sb.appendCodePoint(Character.toLowerCase(codePoint));
                    return;
                }
                return;
            default:
                androidx.media3.exoplayer.ExoPlayer receiver = (androidx.media3.exoplayer.ExoPlayer) ((m7.i_2) obj).k;
                if (!receiver.j0) {
                    receiver.Q(1, 19, codePoint);
                    return;
                }
                return;
        }
    }
}
