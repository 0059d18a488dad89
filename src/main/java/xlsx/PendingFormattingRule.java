/*
 * Holds a conditional formatting rule while it is being assembled. The constructor fixes the core
 * attributes, and the formula list, formula buffer, scale colors and cfvo list start empty for
 * later filling. The visual settings stay mutable: iconSet, showValue, reverseIcons, barColor and
 * visualKind. equals, hashCode and toString all walk the fields in one order: core attributes,
 * then formulas and buffer, then visual settings, averages, standard deviations, colors, cfvo and
 * bar color.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PendingFormattingRule {
    public final boolean bottom;
    public final boolean equalAverage;
    public final Integer rank;
    public final String type;
    public final String text;
    public final List ranges;
    public final String operator;
    public final boolean percent;
    public final List formulas;
    /**
     * A fresh buffer is created for each instance and never replaced; only its contents can
     * change.
     */
    public final StringBuilder formulaBuffer;
    /**
     * This and the other non-final fields are set after construction. All of them take part in
     * hashCode, so changing one after the rule is placed in a hash-based collection changes its
     * hash.
     */
    public String iconSet;
    /**
     * Starts as true in the constructor, unlike the other boolean settings, which start false.
     */
    public boolean showValue;
    public final List cfvo;
    public String barColor;
    public final Integer priority;
    public final int standardDeviations;
    public final Integer dxfId;
    public final List scaleColors;
    public boolean reverseIcons;
    public String visualKind;
    public final boolean stopIfTrue;
    public final boolean aboveAverage;

    /**
     * Maps its parameters in order to ranges, type, operator, priority, dxfId, text, rank,
     * percent, bottom, stopIfTrue, aboveAverage, equalAverage and standardDeviations. It then
     * creates empty formulas, scaleColors and cfvo lists and an empty buffer.
     */
    public PendingFormattingRule(List list, String str, String str2, Integer num, Integer num2, String str3, Integer num3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i) {
        this.ranges = list;
        this.type = str;
        this.operator = str2;
        this.priority = num;
        this.dxfId = num2;
        this.text = str3;
        this.rank = num3;
        this.percent = z;
        this.bottom = z2;
        this.formulas = new ArrayList();
        this.formulaBuffer = new StringBuilder();
        this.showValue = true;
        this.stopIfTrue = z3;
        this.aboveAverage = z4;
        this.equalAverage = z5;
        this.standardDeviations = i;
        this.scaleColors = new ArrayList();
        this.cfvo = new ArrayList();
    }

    /**
     * Compares all twenty-two fields and returns false at the first mismatch. Nullable references
     * go through Objects.equals, so two null values count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingFormattingRule)) {
            return false;
        }
        PendingFormattingRule other = (PendingFormattingRule) obj;
        if (!Objects.equals(this.ranges, other.ranges)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.operator, other.operator)) {
            return false;
        }
        if (!Objects.equals(this.priority, other.priority)) {
            return false;
        }
        if (!Objects.equals(this.dxfId, other.dxfId)) {
            return false;
        }
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (!Objects.equals(this.rank, other.rank)) {
            return false;
        }
        if (this.percent != other.percent) {
            return false;
        }
        if (this.bottom != other.bottom) {
            return false;
        }
        if (!Objects.equals(this.formulas, other.formulas)) {
            return false;
        }
        if (!Objects.equals(this.formulaBuffer, other.formulaBuffer)) {
            return false;
        }
        if (!Objects.equals(this.visualKind, other.visualKind)) {
            return false;
        }
        if (!Objects.equals(this.iconSet, other.iconSet)) {
            return false;
        }
        if (this.reverseIcons != other.reverseIcons) {
            return false;
        }
        if (this.showValue != other.showValue) {
            return false;
        }
        if (this.stopIfTrue != other.stopIfTrue) {
            return false;
        }
        if (this.aboveAverage != other.aboveAverage) {
            return false;
        }
        if (this.equalAverage != other.equalAverage) {
            return false;
        }
        if (this.standardDeviations != other.standardDeviations) {
            return false;
        }
        if (!Objects.equals(this.scaleColors, other.scaleColors)) {
            return false;
        }
        if (!Objects.equals(this.cfvo, other.cfvo)) {
            return false;
        }
        if (!Objects.equals(this.barColor, other.barColor)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them. A null type,
     * operator, priority, dxfId, text, rank, visualKind, iconSet or barColor contributes 0. ranges
     * is hashed without a null check, so it must be non-null when hashCode runs.
     */
    public final int hashCode() {
        int iHashCode = this.ranges.hashCode() * 31;
        String str = this.type;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.operator;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.priority;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.dxfId;
        int iHashCode5 = (iHashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.text;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num3 = this.rank;
        int iC = BuilderAppender.combineHash(HashCombiner.combineBoolean(HashCombiner.combineBoolean((iHashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31, 31, this.percent), 31, this.bottom), 31, this.formulas);
        int iHashCode7 = (this.formulaBuffer.hashCode() + iC) * 31;
        String str4 = this.visualKind;
        int iHashCode8 = (iHashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.iconSet;
        int iI = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean((iHashCode8 + (str5 != null ? str5.hashCode() : 0)) * 31, 31, this.reverseIcons), 31, this.showValue), 31, this.stopIfTrue), 31, this.aboveAverage), 31, this.equalAverage);
        int iB = BuilderAppender.combineHash(BuilderAppender.combineHash(HashUtil.combineInt(this.standardDeviations, iI, 31), 31, this.scaleColors), 31, this.cfvo);
        String str6 = this.barColor;
        return iB + (str6 != null ? str6.hashCode() : 0);
    }

    /**
     * Prints under the label PendingConditionalFormattingRule, listing fields in the order equals
     * uses. The five mutable settings are read into locals first and then appended among the other
     * fields.
     */
    public final String toString() {
        String str = this.visualKind;
        String str2 = this.iconSet;
        boolean z = this.reverseIcons;
        boolean z2 = this.showValue;
        String str3 = this.barColor;
        StringBuilder sb = new StringBuilder("PendingConditionalFormattingRule(ranges=");
        sb.append(this.ranges);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", operator=");
        DocxXmlUtils.appendFields(sb, this.operator, ", priority=", this.priority, ", dxfId=");
        sb.append(this.dxfId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", bottom=");
        InputUtilsKt.appendMixedValues(sb, this.bottom, ", formulas=", this.formulas, ", formulaBuffer=");
        sb.append((Object) this.formulaBuffer);
        sb.append(", visualKind=");
        sb.append(str);
        sb.append(", iconSet=");
        Helpers.appendMixed(sb, str2, ", reverseIcons=", z, ", showValue=");
        Helpers.appendBoolPair(sb, z2, ", stopIfTrue=", this.stopIfTrue, ", aboveAverage=");
        Helpers.appendBoolPair(sb, this.aboveAverage, ", equalAverage=", this.equalAverage, ", standardDeviations=");
        sb.append(this.standardDeviations);
        sb.append(", scaleColors=");
        sb.append(this.scaleColors);
        sb.append(", cfvo=");
        sb.append(this.cfvo);
        sb.append(", barColor=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
