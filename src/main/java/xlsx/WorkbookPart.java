/*
 * Holds a name, a part string, an ordered entries map and an IntRange2 of formulas. The
 * constructor stores all four as passed, without checks or copies.
 */
package xlsx;

import java.util.LinkedHashMap;

import ranges.IntRange2;

public final class WorkbookPart {

    public final String name;
    public final String part;
    public final LinkedHashMap entries;
    public final IntRange2 formulas;

    public WorkbookPart(String name, String part, LinkedHashMap entries, IntRange2 formulas) {
        this.name = name;
        this.part = part;
        this.entries = entries;
        this.formulas = formulas;
    }
}
