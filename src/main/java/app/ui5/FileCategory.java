/*
 * Fixed set of file categories, each carrying a lowercase, hyphenated slug string alongside its
 * constant name.
 */
package app.ui5;

public enum FileCategory {
    DocumentsSlides("documents-slides"),
    Spreadsheets("spreadsheets"),
    LegacyOffice("legacy-office"),
    Images("images"),
    Audio("audio"),
    Video("video"),
    CodeData("code-data"),
    Archives("archives"),
    Other("other");

    public final String slug;

    private FileCategory(final String slug) {
        this.slug = slug;
    }
}
