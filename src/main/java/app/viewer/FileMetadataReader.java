/*
 * Runs one of several blocking file tasks as a Kotlin coroutine body, chosen by the integer given
 * to the constructor. The tasks are: reading presentation bytes, deleting a database file together
 * with its -journal, -wal and -shm companions, summarising a database header, reading contents
 * with cancellation, probing the spreadsheet extension, and deleting a file with its parent
 * folder. Others extract e-book, font, certificate and image metadata, pull a preview image from
 * an xmind archive, test video orientation, and report modification time, existence or whether the
 * path is a file. invoke builds a fresh instance through create with the same file and state, then
 * runs invokeSuspend, which dispatches on that state. Several metadata branches turn parser
 * failures into an empty list or null instead of throwing.
 */
package app.viewer;

import android.media.MediaMetadataRetriever;
import android.util.Base64;

import app.callbacks.Callbacks;
import app.common.StringPairs;
import document.render.DocxXmlUtils;
import app.docs2.DocumentSupport;
import app.formats.BookOpenResult;
import app.formats.BookOpenSuccess;
import app.document2.BookOpener;
import app.document2.BookResources;
import app.document2.ByteReader2;
import app.document2.CertInfo;
import app.formats.CertificateReader;
import app.document2.Facts;
import app.document2.FileFormats;
import app.document2.FileImporter;
import app.document2.FileKind2;
import app.document2.FontInfoReader;
import app.document2.FontMetadata;
import app.document2.ImageDecodeRequest;
import app.formats.ImageInspector;
import app.document2.Inspection;
import app.formats.MediaBlockUtils;
import app.document2.MediaPrivacyEntry;
import app.document2.ProbeFunction;
import billing2.Helpers;
import app.rtf.LotusSheetReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A single suspend-lambda type serves every task; the fixed state field, not a subclass, decides
 * which body invokeSuspend runs.
 */
public final class FileMetadataReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task body: values 0 to 15 each pick their own branch in invokeSuspend, and any
     * other value falls to the default branch, which tests isFile.
     */
    public final int state;
    /**
     * The one file every branch reads, inspects or deletes; it is set once and never reassigned.
     */
    public final File file;

    /**
     * The arity 2 passed to super matches Function2, whose two arguments are the coroutine scope
     * and the continuation.
     */
    public FileMetadataReader(File file, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch, default included, does the same work: it creates a fresh instance bound to
        // the given continuation and starts it with Unit. A new task value therefore runs
        // correctly here without a new case.
        switch (i) {
            case 0:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileMetadataReader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        switch (this.state) {
            case 0:
                return new FileMetadataReader(file, continuation, 0);
            case 1:
                return new FileMetadataReader(file, continuation, 1);
            case 2:
                return new FileMetadataReader(file, continuation, 2);
            case 3:
                return new FileMetadataReader(file, continuation, 3);
            case 4:
                return new FileMetadataReader(file, continuation, 4);
            case 5:
                return new FileMetadataReader(file, continuation, 5);
            case 6:
                return new FileMetadataReader(file, continuation, 6);
            case 7:
                return new FileMetadataReader(file, continuation, 7);
            case 8:
                return new FileMetadataReader(file, continuation, 8);
            case 9:
                return new FileMetadataReader(file, continuation, 9);
            case 10:
                return new FileMetadataReader(file, continuation, 10);
            case 11:
                return new FileMetadataReader(file, continuation, 11);
            case 12:
                return new FileMetadataReader(file, continuation, 12);
            case 13:
                return new FileMetadataReader(file, continuation, 13);
            case 14:
                return new FileMetadataReader(file, continuation, 14);
            case 15:
                return new FileMetadataReader(file, continuation, 15);
            default:
                return new FileMetadataReader(file, continuation, 16);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        File file = this.file;
        // Holds the result of the video-orientation branch; it stays false unless a landscape
        // frame is proven.
        boolean z = false;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when obj is a failed Result, so each task body starts
                // only on a successful resume; every branch repeats this call first.
                ResultKt.throwOnFailure(obj);
                // Whatever readPresentationBytes returns or throws becomes the coroutine's result
                // unchanged.
                return DrawingDialogsKt.readPresentationBytes(file);
            case 1:
                ResultKt.throwOnFailure(obj);
                // Cases 1 to 3 are identical. The main file is deleted first, then the companions
                // named by appending suffixes, so "/data/a.db" also removes "/data/a.db-journal",
                // "/data/a.db-wal" and "/data/a.db-shm". Only the last delete's outcome is
                // returned, so true says nothing about the earlier three deletions.
                file.delete();
                new File(DocxXmlUtils.concat(file.getPath(), "-journal")).delete();
                new File(DocxXmlUtils.concat(file.getPath(), "-wal")).delete();
                return Boolean.valueOf(new File(DocxXmlUtils.concat(file.getPath(), "-shm")).delete());
            case 2:
                ResultKt.throwOnFailure(obj);
                file.delete();
                new File(DocxXmlUtils.concat(file.getPath(), "-journal")).delete();
                new File(DocxXmlUtils.concat(file.getPath(), "-wal")).delete();
                return Boolean.valueOf(new File(DocxXmlUtils.concat(file.getPath(), "-shm")).delete());
            case 3:
                ResultKt.throwOnFailure(obj);
                file.delete();
                new File(DocxXmlUtils.concat(file.getPath(), "-journal")).delete();
                new File(DocxXmlUtils.concat(file.getPath(), "-wal")).delete();
                return Boolean.valueOf(new File(DocxXmlUtils.concat(file.getPath(), "-shm")).delete());
            case 4: {
                ResultKt.throwOnFailure(obj);
                byte[] header;
                try {
                    // At most 100 bytes are read. The stream is closed on both paths: closeFinally
                    // before rethrowing on failure, and close() after a successful read.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        header = DocumentSupport.readAtMost(fileInputStream, 100);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                } catch (IOException unused) {
                    return null;
                }
                long length = file.length();
                // facts stays null for an empty file, so a zero-length file yields null just like
                // an unreadable one.
                Object facts = null;
                if (!(header.length == 0)) {
                    // True only when the first 16 bytes equal the text "SQLite format 3" followed
                    // by a NUL byte; a header shorter than 16 bytes can never match. The same flag
                    // is stored as the second argument of Facts.
                    boolean z2 = header.length >= 16 && Arrays.equals(ArraysKt.copyOfRange(header, 0, 16), StringsKt.encodeToByteArray("SQLite format 3\0"));
                    // Every result list starts with the file length in decimal under "Bytes",
                    // whatever format is detected.
                    ArrayList newArrayListOf = CollectionsKt.arrayListOf(new Pair("Bytes", String.valueOf(length)));
                    if (z2) {
                        DocxXmlUtils.addPair3("Format", "SQLite 3", newArrayListOf);
                        // Details are parsed only when the full 100 bytes were read; a shorter
                        // file that carries the magic is reported as SQLite 3 with only its size.
                        if (header.length == 100) {
                            // SQLite header: page size at 16, page count at 28, library version at 96, text encoding at 56
                            int i2 = header[16] & 255;
                            // The page size is a big-endian 16-bit value at bytes 16 and 17, so
                            // bytes 0x10 and 0x00 give 4096. The SQLite format stores 65536 as 1
                            // because it does not fit in 16 bits.
                            int i3 = (i2 << 8) | (header[17] & 255);
                            if (i3 == 1) {
                                i3 = 65536;
                            }
                            newArrayListOf.add(new Pair("Page size", String.valueOf(i3)));
                            newArrayListOf.add(new Pair("Pages", String.valueOf(ByteReader2.readUInt32BigEndian(28, header))));
                            newArrayListOf.add(new Pair("Version", String.valueOf(ByteReader2.readUInt32BigEndian(96, header))));
                            long encoding = ByteReader2.readUInt32BigEndian(56, header);
                            // Only the values 1, 2 and 3 map to encoding names; any other value,
                            // including 0, is shown as "?".
                            DocxXmlUtils.addPair2("Encoding", encoding == 1 ? "UTF-8" : encoding == 2 ? "UTF-16LE" : encoding == 3 ? "UTF-16BE" : "?", newArrayListOf);
                        }
                    } else {
                        // Berkeley DB magic numbers, checked in either byte order
                        Set a2 = ArraysKt.toSet(new Long[]{340322L, 398689L, 270931L});
                        // At least 24 bytes are required because the later reads end at offset 23.
                        // The magic at offset 12 may match in either byte order; if neither order
                        // matches, the format is "?" and no further fields are added.
                        if (header.length < 24 || (!a2.contains(ByteReader2.readUInt32BigEndian(12, header)) && !a2.contains(ByteReader2.readUInt32LittleEndian(12, header)))) {
                            DocxXmlUtils.addPair3("Format", "?", newArrayListOf);
                        } else {
                            // True when the little-endian reading matched, and then the version
                            // and page size are read little-endian too. If both orders match,
                            // little-endian wins.
                            boolean contains = a2.contains(ByteReader2.readUInt32LittleEndian(12, header));
                            DocxXmlUtils.addPair3("Format", "Berkeley DB", newArrayListOf);
                            DocxXmlUtils.addPair2("Version", String.valueOf(contains ? ByteReader2.readUInt32LittleEndian(16, header) : ByteReader2.readUInt32BigEndian(16, header)), newArrayListOf);
                            long pageSize = contains ? ByteReader2.readUInt32LittleEndian(20, header) : ByteReader2.readUInt32BigEndian(20, header);
                            // The page size is listed only when it is a power of two from 512 to
                            // 65536. (p - 1) & p is zero only for powers of two: 4096 & 4095 is 0
                            // and passes, while 3000 fails. Out-of-range or odd values are dropped
                            // silently.
                            if (512 <= pageSize && pageSize < 65537 && ((pageSize - 1) & pageSize) == 0) {
                                DocxXmlUtils.addPair2("Page size", String.valueOf(pageSize), newArrayListOf);
                            }
                        }
                    }
                    facts = new Facts(newArrayListOf, z2);
                }
                return facts;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                CoroutineContext coroutineContext = getContext();
                // The current coroutine Job is passed into the check object so that the read can
                // take cancellation of this coroutine into account.
                return DocumentUtils.readFileContents(file, new CancellationCheck((Job) coroutineContext.get(Job.Key), 2));
            }
            case 6:
                ResultKt.throwOnFailure(obj);
                // True only when detectExtension yields exactly "wks" or "wdb"; any other string
                // gives false.
                return Boolean.valueOf(CollectionsKt.contains((Iterable) ArraysKt.toSet(new String[]{"wks", "wdb"}), LotusSheetReader.detectExtension(file)));
            case 7: {
                ResultKt.throwOnFailure(obj);
                // The file is deleted first and that outcome is ignored. The result reflects only
                // the parent-directory delete, and Java's File.delete does not remove a directory
                // that still has entries; a file without a parent gives null.
                file.delete();
                File parentFile = file.getParentFile();
                return parentFile != null ? Boolean.valueOf(parentFile.delete()) : null;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                BookOpenResult openResult = BookOpener.open(file, false);
                // Any open result other than BookOpenSuccess yields an empty list, not an error.
                if (openResult instanceof BookOpenSuccess) {
                    BookResources bookResources = ((BookOpenSuccess) openResult).resources;
                    List result;
                    try {
                        String title = bookResources.title;
                        // The title, when present, always becomes the first entry.
                        List titleList = CollectionsKt.listOfNotNull(title != null ? new Pair("Title", title) : null);
                        Map map = bookResources.metadata;
                        ArrayList arrayList = new ArrayList();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String str = (String) entry.getKey();
                            String str2 = (String) entry.getValue();
                            String str3;
                            // Only four metadata keys are shown, each under a display label. Other
                            // keys and blank values are dropped, so {"authors": "X", "isbn": "1"}
                            // yields just Author = X. Entry order follows the map's iteration
                            // order.
                            switch (str) {
                                case "language":
                                    str3 = "Language";
                                    break;
                                case "authors":
                                    str3 = "Author";
                                    break;
                                case "genre":
                                    str3 = "Genre";
                                    break;
                                case "publisher":
                                    str3 = "Publisher";
                                    break;
                                default:
                                    str3 = null;
                                    break;
                            }
                            Pair pair3 = (str3 == null || StringsKt.isBlank(str2)) ? null : new Pair(str3, str2);
                            if (pair3 != null) {
                                arrayList.add(pair3);
                            }
                        }
                        result = CollectionsKt.plus((Collection) titleList, (Iterable) arrayList);
                    } catch (Throwable th) {
                        ne.b_2.s(bookResources, th);
                        throw th;
                    }
                    ne.b_2.s(bookResources, null);
                    return result;
                }
                return EmptyList.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                Object wrapFailure;
                try {
                    // Any Throwable from FontInfoReader becomes a failed Result, which the next
                    // line turns into null and so an empty list.
                    wrapFailure = FontInfoReader.read(file, StringPairs.of("", ""), new Callbacks(15));
                } catch (Throwable th) {
                    wrapFailure = ResultKt.createFailure(th);
                }
                FontMetadata fontMetadata = (FontMetadata) (!(wrapFailure instanceof Result.Failure) ? wrapFailure : null);
                if (fontMetadata != null) {
                    int i4 = fontMetadata.fontCount;
                    String str4 = fontMetadata.family;
                    List newDefaultBuilder = CollectionsKt.createListBuilder();
                    if (str4 != null) {
                        Helpers.addNamePair("Family", str4, newDefaultBuilder);
                    }
                    String str5 = fontMetadata.style;
                    if (str5 != null) {
                        Helpers.addNamePair("Style", str5, newDefaultBuilder);
                    }
                    String fullName = fontMetadata.fullName;
                    // Full name is added only when it differs from the family: family "Inter" with
                    // full name "Inter" skips it, while "Inter Bold" is shown.
                    if (fullName != null && !fullName.equals(str4)) {
                        Helpers.addNamePair("Full name", fullName, newDefaultBuilder);
                    }
                    String str6 = fontMetadata.version;
                    if (str6 != null) {
                        Helpers.addNamePair("Version", str6, newDefaultBuilder);
                    }
                    String str7 = fontMetadata.designer;
                    if (str7 != null) {
                        Helpers.addNamePair("Designer", str7, newDefaultBuilder);
                    }
                    Integer num2 = fontMetadata.glyphCount;
                    if (num2 != null) {
                        // Formatted with grouping separators in the default locale, for example
                        // 12345 becomes "12,345" in English. The label says "first font" whenever
                        // the file reports more than one font.
                        Helpers.addNamePair(i4 > 1 ? "Glyphs (first font)" : "Glyphs", String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(num2.intValue())}, 1)), newDefaultBuilder);
                    }
                    if (i4 > 1) {
                        // The collection size appears only when the file holds more than one font;
                        // single fonts omit the row.
                        Helpers.addNamePair("Fonts in collection", String.valueOf(i4), newDefaultBuilder);
                    }
                    int i5 = fontMetadata.axisCount;
                    if (i5 > 0) {
                        Helpers.addNamePair("Variation axes", String.valueOf(i5), newDefaultBuilder);
                    }
                    return CollectionsKt.build(newDefaultBuilder);
                }
                return EmptyList.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                Object wrapFailure2;
                try {
                    // Only the first certificate is described, together with the total count. An
                    // empty list throws, which, like any other failure, ends as an empty result
                    // list.
                    ArrayList certificates = CertificateReader.readCertificates(file);
                    X509Certificate certificate = (X509Certificate) CollectionsKt.firstOrNull(certificates);
                    if (certificate == null) {
                        throw new IllegalStateException("No X.509 certificate found");
                    }
                    wrapFailure2 = CertificateReader.describe(certificate, certificates.size());
                } catch (Throwable th) {
                    wrapFailure2 = ResultKt.createFailure(th);
                }
                CertInfo certInfo = (CertInfo) (!(wrapFailure2 instanceof Result.Failure) ? wrapFailure2 : null);
                if (certInfo != null) {
                    String str8 = certInfo.issuer;
                    int ordinal = certInfo.status.ordinal();
                    String str10;
                    // This mapping depends on the declaration order of the status enum, so
                    // reordering that enum changes the labels shown. Ordinal 0 appends the days
                    // only when the count is non-negative: 30 gives "Valid · expires in 30 days",
                    // and a negative count gives just "Valid".
                    switch (ordinal) {
                        case 0: {
                            long j = certInfo.daysUntilExpiry;
                            str10 = j >= 0 ? "Valid \u00b7 expires in " + j + " days" : "Valid";
                            break;
                        }
                        case 1:
                            str10 = "Not yet valid";
                            break;
                        case 2:
                            str10 = "Expired";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    List newDefaultBuilder2 = CollectionsKt.createListBuilder();
                    Helpers.addNamePair("Subject", certInfo.subject, newDefaultBuilder2);
                    // A self-signed certificate has " (self-signed)" appended to its issuer text.
                    Helpers.addNamePair("Issuer", certInfo.selfSigned ? str8.concat(" (self-signed)") : str8, newDefaultBuilder2);
                    Helpers.addNamePair("Valid from", certInfo.validFrom, newDefaultBuilder2);
                    newDefaultBuilder2.add(new Pair("Valid until", certInfo.validUntil));
                    newDefaultBuilder2.add(new Pair("Status", str10));
                    Helpers.addNamePair("Serial", certInfo.serial, newDefaultBuilder2);
                    Helpers.addNamePair("Signature algorithm", certInfo.signatureAlgorithm, newDefaultBuilder2);
                    // Algorithm and details are joined with one space, for example an algorithm
                    // followed by its key size.
                    Helpers.addNamePair("Public key", certInfo.publicKeyAlgorithm + " " + certInfo.publicKeyDetails, newDefaultBuilder2);
                    Helpers.addNamePair("SHA-256 fingerprint", certInfo.sha256Fingerprint, newDefaultBuilder2);
                    int i6 = certInfo.certificateCount;
                    if (i6 > 1) {
                        Helpers.addNamePair("Certificates in file", String.valueOf(i6), newDefaultBuilder2);
                    }
                    return CollectionsKt.build(newDefaultBuilder2);
                }
                return EmptyList.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                ImageDecodeRequest imageDecodeRequest;
                try {
                    // Only files whose extension is "xmind" are opened as archives; any other
                    // extension gives null without reading the file.
                    imageDecodeRequest = Intrinsics.areEqual(FileImporter.extensionOf(file), "xmind") ? (ImageDecodeRequest) ByteReader2.readArchive(file, false, new ProbeFunction(2)) : null;
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the coroutine still stops; any other Exception
                    // only means no preview.
                    throw e;
                } catch (Exception unused2) {
                    imageDecodeRequest = null;
                }
                // The image becomes a data URI of the form "data:<mime>;base64,<encoded bytes>";
                // no image gives null.
                return imageDecodeRequest != null ? "data:" + imageDecodeRequest.format.mimeType + ";base64," + Base64.encodeToString(imageDecodeRequest.data, 2) : null;
            }
            case 12: {
                ResultKt.throwOnFailure(obj);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    // 18: width, 19: height, 24: rotation
                    mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
                    // A missing or non-numeric value leaves the dimension null, which keeps the
                    // result false.
                    Integer num = extractMetadata != null ? StringsKt.toIntOrNull(extractMetadata) : null;
                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                    Integer height = extractMetadata2 != null ? StringsKt.toIntOrNull(extractMetadata2) : null;
                    // Rotation is read only after both width and height parse as positive
                    // integers.
                    if (num != null && height != null && num.intValue() > 0 && height.intValue() > 0) {
                        String extractMetadata3 = mediaMetadataRetriever.extractMetadata(24);
                        Integer rotation = extractMetadata3 != null ? StringsKt.toIntOrNull(extractMetadata3) : null;
                        int intValue = rotation != null ? rotation.intValue() : 0;
                        // A rotation of 90 or 270 swaps the sides so the comparison uses the
                        // displayed size. A 1920x1080 video rotated 90 compares 1080 against 1920
                        // and gives false. Any other rotation, or none, keeps the stored order.
                        Pair pair4 = (intValue == 90 || intValue == 270) ? new Pair(height, num) : new Pair(num, height);
                        // Only a displayed width strictly greater than the height counts as
                        // landscape; square frames give false.
                        if (((Number) pair4.getFirst()).intValue() > ((Number) pair4.getSecond()).intValue()) {
                            z = true;
                        }
                    }
                } catch (Exception unused3) {
                } catch (Throwable th2) {
                    // The retriever is released on both paths. A failure of release is wrapped in
                    // a discarded Result so it cannot replace the original throwable or the
                    // computed result.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable th3) {
                        ResultKt.createFailure(th3);
                    }
                    throw th2;
                }
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                }
                return Boolean.valueOf(z);
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                String name = file.getName();
                // Privacy entries come from inspecting the file as an image. Each becomes a
                // label/value pair, with the "Captured" label renamed to "Date taken".
                Iterable<MediaPrivacyEntry> iterable = MediaBlockUtils.inspect(file, name, FileKind2.Image).entries;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MediaPrivacyEntry mediaPrivacyEntry : iterable) {
                    DocxXmlUtils.addPair(mediaPrivacyEntry.kind.label.equals("Captured") ? "Date taken" : mediaPrivacyEntry.kind.label, mediaPrivacyEntry.value, arrayList2);
                }
                // When readBytes returns null, no inspection runs and the flags stay empty.
                byte[] bytes = FileFormats.readBytes(file, 33554432L, 0L);
                Inspection inspection = null;
                if (bytes != null) {
                    Object wrapFailure3;
                    try {
                        wrapFailure3 = ImageInspector.inspect(bytes);
                    } catch (Throwable th) {
                        wrapFailure3 = ResultKt.createFailure(th);
                    }
                    // A failure of ImageInspector leaves inspection null, so a broken image gives
                    // the same empty flags as a clean one. The third constructor argument below
                    // records whether inspection succeeded, which tells the two cases apart.
                    inspection = (Inspection) (wrapFailure3 instanceof Result.Failure ? null : wrapFailure3);
                }
                Set set = inspection != null ? inspection.flags : null;
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                return new ImageMetadataInspection(arrayList2, set, inspection != null);
            }
            case 14:
                ResultKt.throwOnFailure(obj);
                // Java's lastModified returns 0 for a missing file, so callers cannot tell that
                // case from a real timestamp of 0.
                return new Long(file.lastModified());
            case 15:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(file.exists());
            default:
                // This branch runs for state 16 and for any other value outside 0 to 15. isFile is
                // false for directories and missing paths, unlike the exists check above.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(file.isFile());
        }
    }
}
