/*
 * Two-value option passed to OfficeSupport.decodeBytes; TextEncoder passes Report when it probes
 * single bytes.
 */
package text.grapheme;

public enum ErrorAction {
    Report,
    Replace
}
