/*
 * Immutable value holding one labelled fact: a label and value, an optional detail and two flags,
 * with field-by-field equals, hashCode and toString.
 */
package app.home;

public final class HomeInspectionFact {
    public final String label;
    public final String value;
    public final String detail;
    public final boolean shownElsewhere;
    public final boolean hasAction;

    /**
     * label and value are passed to le.k_2.g with their names; detail gets no such call and may be
     * null, which hashCode handles by adding 0.
     */
    public HomeInspectionFact(String label, String value, String detail, boolean shownElsewhere, boolean hasAction) {
        le.k_2.g(label, "label");
        le.k_2.g(value, "value");
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.shownElsewhere = shownElsewhere;
        this.hasAction = hasAction;
    }

    public final String getDetail() {
        return detail;
    }

    public final boolean getHasAction() {
        return hasAction;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean getShownElsewhere() {
        return shownElsewhere;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Equal only when all five fields match: the three strings through le.k_2.c, the two flags by
     * ==; any object that is not a HomeInspectionFact is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeInspectionFact)) {
            return false;
        }
        HomeInspectionFact fact = (HomeInspectionFact) other;
        if (!le.k_2.c(label, fact.label)) {
            return false;
        }
        if (!le.k_2.c(value, fact.value)) {
            return false;
        }
        if (!le.k_2.c(detail, fact.detail)) {
            return false;
        }
        if (shownElsewhere != fact.shownElsewhere) {
            return false;
        }
        return hasAction == fact.hasAction;
    }

    /**
     * Folds the fields in the order label, value, detail, shownElsewhere, hasAction, using 0 for a
     * null detail, so the same fields that equals compares feed the hash.
     */
    @Override
    public final int hashCode() {
        int valueHash = q5.x_2.c(label.hashCode() * 31, 31, value);
        String detail = this.detail;
        int shownHash = k5.e_2.i((valueHash + (detail == null ? 0 : detail.hashCode())) * 31, 31, shownElsewhere);
        return Boolean.hashCode(hasAction) + shownHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = q5.x_2.m("HomeInspectionFact(label=", label, ", value=", value, ", detail=");
        cb.i_2.w(builder, detail, ", shownElsewhere=", shownElsewhere, ", hasAction=");
        return a0.t_2.m(")", builder, hasAction);
    }
}
