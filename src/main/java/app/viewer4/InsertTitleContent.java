/*
 * Two-argument function with two modes, chosen by which constructor overload is used. Mode 0, from
 * (int, boolean), takes two lists of column names, picks the entry at $index from each, parses
 * both with ColumnNames.parse and returns ColumnNames.compare of the pair under $isRows. Mode 1,
 * from (boolean, int), is composable content showing a plural title for inserting rows or columns.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class InsertTitleContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int $index;
    public final boolean $isRows;

    /**
     * The two constructors differ only in parameter order, and that order alone decides the mode.
     */
    public InsertTitleContent(int i, boolean z) {
        this.mode = 0;
        this.$index = i;
        this.$isRows = z;
    }

    public InsertTitleContent(boolean z, int i) {
        this.mode = 1;
        this.$isRows = z;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                List currentColumnOrder = (List) obj;
                List rawColumnOrder = (List) obj2;
                ae.l_2.d(currentColumnOrder);
                int i = this.$index;
                String str = (String) ld.o_2.c1(i, currentColumnOrder);
                // A null entry is parsed and compared as an empty string; the same holds for the
                // second list below.
                if (str == null) {
                    str = "";
                }
                kotlin.Pair pairR0 = ColumnNames.parse(str);
                ae.l_2.d(rawColumnOrder);
                String str2 = (String) ld.o_2.c1(i, rawColumnOrder);
                if (str2 == null) {
                    str2 = "";
                }
                return ColumnNames.compare(pairR0, ColumnNames.parse(str2), this.$isRows);
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // $isRows picks the rows or columns plural resource, and $index is passed
                    // twice, once beside the plural id and once in the format arguments array.
                    int i2 = this.$isRows ? R.plurals.sheet_insert_rows_title : R.plurals.sheet_insert_columns_title;
                    int i3 = this.$index;
                    jc.e_2.b(b4.d_2.T(i2, i3, new Object[]{Integer.valueOf(i3)}, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
