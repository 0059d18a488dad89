/*
 * Gathers static helpers that share a few byte-reading and error-handling routines. The largest
 * path verifies APK Signature Scheme v2 signatures: getV2Certificates locates the ZIP records and
 * the signing block, verifySigners checks each signer through verifySigner, and
 * computeContentDigests recomputes the chunked contents digests that all signers must agree on. A
 * second path extracts tracked changes from Word story XML: inspectTrackedChanges or
 * inspectDocumentChanges call collectTrackedChanges, which runs parseDocumentChanges and the
 * recursive collectChangeNodes for each story part under shared record limits. Other helpers
 * evaluate VML guide formulae, apply a diff of item lists to a chain of nodes, inspect a ZIP's
 * local header and central directory, resolve REF-style field results, and build vector icons that
 * are cached in static fields on first use.
 */
package app.document5;

import android.util.Pair;
import android.view.DragEvent;

import app.coroutine.jobs.HashUtil;
import app.docs.DocUtils;
import app.document2.DocumentParseException;
import app.document2.IntTable;
import app.document2.PsdReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.RangeUtils;
import app.navigation.SetUtils;

import bytesource.ByteBufferSource;

import text.grapheme.IdentityMapCache;

import callbacks.CallbackList;

import collection.CoefficientBlock;

import color.Color2;
import color.PathBuilder;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMaps;
import constants.IntCursor;
import constants.ListUtils;
import constants.MapUtils2;

import diff.DiffContext;

import document.render.DocxXmlUtils;
import docx.model.AttributeLookup;
import docx.model.BoundedRecords;
import docx.model.DocxStoryPart;
import docx.model.FailedResult2;
import docx.model.FieldCodeEvaluator;
import docx.model.LoadResult;
import docx.model.LoadedDocument;
import docx.model.LogicalKey;
import docx.model.MarkKind;
import docx.model.NavigationResolution;
import docx.model.ParagraphIndex;
import docx.model.RevisionLocation;
import docx.model.RevisionRecord;
import docx.model.RevisionSummary;
import docx.model.RevisionType;
import docx.model.RevisionXml;
import docx.model.ScaledTextMapper;
import docx.model.ShapeHelpers;
import docx.model.StoryInventory;
import docx.model.StoryRelationships;

import dragdrop.DragEventHolder;

import errors.Failures;

import app.office.OfficeDocumentUtils;

import generators.MatchSequence;

import geom.BooleanHolder;
import geom.Checks;
import geom.ClassInfo;
import geom.ObjectHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import modifier.ChainNode;
import modifier.ConvertResult2;

import node.BoundSheet;
import node.ChangeGroup;
import node.DiffResult;
import node.ErrorCode;
import node.PackagePaths;
import node.Producer;

import odf.ZipWriter;

import ooxml.DecompressedSizeExceededException;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import paths.PathHelpers;

import progress.StringResources;

import ranges.ClosedSpan;
import ranges.Span;
import kotlin.ranges.IntProgressionIterator;

import regex.RegexHelpers;

import kotlin.Result.Failure;

import app.sequence.GeneratorIterator;

import signing.Affine;
import signing.DataSource;

import stories.DomUtils;
import stories.StoryReader;

import text2.HashUtils;

import text3.NumberParser;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

import threads.WorkerThreadFactory;

import vector.ArcToCommand;
import vector.CloseCommand;
import vector.HorizontalToCommand;
import vector.IconBuilder;
import vector.MoveToCommand;
import vector.RelativeArcToCommand;
import vector.RelativeLineToCommand;
import vector.ThemeColors;
import vector.VerticalToCommand;

import xmlutil.ElementUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DocumentSignatureUtils {
    /**
     * Single shared pool, created lazily by getExecutor; the field is public and mutable, so
     * assigning it elsewhere changes which pool getExecutor hands out.
     */
    public static ThreadPoolExecutor executor;
    /**
     * Each icon field that has a getter below caches the ImageVector that getter builds; null
     * means it has not been built yet.
     */
    public static ImageVector formatAlignRightIcon;
    public static ImageVector spareIconC;
    public static ImageVector brandingWatermarkIcon;
    public static ImageVector spareIconE;
    public static ImageVector filledBlockIcon;
    public static ImageVector spareIconG;
    public static ImageVector spareIconH;
    public static ImageVector spareIconI;
    public static ImageVector spareIconJ;
    public static ImageVector filledSubscriptIcon;
    public static ImageVector spareIconL;
    public static ImageVector outlinedContrastIcon;
    public static ImageVector outlinedEditNoteIcon;
    public static ImageVector outlinedFolderZipIcon;
    public static ImageVector spareIconP;
    public static ImageVector outlinedNumbersIcon;
    public static ImageVector outlinedRefreshIcon;
    public static ImageVector outlinedSpeedIcon;

    /**
     * Converts minutes into a count of the 96 quarter-hour slots in a 1440-minute day, which works
     * out to minutes / 15 before rounding by StringResources.roundToInt. Example: 90 minutes gives
     * exactly 6.0, and 100 minutes gives 6.67 before rounding.
     */
    public static int minutesToQuarterIndex(int minutes) {
        return StringResources.roundToInt(minutes / 1440.0 * 96.0);
    }

    /**
     * Reads two bytes at offset as an unsigned little-endian value. Masking each byte with 0xff
     * stops sign extension, so bytes 0xFE, 0xFF give 0xFFFE (65534) rather than a negative number.
     * offset + 1 must be inside the array, otherwise ArrayIndexOutOfBoundsException is thrown.
     */
    public static int readUnsignedShortLe(int offset, byte[] bs) {
        int low = bs[offset] & 0xff;
        return (bs[offset + 1] & 0xff) << 8 | low;
    }

    /**
     * Joins the low and high 16-bit halves into a 32-bit little-endian value held in a long, so a
     * field of 0xFFFFFFFF stays 4294967295 instead of becoming -1; four readable bytes from offset
     * are needed.
     */
    public static long readUnsignedIntLe(int offset, byte[] bs) {
        long low = readUnsignedShortLe(offset, bs);
        return (long) readUnsignedShortLe(offset + 2, bs) << 16 | low;
    }

    /**
     * Writes the whole array in one call; the parameter check names the receiver as <this> and
     * fails before any write when out is null.
     */
    public static final void writeAll(ZipWriter out, byte[] bytes) {
        Checks.checkParameter(out, "<this>");
        out.write(bytes, 0, bytes.length);
    }

    /**
     * On first call creates a pool with one core and one maximum thread, an unbounded queue and a
     * 10-second keep-alive. allowCoreThreadTimeOut lets that single thread end after 10 idle
     * seconds; a later task starts a fresh thread through WorkerThreadFactory.
     */
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            (executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new WorkerThreadFactory(1)))
                    .allowCoreThreadTimeOut(true);
        }
        return executor;
    }

    /**
     * Returns one certificate chain per signer of the APK at apkPath. Structural problems raise
     * DocumentParseException, while a signature, key or digest that does not check out raises
     * SecurityException from verifySigners. The finally block closes the file on every exit and
     * ignores errors from closing.
     */
    public static X509Certificate[][] getV2Certificates(String apkPath) throws DocumentParseException, IOException {
        RandomAccessFile file = new RandomAccessFile(apkPath, "r");
        try {
            Pair pair;
            // A ZIP End of Central Directory record is at least 22 bytes, so a shorter file is
            // reported as not an APK without searching. The search runs first with 0 and then with
            // 65535 as its second argument.
            if (file.length() < 22L) {
                pair = null;
            } else {
                pair = DocumentUtils.findEndOfCentralDirectory(file, 0);
                if (pair == null) {
                    pair = DocumentUtils.findEndOfCentralDirectory(file, 65535);
                }
            }
            if (pair == null) {
                throw new DocumentParseException("Not an APK file: ZIP End of Central Directory record not found in file with "
                        + file.length() + " bytes");
            }
            // pair.first is the End of Central Directory record as a buffer and pair.second is the
            // record's offset in the file.
            ByteBuffer eocd = (ByteBuffer) pair.first;
            long eocdOffset = (Long) pair.second;
            // A ZIP64 locator would occupy the 20 bytes directly before the End of Central
            // Directory record, so its signature is tested there; a negative position means the
            // file is too short to contain one.
            long zip64Offset = eocdOffset + -20L;
            if (zip64Offset >= 0L) {
                file.seek(zip64Offset);
                // ZIP64 End of Central Directory locator signature
                if (file.readInt() == 1347094023) {
                    throw new DocumentParseException("ZIP64 APK not supported");
                }
            }
            DocumentUtils.requireLittleEndian(eocd);
            // Offset 16 of the record holds where the central directory starts and offset 12 its
            // size; masking with 0xffffffffL reads them as unsigned 32-bit values, and the
            // directory must start before the record itself.
            long centralDirOffset = eocd.getInt(eocd.position() + 16) & 0xffffffffL;
            if (centralDirOffset >= eocdOffset) {
                throw new DocumentParseException("ZIP Central Directory offset out of range: " + centralDirOffset
                        + ". ZIP End of Central Directory offset: " + eocdOffset);
            }
            DocumentUtils.requireLittleEndian(eocd);
            // The central directory must end exactly where the End of Central Directory record
            // begins; for example a directory at 1000 with size 200 requires the record at 1200.
            if ((eocd.getInt(eocd.position() + 12) & 0xffffffffL) + centralDirOffset != eocdOffset) {
                throw new DocumentParseException("ZIP Central Directory is not immediately followed by End of Central Directory");
            }
            // 32 bytes is the smallest possible signing block: the leading 8-byte size field plus
            // the 24-byte footer read next, so a smaller directory offset leaves no room for one.
            if (centralDirOffset < 32L) {
                throw new DocumentParseException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOffset);
            }
            // The 24-byte footer directly before the central directory holds the block size in
            // bytes 0 to 7 and a 16-byte magic value read as two longs at 8 and 16.
            ByteBuffer footer = ByteBuffer.allocate(24);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            footer.order(order);
            file.seek(centralDirOffset - footer.capacity());
            file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            // APK Signing Block magic
            if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                throw new DocumentParseException("No APK Signing Block before ZIP Central Directory");
            }
            long blockSize = footer.getLong(0);
            // The stored size counts everything after the leading 8-byte size field, so it must be
            // at least the footer's 24 bytes; the upper bound 2147483639 keeps 8 + blockSize at
            // most 2147483647, so the int cast below cannot overflow.
            if (blockSize < footer.capacity() || blockSize > 2147483639L) {
                throw new DocumentParseException("APK Signing Block size out of range: " + blockSize);
            }
            // Example: a footer size of 4088 gives a 4096-byte block that starts 4096 bytes before
            // the central directory.
            int blockBytes = (int) (8L + blockSize);
            long blockOffset = centralDirOffset - blockBytes;
            if (blockOffset < 0L) {
                throw new DocumentParseException("APK Signing Block offset out of range: " + blockOffset);
            }
            ByteBuffer block = ByteBuffer.allocate(blockBytes);
            block.order(order);
            file.seek(blockOffset);
            file.readFully(block.array(), block.arrayOffset(), block.capacity());
            // The same size is stored at the block's start and in its footer; comparing them
            // confirms that the footer and the header describe one block.
            long headerSize = block.getLong(0);
            if (headerSize != blockSize) {
                throw new DocumentParseException("APK Signing Block sizes in header and footer do not match: " + headerSize + " vs " + blockSize);
            }
            // The block and its file offset are passed on to PsdReader with the directory and
            // record offsets and the record buffer, which verifySigners reads back.
            Pair blockAndOffset = Pair.create(block, blockOffset);
            ByteBuffer signingBlock = (ByteBuffer) blockAndOffset.first;
            long signingBlockOffset = (Long) blockAndOffset.second;
            if (signingBlock.order() != order) {
                throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
            }
            // The ID-value pairs lie between the leading 8-byte size field and the 24-byte footer.
            // Because blockSize is at least 24 the block has at least 32 bytes, so end is at least
            // 8 and does not exceed the capacity here.
            int end = signingBlock.capacity() - 24;
            if (end < 8) {
                throw new IllegalArgumentException("end < start: " + end + " < 8");
            }
            int capacity = signingBlock.capacity();
            if (end > signingBlock.capacity()) {
                throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
            }
            // The saved limit and position are restored in finally so signingBlock itself is left
            // as it was, while pairs is a slice covering bytes 8 up to end with the same
            // little-endian order.
            int limit = signingBlock.limit();
            int position = signingBlock.position();
            ByteBuffer pairs;
            try {
                ((Buffer) signingBlock).position(0);
                ((Buffer) signingBlock).limit(end);
                ((Buffer) signingBlock).position(8);
                pairs = signingBlock.slice();
                pairs.order(signingBlock.order());
            } finally {
                ((Buffer) signingBlock).position(0);
                ((Buffer) signingBlock).limit(limit);
                ((Buffer) signingBlock).position(position);
            }
            int entryIndex = 0;
            // Each pair is an 8-byte length followed by that many bytes, the first four of which
            // are the pair ID; entryIndex is one-based for messages.
            while (pairs.hasRemaining()) {
                entryIndex++;
                if (pairs.remaining() < 8) {
                    throw new DocumentParseException("Insufficient data to read size of APK Signing Block entry #" + entryIndex);
                }
                long entrySize = pairs.getLong();
                // A length below 4 could not hold the ID, and the upper bound keeps the int cast
                // below exact.
                if (entrySize < 4L || entrySize > 2147483647L) {
                    throw new DocumentParseException("APK Signing Block entry #" + entryIndex + " size out of range: " + entrySize);
                }
                int entryStart = pairs.position();
                int entryLength = (int) entrySize;
                int entryEnd = entryStart + entryLength;
                // Checks that the whole entry fits in what is left before any of it is read; a
                // length of 100 with 60 bytes remaining is rejected.
                if (entryLength > pairs.remaining()) {
                    throw new DocumentParseException("APK Signing Block entry #" + entryIndex + " size out of range: " + entryLength + ", available: "
                            + pairs.remaining());
                }
                // APK Signature Scheme v2 block ID
                if (pairs.getInt() == 1896449818) {
                    entryLength -= 4;
                    ByteBuffer v2Block = sliceBytes(entryLength, pairs);
                    PsdReader signingInfo = new PsdReader(v2Block, signingBlockOffset, centralDirOffset, eocdOffset, eocd);
                    // verifySigners reads the signed regions through the file's channel, so the
                    // file has to stay open until it returns.
                    X509Certificate[][] certificates = verifySigners(file.getChannel(), signingInfo);
                    file.close();
                    return certificates;
                }
                ((Buffer) pairs).position(entryEnd);
            }
            // Reached when the pairs run out without a v2 entry, including a block that holds no
            // pairs at all.
            throw new DocumentParseException("No APK Signature Scheme v2 block in APK Signing Block");
        } finally {
            try {
                file.close();
            } catch (IOException e1) {
            }
        }
    }

    /**
     * Maps content digest ID 1 to 32 bytes and ID 2 to 64 bytes, the output sizes of SHA-256 and
     * SHA-512, which getDigestAlgorithmName names for the same IDs; any other ID throws.
     */
    public static int getDigestOutputSize(int i) {
        if (i != 1) {
            if (i != 2) {
                throw new IllegalArgumentException(HashUtil.prefixInt(i, "Unknown content digest algorthm: "));
            }
            return 64;
        }
        return 32;
    }

    /**
     * Reduces a signature algorithm ID to its content digest ID: 257, 259, 513 and 769 give 1,
     * while 258, 260 and 514 fall through to 2. The grouping follows the hash inside the Signature
     * name verifySigner pairs with each ID, SHA-256 for 1 and SHA-512 for 2. Unknown IDs throw
     * with the value in hex.
     */
    public static int getSignatureDigestId(int i) {
        if (i != 513) {
            if (i != 514) {
                if (i == 769) {
                    return 1;
                }
                switch (i) {
                    case 257:
                    case 259:
                        return 1;
                    case 258:
                    case 260:
                        break;
                    default:
                        {
                            String s = "Unknown signature algorithm: 0x".concat(String.valueOf(Long.toHexString(i)));
                            throw new IllegalArgumentException(s);
                        }
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * Names the MessageDigest algorithm for a content digest ID, with the same accepted IDs and
     * exception as getDigestOutputSize.
     */
    public static String getDigestAlgorithmName(int i) {
        if (i != 1) {
            if (i != 2) {
                throw new IllegalArgumentException(HashUtil.prefixInt(i, "Unknown content digest algorthm: "));
            }
            return "SHA-512";
        }
        return "SHA-256";
    }

    /**
     * Returns a view of the next length bytes and moves buffer past them, keeping its byte order.
     * Comparing end with position catches an int overflow of length + position as well as a length
     * past the limit; both raise BufferUnderflowException with buffer unchanged. Example: position
     * 10, length 5 and limit 12 give end 15 and fail. The limit is narrowed only around slice and
     * restored in finally.
     */
    public static ByteBuffer sliceBytes(int length, ByteBuffer buffer) {
        int limit = buffer.limit();
        int position = buffer.position();
        int end = length + position;
        if (end < position || end > limit) {
            throw new BufferUnderflowException();
        }
        ((Buffer) buffer).limit(end);
        ByteBuffer slice;
        try {
            slice = buffer.slice();
            slice.order(buffer.order());
            ((Buffer) buffer).position(end);
        } finally {
            ((Buffer) buffer).limit(limit);
        }
        return slice;
    }

    /**
     * Reads a 4-byte length in the buffer's byte order and returns a slice of that many bytes,
     * leaving buffer just past them. Fewer than 4 bytes or a length beyond what remains give
     * IOException, while a negative length gives IllegalArgumentException.
     */
    public static ByteBuffer readLengthPrefixedSlice(ByteBuffer buffer) throws IOException {
        if (buffer.remaining() < 4) {
            throw new IOException(HashUtil.prefixInt(buffer.remaining(),
                    "Remaining buffer too short to contain length of length-prefixed field. Remaining: "));
        }
        int length = buffer.getInt();
        if (length < 0) {
            throw new IllegalArgumentException("Negative length");
        }
        if (length > buffer.remaining()) {
            throw new IOException(HashUtil.prefixTwoInts(length, buffer.remaining(),
                    "Length-prefixed field longer than remaining buffer. Field length: ", ", remaining: "));
        }
        return sliceBytes(length, buffer);
    }

    // Writes the value little-endian into bytes 1..4, after the prefix byte.
    public static void writeIntLe(int i, byte[] bs) {
        // The array needs at least five bytes; byte 0 is left to the caller, which sets its prefix
        // byte separately. Example: 1048576 is stored as 00 00 10 00 in bytes 1 to 4.
        bs[1] = (byte) (i & 0xff);
        bs[2] = (byte) (i >>> 8 & 0xff);
        bs[3] = (byte) (i >>> 16 & 0xff);
        bs[4] = (byte) (i >> 24);
    }

    /**
     * Copies a length-prefixed field into a new array. There is no check for the 4 length bytes
     * first, so a buffer with fewer than 4 remaining raises BufferUnderflowException from getInt;
     * negative or oversized lengths raise IOException.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer buffer) throws IOException {
        int length = buffer.getInt();
        if (length < 0) {
            throw new IOException("Negative length");
        }
        if (length > buffer.remaining()) {
            throw new IOException(HashUtil.prefixTwoInts(length, buffer.remaining(),
                    "Underflow while reading length-prefixed value. Length: ", ", available: "));
        }
        byte[] bs = new byte[length];
        buffer.get(bs);
        return bs;
    }

    /**
     * Verifies one signer block and returns its certificate chain. The block holds three
     * length-prefixed fields: signed data, signature records and the encoded public key. map is
     * shared by all signers of the APK and maps content digest ID to the digest a signer claims,
     * so a signer disagreeing with an earlier one fails here; factory decodes the certificates.
     */
    public static X509Certificate[] verifySigner(ByteBuffer buffer, HashMap map, CertificateFactory factory) throws IOException {
        ByteBuffer signedData = readLengthPrefixedSlice(buffer);
        ByteBuffer signatures = readLengthPrefixedSlice(buffer);
        byte[] publicKeyBytes = readLengthPrefixedBytes(buffer);
        ArrayList signatureAlgorithms = new ArrayList<>();
        byte[] bestDigest = null;
        byte[] signatureBytes = null;
        int bestAlgorithm = -1;
        int signatureCount = 0;
        // Each signature record is an algorithm ID of 4 bytes followed by a length-prefixed
        // signature, so anything under 8 bytes cannot be complete. Every ID, known or not, is
        // added to signatureAlgorithms for the later comparison with the digest records; unknown
        // IDs are only skipped for selection.
        while (signatures.hasRemaining()) {
            signatureCount++;
            try {
                ByteBuffer record = readLengthPrefixedSlice(signatures);
                if (record.remaining() < 8) {
                    throw new SecurityException("Signature record too short");
                }
                int algorithm = record.getInt();
                signatureAlgorithms.add(Integer.valueOf(algorithm));
                if (algorithm != 513 && algorithm != 514 && algorithm != 769) {
                    switch (algorithm) {
                        case 257:
                        case 258:
                        case 259:
                        case 260:
                            break;
                        default:
                            continue;
                    }
                }
                // The first supported record is chosen; a later one replaces it only when it uses
                // digest 2 and the current choice uses digest 1. Example: records 259 then 260
                // select 260, and records 260 then 259 keep 260.
                if (bestAlgorithm != -1) {
                    int candidateDigest = getSignatureDigestId(algorithm);
                    int bestDigestId = getSignatureDigestId(bestAlgorithm);
                    if (candidateDigest == 1 || bestDigestId != 1) {
                        continue;
                    }
                }
                signatureBytes = readLengthPrefixedBytes(record);
                bestAlgorithm = algorithm;
            } catch (IOException | BufferUnderflowException e1) {
                throw new SecurityException(HashUtil.prefixInt(signatureCount, "Failed to parse signature record #"), e1);
            }
        }
        // Separates a signer with no records at all from one whose records all use unknown IDs.
        if (bestAlgorithm == -1) {
            if (signatureCount == 0) {
                throw new SecurityException("No signatures found");
            }
            throw new SecurityException("No supported signatures found");
        }
        // Derives the KeyFactory algorithm from the chosen ID: 513 and 514 use EC, 769 uses DSA,
        // and 257 to 260 use RSA.
        String keyAlgorithm;
        if (bestAlgorithm != 513 && bestAlgorithm != 514) {
            if (bestAlgorithm != 769) {
                switch (bestAlgorithm) {
                    case 257:
                    case 258:
                    case 259:
                    case 260:
                        keyAlgorithm = "RSA";
                        break;
                    default:
                        {
                            String message = "Unknown signature algorithm: 0x".concat(String.valueOf(Long.toHexString(bestAlgorithm)));
                            throw new IllegalArgumentException(message);
                        }
                }
            } else {
                keyAlgorithm = "DSA";
            }
        } else {
            keyAlgorithm = "EC";
        }
        // Pairs each ID with a JCA Signature name and, for the two PSS variants 257 and 258, a
        // parameter spec whose MGF1 hash and salt length, 32 or 64 bytes, match the digest, with
        // trailer field 1; the other variants take no parameters.
        Pair pair;
        if (bestAlgorithm != 513) {
            if (bestAlgorithm != 514) {
                if (bestAlgorithm != 769) {
                    switch (bestAlgorithm) {
                        case 257:
                            pair = Pair.create("SHA256withRSA/PSS",
                                    new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
                            break;
                        case 258:
                            pair = Pair.create("SHA512withRSA/PSS",
                                    new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
                            break;
                        case 259:
                            pair = Pair.create("SHA256withRSA", null);
                            break;
                        case 260:
                            pair = Pair.create("SHA512withRSA", null);
                            break;
                        default:
                            {
                                String message = "Unknown signature algorithm: 0x"
                                        .concat(String.valueOf(Long.toHexString(bestAlgorithm)));
                                throw new IllegalArgumentException(message);
                            }
                    }
                } else {
                    pair = Pair.create("SHA256withDSA", null);
                }
            } else {
                pair = Pair.create("SHA512withECDSA", null);
            }
        } else {
            pair = Pair.create("SHA256withECDSA", null);
        }
        String signatureName = (String) pair.first;
        AlgorithmParameterSpec parameters = (AlgorithmParameterSpec) pair.second;
        // The key comes from the signer's own encoded public key; it is tied to a certificate only
        // later, by comparison with the first certificate's key. update reads signedData up to its
        // limit, which is why the buffer is cleared before it is parsed again.
        boolean verified;
        try {
            PublicKey key = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            Signature instance = Signature.getInstance(signatureName);
            instance.initVerify(key);
            if (parameters != null) {
                instance.setParameter(parameters);
            }
            instance.update(signedData);
            verified = instance.verify(signatureBytes);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e1) {
            // Any JCA failure, such as an unavailable algorithm or a malformed key, is reported as
            // a SecurityException naming the Signature algorithm.
            throw new SecurityException(HashUtils.join3("Failed to verify ", signatureName, " signature"), e1);
        }
        if (!verified) {
            String name = String.valueOf(signatureName);
            throw new SecurityException(name.concat(" signature did not verify"));
        }
        ((Buffer) signedData).clear();
        // clear resets position to 0 and limit to capacity so signedData is read again from its
        // start. The signed data opens with a length-prefixed list of digest records, each an
        // algorithm ID and a length-prefixed digest; the digest whose ID equals the chosen
        // signature algorithm is kept, and a later duplicate overwrites it.
        ByteBuffer digests = readLengthPrefixedSlice(signedData);
        ArrayList digestAlgorithms = new ArrayList<>();
        int digestCount = 0;
        while (digests.hasRemaining()) {
            digestCount++;
            try {
                ByteBuffer digestRecord = readLengthPrefixedSlice(digests);
                if (digestRecord.remaining() < 8) {
                    throw new IOException("Record too short");
                }
                int digestAlgorithm = digestRecord.getInt();
                digestAlgorithms.add(Integer.valueOf(digestAlgorithm));
                if (digestAlgorithm == bestAlgorithm) {
                    bestDigest = readLengthPrefixedBytes(digestRecord);
                }
            } catch (IOException | BufferUnderflowException e1) {
                throw new IOException(HashUtil.prefixInt(digestCount, "Failed to parse digest record #"), e1);
            }
        }
        // The algorithm IDs must match in count and order between signature and digest records;
        // since the chosen ID came from the signature list, a digest for it is present and
        // bestDigest is set by this point.
        if (!signatureAlgorithms.equals(digestAlgorithms)) {
            throw new SecurityException("Signature algorithms don't match between digests and signatures records");
        }
        // map.put returns the digest an earlier signer stored under the same digest ID;
        // MessageDigest.isEqual compares the two, so all signers must claim the same contents
        // digest for each digest type.
        int digestId = getSignatureDigestId(bestAlgorithm);
        byte[] previousDigest = (byte[]) map.put(digestId, bestDigest);
        if (previousDigest != null && !MessageDigest.isEqual(previousDigest, bestDigest)) {
            throw new SecurityException(getDigestAlgorithmName(digestId)
                    .concat(" contents digest does not match the digest specified by a preceding signer"));
        }
        // The certificate list follows the digests in the signed data; each entry is one
        // length-prefixed encoded certificate, decoded by factory and stored with its bytes in
        // Affine.
        ByteBuffer certificates = readLengthPrefixedSlice(signedData);
        ArrayList certificateList = new ArrayList<>();
        int certificateCount = 0;
        while (certificates.hasRemaining()) {
            certificateCount++;
            byte[] certBytes = readLengthPrefixedBytes(certificates);
            X509Certificate certificate;
            try {
                certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certBytes));
            } catch (CertificateException e1) {
                throw new SecurityException(HashUtil.prefixInt(certificateCount, "Failed to decode certificate #"), e1);
            }
            certificateList.add(new Affine(certificate, certBytes));
        }
        // The first certificate is taken as the signer's own: its encoded public key must equal,
        // byte for byte, the key that verified the signature.
        if (certificateList.isEmpty()) {
            throw new SecurityException("No certificates listed");
        }
        if (!Arrays.equals(publicKeyBytes, ((X509Certificate) certificateList.get(0)).getPublicKey().getEncoded())) {
            throw new SecurityException("Public key mismatch between certificate and signature record");
        }
        return (X509Certificate[]) certificateList.toArray(new X509Certificate[certificateList.size()]);
    }

    /**
     * Recomputes one top-level digest per requested digest ID over the three sources, which the
     * loops read as indexes 0, 1 and 2. Each source is cut into chunks of at most 1048576 bytes,
     * each chunk is digested with a 5-byte prefix, and the chunk digests are concatenated behind a
     * 5-byte header and digested again to give the result.
     */
    public static byte[][] computeContentDigests(int[] digestAlgorithms, DataSource[] sources) throws DigestException {
        // Each source's chunk count is rounded up: a 2621440-byte source gives 3 chunks and an
        // empty one gives 0.
        long chunkCount = 0L;
        for (int i = 0; i < 3; i++) {
            chunkCount += (sources[i].size() + 1048575L) / 1048576L;
        }
        // With at most 2097150 chunks, the largest buffer, for SHA-512, is 2097150 * 64 + 5 =
        // 134217605 bytes, well within int range.
        if (chunkCount >= 2097151L) {
            throw new DigestException(ShapeHelpers.prefixLong(chunkCount, "Too many chunks: "));
        }
        byte[][] chunkDigests = new byte[digestAlgorithms.length][];
        int i = 0;
        int length;
        while (true) {
            length = digestAlgorithms.length;
            if (i >= length) {
                break;
            }
            // Each per-algorithm buffer is a prefix byte, the chunk count little-endian in bytes 1
            // to 4, then one digest slot per chunk; 3 chunks with SHA-256 need 5 + 3 * 32 = 101
            // bytes.
            int chunks = (int) chunkCount;
            byte[] concatenated = new byte[getDigestOutputSize(digestAlgorithms[i]) * chunks + 5];
            concatenated[0] = 90;
            writeIntLe(chunks, concatenated);
            chunkDigests[i] = concatenated;
            i++;
        }
        // chunkPrefix is reused for every chunk: its first byte stays fixed while writeIntLe
        // rewrites bytes 1 to 4 with that chunk's size before the prefix is fed to every digest.
        byte[] chunkPrefix = new byte[5];
        chunkPrefix[0] = -91;
        // One MessageDigest per requested ID is created up front, so each chunk is read once and
        // fed to all of them together; an unavailable algorithm is a RuntimeException rather than
        // a DigestException.
        MessageDigest[] digests = new MessageDigest[length];
        int digestIndex = 0;
        while (digestIndex < digestAlgorithms.length) {
            String algorithmName = getDigestAlgorithmName(digestAlgorithms[digestIndex]);
            try {
                digests[digestIndex] = MessageDigest.getInstance(algorithmName);
                digestIndex++;
            } catch (NoSuchAlgorithmException e1) {
                String message = algorithmName.concat(" digest not supported");
                throw new RuntimeException(message, e1);
            }
        }
        int chunkIndex = 0;
        int sectionIndex = 0;
        // chunkIndex counts across all three sources, so the chunk digests form one continuous run
        // in each buffer; sectionIndex only labels error messages.
        for (int sourceIndex = 0; sourceIndex < 3; sourceIndex++) {
            DataSource source = sources[sourceIndex];
            long remaining = source.size();
            long offset = 0L;
            while (remaining > 0L) {
                // The last chunk of a source may be short: a 2621440-byte source yields chunks of
                // 1048576, 1048576 and 524288 bytes.
                int chunkSize = (int) Math.min(remaining, 1048576L);
                writeIntLe(chunkSize, chunkPrefix);
                for (int index = 0; index < length; index++) {
                    digests[index].update(chunkPrefix);
                }
                int index;
                try {
                    // The chunk's bytes from offset are passed to the digests by the source; an
                    // IOException aborts with the chunk and section numbers in the message.
                    source.feedIntoDigests(digests, offset, chunkSize);
                    index = 0;
                } catch (IOException e1) {
                    throw new DigestException(HashUtil.prefixTwoInts(chunkIndex, sectionIndex, "Failed to digest chunk #", " of section #"), e1);
                }
                for (; index < digestAlgorithms.length; index++) {
                    int algorithm = digestAlgorithms[index];
                    byte[] output = chunkDigests[index];
                    int digestSize = getDigestOutputSize(algorithm);
                    MessageDigest digest = digests[index];
                    // digest(byte[], int, int) writes into this chunk's slot and resets the
                    // MessageDigest, so the next chunk starts fresh; slot k begins at 5 + k *
                    // digestSize, and a size other than the expected one throws.
                    int written = digest.digest(output, chunkIndex * digestSize + 5, digestSize);
                    if (written != digestSize) {
                        throw new RuntimeException("Unexpected output size of " + digest.getAlgorithm() + " digest: "
                                + written);
                    }
                }
                long chunkLength = chunkSize;
                offset += chunkLength;
                remaining -= chunkLength;
                chunkIndex++;
            }
            sectionIndex++;
        }
        // The result for each ID is a fresh digest of its whole concatenated buffer, returned in
        // the order of digestAlgorithms.
        byte[][] result = new byte[digestAlgorithms.length][];
        for (int index = 0; index < digestAlgorithms.length; index++) {
            int algorithm = digestAlgorithms[index];
            byte[] concatenated = chunkDigests[index];
            String algorithmName = getDigestAlgorithmName(algorithm);
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance(algorithmName);
            } catch (NoSuchAlgorithmException e1) {
                String message = algorithmName.concat(" digest not supported");
                throw new RuntimeException(message, e1);
            }
            result[index] = instance.digest(concatenated);
        }
        return result;
    }

    /**
     * Verifies each signer in the v2 block, then checks that the APK contents match the digests
     * they agreed on, returning one chain per signer in block order. A signer failure is wrapped
     * in a SecurityException naming the one-based signer number.
     */
    public static X509Certificate[][] verifySigners(FileChannel channel, PsdReader signingInfo) {
        // map is filled by verifySigner with the expected contents digest per digest ID, and list
        // collects each signer's chain.
        HashMap map = new HashMap<>();
        ArrayList list = new ArrayList<>();
        CertificateFactory instance;
        try {
            instance = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e1) {
            throw new RuntimeException("Failed to obtain X.509 CertificateFactory", e1);
        }
        ByteBuffer signers;
        int i;
        int signerCount;
        try {
            // The v2 block opens with a length-prefixed list of signers, each of which is itself
            // length-prefixed.
            signers = readLengthPrefixedSlice((ByteBuffer) signingInfo.source);
            i = 0;
            signerCount = 0;
        } catch (IOException e1) {
            throw new SecurityException("Failed to read list of signers", e1);
        }
        while (signers.hasRemaining()) {
            signerCount++;
            try {
                list.add(verifySigner(readLengthPrefixedSlice(signers), map, instance));
            } catch (IOException | BufferUnderflowException | SecurityException e1) {
                throw new SecurityException(HashUtil.wrapInt(signerCount, "Failed to parse/verify signer #", " block"), e1);
            }
        }
        if (signerCount <= 0) {
            throw new SecurityException("No signers found");
        }
        if (map.isEmpty()) {
            throw new SecurityException("No content digests found");
        }
        long blockOffset = signingInfo.low;
        long centralDirOffset = signingInfo.code;
        long eocdOffset = signingInfo.range;
        ByteBuffer eocd = (ByteBuffer) signingInfo.data;
        if (map.isEmpty()) {
            throw new SecurityException("No digests provided");
        }
        // The signed contents are three regions: bytes from 0 up to blockOffset, the central
        // directory from centralDirOffset for eocdOffset - centralDirOffset bytes, and the End of
        // Central Directory record; the signing block between them is not digested.
        Vertex beforeBlock = new Vertex(channel, 0L, blockOffset);
        Vertex centralDir = new Vertex(channel, centralDirOffset, eocdOffset - centralDirOffset);
        // duplicate gives the record its own position and byte order while sharing its bytes; the
        // signing block's offset is then written into it, so the digested record points at
        // blockOffset rather than at the central directory's real offset.
        ByteBuffer modifiedEocd = eocd.duplicate();
        modifiedEocd.order(ByteOrder.LITTLE_ENDIAN);
        DocumentUtils.requireLittleEndian(modifiedEocd);
        int offsetField = modifiedEocd.position() + 16;
        // The offset is written as an unsigned 32-bit field, so values outside 0 to 4294967295 are
        // refused before the int cast.
        if (blockOffset < 0L || blockOffset > 4294967295L) {
            throw new IllegalArgumentException(ShapeHelpers.prefixLong(blockOffset, "uint32 value of out range: "));
        }
        modifiedEocd.putInt(modifiedEocd.position() + offsetField, (int) blockOffset);
        ByteBufferSource eocdSource = new ByteBufferSource(modifiedEocd);
        // Digest IDs are taken in the map's key order and computeContentDigests returns results in
        // the same order, so index i pairs each expected digest with its recomputed one.
        int size = map.size();
        int[] digestAlgorithms = new int[size];
        Iterator iterator = map.keySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            digestAlgorithms[index] = (Integer) iterator.next();
            index++;
        }
        byte[][] actualDigests;
        try {
            actualDigests = computeContentDigests(digestAlgorithms, new DataSource[]{beforeBlock, centralDir, eocdSource});
        } catch (DigestException e1) {
            throw new SecurityException("Failed to compute digest(s) of contents", e1);
        }
        // i is still 0 from the try block above; each recomputed digest must equal what the
        // signers claimed, compared with MessageDigest.isEqual.
        for (; i < size; i++) {
            int algorithm = digestAlgorithms[i];
            if (!MessageDigest.isEqual((byte[]) map.get(algorithm), actualDigests[i])) {
                throw new SecurityException(getDigestAlgorithmName(algorithm).concat(" digest of contents did not verify"));
            }
        }
        return (X509Certificate[][]) list.toArray(new X509Certificate[list.size()][]);
    }

    /**
     * Returns display text for a REF, PAGEREF or NOTEREF field whose bookmark is in bookmarkTexts,
     * or null for other fields, unknown or blank bookmarks, a null code or an empty map. The code
     * is XML-unescaped, whitespace runs become single spaces, and the first token picks the field
     * type regardless of case. Example: 'PAGEREF _Ref1 \h', where firstArgument yields _Ref1
     * mapped to 'Results', gives 'Page reference: Results'; REF returns the bookmark text whole,
     * without the 80-character cut.
     */
    public static final String resolveFieldResult(String s, Map bookmarkTexts) {
        Checks.checkParameter(bookmarkTexts, "bookmarkTexts");
        if (!bookmarkTexts.isEmpty() && s != null) {
            String unescaped = OfficeDocumentUtils.unescapeXml(s);
            if (unescaped != null) {
                String normalized = DocxXmlUtils.replaceRegexTrimmed("[ \\t\\n\\x0B\\f\\r]+", "compile(...)", unescaped, " ", "replaceAll(...)");
                if (normalized != null) {
                    ArrayList tokens = FieldCodeEvaluator.tokenize(normalized);
                    String firstToken = (String) CollectionUtils.firstOrNull(tokens);
                    String fieldType;
                    if (firstToken != null) {
                        fieldType = firstToken.toUpperCase(Locale.ROOT);
                        Checks.checkExpression(fieldType, "toUpperCase(...)");
                    } else {
                        fieldType = null;
                    }
                    if (CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"REF", "PAGEREF", "NOTEREF"}), fieldType)) {
                        String bookmark = FieldCodeEvaluator.firstArgument(tokens);
                        if (bookmark != null) {
                            String text = (String) bookmarkTexts.get(bookmark);
                            if (text != null) {
                                if (StringUtils.isBlank(text)) {
                                    text = null;
                                }
                                if (text != null) {
                                    String excerpt = StringUtils.take(80, text);
                                    if (Checks.areEqual(fieldType, "PAGEREF")) {
                                        return "Page reference: ".concat(excerpt);
                                    }
                                    return Checks.areEqual(fieldType, "NOTEREF") ? "Note reference: ".concat(excerpt) : text;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // Finds matching diagonals between the old and new item lists (Myers' algorithm),
    // then removes, inserts and updates chain nodes accordingly.
    public static final void applyLinearDiff(int lenA, int lenB, DiffContext ctx) {
        // chain receives the coordinator updates made while nodes are removed or inserted;
        // ctx.current is the cursor that the apply phase moves along the node chain.
        PackagePaths chain = (PackagePaths) ctx.chain;
        // half bounds the edit search for the full ranges, and the forward and backward arrays
        // hold 2 * half + 1 diagonals indexed by k + center. Example: lenA 3 and lenB 4 give half
        // 4, nine diagonals and center 4.
        int half = (lenA + lenB + 1) / 2;
        // segments stores matching runs as triples; pending is a stack of ranges still to split,
        // four ints each in the order oldStart, oldEnd, newStart, newEnd.
        IntTable segments = new IntTable(half * 3);
        IntTable pending = new IntTable(half * 4);
        pending.addSpan(0, lenA, 0, lenB);
        int diagonalCount = half * 2 + 1;
        int[] forward = new int[diagonalCount];
        int[] backward = new int[diagonalCount];
        // snake receives the middle snake found for a range: start x and y, end x and y, and 1
        // when it came from the backward pass.
        int[] snake = new int[5];
        while (true) {
            int stackSize = pending.size;
            if (stackSize == 0) {
                break;
            }
            int[] stack = pending.data;
            // Pops the top range by reading its four ints from the end while shrinking size to
            // drop them.
            int newEnd = stack[pending.size = stackSize - 1];
            int newStart = stack[pending.size = stackSize - 2];
            int oldEnd = stack[pending.size = stackSize - 3];
            stackSize -= 4;
            pending.size = stackSize;
            int oldStart = stack[stackSize];
            int oldSize = oldEnd - oldStart;
            int newSize = newEnd - newStart;
            // A range with no old or no new items has no match to find and is dropped; its items
            // are removed or inserted later because they fall between recorded runs.
            if (oldSize >= 1 && newSize >= 1) {
                // maxD bounds the distance searched from each end; the arrays are seeded one past
                // the center so diagonal 0 starts at oldStart going forward and at oldEnd going
                // backward.
                int maxD = (oldSize + newSize + 1) / 2;
                int center = diagonalCount / 2;
                int centerNext = center + 1;
                forward[centerNext] = oldStart;
                backward[centerNext] = oldEnd;
                int d = 0;
                // For each d the forward pass extends diagonals -d, -d + 2, ..., d. Each diagonal
                // steps from k + 1 (a new item, x unchanged) or from k - 1 (an old item, x + 1),
                // whichever reaches further, then follows matching items along the diagonal.
                outer: while (d < maxD) {
                    int delta = oldSize - newSize;
                    int absDelta = Math.abs(delta);
                    int minK = -d;
                    int oddDelta = (absDelta & 1) == 1 ? 1 : 0;
                    int k = minK;
                    while (true) {
                        if (k <= d) {
                            int x;
                            int startX;
                            if (k != minK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                                startX = forward[k - 1 + center];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + center];
                                x = startX;
                            }
                            // On diagonal k, y equals x - k relative to the range starts. startY
                            // moves back one row after a vertical step when d > 0, so (startX,
                            // startY) is the point before the edit step and the snake includes it.
                            int y = x - oldStart + newStart - k;
                            int startY = y - ((d != 0 ? 1 : 0) & (x == startX ? 1 : 0));
                            for (; x < oldEnd && y < newEnd && ctx.matches(x, y); x++, y++) {
                            }
                            forward[center + k] = x;
                            // With an odd size difference the two searches can first meet during a
                            // forward pass; x is compared with the backward position on diagonal
                            // delta - k from the previous round, which must lie within -(d - 1) to
                            // d - 1.
                            if (oddDelta != 0) {
                                int oppositeK = delta - k;
                                if (oppositeK >= minK + 1 && oppositeK <= d - 1 && backward[center + oppositeK] <= x) {
                                    snake[0] = startX;
                                    snake[1] = startY;
                                    snake[2] = x;
                                    snake[3] = y;
                                    snake[4] = 0;
                                    break;
                                }
                            }
                            k += 2;
                            continue;
                        }
                        // When no overlap is found the backward pass repeats the extension from
                        // the range's end toward its start; with an even size difference it tests
                        // overlap against the forward position on diagonal delta - k of this
                        // round.
                        int evenDelta;
                        if ((delta & 1) == 0) {
                            evenDelta = 1;
                        } else {
                            evenDelta = 0;
                        }
                        int backK = minK;
                        while (true) {
                            if (backK <= d) {
                                int x;
                                int startX;
                                // Steps from k - 1 (x - 1) or from k + 1 (x unchanged), whichever
                                // reaches further toward the start, then follows matches
                                // backwards.
                                if (backK != minK && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                    startX = backward[backK - 1 + center];
                                    x = startX - 1;
                                } else {
                                    startX = backward[backK + 1 + center];
                                    x = startX;
                                }
                                int y = newEnd - (oldEnd - x - backK);
                                // startY lies one row below y after a vertical step, so (startX,
                                // startY) is the far end of the backward snake, before its edit
                                // step.
                                int startY = y + ((d != 0 ? 1 : 0) & (x == startX ? 1 : 0));
                                for (; x > oldStart && y > newStart && ctx.matches(x - 1, y - 1); x--, y--) {
                                }
                                backward[center + backK] = x;
                                if (evenDelta != 0) {
                                    int forwardK = delta - backK;
                                    if (forwardK >= minK && forwardK <= d && forward[center + forwardK] >= x) {
                                        snake[0] = x;
                                        snake[1] = y;
                                        snake[2] = startX;
                                        snake[3] = startY;
                                        snake[4] = 1;
                                        break;
                                    }
                                }
                                backK += 2;
                                continue;
                            }
                            // No overlap in either direction: the search widens to d + 1 and both
                            // passes run again.
                            d++;
                            continue outer;
                        }
                        break;
                    }
                    // A snake counts as a match only when it has a diagonal part, whose length is
                    // the shorter of its x and y extents.
                    if (Math.min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                        int diagX = snake[0];
                        int diagY = snake[1];
                        int ySpan = snake[3] - diagY;
                        int diagLength = snake[2] - diagX;
                        // When the extents differ the snake includes one insertion or deletion
                        // step. A forward snake's step comes first, so its start moves one along x
                        // when the x extent is longer or one along y when the y extent is longer;
                        // a backward snake's step is at its far end, so its start stays. Example:
                        // forward (2,3) to (5,5) gives the run (3,3) of length 2.
                        if (ySpan != diagLength) {
                            diagLength = Math.min(diagLength, ySpan);
                            int reverse = snake[4];
                            int reverseBit = reverse != 0 ? 1 : 0;
                            int endY = snake[3];
                            int beginY = snake[1];
                            int endX = snake[2];
                            int beginX = snake[0];
                            diagX += ((endY - beginY > endX - beginX ? 1 : 0) | reverseBit) ^ 1;
                            diagY += ((reverse != 0 ? 1 : 0) | (endY - beginY > endX - beginX ? 1 : 0) ^ 1) ^ 1;
                        }
                        segments.addSegment(diagX, diagY, diagLength);
                    }
                    // Both sides of the snake go back on the stack as new ranges; the order of
                    // runs found does not matter because they are sorted before use.
                    pending.addSpan(oldStart, snake[0], newStart, snake[1]);
                    pending.addSpan(snake[2], oldEnd, snake[3], newEnd);
                    break;
                }
            }
        }
        // Each run uses three ints, so any other size means the table is corrupt.
        int segmentSize = segments.size;
        if (segmentSize % 3 != 0) {
            Failures.fail("Array size not a multiple of 3");
        }
        int oldIndex;
        // The apply loop relies on the triples being in ascending order, which sortRange is called
        // to provide.
        if (segmentSize > 3) {
            oldIndex = 0;
            segments.sortRange(0, segmentSize - 3);
        } else {
            oldIndex = 0;
        }
        // A sentinel triple (lenA, lenB, 0) makes the final gap up to the ends of both lists be
        // processed like any other.
        segments.addSegment(lenA, lenB, 0);
        int newIndex = 0;
        int cursor = 0;
        // The apply loop reads each triple's first two values as the old and new positions just
        // past a matching run, so subtracting its length gives where the run starts. Old items
        // before that point are removed, new items before it are inserted, then the run's items
        // are walked and updated.
        while (cursor < segments.size) {
            int[] values = segments.data;
            int segmentX = values[cursor];
            int diagonalLength = values[cursor + 2];
            int oldTarget = segmentX - diagonalLength;
            int newTarget = values[cursor + 1] - diagonalLength;
            cursor += 3;
            // Removes one node per unmatched old item, taking the cursor's child each time.
            for (; oldIndex < oldTarget; oldIndex++) {
                ChainNode child = ((ChainNode) ctx.current).child;
                Checks.checkNotNull(child);
                // For a child whose kindSet has the 2 bit set, its coordinator is unlinked by
                // joining its wrappedBy and wrapped neighbours, and the wrapped one is propagated
                // through chain from the cursor before the child is detached.
                if ((child.kindSet & 2) != 0) {
                    Producer coordinator = child.coordinator;
                    Checks.checkNotNull(coordinator);
                    Producer wrappedBy = coordinator.wrappedBy;
                    Producer wrapped = coordinator.wrapped;
                    Checks.checkNotNull(wrapped);
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped;
                    }
                    wrapped.wrappedBy = wrappedBy;
                    PackagePaths.propagateCoordinator(chain, (ChainNode) ctx.current, wrapped);
                }
                // The node returned by detachAndRemoveNode becomes the cursor for the next removal
                // or insertion.
                ctx.current = PackagePaths.detachAndRemoveNode(child);
            }
            // Inserts one node per unmatched new item, built from ctx.after at ctx.offset +
            // newIndex and placed after the cursor, which then moves to it.
            for (; newIndex < newTarget; newIndex++) {
                int position = ctx.offset + newIndex;
                ChainNode current = (ChainNode) ctx.current;
                ChainNode inserted = PackagePaths.createAndInsertNode((ConvertResult2) ((CallbackList) ctx.after).items[position], current);
                ctx.current = inserted;
                // With shouldAttach set the node is attached at once: it takes its child's
                // coordinator, or, when DiffResult.boundOf returns a bound, a new ErrorCode
                // coordinator placed in front of that one; it is then marked attached, runs its
                // attach lifecycle and is invalidated. Otherwise it is only flagged
                // insertedAwaitingAttach.
                if (ctx.shouldAttach) {
                    ChainNode child = inserted.child;
                    Checks.checkNotNull(child);
                    Producer coordinator = child.coordinator;
                    Checks.checkNotNull(coordinator);
                    BoundSheet bound = DiffResult.boundOf((ChainNode) ctx.current);
                    if (bound != null) {
                        Producer created = new ErrorCode(chain.layoutNode, bound);
                        ((ChainNode) ctx.current).setCoordinator(created);
                        PackagePaths.propagateCoordinator(chain, (ChainNode) ctx.current, created);
                        // The new coordinator takes over the old one's outer link and wraps the
                        // old one, which now points back at it.
                        created.wrappedBy = coordinator.wrappedBy;
                        created.wrapped = coordinator;
                        coordinator.wrappedBy = created;
                    } else {
                        ((ChainNode) ctx.current).setCoordinator(coordinator);
                    }
                    ((ChainNode) ctx.current).markAttached();
                    ((ChainNode) ctx.current).runAttachLifecycle();
                    ChainNode attachedNode = (ChainNode) ctx.current;
                    CoefficientBlock block = ChangeGroup.defaultBlock;
                    // Failures.fail reports a node that markAttached left unattached before
                    // invalidation.
                    if (!attachedNode.attached) {
                        Failures.fail("autoInvalidateInsertedNode called on unattached node");
                    }
                    ChangeGroup.autoInvalidate(attachedNode, -1, 1);
                } else {
                    inserted.insertedAwaitingAttach = true;
                }
            }
            // Walks the matched run: the cursor steps to each child in turn, both indexes advance
            // together, and items at offset + index in before and after are compared.
            while (true) {
                int remaining = diagonalLength - 1;
                if (diagonalLength <= 0) {
                    break;
                }
                ChainNode child = ((ChainNode) ctx.current).child;
                Checks.checkNotNull(child);
                ctx.current = child;
                CallbackList before = (CallbackList) ctx.before;
                int offset = ctx.offset;
                ConvertResult2 previous = (ConvertResult2) before.items[offset + oldIndex];
                ConvertResult2 next = (ConvertResult2) ((CallbackList) ctx.after).items[offset + newIndex];
                // updateNode runs only when the old and new items differ, so equal items leave
                // their node untouched.
                if (!Checks.areEqual(previous, next)) {
                    PackagePaths.updateNode(previous, next, (ChainNode) ctx.current);
                }
                oldIndex++;
                newIndex++;
                diagonalLength = remaining;
            }
        }
    }

    /**
     * Walks the cause chain and returns the first Error or CancellationException, or null; the set
     * stops the walk when a cause chain loops back on itself.
     */
    public static Throwable findFatalCause(Throwable thrown) {
        HashSet set = new HashSet<>();
        for (; thrown != null && set.add(thrown); thrown = thrown.getCause()) {
            if (thrown instanceof Error || thrown instanceof CancellationException) {
                return thrown;
            }
        }
        return null;
    }

    /**
     * Builds the icon on first call and stores it in filledBlockIcon, so later calls return the
     * same instance. Every builder here uses a 24 by 24 size and viewport and adds its path nodes
     * with a brush of Color2.DefaultFill.
     */
    public static final ImageVector getFilledBlock() {
        ImageVector cached = filledBlockIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = PathHelpers.startAt(12.0F, 2.0F);
        pathBuilder.r(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.K(4.48F, 10.0F, 10.0F, 10.0F);
        pathBuilder.K(10.0F, -4.48F, 10.0F, -10.0F);
        pathBuilder.J(17.52F, 2.0F, 12.0F, 2.0F);
        pathBuilder.n();
        pathBuilder.E(4.0F, 12.0F);
        pathBuilder.s(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
        pathBuilder.s(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
        pathBuilder.B(5.69F, 16.9F);
        pathBuilder.r(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
        pathBuilder.n();
        pathBuilder.E(12.0F, 20.0F);
        pathBuilder.s(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
        pathBuilder.B(18.31F, 7.1F);
        pathBuilder.r(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
        pathBuilder.s(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
        pathBuilder.n();
        // The collected nodes become one filled path; the built vector is stored in the cache
        // field and returned in one step.
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return filledBlockIcon = iconBuilder.build();
    }

    public static final ImageVector getBrandingWatermark() {
        ImageVector cached = brandingWatermarkIcon;
        if (cached != null) {
            return cached;
        }
        // The eighth argument is true here and in getFormatAlignRight, the two icons whose names
        // carry the AutoMirrored prefix, and false in the other getters.
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Outlined.BrandingWatermark", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = HashUtils.startPath(21.0F, 3.0F, 3.0F, 3.0F);
        pathBuilder.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.R(14.0F);
        pathBuilder.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.z(18.0F);
        pathBuilder.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.B(23.0F, 5.0F);
        pathBuilder.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        HashUtils.closeMoveAndLine(pathBuilder, 21.0F, 19.0F, 3.0F, 19.0F);
        HashUtils.appendVerticalHorizontalVertical(pathBuilder, 3.0F, 5.0F, 18.0F, 14.0F);
        HashUtils.closeMoveAndBox(pathBuilder, 11.0F, 12.0F, 9.0F, 6.0F);
        pathBuilder.z(-9.0F);
        pathBuilder.n();
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return brandingWatermarkIcon = iconBuilder.build();
    }

    public static final ImageVector getOutlinedContrast() {
        ImageVector cached = outlinedContrastIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.Contrast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = PathHelpers.startAt(12.0F, 22.0F);
        pathBuilder.s(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F);
        pathBuilder.J(17.52F, 2.0F, 12.0F, 2.0F);
        pathBuilder.J(2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.J(6.48F, 22.0F, 12.0F, 22.0F);
        pathBuilder.n();
        pathBuilder.E(13.0F, 4.07F);
        pathBuilder.s(3.94F, 0.49F, 7.0F, 3.85F, 7.0F, 7.93F);
        pathBuilder.K(-3.05F, 7.44F, -7.0F, 7.93F);
        pathBuilder.Q(4.07F);
        pathBuilder.n();
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return outlinedContrastIcon = iconBuilder.build();
    }

    public static final ImageVector getOutlinedEditNote() {
        ImageVector cached = outlinedEditNoteIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.EditNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(3.0F, 10.0F);
        pathBuilder.z(11.0F);
        pathBuilder.R(2.0F);
        pathBuilder.y(3.0F);
        pathBuilder.Q(10.0F);
        pathBuilder.n();
        pathBuilder.E(3.0F, 8.0F);
        pathBuilder.z(11.0F);
        pathBuilder.Q(6.0F);
        pathBuilder.y(3.0F);
        pathBuilder.Q(8.0F);
        pathBuilder.n();
        HashUtils.closeMoveAndBox(pathBuilder, 3.0F, 16.0F, 7.0F, -2.0F);
        pathBuilder.y(3.0F);
        pathBuilder.Q(16.0F);
        pathBuilder.n();
        pathBuilder.E(18.01F, 12.87F);
        pathBuilder.C(0.71F, -0.71F);
        pathBuilder.s(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        pathBuilder.C(0.71F, 0.71F);
        pathBuilder.s(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        PathHelpers.finishWithLines(pathBuilder, -0.71F, 0.71F, 18.01F, 12.87F);
        pathBuilder.E(17.3F, 13.58F);
        pathBuilder.C(-5.3F, 5.3F);
        pathBuilder.Q(21.0F);
        pathBuilder.z(2.12F);
        PathHelpers.finishWithLines(pathBuilder, 5.3F, -5.3F, 17.3F, 13.58F);
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return outlinedEditNoteIcon = iconBuilder.build();
    }

    public static final ImageVector getOutlinedFolderZip() {
        ImageVector cached = outlinedFolderZipIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.FolderZip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(20.0F, 6.0F);
        pathBuilder.z(-8.0F);
        pathBuilder.C(-2.0F, -2.0F);
        pathBuilder.y(4.0F);
        pathBuilder.r(2.9F, 4.0F, 2.01F, 4.9F, 2.01F, 6.0F);
        pathBuilder.B(2.0F, 18.0F);
        pathBuilder.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.z(16.0F);
        pathBuilder.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.Q(8.0F);
        pathBuilder.r(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
        pathBuilder.n();
        pathBuilder.E(16.0F, 16.0F);
        pathBuilder.z(2.0F);
        pathBuilder.R(-2.0F);
        pathBuilder.z(-2.0F);
        pathBuilder.R(-2.0F);
        pathBuilder.z(2.0F);
        pathBuilder.R(-2.0F);
        pathBuilder.z(-2.0F);
        pathBuilder.Q(8.0F);
        pathBuilder.z(4.0F);
        pathBuilder.R(10.0F);
        pathBuilder.z(-4.0F);
        pathBuilder.Q(16.0F);
        pathBuilder.n();
        pathBuilder.E(16.0F, 16.0F);
        pathBuilder.z(-2.0F);
        pathBuilder.R(2.0F);
        pathBuilder.y(4.0F);
        pathBuilder.Q(6.0F);
        pathBuilder.z(5.17F);
        pathBuilder.C(2.0F, 2.0F);
        pathBuilder.y(14.0F);
        pathBuilder.R(2.0F);
        pathBuilder.z(2.0F);
        pathBuilder.R(2.0F);
        pathBuilder.z(-2.0F);
        pathBuilder.R(2.0F);
        pathBuilder.z(2.0F);
        pathBuilder.Q(16.0F);
        pathBuilder.n();
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return outlinedFolderZipIcon = iconBuilder.build();
    }

    public static final ImageVector getFormatAlignRight() {
        ImageVector cached = formatAlignRightIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Filled.FormatAlignRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(3.0F, 21.0F);
        pathBuilder.z(18.0F);
        pathBuilder.R(-2.0F);
        PathHelpers.closeWithHorizontal(pathBuilder, 3.0F, 19.0F, 2.0F);
        HashUtils.closeMoveAndBox(pathBuilder, 9.0F, 17.0F, 12.0F, -2.0F);
        PathHelpers.closeWithHorizontal(pathBuilder, 9.0F, 15.0F, 2.0F);
        HashUtils.closeMoveAndBox(pathBuilder, 3.0F, 13.0F, 18.0F, -2.0F);
        PathHelpers.closeWithHorizontal(pathBuilder, 3.0F, 11.0F, 2.0F);
        pathBuilder.E(9.0F, 9.0F);
        pathBuilder.z(12.0F);
        pathBuilder.B(21.0F, 7.0F);
        PathHelpers.closeWithHorizontal(pathBuilder, 9.0F, 7.0F, 2.0F);
        ShapeHelpers.appendPathSegments(pathBuilder, 3.0F, 3.0F, 2.0F, 18.0F);
        HashUtils.appendSegmentsAndClose(pathBuilder, 21.0F, 3.0F, 3.0F, 3.0F);
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return formatAlignRightIcon = iconBuilder.build();
    }

    public static final ImageVector getOutlinedNumbers() {
        ImageVector cached = outlinedNumbersIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.Numbers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
        pathBuilder.E(20.5F, 10.0F);
        pathBuilder.B(21.0F, 8.0F);
        pathBuilder.z(-4.0F);
        pathBuilder.C(1.0F, -4.0F);
        PathHelpers.appendSegments(pathBuilder, -2.0F, -1.0F, 4.0F, -4.0F);
        pathBuilder.C(1.0F, -4.0F);
        pathBuilder.z(-2.0F);
        pathBuilder.B(9.0F, 8.0F);
        pathBuilder.y(5.0F);
        pathBuilder.C(-0.5F, 2.0F);
        PathHelpers.appendSegments(pathBuilder, 4.0F, -1.0F, 4.0F, -4.0F);
        pathBuilder.B(3.0F, 16.0F);
        PathHelpers.appendSegments(pathBuilder, 4.0F, -1.0F, 4.0F, 2.0F);
        pathBuilder.C(1.0F, -4.0F);
        PathHelpers.appendSegments(pathBuilder, 4.0F, -1.0F, 4.0F, 2.0F);
        pathBuilder.C(1.0F, -4.0F);
        PathHelpers.appendSegments(pathBuilder, 4.0F, 0.5F, -2.0F, -4.0F);
        pathBuilder.C(1.0F, -4.0F);
        pathBuilder.y(20.5F);
        pathBuilder.n();
        pathBuilder.E(13.5F, 14.0F);
        PathHelpers.appendSegments(pathBuilder, -4.0F, 1.0F, -4.0F, 4.0F);
        pathBuilder.B(13.5F, 14.0F);
        pathBuilder.n();
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return outlinedNumbersIcon = iconBuilder.build();
    }

    /**
     * Packs the drag position into one long: the raw bits of x fill the high 32 bits and those of
     * y the low 32. Masking y with 0xffffffffL keeps a negative value's sign bits out of x's half;
     * x 1.0 and y -1.0 give 0x3F800000BF800000.
     */
    public static final long packDragOffset(DragEventHolder holder) {
        DragEvent event = holder.event;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final ImageVector getOutlinedRefresh() {
        ImageVector cached = outlinedRefreshIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = PathHelpers.startAt(17.65F, 6.35F);
        pathBuilder.r(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
        pathBuilder.s(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
        pathBuilder.K(3.57F, 8.0F, 7.99F, 8.0F);
        pathBuilder.s(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
        pathBuilder.z(-2.08F);
        pathBuilder.s(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
        pathBuilder.s(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
        pathBuilder.K(2.69F, -6.0F, 6.0F, -6.0F);
        pathBuilder.s(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
        pathBuilder.B(13.0F, 11.0F);
        pathBuilder.z(7.0F);
        pathBuilder.Q(4.0F);
        pathBuilder.C(-2.35F, 2.35F);
        pathBuilder.n();
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return outlinedRefreshIcon = iconBuilder.build();
    }

    public static final ImageVector getOutlinedSpeed() {
        ImageVector cached = outlinedSpeedIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Outlined.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        long fill;
        // Unlike the other getters this one adds explicit command objects; the dial and the needle
        // are two separate paths, both filled with the same color held in fill.
        PathBuilder brush = new PathBuilder(fill = Color2.DefaultFill);
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveToCommand(20.38F, 8.57F));
        list.add(new RelativeLineToCommand(-1.23F, 1.85F));
        list.add(new RelativeArcToCommand(8.0F, 8.0F, 0.0F, false, true, -0.22F, 7.58F));
        list.add(new VerticalToCommand(5.07F));
        list.add(new ArcToCommand(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F));
        list.add(new RelativeLineToCommand(1.85F, -1.23F));
        list.add(new ArcToCommand(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
        list.add(new RelativeArcToCommand(2.0F, 2.0F, 0.0F, false, false, 1.72F, 1.0F));
        list.add(new HorizontalToCommand(13.85F));
        list.add(new RelativeArcToCommand(2.0F, 2.0F, 0.0F, false, false, 1.74F, -1.0F));
        list.add(new RelativeArcToCommand(10.0F, 10.0F, 0.0F, false, false, -0.27F, -10.44F));
        list.add(CloseCommand.INSTANCE);
        IconBuilder.addPathNodes(iconBuilder, list, 0, brush, 1.0F, 2, 1.0F);
        // The needle is a second path, added after the dial so it is drawn over it.
        PathBuilder needleBrush = new PathBuilder(fill);
        ArrayList needle = new ArrayList<>(32);
        needle.add(new MoveToCommand(10.59F, 15.41F));
        needle.add(new RelativeArcToCommand(2.0F, 2.0F, 0.0F, false, false, 2.83F, 0.0F));
        needle.add(new RelativeLineToCommand(5.66F, -8.49F));
        needle.add(new RelativeLineToCommand(-8.49F, 5.66F));
        needle.add(new RelativeArcToCommand(2.0F, 2.0F, 0.0F, false, false, 0.0F, 2.83F));
        needle.add(CloseCommand.INSTANCE);
        IconBuilder.addPathNodes(iconBuilder, needle, 0, needleBrush, 1.0F, 2, 1.0F);
        return outlinedSpeedIcon = iconBuilder.build();
    }

    public static final ImageVector getFilledSubscript() {
        ImageVector cached = filledSubscriptIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.Subscript", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ThemeColors.defaultFillType;
        PathBuilder brush = new PathBuilder(Color2.DefaultFill);
        androidx.lifecycle.b_2 pathBuilder = HashUtils.startPathWithSegments(22.0F, 18.0F, -2.0F, 1.0F, 3.0F);
        pathBuilder.R(1.0F);
        pathBuilder.z(-4.0F);
        pathBuilder.R(-2.0F);
        pathBuilder.s(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.z(2.0F);
        pathBuilder.R(-1.0F);
        pathBuilder.z(-3.0F);
        pathBuilder.R(-1.0F);
        pathBuilder.z(3.0F);
        pathBuilder.s(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.R(1.0F);
        pathBuilder.r(23.0F, 17.55F, 22.55F, 18.0F, 22.0F, 18.0F);
        pathBuilder.n();
        pathBuilder.E(5.88F, 18.0F);
        pathBuilder.z(2.66F);
        pathBuilder.C(3.4F, -5.42F);
        PathHelpers.appendSegments(pathBuilder, 0.12F, 3.4F, 5.42F, 2.66F);
        pathBuilder.C(-4.65F, -7.27F);
        pathBuilder.B(17.81F, 4.0F);
        PathHelpers.appendSegments(pathBuilder, -2.68F, -3.07F, 4.99F, -0.12F);
        pathBuilder.B(8.85F, 4.0F);
        pathBuilder.y(6.19F);
        PathHelpers.finishWithLines(pathBuilder, 4.32F, 6.73F, 5.88F, 18.0F);
        IconBuilder.addPathNodes(iconBuilder, (ArrayList) pathBuilder.h, 0, brush, 1.0F, 2, 1.0F);
        return filledSubscriptIcon = iconBuilder.build();
    }

    /**
     * Reads at most 256 story parts and gathers at most 10000 revision records across them,
     * returning them through RevisionXml.normalize with a flag telling whether anything was left
     * out. Each part may add only what earlier parts left of the 10000, and only the main part
     * stored at word/document.xml is parsed with isMain set.
     */
    public static RevisionSummary collectTrackedChanges(OpcPackageReader reader, Integer storyIndex) {
        Set knownRelationships = StoryRelationships.knownRelationships;
        StoryInventory inventory = StoryReader.listStories(reader, storyIndex);
        DocxStoryPart mainPart = inventory.mainPart;
        ArrayList parts = inventory.parts;
        ArrayList list = new ArrayList<>();
        boolean truncated;
        // More than 256 parts marks the result truncated from the start, although the first 256
        // are still read.
        if (parts.size() > 256) {
            truncated = true;
        } else {
            truncated = false;
        }
        for (DocxStoryPart part : (List<DocxStoryPart>) CollectionUtils.take(parts, 256)) {
            String path = part.path;
            // remaining never drops below 0; with a budget of 0 the part's parse flags truncation
            // at its first change.
            int remaining = 10000 - list.size();
            if (remaining < 0) {
                remaining = 0;
            }
            Set partRelationships = StoryRelationships.knownRelationships;
            // storyIndex and the fixed argument 4 are passed to readStoryXml, and strict is true,
            // so a malformed part throws instead of being skipped.
            BoundedRecords records = parseDocumentChanges(remaining, StoryReader.readStoryXml(reader, part, storyIndex, 4), path, true,
                    part.equals(mainPart) && Checks.areEqual(mainPart.path, "word/document.xml"));
            ListUtils.addAll(list, (Iterable) records.records);
            // Truncation is sticky: once the part count or any part reports it, the result stays
            // truncated.
            if (!truncated && !records.truncated) {
                truncated = false;
            } else {
                truncated = true;
            }
            // The loop stops early only when the result is truncated and the cap has been reached,
            // since later parts would have no budget left.
            if (truncated && list.size() >= 10000) {
                break;
            }
        }
        // The summary carries the normalized records and the combined truncation flag.
        return new RevisionSummary(RevisionXml.normalize(list), truncated);
    }

    /**
     * Opens source, collects its tracked changes and closes it, returning LoadedDocument on
     * success. An Error or CancellationException anywhere in the cause chain is rethrown, and so
     * is the original throwable when the chain holds a DecompressedSizeExceededException; any
     * other failure becomes a FailedResult2.
     */
    public static LoadResult inspectTrackedChanges(File source) {
        try {
            Checks.checkParameter(source, "source");
            Throwable e1;
            failed: {
                OpcPackageReader reader;
                try {
                    // A failure to open leaves nothing to close and goes straight to the shared
                    // failure handling.
                    reader = FileOpener.open(14, source, null, null);
                } catch (Throwable e2) {
                    e1 = e2;
                    break failed;
                }
                RevisionSummary summary;
                try {
                    summary = collectTrackedChanges(reader, null);
                } catch (Throwable e2) {
                    // If collection fails, the reader is closed with that failure passed to
                    // closeFinally before the throwable moves on to the failure handling.
                    try {
                        throw e2;
                    } catch (Throwable e3) {
                        try {
                            StringResources.closeFinally(reader, e2);
                            throw e3;
                        } catch (Throwable e4) {
                            e1 = e4;
                            break failed;
                        }
                    }
                }
                // On success the reader is closed before the result is returned, and a failure
                // while closing is handled like any other.
                try {
                    StringResources.closeFinally(reader, null);
                    return new LoadedDocument(summary);
                } catch (Throwable e2) {
                    e1 = e2;
                }
            }
            // Fatal causes are rethrown themselves rather than the outer throwable that wraps
            // them.
            Throwable e2 = findFatalCause(e1);
            if (e2 != null) {
                throw e2;
            }
            // The set guards against a cause chain that loops back on itself.
            HashSet set = new HashSet<>();
            for (Throwable e3 = e1; e3 != null && set.add(e3); e3 = e3.getCause()) {
                if (e3 instanceof DecompressedSizeExceededException) {
                    throw e1;
                }
            }
            // The message prefers the throwable's own message, then its class's simple name, then
            // 'unknown error'.
            String message = e1.getMessage();
            if (message == null) {
                message = ClassInfo.of(e1.getClass()).getSimpleName();
                if (message == null) {
                    message = "unknown error";
                }
            }
            String s = "Tracked changes could not be inspected: ".concat(message);
            return new FailedResult2(s);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged, checked ones included, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same outcome rules as inspectTrackedChanges but for a reader the caller opened, which is not
     * closed here; storyIndex is passed through to collectTrackedChanges.
     */
    public static LoadResult inspectDocumentChanges(OpcPackageReader reader, Integer storyIndex) {
        try {
            try {
                RevisionSummary summary = collectTrackedChanges(reader, storyIndex);
                return new LoadedDocument(summary);
            } catch (Throwable e1) {
                Throwable e2 = findFatalCause(e1);
                if (e2 != null) {
                    throw e2;
                }
                HashSet set = new HashSet<>();
                for (Throwable e3 = e1; e3 != null && set.add(e3); e3 = e3.getCause()) {
                    if (e3 instanceof DecompressedSizeExceededException) {
                        throw e1;
                    }
                }
                String message = e1.getMessage();
                if (message == null) {
                    message = ClassInfo.of(e1.getClass()).getSimpleName();
                    if (message == null) {
                        message = "unknown error";
                    }
                }
                String s = "Tracked changes could not be inspected: ".concat(message);
                return new FailedResult2(s);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses one story part and returns its revision records plus whether limit cut them off. The
     * maps and caches created here live for this one part only.
     */
    public static BoundedRecords parseDocumentChanges(int limit, String xml, String partPath, boolean strict, boolean isMain) {
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Document document = OoxmlDom.parseOrNull(xml);
        // Unparseable XML throws when strict is set, naming partPath, and otherwise yields an
        // empty, non-truncated result.
        if (document == null) {
            if (strict) {
                throw new IllegalArgumentException(DocxXmlUtils.concat(partPath, " is malformed"));
            }
            return new BoundedRecords(EmptyLists.EMPTY_LIST, false);
        }
        Element element = DomUtils.documentRootElement(document);
        ArrayList list = new ArrayList<>();
        HashMap map = new HashMap<>();
        IdentityMapCache cache = new IdentityMapCache(0);
        ParagraphIndex index = new ParagraphIndex(element, isMain);
        BooleanHolder state = new BooleanHolder(0);
        // state.value ends up as the truncation flag of the returned records.
        collectChangeNodes(state, map, list, limit, index, partPath, cache, element);
        return new BoundedRecords(list, state.value);
    }

    /**
     * Walks the element children of node depth first, turning each recognised revision element
     * into a record or merging it into an earlier record with the same logical key, then descends
     * into it as well, so revisions nested inside others are found too. state.value becomes true
     * when a new record would exceed limit; each call checks it on entry, so later calls enter no
     * further subtrees. map holds logical keys to list indexes, and cache holds per paragraph
     * whether it contains an fldChar.
     */
    public static final void collectChangeNodes(BooleanHolder state, HashMap map, ArrayList list, int limit, ParagraphIndex index, String partPath, IdentityMapCache cache, Node node) {
        if (!state.value) {
            for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
                if (firstChild instanceof Element) {
                    Element element = (Element) firstChild;
                    String localName = ElementUtils.localName(element);
                    RevisionType revisionType;
                    // ins and del are insertions and deletions, the six move names are moves, the
                    // listed property-change names are formatting, and cellIns, cellDel, cellMerge
                    // or a name in RevisionXml.structuralNames is structural; any other element is
                    // not a revision and is only descended into.
                    if (localName != null) {
                        if (localName.equals("ins")) {
                            revisionType = RevisionType.Insertion;
                        } else if (localName.equals("del")) {
                            revisionType = RevisionType.Deletion;
                        } else {
                            boolean equals = localName.equals("moveFrom");
                            revisionType = RevisionType.Move;
                            if (!equals && !localName.equals("moveTo") && !localName.equals("moveFromRangeStart")
                                    && !localName.equals("moveFromRangeEnd") && !localName.equals("moveToRangeStart")
                                    && !localName.equals("moveToRangeEnd")) {
                                if (localName.equals("rPrChange") || localName.equals("pPrChange") || localName.equals("tblPrChange")
                                        || localName.equals("tcPrChange") || localName.equals("trPrChange")
                                        || localName.equals("tblGridChange") || localName.equals("sectPrChange")
                                        || localName.equals("numberingChange")) {
                                    revisionType = RevisionType.Formatting;
                                } else {
                                    boolean isCellChange = localName.equals("cellIns");
                                    revisionType = RevisionType.Structural;
                                    if (!isCellChange && !localName.equals("cellDel") && !localName.equals("cellMerge")
                                            && !RevisionXml.structuralNames.contains(localName)) {
                                        revisionType = null;
                                    }
                                }
                            }
                        }
                    } else {
                        revisionType = null;
                    }
                    if (revisionType != null) {
                        boolean isInsertion = Checks.areEqual(localName, "ins");
                        MarkKind paragraphMark = MarkKind.ParagraphMark;
                        MarkKind markKind = MarkKind.Content;
                        // An ins or del with a pPr ancestor is counted as a change to the
                        // paragraph mark rather than to content.
                        if (isInsertion || Checks.areEqual(localName, "del")) {
                            for (Node parentNode = element.getParentNode(); parentNode instanceof Element; parentNode = parentNode.getParentNode()) {
                                if (ElementUtils.hasLocalName("pPr", (Element) parentNode)) {
                                    markKind = paragraphMark;
                                    break;
                                }
                            }
                        }
                        // An ID is kept only when RevisionXml.isSafeId accepts it; a rejected ID
                        // leaves the record without a key, and either a rejected or an ambiguous
                        // ID gives the record a restriction message.
                        AttributeLookup idLookup = ElementUtils.attributeLookup("id", element);
                        String revisionId = idLookup.value;
                        String rawId;
                        if (revisionId != null && RevisionXml.isSafeId(revisionId)) {
                            rawId = revisionId;
                        } else {
                            rawId = revisionId;
                            revisionId = null;
                        }
                        String restriction;
                        if (idLookup.ambiguous) {
                            restriction = "This tracked change has ambiguous duplicate Word revision ID attributes.";
                        } else if (rawId != null && revisionId == null) {
                            restriction = "This tracked change's Word revision ID exceeds the safe identity limit.";
                        } else {
                            restriction = null;
                        }
                        // The key groups the elements of one change within the part:
                        // paragraph-mark changes get 'paragraphMark:' plus the name, moveFrom and
                        // moveTo share 'move', rPrChange and pPrChange share 'supportedProperty',
                        // and others use their own name. Example: moveFrom and moveTo both with ID
                        // 7 produce one record with occurrenceCount 2.
                        LogicalKey logicalKey;
                        if (revisionId != null) {
                            Set knownNames = RevisionXml.knownNames;
                            String keyKind = markKind == paragraphMark ? HashUtils.join2("paragraphMark:", localName)
                                    : !Checks.areEqual(localName, "moveFrom") && !Checks.areEqual(localName, "moveTo")
                                    ? !Checks.areEqual(localName, "rPrChange") && !Checks.areEqual(localName, "pPrChange") ? localName : "supportedProperty"
                                    : "move";
                            logicalKey = new LogicalKey(partPath, keyKind, revisionId);
                        } else {
                            logicalKey = null;
                        }
                        Integer existingIndex;
                        if (logicalKey != null) {
                            existingIndex = (Integer) map.get(logicalKey);
                        } else {
                            existingIndex = null;
                        }
                        // A repeat only raises occurrenceCount on the stored record through
                        // RevisionRecord.copy and does not count toward limit.
                        if (existingIndex != null) {
                            Object existing = list.get(existingIndex);
                            Checks.checkExpression(existing, "get(...)");
                            RevisionRecord record = (RevisionRecord) existing;
                            list.set(existingIndex, RevisionRecord.copy(record, record.occurrenceCount + 1, null, 8063));
                        } else {
                            // A new change arriving when the list already holds limit records sets
                            // the truncation flag and returns at once, leaving the rest of this
                            // node's children unvisited.
                            if (list.size() >= limit) {
                                state.value = true;
                                return;
                            }
                            NavigationResolution resolution;
                            // Navigation is resolved only for records with a usable ID and no
                            // restriction, and the result is cached per element in
                            // index.textOffsets. Reasons are tried in order: an index-wide
                            // unsupported reason, the text budget already spent, a change other
                            // than ins or del, a parent that is not a paragraph, a restriction
                            // from RevisionXml.describeRestriction, and finally the paragraph's
                            // own resolution.
                            if (revisionId != null && restriction == null) {
                                Checks.checkParameter(localName, "local");
                                IdentityMapCache resolutions = index.textOffsets;
                                resolution = (NavigationResolution) resolutions.get(element);
                                if (resolution == null) {
                                    String unsupported = index.unsupportedReason;
                                    if (unsupported != null) {
                                        resolution = new NavigationResolution(null, unsupported);
                                    } else if (index.bodyChecked) {
                                        resolution = new NavigationResolution(null,
                                                "The document exceeds the aggregate visual-text budget for exact change navigation.");
                                    } else if (!localName.equals("ins") && !localName.equals("del")) {
                                        resolution = new NavigationResolution(null,
                                                "Only simple inline text insertions and deletions have selectable locations.");
                                    } else {
                                        Node parentNode = element.getParentNode();
                                        Element paragraph;
                                        if (parentNode instanceof Element) {
                                            paragraph = (Element) parentNode;
                                        } else {
                                            paragraph = null;
                                        }
                                        if (paragraph != null && ElementUtils.hasLocalName("p", paragraph)) {
                                            String inlineRestriction = RevisionXml.describeRestriction(element, localName, RevisionXml.markKindOf(localName, element),
                                                    RevisionXml.containsDescendant(paragraph, RevisionXml.fieldElementNames));
                                            if (inlineRestriction != null) {
                                                resolution = new NavigationResolution(null, inlineRestriction);
                                            } else {
                                                // A paragraph is resolved once for all its direct
                                                // ins and del children and the map is cached in
                                                // index.objectOffsets, so further changes in the
                                                // same paragraph reuse the same text, hash and
                                                // budget charge.
                                                IdentityMapCache paragraphCache = index.objectOffsets;
                                                Object cached = paragraphCache.get(paragraph);
                                                if (cached == null) {
                                                    Element body = index.body;
                                                    ArrayList revisions = new ArrayList<>();
                                                    for (Node sibling = paragraph.getFirstChild(); sibling
                                                            != null; sibling = sibling.getNextSibling()) {
                                                        if (sibling instanceof Element
                                                                && CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"ins", "del"}),
                                                                ElementUtils.localName((Element) sibling))) {
                                                            revisions.add(sibling);
                                                        }
                                                    }
                                                    Map resolved;
                                                    done: {
                                                        // A paragraph with no direct ins or del children
                                                        // gets an empty map, and the lookup below then falls
                                                        // back to the no-exact-range message.
                                                        if (revisions.isEmpty()) {
                                                            resolved = EmptyMaps.EMPTY_MAP;
                                                        } else {
                                                            // A paragraph missing from index.paragraphOffsets
                                                            // has no position to report, so all its changes are
                                                            // refused.
                                                            Integer paragraphNumber = (Integer) index.paragraphOffsets.get(paragraph);
                                                            if (paragraphNumber != null) {
                                                                int paragraphPosition = paragraphNumber;
                                                                // The paragraph must lie under the indexed body.
                                                                // Walking up from its parent, meeting another
                                                                // paragraph, or an element named in
                                                                // RevisionXml.containerNames, before reaching the
                                                                // body counts as nesting and refuses every change in
                                                                // the paragraph.
                                                                for (Node ancestor = paragraph.getParentNode(); ancestor instanceof Element; ancestor = ancestor.getParentNode()) {
                                                                    if (ancestor == body) {
                                                                        Node nestedAncestor = paragraph.getParentNode();
                                                                        while (true) {
                                                                            if (!(nestedAncestor instanceof Element)
                                                                                    || nestedAncestor == body) {
                                                                                Node containerAncestor = paragraph.getParentNode();
                                                                                while (true) {
                                                                                    if (!(containerAncestor instanceof Element)
                                                                                            || containerAncestor == body) {
                                                                                        // Three paragraph-wide conditions refuse all its
                                                                                        // changes: duplicate attributes, foreign-namespace
                                                                                        // text markup, and any field element.
                                                                                        if (ElementUtils.hasDuplicateAttributes(paragraph)) {
                                                                                            resolved = ParagraphIndex.failAll("Duplicate Word attributes make this paragraph's rendered coordinates ambiguous.",
                                                                                                    revisions);
                                                                                            break done;
                                                                                        }
                                                                                        if (ParagraphIndex.hasForeignMarkup(paragraph)) {
                                                                                            resolved = ParagraphIndex.failAll("Foreign-namespace text markup makes this paragraph's rendered coordinates ambiguous.",
                                                                                                    revisions);
                                                                                            break done;
                                                                                        }
                                                                                        if (RevisionXml.containsDescendant(paragraph, RevisionXml.fieldElementNames)) {
                                                                                            resolved = ParagraphIndex.failAll("Changes in paragraphs containing fields do not have a safe selectable range.",
                                                                                                    revisions);
                                                                                            break done;
                                                                                        }
                                                                                        IdentityMapCache textRanges = new IdentityMapCache(0);
                                                                                        StringBuilder builder = new StringBuilder();
                                                                                        ObjectHolder failure = new ObjectHolder(0);
                                                                                        // collectText is used here to build the paragraph's
                                                                                        // rendered text and each revision element's span in
                                                                                        // textRanges, or to leave a failure reason in
                                                                                        // failure.
                                                                                        ParagraphIndex.collectText(failure, paragraph, builder, textRanges, paragraph);
                                                                                        String failureReason = (String) failure.element;
                                                                                        if (failureReason != null) {
                                                                                            resolved = ParagraphIndex.failAll(failureReason, revisions);
                                                                                            break done;
                                                                                        }
                                                                                        String text = builder.toString();
                                                                                        Checks.checkExpression(text, "toString(...)");
                                                                                        int length = text.length();
                                                                                        // index.paragraphCount serves as a running total of
                                                                                        // paragraph text characters against an 8000000
                                                                                        // budget. Example: with 7999000 used, a
                                                                                        // 1500-character paragraph fails and sets
                                                                                        // bodyChecked, so later changes get the budget
                                                                                        // message without further work.
                                                                                        int usedBudget = index.paragraphCount;
                                                                                        if (length > 8000000 - usedBudget) {
                                                                                            index.bodyChecked = true;
                                                                                            resolved = ParagraphIndex.failAll("The document exceeds the aggregate visual-text budget for exact change navigation.",
                                                                                                    revisions);
                                                                                            break done;
                                                                                        }
                                                                                        // The budget is charged only after the check passes.
                                                                                        index.paragraphCount = text.length() + usedBudget;
                                                                                        String textHash = RevisionXml.textHash(text);
                                                                                        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(revisions, 10));
                                                                                        if (capacity < 16) {
                                                                                            capacity = 16;
                                                                                        }
                                                                                        // The map keeps revisions in paragraph order, with
                                                                                        // capacity at least 16.
                                                                                        resolved = new LinkedHashMap<>(capacity);
                                                                                        int size = revisions.size();
                                                                                        int cursor = 0;
                                                                                        while (cursor < size) {
                                                                                            Object revision = revisions.get(cursor);
                                                                                            cursor++;
                                                                                            Span span = (ClosedSpan) textRanges.get((Element) revision);
                                                                                            NavigationResolution revisionResolution;
                                                                                            if (span != null) {
                                                                                                int start = span.start;
                                                                                                // Spans are inclusive, so end is made exclusive: a
                                                                                                // span 4..9 gives start 4 and end 10. The location
                                                                                                // also carries the paragraph number, the text length
                                                                                                // and a hash of the text.
                                                                                                int end = span.endInclusive + 1;
                                                                                                int textLength = text.length();
                                                                                                RevisionLocation location = new RevisionLocation(paragraphPosition, start, end, textLength,
                                                                                                        textHash);
                                                                                                revisionResolution = new NavigationResolution(location, null);
                                                                                            } else {
                                                                                                // A revision without a recorded span gets a reason
                                                                                                // instead of a location.
                                                                                                revisionResolution = new NavigationResolution(null,
                                                                                                        "This change has no non-empty rendered text range.");
                                                                                            }
                                                                                            resolved.put(revision, revisionResolution);
                                                                                        }
                                                                                        break done;
                                                                                    }
                                                                                    if (CollectionUtils.contains((Iterable) RevisionXml.containerNames,
                                                                                            ElementUtils.localName((Element) containerAncestor))) {
                                                                                        break;
                                                                                    }
                                                                                    containerAncestor = containerAncestor.getParentNode();
                                                                                }
                                                                                break;
                                                                            }
                                                                            if (ElementUtils.hasLocalName("p", (Element) nestedAncestor)) {
                                                                                break;
                                                                            }
                                                                            nestedAncestor = nestedAncestor.getParentNode();
                                                                        }
                                                                        resolved = ParagraphIndex.failAll("Changes inside text boxes or nested paragraphs are not addressable in the document canvas.",
                                                                                revisions);
                                                                        break done;
                                                                    }
                                                                }
                                                                resolved = ParagraphIndex.failAll("This change is outside the rendered main document body.",
                                                                        revisions);
                                                            } else {
                                                                resolved = ParagraphIndex.failAll("The rendered paragraph index is unavailable.",
                                                                        revisions);
                                                            }
                                                        }
                                                    }
                                                    cached = resolved;
                                                    paragraphCache.put(paragraph, cached);
                                                }
                                                // A change missing from the paragraph's map falls
                                                // back to the no-exact-range message.
                                                resolution = (NavigationResolution) ((Map) cached).get(element);
                                                if (resolution == null) {
                                                    resolution = new NavigationResolution(null,
                                                            "This change has no non-empty exact range in the rendered paragraph.");
                                                }
                                            }
                                        } else {
                                            resolution = new NavigationResolution(null,
                                                    "This change is not a simple inline revision directly inside one rendered paragraph.");
                                        }
                                    }
                                    resolutions.put(element, resolution);
                                }
                            } else {
                                resolution = new NavigationResolution(null, restriction);
                            }
                            // Author and date are cut to 256 and 96 characters. The preview is the
                            // change's text trimmed, with whitespace runs collapsed and cut to 240
                            // characters; a blank preview becomes null.
                            String author = ElementUtils.attributeValue("author", element);
                            String trimmedAuthor = author != null ? StringUtils.take(256, author) : null;
                            String date = ElementUtils.attributeValue("date", element);
                            String trimmedDate = date != null ? StringUtils.take(96, date) : null;
                            Set knownNames = RevisionXml.knownNames;
                            StringBuilder textBuilder = new StringBuilder();
                            RevisionXml.appendText(textBuilder, element);
                            String rawText = textBuilder.toString();
                            Checks.checkExpression(rawText, "toString(...)");
                            String trimmedText = StringUtils.trim(rawText).toString();
                            String collapsed = RegexHelpers.matcher("\\s+", "compile(...)", trimmedText, "input", trimmedText).replaceAll(" ");
                            Checks.checkExpression(collapsed, "replaceAll(...)");
                            String excerpt = StringUtils.take(240, collapsed);
                            String preview = StringUtils.isBlank(excerpt) ? null : excerpt;
                            // A record still lacking a restriction gets one from
                            // RevisionXml.describeRestriction, told whether the parent paragraph
                            // holds an fldChar; that answer is cached per paragraph in cache, and
                            // is null when the parent is not a paragraph.
                            if (restriction == null) {
                                Node parentNode = firstChild.getParentNode();
                                Element parent;
                                if (parentNode instanceof Element) {
                                    parent = (Element) parentNode;
                                } else {
                                    parent = null;
                                }
                                Boolean hasFieldChars;
                                if (parent != null) {
                                    if (!ElementUtils.hasLocalName("p", parent)) {
                                        parent = null;
                                    }
                                    if (parent != null) {
                                        Object cachedFlag = cache.get(parent);
                                        if (cachedFlag == null) {
                                            cachedFlag = RevisionXml.containsDescendant(parent, SetUtils.singletonSet("fldChar"));
                                            cache.put(parent, cachedFlag);
                                        }
                                        hasFieldChars = (Boolean) cachedFlag;
                                    } else {
                                        hasFieldChars = null;
                                    }
                                } else {
                                    hasFieldChars = null;
                                }
                                restriction = RevisionXml.describeRestriction(element, localName, markKind, hasFieldChars);
                            }
                            RevisionLocation location = resolution.location;
                            String navigationRestriction = resolution.restriction;
                            // The record starts with occurrenceCount 1, and its position is stored
                            // under its key so later repeats find it.
                            list.add(new RevisionRecord(revisionId, localName, revisionType, trimmedAuthor, trimmedDate, partPath, markKind, 1, preview, restriction, location, navigationRestriction));
                            if (logicalKey != null) {
                                map.put(logicalKey, ComposeUtilsKt.lastIndexOf(list));
                            }
                        }
                    }
                    // Descends into every element child, revision or not.
                    collectChangeNodes(state, map, list, limit, index, partPath, cache, firstChild);
                }
            }
        }
    }

    /**
     * Accepts only the ASCII digits '0' to '9'; other Unicode digits give false.
     */
    public static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * A present minute count becomes quarter-hour slots through minutesToQuarterIndex and is
     * bounded by RangeUtils.coerceIn to 8..240 when z is true or 12..160 otherwise; a null count
     * gives 96 or 28. Example: 30 minutes gives 2 slots, raised to 8 or 12.
     */
    public static int computeSpacing(Integer integer, boolean z) {
        if (integer != null) {
            int value = minutesToQuarterIndex(integer.intValue());
            int min;
            int max;
            if (z) {
                min = 8;
                max = 240;
            } else {
                min = 12;
                max = 160;
            }
            return RangeUtils.coerceIn(value, min, max);
        }
        if (z) {
            return 96;
        }
        return 28;
    }

    /**
     * Returns true when the first local header's compression method is one of two listed values,
     * or when the central directory holds an entry whose last path segment is '.iwph', or an index
     * entry that is encrypted or neither stored nor deflated. Anything else gives false, including
     * a file that cannot be opened or read.
     */
    public static boolean isIworkZipBundle(File file) {
        Checks.checkParameter(file, "file");
        RandomAccessFile raf;
        Exception e1;
        try {
            raf = DocUtils.openReadOnly(file);
        } catch (Exception e2) {
            e1 = e2;
            return false;
        }
        notBundle: {
            try {
                // Files under 30 bytes cannot hold a local file header, and files over 52428800
                // bytes (50 MiB) are not examined.
                if (raf.length() < 30L || raf.length() > 52428800L) {
                    break notBundle;
                }
                byte[] header = new byte[30];
                raf.readFully(header);
                // Local file header signature
                if (readUnsignedIntLe(0, header) != 67324752L) {
                    break notBundle;
                }
                // Bytes 8 and 9 of the local file header are its compression method; one of the
                // two listed values ends the check with true, without reading the central
                // directory.
                if (!ArrayUtils.asList(new Integer[]{25451, 25452}).contains(readUnsignedShortLe(8, header))) {
                    // The tail read is at most 65557 bytes, the 22-byte End of Central Directory
                    // record plus a largest 65535-byte comment, and it is scanned backwards for
                    // the record's signature.
                    int tailLength = (int) Math.min(raf.length(), 65557L);
                    byte[] tail = new byte[tailLength];
                    raf.seek(raf.length() - tailLength);
                    raf.readFully(tail);
                    Iterator iterator = RangeUtils.downTo(tailLength - 22, 0).iterator();
                    Object found;
                    while (true) {
                        if (!((IntProgressionIterator) iterator).hasNext()) {
                            found = null;
                            break;
                        }
                        found = ((IntCursor) iterator).next();
                        int offset = ((Number) found).intValue();
                        // End of Central Directory signature
                        if (readUnsignedIntLe(offset, tail) != 101010256L) {
                            continue;
                        }
                        // A candidate is accepted only if the comment length at its offset 20
                        // makes the record end exactly at the end of the file; otherwise the scan
                        // moves to earlier offsets, and none found leaves found null.
                        int recordEnd = offset + 22;
                        offset += 20;
                        if (recordEnd + readUnsignedShortLe(offset, tail) == tailLength) {
                            break;
                        }
                    }
                    Integer eocdOffset = (Integer) found;
                    matched: {
                        if (eocdOffset != null) {
                            int offset = eocdOffset;
                            // Up to 4000 entries are walked from the central directory offset
                            // stored at record offset 16, provided one 46-byte header still fits
                            // before the end of the file.
                            int entryCount = readUnsignedShortLe(offset + 10, tail);
                            if (entryCount <= 4000) {
                                offset += 16;
                                long centralDirOffset = readUnsignedIntLe(offset, tail);
                                if (centralDirOffset <= raf.length() - 46) {
                                    raf.seek(centralDirOffset);
                                    for (int entry = 0; entry < entryCount; entry++) {
                                        byte[] record = new byte[46];
                                        raf.readFully(record);
                                        // Central directory file header signature
                                        if (readUnsignedIntLe(0, record) != 33639248L) {
                                            break;
                                        }
                                        int nameLength = readUnsignedShortLe(28, record);
                                        if (nameLength > 1024) {
                                            break;
                                        }
                                        byte[] nameBytes = new byte[nameLength];
                                        raf.readFully(nameBytes);
                                        String name = StringUtils2.decode(nameBytes).toLowerCase(Locale.ROOT);
                                        Checks.checkExpression(name, "toLowerCase(...)");
                                        // Flags sit at offset 8 and the method at offset 10 of the
                                        // central header; bit 0 of the flags marks encryption, and
                                        // methods 0 and 8 are stored and deflated.
                                        int flags = readUnsignedShortLe(8, record);
                                        int method = readUnsignedShortLe(10, record);
                                        // Precedence groups this as: last segment exactly '.iwph',
                                        // or an index entry (last segment starting 'index.' or
                                        // path starting 'index/') that is encrypted or uses a
                                        // method other than 0 or 8. A match leaves the matched
                                        // block and reaches the success path.
                                        if (StringUtils.substringAfterLast(name, '/', name).equals(".iwph") || (StringUtils2.startsWith(StringUtils.substringAfterLast(name, '/', name), "index.",
                                                false) || StringUtils.startsWith(name, "index/", false))
                                                && ((flags & 1) != 0 || !ArrayUtils.asList(new Integer[]{0, 8}).contains(method))) {
                                            break matched;
                                        }
                                        // The extra and comment fields are skipped using the
                                        // lengths at offsets 30 and 32; a skip past the end of the
                                        // file stops the walk.
                                        long skip = readUnsignedShortLe(30, record) + readUnsignedShortLe(32, record);
                                        if (skip > raf.length() - raf.getFilePointer()) {
                                            break;
                                        }
                                        raf.seek(raf.getFilePointer() + skip);
                                    }
                                }
                            }
                        }
                        // Reached when no entry matched, the walk stopped at a bad header or name
                        // length, or no usable End of Central Directory record was found.
                        break notBundle;
                    }
                }
            } catch (Throwable e2) {
                // An exception while reading closes the file and gives false; an Error still
                // propagates because only Exception is caught around the rethrow.
                try {
                    throw e2;
                } catch (Throwable e3) {
                    try {
                        StringResources.closeFinally(raf, e2);
                        throw e3;
                    } catch (Exception e4) {
                        e1 = e4;
                        return false;
                    }
                }
            }
            // The success path closes the file before returning true; a failure to close turns the
            // answer into false.
            try {
                StringResources.closeFinally(raf, null);
                return true;
            } catch (Exception e2) {
                e1 = e2;
                return false;
            }
        }
        // The not-a-bundle path also closes the file, and gives false either way.
        try {
            StringResources.closeFinally(raf, null);
            return false;
        } catch (Exception e2) {
            e1 = e2;
            return false;
        }
    }

    public static String evaluateVmlFormula(String path, List formulae, String adjustments, double width, double height) {
        Checks.checkParameter(formulae, "formulae");
        if (path == null) {
            return null;
        }
        Object result;
        try {
            if (path.length() > 16384 || formulae.size() > 128) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List adjustmentTexts;
            // Adjustment values come from a comma-separated list; an entry that does not parse
            // counts as 0.0, so '5,x,7' gives 5.0, 0.0 and 7.0.
            if (adjustments != null) {
                adjustmentTexts = StringUtils.split(adjustments, new char[]{','}, 0, 6);
            } else {
                adjustmentTexts = null;
            }
            if (adjustmentTexts == null) {
                adjustmentTexts = EmptyLists.EMPTY_LIST;
            }
            if (adjustmentTexts.size() > 128) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList adjustmentValues = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(adjustmentTexts, 10));
            Iterator iterator = adjustmentTexts.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                double value = 0.0;
                if (!hasNext) {
                    break;
                }
                Double parsed = NumberParser.parseDouble(StringUtils.trim((String) iterator.next()).toString());
                if (parsed != null) {
                    value = parsed;
                }
                adjustmentValues.add(Double.valueOf(value));
            }
            // Only guides the path needs are evaluated. References in path mark their guides; then
            // formulae are scanned from last to first so that a used formula marks the guides it
            // refers to, with its own index as the limit, which refuses a reference to itself or a
            // later guide.
            boolean[] used = new boolean[formulae.size()];
            Regex guidePattern = new Regex("@[0-9]+");
            MatchSequence matches = guidePattern.findAll(path, 0);
            GeneratorIterator matchIterator = new GeneratorIterator(matches);
            while (matchIterator.hasNext()) {
                markGuideReferences(used, ((MatchResult) matchIterator.next()).value(), formulae.size());
            }
            // Example: path '@2' with formula 2 'sum @0 #1 0' marks guides 2 and 0, and guide 1
            // stays unevaluated.
            int index = formulae.size() - 1;
            if (index >= 0) {
                while (true) {
                    int previous = index - 1;
                    if (((String) formulae.get(index)).length() > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (used[index]) {
                        MatchSequence formulaMatches = Regex.findAll(guidePattern, (CharSequence) formulae.get(index));
                        GeneratorIterator formulaIterator = new GeneratorIterator(formulaMatches);
                        while (formulaIterator.hasNext()) {
                            markGuideReferences(used, ((MatchResult) formulaIterator.next()).value(), index);
                        }
                    }
                    if (previous < 0) {
                        break;
                    }
                    index = previous;
                }
            }
            ArrayList guideValues = new ArrayList<>();
            Iterator formulaIterator = formulae.iterator();
            int guideIndex = 0;
            while (formulaIterator.hasNext()) {
                int nextIndex = guideIndex + 1;
                String formula = (String) formulaIterator.next();
                evaluated: {
                    if (used[guideIndex]) {
                        String trimmed = StringUtils.trim(formula).toString();
                        List parts = new Regex("\\s+").split(trimmed, 0);
                        int size = parts.size();
                        // A formula is an operator followed by one to three arguments; missing
                        // second and third arguments are 0.0, and each argument is resolved by
                        // resolveVmlValue, so a guide argument reads a value computed earlier in
                        // this loop.
                        if (2 > size || size >= 5) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        double arg1 = resolveVmlValue(guideValues, adjustmentValues, width, height, (String) parts.get(1));
                        double arg2;
                        if (parts.size() > 2) {
                            arg2 = resolveVmlValue(guideValues, adjustmentValues, width, height, (String) parts.get(2));
                        } else {
                            arg2 = 0.0;
                        }
                        double arg3;
                        if (parts.size() > 3) {
                            arg3 = resolveVmlValue(guideValues, adjustmentValues, width, height, (String) parts.get(3));
                        } else {
                            arg3 = 0.0;
                        }
                        String op = (String) parts.get(0);
                        supported: {
                            double factor;
                            // Angles are in 1/65536 degree: sin, cos and tan convert arg2 to
                            // radians, and atan2 converts back. Example: 'sin 100 5898240' gives
                            // 100 * sin(90 degrees) = 100. sum is a + b - c, prod is a * b / c,
                            // mid averages, mod is the length of (a, b, c), if picks b when a > 0
                            // and c otherwise, and val passes a through.
                            switch (op) {
                                case "sumangle":
                                    arg1 += (arg2 - arg3) * 65536;
                                    break;
                                case "ellipse":
                                    arg1 = arg3 * Math.sqrt(1 - arg1 * arg1 / (arg2 * arg2));
                                    break;
                                case "cosatan2":
                                    factor = Math.cos(Math.atan2(arg3, arg2));
                                    arg1 *= factor;
                                    break;
                                case "if":
                                    if (arg1 > 0.0) {
                                        arg1 = arg2;
                                        break;
                                    }
                                    arg1 = arg3;
                                    break;
                                case "abs":
                                    arg1 = Math.abs(arg1);
                                    break;
                                case "cos":
                                    factor = Math.cos(arg2 / 65536 * 3.141592653589793 / 180);
                                    arg1 *= factor;
                                    break;
                                case "max":
                                    arg1 = Math.max(arg1, arg2);
                                    break;
                                case "mid":
                                    arg1 = (arg1 + arg2) / 2;
                                    break;
                                case "min":
                                    arg1 = Math.min(arg1, arg2);
                                    break;
                                case "mod":
                                    arg1 = Math.sqrt(arg3 * arg3 + (arg2 * arg2 + arg1 * arg1));
                                    break;
                                case "sin":
                                    factor = Math.sin(arg2 / 65536 * 3.141592653589793 / 180);
                                    arg1 *= factor;
                                    break;
                                case "sum":
                                    arg1 = arg1 + arg2 - arg3;
                                    break;
                                case "tan":
                                    factor = Math.tan(arg2 / 65536 * 3.141592653589793 / 180);
                                    arg1 *= factor;
                                    break;
                                case "val":
                                    break;
                                case "prod":
                                    arg1 = arg1 * arg2 / arg3;
                                    break;
                                case "sqrt":
                                    arg1 = Math.sqrt(arg1);
                                    break;
                                case "atan2":
                                    arg1 = 65536 * (Math.atan2(arg2, arg1) * 180 / 3.141592653589793);
                                    break;
                                case "sinatan2":
                                    factor = Math.sin(Math.atan2(arg3, arg2));
                                    arg1 *= factor;
                                    break;
                                default:
                                    break supported;
                            }
                            // The first test rejects NaN and infinity, because comparisons with
                            // NaN are false; the second caps magnitudes at 1E12. Example: 'prod 1
                            // 1 0' divides by zero, giving infinity, and fails.
                            if (!(Math.abs(arg1) <= Double.MAX_VALUE) || !(Math.abs(arg1) <= 1E12)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            guideValues.add(Double.valueOf(arg1));
                            break evaluated;
                        }
                        // An unknown operator fails the whole evaluation, which then returns null.
                        throw new IllegalStateException("Unsupported VML formula");
                    }
                    // Unused formulae are not evaluated but still take a 0.0 slot, keeping guide
                    // indexes aligned with formula positions.
                    guideValues.add(Double.valueOf(0.0));
                }
                guideIndex = nextIndex;
            }
            // Each '@n' or '#n' in path is passed to ScaledTextMapper with the evaluated guides,
            // the adjustments and the size.
            result = new Regex("[@#][0-9]+").replace(path, new ScaledTextMapper(guideValues, adjustmentValues, width, height));
        } catch (Throwable e1) {
            result = ComposeUtilsKt.wrapFailure(e1);
        }
        // A failure captured by wrapFailure makes the method return null instead of a string.
        return (String) (result instanceof Failure ? null : result);
    }

    public static final void markGuideReferences(boolean[] used, String reference, int limit) {
        Integer integer = StringUtils2.toIntOrNull(StringUtils.drop(1, reference));
        if (integer == null) {
            throw new IllegalStateException("VML guide index");
        }
        int guide = integer;
        if (guide < 0 || guide >= limit) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        used[guide] = true;
    }

    public static final double resolveVmlValue(ArrayList guideValues, ArrayList adjustmentValues, double width, double height, String token) {
        Double value = 1.0;
        boolean isGuide = StringUtils.startsWithChar(token, '@');
        int missing = -1;
        if (isGuide) {
            Integer integer = StringUtils2.toIntOrNull(StringUtils.drop(1, token));
            value = (Double) CollectionUtils.getOrNull(integer != null ? integer.intValue() : missing, guideValues);
        } else if (StringUtils.startsWithChar(token, '#')) {
            Integer integer = StringUtils2.toIntOrNull(StringUtils.drop(1, token));
            value = (Double) CollectionUtils.getOrNull(integer != null ? integer.intValue() : missing, adjustmentValues);
        } else if (token.equals("width")) {
            value = width;
        } else if (token.equals("height")) {
            value = height;
        } else if (token.equals("pixelWidth")) {
            value = Math.max(1.0, width);
        } else if (token.equals("pixelHeight")) {
            value = Math.max(1.0, height);
        } else if (!token.equals("pixelLineWidth") && !token.equals("lineDrawn")) {
            value = NumberParser.parseDouble(token);
        }
        if (value == null) {
            throw new IllegalStateException("VML guide reference");
        }
        double doubleValue = value;
        if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(Math.abs(doubleValue) <= 1E12)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return doubleValue;
    }

    /**
     * Writes one complete entry, with the content placed between beginEntry and endEntry; the
     * parameter checks run before anything is written.
     */
    public static final void writeZipEntry(ZipWriter out, String name, byte[] content) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(content, "content");
        out.beginEntry(name, false);
        out.write(content, 0, content.length);
        out.endEntry();
    }

    /**
     * Type erasure makes the cast unchecked, so any throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write 'throw sneakyThrow(e)'
     * so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
