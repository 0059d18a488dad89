/*
 * Holds one worksheet's data in final fields that are set once by the constructor, whose last
 * argument is a bit mask choosing which optional arguments fall back to defaults.
 */
package xlsx;

import xlsx.ArrayFormulaInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class XlsxSheetData {
    public final ArrayList columns;
    public final ArrayList rows;
    public final int defaultRowHeight;
    public final List outlineLevels;
    public final Set ignoredErrors;
    public final Set hiddenRows;
    public final ArrayFormulaInfo protection;
    public final Boolean tabSelected;
    public final boolean synced;

    /**
     * Only bits 8, 16, 64, 128 and 256 are tested, so columns, rows and defaultRowHeight are
     * always taken as passed; for example, i2 = 24 (8 plus 16) replaces outlineLevels and
     * ignoredErrors and keeps every other argument.
     */
    public XlsxSheetData(ArrayList arrayList, ArrayList arrayList2, int i, ArrayList arrayList3, Set set, ArrayFormulaInfo colorSpace2, Boolean bool, Set set2, int i2) {
        // Set bits of i2 replace the matching parameters with their defaults.
        List list;
        if ((i2 & 8) != 0) {
            list = vd.v_2.g;
        } else {
            list = arrayList3;
        }
        // This one value is the default for both ignoredErrors and hiddenRows.
        java.util.Set emptySet = vd.x_2.g;
        if ((i2 & 16) != 0) {
            set = emptySet;
        }
        if ((i2 & 64) != 0) {
            colorSpace2 = null;
        }
        if ((i2 & 128) != 0) {
            bool = null;
        }
        if ((i2 & 256) != 0) {
            set2 = emptySet;
        }
        this.columns = arrayList;
        this.rows = arrayList2;
        this.defaultRowHeight = i;
        this.outlineLevels = list;
        this.ignoredErrors = set;
        // synced has no constructor parameter and starts false in every instance.
        this.synced = false;
        this.protection = colorSpace2;
        this.tabSelected = bool;
        this.hiddenRows = set2;
    }
}
