/*
 * Builds a fixed table from lowercase font family names to lists of substitute family names. The
 * static block fills a MapBuilder through addAliases, where all keys of one call share a single
 * substitute list, and then freezes it with build(). reportFontName passes the raw name to
 * PathVerb.requireNotNull, then normalizes it with te.n_2.L1 and Locale.ROOT lowercasing. If the
 * result matches a key exactly, each substitute is passed to the same check.
 */
package document.render;

import app.navigation.ComposeUtilsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class FontAliases {

    /**
     * Every key is lowercase, so lookups only hit when the caller lowercases first.
     */
    public static final kotlin.collections.builders.MapBuilder fontAliases;

    static {
        kotlin.collections.builders.MapBuilder aliasHolder = new kotlin.collections.builders.MapBuilder();
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"palatino", "palatino linotype", "book antiqua"}),
                ComposeUtilsKt.listOfElements(new String[]{"Palatino Linotype", "Book Antiqua"}));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"arial narrow", "helvetica narrow", "helvetica-narrow"}),
                ComposeUtilsKt.listOfElements(new String[]{"Arial Narrow", "Liberation Sans Narrow"}));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"bookman", "itc bookman"}),
                ComposeUtilsKt.singletonListOf("Bookman Old Style"));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.singletonListOf("new century schoolbook"),
                ComposeUtilsKt.singletonListOf("Century Schoolbook"));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"avant garde", "itc avant garde gothic"}),
                ComposeUtilsKt.singletonListOf("Century Gothic"));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"zapf chancery", "itc zapf chancery"}),
                ComposeUtilsKt.singletonListOf("Monotype Corsiva"));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"helv", "ms sans serif", "geneva"}),
                ComposeUtilsKt.listOfElements(new String[]{"Microsoft Sans Serif", "Arial"}));
        addAliases(
                aliasHolder,
                ComposeUtilsKt.listOfElements(new String[]{"tms rmn", "new york"}),
                ComposeUtilsKt.singletonListOf("Times New Roman"));
        // After build() the map is read-only; Kotlin's builder map rejects further changes.
        fontAliases = (kotlin.collections.builders.MapBuilder) aliasHolder.build();
    }

    /**
     * Each name is mapped to the very same fonts list instance. If a name is already a key, put
     * replaces its value, so the later call wins for duplicates.
     */
    public static final void addAliases(kotlin.collections.builders.MapBuilder receiver, List names, List fonts) {
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            receiver.put((String) iterator.next(), fonts);
        }
    }

    public static void reportFontName(String value) {
        FunctionReference.Companion.getClass();
        // The raw value is checked before any length test or normalization.
        PathVerb.requireNotNull(value);
        String string;
        Iterable aliases;
        if (value != null) {
            // Names longer than 256 characters become null and return early without a lookup; a
            // name of exactly 256 characters still proceeds.
            if (value.length() > 256) {
                value = null;
            }
            string = value;
        } else {
            string = null;
        }
        if (string == null) {
            return;
        }
        if (string != null) {
            string = te.n_2.L1(string).toString();
        }
        if (string != null) {
            // Locale.ROOT keeps matching independent of the device locale; under a Turkish locale
            // "ITC BOOKMAN" would lowercase to a dotless-i form and miss its key.
            String lowerCase = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // An unknown name yields null, and nothing further is reported.
            aliases = (List) fontAliases.get(lowerCase);
        } else {
            aliases = null;
        }
        if (aliases != null) {
            Iterator iterator = aliases.iterator();
            while (iterator.hasNext()) {
                String alias = (String) iterator.next();
                FunctionReference.Companion.getClass();
                // Substitutes are checked in list order.
                PathVerb.requireNotNull(alias);
            }
        }
    }
}
