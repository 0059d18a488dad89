/*
 * Enumerates three script categories: Latin, EastAsia and Complex.
 */
package docx.model;

public enum ThemeFontScript {
    Latin,
    EastAsia,
    Complex
}
