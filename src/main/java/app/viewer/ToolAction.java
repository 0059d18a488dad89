/*
 * Holds one tool action: an optional symbol and label key, a required description key, and a
 * three-argument function to run. Equality covers all four fields.
 */
package app.viewer;

import app.strings.StringKey;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class ToolAction {
    public final StringKey descriptionRes;
    public final StringKey labelRes;
    public final Function3 apply;
    public final String symbol;

    public ToolAction(String str, StringKey stringKey, StringKey descriptionRes, Function3 applyFunction) {
        // Only descriptionRes is checked, so a null one throws before any field is set; the other
        // arguments are stored as given.
        Intrinsics.checkNotNullParameter(descriptionRes, "descriptionRes");
        this.symbol = str;
        this.labelRes = stringKey;
        this.descriptionRes = descriptionRes;
        this.apply = applyFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolAction)) {
            return false;
        }
        ToolAction toolAction = (ToolAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so actions with null symbols or labels
        // can still match.
        if (!Intrinsics.areEqual(this.symbol, toolAction.symbol) || !Intrinsics.areEqual(this.labelRes, toolAction.labelRes) || !Intrinsics.areEqual(this.descriptionRes, toolAction.descriptionRes) || !Intrinsics.areEqual(this.apply, toolAction.apply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.symbol;
        // A null symbol or label contributes 0. The label is hashed through its name rather than
        // the StringKey object. The apply hash is added last without being multiplied.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        StringKey stringKey = this.labelRes;
        return this.apply.hashCode() + HashUtils.combine((iHashCode + (stringKey != null ? stringKey.name.hashCode() : 0)) * 31, 31, this.descriptionRes.name);
    }

    @Override
    public final String toString() {
        return "Action(symbol=" + this.symbol + ", labelRes=" + this.labelRes + ", descriptionRes=" + this.descriptionRes + ", apply=" + this.apply + ")";
    }
}
