/*
 * Loads the bytes of a document by walking a relative path through a document tree reached via a
 * ContentResolver, and returns null instead of throwing when anything fails. The volume pair gives
 * the tree Uri and the document id where the walk starts. Each path segment is matched against the
 * children that DocumentOps.queryChildren lists for the current document. The final id is opened
 * through DocumentsContract.buildDocumentUriUsingTree. Every read is charged to a shared LongRef,
 * so readers that share one counter also share one 128 MiB budget.
 */
package app.viewer4;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Triple;
import app.kotlin.collections.ListUtils;
import app.kotlin.internal.ResultUtils;
import app.kotlin.text.StringUtils;
import app.model.BytesLoader;
import app.model.ModelParser;
import app.ui.SwitchProvider;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.LongRef;
import djvu.DjvuDecoder;
import docx.Closeables;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DocumentBytesReader implements BytesLoader {

    /**
     * First element is the tree Uri and second is the document id where resolution starts, as the
     * casts in load require.
     */
    public final Pair volume;

    /**
     * Per-document size cap for the chunked copy; the exact value 67108864 selects the
     * whole-stream read instead.
     */
    public final int maxBytes;

    public final ContentResolver resolver;

    /**
     * Running byte total that load only ever adds to; once it passes 134217728 every later load on
     * the same counter fails.
     */
    public final LongRef byteCounter;

    /**
     * Forwarded unchanged to every DocumentOps.queryChildren call.
     */
    public final IntRef options;

    public DocumentBytesReader(
            final Pair volume,
            final int maxBytes,
            final ContentResolver resolver,
            final LongRef byteCounter,
            final IntRef options
    ) {
        this.volume = volume;
        this.maxBytes = maxBytes;
        this.resolver = resolver;
        this.byteCounter = byteCounter;
        this.options = options;
    }

    /**
     * Returns null when the path fails isSafePath, splits into more than 16 segments, or any later
     * step throws, because the catch turns every exception into a Failure; it also returns null
     * when openInputStream yields no stream.
     */
    @Override
    public final byte[] load(final String path) {
        final Pair volume = this.volume;
        final IntRef options = this.options;
        Intrinsics.checkNotNullParameter(path, "path");
        final LinkedHashSet supportedExtensions = ModelParser.SUPPORTED_EXTENSIONS;
        byte[] bytes = null;
        // The 16-segment limit counts the split before "." segments are removed, so those segments
        // count toward it too.
        if (ModelParser.isSafePath(path) && StringUtils.split(path, new char[]{}, 0, 6).size() <= 16) {
            Object result;
            try {
                final Uri uri = (Uri) volume.getFirst();
                String s3 = (String) volume.getSecond();
                final ArrayList arrayList = new ArrayList<>();
                for (final Object s2 : StringUtils.split(path, new char[]{}, 0, 6)) {
                    // Dropping "." segments saves a child lookup for them; a path made only of "."
                    // ends up empty and fails the check below.
                    if (!Intrinsics.areEqual((String) s2, ".")) {
                        arrayList.add(s2);
                    }
                }
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Resolve the path one segment at a time; every segment but the last must be a directory
                final Iterator iterator2 = arrayList.iterator();
                int n2 = 0;
                while (iterator2.hasNext()) {
                    final int n3 = n2 + 1;
                    final String s4 = (String) iterator2.next();
                    // One query per segment, always listing the children of the current document
                    // s3; each Triple is read as id, name and directory flag.
                    final ArrayList children = DocumentOps.queryChildren(this.resolver, options, uri, s3);
                    final ArrayList list2 = new ArrayList<>();
                    for (final Object next : children) {
                        if (Intrinsics.areEqual(((Triple) next).getSecond(), s4)) {
                            list2.add(next);
                        }
                    }
                    // Both a missing name and a duplicate name fail, so two children with the same
                    // name make the path unresolvable.
                    if (list2.size() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    final Triple triple = (Triple) ListUtils.single(list2);
                    // n2 is the index of the current segment, so only the last segment may name a
                    // non-directory.
                    if (n2 != ResultUtils.lastIndex(arrayList) && !(Boolean) triple.getThird()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The matched child's id becomes the parent searched for the next segment.
                    s3 = (String) triple.getFirst();
                    n2 = n3;
                }
                final ContentResolver resolver = this.resolver;
                final int n = this.maxBytes;
                final LongRef lr = this.byteCounter;
                // At a 64 MiB limit the whole stream is read at once; otherwise it is copied within the limit
                if (n == 67108864) {
                    final InputStream inputStream = resolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(uri, s3));
                    if (inputStream == null) {
                        result = null;
                    } else {
                        final byte[] readAllBytes;
                        try {
                            readAllBytes = DjvuDecoder.readAllBytes(inputStream, new SwitchProvider(13));
                        } catch (final Throwable t) {
                            // Closes the stream with the failure attached and rethrows; the outer
                            // catch then turns it into a Failure.
                            Closeables.closeFinally(inputStream, t);
                            throw t;
                        }
                        result = readAllBytes;
                        // The stream is closed before the budget check, so a budget failure still
                        // leaves it closed; the bytes were already added to the counter.
                        inputStream.close();
                        // Total bytes read through the shared counter may not exceed 128 MiB
                        if ((lr.value += (long) readAllBytes.length) > 134217728L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                } else {
                    final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // The counter is charged per chunk, before the checks, so a rejected chunk
                    // still uses up budget.
                    final byte[] buffer = new byte[8192];
                    final InputStream inputStream = resolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(uri, s3));
                    if (inputStream == null) {
                        result = null;
                    } else {
                        try {
                            while (true) {
                                final int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // Enforce both the shared 128 MiB budget and the per-document limit
                                if ((lr.value = lr.value + (long) read) > 134217728L || outputStream.size() + (long) read > n) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Reached only after both checks pass. With n = 1000 and 900 bytes
                                // copied, a 200-byte chunk makes 1100 and fails unwritten, so the
                                // output never exceeds n.
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (final Throwable t) {
                            Closeables.closeFinally(inputStream, t);
                            throw t;
                        }
                        inputStream.close();
                        result = outputStream.toByteArray();
                    }
                }
            } catch (final Throwable t3) {
                // The exception is wrapped here rather than thrown, which is why callers only ever
                // see null.
                result = ResultUtils.createFailure(t3);
            }
            if (!(result instanceof Failure)) {
                bytes = (byte[]) result;
            }
        }
        return bytes;
    }
}
