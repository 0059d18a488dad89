/*
 * Immutable pairing of a form field's default appearance string, which may be null, with its
 * integer quadding value.
 */
package app.document2;

import billing2.Helpers;

public final class FormTextAppearance {
    public final String defaultAppearance;
    public final int quadding;

    public FormTextAppearance(String defaultAppearance, int quadding) {
        this.defaultAppearance = defaultAppearance;
        this.quadding = quadding;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FormTextAppearance)) return false;
        FormTextAppearance that = (FormTextAppearance) object;
        if (!le.k_2.c(this.defaultAppearance, that.defaultAppearance)) return false;
        if (this.quadding != that.quadding) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null defaultAppearance contributes 0, so instances with a null appearance and the same
        // quadding hash alike.
        int result = (this.defaultAppearance == null ? 0 : this.defaultAppearance.hashCode());
        result = result * 31 + Integer.hashCode(this.quadding);
        return result;
    }

    @Override
    public final String toString() {
        // The quadding integer is handed to Helpers.buildString together with the labels and the
        // appearance string.
        return Helpers.buildString(this.quadding, "FormTextAppearance(defaultAppearance=", this.defaultAppearance, ", quadding=", ")");
    }
}
