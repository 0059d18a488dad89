/*
 * Wraps one string value. Equality compares only that string, while the hash also mixes in a fixed
 * resource id, so equal values still hash equally.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

public final class TextSpec implements Marker2 {

    public final String value;

    public TextSpec(String str) {
        le.k_2.g(str, "value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextSpec) {
                if (le.k_2.c(this.value, ((TextSpec) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The resource-id term is the same for every instance, so the hash varies only with value:
        // the constant times 31 plus value.hashCode().
        int i = Integer.hashCode(R.string.grid_filters) * 31;
        return this.value.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The template number in the text is a fixed literal, not read from the resource.
        return q5.x_2.j("Text(template=2131691288, value=", this.value, ")");
    }
}
