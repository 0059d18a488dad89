/*
 * An EditMarker holding a fields list and an int index, both set once in the constructor.
 */
package app.viewer;

import java.util.List;

public final class FieldsHolder implements EditMarker {
    public final List fields;
    public final int index;

    public FieldsHolder(List fields, int index) {
        this.fields = fields;
        this.index = index;
    }
}
