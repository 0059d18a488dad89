/*
 * Names five list number styles: decimal, upper and lower Roman, upper and lower letters.
 */
package docx.model;

public enum ListNumberFormat {
    Decimal,
    UpperRoman,
    LowerRoman,
    UpperLetter,
    LowerLetter;
}
