/*
 * Declares fifteen tool constants, from Select to Redact, with an empty constructor.
 */
package app.viewer4;

public enum AnnotationTool {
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
    Redact;

    AnnotationTool() {
    }
}
