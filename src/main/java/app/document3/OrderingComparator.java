/*
 * Holds many unrelated orderings in one Comparator, chosen by the mode passed at construction.
 * Each case casts both arguments to its own element type and hands one key from each to sh.h_2.n.
 * Some cases pass obj2's key first and others pass obj's key first.
 */
package app.document3;

import app.document2.ArchiveEntryInfo;
import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

public final class OrderingComparator implements Comparator {

    /**
     * Fixed at construction; it selects the case used on every compare call.
     */
    public final int mode;

    public OrderingComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Each case casts both arguments unchecked, so objects of the wrong type for the mode
        // throw ClassCastException.
        switch (this.mode) {
            case 0:
                // Cases 0, 1, 2, 6, 7, 8–11, 13, 20 and 27 pass obj2's key first. The remaining
                // cases pass obj's key first.
                kotlin.Pair right = (kotlin.Pair) obj2;
                kotlin.Pair left = (kotlin.Pair) obj;
                return sh.h_2.n((Comparable) right.getSecond(), (Comparable) left.getSecond());
            case 1:
                Dimensions rightSize = (Dimensions) obj2;
                Dimensions leftSize = (Dimensions) obj;
                // The key is the area width*height, so a 10×20 Dimensions gives 200.
                return sh.h_2.n(Integer.valueOf(rightSize.width * rightSize.height), Integer.valueOf(leftSize.width * leftSize.height));
            case 2:
                return sh.h_2.n(((MemberSpan) obj2).type, ((MemberSpan) obj).type);
            case 3:
                return sh.h_2.n(((ArchiveMember) obj).folder, ((ArchiveMember) obj2).folder);
            case 4:
                return sh.h_2.n(((ChmEntry) obj).offset, ((ChmEntry) obj2).offset);
            case 5:
                // The key is the negated isDir flag, so it is the non-directory flag that gets
                // compared.
                return sh.h_2.n(!((ArchiveEntryInfo) obj).isDir, !((ArchiveEntryInfo) obj2).isDir);
            case 6:
                List list = (List) obj2;
                List list2 = (List) obj;
                // Lists are keyed by the String at index U(list) - 1.
                return sh.h_2.n((String) list.get(w7.u_2.U(list) - 1), (String) list2.get(w7.u_2.U(list2) - 1));
            case 7:
                return sh.h_2.n((Comparable) ((kotlin.Triple) obj2).getFirst(), (Comparable) ((kotlin.Triple) obj).getFirst());
            case 8:
                return sh.h_2.n(((PackageInfo2) obj2).lastUpdated, ((PackageInfo2) obj).lastUpdated);
            // Modes 8 and 9 are identical, as are 10 and 11, 15 and 16, 24 and 25, and 28 and the
            // default.
            case 9:
                return sh.h_2.n(((PackageInfo2) obj2).lastUpdated, ((PackageInfo2) obj).lastUpdated);
            case 10:
                return sh.h_2.n(((Version) obj2).savedAtMillis, ((Version) obj).savedAtMillis);
            case 11:
                return sh.h_2.n(((Version) obj2).savedAtMillis, ((Version) obj).savedAtMillis);
            case 12:
                return sh.h_2.n(((Placement2) obj).region.top, ((Placement2) obj2).region.top);
            case 13:
                return sh.h_2.n(((Ranked) obj2).rank(), ((Ranked) obj).rank());
            case 14:
                return sh.h_2.n(((ViewerEvent2) obj).timestamp, ((ViewerEvent2) obj2).timestamp);
            case 15:
                return sh.h_2.n(((ZipEntry) obj).getName(), ((ZipEntry) obj2).getName());
            case 16:
                return sh.h_2.n(((ZipEntry) obj).getName(), ((ZipEntry) obj2).getName());
            case 17:
                // Entries are keyed by sortKey of their name rather than the raw name.
                return sh.h_2.n(PathUtils.sortKey(((RecoveredEntry) obj).name), PathUtils.sortKey(((RecoveredEntry) obj2).name));
            case 18:
                return sh.h_2.n(Long.valueOf(((File) obj).lastModified()), Long.valueOf(((File) obj2).lastModified()));
            case 19:
                return sh.h_2.n(((PendingArchiveEntryHandoff) ((kotlin.Pair) obj).getSecond()).order, ((PendingArchiveEntryHandoff) ((kotlin.Pair) obj2).getSecond()).order);
            case 20:
                DecodedImage4 rightImage = (DecodedImage4) obj2;
                DecodedImage4 leftImage = (DecodedImage4) obj;
                // The area is multiplied as long, so large image dimensions produce a long key.
                return sh.h_2.n((long) rightImage.width * rightImage.height, (long) leftImage.width * leftImage.height);
            case 21:
                // The key is the TrackType ordinal of the first element of each map entry's Pair
                // key, so key order follows declaration order.
                return sh.h_2.n(((TrackType) ((kotlin.Pair) ((Map.Entry) obj).getKey()).getFirst()).ordinal(), ((TrackType) ((kotlin.Pair) ((Map.Entry) obj2).getKey()).getFirst()).ordinal());
            case 22:
                return sh.h_2.n(((TempoChange) obj).tick, ((TempoChange) obj2).tick);
            case 23:
                return sh.h_2.n((String) ld.o_2.j1((List) obj), (String) ld.o_2.j1((List) obj2));
            case 24:
                return sh.h_2.n((Integer) ((Map.Entry) obj).getValue(), (Integer) ((Map.Entry) obj2).getValue());
            case 25:
                return sh.h_2.n((Integer) ((Map.Entry) obj).getValue(), (Integer) ((Map.Entry) obj2).getValue());
            case 26:
                return sh.h_2.n((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 27:
                return sh.h_2.n((Integer) ((kotlin.Pair) obj2).getFirst(), (Integer) ((kotlin.Pair) obj).getFirst());
            case 28:
                return sh.h_2.n(((PdfObject) obj).number, ((PdfObject) obj2).number);
            // Any mode outside 0–28 falls here and orders PdfObject numbers exactly like mode 28.
            default:
                return sh.h_2.n(((PdfObject) obj).number, ((PdfObject) obj2).number);
        }
    }
}
