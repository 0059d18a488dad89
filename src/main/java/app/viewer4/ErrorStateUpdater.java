/*
 * Turns a load failure into a user-facing message, stores it in shared Compose state and then
 * reports the outcome through one of two callbacks. A failure that is not a ResultException first
 * gets a base text from resources, extended with a detail when it names an exceeded limit, and is
 * passed to DimenUtils.toRenderFailure. If that gives no message, or the failure is a
 * ResultException, the text comes from preset strings chosen by how the file was opened, its
 * workbook format and the error kind. The message is stored before any callback runs.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.NumberFormat;
import java.util.Set;

import checks.NullChecks;
import androidx.compose.runtime.MutableState;
import app.viewer.ViewerUtils;
import docx.ByteSizeFormatter;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.ErrorMessages;
import naming.FileNames;
import np.NPFog;
import ooxml.DecompressionLimitException;
import ooxml.EntryTooLargeException;
import ooxml.OfficeXmlCodedException;
import outcome.UnitValue;
import app.viewer3.RenderFailure;
import sync.EditLock;
import text.TextUtils;
import xlsx.LimitExceededException;
import xlsx.ResourceKind;
import xlsx.TooLargeReason;

/** Builds the message for a failed load, stores it and reports the failure. */
public final class ErrorStateUpdater implements Function1 {
    /**
     * Supplies the resources for the base text and the limit details, and the locale used to
     * format numbers.
     */
    public final Context context;
    /**
     * Passed to ErrorMessages.describe, which gives the message for failures that have no preset
     * string.
     */
    public final String formatLabel;
    /**
     * Receives the RenderFailure, whichever branch produced it.
     */
    public final Function1 onLoaded;
    /**
     * Called with no arguments only when no RenderFailure could be built for a failure that is not
     * a ResultException.
     */
    public final Function0 onFailed;
    /**
     * Checked first for ResultException failures: when set, the preview message wins over every
     * format-specific choice, and isSvgImage picks its variant.
     */
    public final boolean isOpenedExternally;
    public final boolean isSvgImage;
    public final String previewFailedSvgMessage;
    public final String previewFailedMessage;
    /**
     * Only the Biff12 value is tested; any other format, including null, falls through to the
     * six-way docx message table.
     */
    public final WorkbookFormat fileFormat;
    public final String spreadsheetLoadFailedMessage;
    public final String spreadsheetLoadFailedUnknownMessage;
    /**
     * The six docx strings are chosen by the error kind's ordinal, 0 to 5; any later ordinal
     * throws IllegalStateError.
     */
    public final String docxLoadFailedMessage;
    public final String docxLoadFailedMissingMessage;
    public final String docxLoadFailedPermissionMessage;
    public final String docxLoadFailedInvalidMessage;
    public final String docxLoadFailedTimeoutMessage;
    public final String docxLoadFailedCancelledMessage;
    /**
     * Compose state holding the current error text; every invoke overwrites it, and it is read
     * back when a RenderFailure must be built from it.
     */
    public final MutableState loadError;

    public ErrorStateUpdater(Context context, String formatLabel, Function1 onLoaded, Function0 onFailed, boolean isOpenedExternally, boolean isSvgImage, String previewFailedSvgMessage, String previewFailedMessage, WorkbookFormat fileFormat, String spreadsheetLoadFailedMessage, String spreadsheetLoadFailedUnknownMessage, String docxLoadFailedMessage, String docxLoadFailedMissingMessage, String docxLoadFailedPermissionMessage, String docxLoadFailedInvalidMessage, String docxLoadFailedTimeoutMessage, String docxLoadFailedCancelledMessage, MutableState loadError) {
        this.context = context;
        this.formatLabel = formatLabel;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.isOpenedExternally = isOpenedExternally;
        this.isSvgImage = isSvgImage;
        this.previewFailedSvgMessage = previewFailedSvgMessage;
        this.previewFailedMessage = previewFailedMessage;
        this.fileFormat = fileFormat;
        this.spreadsheetLoadFailedMessage = spreadsheetLoadFailedMessage;
        this.spreadsheetLoadFailedUnknownMessage = spreadsheetLoadFailedUnknownMessage;
        this.docxLoadFailedMessage = docxLoadFailedMessage;
        this.docxLoadFailedMissingMessage = docxLoadFailedMissingMessage;
        this.docxLoadFailedPermissionMessage = docxLoadFailedPermissionMessage;
        this.docxLoadFailedInvalidMessage = docxLoadFailedInvalidMessage;
        this.docxLoadFailedTimeoutMessage = docxLoadFailedTimeoutMessage;
        this.docxLoadFailedCancelledMessage = docxLoadFailedCancelledMessage;
        this.loadError = loadError;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast without a check, so anything other than a Throwable fails here with
        // ClassCastException.
        Throwable it = (Throwable) p1;
        boolean isResultException = it instanceof ResultException;
        RenderFailure renderFailure;
        // ResultException failures skip the limit description entirely and take their text from
        // the preset strings below.
        if (isResultException) {
            renderFailure = null;
        } else {
            Context context = this.context;
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(it, "failure");
            Resources resources = context.getResources();
            // Base text that any limit detail is appended to; it is used alone when no limit
            // applies.
            String string = resources.getString(NPFog.d(2143488414));
            NullChecks.checkExpression(string, "getString(...)");
            // Each exception type that carries a limit is turned into a TooLargeReason of kind,
            // limit and optional actual value, so one formatter below serves all of them.
            boolean isLimitExceeded = it instanceof LimitExceededException;
            ResourceKind unpackedBytes = ResourceKind.UnpackedBytes;
            TooLargeReason describeUserFacingLimit;
            if (isLimitExceeded) {
                LimitExceededException limitException = (LimitExceededException) it;
                long limit = limitException.limit;
                // The switch is on the reason's ordinal, so the case order must follow that enum's
                // declaration order; an ordinal above 8 throws IllegalStateError.
                int ordinal = limitException.reason.ordinal();
                ResourceKind memory = ResourceKind.Memory;
                switch (ordinal) {
                    case 0:
                        // Only this reason keeps the exception's actual value, which later lets
                        // the message show both the real size and the limit.
                        describeUserFacingLimit = new TooLargeReason(ResourceKind.FileBytes, limit, limitException.actual);
                        break;
                    case 1:
                        describeUserFacingLimit = new TooLargeReason(unpackedBytes, limit, null);
                        break;
                    case 2:
                        describeUserFacingLimit = new TooLargeReason(ResourceKind.Sheets, limit, null);
                        break;
                    case 3:
                        describeUserFacingLimit = new TooLargeReason(ResourceKind.TextValues, limit, null);
                        break;
                    case 4:
                        describeUserFacingLimit = new TooLargeReason(ResourceKind.TextCharacters, limit, null);
                        break;
                    case 5:
                    case 6:
                    case 7:
                        // These kinds report a fixed memory budget instead of the exception's limit.
                        describeUserFacingLimit = new TooLargeReason(memory, 50331648L, null);
                        break;
                    case 8:
                        describeUserFacingLimit = new TooLargeReason(memory, limit, null);
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
            } else if (it instanceof EntryTooLargeException) {
                EntryTooLargeException entryException = (EntryTooLargeException) it;
                long limit = entryException.limit;
                Long actual = entryException.actual;
                // An oversized entry also passes on its actual size, which may be null; that
                // decides below whether a two-size message is possible.
                describeUserFacingLimit = new TooLargeReason(ResourceKind.PartBytes, limit, actual);
            } else if (it instanceof DecompressionLimitException) {
                long limit = ((DecompressionLimitException) it).limit;
                describeUserFacingLimit = new TooLargeReason(unpackedBytes, limit, null);
            } else if (it instanceof OfficeXmlCodedException) {
                // A coded XML failure produces a detail only when it carries a limit, and the
                // value is narrowed with intValue before it is stored as a long.
                Number limit = ((OfficeXmlCodedException) it).limit;
                if (limit != null) {
                    int intValue = limit.intValue();
                    describeUserFacingLimit = new TooLargeReason(ResourceKind.Elements, intValue, null);
                } else {
                    describeUserFacingLimit = null;
                }
            } else {
                // Any other failure type gets no detail and keeps the bare base text.
                describeUserFacingLimit = null;
            }
            if (describeUserFacingLimit != null) {
                Configuration configuration = resources.getConfiguration();
                NullChecks.checkExpression(configuration, "getConfiguration(...)");
                // Counts are grouped for the configuration's primary locale, so a limit of 12345
                // reads as 12,345 in an English locale.
                NumberFormat integerInstance = NumberFormat.getIntegerInstance(ViewerUtils.getPrimaryLocale(configuration));
                long limit = describeUserFacingLimit.limit;
                String spreadsheetFailureMessage;
                // Dispatch is on the kind's ordinal. Ordinals 1, 2 and 6 appear as localized
                // sizes, 3, 4, 5 and 7 as grouped counts, and 0 as an actual-versus-limit pair;
                // any higher ordinal throws IllegalStateError.
                switch (describeUserFacingLimit.kind.ordinal()) {
                    case 0: {
                        // Without an actual value this kind adds no detail, and the base text
                        // stays unchanged.
                        Number number = describeUserFacingLimit.actual;
                        if (number != null) {
                            long actualBytes = number.longValue();
                            // If both sizes read the same, format them with ByteSizeFormatter instead.
                            boolean sameText = DocumentViewerKt.formatLocalizedSize(resources, actualBytes).equals(DocumentViewerKt.formatLocalizedSize(resources, limit));
                            String actualText;
                            if (sameText) {
                                Configuration configuration1 = resources.getConfiguration();
                                NullChecks.checkExpression(configuration1, "getConfiguration(...)");
                                // Plain spaces in the fallback text become non-breaking spaces,
                                // which keeps each number on the same line as its unit when the
                                // message wraps.
                                actualText = TextUtils.replaceChar(ByteSizeFormatter.format(actualBytes, ViewerUtils.getPrimaryLocale(configuration1), true), ' ', '\u00a0');
                            } else {
                                actualText = DocumentViewerKt.formatLocalizedSize(resources, actualBytes);
                            }
                            // The single sameText test decides both values, so the actual size and
                            // the limit always go through the same formatter.
                            String limitText;
                            if (sameText) {
                                Configuration configuration1 = resources.getConfiguration();
                                NullChecks.checkExpression(configuration1, "getConfiguration(...)");
                                limitText = TextUtils.replaceChar(ByteSizeFormatter.format(limit, ViewerUtils.getPrimaryLocale(configuration1), true), ' ', '\u00a0');
                            } else {
                                limitText = DocumentViewerKt.formatLocalizedSize(resources, limit);
                            }
                            // The format string takes the actual size first and the limit second.
                            spreadsheetFailureMessage = resources.getString(NPFog.d(2143488412), new Object[]{actualText, limitText});
                            break;
                        }
                        spreadsheetFailureMessage = null;
                        break;
                    }
                    case 1:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488406), new Object[]{DocumentViewerKt.formatLocalizedSize(resources, limit)});
                        break;
                    case 2:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488402), new Object[]{DocumentViewerKt.formatLocalizedSize(resources, limit)});
                        break;
                    case 3:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488401), new Object[]{integerInstance.format(limit)});
                        break;
                    case 4:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488407), new Object[]{integerInstance.format(limit)});
                        break;
                    case 5:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488400), new Object[]{integerInstance.format(limit)});
                        break;
                    case 6:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488403), new Object[]{DocumentViewerKt.formatLocalizedSize(resources, limit)});
                        break;
                    case 7:
                        spreadsheetFailureMessage = resources.getString(NPFog.d(2143488413), new Object[]{integerInstance.format(limit)});
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
                // A null detail, which only happens for ordinal 0 without an actual value, leaves
                // the base text as it is; otherwise the detail follows it after one space.
                if (spreadsheetFailureMessage != null) {
                    string = FileNames.join(string, " ", spreadsheetFailureMessage);
                }
            }
            // The result may be null or may carry no message; in either case the text is chosen
            // below instead.
            renderFailure = DimenUtils.toRenderFailure(string, it);
        }
        String message;
        // The assignment inside the condition takes the message from the RenderFailure when it has
        // one, and only otherwise is a message worked out here.
        if (renderFailure == null || (message = renderFailure.message) == null) {
            ResultException resultException = isResultException ? (ResultException) it : null;
            String formatLabel = this.formatLabel;
            if (resultException != null) {
                if (this.isOpenedExternally) {
                    message = this.isSvgImage ? this.previewFailedSvgMessage : this.previewFailedMessage;
                } else if (this.fileFormat == WorkbookFormat.Biff12) {
                    // For Biff12, error kinds with ordinals 3 and 4 have their own spreadsheet
                    // strings; every other kind falls back to the generic description built from
                    // the format label.
                    int ordinal = DimenUtils.errorKind(resultException).ordinal();
                    if (ordinal == 3) {
                        message = this.spreadsheetLoadFailedMessage;
                    } else if (ordinal == 4) {
                        message = this.spreadsheetLoadFailedUnknownMessage;
                    } else {
                        Set officeExtensions = DocumentUtils.officeExtensions;
                        NullChecks.checkParameter(formatLabel, "formatLabel");
                        NullChecks.checkParameter(it, "error");
                        message = ErrorMessages.describe(formatLabel, it);
                    }
                } else {
                    switch (DimenUtils.errorKind(resultException).ordinal()) {
                        case 0:
                            message = this.docxLoadFailedMessage;
                            break;
                        case 1:
                            message = this.docxLoadFailedMissingMessage;
                            break;
                        case 2:
                            message = this.docxLoadFailedPermissionMessage;
                            break;
                        case 3:
                            message = this.docxLoadFailedInvalidMessage;
                            break;
                        case 4:
                            message = this.docxLoadFailedTimeoutMessage;
                            break;
                        case 5:
                            message = this.docxLoadFailedCancelledMessage;
                            break;
                        default:
                            throw new IllegalStateError(0);
                    }
                }
            } else {
                // A failure that is not a ResultException reaches here only without a usable
                // RenderFailure message, so the generic description is used.
                Set officeExtensions = DocumentUtils.officeExtensions;
                NullChecks.checkParameter(formatLabel, "formatLabel");
                NullChecks.checkParameter(it, "error");
                message = ErrorMessages.describe(formatLabel, it);
            }
        }
        EditLock lock = EditSessionKt.lock;
        MutableState loadError = this.loadError;
        // The message is stored before either callback runs, so anything observing loadError
        // already sees it when the failure is reported.
        loadError.setValue(message);
        // Reached with no RenderFailure for every ResultException, and for other failures where
        // toRenderFailure returned null. The stored text is read back and must be non-null, else
        // IllegalArgumentException is thrown.
        if (renderFailure == null) {
            if (isResultException) {
                String currentLoadError = (String) loadError.getValue();
                if (currentLoadError == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // A ResultException always ends with a RenderFailure built directly from the
                // stored text, so it never reaches onFailed.
                renderFailure = new RenderFailure(currentLoadError, null, false);
            } else {
                String currentLoadError2 = (String) loadError.getValue();
                if (currentLoadError2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // A second conversion, now with the final text; if it also returns null, onFailed
                // is used instead of onLoaded.
                renderFailure = DimenUtils.toRenderFailure(currentLoadError2, it);
            }
        }
        if (renderFailure != null) {
            this.onLoaded.invoke(renderFailure);
        } else {
            this.onFailed.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
