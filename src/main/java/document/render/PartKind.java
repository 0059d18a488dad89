/*
 * The five line patterns a RenderBorder can carry in its pattern field.
 */
package document.render;

public enum PartKind {
    Solid,
    Dashed,
    SmallGapDashed,
    Dotted,
    Double
}
