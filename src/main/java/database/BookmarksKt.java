/*
 * Stores file bookmarks as newline-separated text and computes a content identity for files and
 * content URIs. addBookmark and removeBookmark never edit the text in place. Each one parses it
 * with parseBookmarks, filters the list and serializes it again through encodeBookmarks, so the
 * list is capped at 40 entries on both reading and writing. uriIdentity and fileIdentity open a
 * stream and feed it to digestStream with an optional progress callback. They then pair the count
 * of bytes read with the joined SHA-256 digest bytes in an Identity, and checked exceptions escape
 * undeclared through sneakyThrow.
 */
package database;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result.Failure;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.lambda.StoreLambda;
import app.result.ResultUtils;
import app.sequences.Sequences;
import app.text.StringUtils;
import app.util.Intrinsics;
import app.viewer4.LambdaAdapter;
import docx.Closeables;
import kotlin.jvm.functions.Function2;

public final class BookmarksKt {

    /**
     * The timestamp is taken before any other work and becomes createdAt of the new bookmark. If
     * trimmed() yields null, the input text is returned unchanged. Matching uses kind and value
     * only, so adding a place that is already stored under another label drops the old entry and
     * appends a fresh one with the new label and time.
     */
    public static String addBookmark(String str, FileLocation fileLocation) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(fileLocation, "location");
        FileLocation fileLocationTrimmed = fileLocation.trimmed();
        if (fileLocationTrimmed == null) {
            return str;
        }
        String key = fileLocationTrimmed.kind;
        Iterable listParseBookmarks = parseBookmarks(str);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listParseBookmarks) {
            FileBookmark fileBookmark = (FileBookmark) obj;
            // An existing bookmark for the same place is replaced by the new one
            if (!fileBookmark.kind.equals(key) || !Intrinsics.areEqual(fileBookmark.value, fileLocationTrimmed.value)) {
                arrayList.add(obj);
            }
        }
        return encodeBookmarks(ListUtils.plus(arrayList, new FileBookmark(currentTimeMillis, key, fileLocationTrimmed.value, fileLocationTrimmed.label)));
    }

    /**
     * Null or blank text gives an empty list. Otherwise each line passes the StoreLambda(2)
     * filter, is mapped by RequestPhase(1), and only the first 40 results are kept.
     */
    public static List parseBookmarks(String str) {
        if (str != null && !StringUtils.isBlank(str)) {
            return ListUtils.take(40, ListUtils.map(Sequences.toList(Sequences.filter(StringUtils.lines(str), new StoreLambda(2))), new RequestPhase(1)));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Any throwable from decoding, such as a malformed percent escape, becomes a failure value and
     * is mapped to the empty string. For example "a%20b" gives "a b" and "%zz" gives "".
     */
    public static String decodeString(String str) {
        Object strDecode;
        try {
            strDecode = URLDecoder.decode(str, StandardCharsets.UTF_8.name());
        } catch (Throwable th) {
            strDecode = ResultUtils.createFailure(th);
        }
        return (String) (strDecode instanceof Failure ? "" : strDecode);
    }

    /** Feeds the whole stream into the digest and returns the number of bytes read. */
    public static long digestStream(InputStream inputStream, MessageDigest messageDigest, long expectedSize, Function2 progress) throws IOException {
        // The loop ends only when read returns a negative count, and progress gets the running
        // total and the caller's expected size after every chunk. If each read fills the buffer, a
        // 150000-byte stream arrives as 65536, 65536 and 18928 bytes, so progress fires three
        // times and 150000 is returned.
        byte[] buffer = new byte[65536];
        long total = 0L;
        while (true) {
            int read = inputStream.read(buffer);
            if (read < 0) {
                return total;
            }
            messageDigest.update(buffer, 0, read);
            total += (long) read;
            if (progress != null) {
                progress.invoke(total, expectedSize);
            }
        }
    }

    /**
     * Entries are mapped by RequestPhase(2), cut to the first 40 in list order and joined with
     * newlines, so any entries after the fortieth are not written.
     */
    public static String encodeBookmarks(ArrayList list) {
        return ListUtils.joinToString(ListUtils.take(40, ListUtils.map(list, new RequestPhase(2))), "\n", null, null, new StoreLambda(1), 30);
    }

    /**
     * The expected size only feeds progress reporting. It comes from the file length for file URIs
     * or from the provider's _size column otherwise, and it is -1 when unknown. The returned size
     * is the number of bytes actually read.
     */
    public static Identity uriIdentity(ContentResolver contentResolver, Uri uri, Function2 progress) {
        try {
            Intrinsics.checkNotNullParameter(contentResolver, "resolver");
            Intrinsics.checkNotNullParameter(uri, "uri");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Long size = null;
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path != null) {
                    File file = new File(path);
                    if (file.isFile()) {
                        size = file.length();
                    }
                }
            } else {
                // Ask the provider for the size; any failure leaves it unknown
                Object sizeResult;
                try {
                    // A null cursor, an empty cursor or a null column all leave the size unknown.
                    // The cursor is closed on both the normal path and the exception path.
                    Cursor cursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
                    if (cursor == null) {
                        sizeResult = null;
                    } else {
                        try {
                            sizeResult = cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                        } catch (Throwable th) {
                            Closeables.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                } catch (Throwable th) {
                    sizeResult = ResultUtils.createFailure(th);
                }
                if (!(sizeResult instanceof Failure)) {
                    size = (Long) sizeResult;
                }
            }
            long expectedSize = size != null ? size.longValue() : -1L;
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                // A null stream from the resolver is reported as an error rather than hashed as
                // empty content.
                throw new IllegalStateException("Couldn't read this file from its app. The providing app may be offline or the access may have expired.");
            }
            long digested;
            try {
                Intrinsics.checkNotNull(messageDigest);
                digested = digestStream(inputStream, messageDigest, expectedSize, progress);
            } catch (Throwable th) {
                Closeables.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            String hash = ArrayUtils.joinToString(digestBytes, "", null, null, new StoreLambda(3), 30);
            return new Identity(digested, hash);
        } catch (Throwable th) {
            // Rethrows whatever was caught unchanged, including a checked IOException or
            // NoSuchAlgorithmException.
            throw sneakyThrow(th);
        }
    }

    /**
     * Uses File.length() as the expected size. A missing file makes FileInputStream throw, and
     * that exception is rethrown as is.
     */
    public static Identity fileIdentity(File file, LambdaAdapter progress) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            long length = file.length();
            FileInputStream fileInputStream = new FileInputStream(file);
            long digested;
            try {
                Intrinsics.checkNotNull(messageDigest);
                digested = digestStream(fileInputStream, messageDigest, length, progress);
            } catch (Throwable th) {
                Closeables.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            String hash = ArrayUtils.joinToString(digestBytes, "", null, null, new StoreLambda(4), 30);
            return new Identity(digested, hash);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Identity uriIdentity(ContentResolver contentResolver, Uri uri) {
        return uriIdentity(contentResolver, uri, null);
    }

    public static Identity fileIdentity(File file) {
        return fileIdentity(file, null);
    }

    /**
     * Removes every entry whose createdAt, kind and value all equal the given bookmark's, without
     * comparing the label. Text with no match is only re-encoded.
     */
    public static String removeBookmark(String str, FileBookmark fileBookmark) {
        Intrinsics.checkNotNullParameter(fileBookmark, "bookmark");
        Iterable iterableParseBookmarks = parseBookmarks(str);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableParseBookmarks) {
            FileBookmark fileBookmark2 = (FileBookmark) obj;
            if (fileBookmark2.createdAt != fileBookmark.createdAt || !fileBookmark2.kind.equals(fileBookmark.kind) || !Intrinsics.areEqual(fileBookmark2.value, fileBookmark.value)) {
                arrayList.add(obj);
            }
        }
        return encodeBookmarks(arrayList);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the Throwable leaves unchanged. The method never returns
        // normally; its RuntimeException type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
