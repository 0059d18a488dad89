/*
 * Value object of two strings, before and after, and a float fraction, with equality and hashing
 * over all three.
 */
package app.viewer;

public final class TextCaretRequest {
    public final String before;
    public final float fraction;
    public final String after;

    /**
     * The fraction comes last in the arguments, although it is declared between the two strings.
     */
    public TextCaretRequest(String str, String str2, float f) {
        this.before = str;
        this.after = str2;
        this.fraction = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextCaretRequest)) {
            return false;
        }
        TextCaretRequest textCaretRequest = (TextCaretRequest) obj;
        // Float.compare makes two NaN fractions equal and treats 0.0f and -0.0f as different.
        if (le.k_2.c(this.before, textCaretRequest.before) && le.k_2.c(this.after, textCaretRequest.after) && Float.compare(this.fraction, textCaretRequest.fraction) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // before.hashCode() is called directly, so a null before throws here.
        return Float.hashCode(this.fraction) + q5.x_2.c(this.before.hashCode() * 31, 31, this.after);
    }

    public final String toString() {
        String str = this.before;
        String str2 = this.after;
        float fraction = this.fraction;
        StringBuilder m = q5.x_2.m("TextCaretRequest(before=", str, ", after=", str2, ", fraction=");
        return ff.f_2.k(m, fraction, ")");
    }
}
