/*
 * Lists four workbook formats with three capability flags each; only Xlsx sets charts, formulas
 * and styles, while Biff8, Biff12 and Iwork set all three to false.
 */
package app.viewer4;

public enum WorkbookFormat {

    Xlsx(true, true, true),

    Biff8(false, false, false),

    Biff12(false, false, false),

    Iwork(false, false, false);

    public final boolean supportsCharts;

    public final boolean supportsFormulas;

    public final boolean supportsStyles;

    WorkbookFormat(boolean supportsCharts, boolean supportsFormulas, boolean supportsStyles) {
        this.supportsCharts = supportsCharts;
        this.supportsFormulas = supportsFormulas;
        this.supportsStyles = supportsStyles;
    }
}
