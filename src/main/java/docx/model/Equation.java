/*
 * A Drawable2 holding an equation as a MathML string, a text string and a block flag. All three
 * fields are final and take part in equality, hashing and toString.
 */
package docx.model;

public final class Equation extends Drawable2 {
    public final String mathMl;
    public final String text;
    public final boolean block;

    public Equation(String mathMl, String text, boolean block) {
        super();
        this.mathMl = mathMl;
        this.text = text;
        this.block = block;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same reference, or for another Equation whose mathMl, text and
        // block all match. Anything else, null included, gives false.
        if (this != other) {
            if (other instanceof Equation) {
                Equation equation = (Equation) other;
                if (le.k_2.c(this.mathMl, equation.mathMl) && le.k_2.c(this.text, equation.text) && this.block == equation.block) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mathMl and text must be non-null, or hashCode throws NullPointerException.
        return (((this.mathMl.hashCode() * 31) + this.text.hashCode()) * 31) + Boolean.hashCode(this.block);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Equation(mathMl=").append(this.mathMl).append(", text=").append(this.text).append(", block=").append(this.block).append(')');
        return sb.toString();
    }
}
