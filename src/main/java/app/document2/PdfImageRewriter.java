/*
 * Rewrites a parsed PDF object by object into a new output stream, replacing suitable image
 * streams with smaller JPEG data, then writes a fresh cross-reference table and trailer.
 * rewritePdf makes three passes over the document. The first collects page content streams. The
 * second finds mask targets and counts images. The third writes every object, classifying each
 * image stream and asking compressImage for a replacement. compressImage takes one of four decode
 * paths (a JPEG 2000 decoder, a PdfImageCompressor, a row decoder in this class, or the Android
 * bitmap decoder) and returns either a ReplacementImage or the reason the image was skipped. A
 * position counter shared by writeString and the raw stream writes tracks each object's byte
 * offset for the table.
 */
package app.document2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import app.coroutine.jobs.HashUtil;
import app.docs.FootnoteReader;
import app.document.DocumentUtils;
import app.ledger.TaskDispatcher;
import app.media3.BitStreamReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.sequence.ObjectIdIterator;
import app.sequence.ObjectIdRange;
import app.traversal.Image2;
import app.traversal.Info;
import app.traversal.JpxDecoder;
import app.traversal.Limits;
import builders.LongAppender;
import constants.ArrayUtils;
import constants.CollectionUtils;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.ViewerLambda;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a PDF anew, re-encoding eligible images as JPEG and rebuilding the cross-reference table.
 */
public abstract class PdfImageRewriter {

    public static final List maskKeys = ComposeUtilsKt.listOfElements(new String[]{"SMask", "Mask"});

    /**
     * Case-insensitive pattern for the names /DefaultRGB, /DefaultGray and /DefaultCMYK, joined as
     * alternatives after a slash. A lookahead follows that requires whitespace, NUL, a PDF
     * delimiter or the end of text, so a longer name that merely starts with one of them doesn't
     * match. A hit anywhere in the document sets usesDefaultColorSpace, which compressImage
     * receives as workspaceReserved.
     */
    public static final kotlin.text.Regex filterPattern = new kotlin.text.Regex(CollectionUtils.joinElements(ComposeUtilsKt.listOfElements(new String[]{"DefaultRGB", "DefaultGray", "DefaultCMYK"}), "|", "/(?:", ")(?=[\\s\\x00/<>\\[\\]()%]|$)", new ObjectFormatter(23), 24), kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Returns null whenever the document can't be read or written completely: no header, no pages,
     * an unreadable object, an offset too large, nothing written or an oversized table. Otherwise
     * out holds the whole new file, and the SizeStats compares input and output sizes and counts
     * images. isCancelled is called at each step but its result is never read, so cancelling has
     * to act from inside that call. progressReporter receives (done, total) pairs.
     */
    public static final SizeStats rewritePdf(PdfDocument2 doc, BufferedOutputStream out, FileParsers codec, Settings2 settings, long pixelBudget, kotlin.jvm.functions.Function0 isCancelled, kotlin.jvm.functions.Function2 progressReporter, ViewerSaveOutbox bitmapRenderer) throws IOException {
        Integer zero = 0;
        int objectCount = doc.objectCount;
        String versionHeader = doc.readHeaderVersion();
        if (versionHeader == null) {
            return null;
        }
        ArrayList pageObjectNumbers = doc.listPages();
        if (pageObjectNumbers == null) {
            return null;
        }
        // An empty page list is treated like a missing one, so a document without pages also gives
        // null.
        ArrayList list = pageObjectNumbers.isEmpty() ? null : pageObjectNumbers;
        if (list == null) {
            return null;
        }
        // Objects used as page content streams; inline images are looked for in these
        HashSet contentObjects = new HashSet();
        for (int index = 0; index < list.size(); index++) {
            int pageObjNum = ((Number) list.get(index)).intValue();
            isCancelled.invoke();
            TimeRange entry = doc.readObject(pageObjNum);
            if (entry != null) {
                String str = entry.label;
                if (str != null) {
                    // A page's Contents is a reference to one stream, a reference to an array
                    // object of stream references, or an inline array. All three shapes add object
                    // numbers to contentObjects.
                    String val = getDictValue(str, "Contents");
                    if (val != null) {
                        kotlin.text.Regex regex = PdfDocument2.indirectRefPattern;
                        kotlin.Pair partsOrNull = PdfRepairer.parseIndirectRef(val);
                        if (partsOrNull != null) {
                            TimeRange streamEntry = doc.readObject(((Number) partsOrNull.getFirst()).intValue());
                            if (streamEntry != null) {
                                String dictionaryText = streamEntry.label;
                                // A referenced object with stream data is itself the content
                                // stream. One without stream data is read as an array object, and
                                // its text is parsed for references.
                                if (streamEntry.hasStart()) {
                                    contentObjects.add(partsOrNull.getFirst());
                                } else if (StringUtils2.startsWith(dictionaryText, "[", false)) {
                                    PdfObjectParser parser = PdfObjectParser.INSTANCE;
                                    ArrayList arrayList = PdfObjectParser.parseRefList(objectCount, dictionaryText);
                                    Iterator it2 = arrayList.iterator();
                                    while (it2.hasNext()) {
                                        contentObjects.add(((kotlin.Pair) it2.next()).getFirst());
                                    }
                                }
                            }
                        } else {
                            // A Contents value that isn't a single reference is parsed directly as
                            // an inline array of references.
                            PdfObjectParser parser2 = PdfObjectParser.INSTANCE;
                            ArrayList refsIn = PdfObjectParser.parseRefList(objectCount, val);
                            Iterator it3 = refsIn.iterator();
                            while (it3.hasNext()) {
                                contentObjects.add(((kotlin.Pair) it3.next()).getFirst());
                            }
                        }
                    }
                }
            }
        }
        // Reports zero of zero because the image total isn't known yet.
        progressReporter.invoke(zero, zero);
        // Objects used as masks of other images
        HashSet softMaskObjects = new HashSet();
        // Second pass over every object number. It must finish before writing starts, because the
        // mask set and the default-color-space flag decide how images with low object numbers are
        // treated.
        ObjectIdRange objectIds = doc.objectSequence();
        ObjectIdIterator it4 = new ObjectIdIterator(objectIds);
        boolean usesDefaultColorSpace = false;
        int imagesConsidered = 0;
        while (it4.hasNext()) {
            int i = ((Number) it4.next()).intValue();
            isCancelled.invoke();
            TimeRange pdfObj = doc.readObject(i);
            if (pdfObj == null) {
                // Any unreadable object aborts the whole rewrite rather than leaving a gap in the
                // output.
                return null;
            }
            String dict = pdfObj.label;
            // Once a match is seen the flag stays true and the regex is no longer run.
            if (!usesDefaultColorSpace) {
                usesDefaultColorSpace = filterPattern.containsMatchIn(dict);
            }
            // imagesConsidered counts only streams whose Subtype is /Image. It feeds both the
            // progress total and the image count in the result.
            if (pdfObj.hasStart() && le.k_2.c(getDictValue(dict, "Subtype"), "/Image")) {
                imagesConsidered++;
                for (String maskKey : (List<String>) maskKeys) {
                    String masked = getDictValue(dict, maskKey);
                    if (masked != null) {
                        kotlin.text.Regex regex2 = PdfDocument2.indirectRefPattern;
                        // Only indirect references are recorded; a mask given inline, such as an
                        // array, adds nothing.
                        kotlin.Pair target = PdfRepairer.parseIndirectRef(masked);
                        if (target != null) {
                            softMaskObjects.add(target.getFirst());
                        }
                    }
                }
            }
        }
        // Both arrays are indexed by object number, so object numbers must stay below objectCount.
        // An offset of 0 means the object wasn't written. The header is written first, so no
        // written object can start at offset 0.
        long[] offsets = new long[objectCount];
        int[] generations = new int[objectCount];
        le.v_2 pos = new le.v_2(0);
        // Writes the version header and then a comment line of characters above 127. writeString
        // turns each char into one Latin-1 byte.
        writeString(out, pos, versionHeader.concat("\n%\u00e2\u00e3\u00cf\u00d3\n"));
        // perImage caps the pixels of one decoded image, and maxDim is passed to compressImage as
        // maxBytes, the largest stored length it will load. With a budget of 240,000,000, perImage
        // is 10,000,000 and maxDim is 15,000,000. The clamp keeps maxDim at most 33554432, and the
        // floor keeps perImage at least 1.
        long perImage = pixelBudget / 24;
        if (perImage < 1) {
            perImage = 1;
        }
        int maxDim = (int) MathUtils.clampLong(pixelBudget / 16, 0L, 33554432L);
        HashSet set = new HashSet();
        // One progress step per image plus one for the table and trailer; the report at the very
        // end fills that last step.
        int progressMax = imagesConsidered + 1;
        progressReporter.invoke(zero, progressMax);
        ObjectIdRange objectIds2 = doc.objectSequence();
        ObjectIdIterator it6 = new ObjectIdIterator(objectIds2);
        int objectsWritten = 0;
        int lastObj = 0;
        int imagesReplaced = 0;
        int imagesEligible = 0;
        int inlineImages = 0;
        int imagesProcessed = 0;
        while (it6.hasNext()) {
            int i = ((Number) it6.next()).intValue();
            isCancelled.invoke();
            TimeRange pdfObj = doc.readObject(i);
            if (pdfObj == null) {
                return null;
            }
            String dict = pdfObj.label;
            long length = pdfObj.length;
            String type = pdfObj.hasStart() ? getDictValue(dict, "Type") : null;

            // Cross-reference streams and object streams are left out because a classic table is
            // written at the end. They keep offset 0 and so become free entries.
            if (le.k_2.c(type, "/XRef") || le.k_2.c(type, "/ObjStm")) {
                continue;
            }
            // An offset above 9999999999 can't fit the ten-digit offset field of a classic
            // cross-reference entry, so the rewrite gives up.
            if (pos.g > 9999999999L) {
                return null;
            }
            offsets[i] = pos.g;
            // pdfObj.height serves as the generation number, both in the table and in
            // compressImage's soft mask check.
            generations[i] = pdfObj.height;
            objectsWritten++;
            writeString(out, pos, i + " " + pdfObj.height + " obj\n");
            // Objects without stream data are copied unchanged as their text.
            if (!pdfObj.hasStart()) {
                writeString(out, pos, dict);
            } else {
                boolean isImage = le.k_2.c(getDictValue(dict, "Subtype"), "/Image");
                String filterName = isImage ? getFilterName(pdfObj) : null;
                ReplacementImage replacement = null;
                ImageSkipReason skipReason = null;
                if (isImage) {
                    ImageDictionary info = new ImageDictionary(dict, filterName);
                    ImageSkipReason disqualifyReason;

                    // The checks run in a fixed order and the first that applies names the reason,
                    // so an image that is both a mask target and CMYK reports Transparency.
                    // isValueAbsentOrIn is true when the key holds something other than the listed
                    // values, or when the dictionary can't be read. This line therefore rejects
                    // mask targets, images with any Mask, images whose ImageMask isn't false, and
                    // images whose SMaskInData isn't 0.
                    if (softMaskObjects.contains(i) || isValueAbsentOrIn(dict, "Mask", "null") || isValueAbsentOrIn(dict, "ImageMask", "false", "null") || isValueAbsentOrIn(dict, "SMaskInData", "0", "null")) {
                        disqualifyReason = ImageSkipReason.Transparency;
                    } else if (le.k_2.c(info.colorSpace, "/DeviceCMYK") && !info.hasColorTransform) {
                        disqualifyReason = ImageSkipReason.Cmyk;
                    } else if (!info.usesPredictor && !info.isJpx && !le.k_2.c(filterName, "DCTDecode")) {
                        disqualifyReason = ImageSkipReason.OtherFilter;
                    } else if (!info.isJpx && info.bitsPerComponent != 8 && (!info.usesPredictor || info.bitsPerComponent != 16)) {
                        disqualifyReason = ImageSkipReason.BitDepth;
                    } else if (!le.k_2.c(info.colorSpace, "/DeviceRGB") && !le.k_2.c(info.colorSpace, "/DeviceGray") && !info.hasColorTransform && (!info.isJpx || info.colorSpace != null || isValueAbsentOrIn(dict, "ColorSpace", "null"))) {
                        disqualifyReason = ImageSkipReason.ColorSpace;
                    } else if ((!info.hasColorTransform && !info.isJpx && isValueAbsentOrIn(dict, "Decode", "null")) || isValueAbsentOrIn(dict, "F", "null") || (!le.k_2.c(filterName, "FlateDecode") && !info.hasColorTransform && (isValueAbsentOrIn(dict, "DecodeParms", "null") || isValueAbsentOrIn(dict, "DP", "null")))) {
                        disqualifyReason = ImageSkipReason.DecodeMapping;
                    } else if (!info.isJpx && length < 4096L) {
                        disqualifyReason = ImageSkipReason.AlreadySmall;
                    } else {
                        disqualifyReason = null;
                    }

                    skipReason = disqualifyReason;
                    if (disqualifyReason == null) {
                        imagesEligible++;
                        try {
                            // Only eligible images reach compressImage, whose pair holds either a
                            // replacement or a reason. A read failure becomes DecodeFailed and
                            // running out of memory becomes Workspace. Either way the original
                            // stream is kept and the rewrite continues.
                            kotlin.Pair result = compressImage(doc, pdfObj, info, codec, settings, bitmapRenderer, usesDefaultColorSpace, perImage, maxDim, isCancelled);
                            replacement = (ReplacementImage) result.getFirst();
                            skipReason = (ImageSkipReason) result.getSecond();
                        } catch (IOException unused) {
                            replacement = null;
                            skipReason = ImageSkipReason.DecodeFailed;
                        } catch (OutOfMemoryError unused) {
                            replacement = null;
                            skipReason = ImageSkipReason.Workspace;
                        }
                    }
                }
                // A reason always wins, so a pair carrying both a replacement and a reason still
                // keeps the original stream.
                if (skipReason != null) {
                    replacement = null;
                }
                if (isImage) {
                    if (skipReason != null) {
                        set.add(skipReason);
                    }
                } else if (contentObjects.contains(i) || le.k_2.c(getDictValue(dict, "Subtype"), "/Form")) {
                    String filterName2 = getFilterName(pdfObj);
                    boolean isUnfiltered = le.k_2.c(filterName2, "Unfiltered");
                    ImageSkipReason inlineReason = ImageSkipReason.Inline;

                    // Looks at the start of the content stream for an inline image (BI ... ID)
                    ImageTrial trial = null;
                    // The labeled block lets each failure jump past the scan with trial still
                    // null.
                    scan:
                    {
                        InputStream input;
                        // Only unfiltered and Flate streams can be read here; any other filter
                        // skips the scan.
                        if (isUnfiltered) {
                            input = doc.openStreamReader(pdfObj, isCancelled);
                        } else if (le.k_2.c(filterName2, "FlateDecode")) {
                            input = new InflaterStream(doc.openStreamReader(pdfObj, isCancelled), 6);
                        } else {
                            break scan;
                        }

                        String streamText;
                        try {
                            try {
                                // Reads at most the first 16384 decoded bytes, so an inline image
                                // that starts later is not found.
                                byte[] buffer = new byte[16384];
                                int readBytes = 0;
                                while (readBytes < 16384) {
                                    int read = input.read(buffer, readBytes, 16384 - readBytes);
                                    if (read <= 0) {
                                        break;
                                    }
                                    readBytes += read;
                                }

                                byte[] data = Arrays.copyOf(buffer, readBytes);
                                // Latin-1 maps each byte to one char, so string indexes equal byte
                                // offsets in the decoded data.
                                streamText = DocumentUtils2.toLatin1String(data);
                            } catch (Throwable th) {
                                DocumentUtils.closeFinally(input, th);
                                throw th;
                            }
                            input.close();
                        } catch (IOException unused2) {
                            break scan;
                        }

                        int tokenStart = -1;
                        int i2 = 0;
                        // Tokenizer loop. Spaces, NUL and other PDF whitespace are skipped, and a
                        // % comment runs to the end of its line. Every other token is read whole
                        // by readObjectAt, and an empty or unreadable token ends the scan.
                        while (i2 < streamText.length()) {
                            isCancelled.invoke();
                            char c = streamText.charAt(i2);
                            if (c == 0 || c == ' ') {
                                i2++;
                                continue;
                            }
                            if (c == '%') {
                                while (i2 < streamText.length() && !StringUtils.containsChar("\r\n", streamText.charAt(i2))) i2++;
                                continue;
                            }
                            if (c == '\t' || c == '\n' || c == '\f' || c == '\r') {
                                i2++;
                                continue;
                            }

                            String token = PdfObjectParser2.readObjectAt(i2, streamText);
                            if (token == null || token.length() == 0) {
                                break;
                            }

                            // BI marks where the inline dictionary begins, and the first ID after
                            // it closes it. The dictionary text is wrapped in << >> so the
                            // dictionary helpers can read both the abbreviated and the full key
                            // names.
                            if (token.equals("BI") && tokenStart < 0) tokenStart = i2 + token.length();
                            else if (token.equals("ID") && tokenStart >= 0) {
                                String dict2 = streamText.substring(tokenStart, i2);
                                String dictionaryText = "<< " + dict2 + " >>";
                                String filterValue = getDictValue(dictionaryText, "F");
                                if (filterValue == null) filterValue = getDictValue(dictionaryText, "Filter");
                                String normFilter = normalizeFilter(filterValue);
                                // A filter name normalizeFilter doesn't know becomes Other, while
                                // no filter at all becomes Unfiltered.
                                if (normFilter == null) normFilter = (getDictValue(dictionaryText, "F") == null && getDictValue(dictionaryText, "Filter") == null) ? "Unfiltered" : "Other";

                                String widthStr = getDictValue(dictionaryText, "W");
                                if (widthStr == null) widthStr = getDictValue(dictionaryText, "Width");
                                Long width = widthStr != null ? StringUtils2.parseLongOrNull(widthStr) : null;

                                String heightStr = getDictValue(dictionaryText, "H");
                                if (heightStr == null) heightStr = getDictValue(dictionaryText, "Height");
                                Long height = heightStr != null ? StringUtils2.parseLongOrNull(heightStr) : null;

                                String bpcStr = getDictValue(dictionaryText, "BPC");
                                if (bpcStr == null) bpcStr = getDictValue(dictionaryText, "BitsPerComponent");
                                Long bpc = bpcStr != null ? StringUtils2.parseLongOrNull(bpcStr) : null;

                                String csStr = getDictValue(dictionaryText, "CS");
                                if (csStr == null) csStr = getDictValue(dictionaryText, "ColorSpace");

                                int components = 0;
                                if (csStr != null) {
                                    // The switch matches on the string's hash code and confirms
                                    // with equals. Any name outside the six listed leaves
                                    // components at 0, which prevents a raw size.
                                    switch (csStr.hashCode()) {
                                        case -78229023:
                                            if (csStr.equals("/DeviceCMYK")) components = 4;
                                            break;
                                        case -78074008:
                                            if (csStr.equals("/DeviceGray")) components = 1;
                                            break;
                                        case 1528:
                                            if (csStr.equals("/G")) components = 1;
                                            break;
                                        case 1481246:
                                            if (csStr.equals("/RGB")) components = 3;
                                            break;
                                        case 45478315:
                                            if (csStr.equals("/CMYK")) components = 4;
                                            break;
                                        case 1382964008:
                                            if (csStr.equals("/DeviceRGB")) components = 3;
                                            break;
                                    }
                                }

                                Long rawBytes = null;
                                // The raw size is computed only for unfiltered data with sane
                                // values: width and height from 1 to 32000000, 1 to 16 bits, and a
                                // known color space. Each row is rounded up to whole bytes. 100
                                // RGB pixels at 8 bits give (2400 + 7) / 8 = 300 bytes, and a
                                // height of 50 makes 15000.
                                if (normFilter.equals("Unfiltered") && width != null && height != null && bpc != null) {
                                    long w = width;
                                    if (1 <= w && w < 32000001 && 1 <= height && height < 32000001 && 1 <= bpc && bpc < 17 && components > 0) {
                                        rawBytes = ((bpc * width * components + 7) / 8) * height;
                                    }
                                }
                                // Only the first inline image in a stream is recorded, and the
                                // loop stops here.
                                trial = new ImageTrial(pdfObj.width, normFilter, rawBytes, null, inlineReason);
                                break;
                            }
                            i2 += token.length();
                        }
                    }

                    // Each content stream adds at most one to inlineImages, which joins the image
                    // total in SizeStats.
                    if (trial != null) {
                        inlineImages++;
                        set.add(inlineReason);
                    }
                }

                // The new dictionary gets entries for the JPEG's own size, DeviceRGB, 8 bits,
                // DCTDecode and the new Length. Entries that only described the old encoding are
                // removed, while others such as SMask stay.
                if (replacement != null) {
                    byte[] jpeg = replacement.jpegBytes;
                    PdfObjectParser parser4 = PdfObjectParser.INSTANCE;
                    dict = parser4.prependDictEntry(dict, "Width", String.valueOf(replacement.width));
                    dict = parser4.prependDictEntry(dict, "Height", String.valueOf(replacement.height));
                    dict = parser4.prependDictEntry(dict, "ColorSpace", "/DeviceRGB");
                    dict = parser4.prependDictEntry(dict, "BitsPerComponent", "8");
                    dict = parser4.prependDictEntry(dict, "Filter", "/DCTDecode");
                    dict = parser4.prependDictEntry(dict, "Length", String.valueOf(jpeg.length));
                    dict = parser4.removeKey(dict, "DecodeParms");
                    dict = parser4.removeKey(dict, "DP");
                    dict = parser4.removeKey(dict, "Decode");
                    dict = parser4.removeKey(dict, "ImageMask");
                    dict = parser4.removeKey(dict, "SMaskInData");

                    // The JPEG bytes bypass writeString, so pos is advanced by hand to keep the
                    // later offsets right.
                    writeString(out, pos, dict);
                    writeString(out, pos, "\nstream\n");
                    out.write(jpeg, 0, jpeg.length);
                    pos.g += (long) jpeg.length;
                    imagesReplaced++;
                } else {
                    writeString(out, pos, dict);
                    writeString(out, pos, "\nstream\n");
                    // Unchanged streams are copied byte for byte from the source, and pos advances
                    // by the stored length.
                    doc.copyRange(pdfObj.start, pdfObj.length, out, isCancelled);
                    pos.g += length;
                }
                writeString(out, pos, "\nendstream");
                // Progress counts every image stream written, replaced or not, which matches the
                // imagesConsidered total.
                if (isImage) {
                    imagesProcessed++;
                    progressReporter.invoke(imagesProcessed, progressMax);
                }
            }
            writeString(out, pos, "\nendobj\n");
            // lastObj holds the last object number written, which sets the table size.
            lastObj = i;
        }

        // An output with no objects, or a table that isXrefTooLarge rejects, ends with null.
        if (objectsWritten == 0) return null;
        PdfCrypto crypto = PdfCrypto.INSTANCE;
        if (PdfCrypto.isXrefTooLarge(lastObj, objectsWritten)) {
            return null;
        }

        // The table's own offset must also fit in ten digits, because startxref points at it.
        long xrefOffset = pos.g;
        if (xrefOffset > 9999999999L) {
            return null;
        }

        int xrefTableSize = lastObj + 1;
        // One subsection starting at object 0 with lastObj + 1 entries.
        writeString(out, pos, "xref\n0 " + xrefTableSize + "\n");

        if (lastObj >= 0) {
            int next = 1;
            int i = 0;
            while (true) {
                isCancelled.invoke();
                // A non-zero offset marks a written object, which gets an in-use entry with its
                // generation. Unwritten numbers form the free list, each pointing at the next
                // unwritten number, or at 0 after the last one. With objects 1, 2 and 4 written,
                // entry 0 scans past 1 and 2 and points at 3 with generation 65535. Entry 3 scans
                // past 4, runs off the end, and points at 0 with generation 1.
                if (offsets[i] != 0) {
                    writeString(out, pos, Decoder.formatXrefEntry(offsets[i], generations[i], 'n'));
                } else {
                    // Free entries point at the next free object number, or 0 for the last one
                    next = Math.max(next, i + 1);
                    while (next <= lastObj && offsets[next] != 0) next++;
                    writeString(out, pos, Decoder.formatXrefEntry(next <= lastObj ? next : 0L, i == 0 ? 65535 : 1, 'f'));
                }
                if (i == lastObj) break;
                i++;
            }
        }

        // The trailer carries Size, the document's Root reference, and Info and ID when the source
        // had them. Then comes startxref with the table offset.
        StringBuilder trailerBuilder = HashUtil.buildTrailerHeader(xrefTableSize, "trailer\n<< /Size ", " /Root ");
        trailerBuilder.append(doc.rootRef);
        String infoRef = doc.infoRef;
        if (infoRef != null) {
            trailerBuilder.append(" /Info ");
            trailerBuilder.append(infoRef);
        }
        String idRef = doc.idRef;
        if (idRef != null) {
            trailerBuilder.append(" /ID ");
            trailerBuilder.append(idRef);
        }

        writeString(out, pos, LongAppender.appendBetween(xrefOffset, " >>\nstartxref\n", "\n%%EOF\n", trailerBuilder));
        out.flush();
        progressReporter.invoke(progressMax, progressMax);
        // Returns the input length, the output length, images replaced, and images that passed the
        // checks. It also gives the count of image streams plus content streams holding an inline
        // image, and the set of distinct skip reasons.
        return new SizeStats(doc.fileLength, pos.g, imagesReplaced, imagesEligible, imagesConsidered + inlineImages, set);
    }

    /**
     * Every text write goes through here so that pos.g always equals the bytes written. Latin-1
     * conversion lets chars 0 to 255 stand for raw bytes.
     */
    public static final void writeString(BufferedOutputStream out, le.v_2 pos, String text) throws IOException {
        byte[] bytes = DocumentUtils2.toLatin1Bytes(text);
        out.write(bytes, 0, bytes.length);
        pos.g += (long) bytes.length;
    }

    /**
     * Null means the Filter entry couldn't be read, and Unfiltered means there is none. Otherwise
     * the normalized name is returned, which is null for a filter normalizeFilter doesn't know.
     */
    public static final String getFilterName(TimeRange obj) {
        StrictPdfDictionaryValue filterValue = PdfObjectParser.INSTANCE.getOptionalValue(obj.label, "Filter");
        if (filterValue == null) return null;
        if (!filterValue.present) return "Unfiltered";
        String raw = filterValue.raw;
        return normalizeFilter(raw != null ? StringUtils.trimToBuilder(raw).toString() : null);
    }

    /**
     * Reads a stream's decode parameters under either key name. Java null signals something
     * unusable: an unreadable entry, or both keys set at once. The text null means no parameters
     * were given. An array yields only its first element, matching normalizeFilter's first-filter
     * rule.
     */
    public static final String getDecodeParms(String dict) {
        PdfObjectParser parser = PdfObjectParser.INSTANCE;
        StrictPdfDictionaryValue decodeParms = parser.getOptionalValue(dict, "DecodeParms");
        if (decodeParms == null) return null;
        String parms = decodeParms.raw;
        String parmsStr = parms != null ? StringUtils.trimToBuilder(parms).toString() : null;

        StrictPdfDictionaryValue dfParms = parser.getOptionalValue(dict, "DP");
        if (dfParms == null) return null;
        String raw = dfParms.raw;
        String dfStr = raw != null ? StringUtils.trimToBuilder(raw).toString() : null;

        // Only one of the two spellings may be given
        if (parmsStr != null && dfStr != null) return null;
        String result = parmsStr != null ? parmsStr : dfStr;
        // Absent keys give the text null rather than Java null, so callers can tell "no
        // parameters" from "unreadable".
        if (result == null) return "null";
        if (!StringUtils2.startsWith(result, "[", false)) return result;

        ArrayList tokens = PdfObjectParser2.readArrayItems(1, result);
        return tokens != null ? (String) CollectionUtils.firstElement(tokens) : null;
    }

    /**
     * Returns true when the key has a value other than the allowed ones, or when the dictionary can't be read.
     */
    public static final boolean isValueAbsentOrIn(String dict, String key, String... allowed) {
        StrictPdfDictionaryValue value = PdfObjectParser.INSTANCE.getOptionalValue(dict, key);
        if (value == null) return true;
        // A missing key counts as allowed and gives false, the same outcome as a value listed in
        // allowed.
        if (!value.present) return false;
        String raw = value.raw;
        String trimmed = raw != null ? StringUtils.trimToBuilder(raw).toString() : null;
        return !ArrayUtils.containsItem(allowed, trimmed);
    }

    /**
     * Only the first filter of an array counts, so [/FlateDecode /DCTDecode] yields FlateDecode.
     * The abbreviations used by inline images map to the same full name without the slash, and
     * anything else gives null.
     */
    public static final String normalizeFilter(String filter) {
        String target = filter;
        if (target != null && StringUtils2.startsWith(target, "[", false)) {
            ArrayList items = PdfObjectParser2.readArrayItems(1, target);
            target = items != null ? (String) CollectionUtils.firstElement(items) : null;
        }
        if (target == null) return null;
        switch (target) {
            case "/Fl": case "/FlateDecode": return "FlateDecode";
            case "/DCT": case "/DCTDecode": return "DCTDecode";
            case "/JPXDecode": return "JPXDecode";
            case "/RunLengthDecode": case "/RL": return "RunLengthDecode";
            case "/LZW": case "/LZWDecode": return "LZWDecode";
            case "/CCF": case "/CCITTFaxDecode": return "CCITTFaxDecode";
            case "/JBIG2Decode": return "JBIG2Decode";
            case "/A85": case "/ASCII85Decode": return "ASCII85Decode";
            case "/AHx": case "/ASCIIHexDecode": return "ASCIIHexDecode";
            default: return null;
        }
    }

    /**
     * Null covers both a missing key and an unreadable dictionary. Callers that must tell these
     * apart use getOptionalValue directly.
     */
    public static final String getDictValue(String dict, String key) {
        StrictPdfDictionaryValue c = PdfObjectParser.INSTANCE.getOptionalValue(dict, key);
        if (c == null) return null;
        String raw = c.raw;
        if (raw != null) return StringUtils.trimToBuilder(raw).toString();
        return null;
    }

    /**
     * Returns (replacement, null) on success or (null, reason) on failure. workspaceReserved is
     * the document-wide default color space flag, maxPixels is the per-image pixel cap, and
     * maxBytes is the largest stored length to load. A success has passed the size checks and,
     * when a rasterizer was built, a visual comparison against the original.
     */
    public static final kotlin.Pair compressImage(PdfDocument2 doc, TimeRange originalObject, ImageDictionary info, FileParsers codec, Settings2 settings, ViewerSaveOutbox bitmapRenderer, boolean workspaceReserved, long maxPixels, int maxBytes, kotlin.jvm.functions.Function0 isCancelled) throws IOException {
        String dict = originalObject.label;
        long originalLength = originalObject.length;
        int width = info.width;
        int height = info.height;
        String filter = info.filter;
        ImageSkipReason unknownFailure = ImageSkipReason.DecodeFailed;
        // Zero or negative dimensions can't be decoded, so they count as DecodeFailed.
        if (width <= 0 || height <= 0) return new kotlin.Pair(null, unknownFailure);

        ImageSkipReason workspace = ImageSkipReason.Workspace;
        // Predictor images must stay within 32,000,000 pixels and 65536 bytes per row, or the
        // method ends with Workspace at the bottom. For 8-bit RGB, a width of 21845 passes with
        // 65535 bytes, while 21846 fails with 65538.
        if (!info.usesPredictor || (info.pixelCount <= 32000000L && info.bitsPerComponent / 8 * ((long) info.components * width) <= 65536L)) {
            Limits jpxDefaults = null;
            if (info.isJpx) {
                // For JPX, the pixel limit is the smaller of the Limits default and maxPixels.
                Limits original = new Limits(0L, 0L, 511);
                jpxDefaults = Limits.copy(original, Math.min(original.maxPixels, maxPixels), 0L, 0L, 510);
            }

            ImageSkipReason jpx2000 = ImageSkipReason.Jpeg2000PixelLimit;
            if (jpxDefaults != null) {
                // JPX images get their size check here because the AlreadySmall check in
                // rewritePdf skips them.
                if (info.pixelCount > jpxDefaults.maxPixels) return new kotlin.Pair(null, jpx2000);
                if (originalLength < 4096L) return new kotlin.Pair(null, ImageSkipReason.AlreadySmall);
            }

            PdfImageCompressor raster = null;
            ImageSkipReason transparency = ImageSkipReason.Transparency;
            // This block validates the image and builds the rasterizer. When needsAlpha is false,
            // raster stays null and the visual comparison at the end is skipped.
            if (info.needsAlpha) {
                // Any default color space name in the document makes these images fail with
                // ColorSpace.
                if (workspaceReserved) return new kotlin.Pair(null, ImageSkipReason.ColorSpace);
                // Images above the pixel cap or the stored-size limit fail with Workspace.
                if (info.pixelCount > maxPixels || originalLength > maxBytes) return new kotlin.Pair(null, workspace);

                if (info.hasSoftMask) {
                    // The soft mask must be a plain gray image of the same size
                    kotlin.text.Regex regex = PdfDocument2.indirectRefPattern;
                    String smask = getDictValue(dict, "SMask");
                    kotlin.Pair smaskRef = smask != null ? PdfRepairer.parseIndirectRef(smask) : null;
                    if (smaskRef == null) return new kotlin.Pair(null, transparency);
                    int smaskNumber = ((Number) smaskRef.getFirst()).intValue();
                    int smaskGeneration = ((Number) smaskRef.getSecond()).intValue();
                    TimeRange smaskObj = doc.readObject(smaskNumber);
                    if (smaskObj == null) return new kotlin.Pair(null, transparency);

                    String smaskDict = smaskObj.label;
                    // The mask must match the reference's generation, have stream data, be an
                    // Image of the same width and height, use DeviceGray and carry no Matte. Any
                    // difference gives Transparency.
                    if (smaskObj.height != smaskGeneration || !smaskObj.hasStart() || !le.k_2.c(getDictValue(smaskDict, "Subtype"), "/Image")) return new kotlin.Pair(null, transparency);

                    String smaskWidth = getDictValue(smaskDict, "Width");
                    Integer lw = smaskWidth != null ? StringUtils2.parseIntOrNull(smaskWidth) : null;
                    if (lw == null || lw != width) return new kotlin.Pair(null, transparency);

                    String smaskHeight = getDictValue(smaskDict, "Height");
                    Integer lh = smaskHeight != null ? StringUtils2.parseIntOrNull(smaskHeight) : null;
                    if (lh == null || lh != height || !le.k_2.c(getDictValue(smaskDict, "ColorSpace"), "/DeviceGray") || isValueAbsentOrIn(smaskDict, "Matte", "null")) return new kotlin.Pair(null, transparency);
                }

                // For DCT data at most 131072 bytes of the stream are read, so the frame header
                // can be checked without loading the whole image.
                if (le.k_2.c(filter, "DCTDecode")) {
                    InputStream stream = doc.openStreamReader(originalObject, isCancelled);
                    byte[] prefix;
                    try {
                        prefix = FootnoteReader.readStreamBytes(stream, (int) Math.min(originalLength, 131072L));
                    } catch (Throwable th) {
                        DocumentUtils.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();

                    // Walks the JPEG markers up to the first frame header and checks it against the image dictionary
                    boolean sofOk = false;
                    // The data must start with 65496, the JPEG start-of-image marker read as a
                    // big-endian short. Each later segment starts with 255, possibly repeated as
                    // fill, then a marker byte and a two-byte length that counts itself. The walk
                    // jumps over whole segments. It stops at end of image (217), start of scan
                    // (218), a bad length, or the end of the prefix.
                    if (prefix.length >= 4 && readUnsignedShort(0, prefix) == 65496) {
                        int cursor = 2;
                        while (cursor + 3 < prefix.length) {
                            int markerByte = prefix[cursor] & 255;
                            int markerPos = cursor + 1;
                            if (markerByte != 255) break;
                            while (markerPos < prefix.length && (prefix[markerPos] & 255) == 255) markerPos++;
                            if (markerPos + 2 >= prefix.length) break;
                            int marker = prefix[markerPos] & 255;
                            if (marker == 217 || marker == 218) break;
                            int segmentLength = readUnsignedShort(markerPos + 1, prefix);
                            if (segmentLength < 2) break;
                            cursor = markerPos + 1 + segmentLength;
                            if (cursor > prefix.length) break;
                            // Markers 192 to 194 are frame headers. Their bytes after the length
                            // give precision, height, width and component count, which must equal
                            // 8, the dictionary height and width, and the expected count. The
                            // first frame header found decides, whether it matches or not.
                            if (192 <= marker && marker < 195 && segmentLength >= 8) {
                                int expectedComponents = info.hasColorTransform ? 4 : info.components;
                                if ((prefix[markerPos + 3] & 255) == 8 && readUnsignedShort(markerPos + 4, prefix) == height && readUnsignedShort(markerPos + 6, prefix) == width && (prefix[markerPos + 8] & 255) == expectedComponents) sofOk = true;
                                break;
                            }
                        }
                    }
                    // No matching frame header, including one past the end of the read prefix,
                    // counts as DecodeFailed.
                    if (!sofOk) return new kotlin.Pair(null, unknownFailure);
                }

                String decodeArray = null;
                String decodeParms = null;
                StrictPdfDictionaryValue decodeEntry = PdfObjectParser.INSTANCE.getOptionalValue(dict, "Decode");
                // An unreadable Decode entry stops the image, but an absent one is fine.
                if (decodeEntry == null) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);

                String raw = decodeEntry.raw;
                String trimmed = raw != null ? StringUtils.trimToBuilder(raw).toString() : null;
                // A Decode array is kept only for color-transform images, with exactly eight
                // entries that are each 0 or 1. It is rewritten in bracketed form for the
                // rasterizer.
                if (trimmed != null && !trimmed.equals("null") && !info.isJpx) {
                    ArrayList target = PdfObjectParser2.readArrayItems(8, trimmed);
                    if (target == null || !info.hasColorTransform || target.size() != 8) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);
                    for (Object val : target) {
                        if (!le.k_2.c(val, "0") && !le.k_2.c(val, "1")) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);
                    }
                    decodeArray = CollectionUtils.joinElements(target, " ", "[", "]", null, 56);
                }

                // Flate data needs predictor parameters that match the image. Predictor 1 needs
                // none, and any other predictor is rebuilt from the image's own columns, colors
                // and bit depth.
                if (le.k_2.c(filter, "FlateDecode")) {
                    Integer predictor = getPredictor(width, info.components, info.bitsPerComponent, dict);
                    if (predictor == null) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);
                    int predVal = predictor;
                    if (predVal != 1) {
                        decodeParms = BuilderAppender.concatParts(HashCombiner.formatPredictorParams(predVal, width, "<< /Predictor ", " /Columns ", " /Colors "), info.components, " /BitsPerComponent ", info.bitsPerComponent, " >>");
                    }
                } else if (info.hasColorTransform) {
                    // Color-transform images keep only a ColorTransform of 0 or 1 from their
                    // parameters; having no parameters at all is also accepted.
                    String dctDetails = getDecodeParms(dict);
                    if (dctDetails == null) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);
                    if (!dctDetails.equals("null")) {
                        String ctVal = getDictValue(dctDetails, "ColorTransform");
                        if (ctVal == null) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);
                        if (!ctVal.equals("0") && !ctVal.equals("1")) ctVal = null;
                        if (ctVal == null) return new kotlin.Pair(null, ImageSkipReason.DecodeMapping);
                        decodeParms = HashUtils.concatThree("<< /ColorTransform ", ctVal, " >>");
                    }
                }

                // Builds the dictionary entries the rasterizer uses to decode the original, in
                // this order: color space, bit depth (not for JPX), filter, Decode, DecodeParms
                // and Interpolate.
                StringBuilder reusableDict = new StringBuilder();
                String cs = info.colorSpace;
                if (cs != null) reusableDict.append("/ColorSpace ").append(cs).append(' ');
                if (!info.isJpx) reusableDict.append("/BitsPerComponent ").append(info.bitsPerComponent).append(' ');
                if (!le.k_2.c(filter, "Unfiltered")) reusableDict.append("/Filter /").append(filter).append(' ');
                if (decodeArray != null) reusableDict.append("/Decode ").append(decodeArray).append(' ');
                if (decodeParms != null) reusableDict.append("/DecodeParms ").append(decodeParms).append(' ');
                if (le.k_2.c(getDictValue(dict, "Interpolate"), "true")) reusableDict.append("/Interpolate true");

                String decodeSummary = reusableDict.toString();
                // The rasterizer receives the stored length and the dictionary dimensions, plus a
                // TaskDispatcher built from the document, the object and isCancelled.
                raster = new PdfImageCompressor(decodeSummary, originalObject.length, info.width, info.height, new TaskDispatcher(doc, originalObject, isCancelled, 5));
            }

            ReplacementImage result = null;
            // Exactly one decode path runs: JPX when jpxDefaults is set, the rasterizer for
            // color-transform images, the row decoder for predictor images, and the bitmap decoder
            // otherwise.
            if (jpxDefaults != null) {
                InputStream jpxStream = doc.openStreamReader(originalObject, isCancelled);
                byte[] raw;
                try {
                    raw = FootnoteReader.readStreamBytes(jpxStream, (int) originalLength);
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(jpxStream, th);
                    throw th;
                }
                jpxStream.close();

                // A short read means the stored length doesn't match the data, so the image counts
                // as DecodeFailed.
                if (raw.length != originalLength) return new kotlin.Pair(null, unknownFailure);
                Info headerInfo = JpxDecoder.readInfo(raw);
                // The codestream header's size is checked against the pixel limit before decoding,
                // and it must equal the dictionary size.
                if (((long) headerInfo.width * headerInfo.height) > jpxDefaults.maxPixels) return new kotlin.Pair(null, jpx2000);
                if (headerInfo.width != width || headerInfo.height != height) return new kotlin.Pair(null, unknownFailure);

                // With a soft mask, 0 is passed instead of settings.maxDimension. Any pixel that
                // isn't fully opaque then rejects the image as Transparency, since JPEG has no
                // alpha channel.
                Image2 decoded = JpxDecoder.decode(raw, (info.hasSoftMask ? 0 : settings.maxDimension), jpxDefaults);
                int[] decodedPixels = decoded.pixels;
                for (int pixel : decodedPixels) {
                    if ((pixel >>> 24) != 255) return new kotlin.Pair(null, transparency);
                }

                int w = decoded.width;
                int h = decoded.height;
                isCancelled.invoke();
                byte[] encoded = codec.encodeJpeg(w, h, settings.jpegQuality, decodedPixels);
                result = encoded != null ? new ReplacementImage(encoded, w, h) : null;
            } else if (info.hasColorTransform) {
                // With a soft mask the image is decoded at full size so it still matches the mask;
                // otherwise its longer side is at most settings.maxDimension.
                BitStreamReader decodedRaster = raster.decodeScaled(bitmapRenderer, info.hasSoftMask ? Math.max(width, height) : settings.maxDimension);
                if (decodedRaster == null) return new kotlin.Pair(null, unknownFailure);
                isCancelled.invoke();
                int[] rasterPixels = (int[]) decodedRaster.source;
                int rasterWidth = decodedRaster.cursor;
                int rasterHeight = decodedRaster.count;
                byte[] encoded = codec.encodeJpeg(rasterWidth, rasterHeight, settings.jpegQuality, rasterPixels);
                result = encoded != null ? new ReplacementImage(encoded, rasterWidth, rasterHeight) : null;
            } else if (info.usesPredictor) {
                // The row decoder handles 8- and 16-bit samples; a 16-bit sample keeps only its
                // high byte in the output pixels.
                int bytesPerComponent = info.bitsPerComponent / 8;
                int bytesPerPixel = info.components * bytesPerComponent;
                Integer p = getPredictor(width, info.components, info.bitsPerComponent, dict);
                if (p != null) {
                    int predVal = p;
                    // Unfiltered data with a predictor other than 1 is not decoded, which leaves
                    // result null.
                    if (!le.k_2.c(filter, "Unfiltered") || predVal == 1) {
                        // The output keeps the aspect ratio with its longer side at targetDim, is
                        // never larger than the source, and is at least 1 on each side. A 3000 ×
                        // 2000 image with maxDimension 1500 gives 1500 × 1000.
                        int maxDimension = Math.max(width, height);
                        int targetDim = info.hasSoftMask ? maxDimension : Math.min(maxDimension, settings.maxDimension);
                        long widthL = width;
                        long maxDimensionL = maxDimension;
                        long targetDimL = targetDim;
                        int outW = (int) (widthL * targetDimL / maxDimensionL);
                        if (outW < 1) outW = 1;
                        long heightL = height;
                        int outH = (int) (heightL * targetDimL / maxDimensionL);
                        if (outH < 1) outH = 1;
                        int[] pixels = new int[outW * outH];

                        // cur receives the row being decoded, and prev keeps the previous decoded
                        // row for filters that refer to the row above.
                        int rowLength = width * bytesPerPixel;
                        byte[] cur = new byte[rowLength];
                        byte[] prev = new byte[rowLength];
                        InputStream stream = doc.openStreamReader(originalObject, isCancelled);
                        if (le.k_2.c(filter, "FlateDecode")) stream = new InflaterStream(stream, 32768, true);
                        int nextOutY = 0;
                        boolean rowsOk = true;

                        try {
                            for (int y = 0; y < height; y++) {
                                isCancelled.invoke();
                                // With predictors 10 and up, each row starts with a filter-type
                                // byte, and only 0 to 4 are valid. Predictor 2 has no such byte,
                                // so rowFilter stays 0.
                                int rowFilter = predVal >= 10 ? stream.read() : 0;
                                if (rowFilter < 0 || rowFilter >= 5) {
                                    rowsOk = false;
                                    break;
                                }

                                int read = 0;
                                // A row that can't be filled completely means the data is short,
                                // and the image is dropped.
                                while (read < cur.length) {
                                    int r = stream.read(cur, read, cur.length - read);
                                    if (r <= 0) {
                                        rowsOk = false;
                                        break;
                                    }
                                    read += r;
                                }
                                if (!rowsOk) break;

                                if (predVal == 2 && bytesPerComponent == 2) {
                                    // Horizontal differencing on 16-bit samples, carrying from the low into the high byte
                                    kotlin.ranges.IntProgression steps = MathUtils.rangeFrom(bytesPerComponent, MathUtils.stepRange(bytesPerPixel, cur.length));
                                    int idx = steps.getFirst();
                                    int last = steps.getLast();
                                    int step = steps.getStep();
                                    if (step > 0 && idx <= last || step < 0 && last <= idx) {
                                        while (true) {
                                            int left = idx - bytesPerPixel;
                                            // Adds the left pixel's big-endian sample: low bytes
                                            // first, then the carry (low >>> 8) goes into the high
                                            // byte. With left 0x01FF and delta 0x0001, low = 0xFF
                                            // + 0x01 = 0x100, stored as 0x00, and high = 0x01 +
                                            // 0x00 + 1 = 0x02, giving 0x0200.
                                            int low = (cur[idx + 1] & 255) + (cur[left + 1] & 255);
                                            cur[idx] = (byte) (cur[idx] + cur[left] + (low >>> 8));
                                            cur[idx + 1] = (byte) low;
                                            if (idx == last) break;
                                            idx += step;
                                        }
                                    }
                                } else if (predVal == 2 || rowFilter != 0) {
                                    // For 8-bit predictor 2, filter type 1 is applied to every
                                    // row. For predictor 10 and up, each row uses the filter named
                                    // by its byte, and 0 needs no work.
                                    ArchiveParser.unfilterRow(cur, prev, bytesPerPixel, predVal == 2 ? 1 : rowFilter, isCancelled);
                                }

                                // Nearest-row sampling: output row n takes source row n × height /
                                // outH. For height 2000 and outH 1000 this keeps rows 0, 2, 4 and
                                // so on. Every source row is still unfiltered, because later rows
                                // depend on it.
                                if (nextOutY < outH && nextOutY * heightL / outH == y) {
                                    for (int x = 0; x < outW; x++) {
                                        // Columns are sampled the same way from each sample's
                                        // first byte. Gray repeats its one value into all three
                                        // channels, and alpha is set opaque.
                                        int idx = (int) (x * widthL / outW) * bytesPerPixel;
                                        int r2 = cur[idx] & 255;
                                        int g = (info.components == 1) ? r2 : (cur[idx + bytesPerComponent] & 255);
                                        int b = (info.components == 1) ? r2 : (cur[idx + 2 * bytesPerComponent] & 255);
                                        pixels[nextOutY * outW + x] = b | (r2 << 16 | 0xff000000 | g << 8);
                                    }
                                    nextOutY++;
                                }
                                // The swap makes the row just decoded the previous row for the
                                // next one; the old buffer is overwritten by the next read.
                                byte[] temp = prev; prev = cur; cur = temp;
                            }

                            // Data left after the last row means the dimensions don't describe the
                            // stream, so the image is dropped.
                            if (rowsOk && stream.read() != -1) rowsOk = false;
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();

                        if (rowsOk) {
                            isCancelled.invoke();
                            byte[] encoded = codec.encodeJpeg(outW, outH, settings.jpegQuality, pixels);
                            if (encoded != null) result = new ReplacementImage(encoded, outW, outH);
                        }
                    }
                }
            } else {
                result = decodeBitmap(codec, originalObject, maxPixels, isCancelled, settings, doc, info.hasSoftMask ? Math.max(width, height) : settings.maxDimension);
                if (result != null && !info.hasSoftMask) {
                    // When the JPEG isn't smaller than the stored data, one retry runs at two
                    // thirds of the size, but never below 500. A 3000-pixel side with maxDimension
                    // 2000 retries at 1333, a 600-pixel side retries at 500, and a 500-pixel side
                    // doesn't retry.
                    long encodedLength = result.jpegBytes.length;
                    if (1L > encodedLength || encodedLength >= originalLength) {
                        // Retry at two thirds of the size, but not below 500 pixels
                        int originalMax = Math.min(settings.maxDimension, Math.max(width, height));
                        int smaller = (int) Math.max(500L, (originalMax * 2L) / 3L);
                        if (smaller < originalMax) {
                            ReplacementImage smallerResult = decodeBitmap(codec, originalObject, maxPixels, isCancelled, settings, doc, smaller);
                            if (smallerResult != null) result = smallerResult;
                        }
                    }
                }
            }

            // No JPEG, or an empty one, is DecodeFailed. One not smaller than the stored stream is
            // NoGain. A soft-masked image must keep its exact size to stay aligned with its mask.
            if (result == null) return new kotlin.Pair(null, unknownFailure);
            byte[] finalJpeg = result.jpegBytes;
            if (finalJpeg.length == 0) return new kotlin.Pair(null, unknownFailure);
            if (finalJpeg.length >= originalLength) return new kotlin.Pair(null, ImageSkipReason.NoGain);
            if (info.hasSoftMask && (result.width != width || result.height != height)) return new kotlin.Pair(null, transparency);

            if (raster != null) {
                // Compares small renderings of the original and the JPEG, overall and in an 8x8 grid of cells
                String interpolateProp = le.k_2.c(getDictValue(dict, "Interpolate"), "true") ? "/Interpolate true" : "";
                // The reference is the original rendered with its longer side at 192. The JPEG is
                // rendered to exactly the same size by a second compressor that uses a DCT
                // dictionary.
                BitStreamReader reference = raster.decodeScaled(bitmapRenderer, 192);

                if (reference == null) return new kotlin.Pair(null, ImageSkipReason.ColorDifference);
                int referenceHeight = reference.count;
                int referenceWidth = reference.cursor;
                isCancelled.invoke();

                String compareDict = "/ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode " + interpolateProp;
                PdfImageCompressor secondary = new PdfImageCompressor(compareDict, finalJpeg.length, result.width, result.height, new ViewerLambda(24, result));
                BitStreamReader candidate = secondary.renderToBitmap(bitmapRenderer, referenceWidth, referenceHeight);
                if (candidate == null) return new kotlin.Pair(null, ImageSkipReason.ColorDifference);

                int[] referencePixels = (int[]) reference.source;
                int[] candidatePixels = (int[]) candidate.source;
                // Sizes must agree and every pixel must be opaque, or the result is
                // ColorDifference.
                if (referenceWidth == candidate.cursor && referenceHeight == candidate.count && referencePixels.length == referenceWidth * referenceHeight && candidatePixels.length == referencePixels.length) {
                    int binSize = 8;
                    // The grid has at most 8 × 8 cells, and fewer when the rendering is narrower
                    // or shorter than 8 pixels.
                    int cellWidth = Math.min(binSize, referenceWidth);
                    int cellHeight = Math.min(binSize, referenceHeight);
                    int[][] sums = new int[cellWidth * cellHeight][3];
                    int[] counts = new int[sums.length];
                    int[] totalAbs = new int[3];

                    for (int y = 0; y < referenceHeight; y++) {
                        for (int x = 0; x < referenceWidth; x++) {
                            int i = y * referenceWidth + x;
                            int c1 = referencePixels[i];
                            int c2 = candidatePixels[i];
                            if ((c1 >>> 24) != 255 || (c2 >>> 24) != 255) return new kotlin.Pair(null, ImageSkipReason.ColorDifference);

                            // Scaling the coordinates picks the cell. In a 192 × 128 rendering,
                            // pixel (100, 70) falls in column 100 × 8 / 192 = 4 and row 70 × 8 /
                            // 128 = 4, so it lands in cell 36.
                            int bin = (y * cellHeight / referenceHeight) * cellWidth + (x * cellWidth / referenceWidth);
                            counts[bin]++;

                            for (int ch = 0; ch < 3; ch++) {
                                // The shifts read the low three bytes of the packed color one at a
                                // time, blue first, then green and red.
                                int diff = Math.abs(((c1 >>> (ch * 8)) & 255) - ((c2 >>> (ch * 8)) & 255));
                                totalAbs[ch] += diff;
                                sums[bin][ch] += diff;
                            }
                        }
                    }

                    // An average absolute difference above 10 per channel over the whole image, or
                    // above 18 within any cell, rejects the JPEG. For 192 × 128 the overall limit
                    // is 24576 × 10 = 245760, and a 24 × 16 cell allows 384 × 18 = 6912.
                    for (int ch = 0; ch < 3; ch++) if (totalAbs[ch] > referencePixels.length * 10) return new kotlin.Pair(null, ImageSkipReason.ColorDifference);

                    for (int bin = 0; bin < sums.length; bin++) {
                        for (int ch = 0; ch < 3; ch++) if (sums[bin][ch] > counts[bin] * 18) return new kotlin.Pair(null, ImageSkipReason.ColorDifference);
                    }
                } else return new kotlin.Pair(null, ImageSkipReason.ColorDifference);
            }
            return new kotlin.Pair(result, null);
        }
        // Reached only when the predictor size limits at the top are exceeded.
        return new kotlin.Pair(null, workspace);
    }

    /**
     * Decodes JPEG data with the platform decoder, with its longer side at most targetMaxDimension
     * and its pixels at most maxPixels, then encodes it again at settings.jpegQuality. Returns
     * null when the stream isn't a JPEG, the decode fails, or encoding yields nothing. The stream
     * is opened twice: once to read the bounds and once to decode.
     */
    public static final ReplacementImage decodeBitmap(FileParsers codec, TimeRange originalObject, long maxPixels, kotlin.jvm.functions.Function0 isCancelled, Settings2 settings, PdfDocument2 doc, int targetMaxDimension) throws IOException {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;

        InputStream stream = doc.openStreamReader(originalObject, isCancelled);
        try {
            BitmapFactory.decodeStream(stream, null, boundsOptions);
        } catch (Throwable th) {
            DocumentUtils.closeFinally(stream, th);
            throw th;
        }
        stream.close();

        BitStreamReader result = null;
        int outWidth = boundsOptions.outWidth;
        int outHeight = boundsOptions.outHeight;

        // Only data that the decoder identifies as image/jpeg, with a positive size, is decoded.
        if (le.k_2.c(boundsOptions.outMimeType, "image/jpeg") && outWidth > 0 && outHeight > 0) {
            // sampleScale doubles while halving once more would still reach the target. A
            // 4000-pixel side with target 1000 stops at 4, because 4000 / 8 = 500 falls short, so
            // it decodes to about 1000.
            int maxOriginalDim = Math.max(outWidth, outHeight);
            int sampleScale = 1;
            while (maxOriginalDim > 0) {
                if (maxOriginalDim / (sampleScale * 2) < targetMaxDimension) break;
                sampleScale *= 2;
            }
            // The scale then doubles further until the rounded-up sampled size fits maxPixels.
            while ((((long) outWidth + sampleScale - 1) / sampleScale) * (((long) outHeight + sampleScale - 1) / sampleScale) > maxPixels) {
                sampleScale *= 2;
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleScale;
            InputStream decodeStream = doc.openStreamReader(originalObject, isCancelled);
            Bitmap rawBitmap;
            try {
                rawBitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(decodeStream, th);
                throw th;
            }
            decodeStream.close();

            if (rawBitmap != null) {
                Bitmap resized;
                try {
                    int actualMax = Math.max(rawBitmap.getWidth(), rawBitmap.getHeight());
                    // Sampling only reduces by powers of two, so a filtered scale brings the
                    // longer side down to the target exactly. The sampled bitmap is recycled once
                    // a scaled copy exists.
                    if (actualMax <= targetMaxDimension) {
                        resized = rawBitmap;
                    } else {
                        float scaleFactor = (float) targetMaxDimension / actualMax;
                        int newWidth = (int) (rawBitmap.getWidth() * scaleFactor);
                        int newHeight = (int) (rawBitmap.getHeight() * scaleFactor);
                        resized = Bitmap.createScaledBitmap(rawBitmap, Math.max(1, newWidth), Math.max(1, newHeight), true);
                    }
                } catch (Throwable th) {
                    rawBitmap.recycle();
                    throw th;
                }
                if (resized != rawBitmap) {
                    rawBitmap.recycle();
                }

                try {
                    // Transparent areas are put on white
                    Bitmap solidBitmap;
                    if (resized.hasAlpha()) {
                        solidBitmap = Bitmap.createBitmap(resized.getWidth(), resized.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(solidBitmap);
                        canvas.drawColor(-1);
                        canvas.drawBitmap(resized, 0.0f, 0.0f, null);
                    } else {
                        solidBitmap = resized;
                    }

                    try {
                        int[] pixels = new int[solidBitmap.getWidth() * solidBitmap.getHeight()];
                        solidBitmap.getPixels(pixels, 0, solidBitmap.getWidth(), 0, 0, solidBitmap.getWidth(), solidBitmap.getHeight());
                        result = new BitStreamReader(solidBitmap.getWidth(), solidBitmap.getHeight(), pixels);
                    } finally {
                        if (solidBitmap != resized) solidBitmap.recycle();
                    }
                } finally {
                    resized.recycle();
                }
            }
        }

        if (result != null) {
            int resHeight = result.count;
            int resWidth = result.cursor;
            isCancelled.invoke();
            byte[] jpeg = codec.encodeJpeg(resWidth, resHeight, settings.jpegQuality, (int[]) result.source);
            if (jpeg != null) return new ReplacementImage(jpeg, resWidth, resHeight);
        }
        return null;
    }

    /**
     * Null means the parameters are unreadable or disagree with the image, and 1 means no
     * prediction. Only predictors 2 and 10 to 15 pass. Colors (default 1), BitsPerComponent
     * (default 8) and Columns (default 1) must equal the image's values. An 8-bit RGB image 100
     * wide with << /Predictor 12 /Colors 3 /Columns 100 >> gives 12; without Columns, the default
     * 1 differs from 100 and gives null.
     */
    public static final Integer getPredictor(int columns, int colors, int bitsPerComponent, String dict) {
        Integer defaultP = 1;
        String parms = getDecodeParms(dict);
        if (parms == null) return null;
        if (parms.equals("null")) return defaultP;

        Integer p = getIntParam(1, parms, "Predictor");
        if (p == null) return null;
        int pVal = p;
        if (pVal == 1) return defaultP;
        if (pVal != 2 && (10 > pVal || pVal >= 16)) return null;

        Integer c = getIntParam(1, parms, "Colors");
        if (c == null || c != colors) return null;
        Integer bpc = getIntParam(8, parms, "BitsPerComponent");
        if (bpc == null || bpc != bitsPerComponent) return null;
        Integer cols = getIntParam(1, parms, "Columns");
        if (cols == null || cols != columns) return null;
        return p;
    }

    /**
     * Null when the key's value can't be read or isn't an integer; fallback when the key is
     * absent.
     */
    public static final Integer getIntParam(int fallback, String target, String paramName) {
        StrictPdfDictionaryValue val = PdfObjectParser.INSTANCE.getOptionalValue(target, paramName);
        if (val == null) return null;
        if (!val.present) return fallback;
        String raw = val.raw;
        if (raw == null) return null;
        String trimmed = StringUtils.trimToBuilder(raw).toString();
        return trimmed != null ? StringUtils2.parseIntOrNull(trimmed) : null;
    }

    /**
     * Reads two bytes big-endian, so 0x01 0x02 gives 258.
     */
    public static final int readUnsignedShort(int startIndex, byte[] target) {
        return (target[startIndex + 1] & 255) | ((target[startIndex] & 255) << 8);
    }
}
