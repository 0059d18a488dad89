/*
 * Five stroke line styles: solid, two dash spacings, dotted and double.
 */
package app.docx;

public enum StrokeStyle {
    Solid,
    Dashed,
    SmallGapDashed,
    Dotted,
    Double
}
