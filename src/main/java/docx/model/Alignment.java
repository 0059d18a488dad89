/*
 * Three horizontal alignment choices: left, center and right.
 */
package docx.model;

public enum Alignment {
   Left,
   Center,
   Right
}
