/*
 * Keeps bookmark records in a text string and computes SHA-256 content identities for files and
 * content URIs. Bookmark edits follow one cycle: parseBookmarks turns the text into records
 * ordered by createdAt, replaceBookmark or removeBookmark filters them, and serializeBookmarks
 * writes them back as text. The identity methods stream bytes through hashStream into a fresh
 * digest and pair the formatted digest with the number of bytes actually read. A failed size
 * lookup is swallowed, but any other failure reaches the caller as the original throwable.
 */
package app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import ooxml.ParsingFunction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileIdentityKt {
    public static final String replaceBookmark(String text, FileLocation fileLocation) {
        // Read before any work so the new bookmark's createdAt is the moment of the call.
        long currentTimeMillis = System.currentTimeMillis();
        le.k_2.g(fileLocation, "location");
        FileLocation normalized = fileLocation.normalized();
        // A location that does not normalize leaves the stored text exactly as given.
        if (normalized == null) {
            return text;
        }
        String kind = normalized.kind;
        Iterable bookmarks = parseBookmarks(text);
        ArrayList arrayList = new ArrayList();
        Iterator it = bookmarks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FileBookmark fileBookmark = (FileBookmark) next;
            // Keeps only bookmarks for other locations, so saving the same kind and value again
            // replaces the old entry instead of adding a second one.
            if (!fileBookmark.kind.equals(kind) || !le.k_2.c(fileBookmark.value, normalized.value)) {
                arrayList.add(next);
            }
        }
        // The kept records go out together with one new bookmark for the normalized location;
        // serializeBookmarks re-sorts them, so the order built here does not matter.
        return serializeBookmarks(vd.o_2.T0(arrayList, new FileBookmark(currentTimeMillis, kind, normalized.value, normalized.label)));
    }

    public static final List parseBookmarks(String text) {
        // Null text, or text that fails the check, returns the shared constant list without
        // parsing.
        if (text == null || te.n_2.P0(text)) {
            return vd.v_2.g;
        }
        // Each parsed record is ordered by RecordComparator(1), which puts smaller createdAt
        // values first.
        return vd.o_2.i1(40, vd.o_2.c1(se.p_2.f1(se.p_2.a1(te.n_2.W0(text), new ParsingFunction(19))), new RecordComparator(1)));
    }

    public static final String decodeUrl(String text) {
        Object decoded;
        try {
            // Decodes percent-escapes and plus signs as UTF-8.
            decoded = URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (Throwable error) {
            decoded = o7.s_2.h(error);
        }
        // If the decode threw and the handled error is a kotlin.Result.Failure, the caller gets
        // the empty string instead of an exception.
        return (String) (decoded instanceof kotlin.Result.Failure ? "" : decoded);
    }

    public static final long hashStream(InputStream inputStream, MessageDigest messageDigest, long totalSize, kotlin.jvm.functions.Function2 progress) throws IOException {
        // Reads in 64 KiB chunks; a 150000-byte stream whose reads fill the buffer takes 65536,
        // 65536 and 18928 bytes, with three progress calls.
        byte[] buffer = new byte[65536];
        long bytesRead = 0;
        while (true) {
            int read = inputStream.read(buffer);
            // A negative read marks end of stream; the stream is left open for the caller to
            // close.
            if (read < 0) {
                return bytesRead;
            }
            messageDigest.update(buffer, 0, read);
            bytesRead += (long) read;
            if (progress != null) {
                // Progress receives the running count and the caller's total, which may be -1 when
                // the size is unknown.
                progress.invoke(bytesRead, totalSize);
            }
        }
    }

    public static final String serializeBookmarks(ArrayList arrayList) {
        // RecordComparator(2) falls to the default branch, so records are written in ascending
        // createdAt order, with a newline string and ParsingFunction(18) passed to the helper.
        return vd.o_2.A0(vd.o_2.i1(40, vd.o_2.c1(arrayList, new RecordComparator(2))), "\n", null, null, new ParsingFunction(18), 30);
    }

    public static final FileIdentity computeUriIdentity(ContentResolver contentResolver, Uri uri, kotlin.jvm.functions.Function2 progress) {
        try {
            le.k_2.g(contentResolver, "resolver");
            le.k_2.g(uri, "uri");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            Long fileSize = null;
            // For file URIs the size comes from the file itself, and stays unknown when the path
            // is missing or is not a regular file.
            if (le.k_2.c(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path != null) {
                    File file = new File(path);
                    if (!file.isFile()) {
                        file = null;
                    }
                    if (file != null) {
                        fileSize = Long.valueOf(file.length());
                    }
                }
            } else {
                // A failed size lookup leaves the size unknown.
                Object querySize;
                try {
                    // Other URIs ask the provider for the "_size" column; a null cursor, no row or
                    // a null value leaves the size unknown.
                    Cursor query = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
                    if (query == null) {
                        querySize = null;
                    } else {
                        try {
                            if (query.moveToFirst() && !query.isNull(0)) {
                                querySize = Long.valueOf(query.getLong(0));
                            } else {
                                querySize = null;
                            }
                        } catch (Throwable cursorError) {
                            // The cursor goes to the helper along with the error before it
                            // propagates; the outer catch then turns it into an unknown size.
                            a.a_2.q(query, cursorError);
                            throw cursorError;
                        }
                        query.close();
                    }
                } catch (Throwable queryError) {
                    querySize = o7.s_2.h(queryError);
                }
                fileSize = (Long) (querySize instanceof kotlin.Result.Failure ? null : querySize);
            }
            // An unknown size becomes -1 so hashStream always gets a number to report.
            long totalSize = fileSize != null ? fileSize.longValue() : -1L;
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                throw new IllegalStateException("Couldn't read this file from its app. The providing app may be offline or the access may have expired.");
            }
            long bytesRead;
            try {
                le.k_2.d(instance);
                // The identity uses the bytes actually read, not the provider-reported size, which
                // may differ or be absent.
                bytesRead = hashStream(openInputStream, instance, totalSize, progress);
            } catch (Throwable streamError) {
                a.a_2.q(openInputStream, streamError);
                throw streamError;
            }
            openInputStream.close();
            byte[] digest = instance.digest();
            le.k_2.f(digest, "digest(...)");
            return new FileIdentity(bytesRead, vd.l_2.D1(digest, "", null, null, new ParsingFunction(20), 30));
        } catch (Throwable error) {
            // The original throwable, including checked IOExceptions, leaves this method
            // unwrapped.
            throw rethrow(error);
        }
    }

    public static final FileIdentity computeFileIdentity(File file, kotlin.jvm.functions.Function2 frameTask) {
        try {
            le.k_2.g(file, "file");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // File.length() reports 0 for a missing file; the stream below then throws instead.
            long length = file.length();
            FileInputStream fileInputStream = new FileInputStream(file);
            long bytesRead;
            try {
                le.k_2.d(instance);
                bytesRead = hashStream(fileInputStream, instance, length, frameTask);
            } catch (Throwable streamError) {
                a.a_2.q(fileInputStream, streamError);
                throw streamError;
            }
            fileInputStream.close();
            byte[] digest = instance.digest();
            le.k_2.f(digest, "digest(...)");
            return new FileIdentity(bytesRead, vd.l_2.D1(digest, "", null, null, new ParsingFunction(21), 30));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static final FileIdentity getUriIdentity(ContentResolver contentResolver, Uri uri) {
        return computeUriIdentity(contentResolver, uri, (kotlin.jvm.functions.Function2) null);
    }

    public static final FileIdentity getFileIdentity(File file) {
        return computeFileIdentity(file, (kotlin.jvm.functions.Function2) null);
    }

    public static final String removeBookmark(String text, FileBookmark fileBookmark) {
        le.k_2.g(fileBookmark, "bookmark");
        Iterable bookmarks = parseBookmarks(text);
        ArrayList arrayList = new ArrayList();
        Iterator it = bookmarks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FileBookmark other = (FileBookmark) next;
            // Only a bookmark matching createdAt, kind and value is dropped, so other saves of the
            // same location survive; duplicate exact matches are all removed.
            if (other.createdAt != fileBookmark.createdAt || !other.kind.equals(fileBookmark.kind) || !le.k_2.c(other.value, fileBookmark.value)) {
                arrayList.add(next);
            }
        }
        return serializeBookmarks(arrayList);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, and the RuntimeException return type
        // lets callers write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
