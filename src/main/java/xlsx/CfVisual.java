/*
 * Immutable description of a conditional-formatting look: fill and text colours, bold, an optional
 * data bar and icon, and whether the cell value is shown. Equality and hashing cover all six
 * fields. Nullable fields count as equal when both are null and hash as 0.
 */
package xlsx;

import hashing.HashMix;
import kotlin.jvm.internal.Intrinsics;

/** The visual a `cfRule` resolved to. */
public final class CfVisual {
    public final String background;
    public final String textColor;
    public final boolean bold;
    public final DataBarStyle dataBar;
    public final IconStyle icon;
    public final boolean showValue;

    public CfVisual(String background, String textColor, boolean bold,
                    DataBarStyle dataBar, IconStyle icon, boolean showValue) {
        this.background = background;
        this.textColor = textColor;
        this.bold = bold;
        this.dataBar = dataBar;
        this.icon = icon;
        this.showValue = showValue;
    }

    /** Uses the default for every argument whose bit is set in {@code mask}. */
    public CfVisual(String background, String textColor, boolean bold, DataBarStyle dataBar, IconStyle icon, boolean showValue, int mask) {
        // Each mask bit swaps one argument for its default. Bits 1, 2, 8 and 16 give null, bit 4
        // gives bold false, and bit 32 gives showValue true. For example, mask 33 (1 + 32) yields
        // a null background and showValue true and keeps every other argument as passed.
        this((mask & 1) != 0 ? null : background, (mask & 2) != 0 ? null : textColor, (mask & 4) != 0 ? false : bold, (mask & 8) != 0 ? null : dataBar, (mask & 16) != 0 ? null : icon, (mask & 32) != 0 ? true : showValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CfVisual)) {
            return false;
        }
        CfVisual cfVisual = (CfVisual) obj;
        return Intrinsics.areEqual(this.background, cfVisual.background) && Intrinsics.areEqual(this.textColor, cfVisual.textColor) && this.bold == cfVisual.bold && Intrinsics.areEqual(this.dataBar, cfVisual.dataBar) && Intrinsics.areEqual(this.icon, cfVisual.icon) && this.showValue == cfVisual.showValue;
    }

    @Override
    public final int hashCode() {
        int iconHash;
        String background = this.background;
        // Fields are folded in declaration order, and the running hash is multiplied by 31 before
        // the next field is added.
        int hashCode = (background == null ? 0 : background.hashCode()) * 31;
        String textColor = this.textColor;
        int boldMixed = HashMix.mixBoolean((hashCode + (textColor == null ? 0 : textColor.hashCode())) * 31, 31, this.bold);
        DataBarStyle dataBar = this.dataBar;
        int hashCode2 = (boldMixed + (dataBar == null ? 0 : dataBar.hashCode())) * 31;
        IconStyle icon = this.icon;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }
        // showValue is added last, after the accumulated hash has been multiplied by 31.
        return Boolean.hashCode(this.showValue) + ((hashCode2 + iconHash) * 31);
    }

    @Override
    public final String toString() {
        return "XlsxCfVisual(background=" + this.background + ", textColor=" + this.textColor + ", bold=" + this.bold + ", dataBar=" + this.dataBar + ", icon=" + this.icon + ", showValue=" + this.showValue + ")";
    }
}
