package app.document2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Static-only helpers for file-name checks.
 */
public abstract class FileNameRules {
    public static final int NONE;

    static {
        NONE = 0;
        // Reserved device names; the compiled pattern is not kept.
        Pattern.compile("^(CON|PRN|AUX|NUL|CLOCK\\$|COM[1-9]|LPT[1-9])$", androidx.lifecycle.u0_2.e(2));
    }

    /**
     * Throws PlistException at the first name whose FileFormats.archiveNameKey key repeats an earlier one.
     * Names are compared by that key, not by raw text. An empty list passes.
     */
    public static final void checkNoDuplicates(ArrayList arrayList) throws PlistException {
        Set hashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // add returns false only for a key already seen.
            if (!hashSet.add(FileFormats.archiveNameKey((String) it.next()))) {
                throw new PlistException(null);
            }
        }
    }
}
