/*
 * Describes one attribute group: a data id, a traversal code, a corner-attribute flag, its
 * attribute list and two integer stacks named mapping and order. Equality, hashing and toString
 * cover all six fields.
 */
package model;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Group {
    public final int dataId;

    public final boolean cornerAttributes;

    public final int traversal;

    public final List attributes;

    public IntStack mapping;

    public IntStack order;

    /**
     * The list and both stacks start empty; mapping and order stay reassignable and the attribute
     * list is mutable, so the contents can change after construction.
     */
    public Group(int dataId, int traversal, boolean cornerAttributes) {
        ArrayList arrayList = new ArrayList();
        IntStack intStack = new IntStack(0, 3);
        IntStack intStack2 = new IntStack(0, 3);
        this.dataId = dataId;
        this.cornerAttributes = cornerAttributes;
        this.traversal = traversal;
        this.attributes = arrayList;
        this.mapping = intStack;
        this.order = intStack2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Group)) {
                return false;
            }
            Group otherGroup = (Group) other;
            if (this.dataId != otherGroup.dataId || this.cornerAttributes != otherGroup.cornerAttributes
                || this.traversal != otherGroup.traversal || !Objects.equals(this.attributes, otherGroup.attributes)
                || !Objects.equals(this.mapping, otherGroup.mapping) || !Objects.equals(this.order, otherGroup.order)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds fields with factor 31 in the order dataId, cornerAttributes, traversal, attributes,
     * then mapping and order; because those last three can change, a Group's hash changes with
     * them, so alter a Group only while it is not a key in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        return this.order.hashCode() + (this.mapping.hashCode() + BuilderAppender.combineList(HashUtil.combineInt(this.traversal,
            HashCombiner.combineBoolean(Integer.hashCode(this.dataId) * 31, 31, this.cornerAttributes), 31), 31, this.attributes)) * 31;
    }

    @Override
    public final String toString() {
        return "Group(dataId=" + this.dataId + ", cornerAttributes=" + this.cornerAttributes + ", traversal=" + this.traversal + ", attributes=" + this.attributes + ", mapping=" + this.mapping + ", order=" + this.order + ")";
    }
}
