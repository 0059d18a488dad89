/*
 * Immutable pair of a choice's export value and display label, compared, hashed and printed by
 * both fields.
 */
package app.document3;

public final class ChoiceOption {
    public final String exportValue;
    public final String label;

    public ChoiceOption(String exportValue, String label) {
        this.exportValue = exportValue;
        this.label = label;
    }

    public final String getExportValue() {
        return this.exportValue;
    }

    public String toString() {
        return "ChoiceOption(exportValue=" + this.exportValue + ", label=" + this.label + ")";
    }

    /**
     * Both fields are dereferenced here, so either being null makes hashCode throw. The export
     * value is folded in first, then the label with multiplier 31.
     */
    public int hashCode() {
        int result = this.exportValue.hashCode();
        return result * 31 + this.label.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChoiceOption)) {
            return false;
        } else {
            ChoiceOption option = (ChoiceOption) other;
            if (!ae.l_2.c(this.exportValue, option.exportValue)) {
                return false;
            } else {
                return ae.l_2.c(this.label, option.label);
            }
        }
    }
}
