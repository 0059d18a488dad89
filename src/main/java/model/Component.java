/*
 * Value type naming a component by id, a part string and a ModelMatrix transform, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package model;

import java.util.Arrays;
import java.util.Objects;

import document.render.DocxXmlUtils;
import text2.HashUtils;

public final class Component {
    public final int componentId;

    public final String part;

    public final ModelMatrix transform;

    public Component(int componentId, String part, ModelMatrix transform) {
        this.componentId = componentId;
        this.part = part;
        this.transform = transform;
    }

    /**
     * A null part or transform equals only another null, because Objects.equals handles nulls on
     * both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Component)) {
                return false;
            }
            Component otherComponent = (Component) other;
            if (this.componentId != otherComponent.componentId || !Objects.equals(this.part, otherComponent.part)
                || !Objects.equals(this.transform, otherComponent.transform)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires a non-null transform because it reads transform.elements; the id hash is multiplied
     * by 31 before HashUtils.combineString folds in the part, and the matrix element hash is added
     * last.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.transform.elements) + HashUtils.combineString((Integer.hashCode(this.componentId) * 31), 31, this.part);
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.startWithIntAndStringBuilder(this.componentId, "Component(id=", ", part=", this.part, ", transform=").append(this.transform).append(")").toString();
    }
}
