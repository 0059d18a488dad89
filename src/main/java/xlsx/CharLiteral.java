/*
 * Wraps one char value in a DefaultBase subtype.
 */
package xlsx;

public final class CharLiteral extends DefaultBase {
    public final char value;

    public CharLiteral(char value) {
        this.value = value;
    }
}
