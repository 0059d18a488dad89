/*
 * Checks a list of entry names for collisions after each is path-normalized and lowercased,
 * throwing BinaryFormatException at the first clash.
 */
package app.document3;

import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class WindowsFileNames {
    public static final int flags;

    static {
        flags = 0;
        Pattern pattern = Pattern.compile("^(CON|PRN|AUX|NUL|CLOCK\\$|COM[1-9]|LPT[1-9])$", androidx.lifecycle.u0_2.d(2));
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
    }

    /**
     * Falls back to the raw name when normalizePath returns null, then lowercases with Locale.ROOT
     * so case folding is the same in every default locale.
     */
    public static final String normalizeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArchiveUtils pathTools = ArchiveExtractor.pathTools;
        String normalized = ArchiveExtractor.normalizePath(name);
        String result = normalized != null ? normalized : name;
        Locale locale = Locale.ROOT;
        return ValueHelpers.toLowerCaseLocalized(locale, "ROOT", result, locale, "toLowerCase(...)");
    }

    public static final void requireUniqueNames(ArrayList list) throws BinaryFormatException {
        Set set = new LinkedHashSet();
        for (String s : (ArrayList<String>) list) {
            // Set.add returns false for a key already seen, so e.g. "Readme.TXT" after
            // "readme.txt" fails here whenever normalization leaves both alike apart from case.
            if (!set.add(normalizeName(s))) {
                throw new BinaryFormatException();
            }
        }
    }
}
