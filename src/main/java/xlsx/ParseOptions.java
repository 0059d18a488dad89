package xlsx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * @property sheetData worksheet model currently being parsed
 * @property lookup primary lookup map
 * @property seen duplicate-detection set
 * @property strict strict flag
 */
public final class ParseOptions {
    public final XlsxSheetData sheetData;
    public final HashMap lookup;
    public final HashSet seen;
    public final boolean strict;

    /**
     * nodes is accepted but not stored; only the first four arguments are kept.
     */
    public ParseOptions(XlsxSheetData sheetData, HashMap lookup, HashSet seen, boolean strict,
                        ArrayList nodes) {
        super();
        this.sheetData = sheetData;
        this.lookup = lookup;
        this.seen = seen;
        this.strict = strict;
    }
}
