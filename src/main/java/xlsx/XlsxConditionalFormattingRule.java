/*
 * Holds one conditional formatting rule as 23 final fields. They cover the ranges it applies to,
 * its type, operator, priority and formulas, and the remaining settings as nullable strings and
 * integers, booleans and lists. The class only stores and compares values; it does no parsing or
 * evaluation. equals, hashCode and toString all walk the fields in declaration order, so a field
 * added to the class has to be added to all three, and to the constructor, for equality and
 * hashing to stay consistent.
 */
package xlsx;

import java.util.List;

import billing2.Helpers;
import app.input.InputUtilsKt;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import hashing.BooleanHash;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class XlsxConditionalFormattingRule {
    /**
     * The constructor checks only ranges, and hashCode calls ranges.hashCode() directly, so ranges
     * must not be null.
     */
    public final List ranges;
    public final String type;
    public final String operator;
    /**
     * priority and rank are nullable boxed Integers. equals compares them with areEqual, and
     * hashCode counts a null as 0.
     */
    public final Integer priority;
    public final List formulas;
    public final String visualKind;
    public final String text;
    public final Integer rank;
    public final boolean percent;
    public final boolean bottom;
    public final String dxfFill;
    public final String dxfTextColor;
    public final boolean dxfBold;
    public final List scaleColors;
    public final List cfvo;
    public final String barColor;
    public final String iconSet;
    public final boolean reverseIcons;
    public final boolean showValue;
    public final boolean stopIfTrue;
    public final boolean aboveAverage;
    public final boolean equalAverage;
    /**
     * standardDeviations is a primitive int, so unlike the other scalar fields it has no null
     * case.
     */
    public final int standardDeviations;

    /**
     * The 23 parameters follow the field declaration order exactly.
     */
    public XlsxConditionalFormattingRule(List list, String str, String str2, Integer num, List list2, String str3, String str4, Integer num2, boolean z, boolean z2, String str5, String str6, boolean z3, List list3, List list4, String str7, String str8, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, int i) {
        Intrinsics.checkNotNullParameter(list, "ranges");
        this.ranges = list;
        this.type = str;
        this.operator = str2;
        this.priority = num;
        this.formulas = list2;
        this.visualKind = str3;
        this.text = str4;
        this.rank = num2;
        this.percent = z;
        this.bottom = z2;
        this.dxfFill = str5;
        this.dxfTextColor = str6;
        this.dxfBold = z3;
        this.scaleColors = list3;
        this.cfvo = list4;
        this.barColor = str7;
        this.iconSet = str8;
        this.reverseIcons = z4;
        this.showValue = z5;
        this.stopIfTrue = z6;
        this.aboveAverage = z7;
        this.equalAverage = z8;
        this.standardDeviations = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxConditionalFormattingRule)) {
            return false;
        }
        XlsxConditionalFormattingRule xlsxConditionalFormattingRule = (XlsxConditionalFormattingRule) obj;
        // Reference fields are compared through Intrinsics.areEqual, and booleans and the int
        // through !=. The chain stops at the first field that differs.
        if (!Intrinsics.areEqual(this.ranges, xlsxConditionalFormattingRule.ranges) || !Intrinsics.areEqual(this.type, xlsxConditionalFormattingRule.type) || !Intrinsics.areEqual(this.operator, xlsxConditionalFormattingRule.operator) || !Intrinsics.areEqual(this.priority, xlsxConditionalFormattingRule.priority) || !Intrinsics.areEqual(this.formulas, xlsxConditionalFormattingRule.formulas) || !Intrinsics.areEqual(this.visualKind, xlsxConditionalFormattingRule.visualKind) || !Intrinsics.areEqual(this.text, xlsxConditionalFormattingRule.text) || !Intrinsics.areEqual(this.rank, xlsxConditionalFormattingRule.rank) || this.percent != xlsxConditionalFormattingRule.percent || this.bottom != xlsxConditionalFormattingRule.bottom || !Intrinsics.areEqual(this.dxfFill, xlsxConditionalFormattingRule.dxfFill) || !Intrinsics.areEqual(this.dxfTextColor, xlsxConditionalFormattingRule.dxfTextColor) || this.dxfBold != xlsxConditionalFormattingRule.dxfBold || !Intrinsics.areEqual(this.scaleColors, xlsxConditionalFormattingRule.scaleColors) || !Intrinsics.areEqual(this.cfvo, xlsxConditionalFormattingRule.cfvo) || !Intrinsics.areEqual(this.barColor, xlsxConditionalFormattingRule.barColor) || !Intrinsics.areEqual(this.iconSet, xlsxConditionalFormattingRule.iconSet) || this.reverseIcons != xlsxConditionalFormattingRule.reverseIcons || this.showValue != xlsxConditionalFormattingRule.showValue || this.stopIfTrue != xlsxConditionalFormattingRule.stopIfTrue || this.aboveAverage != xlsxConditionalFormattingRule.aboveAverage || this.equalAverage != xlsxConditionalFormattingRule.equalAverage || this.standardDeviations != xlsxConditionalFormattingRule.standardDeviations) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing follows a 31-multiplier chain: each step adds one field's hash to the running
        // value and multiplies by 31, and null strings and Integers contribute 0.
        int hashCode = this.ranges.hashCode() * 31;
        int i = 0;
        String str = this.type;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.operator;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.priority;
        // List fields are folded in through HashCombiner.combine and booleans through
        // BooleanHash.combine. Each call takes the running value, the multiplier 31 and the field,
        // in that order.
        int withFormulas = HashCombiner.combine((hashCode3 + (num == null ? 0 : num.hashCode())) * 31, 31, this.formulas);
        String str3 = this.visualKind;
        int hashCode4 = (withFormulas + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.text;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.rank;
        int withBottom = BooleanHash.combine(BooleanHash.combine((hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.percent), 31, this.bottom);
        String str5 = this.dxfFill;
        int hashCode6 = (withBottom + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.dxfTextColor;
        int withBold = BooleanHash.combine((hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.dxfBold);
        int withCfvo = HashCombiner.combine(HashCombiner.combine(withBold, 31, this.scaleColors), 31, this.cfvo);
        String str7 = this.barColor;
        int hashCode7 = (withCfvo + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.iconSet;
        // i starts at 0, so a null iconSet adds nothing to the hash.
        if (str8 != null) {
            i = str8.hashCode();
        }
        // The five trailing booleans are folded in declaration order, and then standardDeviations
        // is added last with no further multiply. Integer.hashCode of an int is the int itself, so
        // a value of 2 adds exactly 2.
        return Integer.hashCode(this.standardDeviations) + BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(BooleanHash.combine((hashCode7 + i) * 31, 31, this.reverseIcons), 31, this.showValue), 31, this.stopIfTrue), 31, this.aboveAverage), 31, this.equalAverage);
    }

    @Override
    public final String toString() {
        // The output lists every field as name=value in declaration order. The helper calls each
        // receive a value together with the label that follows it.
        StringBuilder sb = new StringBuilder("XlsxConditionalFormattingRule(ranges=");
        sb.append(this.ranges);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", operator=");
        Integer num = this.priority;
        DocxXmlUtils.appendFields(sb, this.operator, ", priority=", num, ", formulas=");
        sb.append(this.formulas);
        sb.append(", visualKind=");
        sb.append(this.visualKind);
        sb.append(", text=");
        Integer num2 = this.rank;
        DocxXmlUtils.appendFields(sb, this.text, ", rank=", num2, ", percent=");
        Helpers.appendBoolPair(sb, this.percent, ", bottom=", this.bottom, ", dxfFill=");
        HashUtils.appendStringPair(sb, this.dxfFill, ", dxfTextColor=", this.dxfTextColor, ", dxfBold=");
        InputUtilsKt.appendBooleanAndList(sb, this.dxfBold, ", scaleColors=", this.scaleColors, ", cfvo=");
        sb.append(this.cfvo);
        sb.append(", barColor=");
        sb.append(this.barColor);
        sb.append(", iconSet=");
        Helpers.appendMixed(sb, this.iconSet, ", reverseIcons=", this.reverseIcons, ", showValue=");
        Helpers.appendBoolPair(sb, this.showValue, ", stopIfTrue=", this.stopIfTrue, ", aboveAverage=");
        Helpers.appendBoolPair(sb, this.aboveAverage, ", equalAverage=", this.equalAverage, ", standardDeviations=");
        // The string ends with standardDeviations and a closing parenthesis.
        return HashUtils.appendIntAndBuild(this.standardDeviations, ")", sb);
    }
}
