/*
 * Holds sixteen packed color values as an immutable value type with field-by-field equality.
 * equals compares each pair through Color3.equalsPacked and stops at the first mismatch, while
 * hashCode folds all sixteen values in numeric field order. Any color field added later must go
 * into the constructor, equals and hashCode together, or equal instances could hash differently.
 */
package app.ui;

import app.compose.graphics.Color3;
import app.hash.HashMix;

public final class PackedColors {
    /**
     * Each field is a color packed into a long. They are declared in string order (1, 10, 11 and
     * so on), but the constructor, equals and hashCode all walk them in numeric order 1 to 16.
     */
    public final long color1;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    /**
     * Arguments map one to one onto fields in numeric order. No validation or conversion is
     * applied to the packed values.
     */
    public PackedColors(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof admits only PackedColors instances, since the class is final and cannot be
        // subclassed.
        if (obj == null || !(obj instanceof PackedColors)) {
            return false;
        }
        PackedColors otherColors = (PackedColors) obj;

        // Color3.equalsPacked decides each comparison, so two instances are equal only when all
        // sixteen pairs match under that rule.
        if (!Color3.equalsPacked(this.color1, otherColors.color1)) return false;
        if (!Color3.equalsPacked(this.color2, otherColors.color2)) return false;
        if (!Color3.equalsPacked(this.color3, otherColors.color3)) return false;
        if (!Color3.equalsPacked(this.color4, otherColors.color4)) return false;
        if (!Color3.equalsPacked(this.color5, otherColors.color5)) return false;
        if (!Color3.equalsPacked(this.color6, otherColors.color6)) return false;
        if (!Color3.equalsPacked(this.color7, otherColors.color7)) return false;
        if (!Color3.equalsPacked(this.color8, otherColors.color8)) return false;
        if (!Color3.equalsPacked(this.color9, otherColors.color9)) return false;
        if (!Color3.equalsPacked(this.color10, otherColors.color10)) return false;
        if (!Color3.equalsPacked(this.color11, otherColors.color11)) return false;
        if (!Color3.equalsPacked(this.color12, otherColors.color12)) return false;
        if (!Color3.equalsPacked(this.color13, otherColors.color13)) return false;
        if (!Color3.equalsPacked(this.color14, otherColors.color14)) return false;
        if (!Color3.equalsPacked(this.color15, otherColors.color15)) return false;
        if (!Color3.equalsPacked(this.color16, otherColors.color16)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Color3.seed;
        // Starts from color1's Long.hashCode times 31. Each HashMix.mix step from color2 to
        // color15 then combines the running hash with 31 and the next color.
        int hash = Long.hashCode(this.color1) * 31;
        hash = HashMix.mix(hash, 31, this.color2);
        hash = HashMix.mix(hash, 31, this.color3);
        hash = HashMix.mix(hash, 31, this.color4);
        hash = HashMix.mix(hash, 31, this.color5);
        hash = HashMix.mix(hash, 31, this.color6);
        hash = HashMix.mix(hash, 31, this.color7);
        hash = HashMix.mix(hash, 31, this.color8);
        hash = HashMix.mix(hash, 31, this.color9);
        hash = HashMix.mix(hash, 31, this.color10);
        hash = HashMix.mix(hash, 31, this.color11);
        hash = HashMix.mix(hash, 31, this.color12);
        hash = HashMix.mix(hash, 31, this.color13);
        hash = HashMix.mix(hash, 31, this.color14);
        hash = HashMix.mix(hash, 31, this.color15);

        // color16 is added without a further multiply. For example, two instances that differ only
        // in color16, as 4 versus 5, get hashes that differ by exactly 1.
        return hash + Long.hashCode(this.color16);
    }
}
