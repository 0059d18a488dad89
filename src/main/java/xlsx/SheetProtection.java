/*
 * Immutable record of five worksheet protection flags with value equality, a hash and a text form.
 * Equality compares all five flags. The hash mixes the flags in declaration order through
 * HashMix.combine, and LayoutMath helpers build part of the text form.
 */
package xlsx;

import hashing.HashMix;
import app.layout.LayoutMath;

public final class SheetProtection {
    public final boolean passwordHashPresent;
    public final boolean protectedObjects;
    public final boolean protectedScenarios;
    public final boolean protectsCells;
    public final boolean protectsFormatting;

    public SheetProtection(boolean passwordHashPresent, boolean protectedObjects, boolean protectedScenarios, boolean protectsCells, boolean protectsFormatting) {
        this.passwordHashPresent = passwordHashPresent;
        this.protectedObjects = protectedObjects;
        this.protectedScenarios = protectedScenarios;
        this.protectsCells = protectsCells;
        this.protectsFormatting = protectsFormatting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetProtection)) {
            return false;
        }
        SheetProtection sheetProtection = (SheetProtection) obj;
        return this.passwordHashPresent == sheetProtection.passwordHashPresent && this.protectedObjects == sheetProtection.protectedObjects && this.protectedScenarios == sheetProtection.protectedScenarios && this.protectsCells == sheetProtection.protectsCells && this.protectsFormatting == sheetProtection.protectsFormatting;
    }

    @Override
    public final int hashCode() {
        // Starts from passwordHashPresent's hash times 31 and nests three HashMix.combine calls,
        // each with 31 and the next flag in declaration order. It then adds protectsFormatting's
        // hash last, so reordering the fields changes the result.
        return Boolean.hashCode(this.protectsFormatting) + HashMix.combine(HashMix.combine(HashMix.combine(Boolean.hashCode(this.passwordHashPresent) * 31, 31, this.protectedObjects), 31, this.protectedScenarios), 31, this.protectsCells);
    }

    @Override
    public final String toString() {
        boolean hashPresent = this.passwordHashPresent;
        boolean objects = this.protectedObjects;
        boolean scenarios = this.protectedScenarios;
        // The text begins with the label XlsxSheetProtection rather than the class name.
        StringBuilder sb = new StringBuilder("XlsxSheetProtection(passwordHashPresent=");
        sb.append(hashPresent);
        sb.append(", protectedObjects=");
        sb.append(objects);
        sb.append(", protectedScenarios=");
        // The last three flags, their labels and the closing parenthesis are handed to LayoutMath,
        // and the string it returns becomes the result.
        LayoutMath.appendBoolPairs(sb, scenarios, ", protectsCells=", this.protectsCells, ", protectsFormatting=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.protectsFormatting);
    }
}
