/*
 * Holds an immutable grid snapshot for one row index and tag. Every map and list passed in is
 * copied into LinkedHashMap or ArrayList, which keeps the caller's iteration order, and then
 * wrapped as unmodifiable.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DocxGridDefinition {
    public final int rowIndex;
    public final Object tag;
    public final Map cellsByRow;
    public final Map gridSpans;
    public final Map columnWidths;
    public final List rowHeights;

    public DocxGridDefinition(int rowIndex, LinkedHashMap gridSpans, Map columnWidths, ArrayList rowHeights, LinkedHashMap cellsByRow, Object tag) {
        this.rowIndex = rowIndex;
        this.tag = tag;
        // Each row's cell list is copied and wrapped on its own, so later changes to the caller's
        // inner lists do not show here and callers cannot add or remove cells through the map.
        Map linkedHashMap = new LinkedHashMap(ld.c0_2.u0(cellsByRow.size()));
        for (Map.Entry entry : (Set<Map.Entry>) cellsByRow.entrySet()) {
            linkedHashMap.put(entry.getKey(), Collections.unmodifiableList(new ArrayList((List) entry.getValue())));
        }
        Map mapUnmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        ae.l_2.f(mapUnmodifiableMap, "unmodifiableMap(...)");
        this.cellsByRow = mapUnmodifiableMap;
        Map mapUnmodifiableMap2 = Collections.unmodifiableMap(new LinkedHashMap(gridSpans));
        ae.l_2.f(mapUnmodifiableMap2, "unmodifiableMap(...)");
        this.gridSpans = mapUnmodifiableMap2;
        Map mapUnmodifiableMap3 = Collections.unmodifiableMap(new LinkedHashMap(columnWidths));
        ae.l_2.f(mapUnmodifiableMap3, "unmodifiableMap(...)");
        this.columnWidths = mapUnmodifiableMap3;
        List listUnmodifiableList = Collections.unmodifiableList(new ArrayList(rowHeights));
        ae.l_2.f(listUnmodifiableList, "unmodifiableList(...)");
        this.rowHeights = listUnmodifiableList;
    }
}
