/*
 * Orders values of many unrelated record types by one key each. The kind number fixed at
 * construction picks which key is used and in which argument order. Each branch casts both
 * arguments to its type, extracts one key from each and hands the two keys to
 * DocumentUtils.compareNullable, returning that helper's result unchanged. Some branches pass the
 * second object's key first, which reverses the order compared with branches that pass the first
 * object's key first. A comparator built with one kind must only be given objects of that kind's
 * type, or the casts throw ClassCastException.
 */
package app.document2;

import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import kotlin.Triple;
import kotlin.Pair;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class KeyComparator implements Comparator {
    /**
     * Selects the branch in compare. Kinds 0 through 28 have dedicated cases, and every other
     * value, including negatives, falls to the default Pair branch. It is final, so a comparator
     * never changes kind after construction.
     */
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2's second component is passed first, reversing the order relative to
                // obj-first branches such as case 2.
                kotlin.Pair pair2 = (kotlin.Pair) obj2;
                kotlin.Pair pair22 = (kotlin.Pair) obj;
                return DocumentUtils.compareNullable((Comparable) pair2.getSecond(), (Comparable) pair22.getSecond());
            case 1:
                ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) obj;
                ArchiveEntryInfo archiveEntryInfo2 = (ArchiveEntryInfo) obj2;
                // The keys are the negated isDir flags, so a directory maps to false and a plain
                // entry to true; which of them comes first depends on how compareNullable orders
                // false and true.
                return DocumentUtils.compareNullable(!archiveEntryInfo.isDir, !archiveEntryInfo2.isDir);
            case 2:
                // Cases 2 and 3 are identical: both order by startMillis with obj passed first.
                Chapter3 chapter3 = (Chapter3) obj;
                return DocumentUtils.compareNullable(chapter3.startMillis, ((Chapter3) obj2).startMillis);
            case 3:
                Chapter3 chapter32 = (Chapter3) obj;
                return DocumentUtils.compareNullable(chapter32.startMillis, ((Chapter3) obj2).startMillis);
            case 4:
                ImageEntry imageEntry = (ImageEntry) obj2;
                // The area is an int product of width and height, and obj2's area is passed first.
                Integer valueOf = Integer.valueOf(imageEntry.width * imageEntry.height);
                ImageEntry imageEntry2 = (ImageEntry) obj;
                return DocumentUtils.compareNullable(valueOf, Integer.valueOf(imageEntry2.width * imageEntry2.height));
            case 5:
                TypedRange typedRange = (TypedRange) obj2;
                TypedRange typedRange2 = (TypedRange) obj;
                return DocumentUtils.compareNullable(typedRange.side, typedRange2.side);
            case 6:
                ZipMember zipMember = (ZipMember) obj;
                return DocumentUtils.compareNullable(zipMember.folder, ((ZipMember) obj2).folder);
            case 7:
                SectionEntry sectionEntry = (SectionEntry) obj;
                return DocumentUtils.compareNullable(sectionEntry.section, ((SectionEntry) obj2).section);
            case 8:
                List list = (List) obj2;
                // The key is the element just before the index that ComposeUtilsKt.lastIndexOf
                // returns for the list, read as a String; for example, if that index is 3, element
                // 2 is compared.
                String str = (String) list.get(ComposeUtilsKt.lastIndexOf(list) - 1);
                List list2 = (List) obj;
                return DocumentUtils.compareNullable(str, (String) list2.get(ComposeUtilsKt.lastIndexOf(list2) - 1));
            case 9:
                Triple cellValue = (Triple) obj2;
                Triple cellValue2 = (Triple) obj;
                return DocumentUtils.compareNullable((Comparable) cellValue.getFirst(), (Comparable) cellValue2.getFirst());
            case 10:
                SortEntry sortEntry = (SortEntry) obj;
                return DocumentUtils.compareNullable(sortEntry.key, ((SortEntry) obj2).key);
            case 11:
                // Cases 11 and 12 are identical: both compare updatedAt with obj2 passed first.
                Session2 session2 = (Session2) obj2;
                Session2 session22 = (Session2) obj;
                return DocumentUtils.compareNullable(session2.updatedAt, session22.updatedAt);
            case 12:
                Session2 session23 = (Session2) obj2;
                Session2 session24 = (Session2) obj;
                return DocumentUtils.compareNullable(session23.updatedAt, session24.updatedAt);
            case 13:
                // Cases 13 and 14 are identical: both compare savedAtMillis with obj2 passed
                // first.
                Version2 version2 = (Version2) obj2;
                Version2 version22 = (Version2) obj;
                return DocumentUtils.compareNullable(version2.savedAtMillis, version22.savedAtMillis);
            case 14:
                Version2 version23 = (Version2) obj2;
                Version2 version24 = (Version2) obj;
                return DocumentUtils.compareNullable(version23.savedAtMillis, version24.savedAtMillis);
            case 15:
                Placement placement = (Placement) obj;
                return DocumentUtils.compareNullable(placement.region.position, ((Placement) obj2).region.position);
            case 16:
                DimensionReader dimensionReader = (DimensionReader) obj2;
                DimensionReader dimensionReader2 = (DimensionReader) obj;
                return DocumentUtils.compareNullable(dimensionReader.area(), dimensionReader2.area());
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                return DocumentUtils.compareNullable((Integer) entry.getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 18:
                Replacement replacement = (Replacement) obj;
                return DocumentUtils.compareNullable(replacement.start, ((Replacement) obj2).start);
            case 19:
                RecoveredEntry2 recoveredEntry2 = (RecoveredEntry2) obj;
                // Names pass through TextUtils2.sortKey first, so entries are ordered by the
                // derived key rather than the raw name.
                return DocumentUtils.compareNullable(TextUtils2.sortKey(recoveredEntry2.name), TextUtils2.sortKey(((RecoveredEntry2) obj2).name));
            case 20:
                File file = (File) obj;
                // File.lastModified returns 0 for a missing or unreadable file, so all such files
                // share the same key.
                return DocumentUtils.compareNullable(Long.valueOf(file.lastModified()), Long.valueOf(((File) obj2).lastModified()));
            case 21:
                kotlin.Pair pair23 = (kotlin.Pair) obj;
                kotlin.Pair pair24 = (kotlin.Pair) obj2;
                // Only the second component, cast to PendingArchiveEntryHandoff, supplies the key;
                // the first component is ignored.
                return DocumentUtils.compareNullable(((PendingArchiveEntryHandoff) pair23.getSecond()).order, ((PendingArchiveEntryHandoff) pair24.getSecond()).order);
            case 22:
                TileGrid tileGrid = (TileGrid) obj2;
                TileGrid tileGrid2 = (TileGrid) obj;
                // The width is widened to long before multiplying, so the product is computed in
                // 64 bits; for example, 70000 x 70000 gives 4900000000. obj2's area is passed
                // first.
                return DocumentUtils.compareNullable(Long.valueOf(((long) tileGrid.sourceWidth) * tileGrid.sourceHeight), Long.valueOf(((long) tileGrid2.sourceWidth) * tileGrid2.sourceHeight));
            case 23:
                Map.Entry entry2 = (Map.Entry) obj2;
                Map.Entry entry3 = (Map.Entry) obj;
                // Although entry2 holds obj2, the ordinal from obj's key is passed first here. The
                // branch therefore orders by the MediaKind ordinal of each key Pair's first
                // element, with obj first.
                return DocumentUtils.compareNullable(Integer.valueOf(((MediaKind) ((kotlin.Pair) entry3.getKey()).getFirst()).ordinal()), Integer.valueOf(((MediaKind) ((kotlin.Pair) entry2.getKey()).getFirst()).ordinal()));
            case 24:
                Tempo tempo = (Tempo) obj;
                return DocumentUtils.compareNullable(tempo.tick, ((Tempo) obj2).tick);
            case 25:
                String str2 = (String) CollectionUtils.pickElement((List) obj);
                return DocumentUtils.compareNullable(str2, (String) CollectionUtils.pickElement((List) obj2));
            case 26:
                Map.Entry entry4 = (Map.Entry) obj2;
                Map.Entry entry5 = (Map.Entry) obj;
                // Cases 26 and 27 are identical: entry5 is obj and is passed first, so values are
                // compared in obj-first order even though obj2 is read first.
                return DocumentUtils.compareNullable((Integer) entry5.getValue(), (Integer) entry4.getValue());
            case 27:
                Map.Entry entry6 = (Map.Entry) obj2;
                Map.Entry entry7 = (Map.Entry) obj;
                return DocumentUtils.compareNullable((Integer) entry7.getValue(), (Integer) entry6.getValue());
            case 28:
                Map.Entry entry8 = (Map.Entry) obj2;
                Map.Entry entry9 = (Map.Entry) obj;
                // Compares Integer keys with obj first; this is the same argument order as case
                // 17, only with the variables declared the other way round.
                return DocumentUtils.compareNullable((Integer) entry9.getKey(), (Integer) entry8.getKey());
            default:
                // Default branch: the first component of each Pair is cast to Integer, and obj2's
                // is passed first.
                kotlin.Pair pair25 = (kotlin.Pair) obj2;
                kotlin.Pair pair26 = (kotlin.Pair) obj;
                return DocumentUtils.compareNullable((Integer) pair25.getFirst(), (Integer) pair26.getFirst());
        }
    }
}
