/*
 * Six constants, None, All and four sides, with no fields or methods.
 */
package xlsx;

public enum Edge {
    None,
    All,
    Bottom,
    Top,
    Left,
    Right
}
