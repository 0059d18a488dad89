/*
 * Declares fifteen constants from Select to Redact, with no fields or methods; declaration order
 * sets the ordinals.
 */
package app.viewer;

public enum DragMode {
    Select,
    EditText,
    Form,
    Draw,
    Line,
    Arrow,
    Highlight,
    Underline,
    Squiggly,
    Strikeout,
    Text,
    Note,
    Shape,
    Oval,
    Redact
}
