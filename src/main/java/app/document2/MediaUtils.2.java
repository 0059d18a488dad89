/*
 * Validates EMF or WMF byte data and parses it into a VectorDrawing, walking the record chain
 * itself before handing the bytes to MetafileParser or EmfPlusParser. Strict mode rejects anything
 * damaged, partial or mostly unsupported. Lenient mode truncates after the last good record,
 * appends an end record, and prefers an EMF+ parse when its records check out, falling back to the
 * classic decoder otherwise. Both modes finish by checking every draw op with hasFiniteValues,
 * which bounds coordinates, stroke settings and embedded image sizes. The remaining helpers merge
 * PDF property rows into metadata, test a file against size limits, probe a content URI and pick a
 * unique file name.
 */
package app.document2;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import app.api.PropertiesKt;
import app.coroutine.jobs.HashUtil;
import app.data.FileAccessor;
import app.vector.ContextException;
import billing2.Helpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.Pair;
import graphics3.BmpImage;
import graphics3.Clip;
import graphics3.DrawOp;
import graphics3.EmfPlusParser;
import graphics3.FilledPath;
import graphics3.MetafileParser;
import graphics3.Text2;
import graphics3.VectorClipPath;
import graphics3.VectorDrawing;
import graphics3.VectorSegment;
import graphics3.VectorStroke;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import ooxml.OoxmlUtils;
import pptx.ByteSource;
import text3.StringUtils;
import text3.StringUtils2;
import util.StringBuilderUtils;

public abstract class MediaUtils {

    /**
     * Returns null instead of throwing for any rejected input. The lenient flag decides both
     * whether a broken record chain is repaired and which parser path runs.
     */
    public static final VectorDrawing parseMetafile(byte[] data, boolean lenient) {
        byte[] bytes = data;
        // A null format means the sniffer recognised neither metafile kind, so nothing further is
        // read.
        String format = ImageSniffer.detectFormat(data.length, data);
        if (format == null) {
            return null;
        }
        boolean isEmf = format.equals("emf");
        // Placeable WMF files carry an extra 22-byte header before the standard one
        int headerSize = !isEmf && readInt32Le(0, data) == -1698247209 ? 22 : 0;
        // For EMF, the first record starts after the header record, whose size is read at byte 4
        // and masked to unsigned. For WMF, it starts after the 18-byte standard header plus any
        // placeable header, e.g. 22 + 18 = 40.
        long offset = isEmf ? readInt32Le(4, data) & 0xffffffffL : headerSize + 18;
        long minOffset = isEmf ? 88L : headerSize + 18;
        // A header size below 88 for EMF, or pointing past the data, makes the record walk
        // meaningless, so the input is rejected outright.
        if (offset > data.length || minOffset > offset) {
            return null;
        }
        boolean foundEnd = false;
        // The EMF count starts at 1 so the header record counts toward the 200000-record cap.
        int recordCount = isEmf ? 1 : 0;
        // Walks records until the end record, the end of data or the cap. Offset stays at the end
        // of the last accepted record, which is where a damaged file gets cut.
        while (offset < data.length && recordCount < 200000) {
            int position = (int) offset;
            int minRecordSize = isEmf ? 8 : 6;
            if (data.length - position < minRecordSize) {
                break;
            }
            // WMF sizes are stored in 16-bit words, so a size field of 3 means 6 bytes. EMF sizes
            // are byte counts, masked to unsigned.
            long recordSize = isEmf
                    ? readInt32Le(position + 4, data) & 0xffffffffL
                    : (readInt32Le(position, data) & 0xffffffffL) * 2;
            // Stops at a record that is too small, misaligned for EMF, or would run past the data.
            // Such a record is not counted and offset is left before it.
            if (recordSize < minRecordSize || (isEmf && recordSize % 4 != 0) || recordSize > data.length - offset) {
                break;
            }
            // WMF record types are the 16-bit value at bytes 4 and 5 of the record.
            int type = isEmf
                    ? readInt32Le(position, data)
                    : (data[position + 4] & 0xff) | (data[position + 5] & 0xff) << 8;
            if (isEmf) {
                int minTypeSize;
                // Certain EMF record types need more than the 8-byte record header. A record
                // shorter than its type needs ends the walk.
                switch (type) {
                    case 17:
                    case 22:
                    case 24:
                    case 37:
                    case 40:
                        minTypeSize = 12;
                        break;
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 27:
                    case 54:
                        minTypeSize = 16;
                        break;
                    case 42:
                    case 43:
                        minTypeSize = 24;
                        break;
                    default:
                        minTypeSize = 8;
                        break;
                }
                if (recordSize < minTypeSize) {
                    break;
                }
            }
            // An EMF end record shorter than 20 bytes is treated as corrupt, so the file counts as
            // damaged rather than complete.
            boolean isEnd = isEmf ? type == 14 : type == 0;
            if (isEnd && isEmf && recordSize < 20) {
                break;
            }
            // The end record is itself added to offset, so a complete file is kept through its end
            // record.
            offset += recordSize;
            recordCount++;
            if (isEnd) {
                foundEnd = true;
                break;
            }
        }
        // Damaged means no end record was reached before a bad record, the data end or the record
        // cap.
        boolean damaged = !foundEnd;
        if (damaged && !lenient) {
            return null;
        }
        if (damaged) {
            // Cut the data after the last valid record and append an end record
            byte[] endRecord = isEmf ? packIntsLe(14, 20, 0, 0, 20) : ArrayUtils.plus(packIntsLe(3), new byte[]{0, 0});
            // Everything after the last accepted record is dropped, so trailing garbage never
            // reaches the decoders.
            bytes = ArrayUtils.plus(ArrayUtils.copyOfRange(data, 0, (int) offset), endRecord);
        }
        VectorDrawing drawing;
        if (isEmf && lenient) {
            if (MetafileParser.hasValidEmfHeader(bytes)) {
                kotlin.Pair<VectorDrawing, Boolean> plusResult;
                // EMF+ parsing is only tried for sizes from 88 bytes to 12 MiB. Outside that range
                // the pair is (null, false), and the classic decoder runs without forcing the
                // partial flag.
                if (bytes.length >= 88 && bytes.length <= 12582912L) {
                    EmfPlusParser plusParser = new EmfPlusParser(12, bytes);
                    VectorDrawing plusDrawing = plusParser.parse();
                    boolean needsFallback;
                    // Independently re-walks the EMF records. needsFallback becomes false only if
                    // an end record is reached. Any bad record, a bad embedded EMF+ record, an
                    // aborted EMF+ parse or an out-of-range first offset leaves it true.
                    scan: {
                        if (!plusParser.aborted) {
                            ByteSource source = new ByteSource(5, bytes);
                            int recordOffset = source.readIntLe(4);
                            // The header size at byte 4 must be at least 88 and inside the data
                            // before any record is scanned.
                            if (88 <= recordOffset && recordOffset <= bytes.length) {
                                int scanned = 0;
                                int size;
                                records:
                                for (; recordOffset <= bytes.length - 8 && ++scanned <= 200000; recordOffset += size) {
                                    int type = source.readIntLe(recordOffset);
                                    size = source.readIntLe(recordOffset + 4);
                                    if (size < 8 || size % 4 != 0 || size > bytes.length - recordOffset) {
                                        break;
                                    }
                                    // Reaching the end record with every earlier record
                                    // well-formed is the only way to trust the EMF+ result.
                                    if (type == 14) {
                                        needsFallback = false;
                                        break scan;
                                    }
                                    // Comment records whose payload starts with the "EMF+" signature hold EMF+ records
                                    if (type == 70 && size >= 16) {
                                        int signatureOffset = recordOffset + 12;
                                        if (source.readIntLe(signatureOffset) == 726027589) {
                                            int dataSize = source.readIntLe(recordOffset + 8);
                                            // A declared payload size below 4 or beyond the record
                                            // body makes the comment unreadable, which also forces
                                            // the fallback.
                                            if (dataSize < 4 || dataSize > size - 8) {
                                                break;
                                            }
                                            // Embedded records are bounded by the smaller of the
                                            // declared payload and the record body, measured from
                                            // the signature.
                                            int end = Math.min(dataSize, size - 12) + signatureOffset;
                                            int plusSize;
                                            for (int plusOffset = recordOffset + 16; plusOffset < end; plusOffset += plusSize) {
                                                // Embedded EMF+ records share the 200000 scan budget
                                                // with the outer records. Each needs at least its
                                                // 12-byte header before end.
                                                if (plusOffset > end - 12 || ++scanned > 200000) {
                                                    break records;
                                                }
                                                int plusType = source.readShortLe(plusOffset) & 0xffff;
                                                plusSize = source.readIntLe(plusOffset + 4);
                                                int plusDataSize = source.readIntLe(plusOffset + 8);
                                                // Each embedded record needs a 4-aligned size of at
                                                // least 12 that stays within the payload, with a
                                                // data size fitting after its header. Type 16388
                                                // also ends the scan with fallback.
                                                if (plusSize < 12 || plusSize % 4 != 0 || plusSize > end - plusOffset
                                                        || plusDataSize < 0 || plusDataSize > plusSize - 12 || plusType == 16388) {
                                                    break records;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by any break out of the record loop or a failed precondition, so
                        // the EMF+ result is not trusted on its own.
                        needsFallback = true;
                    }
                    plusResult = new kotlin.Pair<>(plusDrawing, needsFallback);
                } else {
                    plusResult = new kotlin.Pair<>(null, Boolean.FALSE);
                }
                boolean fallback = plusResult.getSecond();
                VectorDrawing emfPlusDrawing = plusResult.getFirst();
                // A clean EMF+ parse is returned as is. Otherwise the classic decoder runs, and
                // exceptions from it are swallowed into null.
                if (emfPlusDrawing != null && !fallback) {
                    drawing = emfPlusDrawing;
                } else {
                    drawing = null;
                    try {
                        drawing = MetafileParser.decodeEmf(bytes, true);
                    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                        // unreadable data leaves the drawing empty
                    }
                    // When the EMF+ scan failed, the classic result is kept but flagged partial if
                    // it already was or had unsupported records.
                    if (fallback && drawing != null) {
                        drawing = VectorDrawing.copy$default(drawing, null, drawing.partial || drawing.unsupportedCount > 0, 127);
                    } else if (drawing == null || drawing.unsupportedCount != 0) {
                        // After a clean EMF+ scan, a missing or partly unsupported classic result
                        // defers to the EMF+ drawing when one exists. Otherwise the classic result
                        // is kept and flagged.
                        if (emfPlusDrawing == null) {
                            if (drawing != null) {
                                drawing = VectorDrawing.copy$default(drawing, null, drawing.partial || drawing.unsupportedCount > 0, 127);
                            }
                        } else {
                            drawing = emfPlusDrawing;
                        }
                    }
                }
            } else {
                drawing = null;
            }
        } else if (!isEmf) {
            if (lenient) {
                drawing = null;
                try {
                    drawing = MetafileParser.decodeWmf(bytes, true);
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    // unreadable data leaves the drawing empty
                }
            } else {
                drawing = MetafileParser.parseWmf(bytes);
            }
        } else {
            drawing = MetafileParser.parseEmf(bytes);
        }
        // Lenient mode drops ops with non-finite or out-of-range values and keeps at most 59999.
        // The drawing is flagged partial if anything was dropped, the data was repaired or records
        // were unsupported.
        if (lenient && drawing != null) {
            List<DrawOp> ops = drawing.ops;
            ArrayList<DrawOp> validOps = new ArrayList<>();
            for (DrawOp op : ops) {
                if (hasFiniteValues(op)) {
                    validOps.add(op);
                }
            }
            List<DrawOp> keptOps = CollectionUtils.take(validOps, 59999);
            drawing = VectorDrawing.copy$default(drawing, keptOps,
                    drawing.partial || damaged || drawing.unsupportedCount > 0 || keptOps.size() != ops.size(), 111);
        }
        if (drawing == null) {
            return null;
        }
        float height = drawing.height;
        float width = drawing.width;
        List<DrawOp> ops = drawing.ops;
        // An empty drawing is rejected in both modes. The 60000 bound matters mainly in strict
        // mode, where ops are not trimmed.
        if (ops.isEmpty() || ops.size() >= 60000) {
            return null;
        }
        // Strict mode needs a complete parse with at least 75% of records supported. For example,
        // 100 records with 30 unsupported gives 0.70 and returns null. Zero records also fails.
        if (!lenient) {
            if (drawing.partial) {
                return null;
            }
            int total = drawing.recordCount;
            if (!((total == 0 ? 0.0 : (double) (total - drawing.unsupportedCount) / total) >= 0.75)) {
                return null;
            }
        }
        // Writing each test as !(abs <= MAX_VALUE) rejects NaN as well as infinities. Width and
        // height must be strictly positive.
        if (!(Math.abs(drawing.x) <= Float.MAX_VALUE) || !(Math.abs(drawing.y) <= Float.MAX_VALUE)
                || !(Math.abs(width) <= Float.MAX_VALUE) || !(Math.abs(height) <= Float.MAX_VALUE)
                || !(width > 0.0F) || !(height > 0.0F)) {
            return null;
        }
        // In lenient mode every op already passed this check. In strict mode this is the only
        // per-op validation.
        for (DrawOp op : ops) {
            if (!hasFiniteValues(op)) {
                return null;
            }
        }
        return drawing;
    }

    /**
     * Assembles a little-endian 32-bit int. The top byte is left unmasked so its sign becomes the
     * sign of the result, e.g. bytes FF FF FF FF give -1. It needs offset + 3 inside the array.
     */
    public static final int readInt32Le(int offset, byte[] bytes) {
        return (bytes[offset + 3] << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    /**
     * Each row becomes a field unless the base document already has that attribute. Rows with the
     * same key are not checked against each other, so both are added.
     */
    public static final MetadataDocument buildMetadata(PdfDocumentMetadata pdfDocumentMetadata) {
        MetadataDocument base = pdfDocumentMetadata.metadata;
        ArrayList<MetadataField> fields = new ArrayList<>();
        for (Object item : pdfDocumentMetadata.rows) {
            kotlin.Pair<?, ?> row = (kotlin.Pair<?, ?>) item;
            String name = (String) row.getFirst();
            String value = (String) row.getSecond();
            Locale locale = Locale.ROOT;
            // Keys are lower-cased with the root locale and spaces become underscores, e.g.
            // "Embedded Files" becomes "embedded_files".
            String key = StringUtils2.replaceChar(Helpers.toLowerLocalized(locale, "ROOT", name, locale, "toLowerCase(...)"), ' ', '_');
            MetadataField metadataField = null;
            if (base.getAttr(key) == null) {
                PdfMetadataDate pdfMetadataDate = null;
                for (Object candidate : pdfDocumentMetadata.dates) {
                    if (((PdfMetadataDate) candidate).field.equals(key)) {
                        pdfMetadataDate = (PdfMetadataDate) candidate;
                        break;
                    }
                }
                // A date entry whose field matches the key turns the value into a date carrying
                // its ISO text. The flag is true only when the zone was specified. Otherwise the
                // raw row text is stored.
                PropertyValue propertyValue = pdfMetadataDate != null
                        ? new DatePropertyValue(pdfMetadataDate.iso, !pdfMetadataDate.zoneUnspecified)
                        : new TextPropertyValue(value);
                // Classification order matters: any key containing "permission", e.g.
                // "user_permissions", lands in Security before the Contents set is checked. Keys
                // matching no set fall to Technical.
                MetadataLevel section = ArrayUtils.toSet(new String[]{"title", "subject", "keywords", "description"}).contains(key)
                        ? MetadataLevel.Overview
                        : ArrayUtils.toSet(new String[]{"author", "creator", "producer", "copyright"}).contains(key)
                        ? MetadataLevel.Authorship
                        : !StringUtils.contains(key, "permission", false)
                        && !ArrayUtils.toSet(new String[]{"encryption", "protection"}).contains(key)
                        ? ArrayUtils.toSet(new String[]{"pages", "embedded_files", "outlines"}).contains(key)
                        ? MetadataLevel.Contents
                        : MetadataLevel.Technical
                        : MetadataLevel.Security;
                metadataField = new MetadataField(key, propertyValue, section, new MetadataSource(4, "PDF", "properties"), null, 112);
            }
            if (metadataField != null) {
                fields.add(metadataField);
            }
        }
        // New fields are appended after the existing ones rather than replacing them.
        return MetadataDocument.copy$default(base, CollectionUtils.plus(base.fields, fields), null, 2);
    }


    /**
     * Returns false only when timestamp is not newer than the cached one and the file fits both
     * limits. Any newer timestamp counts as exceeding.
     */
    public static final boolean exceedsSizeLimit(File file, long maxSize, long timestamp) {
        if (timestamp <= CachedTimestamp.getTimestamp()) {
            long fileLength = DocumentUtils.fileLength(file);
            long maxDecodedSize = Decoder.maxDecodedSize();
            // A positive decoder limit allows at most a third of it, e.g. a limit of 300 allows
            // files up to 100 bytes. A limit of zero or less is ignored.
            if (fileLength <= maxSize && (maxDecodedSize <= 0 || fileLength <= maxDecodedSize / 3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opening a read descriptor probes access. Success is Readable, a null descriptor is Unknown,
     * and failures are classified by error kind.
     */
    public static final AccessState checkUriAccess(ContentResolver contentResolver, Uri uri) {
        try {
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                return AccessState.Unknown;
            }
            AccessState accessState = AccessState.Readable;
            // The descriptor is only a probe, so it is closed before reporting.
            descriptor.close();
            return accessState;
        } catch (Exception error) {
            FileAccessor fileAccessor = new FileAccessor(contentResolver, uri, 1);
            FileErrorKind errorKind = classifyIoError(error);
            // A mapped value of 1 means NeedsAccess. A value of 2 asks the FileAccessor, whose
            // true answer means Missing and whose false answer means NeedsAccess. Anything else,
            // including an unclassified error, is Unknown.
            int mapped = errorKind == null ? -1 : EnumOrdinalMap2.$SwitchMap$app$document2$FileErrorKind[errorKind.ordinal()];
            return mapped != 1 ? mapped != 2 ? AccessState.Unknown : ((Boolean) fileAccessor.invoke()) ? AccessState.Missing : AccessState.NeedsAccess : AccessState.NeedsAccess;
        }
    }

    /**
     * Adds the chosen name to taken, lower-cased, so later calls with the same set avoid it
     * regardless of case.
     */
    public static String uniqueFileName(String base, Set<String> taken) {
        String sanitized = FileFormatUtils.sanitizeFileName(base);
        int counter = 1;
        String candidate = sanitized;
        while (true) {
            String lowerCase = candidate.toLowerCase(Locale.ROOT);
            // Set.add returning true both confirms the name was free and reserves it in one step.
            if (taken.add(lowerCase)) {
                return candidate;
            }
            // The counter goes before the last dot of the sanitized name, e.g. "report.pdf"
            // becomes "report (1).pdf", then "report (2).pdf". A name with no dot, or only a
            // leading dot, gets the suffix at the end.
            int dot = StringUtils.lastIndexOf(sanitized, '.', 0, 6);
            if (dot > 0) {
                String stem = sanitized.substring(0, dot);
                String extension = sanitized.substring(dot);
                candidate = StringBuilderUtils.build(new StringBuilder().append(stem).append(" (").append(counter), ")", extension);
            } else {
                candidate = sanitized + " (" + counter + ')';
            }
            counter++;
        }
    }

    /**
     * Throws ContextException for an op that is none of the four handled kinds, so a new DrawOp
     * subtype must be added here.
     */
    public static final boolean hasFiniteValues(DrawOp drawOp) {
        if (drawOp instanceof Clip) {
            List<VectorClipPath> paths = ((Clip) drawOp).paths;
            // Clips may hold at most 256 paths, and every point coordinate must be finite.
            if (paths.size() > 256) {
                return false;
            }
            for (VectorClipPath vectorClipPath : paths) {
                List<VectorSegment> segments = vectorClipPath.segments;
                if (segments == null || !segments.isEmpty()) {
                    for (VectorSegment vectorSegment : segments) {
                        for (float point : vectorSegment.points) {
                            if (!(Math.abs(point) <= Float.MAX_VALUE)) {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        }
        if (drawOp instanceof FilledPath) {
            FilledPath filledPath = (FilledPath) drawOp;
            VectorStroke vectorStroke = filledPath.strokeStyle;
            if (!(Math.abs(filledPath.strokeWidth) <= Float.MAX_VALUE)) {
                return false;
            }
            if (!(Math.abs(vectorStroke.miterLimit) <= Float.MAX_VALUE)) {
                return false;
            }
            float miterLimit = vectorStroke.miterLimit;
            // The miter limit must lie between 1 and 1000. The dash list may hold at most 512
            // entries, each finite and strictly positive.
            if (!(1.0f <= miterLimit) || !(miterLimit <= 1000.0f) || vectorStroke.dash.size() > 512) {
                return false;
            }
            for (Object dashEntry : vectorStroke.dash) {
                float dashLength = ((Number) dashEntry).floatValue();
                if (!(Math.abs(dashLength) <= Float.MAX_VALUE) || !(dashLength > 0.0f)) {
                    return false;
                }
            }
            List<VectorSegment> segments = filledPath.segments;
            if (segments == null || !segments.isEmpty()) {
                Iterator<VectorSegment> it = segments.iterator();
                while (it.hasNext()) {
                    for (float point : it.next().points) {
                        if (!(Math.abs(point) <= Float.MAX_VALUE)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        // Text only needs a finite position and a finite, positive height.
        if (drawOp instanceof Text2) {
            Text2 text2 = (Text2) drawOp;
            return Math.abs(text2.x) <= Float.MAX_VALUE && Math.abs(text2.y) <= Float.MAX_VALUE && Math.abs(text2.height) <= Float.MAX_VALUE && text2.height > 0.0f;
        }
        if (!(drawOp instanceof BmpImage)) {
            throw new ContextException(0);
        }
        BmpImage bmpImage = (BmpImage) drawOp;
        float boxHeight = bmpImage.height;
        float boxWidth = bmpImage.width;
        float top = bmpImage.top;
        float left = bmpImage.left;
        byte[] bmpBytes = bmpImage.bmpBytes;
        // The signature test requires at least 24 bytes, enough for the width and height read
        // later at offsets 16 and 20.
        boolean isPng = bmpBytes.length >= 24 && ArrayUtils.take(8, bmpBytes).equals(PropertiesKt.listOf(new Byte[]{(byte) -119, (byte) 80, (byte) 78, (byte) 71, (byte) 13, (byte) 10, (byte) 26, (byte) 10}));
        // Data starting with this two-byte marker is sized by OoxmlUtils.readImageSize. A null
        // result rejects the op.
        if (bmpBytes.length >= 4 && bmpBytes[0] == -1 && bmpBytes[1] == -40) {
            kotlin.Pair<?, ?> jpegSize = OoxmlUtils.readImageSize(bmpBytes);
            if (jpegSize == null) {
                return false;
            }
            Number jpegWidth = (Number) jpegSize.getFirst();
            Number jpegHeight = (Number) jpegSize.getSecond();
            // The long multiplication keeps the pixel-count check from overflowing. For example,
            // 4000 by 4000 is exactly 16000000 and passes, while 4001 by 4000 fails.
            if (jpegWidth.intValue() <= 0 || jpegHeight.intValue() <= 0
                    || jpegHeight.longValue() * jpegWidth.intValue() > 16000000L
                    || !(Math.abs(left) <= Float.MAX_VALUE) || !(Math.abs(top) <= Float.MAX_VALUE)
                    || !(Math.abs(boxWidth) <= Float.MAX_VALUE) || !(Math.abs(boxHeight) <= Float.MAX_VALUE)) {
                return false;
            }
        } else {
            // Data without the signature must be at least 54 bytes and begin with a different
            // fixed two-byte marker.
            if (!isPng && (bmpBytes.length < 54 || bmpBytes[0] != 66 || bmpBytes[1] != 77)) {
                return false;
            }
            // Width and height are read at offsets 16 and 20 on the signature path and 18 and 22
            // otherwise. The isPng flag is also passed to readInt32.
            int widthOffset = isPng ? 16 : 18;
            int heightOffset = isPng ? 20 : 22;
            long width = readInt32(bmpBytes, widthOffset, isPng);
            // A negative stored height is accepted by taking its absolute value, widened to long
            // first.
            long height = Math.abs((long) readInt32(bmpBytes, heightOffset, isPng));
            // Each side must be between 1 and 16000000, with at most 16000000 pixels in total. The
            // box position and size must also be finite.
            if (1 > width || width >= 16000001 || 1 > height || height >= 16000001 || width * height > 16000000
                    || !(Math.abs(left) <= Float.MAX_VALUE) || !(Math.abs(top) <= Float.MAX_VALUE)
                    || !(Math.abs(boxWidth) <= Float.MAX_VALUE) || !(Math.abs(boxHeight) <= Float.MAX_VALUE)) {
                return false;
            }
        }
        return true;
    }
}
