/*
 * Four border line styles, each declared with its lowercase name.
 */
package docx.model;

public enum BorderStyle {
    Single("single"),
    Dashed("dashed"),
    Dotted("dotted"),
    Double("double");

    BorderStyle(String str) {
    }
}
