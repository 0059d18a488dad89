/*
 * Opens a legacy spreadsheet file and returns a WorkbookOutcome. Files that LotusSheetReader
 * recognizes go to it, very large files and some header patterns go straight to
 * BiffUtils.openWorkbook, and the rest have their workbook stream read either from the whole file
 * or from a compound container. That stream is parsed by ColumnRecordReader or BiffWorkbookReader
 * according to its first bytes. Parse exceptions and container errors become Success, Refused,
 * Invalid or TooLarge outcomes, and some failures are retried with BiffUtils.openWorkbook. The
 * function0 callback is invoked between stages and handed to every reader.
 */
package biff;

import compound.CompoundFile;
import app.rtf.CompoundOpenResult;
import compound.CompoundOpened;
import compound.FileInfo;
import app.rtf.InvalidResult;
import compound.InvalidStream;
import app.rtf.LotusSheetReader;
import compound.MissingStream;
import app.rtf.NotCompoundFile;
import app.rtf.PptStreamKt;
import app.rtf.SizeLimitExceeded;
import app.rtf.StreamBytes;
import compound.StreamReadResult;
import compound.StreamTooLarge;
import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.ui2.DispatchLambda;
import ui.TextPlaceholderToken;
import app.zip.FileByteSource;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class WorkbookOpenerKt {
    /**
     * Runs the DispatchLambda(11) check on the file; read errors give false, while cancellation is
     * rethrown. openWorkbook treats true as the signal to read the whole file directly as a record
     * stream instead of opening a compound container.
     */
    public static boolean isEncrypted(File file) {
        le.k_2.g(file, "file");
        try {
            return (Boolean) DocUtils.useFile(file, new DispatchLambda(11));
        } catch (CancellationException e) {
            throw e;
        } catch (IOException e2) {
            return false;
        }
    }

    /**
     * The first bytes pick the reader: a leading 16-bit value of 521 or 1033, or 2057 followed by
     * 1280 at offset 4, selects BiffWorkbookReader, and anything else, including streams under 8
     * bytes, goes to ColumnRecordReader.
     */
    public static Biff8Workbook parseWorkbook(Success2 success2, Biff8Limits biff8Limits, kotlin.jvm.functions.Function0 function0) throws ReadFailure2, RefusedException, TooLargeException {
        // The container's peak byte count plus the stream length is passed to the reader as its
        // starting byte total.
        long j = success2.containerPeakBytes + success2.bytes.length;
        byte[] bArr = success2.bytes;
        boolean z = false;
        boolean z2 = bArr.length >= 8 && vd.l_2.a2(new Integer[]{521, 1033}).contains(BiffUtilsKt.readUInt16(0, bArr));
        if (bArr.length >= 8 && BiffUtilsKt.readUInt16(0, bArr) == 2057 && BiffUtilsKt.readUInt16(4, bArr) == 1280) {
            z = true;
        }
        if (!z2 && !z) {
            ColumnRecordReader columnRecordReader = new ColumnRecordReader(bArr, biff8Limits, function0, j);
            try {
                return columnRecordReader.readWorkbook();
            } catch (ReadFailure2 e) {
                // Stamps the failure with the reader's stream offset at the moment of failure, so
                // the outcome shows where parsing stopped.
                e.setOffset(columnRecordReader.stream.offset);
                throw e;
            }
        }
        BiffWorkbookReader biffWorkbookReader = new BiffWorkbookReader(bArr, biff8Limits, function0, j, z2);
        try {
            return biffWorkbookReader.readWorkbook();
        } catch (ReadFailure2 e) {
            e.setOffset(biffWorkbookReader.stream.offset);
            throw e;
        }
    }

    /**
     * Checks run in a fixed order, and each early return skips the later stages; the fallback
     * rules at the end apply only to outcomes built by the stream path.
     */
    public static WorkbookOutcome openWorkbook(File file, kotlin.jvm.functions.Function0 function0) {
        le.k_2.g(file, "file");
        Biff8Limits biff8Limits = Biff8Limits.DEFAULT;
        le.k_2.g(biff8Limits, "limits");
        String readFileFormat = LotusSheetReader.readFileFormat(file, function0);
        if (readFileFormat != null) {
            return LotusSheetReader.readGridFile(file, biff8Limits, function0, true);
        }
        // Files over 16777216 bytes skip the stream path; mask 54 is 32 + 16 + 4 + 2, so i and i2
        // are reset to 0 and the limits passed in are kept.
        if (FileInfo.fileLength(file) > 16777216L) {
            return openWorkbookWithOptions(file, 0, biff8Limits, 0, function0, 54);
        }
        function0.invoke();
        // Repeats the format check after the callback runs, this time passing false to
        // readGridFile.
        if (LotusSheetReader.readFileFormat(file, function0) != null) {
            return LotusSheetReader.readGridFile(file, biff8Limits, function0, false);
        }
        // Reads the first 8 bytes for the header test below; a short or failed read gives Invalid
        // with TruncatedRecord.
        if (isEncrypted(file)) {
            byte[] bArr;
            try {
                bArr = new byte[8];
                FileByteSource fileByteSource = new FileByteSource(file);
                boolean readFullyAt;
                try {
                    readFullyAt = CommonUtils.readFullyAt(fileByteSource, 0L, bArr, 8);
                } catch (Throwable th) {
                    ne.b_2.s(fileByteSource, th);
                    throw th;
                }
                ne.b_2.s(fileByteSource, null);
                if (!readFullyAt) {
                    throw new EOFException("Short BIFF header");
                }
            } catch (IOException e) {
                return new Invalid(ErrorKind.TruncatedRecord);
            }
            // A leading 9, or a leading 2057 whose value at offset 6 is not 5, goes straight to
            // BiffUtils.openWorkbook.
            if (BiffUtilsKt.readUInt16(0, bArr) == 9 || (BiffUtilsKt.readUInt16(0, bArr) == 2057 && BiffUtilsKt.readUInt16(6, bArr) != 5)) {
                return BiffUtils.openWorkbook(file, biff8Limits, function0, null);
            }
        }
        function0.invoke();
        // True means the whole file is read into memory as the stream; false means it is opened as
        // a compound container.
        boolean rawStream = isEncrypted(file);
        LimitKind estimatedRetainedHeap = LimitKind.EstimatedRetainedHeap;
        LimitKind workbookStreamBytes = LimitKind.WorkbookStreamBytes;
        LimitKind inputBytes = LimitKind.InputBytes;
        Object invalid;
        // Files over 16777216 bytes become TooLarge2 for InputBytes; a null read result or an
        // IOException becomes Invalid2 with TruncatedRecord.
        if (rawStream) {
            long length = FileInfo.fileLength(file);
            if (length > 16777216L) {
                invalid = new TooLarge2(inputBytes, 16777216L, length);
            } else if (length > 16777216L) {
                invalid = new TooLarge2(workbookStreamBytes, 16777216L, length);
            } else if (length > 50331648L) {
                invalid = new TooLarge2(estimatedRetainedHeap, 50331648L, length);
            } else if (length >= 2147483647L) {
                invalid = new TooLarge2(inputBytes, 16777216L, length);
            } else {
                try {
                    byte[] bArr2 = (byte[]) DocUtils.useFile(file, new TextPlaceholderToken(length, function0, 6));
                    if (bArr2 == null) {
                        invalid = new Invalid2(ErrorKind.TruncatedRecord);
                    } else {
                        invalid = new Success2(8, 0L, false, bArr2);
                    }
                } catch (IOException e) {
                    invalid = new Invalid2(ErrorKind.TruncatedRecord);
                }
            }
        } else {
            // Each container result is mapped to Success2, RefusedResult, TooLarge2 or Invalid2,
            // and container problems are reported as CompoundContainer with a message.
            CompoundOpenResult openResult = PptStreamKt.openDocumentFile(file, 16777216L, function0, true, false, 196);
            ErrorKind compoundContainer = ErrorKind.CompoundContainer;
            if (openResult instanceof CompoundOpened) {
                CompoundFile compoundFile = ((CompoundOpened) openResult).file;
                if (!compoundFile.isWellFormed()) {
                    invalid = new Invalid2(compoundContainer);
                } else {
                    // Looks for a stream named "Workbook" or "Book", limited to 16777216 bytes; a
                    // missing stream is refused as MissingWorkbookStream.
                    StreamReadResult streamResult = compoundFile.readStream(vd.g0_2.O0(new String[]{"Workbook", "Book"}), 16777216L);
                    if (streamResult instanceof StreamBytes) {
                        byte[] bytes = ((StreamBytes) streamResult).bytes;
                        long peakBytes = compoundFile.peakBytes();
                        boolean noncanonical = compoundFile.noncanonical;
                        invalid = new Success2(4, peakBytes, noncanonical, bytes);
                    } else if (streamResult instanceof MissingStream) {
                        invalid = new RefusedResult(RefusalReason.MissingWorkbookStream);
                    } else if (streamResult instanceof StreamTooLarge) {
                        StreamTooLarge streamTooLarge = (StreamTooLarge) streamResult;
                        invalid = new TooLarge2(workbookStreamBytes, streamTooLarge.maximum, streamTooLarge.actual);
                    } else {
                        if (!(streamResult instanceof InvalidStream)) {
                            throw new b3.e_2(0);
                        }
                        String message = "CFB stream " + ((InvalidStream) streamResult).issue;
                        invalid = new Invalid2(compoundContainer, new ErrorDetail(null, null, message));
                    }
                }
            } else if (openResult.equals(NotCompoundFile.INSTANCE)) {
                invalid = new RefusedResult(RefusalReason.NotCompoundFile);
            } else if (openResult instanceof SizeLimitExceeded) {
                SizeLimitExceeded sizeLimitExceeded = (SizeLimitExceeded) openResult;
                long maximum = sizeLimitExceeded.maximum;
                // A maximum of exactly 50331648 is reported as EstimatedRetainedHeap and any other
                // as InputBytes.
                LimitKind limitKind = maximum == 50331648L ? estimatedRetainedHeap : inputBytes;
                invalid = new TooLarge2(limitKind, maximum, sizeLimitExceeded.actual);
            } else {
                if (!(openResult instanceof InvalidResult)) {
                    throw new b3.e_2(0);
                }
                InvalidResult invalidResult = (InvalidResult) openResult;
                String message = "CFB " + invalidResult.type + ": " + invalidResult.message;
                invalid = new Invalid2(compoundContainer, new ErrorDetail(null, null, message));
            }
        }
        WorkbookOutcome workbookOutcome2;
        if (invalid instanceof Success2) {
            Success2 success2 = (Success2) invalid;
            function0.invoke();
            try {
                Biff8Workbook workbook = parseWorkbook(success2, biff8Limits, function0);
                // The workbook is rebuilt with NoncanonicalMetadataIgnored added to its warnings
                // and the same sheets, date system, active sheet and omitted sheets.
                if (success2.noncanonicalHeader || success2.noncanonicalDirectory) {
                    LinkedHashSet warnings = vd.g0_2.T0(workbook.warnings, XlsWarning.NoncanonicalMetadataIgnored);
                    List sheets = workbook.sheets;
                    boolean date1904 = workbook.date1904;
                    Integer activeSheetIndex = workbook.activeSheetIndex;
                    List omittedSheets = workbook.omittedSheets;
                    le.k_2.g(sheets, "sheets");
                    le.k_2.g(omittedSheets, "omittedSheets");
                    workbook = new Biff8Workbook(sheets, date1904, activeSheetIndex, false, warnings, omittedSheets);
                }
                workbookOutcome2 = new Success(workbook);
            } catch (LimitException e) {
                if (e instanceof RefusedException) {
                    workbookOutcome2 = new Refused(((RefusedException) e).reason);
                } else if (e instanceof ReadFailure2) {
                    workbookOutcome2 = new Invalid(((ReadFailure2) e).kind);
                } else {
                    if (!(e instanceof TooLargeException)) {
                        throw new b3.e_2(0);
                    }
                    TooLargeException tooLargeException = (TooLargeException) e;
                    workbookOutcome2 = new TooLarge(tooLargeException.limit, tooLargeException.maximum, tooLargeException.actual);
                }
            }
        } else if (invalid instanceof RefusedResult) {
            workbookOutcome2 = new Refused(((RefusedResult) invalid).reason);
        } else if (invalid instanceof Invalid2) {
            workbookOutcome2 = new Invalid(((Invalid2) invalid).reason);
        } else {
            if (!(invalid instanceof TooLarge2)) {
                throw new b3.e_2(0);
            }
            TooLarge2 tooLarge2 = (TooLarge2) invalid;
            workbookOutcome2 = new TooLarge(tooLarge2.limit, tooLarge2.maximum, tooLarge2.actual);
        }
        // Outcomes over these limits are retried with BiffUtils.openWorkbook.
        LimitKind[] fallbackKinds = {inputBytes, workbookStreamBytes, LimitKind.Records, LimitKind.Cells, LimitKind.GridSlots, LimitKind.SharedStrings, LimitKind.DecodedCharacters, LimitKind.RetainedValueCharacters, estimatedRetainedHeap};
        Set fallbackKindSet = vd.l_2.a2(fallbackKinds);
        if (workbookOutcome2 instanceof TooLarge && fallbackKindSet.contains(((TooLarge) workbookOutcome2).limit)) {
            return BiffUtils.openWorkbook(file, biff8Limits, function0, null);
        }
        // An Invalid outcome is replaced only if the fallback succeeds and at least one sheet has
        // cells; otherwise the original Invalid is returned.
        if (workbookOutcome2 instanceof Invalid) {
            WorkbookOutcome fallback = BiffUtils.openWorkbook(file, biff8Limits, function0, null);
            if (fallback instanceof Success) {
                for (Object sheet : ((Success) fallback).workbook.sheets) {
                    if (!((BiffSheet) sheet).cells.isEmpty()) {
                        return fallback;
                    }
                }
            }
        } else if (workbookOutcome2.equals(new Refused(RefusalReason.UnsupportedBiffVersion))) {
            // For a refusal equal to UnsupportedBiffVersion, any successful fallback replaces it.
            WorkbookOutcome fallback = BiffUtils.openWorkbook(file, biff8Limits, function0, null);
            if (fallback instanceof Success) {
                return fallback;
            }
        }
        return workbookOutcome2;
    }

    /**
     * Bits 4, 8 and 32 of i3 reset i, the limits and i2 to their defaults; for example, mask 54
     * resets i and i2 but keeps the limits.
     */
    public static WorkbookOutcome openWorkbookWithOptions(File file, int i, Biff8Limits biff8Limits, int i2, kotlin.jvm.functions.Function0 function0, int i3) {
        if ((i3 & 4) != 0) {
            i = 0;
        }
        if ((i3 & 8) != 0) {
            biff8Limits = Biff8Limits.DEFAULT;
        }
        if ((i3 & 32) != 0) {
            i2 = 0;
        }
        le.k_2.g(file, "file");
        le.k_2.g(biff8Limits, "limits");
        // i must lie in 0 to 65535 and i2 in 0 to 127, or IllegalArgumentException is thrown
        // before anything is read.
        if (i < 0 || i >= 65536) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (i2 < 0 || i2 >= 128) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            return BiffUtils.openWorkbook(file, biff8Limits, function0, new Biff8WindowRequest(i, i2));
        }
    }
}
