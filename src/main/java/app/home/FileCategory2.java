/*
 * Nine fixed file categories, each holding a lowercase hyphenated slug string set once by its
 * constructor.
 */
package app.home;

public enum FileCategory2 {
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

    FileCategory2(String slug) {
        this.slug = slug;
    }
}
