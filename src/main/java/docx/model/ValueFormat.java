/*
 * Two value formats: OFFICE_INTEGER and STRICT_PERCENTAGE.
 */
package docx.model;

public enum ValueFormat {
    OFFICE_INTEGER,
    STRICT_PERCENTAGE;

    private ValueFormat() {
    }
}
