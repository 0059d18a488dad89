/*
 * Builds lookup tables from a list of ContentType entries and answers which content type applies
 * to a package part. The mode passed to the constructor decides what each map holds, and
 * findContentType must be read with that same layout. Every lookup tries the part name first and
 * falls back to the extension after the last dot. Part names get a leading slash before they are
 * stored or looked up, and extensions are lower-cased with the root locale so that case does not
 * change which key matches.
 */
package ooxml;

import constants.CollectionUtils;
import geom.Intrinsics;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Mode 1 maps extensions and part names to a single content type; any other mode
 * keeps every content type listed for a lower-cased part name.
 */
public final class ContentTypeIndex {
    /**
     * Set once in the constructor; it decides how both maps are filled and which branch
     * findContentType uses to read them.
     */
    public final int mode;
    /**
     * In mode 1 this maps a lower-cased extension to one type; in other modes it maps a
     * lower-cased, slash-prefixed part name to a list of every type given for it.
     */
    public final HashMap byExtension;
    /**
     * In mode 1 this maps a slash-prefixed part name, with its case kept, to one type; in other
     * modes it maps a lower-cased extension to one type.
     */
    public final HashMap byPartName;

    /**
     * Because the exact part is checked before its extension, a type given for one part overrides
     * the type given for its extension; null comes back when neither key is present.
     */
    public final String findContentType(String part) {
        String contentType;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(part, "part");
                final String partName = StringUtils.ensurePrefix("/", part);
                final Locale locale = Locale.ROOT;
                final String lowerCase = partName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // In mode 0 byExtension holds the part-name lists, so this is the per-part lookup,
                // and the first type listed for the part is used.
                List types = (List) this.byExtension.get(lowerCase);
                if (types != null) {
                    contentType = (String) CollectionUtils.first(types);
                } else {
                    // The extension is taken from the part as passed in, for example
                    // "/word/document.XML" gives "xml".
                    String extension = kotlin.text.StringsKt.substringAfterLast(part, '.', "").toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    contentType = (String) this.byPartName.get(extension);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(part, "part");
                final String partName = StringUtils.ensurePrefix("/", part);
                // Unlike mode 0, this part-name lookup keeps case, matching how mode 1 stores its
                // keys.
                contentType = (String) this.byPartName.get(partName);
                if (contentType == null) {
                    String extension = kotlin.text.StringsKt.substringAfterLast(part, '.', "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    contentType = (String) this.byExtension.get(extension);
                }
                break;
            }
        }
        return contentType;
    }

    /**
     * Reads byExtension as lists of types, which is the layout built for modes other than 1.
     */
    public boolean hasMultipleTypes(String part) {
        Intrinsics.checkNotNullParameter(part, "part");
        final String partName = StringUtils.ensurePrefix("/", part);
        final Locale locale = Locale.ROOT;
        final String toLowerCase = partName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
        List types = (List) this.byExtension.get(toLowerCase);
        // A part name with no entry counts as zero types, so the result is false.
        int count = types != null ? types.size() : 0;
        return count > 1;
    }

    public ContentTypeIndex(List list, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // A key that appears twice is overwritten, so the entry listed last wins.
                this.byExtension = new HashMap();
                this.byPartName = new HashMap();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ContentType contentType = (ContentType) next;
                    String extension = contentType.extension;
                    String type = contentType.contentType;
                    if (extension != null) {
                        HashMap map = this.byExtension;
                        String lowerCase = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        map.put(lowerCase, type);
                    }
                    String partName = contentType.partName;
                    if (partName != null) {
                        HashMap map = this.byPartName;
                        map.put(StringUtils.ensurePrefix("/", partName), type);
                    }
                }
                break;
            default:
                // The maps take the opposite roles from mode 1: part names collect all their types
                // in listing order, and extensions keep a single type.
                this.byExtension = new HashMap();
                this.byPartName = new HashMap();
                for (Object next : list) {
                    ContentType contentType = (ContentType) next;
                    String partName = contentType.partName;
                    String type = contentType.contentType;
                    if (partName != null) {
                        String prefixedName = StringUtils.ensurePrefix("/", partName);
                        HashMap map = this.byExtension;
                        String lowerCase = prefixedName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // The first time a part name appears, its list is created; each later
                        // entry for the same name appends to it, and hasMultipleTypes counts those
                        // entries.
                        Object types = map.get(lowerCase);
                        if (types == null) {
                            Object arrayList = new ArrayList();
                            map.put(lowerCase, arrayList);
                            types = arrayList;
                        }
                        ((Collection) types).add(type);
                    }
                    String extension = contentType.extension;
                    if (extension != null) {
                        HashMap map = this.byPartName;
                        String lowerCase = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // An extension listed twice keeps the type of the entry listed last.
                        map.put(lowerCase, type);
                    }
                }
                break;
        }
    }
}
