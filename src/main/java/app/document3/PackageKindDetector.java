/*
 * Classifies a package file from its display name and the entry list of its archive, returning one
 * of several Bounds results, or null when the name's lowercased extension fails the check against
 * archiveExtensions. An archive with an entry named exactly AndroidManifest.xml is handled as a
 * single APK: only on that path are the file's bytes fetched through readAll, and the manifest
 * picks between LazyKeyed.instance and BatchRunJob.instance. Otherwise the nested APK entries and
 * any OBB data choose between an ApkEntryWrapper holding the one APK's entry name,
 * SegmentType.instance and DocumentHandle.instance.
 */
package app.document3;

import app.document2.ArchiveEntryInfo;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PackageKindDetector {
    public static final PackageKindDetector instance = new PackageKindDetector();

    /**
     * The extension set that detectKind tests the lowercased extension against before it looks at
     * any entry: apk, apks and xapk.
     */
    public static final Set archiveExtensions = ld.m_2.n1(new String[]{"apk", "apks", "xapk"});

    /**
     * Entries are cast to ArchiveEntryInfo, so the list must hold only that type; readAll is asked
     * for bytes at most once, and only when the manifest entry is present and the extension is
     * apk.
     */
    public static Bounds detectKind(String displayName, List entries, tc.e0_2 readAll) {
        ExtensionRegistry registry = ExtensionRegistry.instance;
        String ext = PathUtils.extensionOf(displayName);
        if (ext != null) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device language; a name with no
            // extension leaves ext null, and that null goes to the set check as it is.
            ext = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", ext, locale, "toLowerCase(...)");
        }

        if (!ld.o_2.S0((Iterable) archiveExtensions, ext)) {
            return null;
        }

        // Directory entries are dropped here, so every later test sees only file entries.
        List files = new ArrayList<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (!((ArchiveEntryInfo) entry).isDir) {
                files.add(entry);
            }
        }

        boolean hasApkEntry = false;
        if (!files.isEmpty()) {
            for (Object entry : files) {
                if ("AndroidManifest.xml".equals(((ArchiveEntryInfo) entry).name)) {
                    hasApkEntry = true;
                    break;
                }
            }
        }

        if (hasApkEntry) {
            // A manifest in an archive named .apks or .xapk does not fit either branch, so the
            // result is null.
            if (!"apk".equals(ext)) {
                return null;
            }
            Boolean splitApk = null;
            // A null byte array, like a DecodeException from ManifestParser, leaves splitApk null,
            // which gives BatchRunJob.instance below.
            byte[] bytes = (byte[]) readAll.a();
            if (bytes != null) {
                try {
                    splitApk = new ManifestParser(bytes).isSplitApk();
                } catch (DecodeException ignored) {
                    // an unreadable manifest counts as a plain APK
                }
            }
            return Boolean.TRUE.equals(splitApk) ? LazyKeyed.instance : BatchRunJob.instance;
        }

        List realApks = new ArrayList<>();
        for (Object entry : files) {
            String name = ((ArchiveEntryInfo) entry).name;
            Locale locale = Locale.ROOT;
            if (ie.t_2.G0(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", name, locale, "toLowerCase(...)"), ".apk", false)) {
                realApks.add(entry);
            }
        }

        // Entries that pass the standalones/ test are set aside, but only when at least one APK
        // remains; if every APK lies there, all of them are kept.
        List filteredApks = new ArrayList<>();
        for (Object entry : realApks) {
            if (!ie.t_2.R0(((ArchiveEntryInfo) entry).name, "standalones/", false)) {
                filteredApks.add(entry);
            }
        }

        realApks = !filteredApks.isEmpty() ? filteredApks : realApks;
        if (realApks.isEmpty()) {
            return null;
        }

        // Either test on an entry name marks OBB data, and the first hit ends the scan.
        boolean hasObb = false;
        if (!files.isEmpty()) {
            for (Object entry : files) {
                String name = ((ArchiveEntryInfo) entry).name;
                if (ie.t_2.R0(name, "Android/obb/", false)) {
                    hasObb = true;
                    break;
                }
                Locale locale = Locale.ROOT;
                if (ie.t_2.G0(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", name, locale, "toLowerCase(...)"), ".obb", false)) {
                    hasObb = true;
                    break;
                }
            }
        }

        boolean hasManifestJson = false;
        // An xapk name counts as having manifest.json even when no such entry exists.
        if ("xapk".equals(ext)) {
            hasManifestJson = true;
        } else if (!files.isEmpty()) {
            for (Object entry : files) {
                if ("manifest.json".equals(((ArchiveEntryInfo) entry).name)) {
                    hasManifestJson = true;
                    break;
                }
            }
        }

        // Example: one APK and no OBB gives an ApkEntryWrapper with that entry's name; two APKs,
        // or one APK plus OBB data, give SegmentType.instance when manifest.json counts as present
        // and DocumentHandle.instance otherwise.
        if (realApks.size() == 1 && !hasObb) {
            ArchiveEntryInfo single = (ArchiveEntryInfo) ld.o_2.E1(realApks);
            return new ApkEntryWrapper(single.name);
        }
        return (Bounds) (hasManifestJson ? SegmentType.instance : DocumentHandle.instance);
    }
}
