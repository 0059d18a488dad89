/*
 * Value holder for one workbook sheet: its name, part path, order, index in the workbook and
 * visibility state. Two sheets are equal only when all five fields match, and hashCode mixes the
 * same five fields, so it agrees with equals.
 */
package xlsx;

import java.util.Objects;

public final class WorkbookSheet {
    public final String name;
    public final String path;
    public final int order;
    public final int workbookSheetIndex;
    public final SheetState visibility;

    /**
     * No argument is checked. A null name, path or visibility is stored, but it makes hashCode
     * throw NullPointerException.
     */
    public WorkbookSheet(String name, String path, int order, int workbookSheetIndex, SheetState visibility) {
        this.name = name;
        this.path = path;
        this.order = order;
        this.workbookSheetIndex = workbookSheetIndex;
        this.visibility = visibility;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getWorkbookSheetIndex() {
        return this.workbookSheetIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof WorkbookSheet)) {
            return false;
        }

        WorkbookSheet workbookSheet = (WorkbookSheet) o;

        // name and path are compared with Objects.equals, so nulls are tolerated here; visibility
        // is compared with == by reference.
        if (!Objects.equals(this.name, workbookSheet.name)) {
            return false;
        }

        if (!Objects.equals(this.path, workbookSheet.path)) {
            return false;
        }

        if (this.order != workbookSheet.order) {
            return false;
        }

        if (this.workbookSheetIndex != workbookSheet.workbookSheetIndex) {
            return false;
        }

        SheetState sheetState = this.visibility;
        SheetState sheetState2 = workbookSheet.visibility;

        return sheetState == sheetState2;
    }

    @Override
    public int hashCode() {
        // Each field in turn is folded in as result × 31 plus the field's hash, in the order name,
        // path, order, index, visibility.
        int result = (this.name.hashCode() * 31 + this.path.hashCode()) * 31;
        result = (result + Integer.hashCode(this.order)) * 31;
        result = (result + Integer.hashCode(this.workbookSheetIndex)) * 31;
        return this.visibility.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order, in the form "WorkbookSheet(name=…, path=…,
        // order=…, workbookSheetIndex=…, visibility=…)".
        StringBuilder append1 = new StringBuilder().append("WorkbookSheet(name=").append(this.name).append(", path=").append(this.path).append(", order=").append(this.order).append(", workbookSheetIndex=").append(this.workbookSheetIndex).append(", visibility=");
        return append1.append(this.visibility).append(")").toString();
    }

}
