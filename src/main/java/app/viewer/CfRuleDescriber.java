/*
 * Turns one spreadsheet conditional-formatting rule into a short localized label for display.
 * describe first joins the rule's non-blank formulas into one comma-separated string, then picks a
 * case from the rule's visualKind, falling back to its type. It builds the label with
 * CacheUtils.localize and CacheUtils.withValue against the held strings. Text-matching rules
 * attach rule.text, formula and comparison rules attach the joined formulas, and top-N rules
 * attach the rank; the remaining kinds use a fixed localized phrase. An unknown or absent kind
 * yields the generic conditional-format label.
 */
package app.viewer;

import app.strings.ActionKeys;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings2;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings2;
import app.strings.XlsxStrings;
import constants.CollectionUtils;
import geom.Intrinsics;
import text3.StringUtils;
import app.viewer3.CacheUtils;
import xlsx.XlsxConditionalFormattingRule;

import java.util.ArrayList;

public final class CfRuleDescriber {
    /**
     * Source of every phrase describe looks up; it is set once in the constructor and never
     * replaced.
     */
    public final LocalizedStrings2 strings;

    /**
     * Mode 1 stores strings and also looks up each edit action key plus print, discarding the
     * results. Any other mode checks strings for null first and then only stores it.
     */
    public CfRuleDescriber(LocalizedStrings2 strings, int mode) {
        switch (mode) {
            case 1:
                this.strings = strings;
                strings.get(ActionKeys.copy);
                strings.get(ActionKeys.cut);
                strings.get(ActionKeys.paste);
                strings.get(ActionKeys.delete);
                strings.get(ActionKeys.selectAll);
                strings.get(ActionKeys.find);
                strings.get(ActionKeys.replace);
                strings.get(ActionKeys.share);
                strings.get(ViewerStrings2.print);
                strings.get(ActionKeys.undo);
                strings.get(ActionKeys.redo);
                return;
            default:
                Intrinsics.checkNotNullParameter(strings, "strings");
                this.strings = strings;
                return;
        }
    }

    /**
     * Example: a cellIs rule with operator greaterThan and formulas "10" and " " drops the blank
     * entry, joins to "10", and returns withValue applied to ">" and "10".
     */
    public final String describe(XlsxConditionalFormattingRule rule) {
        String strW1;
        Intrinsics.checkNotNullParameter(rule, "rule");
        String prefixStringOrNull = rule.text;
        // Blank entries are dropped so the joined text has no empty items between separators.
        ArrayList nonBlankFormulas = new ArrayList<>();
        for (Object formula : rule.formulas) {
            if (!StringUtils.isBlank((String) formula)) {
                nonBlankFormulas.add(formula);
            }
        }
        // The joined formulas are used only by the expression and cellIs cases below.
        String formulas = CollectionUtils.joinToString(nonBlankFormulas, ", ", null, null, null, 62);
        // visualKind takes priority; type is consulted only when visualKind is null.
        String key = rule.visualKind;
        if (key == null) {
            key = rule.type;
        }
        if (key != null) {
            switch (key) {
                case "containsText":
                    // The text-matching cases (contains, not contains, begins with, ends with)
                    // pass rule.text as the value, which may be null.
                    strW1 = CacheUtils.withValue(strings, CacheUtils.localize(strings, ViewerMiscStrings.xlsxCfTextContains), prefixStringOrNull);
                    break;
                case "expression":
                    strW1 = CacheUtils.withValue(strings, CacheUtils.localize(strings, BrowseStrings2.cTextRuleFormula), formulas);
                    break;
                case "blanks":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleBlanks);
                    break;
                case "cellIs":
                    // Comparison operators become symbols, while between and notBetween use
                    // localized words; an unknown or null operator falls back to the generic
                    // matches phrase.
                    String str = rule.operator;
                    if (str != null) {
                        switch (str) {
                            case "lessThanOrEqual":
                                strW1 = "≤";
                                break;
                            case "notBetween":
                                strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleNotBetween);
                                break;
                            case "greaterThanOrEqual":
                                strW1 = "≥";
                                break;
                            case "between":
                                strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleBetween);
                                break;
                            case "equal":
                                strW1 = "=";
                                break;
                            case "greaterThan":
                                strW1 = ">";
                                break;
                            case "notEqual":
                                strW1 = "≠";
                                break;
                            case "lessThan":
                                strW1 = "<";
                                break;
                            default:
                                strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleMatches);
                                break;
                        }
                    } else {
                        strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleMatches);
                    }
                    // Every cellIs branch then attaches the joined formulas, so between with
                    // formulas "1" and "5" yields the between phrase with "1, 5".
                    strW1 = CacheUtils.withValue(strings, strW1, formulas);
                    break;
                case "errors":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleErrors);
                    break;
                case "top10":
                    // bottom selects the bottom-N phrase instead of the top-N phrase.
                    String string = CacheUtils.localize(strings, rule.bottom ? ViewerMiscStrings.xlsxCfBottomN : ViewerMiscStrings.xlsxCfTopN);
                    Integer rank = rule.rank;
                    String strIntValue = rank != null ? String.valueOf(rank.intValue()) : null;
                    // With rank 10 and percent set the argument is "10%", with percent cleared it
                    // is "10"; a null rank leaves the argument null whatever percent says.
                    String arg = strIntValue != null ? !rule.percent ? strIntValue : strIntValue.concat("%") : null;
                    strW1 = CacheUtils.withValue(strings, string, arg);
                    break;
                case "uniqueValues":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleUnique);
                    break;
                case "notContainsText":
                    strW1 = CacheUtils.withValue(strings, CacheUtils.localize(strings, BrowseStrings2.cTextRuleNotContains), prefixStringOrNull);
                    break;
                case "timePeriod":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleTimePeriod);
                    break;
                case "duplicateValues":
                    strW1 = CacheUtils.localize(strings, ViewerMiscStrings.xlsxCfDuplicates);
                    break;
                case "notBlanks":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleNotBlanks);
                    break;
                case "notErrors":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleNotErrors);
                    break;
                case "beginsWith":
                    strW1 = CacheUtils.withValue(strings, CacheUtils.localize(strings, BrowseStrings2.cTextRuleBegins), prefixStringOrNull);
                    break;
                case "colorScale":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleColorScale);
                    break;
                case "dataBar":
                    strW1 = CacheUtils.localize(strings, ViewerMiscStrings.xlsxCfDataBar);
                    break;
                case "iconSet":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleIconSet);
                    break;
                case "aboveAverage":
                    strW1 = CacheUtils.localize(strings, BrowseStrings2.cTextRuleAverage);
                    break;
                case "endsWith":
                    strW1 = CacheUtils.withValue(strings, CacheUtils.localize(strings, BrowseStrings2.cTextRuleEnds), prefixStringOrNull);
                    break;
                // Any kind not listed here gets the generic conditional-format label, the same as
                // a null kind below.
                default:
                    strW1 = CacheUtils.localize(strings, XlsxStrings.metaConditional);
                    break;
            }
        } else {
            strW1 = CacheUtils.localize(strings, XlsxStrings.metaConditional);
        }
        return strW1;
    }
}
