/*
 * Immutable value holding a locale's number-formatting symbols: separators, signs, currency texts,
 * exponent text, zero digit, and the minus, percent and per-mille texts.
 * OfficeLocaleSymbols.symbolsForLocale fills it from DecimalFormatSymbols. The constructor's
 * parameter order differs from the field declaration order, so callers must follow the parameter
 * list. equals, hashCode and toString each cover all fourteen fields, so instances built for
 * locales with identical symbols compare equal.
 */
package app.office.format;

import geom.Intrinsics;

import text2.HashUtils;

public final class OfficeNumberSymbols {
    /**
     * Separates integer and fraction digits for ordinary numbers; money uses
     * monetaryDecimalSeparator instead.
     */
    public final char decimalSeparator;
    /**
     * The local currency symbol, or "¤" when the reflective getter is unavailable.
     */
    public final String currency;
    /**
     * The international currency code, or "XXX" when the getter is unavailable.
     */
    public final String currencyCode;
    public final char groupingSeparator;
    /**
     * Text placed between mantissa and exponent in scientific notation, "E" when the getter is
     * unavailable.
     */
    public final String exponent;
    public final char minusSign;
    /**
     * Full minus prefix taken from a DecimalFormat pattern; it may differ from minusSign and may
     * be longer than one character.
     */
    public final String minusText;
    public final char monetaryDecimalSeparator;
    /**
     * Equals groupingSeparator when the locale's monetary grouping getter is unavailable.
     */
    public final char monetaryGroupingSeparator;
    public final char percent;
    /**
     * Suffix DecimalFormat appends for a percent pattern; perMilleText below plays the same role
     * for per-mille.
     */
    public final String percentText;
    public final char perMille;
    public final String perMilleText;
    /**
     * Character for the digit zero; DecimalFormat derives the other digits from it in sequence.
     */
    public final char zeroDigit;

    /**
     * Several parameters share the char or String type, so swapping two of them compiles but
     * yields wrong symbols.
     */
    public OfficeNumberSymbols(char decimalSeparator, char groupingSeparator, char minusSign, char percent, char perMille, String currency, String currencyCode, String exponent, char monetaryDecimalSeparator, char zeroDigit, String minusText, String percentText, String perMilleText, char monetaryGroupingSeparator) {
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = groupingSeparator;
        this.minusSign = minusSign;
        this.percent = percent;
        this.perMille = perMille;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.exponent = exponent;
        this.monetaryDecimalSeparator = monetaryDecimalSeparator;
        this.zeroDigit = zeroDigit;
        this.minusText = minusText;
        this.percentText = percentText;
        this.perMilleText = perMilleText;
        this.monetaryGroupingSeparator = monetaryGroupingSeparator;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfficeNumberSymbols)) {
            return false;
        }
        OfficeNumberSymbols officeNumberSymbols = (OfficeNumberSymbols) o;
        return this.decimalSeparator == officeNumberSymbols.decimalSeparator && this.groupingSeparator == officeNumberSymbols.groupingSeparator && this.minusSign == officeNumberSymbols.minusSign && this.percent == officeNumberSymbols.percent && this.perMille == officeNumberSymbols.perMille && Intrinsics.areEqual(this.currency, officeNumberSymbols.currency) && Intrinsics.areEqual(this.currencyCode, officeNumberSymbols.currencyCode) && Intrinsics.areEqual(this.exponent, officeNumberSymbols.exponent) && this.monetaryDecimalSeparator == officeNumberSymbols.monetaryDecimalSeparator && this.zeroDigit == officeNumberSymbols.zeroDigit && Intrinsics.areEqual(this.minusText, officeNumberSymbols.minusText) && Intrinsics.areEqual(this.percentText, officeNumberSymbols.percentText) && Intrinsics.areEqual(this.perMilleText, officeNumberSymbols.perMilleText) && this.monetaryGroupingSeparator == officeNumberSymbols.monetaryGroupingSeparator;
    }

    /**
     * Folds the same fourteen fields that equals compares into a nested chain with multiplier 31,
     * so equal instances hash equally. The String fields go through HashUtils.combineStringHash.
     */
    public final int hashCode() {
        return Character.hashCode(this.monetaryGroupingSeparator) + HashUtils.combineStringHash(HashUtils.combineStringHash(HashUtils.combineStringHash((Character.hashCode(this.zeroDigit) + ((Character.hashCode(this.monetaryDecimalSeparator) + HashUtils.combineStringHash(HashUtils.combineStringHash(HashUtils.combineStringHash((Character.hashCode(this.perMille) + ((Character.hashCode(this.percent) + ((Character.hashCode(this.minusSign) + ((Character.hashCode(this.groupingSeparator) + (Character.hashCode(this.decimalSeparator) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.currency), 31, this.currencyCode), 31, this.exponent)) * 31)) * 31, 31, this.minusText), 31, this.percentText), 31, this.perMilleText);
    }

    /**
     * Prints every field in constructor order. Each appendFour call writes a value, the next
     * label, the next value and the following label, which keeps the labels aligned with their
     * values.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficeNumberSymbols(decimalSeparator=");
        sb.append(this.decimalSeparator);
        sb.append(", groupingSeparator=");
        sb.append(this.groupingSeparator);
        sb.append(", minusSign=");
        sb.append(this.minusSign);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", perMille=");
        sb.append(this.perMille);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", currencyCode=");
        HashUtils.appendFour(sb, this.currencyCode, ", exponent=", this.exponent, ", monetaryDecimalSeparator=");
        sb.append(this.monetaryDecimalSeparator);
        sb.append(", zeroDigit=");
        sb.append(this.zeroDigit);
        sb.append(", minusText=");
        HashUtils.appendFour(sb, this.minusText, ", percentText=", this.percentText, ", perMilleText=");
        sb.append(this.perMilleText);
        sb.append(", monetaryGroupingSeparator=");
        sb.append(this.monetaryGroupingSeparator);
        sb.append(")");
        return sb.toString();
    }
}
