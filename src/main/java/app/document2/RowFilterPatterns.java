/*
 * Filters and orders table rows held as lists of cell strings, and defines regular expressions for
 * recognising formatted numbers, sizes, durations, addresses, versions and times. filterRows keeps
 * rows whose display text contains the trimmed query. groupRows orders rows by one column through
 * CellValueComparator.
 */
package app.document2;

import app.media5.MediaUtils;
import app.viewer.CellValueComparator;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import geom.Intrinsics;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class RowFilterPatterns {
    /**
     * A blank query returns the same list instance. Otherwise a new list keeps the matching rows
     * in input order, each cell passing through MediaUtils.toDisplayValue before the test. A row
     * is added once, at its first matching cell, and empty rows never match.
     */
    public static final List filterRows(String query, List<List<String>> rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(query, "query");
        String strTrim = StringUtils.trim(query).toString();
        if (StringUtils.isBlank(strTrim)) {
            return rows;
        }
        ArrayList arrayList = new ArrayList();
        for (List<String> list : rows) {
            if (list == null || !list.isEmpty()) {
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    if (StringUtils.contains(MediaUtils.toDisplayValue(it.next()), strTrim, true)) {
                        arrayList.add(list);
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * With no sort the input list comes back as is. Each row is paired with a ParsedValue for its
     * cell at dbSort.col, with the empty string when that column is missing; the map reuses one
     * ParsedValue per distinct text. Pairs are sorted with CellValueComparator and only the rows
     * are returned.
     */
    public static final List groupRows(List<List<String>> list, DbSort dbSort) {
        if (dbSort == null) {
            return list;
        }
        HashMap map = new HashMap();
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (List<String> list2 : list) {
            String str = (String) CollectionUtils.getOrNull(dbSort.col, list2);
            if (str == null) {
                str = "";
            }
            Object obj = map.get(str);
            if (obj == null) {
                obj = new ParsedValue(str);
                map.put(str, obj);
            }
            arrayList.add(new kotlin.Pair((ParsedValue) obj, list2));
        }
        Iterable iterableSortedWith = CollectionUtils.sortedWith(arrayList, new CellValueComparator(4, dbSort));
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterableSortedWith, 10));
        Iterator it = iterableSortedWith.iterator();
        while (it.hasNext()) {
            arrayList2.add((List) ((kotlin.Pair) it.next()).getSecond());
        }
        return arrayList2;
    }

    /**
     * Needs at least one comma group, so "1,234.5" matches but "1234" does not.
     */
    public static final Regex THOUSANDS_NUMBER = new Regex("[-+]?\\d{1,3}(?:,\\d{3})+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?");
    /**
     * Group 1 is the sign and group 2 the hex digits: "-0x1F" gives "-" and "1F".
     */
    public static final Regex HEX_NUMBER = new Regex("([-+]?)0[xX]([0-9A-Fa-f]+)");
    /**
     * Groups are the optional sign and the amount, plain or comma grouped: "- $1,200.50" gives "-"
     * and "1,200.50".
     */
    public static final Regex DOLLAR_NUMBER = new Regex("([-+])?\\s*\\$\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)");
    public static final Regex PERCENT_NUMBER = new Regex("([-+])?\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s*%");
    /**
     * Group 1 is the number and group 2 the unit, in any case, as in "1.5 GiB".
     */
    public static final Regex BYTE_SIZE = new Regex("\\+?\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s*(b|bytes?|kb|kib|mb|mib|gb|gib|tb|tib|pb|pib)", RegexOption.IGNORE_CASE);
    public static final Regex DURATION = new Regex("\\+?\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s*(ms|msec|milliseconds?|s|sec|seconds?|m|min|minutes?|h|hr|hours?|d|days?)", RegexOption.IGNORE_CASE);
    /**
     * Four dot-separated parts, each any one to three digits.
     */
    public static final Regex IP_ADDRESS = new Regex("\\d{1,3}(?:\\.\\d{1,3}){3}");
    /**
     * Groups 1 to 3 are major, minor and patch, and group 4 is the pre-release tag; text after '+'
     * is matched but not captured. "v1.2.3-rc.1+b" gives 1, 2, 3 and "rc.1".
     */
    public static final Regex SEMVER = new Regex("v?(\\d+)\\.(\\d+)\\.(\\d+)(?:-([0-9A-Za-z.-]+))?(?:\\+[0-9A-Za-z.-]+)?", RegexOption.IGNORE_CASE);
    /**
     * Groups are hour, minute, optional seconds, a fraction of up to 9 digits, and am or pm.
     */
    public static final Regex TIME_OF_DAY = new Regex("(\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?\\s*([ap]m)?", RegexOption.IGNORE_CASE);
}
