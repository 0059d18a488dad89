/*
 * Bundles five unrelated one-argument mappings that share a captured list and an index, chosen by
 * the case index. They find a text range, fetch and normalize a line's text, rotate pages in PDF
 * bytes, turn a database record into a column-name map, and format a browse entry's document id.
 */
package app.viewer;

import app.browse.BrowseEntry;
import app.document2.PdfObjectParser;
import app.document2.TextUtils2;
import billing2.Helpers;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import kotlin.jvm.functions.Function1;
import geo.DbColumn;
import geo.DbRecord;
import geom.Intrinsics;
import kotlin.Pair;
import helpers.HashCache;
import java.util.ArrayList;
import java.util.List;
import text3.StringUtils2;

public final class ValueMapper3
implements Function1 {
    public final int caseIndex;
    public final List lines;
    public final int index;

    /**
     * Parameter order differs from the fields: the index comes first, the case index second and
     * the list last.
     */
    public ValueMapper3(int n, int n2, List list) {
        this.caseIndex = n2;
        this.lines = list;
        this.index = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                String string2 = (String) object;
                Intrinsics.checkNotNullParameter(string2, "it");
                int size = this.lines.size();
                LambdaDispatcher5 lambdaDispatcher5 = new LambdaDispatcher5(28);
                return PdfTextShaping.findRange(size, this.index, string2, lambdaDispatcher5);
            }
            case 1: {
                int n = (Integer) object;
                // Both lookups go through getOrNull, and a null result becomes the empty string
                // before normalization.
                List list = (List) CollectionUtils.getOrNull(this.index, this.lines);
                String string2;
                if (list != null) {
                    string2 = (String) CollectionUtils.getOrNull(n, list);
                } else {
                    string2 = null;
                }
                // CR LF pairs become LF first, then any lone CR becomes LF, so a, CR LF, b, CR, c
                // turns into a, LF, b, LF, c before normalizeText runs.
                return TextUtils2.normalizeText(StringUtils2.replaceChars(StringUtils2.replaceText(string2 == null ? "" : string2, "\r\n", "\n", false), '\r', '\n'));
            }
            case 2: {
                byte[] bytes = (byte[]) object;
                Intrinsics.checkNotNullParameter(bytes, "it");
                return PdfObjectParser.INSTANCE.rotatePages(bytes, this.lines, this.index);
            }
            case 3: {
                DbRecord record = (DbRecord) object;
                Intrinsics.checkNotNullParameter(record, "record");
                ArrayList values = record.values;
                Iterable iterable = this.lines;
                ArrayList arrayList = new ArrayList(CollectionUtils2.newListSized(iterable, 10));
                int n = 0;
                for (Object column : iterable) {
                    int n3 = n + 1;
                    if (n < 0) {
                        HashCache.throwIndexOverflow();
                        throw null;
                    }
                    String string2 = ((DbColumn) column).name;
                    // At the column whose position equals index, a missing value is replaced by
                    // the record's rowid; elsewhere a missing value stays null.
                    Object value = n == this.index && CollectionUtils.getOrNull(n, values) == null ? Long.valueOf(record.rowid) : CollectionUtils.getOrNull(n, values);
                    arrayList.add(new kotlin.Pair(string2, value));
                    n = n3;
                }
                return MapUtils.toMap(arrayList);
            }
            default: {
                int n = (Integer) object;
                // The list is read at index times the argument; for example, index 2 and argument
                // 3 read entry 6. The argument, a colon and that entry's documentId are then
                // combined through Helpers.concatInt.
                int position = this.index * n;
                return Helpers.concatInt(n, ":", ((BrowseEntry) this.lines.get(position)).documentId);
            }
        }
    }
}
