/*
 * Enumerates four border line styles, each declared with a lowercase label.
 */
package docx;

public enum BorderStyle {
    Single("single"),
    Dashed("dashed"),
    Dotted("dotted"),
    Double("double");

    BorderStyle(String value) {
    }
}
