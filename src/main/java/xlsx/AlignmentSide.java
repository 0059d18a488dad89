/*
 * Enumerates six side choices: None, All, and the four single edges Bottom, Top, Left and Right.
 */
package xlsx;

public enum AlignmentSide {
    None,
    All,
    Bottom,
    Top,
    Left,
    Right;

    AlignmentSide() {
    }
}
