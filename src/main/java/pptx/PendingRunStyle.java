/*
 * Collects run formatting from the "b", "i", "u", "strike", "baseline", "cap", "sz" and "spc"
 * attributes, plus paint, color and three typefaces set directly. It then copies only the values
 * that were given onto a PendingRun. A null field means "not specified", so applyAttributes can be
 * called repeatedly with each call overriding only what it finds. applyTo then leaves the run's
 * own value in place for anything still null. Equality, hashing and toString cover all thirteen
 * fields.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import ooxml.IndexedAttributes;
import text2.HashUtils;

public final class PendingRunStyle {
    /**
     * Neither paint nor color is read by applyAttributes; callers assign them through these public
     * fields, and applyTo copies them only when non-null.
     */
    public ShapeProperties paint = null;
    public Boolean bold = null;
    public Boolean italic = null;
    public Boolean underline = null;
    public Boolean strike = null;
    /**
     * Holds the "baseline" attribute as an int after te.u_2.t0 handles it; stays null when the
     * attribute is absent or that call returns null.
     */
    public Integer baselinePercentThousandths = null;
    public String caps = null;
    /**
     * Filled from "spc" after passing through o7.t_2.t together with the bounds -400000 and
     * 400000.
     */
    public Integer characterSpacingHundredths = null;
    public Integer fontSizeHundredths = null;
    public ColorSpec color = null;
    public String typeface = null;
    public String eastAsianTypeface = null;
    public String complexScriptTypeface = null;

    /**
     * Absent attributes leave their fields untouched, so earlier values survive a second call that
     * lacks them. Present ones replace them.
     */
    public final void applyAttributes(IndexedAttributes indexedAttributes) {
        le.k_2.g(indexedAttributes, "attrs");
        String str = IndexedAttributes.findFirstNamedValue(indexedAttributes, "b");
        if (str != null) {
            // The stored value is whatever PptxConstants.isTrue returns for the raw string, so an
            // explicit false is kept as Boolean.FALSE rather than null.
            this.bold = Boolean.valueOf(PptxConstants.isTrue(str));
        }
        String str2 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "i");
        if (str2 != null) {
            this.italic = Boolean.valueOf(PptxConstants.isTrue(str2));
        }
        String str3 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "u");
        if (str3 != null) {
            // Underline is on for any value not listed in falseValues. A value outside that set,
            // even an unrecognised one, turns it on.
            this.underline = Boolean.valueOf(!PptxConstants.falseValues.contains(str3));
        }
        String str4 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "strike");
        if (str4 != null) {
            // Same rule as underline, but the values that turn strike off come from
            // noStrikeValues.
            this.strike = Boolean.valueOf(!PptxConstants.noStrikeValues.contains(str4));
        }
        String str5 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "baseline");
        if (str5 != null) {
            // If te.u_2.t0 returns null for the string, the previous baseline value is kept rather
            // than cleared.
            Number numberT0 = te.u_2.t0(str5);
            if (numberT0 != null) {
                this.baselinePercentThousandths = Integer.valueOf(numberT0.intValue());
            }
        }
        String str6 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "cap");
        if (str6 != null) {
            // The cap string is stored as given, with no check against known values.
            this.caps = str6;
        }
        String str7 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "sz");
        if (str7 != null) {
            Number numberT02 = te.u_2.t0(str7);
            if (numberT02 != null) {
                this.fontSizeHundredths = Integer.valueOf(numberT02.intValue());
            }
        }
        String str8 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "spc");
        if (str8 != null) {
            Number numberT03 = te.u_2.t0(str8);
            if (numberT03 != null) {
                // Only the result of o7.t_2.t, called with the parsed int and the bounds -400000
                // and 400000, is stored here, not the raw number.
                this.characterSpacingHundredths = Integer.valueOf(o7.t_2.t(numberT03.intValue(), -400000, 400000));
            }
        }
    }

    /**
     * Fields left null do not touch the run, which keeps whatever it already had, so the order of
     * successive applyTo calls decides which style wins.
     */
    public final void applyTo(PendingRun pendingRun) {
        le.k_2.g(pendingRun, "run");
        ShapeProperties shapeProperties = this.paint;
        if (shapeProperties != null) {
            pendingRun.paint = shapeProperties;
        }
        Boolean bool = this.bold;
        if (bool != null) {
            boolean zBooleanValue = bool.booleanValue();
            pendingRun.bold = zBooleanValue;
            // An explicit false sets boldDisabled, which lets the run tell "turned off" apart from
            // "never set". Bold and italic get this flag, but underline and strike do not.
            pendingRun.boldDisabled = !zBooleanValue;
        }
        Boolean bool2 = this.italic;
        if (bool2 != null) {
            boolean zBooleanValue2 = bool2.booleanValue();
            pendingRun.italic = zBooleanValue2;
            pendingRun.italicDisabled = !zBooleanValue2;
        }
        Boolean bool3 = this.underline;
        if (bool3 != null) {
            pendingRun.underline = bool3.booleanValue();
        }
        Boolean bool4 = this.strike;
        if (bool4 != null) {
            pendingRun.strike = bool4.booleanValue();
        }
        Integer num = this.baselinePercentThousandths;
        if (num != null) {
            pendingRun.baselinePercentThousandths = num.intValue();
        }
        String str = this.caps;
        if (str != null) {
            pendingRun.caps = str;
        }
        Integer num2 = this.fontSizeHundredths;
        if (num2 != null) {
            pendingRun.fontSizeHundredths = num2.intValue();
        }
        Integer num3 = this.characterSpacingHundredths;
        if (num3 != null) {
            pendingRun.characterSpacingHundredths = num3.intValue();
        }
        ColorSpec colorSpec = this.color;
        if (colorSpec != null) {
            pendingRun.color = colorSpec;
        }
        String str2 = this.typeface;
        if (str2 != null) {
            pendingRun.typeface = str2;
        }
        String str3 = this.eastAsianTypeface;
        if (str3 != null) {
            pendingRun.eastAsianTypeface = str3;
        }
        String str4 = this.complexScriptTypeface;
        if (str4 != null) {
            pendingRun.complexScriptTypeface = str4;
        }
    }

    /**
     * Passing null here removes the override, and applyTo will then keep the run's existing
     * complex-script typeface.
     */
    public final void setComplexScriptTypeface(String str) {
        this.complexScriptTypeface = str;
    }

    public final void setEastAsianTypeface(String str) {
        this.eastAsianTypeface = str;
    }

    public final void setTypeface(String str) {
        this.typeface = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRunStyle)) {
            return false;
        }
        PendingRunStyle pendingRunStyle = (PendingRunStyle) obj;
        // Compares all thirteen fields pairwise through le.k_2.c, in the order they are declared,
        // stopping at the first pair for which that call returns false.
        return le.k_2.c(this.paint, pendingRunStyle.paint) && le.k_2.c(this.bold, pendingRunStyle.bold) && le.k_2.c(this.italic, pendingRunStyle.italic) && le.k_2.c(this.underline, pendingRunStyle.underline) && le.k_2.c(this.strike, pendingRunStyle.strike) && le.k_2.c(this.baselinePercentThousandths, pendingRunStyle.baselinePercentThousandths) && le.k_2.c(this.caps, pendingRunStyle.caps) && le.k_2.c(this.characterSpacingHundredths, pendingRunStyle.characterSpacingHundredths) && le.k_2.c(this.fontSizeHundredths, pendingRunStyle.fontSizeHundredths) && le.k_2.c(this.color, pendingRunStyle.color) && le.k_2.c(this.typeface, pendingRunStyle.typeface) && le.k_2.c(this.eastAsianTypeface, pendingRunStyle.eastAsianTypeface) && le.k_2.c(this.complexScriptTypeface, pendingRunStyle.complexScriptTypeface);
    }

    /**
     * Uses the usual 31-multiplier fold with 0 for each null field. With every field null the
     * result is 0. If only complexScriptTypeface is set, the result is that string's hash. If only
     * paint is set with hash h, the result is h times 31 to the twelfth power, wrapping on int
     * overflow.
     */
    public final int hashCode() {
        ShapeProperties shapeProperties = this.paint;
        int iHashCode = (shapeProperties == null ? 0 : shapeProperties.hashCode()) * 31;
        Boolean bool = this.bold;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.italic;
        int iHashCode3 = (iHashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.underline;
        int iHashCode4 = (iHashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.strike;
        int iHashCode5 = (iHashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Integer num = this.baselinePercentThousandths;
        int iHashCode6 = (iHashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.caps;
        int iHashCode7 = (iHashCode6 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.characterSpacingHundredths;
        int iHashCode8 = (iHashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.fontSizeHundredths;
        int iHashCode9 = (iHashCode8 + (num3 == null ? 0 : num3.hashCode())) * 31;
        ColorSpec colorSpec = this.color;
        int iHashCode10 = (iHashCode9 + (colorSpec == null ? 0 : colorSpec.hashCode())) * 31;
        String str2 = this.typeface;
        int iHashCode11 = (iHashCode10 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.eastAsianTypeface;
        int iHashCode12 = (iHashCode11 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.complexScriptTypeface;
        // The last field is added without a final multiply, which is why the fold above multiplies
        // after every earlier field.
        return iHashCode12 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        ShapeProperties shapeProperties = this.paint;
        Boolean bool = this.bold;
        Boolean bool2 = this.italic;
        Boolean bool3 = this.underline;
        Boolean bool4 = this.strike;
        Integer num = this.baselinePercentThousandths;
        String str = this.caps;
        Integer num2 = this.characterSpacingHundredths;
        Integer num3 = this.fontSizeHundredths;
        ColorSpec colorSpec = this.color;
        String str2 = this.typeface;
        String str3 = this.eastAsianTypeface;
        String str4 = this.complexScriptTypeface;
        StringBuilder sb = new StringBuilder("PendingRunStyle(paint=");
        sb.append(shapeProperties);
        sb.append(", bold=");
        sb.append(bool);
        sb.append(", italic=");
        // The helper receives italic, the underline label, underline and the strike label in that
        // order, so the output order depends on its behaviour. The same pattern is used at the
        // next two helper calls.
        ShapeHelpers.appendFields(sb, bool2, ", underline=", bool3, ", strike=");
        sb.append(bool4);
        sb.append(", baselinePercentThousandths=");
        sb.append(num);
        sb.append(", caps=");
        DocxXmlUtils.appendFields(sb, str, ", characterSpacingHundredths=", num2, ", fontSizeHundredths=");
        sb.append(num3);
        sb.append(", color=");
        sb.append(colorSpec);
        sb.append(", typeface=");
        HashUtils.appendFields(sb, str2, ", eastAsianTypeface=", str3, ", complexScriptTypeface=");
        // The string returned by HashUtil.finish, given the complex-script typeface and the
        // closing parenthesis, is the result.
        return HashUtil.finish(sb, str4, ")");
    }
}
