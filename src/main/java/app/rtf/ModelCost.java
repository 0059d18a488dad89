/*
 * Value object recording four counts; equality compares all four, the hash folds them together in
 * declaration order through HashUtil.combine, passing 31 each time, and toString lists each by
 * name.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;

public final class ModelCost {
    public final int units;
    public final int paragraphs;
    public final int runs;
    public final int elements;

    /**
     * Arguments map by position: i to units, i2 to paragraphs, i3 to runs, i4 to elements.
     */
    public ModelCost(int i, int i2, int i3, int i4) {
        this.units = i;
        this.paragraphs = i2;
        this.runs = i3;
        this.elements = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelCost)) {
            return false;
        }
        ModelCost modelCost = (ModelCost) obj;
        return this.units == modelCost.units && this.paragraphs == modelCost.paragraphs && this.runs == modelCost.runs && this.elements == modelCost.elements;
    }

    public final int hashCode() {
        return Integer.hashCode(this.elements) + HashUtil.combine(this.runs, HashUtil.combine(this.paragraphs, Integer.hashCode(this.units) * 31, 31), 31);
    }

    public final String toString() {
        return "ModelCost(units=" + this.units + ", paragraphs=" + this.paragraphs + ", runs=" + this.runs + ", elements=" + this.elements + ")";
    }
}
