/*
 * Immutable record of an object number, a generation and a list of values, compared field by field
 * and usable as Bounds, where the start is the generation and the end is the object number.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;

import java.util.ArrayList;

public final class ChoiceMultiValue implements Bounds {
    public final int objectNumber;
    public final int generation;
    /**
     * Kept as the caller's own list rather than a copy, so changing that list afterwards changes
     * equals, hashCode and toString.
     */
    public final ArrayList values;

    public ChoiceMultiValue(ArrayList values, int objectNumber, int generation) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.values = values;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChoiceMultiValue)) {
                return false;
            }
            ChoiceMultiValue choiceMultiValue = (ChoiceMultiValue) other;
            if (objectNumber != choiceMultiValue.objectNumber || generation != choiceMultiValue.generation || !values.equals(choiceMultiValue.values)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getStart() {
        return generation;
    }

    @Override
    public final int getEnd() {
        return objectNumber;
    }

    /**
     * Uses the same three fields as equals, so equal instances always get equal hash codes.
     */
    public final int hashCode() {
        return values.hashCode() + StringUtils.combineHash(generation, Integer.hashCode(objectNumber) * 31, 31);
    }

    public final String toString() {
        return StringHelper.buildIntPair(objectNumber, generation, "ChoiceMulti(objectNumber=", ", generation=", ", values=").append(values).append(")").toString();
    }
}
