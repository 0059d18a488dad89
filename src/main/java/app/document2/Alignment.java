/*
 * Three horizontal alignment options: left, center and right.
 */
package app.document2;

public enum Alignment {
    Left,
    Center,
    Right
}
