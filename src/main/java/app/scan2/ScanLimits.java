/*
 * Static limit checks and helpers shared by the scan and batch flows. Batch inputs are capped at
 * 100 files and 512 MiB (536870912 bytes) in total. Scan sessions allow fewer than 100 pages of at
 * most 64 MiB each within the same total. Failures are reported as CreateFailure values, or thrown
 * inside an OperationException. Other helpers update a receipt or operation only when its request
 * id matches, map tools to catalog tiers and build output names.
 */
package app.scan2;

import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.home.CardComponents;
import app.input.InputUtilsKt;
import app.vector.ContextException;

import java.util.Locale;

public abstract class ScanLimits {
    /**
     * Matches any 36 characters drawn from lowercase hex digits and hyphens. It does not check
     * where the hyphens fall.
     */
    public static final kotlin.text.Regex uuidRegex = new kotlin.text.Regex("[0-9a-f-]{36}");

    public static final kotlin.text.Regex getUuidRegex() {
        return uuidRegex;
    }

    /**
     * Returns null when the batch fits. The subtraction form avoids long overflow. For example,
     * 500 MiB current plus 20 MiB added gives 524288000 > 536870912 - 20971520 = 515899392, which
     * yields BatchInputsTooLarge. A count of exactly 100 still passes.
     */
    public static final CreateFailure checkBatchLimits(int count, long currentBytes, long addedBytes) {
        OperationErrorCode operationErrorCode;
        if (count > 100) {
            return new CreateFailure(OperationErrorCode.BatchTooManyInputs, 0L, 6);
        } else if (currentBytes < 0 || addedBytes < 0 || currentBytes > 536870912L - addedBytes) {
            operationErrorCode = OperationErrorCode.BatchInputsTooLarge;
        } else {
            return null;
        }
        return new CreateFailure(operationErrorCode, 536870912L, 4);
    }

    public static CreateFailure checkBatchTotal(int count, long totalBytes) {
        return checkBatchLimits(count, totalBytes, 0);
    }

    public static final CreateResultReceipt applyRequestState(CreateResultReceipt createResultReceipt, String requestId, BrowserEngine browserEngine) {
        CreateResultReceipt createResultReceipt2;
        le.k_2.g(requestId, "requestId");
        // The receipt is updated only if it belongs to this request and has no mutation yet
        // (None). A second mutation, or a stale request id, yields null.
        if (!le.k_2.c(createResultReceipt.requestId, requestId) || createResultReceipt.mutation != BrowserEngine.None) {
            createResultReceipt2 = null;
        } else {
            createResultReceipt2 = createResultReceipt;
        }
        if (createResultReceipt2 != null) {
            return CreateResultReceipt.copyWithMutation(createResultReceipt2, browserEngine);
        }
        return null;
    }

    public static final boolean isNoSession(CreateOperation createOperation, String str) {
        // True only when there is neither an operation nor an id. Either one alone counts as a
        // session.
        if (createOperation == null && str == null) {
            return true;
        }
        return false;
    }

    public static final LicenseTier toAnalyticsEvent(DocumentTool documentTool) {
        String str;
        le.k_2.g(documentTool, "<this>");
        Object catalog = ActionCatalog2.INSTANCE;
        // Scan and SmartScan share one catalog key. Any tool not listed throws ContextException.
        switch (documentTool) {
            case Scan:
                str = "pdf.scan";
                break;
            case SmartScan:
                str = "pdf.scan";
                break;
            case Combine:
                str = "pdf.combine";
                break;
            case FromImages:
                str = "pdf.fromimages";
                break;
            case CreateSvgGif:
                str = "image.togif";
                break;
            case BatchConvert:
                str = "batch.run";
                break;
            case RenderMedia:
                str = "media.merge";
                break;
            default:
                throw new ContextException(0);
        }
        return ActionCatalog2.tierOf(str, TargetPlatform.AndroidApp);
    }

    public static final String zipFileName(ConvertRequest convertRequest, String str) {
        le.k_2.g(convertRequest, "format");
        le.k_2.g(str, "prefix");
        // Locale.ROOT keeps the upper-casing independent of the device language. For example,
        // prefix "scan" with extension "png" gives "scan-PNG-images.zip".
        String upperCase = convertRequest.extension.toUpperCase(Locale.ROOT);
        le.k_2.f(upperCase, "toUpperCase(...)");
        return str + "-" + upperCase + "-images.zip";
    }

    public static final CreateFailure failureOrDefault(Throwable th, OperationErrorCode operationErrorCode) {
        OperationException operationException;
        CreateFailure createFailure;
        if (th instanceof OperationException) {
            operationException = (OperationException) th;
        } else {
            operationException = null;
        }
        // A failure already attached to an OperationException wins. Otherwise a new failure with
        // the given default code is built.
        if (!(operationException == null || (createFailure = operationException.error) == null)) {
            return createFailure;
        }
        return new CreateFailure(operationErrorCode, 0, 6);
    }

    public static final void throwFailureWithSize(OperationErrorCode operationErrorCode, long size) {
        try {
            // Always throws. The surrounding catch only passes the exception on unchecked.
            throw new OperationException(new CreateFailure(operationErrorCode, size, 4));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void throwFailure(OperationErrorCode operationErrorCode) {
        // Never returns normally, because the call above always throws.
        throwFailureWithSize(operationErrorCode, 0);
        throw null;
    }

    public static final boolean isRangeValid(long offset, long length, long total) {
        // Accepts a slice only if it lies inside total, and total must be positive. Comparing
        // length with total - offset avoids overflow. For example, offset 10, length 5, total 15
        // is valid, while length 6 is not.
        if (offset < 0 || length < 0 || total <= 0 || offset > total || length > total - offset) {
            return false;
        }
        return true;
    }

    public static final CreateFailure checkSessionLimits(int pageCount, long usedBytes, long pageBytes) {
        OperationErrorCode operationErrorCode;
        // A page must be 1 to 67108864 bytes, the session must have fewer than 100 pages, and used
        // plus new bytes must stay within 536870912. Any breach reports ScanSessionLimit with that
        // byte limit.
        if (pageBytes <= 0 || pageBytes > 67108864 || pageCount >= 100 || usedBytes < 0 || usedBytes > 536870912L - pageBytes) {
            operationErrorCode = OperationErrorCode.ScanSessionLimit;
        } else {
            return null;
        }
        return new CreateFailure(operationErrorCode, 536870912L, 4);
    }

    public static final String buildOutputName(String fileName, String suffix, String extension, String fallbackBase) {
        le.k_2.g(extension, "extension");
        le.k_2.g(fallbackBase, "fallbackBase");
        if (fileName == null) {
            fileName = "";
        }
        // The name, with null treated as empty, is reduced using '.' and then sanitized. If
        // nothing usable is left, fallbackBase becomes the base name.
        String sanitizeName = CardComponents.sanitizeName(te.n_2.D1(fileName, '.', fileName));
        if (sanitizeName.length() != 0) {
            fallbackBase = sanitizeName;
        }
        return InputUtilsKt.concatFour(fallbackBase, suffix, ".", extension);
    }

    public static final CreateOperation applySessionState(CreateOperation createOperation, String requestId, ScanFlowState scanFlowState) {
        CreateOperation createOperation2;
        le.k_2.g(requestId, "requestId");
        if (createOperation != null) {
            // Only the operation for the same request id gets the new phase. A mismatch, or no
            // operation at all, returns null.
            createOperation2 = le.k_2.c(createOperation.requestId, requestId) ? createOperation : null;
            if (createOperation2 != null) {
                return CreateOperation.withPhase(createOperation2, scanFlowState);
            }
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
