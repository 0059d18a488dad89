/*
 * Handles one code point per call in one of two modes fixed at construction. Mode 0 appends a
 * lower-cased copy of some code points to a StringBuilder target. Any other mode forwards the code
 * point to the ColorValue held in a TaggedHolder target. The target must match the mode, or the
 * cast throws ClassCastException.
 */
package app.passwords;

import app.core2.ColorValue;
import app.core2.TaggedHolder;

import java.util.function.IntConsumer;

public final class CodePointConsumer implements IntConsumer {
    public final int mode;
    public final Object target;

    public CodePointConsumer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        switch (this.mode) {
            case 0:
                // Keep letters, digits and combining marks, lower-cased
                StringBuilder sb = (StringBuilder) this.target;
                // Character.getType values 6, 7 and 8 are NON_SPACING_MARK, ENCLOSING_MARK and
                // COMBINING_SPACING_MARK, so these marks are kept before the letter-or-digit test
                // runs.
                switch ((byte) Character.getType(i)) {
                    case 6:
                    case 7:
                    case 8:
                        sb.appendCodePoint(Character.toLowerCase(i));
                        return;
                    // Anything else is dropped unless it is a letter or digit; for example 'A' is
                    // appended as 'a', while ' ' and '-' are skipped.
                    default:
                        if (Character.isLetterOrDigit(i)) {
                            sb.appendCodePoint(Character.toLowerCase(i));
                            return;
                        }
                        return;
                }
            default:
                TaggedHolder taggedHolder = (TaggedHolder) this.target;
                ColorValue colorValue = (ColorValue) taggedHolder.tertiary;
                // Once the ColorValue is released, further code points are ignored.
                if (colorValue.released) {
                    return;
                }
                colorValue.dispatch(1, 19, i);
                return;
        }
    }
}
