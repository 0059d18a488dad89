/*
 * Wraps an XlsxWorkbook as a value whose equality and hash come from the workbook, so hashCode
 * needs a non-null workbook.
 */
package xlsx;

public final class WorkbookReady {
    public final XlsxWorkbook workbook;

    public WorkbookReady(XlsxWorkbook workbook) {
        this.workbook = workbook;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkbookReady)) {
            return false;
        }
        return le.k_2.c(this.workbook, ((WorkbookReady) obj).workbook);
    }

    @Override
    public final int hashCode() {
        return this.workbook.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(workbook=" + this.workbook + ")";
    }
}
