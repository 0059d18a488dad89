/*
 * Holds a workbook part's name, part string, insertion-ordered entries and a Kotlin integer range,
 * all set once through the constructor.
 */
package xlsx;

import java.util.LinkedHashMap;

import kotlin.ranges.IntRange;

public final class WorkbookPart {

    public final String name;
    public final String part;
    /**
     * Raw map type, so entry key and value types go unchecked.
     */
    public final LinkedHashMap entries;
    public final IntRange formulas;

    public WorkbookPart(String name, String part, LinkedHashMap entries, IntRange formulas) {
        this.name = name;
        this.part = part;
        this.entries = entries;
        this.formulas = formulas;
    }
}
