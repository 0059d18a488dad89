/*
 * Two-valued choice between OFFICE_INTEGER and STRICT_PERCENTAGE; nothing else is defined here.
 */
package docx;

public enum PercentMode {
    OFFICE_INTEGER,
    STRICT_PERCENTAGE;
}
