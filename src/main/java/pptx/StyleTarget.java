/*
 * Names the slide elements a style reference can apply to, from text runs and paragraphs to shape
 * fills, lines, shadows and table cells.
 */
package pptx;

public enum StyleTarget {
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
