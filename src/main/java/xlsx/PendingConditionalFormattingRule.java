/*
 * Gathers the attributes of one conditional formatting rule while it is being assembled. Values
 * given at construction are fixed. Visual kind, icon set, icon reversal, value display and bar
 * color stay assignable. The formula, scale-color and cfvo lists and the formula buffer start
 * empty for callers to add to. equals, hashCode and toString cover every field, including the
 * assignable ones and the collections, so their results change as the rule is filled in.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;

import app.util.l_2;
import app.layout.LayoutMath;
import app.hash.HashMix;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text2.Strings;
import database.ValueHelpers;

/**
 * Mutable accumulator for a conditional formatting rule.
 */
public final class PendingConditionalFormattingRule {
  /**
   * Stored as given and dereferenced directly by hashCode, so it must not be null.
   */
  public final List ranges;

  public final String type;

  public final String operator;

  /**
   * Like dxfId and rank, this is a nullable boxed value. A null counts as 0 in hashCode and prints
   * as null in toString.
   */
  public final Integer priority;

  public final Integer dxfId;

  public final String text;

  public final Integer rank;

  public final boolean percent;

  public final boolean bottom;

  /**
   * A final reference created empty by the constructor. Callers add to this list rather than
   * replacing it. List equality depends on order, so two rules with the same formulas in a
   * different order are unequal.
   */
  public final List formulas;

  /**
   * Holds formula text apart from the formulas list. Like the lists, it is final and is created
   * empty by the constructor.
   */
  public final StringBuilder formulaBuffer;

  /**
   * Of the five non-final fields (this one, iconSet, reverseIcons, showValue and barColor), all
   * can be set after construction.
   */
  public String visualKind;

  public String iconSet;

  public boolean reverseIcons;

  /**
   * The constructor sets this to true, unlike reverseIcons, which keeps Java's default of false
   * until assigned.
   */
  public boolean showValue;

  public final boolean stopIfTrue;

  public final boolean aboveAverage;

  public final boolean equalAverage;

  /**
   * Stored exactly as passed; nothing here checks its range.
   */
  public final int standardDeviations;

  /**
   * Created empty, like cfvo. Both lists take part in equals and hashCode in element order.
   */
  public final List scaleColors;

  public final List cfvo;

  /**
   * In hashCode, barColor is added last without a further multiplication by 31.
   */
  public String barColor;

  /**
   * Creates the four empty collections and sets showValue to true, then passes ranges with its
   * name to l_2.g. It stores all thirteen arguments unchanged.
   */
  public PendingConditionalFormattingRule(List ranges, String type, String operator,
      Integer priority, Integer dxfId, String text, Integer rank, boolean percent,
      boolean bottom, boolean stopIfTrue, boolean aboveAverage, boolean equalAverage,
      int standardDeviations) {
    this.formulas = new ArrayList();
    this.formulaBuffer = new StringBuilder();
    this.showValue = true;
    this.scaleColors = new ArrayList();
    this.cfvo = new ArrayList();
    l_2.g(ranges, "ranges");
    this.ranges = ranges;
    this.type = type;
    this.operator = operator;
    this.priority = priority;
    this.dxfId = dxfId;
    this.text = text;
    this.rank = rank;
    this.percent = percent;
    this.bottom = bottom;
    this.stopIfTrue = stopIfTrue;
    this.aboveAverage = aboveAverage;
    this.equalAverage = equalAverage;
    this.standardDeviations = standardDeviations;
  }

  /**
   * Walks all twenty-two fields in declaration order and returns false at the first difference.
   * Reference fields go through l_2.c, and primitives are compared with ==.
   */
  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PendingConditionalFormattingRule)) {
      return false;
    }
    PendingConditionalFormattingRule pendingConditionalFormattingRule = (PendingConditionalFormattingRule) obj;
    if (!l_2.c(this.ranges, pendingConditionalFormattingRule.ranges)) {
      return false;
    }
    if (!l_2.c(this.type, pendingConditionalFormattingRule.type)) {
      return false;
    }
    if (!l_2.c(this.operator, pendingConditionalFormattingRule.operator)) {
      return false;
    }
    if (!l_2.c(this.priority, pendingConditionalFormattingRule.priority)) {
      return false;
    }
    if (!l_2.c(this.dxfId, pendingConditionalFormattingRule.dxfId)) {
      return false;
    }
    if (!l_2.c(this.text, pendingConditionalFormattingRule.text)) {
      return false;
    }
    if (!l_2.c(this.rank, pendingConditionalFormattingRule.rank)) {
      return false;
    }
    if (this.percent != pendingConditionalFormattingRule.percent) {
      return false;
    }
    if (this.bottom != pendingConditionalFormattingRule.bottom) {
      return false;
    }
    if (!l_2.c(this.formulas, pendingConditionalFormattingRule.formulas)) {
      return false;
    }
    if (!l_2.c(this.formulaBuffer, pendingConditionalFormattingRule.formulaBuffer)) {
      return false;
    }
    if (!l_2.c(this.visualKind, pendingConditionalFormattingRule.visualKind)) {
      return false;
    }
    if (!l_2.c(this.iconSet, pendingConditionalFormattingRule.iconSet)) {
      return false;
    }
    if (this.reverseIcons != pendingConditionalFormattingRule.reverseIcons) {
      return false;
    }
    if (this.showValue != pendingConditionalFormattingRule.showValue) {
      return false;
    }
    if (this.stopIfTrue != pendingConditionalFormattingRule.stopIfTrue) {
      return false;
    }
    if (this.aboveAverage != pendingConditionalFormattingRule.aboveAverage) {
      return false;
    }
    if (this.equalAverage != pendingConditionalFormattingRule.equalAverage) {
      return false;
    }
    if (this.standardDeviations != pendingConditionalFormattingRule.standardDeviations) {
      return false;
    }
    if (!l_2.c(this.scaleColors, pendingConditionalFormattingRule.scaleColors)) {
      return false;
    }
    if (!l_2.c(this.cfvo, pendingConditionalFormattingRule.cfvo)) {
      return false;
    }
    if (!l_2.c(this.barColor, pendingConditionalFormattingRule.barColor)) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Mutable fields and collection contents feed this hash, so a rule stored as a key in a
    // hash-based collection must not be changed while it is stored. The chain starts from ranges
    // and multiplies by 31 after each field; a null reference contributes 0.
    int hashCode = this.ranges.hashCode() * 31;
    int hashCode2 = (hashCode + (this.type == null ? 0 : this.type.hashCode())) * 31;
    int hashCode3 = (hashCode2 + (this.operator == null ? 0 : this.operator.hashCode())) * 31;
    int hashCode4 = (hashCode3 + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
    int hashCode5 = (hashCode4 + (this.dxfId == null ? 0 : this.dxfId.hashCode())) * 31;
    int hashCode6 = (hashCode5 + (this.text == null ? 0 : this.text.hashCode())) * 31;
    // Booleans, lists and standardDeviations are folded in by HashMix, ValueHelpers and
    // StringUtils calls. Each call receives the running value and the multiplier 31, keeping
    // declaration order.
    int mixed = HashMix.mixBoolean(HashMix.mixBoolean((hashCode6 + (this.rank == null ? 0 : this.rank.hashCode())) * 31, 31, this.percent), 31, this.bottom);
    int combineListHash = ValueHelpers.combineListHash(mixed, 31, this.formulas);
    // The buffer's own hashCode is added to the running value directly, rather than through a
    // helper.
    int hashCode7 = (this.formulaBuffer.hashCode() + combineListHash) * 31;
    int hashCode8 = (hashCode7 + (this.visualKind == null ? 0 : this.visualKind.hashCode())) * 31;
    int mixed2 = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((hashCode8 + (this.iconSet == null ? 0 : this.iconSet.hashCode())) * 31, 31, this.reverseIcons), 31, this.showValue), 31, this.stopIfTrue), 31, this.aboveAverage), 31, this.equalAverage);
    int combineListHash2 = ValueHelpers.combineListHash(ValueHelpers.combineListHash(StringUtils.mixInt(this.standardDeviations, mixed2, 31), 31, this.scaleColors), 31, this.cfvo);
    String str = this.barColor;
    return combineListHash2 + (str != null ? str.hashCode() : 0);
  }

  @Override // java.lang.Object
  public String toString() {
    // The five non-final fields are read into locals first. The method then appends labels and
    // values in field declaration order.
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
    // Each helper call receives a value, the label of the next field, and then the value and label
    // after that. The following append therefore continues right after the last label passed.
    Strings.appendStringInteger(sb, this.operator, ", priority=", this.priority, ", dxfId=");
    sb.append(this.dxfId);
    sb.append(", text=");
    sb.append(this.text);
    sb.append(", rank=");
    sb.append(this.rank);
    sb.append(", percent=");
    sb.append(this.percent);
    sb.append(", bottom=");
    StringHelper.appendBoolList(sb, this.bottom, ", formulas=", this.formulas, ", formulaBuffer=");
    // The cast selects append(Object), which writes String.valueOf of the buffer, its current
    // text.
    sb.append((Object) this.formulaBuffer);
    sb.append(", visualKind=");
    sb.append(str);
    sb.append(", iconSet=");
    LayoutMath.appendMixedParts(sb, str2, ", reverseIcons=", z, ", showValue=");
    LayoutMath.appendBoolPairs(sb, z2, ", stopIfTrue=", this.stopIfTrue, ", aboveAverage=");
    LayoutMath.appendBoolPairs(sb, this.aboveAverage, ", equalAverage=", this.equalAverage, ", standardDeviations=");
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
