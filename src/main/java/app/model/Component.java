/*
 * Immutable value pairing an integer id and a part string with a ModelMatrix transform, where
 * equality covers all three fields.
 */
package app.model;

import formatting.Strings;
import java.util.Arrays;
import text.StringConcat;

public final class Component {
    public final int id;
    public final String part;
    public final ModelMatrix transform;
    public Component(int id, String part, ModelMatrix transform) {
        ae.l_2.g(part, "part");
        this.id = id;
        this.part = part;
        this.transform = transform;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof Component)) return false;
        Component component = (Component)other;
        return this.id == component.id &&
                ae.l_2.c(this.part, component.part) &&
                ae.l_2.c(this.transform, component.transform);
    }

    @Override
    public final int hashCode() {
        int h = StringConcat.combineStringHash(Integer.hashCode(this.id) * 31, this.part, 31);
        // Hashes transform by the contents of its m array, so components whose matrices hold equal
        // m values hash alike even when they are different ModelMatrix objects; transform must be
        // non-null here.
        return Arrays.hashCode(this.transform.m) + h;
    }

    @Override
    public final String toString() {
        return Strings.startWithIntAndString(this.id, "Component(id=", ", part=", this.part, ", transform=").append(this.transform).append(")").toString();
    }
}
