/*
 * Implements one Function1 whose invoke runs a body chosen by the integer mode fixed at
 * construction, reading that body's captured values from first, second and third. The bodies do
 * not depend on each other and share nothing but those three fields. Three bodies are long enough
 * to have their own methods. rebuildPdfImages recompresses image streams and rewrites a PDF with a
 * new cross-reference table. extractTableText splits the text inside a selected page region into
 * table cells. writeTarArchive streams a TAR archive while applying renames, deletions and
 * additions. Any Throwable from a body is rethrown through sneakyThrow without wrapping.
 */
package app.viewer4;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.cynevex.universalfileopener.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing.GeoReader;
import compat.ReceiverCompat;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractor;
import documents.ArchiveLimitException;
import app.document3.ArchiveTextUtil;
import app.document3.ArchiveUtils;
import app.document3.BinaryFormatException;
import app.document3.CompressionOptions;
import documents.ContainsPredicate;
import app.document3.ContentLimiter;
import app.document3.ConversionWarning;
import app.document3.DbSelection;
import app.document3.Edits;
import app.document3.EncryptedPdfException;
import documents.EntryNameMapper;
import documents.Extents;
import app.document3.FieldComparator;
import documents.GlyphMap;
import app.document3.HeaderParser;
import documents.ImageCandidate;
import app.document3.ImageInfo2;
import app.document3.LedgerRecord;
import app.document3.LoadResult;
import app.document3.MultiVolumeArchive;
import app.document3.NumberParser;
import documents.PathMappers;
import app.document3.PdfEncryption;
import app.document3.PdfFormatException;
import app.document3.PdfObject;
import app.document3.PdfUtils;
import app.document3.Point2D;
import app.document3.RarPasswordException;
import app.document3.RawBytes;
import app.document3.RawObject;
import app.document3.RecompressResult;
import app.document3.RefusalReason;
import app.document3.ReplacementImage;
import app.document3.Run;
import app.document3.SessionHandle;
import app.document3.StreamLedgerCoordinator;
import app.document3.StreamRender;
import documents.StyleTable;
import app.document3.TableData;
import documents.TableRefusal;
import documents.TableSelection;
import documents.TableText;
import app.document3.TarEntryReader;
import documents.TarRewriteResult;
import app.document3.TextBounds;
import app.document3.TextChunk;
import app.document3.TextCluster;
import app.document3.TextLine;
import app.document3.ThumbnailEncoder;
import documents.Transform2D;
import documents.UnsupportedTarEntryException;
import app.document3.WindowsFileNames;
import djvu.OfficeParser;
import djvu.UndoHistory;
import effects.EffectDisposers;
import filters.PathFilter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.ReceiverDisposer;
import app.viewer3.SizeLimiter;
import odf.OdfPackage;
import np.NPFog;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import sqlite.StatementLogger;
import app.ui5.ActionRunner;

public final class RebuildTask implements kotlin.jvm.functions.Function1 {
    /**
     * Set once by a constructor and never changed afterwards. Values 0 to 26 select a case in
     * invoke, and any other value falls to the default branch, which resolves OOXML relationship
     * ids.
     */
    public final int mode;
    /**
     * first, second and third hold the captured values, and their runtime types depend entirely on
     * mode. Each branch casts them to the types it expects, so a constructor call with a
     * mismatched mode fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes mode 13, the animation step that turns value changes into calls on the u.r2 handler.
     * The extra parameter is not stored.
     */
    public RebuildTask(ae.u_2 first, u.r2 second, ae.u_2 third, u.m_2 extra) {
        this.mode = 13;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used for every mode without a dedicated constructor. The caller must pass the three objects
     * in the order and with the types that the chosen case casts them to.
     */
    public RebuildTask(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes mode 12. The Job goes into second and the u.t2_2 scope into third, which is the order
     * case 12 reads them back in, not the parameter order.
     */
    public RebuildTask(u.h_2 first, u.n3_2 extra, kotlinx.coroutines.Job second, u.t2_2 third) {
        this.mode = 12;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes mode 16. The parameter order differs from the field order: the Context is stored as
     * first, the selection manager as second and the coroutine scope as third.
     */
    public RebuildTask(v0.i1_2 second, kotlinx.coroutines.CoroutineScope third, Context first) {
        this.mode = 16;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Mode 21 body, called with one CompressionOptions trial. It collects image candidates,
     * shrinks each one that qualifies, then writes every remaining object into a fresh PDF with
     * its own xref table and trailer. It returns null whenever that rewrite is not attempted.
     * Otherwise it returns a RecompressResult holding the original length, the new length, the
     * number of images replaced, the number of encodes attempted, and the new bytes. Cancellation
     * is polled through the ActionRunner between stages and on every image.
     */
    private final Object rebuildPdfImages(Object obj) {
        ActionRunner actionRunner = (ActionRunner) this.first;
        byte[] pdfBytes = (byte[]) this.second;
        kotlin.jvm.functions.Function2 onProgress = (kotlin.jvm.functions.Function2) this.third;
        CompressionOptions trial = (CompressionOptions) obj;
        Intrinsics.checkNotNullParameter(trial, "trial");
        actionRunner.checkCancelled();
        kotlin.text.Regex smaskPattern = ThumbnailEncoder.SMaskPattern;
        Intrinsics.checkNotNullParameter(pdfBytes, "bytes");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        actionRunner.checkCancelled();
        Integer zero = 0;
        // Progress starts at (0, 0) because the total is not known until candidates are counted.
        onProgress.invoke(zero, zero);
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        // All later parsing and the rewritten output come from source, while the result still
        // reports pdfBytes.length as the original size.
        byte[] source = PdfUtils.fallbackBytes(pdfBytes);
        actionRunner.checkCancelled();
        ArrayList entries = pdfUtils.parseEntries(source);
        int expected = ld.c0_2.u0(ld.p_2.y0(entries, 10));
        // The map's initial capacity is never below 16, whatever value the helpers produce for a
        // short entry list.
        int capacity = expected < 16 ? 16 : expected;
        LinkedHashMap dictionaries = new LinkedHashMap<>(capacity);
        // Maps object number to dictionary text. When two entries share a number, the later one
        // overwrites the earlier.
        for (Object item : entries) {
            PdfObject pdfObject = (PdfObject) item;
            dictionaries.put(pdfObject.objectNumber, pdfObject.dictionary);
        }
        // Only images whose object number has a parsed dictionary become candidates. The rest are
        // silently skipped and never counted toward progress.
        Iterable images = PdfUtils.INSTANCE.extractImages(source);
        ArrayList candidates = new ArrayList<>();
        for (Object item : images) {
            ImageInfo2 image = (ImageInfo2) item;
            String dictionary = (String) dictionaries.get(image.objectNumber);
            ImageCandidate candidate;
            if (dictionary != null) {
                candidate = new ImageCandidate(image, dictionary);
            } else {
                candidate = null;
            }
            if (candidate != null) {
                candidates.add(candidate);
            }
        }
        actionRunner.checkCancelled();
        // The total is candidates plus one, and the extra step is the final rewrite. With 3
        // candidates the reported total is 4, and 4 of 4 is only reported at the end, after a
        // successful rewrite.
        onProgress.invoke(zero, candidates.size() + 1);
        String text = new String(source, ie.a_2.f);
        Matcher matcher = ThumbnailEncoder.SMaskPattern.toPattern().matcher(text);
        md.l_2 maskNumbers = new md.l_2();
        // Collects the number captured by group 1 of the shared SMask pattern for each match. A
        // match whose group is null aborts the whole run with IllegalStateException, and a
        // non-numeric group throws NumberFormatException.
        while (matcher.find()) {
            String group = matcher.group(1);
            if (group == null) {
                throw new IllegalStateException("Required value was null.");
            }
            maskNumbers.add(Integer.parseInt(group));
        }
        md.l_2 maskSet = ce.b_2.l(maskNumbers);
        HashMap replacements = new HashMap<>();
        Iterator candidateIterator = candidates.iterator();
        int processed = 0;
        int attempted = 0;
        // processed is incremented before the try block. Because continue inside the try still
        // runs the finally block, progress advances for skipped images too.
        while (candidateIterator.hasNext()) {
            processed++;
            ImageCandidate candidate = (ImageCandidate) candidateIterator.next();
            actionRunner.checkCancelled();
            ImageInfo2 image = candidate.image;
            int objectNumber = image.objectNumber;
            String dictionary = candidate.dictionary;
            try {
                // Thread interruption is turned into CancellationException. Since it sits inside
                // the try, the finally block still reports progress before it propagates.
                if (Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                byte[] data = image.data;
                Integer key = objectNumber;
                // Images referenced as soft masks are left untouched.
                if (maskSet.h.containsKey(key)) {
                    continue;
                }
                // Any dictionary that mentions SMask, Mask, ImageMask or Decode as a whole key is
                // skipped, because replacing its pixels would change how the mask or decode array
                // applies. The pattern is compiled again on every iteration.
                Pattern maskPattern = Pattern.compile("/(?:SMask|Mask|ImageMask|Decode)\\b");
                Intrinsics.checkNotNullExpressionValue(maskPattern, "compile(...)");
                if (maskPattern.matcher(dictionary).find()) {
                    continue;
                }
                String colorSpace = image.colorSpace;
                ReplacementImage replacement;
                // scaleJpeg runs only when the filter is DCTDecode, neither colour-space test
                // against CMYK or DeviceGray holds, and the data is at least 4096 bytes. Every
                // other image is re-rendered from pixels, and only if isRecompressible accepts it.
                // For example, a 3000-byte DCTDecode image takes the pixel path. attempted counts
                // both paths.
                if (!"DCTDecode".equalsIgnoreCase(image.filter) || colorSpace != null && ie.m_2.Y0(colorSpace, "CMYK", true)
                        || colorSpace != null && ie.m_2.Y0(colorSpace, "DeviceGray", true) || data.length < 4096) {
                    if (NumberParser.isRecompressible(image, dictionary)) {
                        attempted++;
                        replacement = ThumbnailEncoder.renderPixels(image, dictionary, trial, actionRunner);
                    } else {
                        replacement = null;
                    }
                } else {
                    attempted++;
                    replacement = ThumbnailEncoder.scaleJpeg(data, trial);
                }
                // A replacement is kept only when it is strictly smaller. A 50000-byte image
                // re-encoded to 48000 bytes is kept, while one of equal size is discarded.
                if (replacement != null && replacement.jpegData.length < data.length) {
                    replacements.put(objectNumber, replacement);
                }
            } finally {
                onProgress.invoke(processed, candidates.size() + 1);
            }
        }
        actionRunner.checkCancelled();
        PdfUtils utils = PdfUtils.INSTANCE;
        String pdfText = new String(source, ie.a_2.f);
        byte[] bytes;
        // The rewrite is only attempted when neither test finds /Encrypt or /ObjStm in the text.
        // Otherwise the method returns null after all the encoding work is already done.
        if (!ie.m_2.Y0(pdfText, "/Encrypt", false) && !ie.m_2.Y0(pdfText, "/ObjStm", false)) {
            // Without a root reference there is nothing to name in the new trailer, so the result
            // is null.
            String rootReference = PdfUtils.findRootReference(pdfText);
            if (rootReference != null) {
                LinkedHashMap objects = utils.parseObjects(pdfText);
                if (!objects.isEmpty()) {
                    LinkedHashMap rewritten = new LinkedHashMap<>();
                    for (Object item : objects.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        int number = ((Number) entry.getKey()).intValue();
                        RawObject value = (RawObject) entry.getValue();
                        String stream = value.stream;
                        String dict = value.dictionary;
                        // Old cross-reference streams are dropped, because a new plain xref table
                        // is written at the end.
                        if (stream != null && Intrinsics.areEqual(utils.readType(dict), "XRef")) {
                            continue;
                        }
                        ReplacementImage replacement = (ReplacementImage) replacements.get(number);
                        Integer key = number;
                        // A replacement only applies to objects that actually carry a stream. A
                        // matching object without one is copied through unchanged.
                        if (replacement != null) {
                            byte[] jpeg = replacement.jpegData;
                            if (value.stream != null) {
                                // The image dictionary is reset to describe an 8-bit DeviceRGB
                                // DCTDecode image with the new width, height and length.
                                // DecodeParms, DP, Decode and ImageMask are removed, since they
                                // described the old encoding. The JPEG body becomes a String
                                // through the same ie.a_2.f charset that later turns the whole
                                // output back into bytes.
                                value = new RawObject(value.generation,
                                        utils.removeKey(utils.removeKey(utils.removeKey(utils.removeKey(utils.setKey(utils.setKey(utils.setKey(utils.setKey(utils.setKey(utils.setKey(dict, "Width",
                                        String.valueOf(replacement.width)), "Height", String.valueOf(replacement.height)), "ColorSpace",
                                        "/DeviceRGB"), "BitsPerComponent", "8"), "Filter", "/DCTDecode"), "Length",
                                        String.valueOf(jpeg.length)), "DecodeParms"), "DP"), "Decode"), "ImageMask"),
                                        new String(jpeg, ie.a_2.f));
                            }
                        }
                        rewritten.put(key, value);
                    }
                    // An empty object set leaves nothing to write, so the result is null.
                    if (!rewritten.isEmpty()) {
                        Set keys = rewritten.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                        Comparable maxKey = ld.o_2.q1((Iterable) keys);
                        Intrinsics.checkNotNullExpressionValue(maxKey, "max(...)");
                        int maxObject = ((Number) maxKey).intValue();
                        // The header is the first line of the original text, with %PDF-1.7 as the
                        // fallback in both the derivation and the later blank check.
                        String firstLine = ie.m_2.o2(ie.m_2.a2(pdfText, '\n', "%PDF-1.7"), '\r');
                        String header = !ie.m_2.q1(firstLine) ? firstLine : "%PDF-1.7";
                        // Sized to the source length, since the rewritten file is expected to be
                        // of similar size.
                        StringBuilder builder = new StringBuilder(source.length);
                        builder.append(header);
                        // A fixed comment line follows the header before the first object.
                        builder.append("\n%\u00e2\u00e3\u00cf\u00d3\n");
                        HashMap offsets = new HashMap<>();
                        Set sortedKeys = rewritten.keySet();
                        Intrinsics.checkNotNullExpressionValue(sortedKeys, "<get-keys>(...)");
                        // Objects are written in the order the H1 helper gives over the keys, each
                        // as "N G obj", the dictionary, an optional stream block, and "endobj".
                        // Each offset is the builder's character length at that moment, and it
                        // becomes a byte offset after the single getBytes call at the end.
                        for (Object key : ld.o_2.H1((Iterable) sortedKeys)) {
                            Intrinsics.checkNotNullExpressionValue(key, "next(...)");
                            int number = ((Number) key).intValue();
                            RawObject object = (RawObject) ld.b0_2.y0(number, rewritten);
                            offsets.put(number, builder.length());
                            builder.append(number);
                            builder.append(' ');
                            int generation = object.generation;
                            String stream = object.stream;
                            builder.append(generation);
                            builder.append(" obj\n");
                            builder.append(object.dictionary);
                            if (stream != null) {
                                builder.append("\nstream\n");
                                builder.append(stream);
                                builder.append("\nendstream");
                            }
                            builder.append("\nendobj\n");
                        }
                        PdfEncryption encryption = PdfEncryption.INSTANCE;
                        // shouldSkipRewrite is given the highest object number and the count of
                        // objects written. When it says skip, the method returns null rather than
                        // emitting a sparse table.
                        if (!PdfEncryption.shouldSkipRewrite(maxObject, offsets.size())) {
                            int xrefOffset = builder.length();
                            // The xref section covers every number from 0 to maxObject. With
                            // maxObject 12 the subsection header reads "xref\n0 13", and /Size is
                            // also 13.
                            int size = maxObject + 1;
                            Set offsetKeys = offsets.keySet();
                            Intrinsics.checkNotNullExpressionValue(offsetKeys, "<get-keys>(...)");
                            // Object numbers that were never written become free entries.
                            // buildFreeList returns the free numbers and a map from each free
                            // number to the next one, so the free entries form a chain.
                            kotlin.Pair freeList = PdfEncryption.buildFreeList(maxObject, offsetKeys);
                            List freeObjects = (List) freeList.getFirst();
                            Map nextFree = (Map) freeList.getSecond();
                            builder.append("xref\n0 ");
                            builder.append(size);
                            builder.append('\n');
                            // Entry 0 is the head of the free chain, with generation 65535. It
                            // points at the first free number, or at 0 when every number from 1 to
                            // maxObject was written.
                            builder.append(PdfUtils.freeXrefLine(freeObjects.isEmpty() ? 0 : ((Number) ld.o_2.Z0(freeObjects)).intValue(), 65535));
                            // Walks 1 to maxObject inclusive. The break happens before the
                            // increment, so the loop stops exactly at maxObject.
                            if (1 <= maxObject) {
                                int objectNumber = 1;
                                while (true) {
                                    Integer offset = (Integer) offsets.get(objectNumber);
                                    // Written objects get an in-use line with their recorded
                                    // offset and generation. For example, with objects 1, 2 and 4
                                    // written, number 3 gets a free line linked through nextFree,
                                    // or to 0 when it has no successor.
                                    if (offset != null) {
                                        builder.append(PdfUtils.usedXrefLine(offset.intValue(),
                                                ((RawObject) ld.b0_2.y0(Integer.valueOf(objectNumber), rewritten)).generation));
                                    } else {
                                        Integer next = (Integer) nextFree.get(objectNumber);
                                        builder.append(PdfUtils.freeXrefLine(next != null ? next.intValue() : 0, 0));
                                    }
                                    if (objectNumber == maxObject) {
                                        break;
                                    }
                                    objectNumber++;
                                }
                            }
                            // The /Info entry is carried into the new trailer only when its object
                            // number, parsed from the original reference, was among those written.
                            // Otherwise the trailer has only /Size and /Root.
                            String infoReference = HeaderParser.findReference(pdfText, "/Info");
                            Integer infoObject;
                            if (infoReference != null) {
                                infoObject = ie.t_2.U0(ie.m_2.a2(infoReference, ' ', infoReference));
                            } else {
                                infoObject = null;
                            }
                            builder.append("trailer\n<< /Size ");
                            builder.append(size);
                            builder.append(" /Root ");
                            builder.append(rootReference);
                            if (infoObject != null && offsets.containsKey(infoObject)) {
                                builder.append(" /Info ");
                                builder.append(infoObject.intValue());
                                builder.append(' ');
                                builder.append(((RawObject) ld.b0_2.y0(infoObject, rewritten)).generation);
                                builder.append(" R");
                            }
                            // startxref points at xrefOffset, the builder length captured just
                            // before "xref" was appended.
                            String output = builder.append(" >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n").toString();
                            Intrinsics.checkNotNullExpressionValue(output, "toString(...)");
                            bytes = output.getBytes(ie.a_2.f);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        } else {
                            bytes = null;
                        }
                    } else {
                        bytes = null;
                    }
                } else {
                    bytes = null;
                }
            } else {
                bytes = null;
            }
        } else {
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        actionRunner.checkCancelled();
        // Completes progress as (total, total) only after the new bytes exist.
        onProgress.invoke(candidates.size() + 1, candidates.size() + 1);
        return new RecompressResult(pdfBytes.length, bytes.length, replacements.size(), attempted, bytes);
    }

    /**
     * Mode 22 body, called with a LoadResult page. It stores either a TableText or a TableRefusal
     * in resultRef.h and always returns Unit. The labelled blocks route the outcomes: break
     * invalid ends at InvalidTableSelection, and break done skips past it with a result already
     * set. Checks run in this order: selection geometry and column edges, then per-chunk
     * placement, then cell and text limits, then readable content.
     */
    private final Object extractTableText(Object obj) {
        ae.x_2 resultRef = (ae.x_2) this.first;
        TableSelection selection = (TableSelection) this.second;
        SizeLimiter sizeLimiter = (SizeLimiter) this.third;
        LoadResult page = (LoadResult) obj;
        Intrinsics.checkNotNullParameter(page, "it");
        Intrinsics.checkNotNullParameter(selection, "selection");
        sizeLimiter.checkCancelled();
        TextBounds bounds = selection.bounds;
        // Works on a copy of the column edges made by W1.
        List edges = ld.o_2.W1(selection.columnEdges);
        TextBounds pageBounds = NumberParser.pageBounds(page);
        Object result;
        done: {
            invalid: {
                // The selection must refer to this page, and the page must be neither truncated
                // nor unsupported. Otherwise the result is InvalidTableSelection.
                if (selection.pageIndex == page.pageIndex && !page.truncated && !page.unsupported) {
                    Float[] values = new Float[6];
                    float left = bounds.left;
                    float bottom = bounds.bottom;
                    float top = bounds.top;
                    float right = bounds.right;
                    values[0] = left;
                    values[1] = top;
                    values[2] = right;
                    values[3] = bottom;
                    values[4] = pageBounds.width();
                    values[5] = pageBounds.height();
                    List valueList = w7.u_2.d0(values);
                    if (!valueList.isEmpty()) {
                        Iterator valueIterator = valueList.iterator();
                        // The test abs(v) <= Float.MAX_VALUE fails for NaN and both infinities, so
                        // any non-finite coordinate or page dimension invalidates the selection.
                        while (valueIterator.hasNext()) {
                            if (!(Math.abs(((Number) valueIterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                                break invalid;
                            }
                        }
                    }
                    // The selection needs positive width and height, left and top not below 0, and
                    // right and bottom no larger than the page width and height.
                    if (!(bounds.width() <= 0.0F) && !(bounds.height() <= 0.0F) && !(left < 0.0F) && !(top < 0.0F)
                            && !(right > pageBounds.width()) && !(bottom > pageBounds.height())) {
                        int edgeCount = edges.size();
                        // Between 2 and 65 edges are allowed, which gives 1 to 64 columns.
                        if (2 <= edgeCount && edgeCount < 66) {
                            if (!edges.isEmpty()) {
                                Iterator edgeIterator = edges.iterator();
                                while (edgeIterator.hasNext()) {
                                    if (!(Math.abs(((Number) edgeIterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                                        break invalid;
                                    }
                                }
                            }
                            List pairs = ld.o_2.d2(edges);
                            ordered: {
                                // Each pair taken from the edges must have first strictly less
                                // than second. An equal or decreasing pair, such as 100 followed
                                // by 100, invalidates the selection.
                                if (!pairs.isEmpty()) {
                                    Iterator pairIterator = pairs.iterator();
                                    kotlin.Pair pair;
                                    do {
                                        if (!pairIterator.hasNext()) {
                                            break ordered;
                                        }
                                        pair = (kotlin.Pair) pairIterator.next();
                                    } while (!(((Number) pair.getFirst()).floatValue() >= ((Number) pair.getSecond()).floatValue()));
                                    break invalid;
                                }
                            }
                            // The outer edges must equal the selection's left and right exactly,
                            // with float equality and no tolerance.
                            if (((Number) ld.o_2.Z0(edges)).floatValue() == left
                                    && ((Number) ld.o_2.j1(edges)).floatValue() == right) {
                                // One fewer column than edges. Edges [0, 100, 250] give 2 columns.
                                int columnCount = edges.size() - 1;
                                ArrayList rows = new ArrayList<>();
                                Iterator lineIterator = ((List) page.lines).iterator();
                                long totalLength = 0L;
                                while (lineIterator.hasNext()) {
                                    TextLine textLine = (TextLine) lineIterator.next();
                                    sizeLimiter.checkCancelled();
                                    ArrayList columns = new ArrayList<>(columnCount);
                                    for (int index = 0; index < columnCount; index++) {
                                        columns.add(new ArrayList());
                                    }
                                    // Stays at negative infinity when no chunk on the line is
                                    // placed. The finiteness test further down then drops the line
                                    // instead of making an empty row.
                                    float lineBottom = Float.NEGATIVE_INFINITY;
                                    for (Object runItem : (List) textLine.runs) {
                                        Run run = (Run) runItem;
                                        TextBounds runBounds = run.bounds;
                                        float fontSize = run.fontSize;
                                        Integer rotation = run.rotation;
                                        int rotationValue;
                                        if (rotation != null) {
                                            rotationValue = rotation;
                                        } else {
                                            rotationValue = 0;
                                        }
                                        // Runs whose page-space box misses the selection are
                                        // ignored entirely, even if they are rotated.
                                        if (NumberParser.intersects(NumberParser.toPageSpace(page, runBounds, rotationValue), bounds)) {
                                            RefusalReason ambiguous = RefusalReason.AmbiguousTableGeometry;
                                            if (rotation != null) {
                                                int runRotation = rotation;
                                                // The run needs a rotation, and it must match the
                                                // page rotation modulo 360. Otherwise the table is
                                                // refused as ambiguous. For a page at 90 and a run
                                                // at -270, ((90 + 270) % 360 + 360) % 360 is 0, so
                                                // the run is accepted.
                                                if (((page.rotation - runRotation) % 360 + 360) % 360 == 0) {
                                                    Iterator chunkIterator = run.chunks.iterator();
                                                    int chunkIndex = 0;
                                                    while (chunkIterator.hasNext()) {
                                                        int nextIndex = chunkIndex + 1;
                                                        TextChunk textChunk = (TextChunk) chunkIterator.next();
                                                        // Polls cancellation on chunks 0, 1024, 2048 and so
                                                        // on, to keep the check cheap on very long runs.
                                                        if ((chunkIndex & 0x3ff) == 0) {
                                                            sizeLimiter.checkCancelled();
                                                        }
                                                        String chunkText = textChunk.text;
                                                        float baseline = textChunk.baseline;
                                                        float width = textChunk.width;
                                                        float x = textChunk.x;
                                                        placed: {
                                                            // Chunks with empty text fall straight through the
                                                            // placed block and add nothing.
                                                            if (chunkText.length() != 0) {
                                                                float end;
                                                                // The chunk box spans x to x + width horizontally
                                                                // and baseline - 0.22 × fontSize to baseline + 0.78
                                                                // × fontSize vertically, one font size in total.
                                                                // With fontSize 10 and baseline 100 it covers 97.8
                                                                // to 107.8 before conversion to page space.
                                                                TextBounds chunkBounds = NumberParser.toPageSpace(page,
                                                                        new TextBounds(Math.min(x, end = x + width),
                                                                        baseline - 0.22F * fontSize, Math.max(x, end),
                                                                        0.78F * fontSize + baseline), rotation);
                                                                float chunkTop = chunkBounds.top;
                                                                float chunkBottom = chunkBounds.bottom;
                                                                float chunkRight = chunkBounds.right;
                                                                float chunkLeft = chunkBounds.left;
                                                                // Chunks that miss the selection are skipped. An
                                                                // intersecting chunk must have finite corners and
                                                                // lie within the selection with 0.5 of slack on
                                                                // every side. Otherwise the whole table is refused
                                                                // as ambiguous.
                                                                if (NumberParser.intersects(chunkBounds, bounds)) {
                                                                    Float[] corners = new Float[4];
                                                                    corners[0] = chunkLeft;
                                                                    corners[1] = chunkRight;
                                                                    corners[2] = chunkTop;
                                                                    corners[3] = chunkBottom;
                                                                    List cornerList = w7.u_2.d0(corners);
                                                                    nonFinite: {
                                                                        if (!cornerList.isEmpty()) {
                                                                            Iterator cornerIterator = cornerList.iterator();
                                                                            while (cornerIterator.hasNext()) {
                                                                                if (!(Math.abs(((Number) cornerIterator.next())
                                                                                        .floatValue()) <= Float.MAX_VALUE)) {
                                                                                    break nonFinite;
                                                                                }
                                                                            }
                                                                        }
                                                                        if (!(chunkLeft < left - 0.5F) && !(chunkRight > right + 0.5F)
                                                                                && !(chunkTop < top - 0.5F) && !(chunkBottom > bottom + 0.5F)) {
                                                                            // The column is the first one whose edges satisfy
                                                                            // edges[c] <= center < edges[c + 1]. With edges [0,
                                                                            // 100, 250], a center of 120 lands in column 1. A
                                                                            // center exactly on the last edge matches no column
                                                                            // and leads to an ambiguous refusal.
                                                                            float center = (chunkLeft + chunkRight) / 2.0F;
                                                                            Iterator columnIterator = w7.u_2.v0(0, columnCount).iterator();
                                                                            Object match;
                                                                            while (true) {
                                                                                if (!((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                                                                                    match = null;
                                                                                    break;
                                                                                }
                                                                                match = ((kotlin.collections.IntIterator) columnIterator).next();
                                                                                int candidateColumn = ((Number) match).intValue();
                                                                                if (!(center >= ((Number) edges.get(candidateColumn))
                                                                                        .floatValue())) {
                                                                                    continue;
                                                                                }
                                                                                candidateColumn++;
                                                                                if (center < ((Number) edges.get(candidateColumn))
                                                                                        .floatValue()) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            Integer column = (Integer) match;
                                                                            if (column != null) {
                                                                                int columnIndex = column;
                                                                                // Text straddling a column edge makes the table ambiguous.
                                                                                if (!ie.m_2.q1(chunkText) && (chunkLeft
                                                                                        < ((Number) edges.get(columnIndex))
                                                                                        .floatValue() - 0.5F || chunkRight
                                                                                        > ((Number) edges.get(columnIndex + 1))
                                                                                        .floatValue() + 0.5F)) {
                                                                                    result = new TableRefusal(ambiguous);
                                                                                    break done;
                                                                                }
                                                                                // Chunks are gathered per column, to be ordered and
                                                                                // joined into cell text later.
                                                                                float clusterRight;
                                                                                ((Collection) columns.get(columnIndex))
                                                                                        .add(new TextCluster(chunkText, chunkBounds.left,
                                                                                        clusterRight = chunkBounds.right, clusterRight,
                                                                                        run.fontSize));
                                                                                // The row's sort key is the largest bottom among its
                                                                                // placed chunks.
                                                                                lineBottom = Math.max(lineBottom, chunkBottom);
                                                                                break placed;
                                                                            }
                                                                            result = new TableRefusal(ambiguous);
                                                                            break done;
                                                                        }
                                                                    }
                                                                    result = new TableRefusal(ambiguous);
                                                                    break done;
                                                                }
                                                            }
                                                        }
                                                        chunkIndex = nextIndex;
                                                    }
                                                    continue;
                                                }
                                            }
                                            result = new TableRefusal(ambiguous);
                                            break done;
                                        }
                                    }
                                    // Only lines with at least one placed chunk become rows.
                                    if (Math.abs(lineBottom) <= Float.MAX_VALUE) {
                                        // The cell count is checked before the row is added, in
                                        // long arithmetic. With 64 columns the 1563rd row gives
                                        // 1563 × 64 = 100032, which exceeds 100000 and yields
                                        // TooManyCells.
                                        if ((rows.size() + 1L) * columnCount > 100000L) {
                                            result = new TableRefusal(RefusalReason.TooManyCells);
                                            break done;
                                        }
                                        ArrayList cellTexts = new ArrayList<>(ld.p_2.y0(columns, 10));
                                        for (Object columnItem : columns) {
                                            ArrayList clusters = (ArrayList) columnItem;
                                            StringBuilder builder = new StringBuilder();
                                            TextCluster previous = null;
                                            // Clusters are joined in FieldComparator(28) order. A
                                            // space is inserted when neither adjacent character
                                            // passes the ce.b_2.D test and the gap exceeds a
                                            // quarter of the larger font size. With fonts 10 and
                                            // 12, a gap of 3.5 exceeds 3 and gets a space.
                                            for (Object clusterItem : ld.o_2.J1(clusters, new FieldComparator(28))) {
                                                TextCluster cluster = (TextCluster) clusterItem;
                                                sizeLimiter.checkCancelled();
                                                if (previous != null) {
                                                    Character lastChar = ie.m_2.w1(builder);
                                                    if (lastChar == null || !ce.b_2.D(lastChar)) {
                                                        Character firstChar = ie.m_2.g1(cluster.text);
                                                        if ((firstChar == null || !ce.b_2.D(firstChar))
                                                                && cluster.start - previous.end > Math.max(previous.fontSize, cluster.fontSize) * 0.25F) {
                                                            builder.append(' ');
                                                        }
                                                    }
                                                }
                                                builder.append(cluster.text);
                                                previous = cluster;
                                            }
                                            String cellText = builder.toString();
                                            // totalLength sums every cell of every row kept so
                                            // far. Passing 2097152 characters refuses the table
                                            // with TextLimit, and that bound is why the later cast
                                            // to int cannot overflow.
                                            totalLength += (long) cellText.length();
                                            cellTexts.add(cellText);
                                        }
                                        if (totalLength > 2097152L) {
                                            result = new TableRefusal(RefusalReason.TextLimit);
                                            break done;
                                        }
                                        Float rowKey = lineBottom;
                                        List cells = Collections.unmodifiableList(cellTexts);
                                        rows.add(new kotlin.Pair(rowKey, cells));
                                    }
                                }
                                // The loop stops at the first row that has any non-blank cell. It
                                // then sorts all rows, blank ones included, with
                                // FieldComparator(27) and builds the unmodifiable TableText. If no
                                // row qualifies, the result is NoReadableText.
                                if (!rows.isEmpty() && !rows.isEmpty()) {
                                    rowLoop:
                                    for (Object rowItem : rows) {
                                        kotlin.Pair row = (kotlin.Pair) rowItem;
                                        List cells = (List) row.getSecond();
                                        if (cells != null && cells.isEmpty()) {
                                            continue;
                                        }
                                        Iterator cellIterator = cells.iterator();
                                        do {
                                            if (!cellIterator.hasNext()) {
                                                continue rowLoop;
                                            }
                                        } while (ie.m_2.q1((String) cellIterator.next()));
                                        sizeLimiter.checkCancelled();
                                        Iterable sortedRows = ld.o_2.J1(rows, new FieldComparator(27));
                                        ArrayList cellRows = new ArrayList<>(ld.p_2.y0(sortedRows, 10));
                                        for (Object sortedItem : sortedRows) {
                                            cellRows.add((List) ((kotlin.Pair) sortedItem).getSecond());
                                        }
                                        List table = Collections.unmodifiableList(cellRows);
                                        Intrinsics.checkNotNullExpressionValue(table, "unmodifiableList(...)");
                                        result = new TableText(columnCount, (int) totalLength, table);
                                        break done;
                                    }
                                }
                                result = new TableRefusal(RefusalReason.NoReadableText);
                                break done;
                            }
                        }
                    }
                }
            }
            // Reached by every break invalid and by any geometry check that fails.
            result = new TableRefusal(RefusalReason.InvalidTableSelection);
        }
        resultRef.h = result;
        return Unit.INSTANCE;
    }

    /**
     * Mode 26 body, called with the output stream. It reads the captured TAR input entry by entry.
     * Unchanged entries are copied raw, renamed entries are rewritten through the cg.d_2 stream,
     * and removed entries are skipped. New files are appended after the last source entry,
     * followed by the reader's trailing data. Name collisions, duplicate edits, unsupported entry
     * types and renames whose source is missing all abort with an exception. The result lists
     * copied, renamed, removed and added names.
     */
    private final Object writeTarArchive(Object obj) throws IOException {
        InputStream inputStream = (InputStream) this.first;
        ArrayList entryNames = (ArrayList) this.second;
        Edits edits = (Edits) this.third;
        OutputStream outputStream = (OutputStream) obj;
        Intrinsics.checkNotNullParameter(outputStream, "tarOutput");
        LinkedHashMap renames = new LinkedHashMap<>();
        Iterator it = edits.renames.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String original = (String) entry.getKey();
            String target = (String) entry.getValue();
            // Rename keys and targets are normalized first. Two originals that normalize to the
            // same path make the edit set contradictory, so it fails with IOException.
            if (renames.put(ArchiveTextUtil.normalizePath(original), ArchiveTextUtil.normalizePath(target)) != null) {
                throw new IOException("Two edits target the same original TAR entry.");
            }
        }
        LinkedHashMap additions = new LinkedHashMap<>();
        Iterator it2 = edits.additions.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String name = (String) entry.getKey();
            byte[] content = (byte[]) entry.getValue();
            // Added files are keyed by normalized name, and two names that normalize alike are
            // rejected.
            if (additions.put(ArchiveTextUtil.normalizePath(name), content) != null) {
                throw new IOException("Two added files resolve to the same TAR entry name.");
            }
        }
        Iterable deletions = (Iterable) edits.deletions;
        LinkedHashSet deletedPaths = new LinkedHashSet<>();
        Iterator it3 = deletions.iterator();
        while (it3.hasNext()) {
            deletedPaths.add(ArchiveTextUtil.normalizePath((String) it3.next()));
        }
        Iterable deletedFolders = (Iterable) edits.deletedFolders;
        LinkedHashSet deletedFolderPaths = new LinkedHashSet<>();
        Iterator it4 = deletedFolders.iterator();
        while (it4.hasNext()) {
            deletedFolderPaths.add(ArchiveTextUtil.normalizePath((String) it4.next()));
        }
        Map modifiedTimes = edits.modifiedTimes;
        // Modification times are keyed by normalized path, so the lookup by normalized addition
        // name further down finds them.
        LinkedHashMap times = new LinkedHashMap<>(ld.c0_2.u0(modifiedTimes.size()));
        for (Object item : modifiedTimes.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            times.put(ArchiveTextUtil.normalizePath((String) entry.getKey()), entry.getValue());
        }
        // Only folder paths that pass the q1 test become prefixes for dropping renames.
        ArrayList folderPrefixes = new ArrayList<>();
        Iterator it5 = deletedFolderPaths.iterator();
        while (it5.hasNext()) {
            Object next = it5.next();
            if (!ie.m_2.q1((String) next)) {
                folderPrefixes.add(next);
            }
        }
        // Renames inside a deleted folder are dropped.
        LinkedHashMap keptRenames = new LinkedHashMap<>();
        renameLoop:
        for (Object item : renames.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String original = (String) entry.getKey();
            if (!folderPrefixes.isEmpty()) {
                for (Object folderItem : folderPrefixes) {
                    String folder = (String) folderItem;
                    // A rename is dropped when its source equals a deleted folder or falls under
                    // it. Testing against folder + "/" keeps folder "docs" from matching
                    // "docs2/a.txt".
                    if (!Intrinsics.areEqual(original, folder) && !ie.t_2.R0(original, folder + "/", false)) {
                        continue;
                    }
                    continue renameLoop;
                }
            }
            keptRenames.put(entry.getKey(), entry.getValue());
        }
        // removed starts with the explicitly deleted files and grows with every archive entry
        // found under a deleted folder.
        Collection removed = new LinkedHashSet<>();
        Iterator it6 = deletedPaths.iterator();
        while (it6.hasNext()) {
            removed.add(ArchiveTextUtil.normalizePath((String) it6.next()));
        }
        if (!deletedFolderPaths.isEmpty()) {
            ArrayList normalizedFolders = new ArrayList<>(ld.p_2.y0(deletedFolderPaths, 10));
            Iterator it7 = deletedFolderPaths.iterator();
            while (it7.hasNext()) {
                normalizedFolders.add(ArchiveTextUtil.normalizePath((String) it7.next()));
            }
            ArrayList folders = new ArrayList<>();
            for (Object next : normalizedFolders) {
                if (!ie.m_2.q1((String) next)) {
                    folders.add(next);
                }
            }
            // Each archive name is normalized through ArchiveExtractor before the folder
            // comparison, so entries are matched in the same form as the deleted paths.
            for (Object nameItem : entryNames) {
                ArchiveUtils pathTools = ArchiveExtractor.pathTools;
                String normalized = ArchiveExtractor.normalizeEntryName((String) nameItem);
                if (!ie.m_2.q1(normalized) && !folders.isEmpty()) {
                    for (Object folderItem : folders) {
                        String folder = (String) folderItem;
                        if (!normalized.equals(folder) && !ie.t_2.R0(normalized, folder + "/", false)) {
                            continue;
                        }
                        removed.add(normalized);
                        break;
                    }
                }
            }
            ld.t_2.C0(removed, folders);
        }
        Set removedSet = ld.o_2.Z1(removed);
        ld.t_2.F0(removedSet, (Iterable) keptRenames.keySet());
        // excluded joins the removed paths with the sources of surviving renames. These are the
        // names that will not appear in the output under their old spelling.
        LinkedHashSet excluded = ld.h0_2.g0(removedSet, (Iterable) keptRenames.keySet());
        he.i_2 sequence = he.q_2.w0(he.q_2.C0(ld.o_2.O0(entryNames), new EntryNameMapper(15)), new EntryNameMapper(16));
        ContainsPredicate predicate = new ContainsPredicate(1, excluded);
        // remainingKeys are the collision keys of archive names that survive unchanged, and new
        // names are tested against them.
        Set remainingKeys = he.q_2.K0(he.q_2.C0(new he.i_2(sequence, false, predicate), PathMappers.COLLISION_KEY));
        Set targetKeys = new LinkedHashSet<>();
        // Every rename target and added name needs a unique collision key, and that key must not
        // clash with a name that survives. Otherwise EncryptedPdfException is thrown before any
        // output is written.
        for (Object nameItem : ld.o_2.A1(keptRenames.values(), (Iterable) additions.keySet())) {
            String key = WindowsFileNames.collisionKey((String) nameItem);
            if (!targetKeys.add(key) || remainingKeys.contains(key)) {
                throw new EncryptedPdfException();
            }
        }
        long totalSize = 0L;
        // Additions are checked cumulatively against the size budget. The running total then
        // continues into renamed entries during the copy.
        for (Object item : additions.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String name = (String) entry.getKey();
            byte[] content = (byte[]) entry.getValue();
            ArchiveTextUtil.checkSizeBudget(content.length, totalSize, name);
            totalSize += (long) content.length;
        }
        ArrayList copied = new ArrayList<>();
        ArrayList renamed = new ArrayList<>();
        ArrayList removedEntries = new ArrayList<>();
        // Holds the sources of surviving renames, and each source is removed once its entry is
        // rewritten. Anything left after the loop means a rename named an entry the archive lacks,
        // and PdfFormatException is thrown.
        Collection pendingRenames = ld.o_2.Z1((Iterable) keptRenames.keySet());
        // The full entry-name list is checked before any byte is read from the input.
        WindowsFileNames.checkNames(entryNames);
        TarEntryReader tarEntryReader = new TarEntryReader(inputStream);
        try {
            cg.d_2 tarStream = new cg.d_2(outputStream, ie.a_2.a.name());
            tarStream.o = 3;
            tarStream.p = 2;
            cg.a_2 entry = tarEntryReader.nextEntry();
            Set seenKeys = new LinkedHashSet<>();
            Iterable addedNames = (Iterable) additions.keySet();
            LinkedHashSet outputKeys = new LinkedHashSet<>();
            // Seeded with the added names, so an existing entry whose output name collides with an
            // addition is caught at its header.
            for (Object nameItem : addedNames) {
                outputKeys.add(WindowsFileNames.collisionKey((String) nameItem));
            }
            // Raw copies bypass tarStream, so the padding the reader reports for a raw-copied
            // entry is written directly, either before the next header or once after the loop.
            boolean rawCopyPending = false;
            for (; entry != null; entry = tarEntryReader.nextEntry()) {
                if (rawCopyPending) {
                    outputStream.write(tarEntryReader.paddingBytes);
                }
                String entryName = entry.h;
                Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                String path = ArchiveTextUtil.normalizePath(entryName);
                String rawName = entry.h;
                Intrinsics.checkNotNullExpressionValue(rawName, "getName(...)");
                // Two source entries with the same collision key make the archive ambiguous, and
                // BinaryFormatException is thrown.
                if (!seenKeys.add(WindowsFileNames.collisionKey(rawName))) {
                    throw new BinaryFormatException();
                }
                String newName = (String) keptRenames.get(path);
                // The output name of every surviving entry, renamed or not, is checked against all
                // other output names, additions included.
                if (!removedSet.contains(path)) {
                    String outputName;
                    if (newName == null) {
                        outputName = entry.h;
                    } else {
                        outputName = newName;
                    }
                    Intrinsics.checkNotNull(outputName);
                    if (!outputKeys.add(WindowsFileNames.collisionKey(outputName))) {
                        throw new EncryptedPdfException();
                    }
                }
                // Set by the reader for headers it cannot handle. The check happens after the
                // collision checks but before anything of this entry is written.
                if (tarEntryReader.unsupportedFormat) {
                    throw new UnsupportedTarEntryException();
                }
                handled: {
                    if (!removedSet.contains(path)) {
                        byte type = entry.r;
                        // Type flags '1' to '4' and '6' (hard links, symlinks, device nodes and
                        // FIFOs) are rejected, as is any entry for which e() holds. Regular
                        // entries, flag '0' or NUL, pass, as do non-directory flags on names
                        // without a trailing slash, and entries that isDirectory reports.
                        if (type != 50 && type != 49 && type != 52 && type != 51 && type != 54 && !entry.e()) {
                            byte linkType = entry.r;
                            if (linkType == 0 || linkType == 48 || linkType != 53 && !entry.h.endsWith("/") || entry.isDirectory()) {
                                // Renamed directories are refused rather than having their
                                // children renamed implicitly.
                                if (newName != null) {
                                    if (entry.isDirectory()) {
                                        throw new UnsupportedTarEntryException();
                                    }
                                    // A renamed entry counts toward the size budget, gets a new
                                    // header name through cg.a_2.f, and has its data copied with a
                                    // 67108864-byte limit before the entry is finished with r().
                                    ArchiveTextUtil.checkSizeBudget(entry.l, totalSize, path);
                                    totalSize += entry.l;
                                    entry.h = cg.a_2.f(newName);
                                    tarStream.F(entry);
                                    ArchiveTextUtil.copyEntry(tarEntryReader, tarStream, path, 67108864L);
                                    tarStream.r();
                                    pendingRenames.remove(path);
                                    renamed.add(newName);
                                    break handled;
                                }
                                // Unchanged entries are copied byte for byte.
                                outputStream.write(tarEntryReader.recordBytes);
                                // Raw copies pass Long.MAX_VALUE as the limit and do not count
                                // toward totalSize.
                                ArchiveTextUtil.copyEntry(tarEntryReader, outputStream, path, Long.MAX_VALUE);
                                copied.add(path);
                                rawCopyPending = true;
                                continue;
                            }
                        }
                        throw new UnsupportedTarEntryException();
                    }
                    // Removed entries are recorded but none of their bytes is written.
                    removedEntries.add(path);
                }
                rawCopyPending = false;
            }
            if (rawCopyPending) {
                outputStream.write(tarEntryReader.paddingBytes);
            }
            if (!pendingRenames.isEmpty()) {
                throw new PdfFormatException();
            }
            // Additions are appended after every source entry, each with its modification time, or
            // null when none was given.
            for (Object item : additions.entrySet()) {
                Map.Entry addition = (Map.Entry) item;
                String name = (String) addition.getKey();
                byte[] content = (byte[]) addition.getValue();
                ArchiveTextUtil.writeEntry(tarStream, name, content.length, new ByteArrayInputStream(content), (Long) times.get(name));
            }
            // The reader's recordBytes are written, then the rest of its input is handed over to
            // the output together with outputStream.
            outputStream.write(tarEntryReader.recordBytes);
            pb.fb_2.m(tarEntryReader.remainingInput, outputStream);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                pb.jb_2.d(tarEntryReader, thrown);
            }
        }
        tarEntryReader.close();
        return new TarRewriteResult(copied, renamed, removedEntries, ld.o_2.W1((Iterable) additions.keySet()));
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.mode) {
                case 0: {
                    // Copies text to the clipboard. The label is a resource string and the format
                    // label comes from the request.
                    Context context = (Context) this.first;
                    SpreadsheetClipboardCopyRequest request = (SpreadsheetClipboardCopyRequest) this.second;
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) this.third;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "text");
                    String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488645));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return ComposeActions.copyToClipboard(context, string, text, R.string.msg_copied_label,
                            DimenUtils.formatLabel(request.format, (Resources) resourcesState.getValue()));
                }
                case 1: {
                    // Loads a parsed sheet into the editor state, replacing rows, metadata and
                    // edit history.
                    CsvEditorState csvEditorState = (CsvEditorState) this.first;
                    SpreadsheetImportSettings importSettings = (SpreadsheetImportSettings) this.second;
                    ae.s_2 loadedRef = (ae.s_2) this.third;
                    ParsedSheet parsedSheet = (ParsedSheet) arg;
                    Intrinsics.checkNotNullParameter(parsedSheet, "parsed");
                    ArrayList rows = parsedSheet.rows;
                    // At most the first 10000 rows are shown, and they also become the original
                    // rows used as the baseline.
                    List visibleRows = ld.o_2.O1(rows, 10000);
                    csvEditorState.fileName.setValue(parsedSheet.fileName);
                    csvEditorState.headerDetected.setValue(parsedSheet.headerDetected);
                    csvEditorState.setRows(visibleRows);
                    csvEditorState.setOriginalRows(visibleRows);
                    csvEditorState.delimiter.setValue(parsedSheet.delimiter);
                    Charset charset = parsedSheet.charset;
                    Intrinsics.checkNotNullParameter(charset, "<set-?>");
                    csvEditorState.charset.setValue(charset);
                    csvEditorState.hasHeader.setValue(parsedSheet.hasHeader);
                    csvEditorState.hasBom.setValue(parsedSheet.hasBom);
                    csvEditorState.crlfLineEndings.setValue(parsedSheet.crlfLineEndings);
                    boolean truncated;
                    // The sheet is marked truncated when the parser says so, when there are more
                    // than 10000 rows, or when any row has 4096 or more cells. For example, 12000
                    // rows show 10000 and set truncated to true.
                    decided: {
                        if (!parsedSheet.truncated && rows.size() <= 10000) {
                            scanned: {
                                if (!rows.isEmpty()) {
                                    Iterator rowIterator = rows.iterator();
                                    do {
                                        if (!rowIterator.hasNext()) {
                                            break scanned;
                                        }
                                    } while (((List) rowIterator.next()).size() < 4096);
                                    truncated = true;
                                    break decided;
                                }
                            }
                            truncated = false;
                        } else {
                            truncated = true;
                        }
                    }
                    csvEditorState.setTruncated(truncated);
                    csvEditorState.readOnly.setValue(importSettings.readOnly);
                    // Selection, editing cell, search, undo and redo history and the dirty flag
                    // are all reset, so nothing from a previous file carries over.
                    csvEditorState.setSelection(null);
                    csvEditorState.setEditingCell(null);
                    csvEditorState.setSearchQuery(null);
                    UndoHistory undoHistory = csvEditorState.undoHistory;
                    ((kotlin.collections.ArrayDeque) undoHistory.undoStack).clear();
                    ((kotlin.collections.ArrayDeque) undoHistory.redoStack).clear();
                    undoHistory.totalSize = 0L;
                    csvEditorState.setDirty(false);
                    csvEditorState.setSaving(false);
                    // The loaded flag is set only after every state update above.
                    loadedRef.h = true;
                    return Unit.INSTANCE;
                }
                case 2: {
                    DbSelection dbSelection = (DbSelection) this.first;
                    TableData tableData = (TableData) this.second;
                    Map edits = (Map) this.third;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Stores the edits built from the typed text in the shared
                    // TableEditState.pending field.
                    TableEditState.pending = TableEdits.build(dbSelection, tableData, text, edits);
                    return Unit.INSTANCE;
                }
                case 3: {
                    JobSlot jobSlot = (JobSlot) this.first;
                    androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.third;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Cancels the job in the slot before storing the new value, and clears any
                    // error shown for the old one.
                    jobSlot.cancel();
                    valueState.setValue(text);
                    errorState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 4: {
                    JobSlot jobSlot = (JobSlot) this.first;
                    JobSlot jobSlot2 = (JobSlot) this.second;
                    JobSlot jobSlot3 = (JobSlot) this.third;
                    Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    // Returns the disposer object for the three job slots, with selector 6.
                    return new EffectDisposers(jobSlot, jobSlot2, jobSlot3, 6);
                }
                case 5: {
                    File base = (File) this.first;
                    List operations = (List) this.second;
                    List edits = (List) this.third;
                    File candidate = (File) arg;
                    StatementLogger statementLogger = new StatementLogger(16, null);
                    Intrinsics.checkNotNullParameter(base, "base");
                    Intrinsics.checkNotNullParameter(candidate, "candidate");
                    Intrinsics.checkNotNullParameter(operations, "operations");
                    Intrinsics.checkNotNullParameter(edits, "edits");
                    // Comparing canonical files catches the same file reached through different
                    // paths, so the base file is never opened as the candidate.
                    if (Intrinsics.areEqual(base.getCanonicalFile(), candidate.getCanonicalFile())) {
                        throw new IllegalArgumentException("The rules candidate must be separate from its base");
                    }
                    wd.j_2.Q0(base, candidate, true);
                    // Flag 16 is NO_LOCALIZED_COLLATORS, and since no CREATE flag is given, the
                    // candidate must already exist after the preceding wd.j_2.Q0 call.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(candidate.getAbsolutePath(), null, 16);
                    try {
                        Intrinsics.checkNotNull(database);
                        // Schema verification happens before foreign keys are enabled. If either
                        // step throws, the database is closed before rethrowing, because no
                        // session owns it yet.
                        SqliteTables.verifySchema(database, null, true);
                        database.setForeignKeyConstraintsEnabled(true);
                    } catch (Throwable thrown) {
                        database.close();
                        throw thrown;
                    }
                    SqliteDatabaseSession session = new SqliteDatabaseSession(statementLogger, database);
                    try {
                        RuleEditBatch batch = new RuleEditBatch(operations, session, edits, 14);
                        // All rule edits are applied in one transaction. If apply throws,
                        // setTransactionSuccessful is skipped and endTransaction rolls everything
                        // back.
                        database.beginTransaction();
                        try {
                            batch.apply();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        // After the commit, a WAL checkpoint with TRUNCATE is run through the
                        // session.
                        session.queryRows(1, "PRAGMA wal_checkpoint(TRUNCATE)");
                    } catch (Throwable thrown) {
                        // me.u_2.m gets the session on both paths, together with the failure when
                        // there is one.
                        try {
                            throw thrown;
                        } finally {
                            me.u_2.m(session, thrown);
                        }
                    }
                    me.u_2.m(session, null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    TextLoad textLoad = (TextLoad) this.first;
                    kotlin.jvm.functions.Function0 onSaved = (kotlin.jvm.functions.Function0) this.second;
                    androidx.compose.runtime.MutableState loadState = (androidx.compose.runtime.MutableState) this.third;
                    String saved = (String) arg;
                    Intrinsics.checkNotNullParameter(saved, "saved");
                    TextLoad current = (TextLoad) loadState.getValue();
                    // Falls back to the captured TextLoad when the state holds none, then applies
                    // the saved content before notifying.
                    loadState.setValue(TextLoad.withContent(current != null ? current : textLoad, saved));
                    onSaved.invoke();
                    return Unit.INSTANCE;
                }
                case 7: {
                    List pages = (List) this.first;
                    androidx.compose.runtime.State layoutState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.third;
                    float fraction = (Float) arg;
                    androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
                    int pageIndex;
                    if (layout != null) {
                        Object lookup;
                        try {
                            // The vertical target is the lower 32 bits of the packed layout size
                            // multiplied by the fraction. Any failure in the lookup is captured as
                            // a Result failure, and then estimatePage is used instead.
                            float offset = (int) (g3.MeasureBridge.size(layout) & 0xffffffffL) * fraction;
                            lookup = PageIndex.pageAt(layout.getLineStart(layout.getMultiParagraph().getLineForVerticalPosition(offset)), pages);
                        } catch (Throwable thrown) {
                            lookup = w7.u_2.H(thrown);
                        }
                        Integer found = (Integer) (!(lookup instanceof kotlin.Result.Failure) ? lookup : null);
                        if (found != null) {
                            pageIndex = found;
                        } else {
                            pageIndex = ViewerComposablesKt.estimatePage(fraction, pages.size());
                        }
                    } else {
                        pageIndex = ViewerComposablesKt.estimatePage(fraction, pages.size());
                    }
                    Resources resources = (Resources) resourcesState.getValue();
                    int lastIndex = pages.size() - 1;
                    // The page index is bounded to 0 and the last index, the last index being at
                    // least 0, then shown 1-based. With 5 pages, index 7 shows 5, and with no
                    // pages it shows 1.
                    Object[] formatArgs = {w7.u_2.A(pageIndex, 0, lastIndex < 0 ? 0 : lastIndex) + 1};
                    String string = resources.getString(NPFog.d(2143488979), formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                }
                case 8: {
                    Activity activity = (c.q_2) this.first;
                    Object key = this.second;
                    PictureInPictureParams pictureInPictureParams = (PictureInPictureParams) this.third;
                    Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    // The key is cached for the activity before the parameters are applied. Any
                    // failure from setPictureInPictureParams is wrapped by w7.u_2.H and discarded.
                    PipHelperKt.cache.put(activity, key);
                    try {
                        activity.setPictureInPictureParams(pictureInPictureParams);
                    } catch (Throwable thrown) {
                        w7.u_2.H(thrown);
                    }
                    return new DisposeActions(3);
                }
                case 9: {
                    c.q_2 activity = (c.q_2) this.first;
                    androidx.compose.runtime.MutableState playingState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState controlState = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    // The receiver updates the playing and control states. The returned
                    // ReceiverDisposer holds the scope, the activity and the receiver.
                    PipPlaybackReceiver pipPlaybackReceiver = new PipPlaybackReceiver(playingState, controlState);
                    ReceiverCompat.register(activity, pipPlaybackReceiver,
                            new IntentFilter("com.example.universalfileopener.action.PIP_PLAYBACK"), null, 4);
                    return new ReceiverDisposer(effectScope, activity, pipPlaybackReceiver);
                }
                case 10: {
                    ViewerRailEntry viewerRailEntry = (ViewerRailEntry) this.first;
                    String selectedLabel = (String) this.second;
                    String unselectedLabel = (String) this.third;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    Boolean selected = viewerRailEntry.selected;
                    // The selected and state-description semantics are only set when the entry has
                    // a selected value. Otherwise they are left unset.
                    if (selected != null) {
                        d3.b0_2.y(semantics, selected);
                        d3.b0_2.B(semantics, !viewerRailEntry.selected.booleanValue() ? unselectedLabel : selectedLabel);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Context context = (Context) this.first;
                    MenuState menuState = (MenuState) this.second;
                    String label = (String) this.third;
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Uses an empty label when none was captured.
                    return ComposeActions.copyToClipboard(context, menuState.title, text, R.string.viewer_grid_copied_selection,
                            label == null ? "" : label);
                }
                case 12: {
                    u.h_2 scrollingLogic = (u.h_2) this.first;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.second;
                    u.t2_2 scrollScope = (u.t2_2) this.third;
                    float delta = (Float) arg;
                    float direction;
                    // The flag decides the sign, and the same direction is applied again to the
                    // consumed amount, so both values compare in the caller's frame.
                    if (scrollingLogic.x_3) {
                        direction = 1.0F;
                    } else {
                        direction = -1.0F;
                    }
                    float scaled = direction * delta;
                    u.u2_2 scrollState = scrollingLogic.w;
                    long offset = scrollState.e(scrollState.h(scaled));
                    u.u2_2 target = scrollScope.a;
                    float consumed = scrollState.g(scrollState.e(target.c(target.k, offset, 1))) * direction;
                    // When the scope consumed less than the requested delta in magnitude, the
                    // animation job is cancelled. A delta of 10 with 4 consumed cancels it.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        job.cancel(android.support.v4.media.session.b_2.f("Scroll animation cancelled because scroll was not consumed ("
                                + consumed + " < " + delta + ")", null));
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ae.u_2 previousValue = (ae.u_2) this.first;
                    u.r2 scrollHandler = (u.r2) this.second;
                    ae.u_2 velocity = (ae.u_2) this.third;
                    o.j_2 animationScope = (o.j_2) arg;
                    // The delta is the change since the previous frame's value. The previous value
                    // and velocity are updated before the comparison.
                    float delta = ((Number) animationScope.e.getValue()).floatValue() - previousValue.h;
                    float consumed = scrollHandler.a(delta);
                    previousValue.h = ((Number) animationScope.e.getValue()).floatValue();
                    velocity.h = ((Number) animationScope.a.b.invoke(animationScope.f)).floatValue();
                    // More than 0.5 of unconsumed delta triggers animationScope.a().
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animationScope.a();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ae.w_2 totalLength = (ae.w_2) this.first;
                    StringBuilder sb = (StringBuilder) this.second;
                    AbstractCollection seenLines = (LinkedHashSet) this.third;
                    String line = (String) arg;
                    Intrinsics.checkNotNullParameter(line, "line");
                    boolean accepted = false;
                    // Accepts a line into the joined text while two budgets hold: 240000
                    // characters across all new lines, and 120000 in the builder. A duplicate line
                    // returns true without being added again.
                    if (totalLength.h < 240000L && sb.length() < 120000) {
                        if (seenLines.add(line)) {
                            // The running total grows before the size test, so a line that does
                            // not fit is still counted. With 119990 characters in the builder, a
                            // 15-character line needs 15 + 119990 + 1 > 120000 and returns false.
                            if ((totalLength.h += (long) line.length()) <= 240000L) {
                                boolean empty = sb.length() == 0;
                                int separator = empty ? 0 : 1;
                                if (line.length() + sb.length() + separator <= 120000) {
                                    if (!empty) {
                                        sb.append('\n');
                                    }
                                    sb.append(line);
                                    accepted = true;
                                }
                            }
                        } else {
                            accepted = true;
                        }
                    }
                    return accepted;
                }
                case 15: {
                    v0.k_2 handleState = (v0.k_2) this.first;
                    v0.x_2 handle = (v0.x_2) this.second;
                    ae.s_2 consumedRef = (ae.s_2) this.third;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                    // The change is consumed and the flag raised only when handleState.a accepts
                    // the position for this handle.
                    if (handleState.a(compose.ui.input.ChangeBridge.position(change), handle)) {
                        change.consume();
                        consumedRef.h = true;
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    v0.i1_2 selectionManager = (v0.i1_2) this.second;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                    Context context = (Context) this.first;
                    j0.a_2 menuBuilder = (j0.a_2) arg;
                    // menuBuilder.a() is called before and after the items are added, and each
                    // item is added only when its own condition holds.
                    menuBuilder.a();
                    l.i0_2 items = menuBuilder.a;
                    h0.u1_2 cutItem = h0.u1_2.Autofill;
                    boolean canCut = !g3.r0_2.d(selectionManager.n().b) && selectionManager.j()
                            && !(selectionManager.f instanceof l3.s_2) && selectionManager.h != null;
                    v0.e1_2 cutAction = new v0.e1_2(selectionManager, null, 1);
                    s0.x_2 cutLauncher = new s0.x_2(coroutineScope, cutAction, 1);
                    Resources resources = context.getResources();
                    v0.v0_2 cutCallback = new v0.v0_2(cutLauncher, null, 1);
                    if (canCut) {
                        Object cutKey = k0.e_2.a;
                        String string = resources.getString(android.R.string.cut);
                        items.a(new k0.d_2(cutKey, string, android.R.attr.actionModeCutDrawable, cutCallback));
                    }
                    h0.u1_2 copyItem = h0.u1_2.Autofill;
                    boolean canCopy = !g3.r0_2.d(selectionManager.n().b) && !(selectionManager.f instanceof l3.s_2)
                            && selectionManager.h != null;
                    v0.e1_2 copyAction = new v0.e1_2(selectionManager, null, 2);
                    s0.x_2 copyLauncher = new s0.x_2(coroutineScope, copyAction, 1);
                    Resources resources2 = context.getResources();
                    v0.v0_2 copyCallback = new v0.v0_2(copyLauncher, null, 1);
                    if (canCopy) {
                        Object copyKey = k0.e_2.b;
                        String string = resources2.getString(android.R.string.copy);
                        items.a(new k0.d_2(copyKey, string, android.R.attr.actionModeCopyDrawable, copyCallback));
                    }
                    h0.u1_2 pasteItem = h0.u1_2.Autofill;
                    boolean canPaste = selectionManager.j() && ((Boolean) selectionManager.x.getValue()).booleanValue()
                            && selectionManager.h != null;
                    v0.e1_2 pasteAction = new v0.e1_2(selectionManager, null, 3);
                    s0.x_2 pasteLauncher = new s0.x_2(coroutineScope, pasteAction, 1);
                    Resources resources3 = context.getResources();
                    v0.v0_2 pasteCallback = new v0.v0_2(pasteLauncher, null, 1);
                    if (canPaste) {
                        Object pasteKey = k0.e_2.c;
                        String string = resources3.getString(android.R.string.paste);
                        items.a(new k0.d_2(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteCallback));
                    }
                    h0.u1_2 selectAllItem = h0.u1_2.Autofill;
                    // Select-all is offered unless the selection end returned by g3.r0_2.e already
                    // equals the text length.
                    boolean canSelectAll = g3.r0_2.e(selectionManager.n().b) != selectionManager.n().a.i.length();
                    v0.l1_2 selectAllAction = new v0.l1_2(selectionManager, 0);
                    v0.l1_2 selectAllDismiss = new v0.l1_2(selectionManager, 1);
                    Resources resources4 = context.getResources();
                    v0.v0_2 selectAllCallback = new v0.v0_2(selectAllDismiss, selectAllAction, 1);
                    if (canSelectAll) {
                        Object selectAllKey = k0.e_2.d;
                        String string = resources4.getString(android.R.string.selectAll);
                        items.a(new k0.d_2(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                    }
                    h0.u1_2 autofillItem = h0.u1_2.Autofill;
                    boolean canAutofill = selectionManager.j() && g3.r0_2.d(selectionManager.n().b);
                    v0.l1_2 autofillAction = new v0.l1_2(selectionManager, 2);
                    Resources resources5 = context.getResources();
                    v0.v0_2 autofillCallback = new v0.v0_2(autofillAction, null, 1);
                    if (canAutofill) {
                        Object autofillKey = autofillItem.h;
                        String string = resources5.getString(autofillItem.i);
                        int icon = autofillItem.j;
                        items.a(new k0.d_2(autofillKey, string, icon, autofillCallback));
                    }
                    menuBuilder.a();
                    return Unit.INSTANCE;
                }
                case 17: {
                    HashMap cache = (HashMap) this.first;
                    OdfPackage odfPackage = (OdfPackage) this.second;
                    ae.s_2 truncatedRef = (ae.s_2) this.third;
                    String href = (String) arg;
                    Intrinsics.checkNotNullParameter(href, "href");
                    String content = null;
                    // Hrefs longer than 1024 characters, or flagged by the backslash test, resolve
                    // to null.
                    if (href.length() <= 1024 && !ie.m_2.Z0(href, '\\')) {
                        // Cached results, nulls included, are returned without reading again. Once
                        // 32 hrefs are cached, any new href resolves to null without touching the
                        // package.
                        if (cache.containsKey(href)) {
                            content = (String) cache.get(href);
                        } else if (cache.size() < 32) {
                            String text = odfPackage.readEntryText(href);
                            // Text over 16384 characters raises the shared truncated flag, and the
                            // cached copy is cut by h2.
                            if (text != null && text.length() > 16384) {
                                truncatedRef.h = true;
                            }
                            if (text != null) {
                                content = ie.m_2.h2(16384, text);
                            }
                            cache.put(href, content);
                        }
                    }
                    return content;
                }
                case 18: {
                    String entryName = (String) this.first;
                    String password = (String) this.second;
                    File target = (File) this.third;
                    MultiVolumeArchive archive = (MultiVolumeArchive) arg;
                    Intrinsics.checkNotNullParameter(archive, "archive");
                    boolean extracted = false;
                    // Link headers and headers for which h() holds are skipped. The first header
                    // whose normalized name matches is extracted, and the method returns false
                    // when none matches.
                    for (Object item : archive.headers()) {
                        o9.g_2 header = (o9.g_2) item;
                        if (header.h() || archive.isLink(header)) {
                            continue;
                        }
                        ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                        String fileName = header.f();
                        Intrinsics.checkNotNullExpressionValue(fileName, "getFileName(...)");
                        if (!Intrinsics.areEqual(ArchiveUtils.normalizeName(fileName), entryName)) {
                            continue;
                        }
                        // Headers for which i() holds need a password. Sizes over 536870912 are
                        // refused before the target file is opened.
                        if (header.i() && password == null) {
                            throw new RarPasswordException();
                        }
                        if (header.A > 536870912L) {
                            throw new ArchiveLimitException("Archive entry is too large to extract safely: ".concat(entryName));
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(target);
                        try {
                            ae.w_2 written = new ae.w_2(0);
                            // Writes go through a counting stream whose callback gets the running
                            // total and the entry name.
                            bg.l_2 countingStream = new bg.l_2(fileOutputStream, new ContextCallback(25, written, entryName));
                            boolean decrypt = header.i() && password != null;
                            ArchiveUtils.extract(archive, header, countingStream, decrypt);
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } finally {
                                pb.jb_2.d(fileOutputStream, thrown);
                            }
                        }
                        fileOutputStream.close();
                        extracted = true;
                        break;
                    }
                    return extracted;
                }
                case 19: {
                    ae.w_2 totalSize = (ae.w_2) this.first;
                    GeoReader geoReader = (GeoReader) this.second;
                    ArrayList headers = (ArrayList) this.third;
                    gd.m_2 archive = (gd.m_2) arg;
                    Intrinsics.checkNotNullParameter(archive, "archive");
                    // The size field is set before listing, from the archive's Z().
                    totalSize.h = archive.Z();
                    for (Object item : (Iterable) archive.T()) {
                        bg.q_2 entry = (bg.q_2) item;
                        // Every entry, even one later skipped, uses up one slot of the reader's
                        // limit. At the limit, truncated is set and the listing stops.
                        int count = geoReader.count;
                        boolean allowed;
                        if (count >= geoReader.limit) {
                            geoReader.truncated = true;
                            allowed = false;
                        } else {
                            count++;
                            geoReader.count = count;
                            allowed = true;
                        }
                        if (!allowed) {
                            break;
                        }
                        if (!entry.k) {
                            ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                            String name = ArchiveUtils.safeEntryName(entry.h);
                            if (name != null) {
                                // A name rejected by the filter marks the listing truncated, and
                                // once truncated is set, every later name is also dropped.
                                if (geoReader.truncated || !((PathFilter) geoReader.filter).matches(name)) {
                                    geoReader.truncated = true;
                                    name = null;
                                }
                            } else {
                                name = null;
                            }
                            if (name != null) {
                                long size = entry.w;
                                boolean directory = entry.j;
                                // With Unix mode bits stored, a file type of 0xA000 (40960) in the
                                // upper 16 bits marks a symlink.
                                boolean symlink = entry.r && (entry.s >>> 16 & 0xf000) == 40960;
                                Boolean encrypted = entry.y != null ? Boolean.valueOf(ArchiveUtils.isEncryptedEntry(entry)) : null;
                                Object modified;
                                // A timestamp that fails to decode becomes null instead of
                                // aborting the listing.
                                try {
                                    if (entry.m) {
                                        modified = entry.a().getTime();
                                    } else {
                                        modified = null;
                                    }
                                } catch (Throwable thrown) {
                                    modified = w7.u_2.H(thrown);
                                }
                                if (modified instanceof kotlin.Result.Failure) {
                                    modified = null;
                                }
                                Long modifiedTime = (Long) modified;
                                boolean multiVolume = archive.u();
                                headers.add(new ArchiveEntryInfo(name, size, directory, null, encrypted, modifiedTime, multiVolume,
                                        null, symlink, null, null, null, null, 32136));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    String layer = (String) this.first;
                    RawBytes rawBytes = (RawBytes) this.second;
                    LinkedHashMap extentsByLayer = rawBytes.extentsByLayer;
                    ae.x_2 transformRef = (ae.x_2) this.third;
                    List points = (List) arg;
                    Intrinsics.checkNotNullParameter(points, "ps");
                    Extents extents;
                    // The layer named "Model" uses the model extents, and every other layer uses
                    // its entry in the per-layer map.
                    if (layer.equals("Model")) {
                        extents = rawBytes.modelExtents;
                    } else {
                        extents = (Extents) extentsByLayer.get(layer);
                    }
                    double minY = Double.POSITIVE_INFINITY;
                    double minX;
                    if (extents != null) {
                        minX = extents.minX;
                    } else {
                        minX = Double.POSITIVE_INFINITY;
                    }
                    if (extents != null) {
                        minY = extents.minY;
                    }
                    double maxY = Double.NEGATIVE_INFINITY;
                    double maxX;
                    if (extents != null) {
                        maxX = extents.maxX;
                    } else {
                        maxX = Double.NEGATIVE_INFINITY;
                    }
                    if (extents != null) {
                        maxY = extents.maxY;
                    }
                    // Each point passes through the current transform. Points that are non-finite
                    // or beyond 1e12 in either axis add one Malformed warning each and leave the
                    // bounds unchanged.
                    for (Object item : points) {
                        Point2D point = ((Transform2D) transformRef.h).apply((Point2D) item);
                        double y = point.y;
                        double x = point.x;
                        if (Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE
                                && !(Math.abs(x) > 1E12) && !(Math.abs(y) > 1E12)) {
                            minX = Math.min(minX, x);
                            minY = Math.min(minY, y);
                            maxX = Math.max(maxX, x);
                            maxY = Math.max(maxY, y);
                        } else {
                            rawBytes.warnings.add(ConversionWarning.Malformed);
                        }
                    }
                    Map layerMap = extentsByLayer;
                    // Bounds are stored only when minX is finite, which means the layer already
                    // had extents or at least one point was accepted.
                    if (Math.abs(minX) <= Double.MAX_VALUE) {
                        Extents updated = new Extents(minX, minY, maxX, maxY);
                        if (layer.equals("Model")) {
                            rawBytes.modelExtents = updated;
                        } else {
                            layerMap.put(layer, updated);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21:
                    // Mode 21 needs the ActionRunner, the PDF bytes and the progress callback,
                    // captured in that order.
                    return rebuildPdfImages(arg);
                case 22:
                    // Mode 22 needs the result holder, the TableSelection and the SizeLimiter,
                    // captured in that order.
                    return extractTableText(arg);
                case 23: {
                    OfficeParser officeParser = (OfficeParser) this.first;
                    StyleTable styleTable = (StyleTable) this.second;
                    Map styles = (Map) this.third;
                    int offset = (Integer) arg;
                    // Binary search for the style of a character offset over the sorted range
                    // starts. It falls back to defaultName when no start is at or before the
                    // offset. With starts [0, 10, 25] and offset 12, index 1 wins.
                    int low = 0;
                    int high = officeParser.size - 1;
                    String styleName = (String) officeParser.defaultName;
                    // Finds the last range starting at or before the offset.
                    while (low <= high) {
                        int mid = low + high >>> 1;
                        if (((int[]) officeParser.starts)[mid] <= offset) {
                            styleName = ((String[]) officeParser.names)[mid];
                            low = mid + 1;
                            continue;
                        }
                        high = mid - 1;
                    }
                    // If the style name has no entry in the table, the captured map is returned
                    // unchanged.
                    if (styleName != null) {
                        Map named = (Map) styleTable.stylesByName.get(styleName);
                        if (named != null) {
                            styles = named;
                        }
                    }
                    return styles;
                }
                case 24: {
                    ContentLimiter contentLimiter = (ContentLimiter) this.first;
                    byte[] codeMap = (byte[]) this.second;
                    GlyphMap glyphMap = (GlyphMap) this.third;
                    int code = (Integer) arg;
                    contentLimiter.verifyActive();
                    // With a code map, code c is replaced by the big-endian pair at bytes 2c and
                    // 2c + 1. For code 3 with bytes 0x00 and 0x41 at indexes 6 and 7, the result
                    // is 65. A code outside the table becomes -1.
                    if (codeMap != null) {
                        if (code >= 0 && code < codeMap.length / 2) {
                            int index = code * 2;
                            code = (codeMap[index] & 0xff) << 8 | codeMap[index + 1] & 0xff;
                        } else {
                            code = -1;
                        }
                    }
                    String character = null;
                    Number codePoint = ld.m_2.L0(code, glyphMap.codePoints);
                    if (codePoint != null) {
                        // A negative code point counts as unmapped. Character.toChars also
                        // produces surrogate pairs for code points above the BMP.
                        if (codePoint.intValue() < 0) {
                            codePoint = null;
                        }
                        if (codePoint != null) {
                            char[] chars = Character.toChars(codePoint.intValue());
                            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                            character = new String(chars);
                        }
                    }
                    return character;
                }
                case 25: {
                    String ownerId = (String) this.first;
                    StreamLedgerCoordinator coordinator = (StreamLedgerCoordinator) this.second;
                    SessionHandle sessionHandle = (SessionHandle) this.third;
                    LedgerRecord ledgerRecord = (LedgerRecord) arg;
                    Intrinsics.checkNotNullParameter(ledgerRecord, "record");
                    boolean matches = false;
                    // A record matches only when it belongs to the owner, is active, has no error
                    // and is not cancelled, and when the session's current pin equals the pin of
                    // the render registered for it.
                    if (Intrinsics.areEqual(ledgerRecord.ownerId, ownerId) && ledgerRecord.active && ledgerRecord.error == null
                            && !ledgerRecord.cancelled) {
                        boolean samePin;
                        // The render lookup and its pin are read under the coordinator's lock.
                        synchronized (coordinator.lock) {
                            StreamRender streamRender = (StreamRender) coordinator.renders.get(sessionHandle.getSessionId());
                            samePin = Intrinsics.areEqual(streamRender != null ? streamRender.currentPin() : null,
                                    StreamLedgerCoordinator.pinOf(sessionHandle));
                        }
                        if (samePin) {
                            matches = true;
                        }
                    }
                    return matches;
                }
                case 26:
                    // Mode 26 needs the input stream, the entry name list and the Edits, captured
                    // in that order.
                    return writeTarArchive(arg);
                default: {
                    OoxmlPackage ooxmlPackage = (OoxmlPackage) this.first;
                    Map relationships = (Map) this.second;
                    String basePath = (String) this.third;
                    String id = (String) arg;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // An id that names an existing part is returned as it is. Otherwise an
                    // internal relationship with a resolved target wins. Everything else becomes
                    // basePath + "#" + id.
                    if (!ooxmlPackage.hasPart(id)) {
                        OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(id);
                        if (relationship != null) {
                            OoxmlRelationship internal = null;
                            if (!relationship.isExternal()) {
                                internal = relationship;
                            }
                            if (internal != null) {
                                String target = internal.resolvedTarget;
                                if (target != null) {
                                    return target;
                                }
                            }
                        }
                        id = basePath + "#" + id;
                    }
                    return id;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of the call only marks this path
            // as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the lambda bodies without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable object propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
