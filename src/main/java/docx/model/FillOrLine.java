/*
 * Two-valued choice between Fill and Line, with no data attached to either constant.
 */
package docx.model;

public enum FillOrLine {

    Fill,
    Line;

    FillOrLine() {
    }
}
