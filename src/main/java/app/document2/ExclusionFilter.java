/*
 * Acts as a Boolean predicate over archive entries or files, chosen by mode. Mode 0 answers TRUE
 * for an archive entry whose lowercased name hits any EpubParser.ignoredPaths pattern through
 * StringUtils2.f0. It also answers TRUE when the exact name is in excluded. Other modes answer
 * TRUE for a File whose FileExtensions.m0 value is not in excluded. The two modes therefore have
 * opposite meanings for TRUE.
 */
package app.document2;

import app.zip.ArchiveEntry;
import files.FileExtensions;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import text3.StringUtils2;

public final class ExclusionFilter implements Function1 {
    public final int mode;
    public final Set excluded;
    public ExclusionFilter(int mode, Set excluded) {
        this.mode = mode;
        this.excluded = excluded;
    }


    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                ArchiveEntry entry = (ArchiveEntry) obj;
                Intrinsics.g(entry, "entry");
                // Locale.ROOT keeps the lowercasing independent of the device's default locale.
                String lowerCase = entry.getName().toLowerCase(Locale.ROOT);
                Intrinsics.f(lowerCase, "toLowerCase(...)");
                List list = EpubParser.ignoredPaths;
                if (list == null || !list.isEmpty()) {
                    // The scan returns TRUE at the first matching ignored pattern, without
                    // consulting excluded.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (StringUtils2.f0(lowerCase, (String) it.next(), false)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                // The excluded set is checked against the name in its original case, not the
                // lowercased copy, so case matters here.
                if (this.excluded.contains(entry.getName())) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                File file = (File) obj;
                Intrinsics.d(file);
                // TRUE here means the file's key is absent from excluded.
                return Boolean.valueOf(!this.excluded.contains(FileExtensions.m0(file)));
        }
    }
}
