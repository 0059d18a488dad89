/*
 * Acts as a Boolean predicate chosen by variant: variant 0 takes a ZipEntry, and any other variant
 * takes a File. The names set is only read here. It works as an allow-list for variant 0 and as a
 * deny-list otherwise.
 */
package app.document3;

import kotlin.jvm.functions.Function1;
import database.ValueHelpers;
import files.FileUtils;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import text.StringUtils2;

public final class ArchiveEntryFilter implements Function1 {
    // 0: accepts zip entries with a listed prefix or a listed name; otherwise accepts files whose name is not in the set.
    public final int variant;
    public final Set names;

    public ArchiveEntryFilter(int variant, Set names) {
        this.variant = variant;
        this.names = names;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ZipEntry zipEntry = (ZipEntry) obj;
                String name = zipEntry.getName();
                ae.l_2.f(name, "getName(...)");
                Locale locale = Locale.ROOT;
                // Prefixes are matched against the Locale.ROOT lowercase name, so a lowercase
                // prefix such as "docs/" also catches "Docs/a". The later names lookup uses the
                // unchanged name, so "Foo.xml" is not found when names holds "foo.xml".
                String lowerName = ValueHelpers.lowerCaseChecked(locale, "ROOT", name, locale, "toLowerCase(...)");
                List list = EpubReader.skipPrefixes;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (StringUtils2.startsWith(lowerName, (String) it.next(), false)) {
                            return true;
                        }
                    }
                }
                return this.names.contains(zipEntry.getName());
            }
            default: {
                File file = (File) obj;
                ae.l_2.d(file);
                String fileName = FileUtils.nameOf(file);
                // Returns true when the file's name is absent from names: with names {"a.txt"},
                // the file a.txt is rejected and b.txt passes.
                return !this.names.contains(fileName);
            }
        }
    }
}
