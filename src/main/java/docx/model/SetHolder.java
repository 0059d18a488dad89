/*
 * Holds one LinkedHashSet, stored as passed without copying it.
 */
package docx.model;

import java.util.LinkedHashSet;

public final class SetHolder {
    public final LinkedHashSet values;

    public SetHolder(LinkedHashSet values) {
        this.values = values;
    }
}
