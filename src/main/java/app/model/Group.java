/*
 * Mutable descriptor pairing fixed dataId, traversal and cornerAttributes values with an attribute
 * list and two IntStacks, mapping and order, whose contents callers fill after construction.
 * equals and hashCode cover every field.
 */
package app.model;

import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;
import java.util.ArrayList;
import java.util.List;

public final class Group {
    public final int dataId;
    public final boolean cornerAttributes;
    public final int traversal;
    public final List attributes;
    /**
     * Non-final, so mapping and order can be replaced. IntStack keeps Object's identity hashCode,
     * so replacing or sharing a stack changes how the group hashes, and a group used as a hash key
     * must keep the same instances.
     */
    public IntStack mapping;
    public IntStack order;
    public Group(int dataId, int traversal, boolean cornerAttributes) {
        ArrayList attributes = new ArrayList();
        // Flags value 3 has bit 0 set, so each stack gets the default 16,000,000-element limit
        // rather than 0.
        IntStack mapping = new IntStack(0, 3);
        IntStack order = new IntStack(0, 3);
        this.dataId = dataId;
        this.cornerAttributes = cornerAttributes;
        this.traversal = traversal;
        this.attributes = attributes;
        this.mapping = mapping;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(other instanceof Group) {
            Group group = (Group)other;
            return this.dataId == group.dataId &&
                    this.cornerAttributes == group.cornerAttributes &&
                    this.traversal == group.traversal &&
                    ae.l_2.c(this.attributes, group.attributes) &&
                    ae.l_2.c(this.mapping, group.mapping) &&
                    ae.l_2.c(this.order, group.order);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.dataId);
        h = HashMix.combineBoolean(h * 31, 31, this.cornerAttributes);
        h = StringUtils.combineInt(this.traversal, h, 31);
        h = ValueHelpers.combineListHash(h, 31, this.attributes);
        h = (h + this.mapping.hashCode()) * 31;
        return h + this.order.hashCode();
    }

    @Override
    public final String toString() {
        IntStack mapping = this.mapping;
        IntStack order = this.order;
        return "Group(dataId=" + this.dataId + ", cornerAttributes=" + this.cornerAttributes + ", traversal=" + this.traversal + ", attributes=" + this.attributes + ", mapping=" + mapping + ", order=" + order + ')';
    }
}
