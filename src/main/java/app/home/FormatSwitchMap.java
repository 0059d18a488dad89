/*
 * Builds two int tables when the class initializes, each mapping enum ordinals to case numbers
 * starting at 1: one for StartFolder, published in $SwitchMap$app$home$StartFolder, and a local
 * one for FileFormat. Every entry is written inside its own try block that catches
 * NoSuchFieldError. A constant that cannot be resolved therefore leaves its slot at 0, and the
 * remaining entries are still filled instead of initialization failing.
 */
package app.home;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$app$home$StartFolder;

    static {
        // Sized from values() so every StartFolder constant has a slot; slots not written below
        // keep 0, meaning no numbered case.
        int[] folders = new int[StartFolder.values().length];
        try {
            // Writes slot 0 directly rather than through an ordinal lookup, so the first
            // StartFolder constant in declaration order maps to 1 and any others stay 0.
            folders[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home$StartFolder = folders;
        int[] formats = new int[FileFormat.values().length];
        try {
            // Numbers follow the order of these statements, not the enum's order: Text gets 1,
            // Markdown 2, and so on up to Java with 22. A FileFormat constant not listed here
            // stays 0.
            formats[FileFormat.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Markdown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Word.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Excel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.PowerPoint.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Pdf.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Csv.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Json.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Xml.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Tsv.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Yaml.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Toml.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Ini.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Html.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Css.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.JavaScript.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Python.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Shell.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.PowerShell.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Sql.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Kotlin.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            formats[FileFormat.Java.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
    }
}
