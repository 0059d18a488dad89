/*
 * Names five numbering styles: decimal, upper and lower Roman, and letters.
 */
package docx;

public enum HeaderFooterType {
    Decimal,
    UpperRoman,
    LowerRoman,
    UpperLetter,
    LowerLetter;

    HeaderFooterType() {
    }
}
