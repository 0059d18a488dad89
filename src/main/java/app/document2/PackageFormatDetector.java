/*
 * Decides which Android package handler fits an archive from its display name's extension and its
 * entry list. Only apk, apks and xapk extensions in any case are considered; other names, or
 * archives with no usable .apk entries, give null. A single APK with a root AndroidManifest.xml is
 * split or plain depending on its binary manifest, read through the supplied loader. Bundles are
 * classified by how many candidate APKs they hold, whether OBB data is present and whether a
 * manifest.json exists.
 */
package app.document2;

import app.viewer.FileContentLoader;
import billing2.Helpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import ooxml.BinaryManifestReader;

public final class PackageFormatDetector {

    public static final PackageFormatDetector INSTANCE = new PackageFormatDetector();

    public static final Set PACKAGE_EXTENSIONS = vd.l_2.a2(new String[]{"apk", "apks", "xapk"});

    /**
     * Directory entries are ignored throughout; the loader is called only when an
     * AndroidManifest.xml entry exists and the extension is apk.
     */
    public static Constants detect(String str, List list, FileContentLoader fileContentLoader) {
        le.k_2.g(str, "displayName");
        String extension = FileTypeDetector2.extensionOf(str);
        Boolean splitManifest = null;
        // The extension is lowercased with Locale.ROOT, so App.APK and app.apk are handled alike.
        String lowerLocalized = extension != null ? Helpers.toLowerLocalized(Locale.ROOT, "ROOT", extension, Locale.ROOT, "toLowerCase(...)") : null;
        if (vd.o_2.l0((Iterable) PACKAGE_EXTENSIONS, lowerLocalized)) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (!((ArchiveEntryInfo) obj).isDir) {
                    arrayList.add(obj);
                }
            }
            // Starts true and is cleared below only for non-xapk names that have no manifest.json
            // entry.
            boolean hasXapkManifest = true;
            if (!arrayList.isEmpty()) {
                boolean hasAndroidManifest = false;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (le.k_2.c(((ArchiveEntryInfo) it.next()).name, "AndroidManifest.xml")) {
                        hasAndroidManifest = true;
                        break;
                    }
                }
                if (hasAndroidManifest) {
                    // An .apks or .xapk file whose entries include AndroidManifest.xml is not
                    // treated as a package at all.
                    if (!le.k_2.c(lowerLocalized, "apk")) {
                        return null;
                    }
                    // If the bytes cannot be loaded or parsing throws ReadException, splitManifest
                    // stays null and detection continues instead of failing.
                    byte[] bArr = (byte[]) fileContentLoader.load();
                    if (bArr != null) {
                        try {
                            splitManifest = new BinaryManifestReader(bArr).hasSplitManifest();
                        } catch (ReadException unused) {
                        }
                    }
                    return le.k_2.c(splitManifest, Boolean.TRUE) ? ArchiveOpener.INSTANCE : HomeRepository.INSTANCE;
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                String str2 = ((ArchiveEntryInfo) next2).name;
                Locale locale = Locale.ROOT;
                // Entry names are lowercased with Locale.ROOT before the .apk test, so base.APK
                // counts as a candidate.
                if (te.u_2.f0(Helpers.toLowerLocalized(locale, "ROOT", str2, locale, "toLowerCase(...)"), ".apk", false)) {
                    arrayList2.add(next2);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                Object next3 = it3.next();
                if (!te.u_2.p0(((ArchiveEntryInfo) next3).name, "standalones/", false)) {
                    arrayList3.add(next3);
                }
            }
            // APKs in standalones/ are set aside unless no other candidates remain, so a bundle
            // containing only standalone APKs still resolves.
            ArrayList<ArchiveEntryInfo> archiveEntryInfoArrayList = arrayList3.isEmpty() ? arrayList2 : arrayList3;
            if (!archiveEntryInfoArrayList.isEmpty()) {
                boolean hasObb = false;
                // OBB data is present if any entry lies under Android/obb/ or its lowercased name
                // ends in .obb.
                if (!arrayList.isEmpty()) {
                    Iterator it4 = arrayList.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) it4.next();
                        if (!te.u_2.p0(archiveEntryInfo.name, "Android/obb/", false)) {
                            String str3 = archiveEntryInfo.name;
                            Locale locale2 = Locale.ROOT;
                            if (!te.u_2.f0(Helpers.toLowerLocalized(locale2, "ROOT", str3, locale2, "toLowerCase(...)"), ".obb", false)) {
                                continue;
                            }
                        }
                        hasObb = true;
                        break;
                    }
                }
                // A .xapk name counts as having a manifest regardless of its entries; other
                // extensions need an entry named exactly manifest.json.
                if (!le.k_2.c(lowerLocalized, "xapk")) {
                    if (arrayList.isEmpty()) {
                        hasXapkManifest = false;
                    } else {
                        Iterator it5 = arrayList.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                hasXapkManifest = false;
                                break;
                            }
                            if (le.k_2.c(((ArchiveEntryInfo) it5.next()).name, "manifest.json")) {
                                break;
                            }
                        }
                    }
                }
                // One candidate and no OBB gives an ApkEntryWrapper naming that entry. For
                // example, app.xapk with base.apk and split_config.apk gives BoundValue, and
                // app.apks with the same two entries and no manifest.json gives PathVerb.
                return archiveEntryInfoArrayList.size() == 1 && !hasObb ? new ApkEntryWrapper(((ArchiveEntryInfo) vd.o_2.X0(archiveEntryInfoArrayList)).name) : hasXapkManifest ? BoundValue.INSTANCE : PathVerb.INSTANCE;
            }
        }
        return null;
    }
}
