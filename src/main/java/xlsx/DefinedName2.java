/*
 * Holds a name together with a WorksheetIndex reference and a TreeMap of sorted values.
 */
package xlsx;

import java.util.TreeMap;

public final class DefinedName2 {
    public final String name;
    public final WorksheetIndex reference;
    public final TreeMap sortedValues;

    public DefinedName2(String name, WorksheetIndex reference, TreeMap sortedValues) {
        this.name = name;
        this.reference = reference;
        this.sortedValues = sortedValues;
    }
}
