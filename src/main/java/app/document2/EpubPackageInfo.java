/*
 * Value holder for a parsed EPUB package: the OPF directory, a manifest map, the spine hrefs in
 * order and an optional title. Instances compare, hash and print over all four fields, and only
 * the title may be null.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EpubPackageInfo {
    /**
     * Iterates in insertion order, but Map equality ignores order, so two manifests with the same
     * entries in a different order compare equal.
     */
    public final LinkedHashMap<String, String> manifest;
    public final String opfDir;
    /**
     * Order is significant here, because list equality and list hashing both depend on position.
     */
    public final ArrayList<String> spineHrefs;
    public final String title;

    public EpubPackageInfo(String str, LinkedHashMap<String, String> map, ArrayList<String> arrayList, String str2) {
        this.opfDir = str;
        this.manifest = map;
        this.spineHrefs = arrayList;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubPackageInfo)) {
            return false;
        }
        EpubPackageInfo epubPackageInfo = (EpubPackageInfo) obj;
        // title can be null, so it goes through areEqual; the other three fields are dereferenced
        // directly and must be non-null.
        if (!this.opfDir.equals(epubPackageInfo.opfDir) || !this.manifest.equals(epubPackageInfo.manifest) || !this.spineHrefs.equals(epubPackageInfo.spineHrefs) || !Intrinsics.areEqual(this.title, epubPackageInfo.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds opfDir, then the manifest, then the spine list with factor 31; a null title adds 0
        // at the end.
        int hashCombineMap = DocxXmlUtils.hashCombineMap(this.opfDir.hashCode() * 31, 31, this.manifest);
        int listHashMix = ConcurrentHelpers.listHashMix(this.spineHrefs, hashCombineMap, 31);
        String str = this.title;
        return listHashMix + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.opfDir;
        LinkedHashMap<String, String> map = this.manifest;
        ArrayList<String> arrayList = this.spineHrefs;
        return "EpubPackageInfo(opfDir=" + str + ", manifest=" + map + ", spineHrefs=" + arrayList + ", title=" + this.title + ")";
    }
}
