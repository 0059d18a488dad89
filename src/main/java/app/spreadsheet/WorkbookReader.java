/*
 * Reads a workbook file into a ParseResult by screening its size and encryption, opening it as an
 * OOXML package and parsing it with WorkbookParser. readWorkbook makes one normal attempt and, for
 * two specific invalid reasons only, a second attempt in recovery mode. Each attempt turns known
 * failures into result values rather than exceptions. Cancellation is the exception: it is
 * rethrown.
 */
package app.spreadsheet;

import biff.Biff8Limits;
import biff.Biff8Workbook;
import biff.BiffErrorType;
import biff.InvalidResult;
import biff.LimitKind;
import biff.ParseError;
import biff.ParseResult;
import biff.Refusal;
import biff.SuccessResult;
import biff.TooLargeResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ooxml.DecompressionLimitException;
import ooxml.EntryTooLargeException;
import ooxml.OfficeEncryptionCheck;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;

import xml.CancellationHook;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.xml.sax.SAXException;

public final class WorkbookReader {

    /**
     * Both attempts use the shared Biff8Limits.instance. The second attempt's result is returned
     * as is, so at most two parses run.
     */
    public static ParseResult readWorkbook(File file, Function0 cancellation) {
        Intrinsics.checkNotNullParameter(file, "file");

        Biff8Limits limits = Biff8Limits.instance;
        Intrinsics.checkNotNullParameter(limits, "limits");
        ParseResult result = readWorkbookAttempt(file, limits, cancellation, false);

        // Retry in recovery mode when shared strings or the sheet directory could not be read
        if (result instanceof InvalidResult && ld.m_2.n1(new BiffErrorType[]{BiffErrorType.InvalidSharedStrings, BiffErrorType.InvalidSheetDirectory}).contains(((InvalidResult) result).reason)) {
            return readWorkbookAttempt(file, limits, cancellation, true);
        }

        return result;
    }

    /**
     * The cancellation hook is invoked before any file work, so it must be non-null. The same hook
     * also goes to the encryption check, the package opener and the parser.
     */
    public static ParseResult readWorkbookAttempt(File file, Biff8Limits limits, Function0 cancellation, boolean recoveryMode) {
        LimitKind limitKind = LimitKind.WorkbookStreamBytes;
        cancellation.invoke();

        // Inputs over 16777216 bytes (16 MiB) are rejected before opening, while a file of exactly
        // 16777216 bytes passes. The same cap is given to PackageOpener.
        if (file.length() > 16777216) {
            return new TooLargeResult(LimitKind.InputBytes, 16777216L, file.length());
        }

        if (OfficeEncryptionCheck.isEncryptedOoxml(file, cancellation)) {
            return new Refusal(ParseError.Encrypted);
        }

        try {
            // The callees throw these checked exceptions without declaring them
            if (false) {
                throw (EntryTooLargeException) null;
            }
            if (false) {
                throw (DecompressionLimitException) null;
            }
            if (false) {
                throw (SAXException) null;
            }

            OoxmlPackage ooxmlPackage = PackageOpener.open(2, file, 16777216L, new CancellationHook(7, cancellation));

            SuccessResult success;
            try {
                Biff8Workbook workbook = new WorkbookParser(ooxmlPackage, limits, file.length(), cancellation, recoveryMode).parseWorkbook();
                success = new SuccessResult(workbook);
            } catch (Throwable e) {
                // The package goes to the same helper on both paths: on failure with the error, on
                // success with null. The error is then rethrown to the outer handlers.
                pb.jb_2.d(ooxmlPackage, e);
                throw e;
            }
            pb.jb_2.d(ooxmlPackage, null);
            return success;

        } catch (WorkbookException e) {
            // Parsing code can end an attempt early with a ready result by throwing
            // WorkbookException; that result is returned unchanged.
            return e.result;
        } catch (CancellationException e) {
            throw e;
        } catch (EntryTooLargeException e) {
            // Both size failures report WorkbookStreamBytes. The decompression case has only a
            // limit, so its last value is null.
            return new TooLargeResult(limitKind, e.sizeBytes, e.limitBytes);
        } catch (DecompressionLimitException e) {
            return new TooLargeResult(limitKind, e.limit, null);
        } catch (IOException e) {
            return new InvalidResult(BiffErrorType.CompoundContainer);
        } catch (SAXException e) {
            return new InvalidResult(BiffErrorType.InvalidWorkbookGlobals);
        }
    }
}
