/*
 * Loads the bytes of a document named by a relative path inside a document tree reached through a
 * ContentResolver. load first screens the path, then walks the tree one name at a time with
 * DocumentTreeQueries.listChildren, starting at the document id in root's second value under the
 * tree Uri in its first. The matched document is opened through DocumentsContract and read either
 * by DjvuParser.readBytes or in capped chunks, and every byte read is added to the totalRead
 * counter object. Failed requirements and thrown errors are caught inside load, so callers never
 * get an exception from a failed lookup or read.
 */
package app.viewer;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.ui.SwitchedSupplier;
import djvu2.DjvuParser;
import model.ModelBytes;
import model.ModelParsing;
import model.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DocumentBytesReader implements ResourceLoader {
    /**
     * Pair whose first value is cast to the tree Uri and whose second to the starting document id.
     */
    public final kotlin.Pair root;
    /**
     * Per-document byte cap for the chunked read; the exact value 67108864 instead selects the
     * DjvuParser read.
     */
    public final int limit;
    public final ContentResolver resolver;
    /**
     * Counter whose g field accumulates bytes over every load call on this reader and on any other
     * holder of the same object; the running total may not pass 134217728.
     */
    public final le.v_2 totalRead;
    /**
     * Passed unchanged to each DocumentTreeQueries.listChildren call.
     */
    public final le.u_2 queryRef;

    public DocumentBytesReader(kotlin.Pair root, int limit, ContentResolver resolver, le.v_2 totalRead, le.u_2 queryRef) {
        this.root = root;
        this.limit = limit;
        this.resolver = resolver;
        this.totalRead = totalRead;
        this.queryRef = queryRef;
    }

    /**
     * Returns null without querying the resolver when ModelParsing.isValidPath rejects the path or
     * te.n_2.l1 yields more than 16 parts.
     */
    @Override
    public final byte[] load(String path) {
        kotlin.Pair root = this.root;
        le.u_2 queryRef = this.queryRef;
        le.k_2.g(path, "path");
        Set entries = ModelBytes.ENTRIES;
        if (ModelParsing.isValidPath(path) && te.n_2.l1(path, new char[]{}, 0, 6).size() <= 16) {
            Object result;
            try {
                Object documentId = root.getSecond();
                Object treeUri = root.getFirst();
                String currentId = (String) documentId;
                Iterable parts = te.n_2.l1(path, new char[]{}, 0, 6);
                ArrayList segments = new ArrayList<>();
                for (Object part : parts) {
                    if (!le.k_2.c((String) part, ".")) {
                        segments.add(part);
                    }
                }
                // A path made up only of "." parts leaves nothing to walk and fails before any
                // tree query.
                if (segments.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Iterator iterator = segments.iterator();
                int index = 0;
                ContentResolver resolver = this.resolver;
                // Each segment must match exactly one child; every segment but the last must be a directory.
                while (iterator.hasNext()) {
                    int next = index + 1;
                    String segment = (String) iterator.next();
                    // The children of the current document are listed again at each step, so a
                    // path of n segments costs n child queries.
                    ArrayList children = DocumentTreeQueries.listChildren(resolver, queryRef, (Uri) treeUri, currentId);
                    ArrayList matches = new ArrayList<>();
                    int size = children.size();
                    int position = 0;
                    while (position < size) {
                        Object child = children.get(position);
                        position++;
                        if (le.k_2.c(((kotlin.Triple) child).getSecond(), segment)) {
                            matches.add(child);
                        }
                    }
                    // Fails both when no child carries the segment's name and when several
                    // children share it.
                    if (matches.size() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    kotlin.Triple match = (kotlin.Triple) vd.o_2.X0(matches);
                    if (index != o7.s_2.u(segments) && !(Boolean) match.getThird()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The matched child's first value becomes the parent for the next segment and,
                    // after the loop, the document that is opened.
                    currentId = (String) match.getFirst();
                    index = next;
                }
                int limit = this.limit;
                le.v_2 totalRead = this.totalRead;
                // This limit value reads through the shared helper; any other limit is enforced chunk by chunk.
                if (limit == 67108864) {
                    InputStream stream = resolver.openInputStream(
                            DocumentsContract.buildDocumentUriUsingTree((Uri) treeUri, currentId));
                    if (stream == null) {
                        result = null;
                    } else {
                        byte[] bytes;
                        try {
                            bytes = DjvuParser.readBytes(stream, new SwitchedSupplier(14));
                            result = bytes;
                        } catch (Throwable e) {
                            a.a_2.q(stream, e);
                            throw e;
                        }
                        stream.close();
                        // The whole document is read before its length is counted, so the
                        // 134217728 total is only checked afterwards; a prior total of 100000000
                        // plus a 40000000-byte file gives 140000000 and fails.
                        if ((totalRead.g += (long) bytes.length) > 134217728L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                } else {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // Fixed 8192-byte chunk buffer reused for every read.
                    byte[] chunk = new byte[8192];
                    InputStream stream = resolver.openInputStream(
                            DocumentsContract.buildDocumentUriUsingTree((Uri) treeUri, currentId));
                    if (stream == null) {
                        result = null;
                    } else {
                        try {
                            while (true) {
                                int read = stream.read(chunk);
                                if (read < 0) {
                                    break;
                                }
                                long previous = totalRead.g;
                                long count = read;
                                // The counter is raised before the test, so a failing chunk still
                                // counts; a total of 134210000 plus 8192 gives 134218192 and
                                // fails, as does any chunk that would take the buffer past limit.
                                if ((totalRead.g = previous + count) > 134217728L || buffer.size() + count > limit) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                buffer.write(chunk, 0, read);
                            }
                        } catch (Throwable e) {
                            a.a_2.q(stream, e);
                            throw e;
                        }
                        stream.close();
                        // Reached only at end of stream, after every chunk stayed within both
                        // caps.
                        result = buffer.toByteArray();
                    }
                }
            } catch (Throwable e) {
                result = o7.s_2.h(e);
            }
            // A captured failure yields null.
            return (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
        }
        return null;
    }
}
