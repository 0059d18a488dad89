/*
 * Places where a color may be applied, from styles and text runs to shape parts and table cells.
 */
package pptx;

public enum ColorContext {
    StyleReference,
    Run,
    RunHighlight,
    ParagraphDefaultRun,
    ShapeFill,
    ShapeLine,
    ShapeShadow,
    ShapeGradientStop,
    ShapePatternForeground,
    ShapePatternBackground,
    ParagraphBulletColor,
    TableCellFill,
    TableCellBorder
}
