/*
 * Describes one alert button: label, click callback and four flags. The constructor takes an int
 * whose bits choose defaults for the flags. equals, hashCode and toString cover all six fields.
 */
package app.alert;

import shared.reader.HashCombiner;
import strings.BuilderAppender;
import billing2.Helpers;

public final class AppleAlertAction {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean cancel;
    public final boolean destructive;
    public final boolean enabled;
    public final boolean checked;

    /**
     * Bits of i replace flags with defaults regardless of the passed value: 4 sets cancel false, 8
     * destructive false, 16 enabled true, 32 checked false. For example, i = 20 gives cancel false
     * and enabled true. label and onClick are always required and checked by le.k_2.g.
     */
    public AppleAlertAction(String str, kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        z = (i & 4) != 0 ? false : z;
        z2 = (i & 8) != 0 ? false : z2;
        z3 = (i & 16) != 0 ? true : z3;
        z4 = (i & 32) != 0 ? false : z4;
        le.k_2.g(str, "label");
        le.k_2.g(function0, "onClick");
        this.label = str;
        this.onClick = function0;
        this.cancel = z;
        this.destructive = z2;
        this.enabled = z3;
        this.checked = z4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppleAlertAction) {
            AppleAlertAction appleAlertAction = (AppleAlertAction) obj;
            // onClick is compared with equals, so two actions with equal labels and flags differ
            // when their callbacks are not equal objects.
            if (le.k_2.c(this.label, appleAlertAction.label) && le.k_2.c(this.onClick, appleAlertAction.onClick) && this.cancel == appleAlertAction.cancel && this.destructive == appleAlertAction.destructive && this.enabled == appleAlertAction.enabled && this.checked == appleAlertAction.checked) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each boolean is folded in with factor 31 after label and onClick; the constant
        // Boolean.hashCode(false) is added last.
        return Boolean.hashCode(false) + HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool((this.onClick.hashCode() + (this.label.hashCode() * 31)) * 31, 31, this.cancel), 31, this.destructive), 31, this.enabled), 31, this.checked);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppleAlertAction(label=");
        sb.append(this.label);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", cancel=");
        Helpers.appendBoolPair(sb, this.cancel, ", destructive=", this.destructive, ", enabled=");
        // The tail ", pro=false)" is fixed text, not read from any field.
        return BuilderAppender.appendBoolWithTail(sb, this.enabled, ", checked=", this.checked, ", pro=false)");
    }
}
