/*
 * Declares the three alignment constants Left, Center and Right.
 */
package docx;

public enum Alignment {
    Left, Center, Right
}
