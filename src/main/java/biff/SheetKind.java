package biff;

/** Sheet kinds in a workbook directory. */
public enum SheetKind {
    /**
     * Declaration order sets ordinal(), starting with WorksheetOrDialog at 0.
     */
    WorksheetOrDialog,
    Macro,
    Chart,
    VisualBasicModule
}
