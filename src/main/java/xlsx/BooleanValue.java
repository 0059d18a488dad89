/*
 * Immutable holder of one boolean, one of the DefaultBase kinds.
 */
package xlsx;

public final class BooleanValue extends DefaultBase {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
