/*
 * Fills an alias table once, when the class initializes, and reads it from resolveFontAlias after
 * normalizing the requested name. Every key in one group maps to the same shared list object.
 */
package app.docx;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class FontSubstitutions {
    // Lower-case font names mapped to the families that can stand in for them.
    public static final kotlin.collections.builders.MapBuilder fontAliases;

    /**
     * Every name in list becomes a key pointing at list2 itself, so the whole group shares one
     * list; a key repeated in a later call would replace the earlier mapping.
     */
    public static final void addAliases(kotlin.collections.builders.MapBuilder aliases, List list, List list2) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            aliases.put((String) it.next(), list2);
        }
    }

    public static void resolveFontAlias(String str) {
        ReaderState.checkNotNull(str);
        if (str != null) {
            // Names longer than 256 characters are dropped before any lookup and reach no further
            // checks.
            if (str.length() > 256) {
                str = null;
            }
            if (str != null) {
                String string = ie.m_2.l2(str).toString();
                if (string != null) {
                    // Locale.ROOT keeps lower-casing independent of the device locale, so a name
                    // such as "ITC BOOKMAN" still matches the lower-case keys; a name with no key
                    // yields null and nothing more happens.
                    String lowerCase = string.toLowerCase(Locale.ROOT);
                    List list = (List) fontAliases.get(lowerCase);
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each substitute family in the matched list is passed to
                            // ReaderState.checkNotNull, in table order.
                            ReaderState.checkNotNull((String) it.next());
                        }
                    }
                }
            }
        }
    }

    static {
        kotlin.collections.builders.MapBuilder aliases = new kotlin.collections.builders.MapBuilder();
        addAliases(aliases, w7.u_2.d0(new String[]{"palatino", "palatino linotype", "book antiqua"}),
                w7.u_2.d0(new String[]{"Palatino Linotype", "Book Antiqua"}));
        addAliases(aliases, w7.u_2.d0(new String[]{"arial narrow", "helvetica narrow", "helvetica-narrow"}),
                w7.u_2.d0(new String[]{"Arial Narrow", "Liberation Sans Narrow"}));
        addAliases(aliases, w7.u_2.d0(new String[]{"bookman", "itc bookman"}), w7.u_2.c0("Bookman Old Style"));
        addAliases(aliases, w7.u_2.c0("new century schoolbook"), w7.u_2.c0("Century Schoolbook"));
        addAliases(aliases, w7.u_2.d0(new String[]{"avant garde", "itc avant garde gothic"}), w7.u_2.c0("Century Gothic"));
        addAliases(aliases, w7.u_2.d0(new String[]{"zapf chancery", "itc zapf chancery"}), w7.u_2.c0("Monotype Corsiva"));
        addAliases(aliases, w7.u_2.d0(new String[]{"helv", "ms sans serif", "geneva"}),
                w7.u_2.d0(new String[]{"Microsoft Sans Serif", "Arial"}));
        addAliases(aliases, w7.u_2.d0(new String[]{"tms rmn", "new york"}), w7.u_2.c0("Times New Roman"));
        fontAliases = (kotlin.collections.builders.MapBuilder) aliases.build();
    }
}
