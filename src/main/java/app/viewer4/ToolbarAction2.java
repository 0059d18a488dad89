/*
 * Immutable description of a toolbar action: a symbol and a label resource, either of which may be
 * null, a description resource and a three-argument function stored as apply. Two actions are
 * equal only when all four fields match, with the function compared through its own equals.
 */
package app.viewer4;

public final class ToolbarAction2 {
    public final String symbol;
    public final Integer labelRes;
    public final int descriptionRes;
    public final kotlin.jvm.functions.Function3 apply;

    public ToolbarAction2(String str, Integer num, int i, kotlin.jvm.functions.Function3 function) {
        this.symbol = str;
        this.labelRes = num;
        this.descriptionRes = i;
        this.apply = function;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarAction2)) {
            return false;
        }
        ToolbarAction2 action = (ToolbarAction2) other;
        return ae.l_2.c(this.symbol, action.symbol) && ae.l_2.c(this.labelRes, action.labelRes) && this.descriptionRes == action.descriptionRes && this.apply.equals(action.apply);
    }

    @Override
    public final int hashCode() {
        String str = this.symbol;
        // A null symbol or label adds 0; the partial hash is multiplied by 31 and combined with
        // the description resource through a1.j_2.b, so equal actions hash alike.
        int symbolHash = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.labelRes;
        int combined = a1.j_2.b(this.descriptionRes, (symbolHash + (num != null ? num.hashCode() : 0)) * 31, 31);
        return this.apply.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Action(symbol=" + this.symbol + ", labelRes=" + this.labelRes + ", descriptionRes=" + this.descriptionRes + ", apply=" + this.apply + ")";
    }
}
