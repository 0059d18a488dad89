/*
 * Immutable holder of one String. equals and hashCode are not overridden, so two holders compare
 * by identity.
 */
package xlsx;

public final class StringValue {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
