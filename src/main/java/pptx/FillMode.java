/*
 * Enum of two fill choices, Stretch and Tile.
 */
package pptx;

public enum FillMode {
    Stretch,
    Tile
}
