/*
 * Holds an operand as an optional number plus text, with equality and hashing over both fields.
 */
package xlsx;

public final class Operand {
    public final Double num;
    public final String text;

    public Operand(Double num, String text) {
        this.num = num;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Operand)) {
            return false;
        }
        Operand operand = (Operand) obj;
        if (!le.k_2.c(this.num, operand.num)) {
            return false;
        }
        return le.k_2.c(this.text, operand.text);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null text, while a null num counts as 0, so Operand(null, "a") hashes to 97.
        Double d = this.num;
        return this.text.hashCode() + ((d == null ? 0 : d.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Operand(num=" + this.num + ", text=" + this.text + ")";
    }
}
