/*
 * Immutable holder for one char, stored as a Node2 subtype.
 */
package xlsx;

public final class CharValue extends Node2 {
    public final char value;

    public CharValue(char value) {
        this.value = value;
    }
}
