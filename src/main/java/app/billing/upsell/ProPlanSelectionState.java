/*
 * Immutable value holding the selected CellContentLambda, whether it was explicitly chosen, and an
 * onSelect callback, with equality over all three.
 */
package app.billing.upsell;

import billing.CellContentLambda;

public final class ProPlanSelectionState {
    public final CellContentLambda selected;
    public final boolean explicitlySelected;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ProPlanSelectionState(CellContentLambda selected, boolean explicitlySelected, kotlin.jvm.functions.Function1 onSelect) {
        // Both references are passed with their parameter names to ae.l_2.g before being stored.
        ae.l_2.g(selected, "selected");
        ae.l_2.g(onSelect, "onSelect");
        this.selected = selected;
        this.explicitlySelected = explicitlySelected;
        this.onSelect = onSelect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProPlanSelectionState)) return false;
        ProPlanSelectionState proPlanSelectionState = (ProPlanSelectionState) obj;
        // selected is compared by reference, so two distinct CellContentLambda instances never
        // match; onSelect goes through ae.l_2.c.
        if (this.selected != proPlanSelectionState.selected) return false;
        if (this.explicitlySelected != proPlanSelectionState.explicitlySelected) return false;
        if (!ae.l_2.c(this.onSelect, proPlanSelectionState.onSelect)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both selected and onSelect must be non-null, or hashCode throws.
        int result = lf.b_2.e(this.selected.hashCode() * 31, 31, this.explicitlySelected);
        result = result + this.onSelect.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProPlanSelectionState(selected=" + this.selected + ", explicitlySelected=" + this.explicitlySelected + ", onSelect=" + this.onSelect + ")";
    }
}
