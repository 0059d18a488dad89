/*
 * Provides two orderings in one Comparator, and the constructor used fixes which one applies. Mode
 * 0 compares map entries whose keys and values are path strings. It uses a length difference taken
 * through FileParsers.LIMITED, relative to the reference path. Mode 1 compares VoiceCandidate
 * objects by the StringUtils2.h0 result of each one's country against the reference.
 */
package app.document2;

import app.document5.DocumentUtils;
import geom.Intrinsics;
import java.util.Comparator;
import java.util.Map;
import text3.StringUtils2;

public final class EntryComparator implements Comparator {
    public final int mode;
    public final String reference;
    /**
     * The BlobStore argument is not stored; only the reference is kept, and this constructor
     * selects mode 0.
     */
    public EntryComparator(BlobStore blobStore, String reference) {
        this.mode = 0;
        this.reference = reference;
    }
    public EntryComparator(String reference) {
        this.mode = 1;
        this.reference = reference;
    }


    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.d(entry);
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                FileParsers fileParsers = FileParsers.LIMITED;
                String reference = this.reference;
                String joinedPath = fileParsers.joinPath(reference, key);
                // The distance is the value's length minus the joined path's length, e.g. 1000 and
                // 800 give 200. When isFile2 is false for the joined path, the distance is
                // Long.MAX_VALUE, the largest possible value.
                Long distance = fileParsers.isFile2(joinedPath) ? fileParsers.fileLength(value) - fileParsers.fileLength(joinedPath) : Long.MAX_VALUE;
                Map.Entry entry2 = (Map.Entry) obj2;
                Intrinsics.d(entry2);
                String key2 = (String) entry2.getKey();
                String value2 = (String) entry2.getValue();
                String joinedPath2 = fileParsers.joinPath(reference, key2);
                return DocumentUtils.i(distance, fileParsers.isFile2(joinedPath2) ? fileParsers.fileLength(value2) - fileParsers.fileLength(joinedPath2) : Long.MAX_VALUE);
            }
            default: {
                // The second argument's country is evaluated first, so the two h0 results reach
                // DocumentUtils.i in the reverse order of the arguments.
                String country = ((VoiceCandidate) obj2).country;
                String reference = this.reference;
                return DocumentUtils.i(StringUtils2.h0(country, reference, true), StringUtils2.h0(((VoiceCandidate) obj).country, reference, true));
            }
        }
    }
}
