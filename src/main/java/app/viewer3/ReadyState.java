/*
 * An immutable value of 65 public final fields that describes one viewer session, with several
 * ways to build it. A canonical constructor takes every field; a shorter constructor passes fixed
 * defaults for the rest and lets two masks reset a few of the given values. The static copy method
 * builds a new instance from an existing one: each set mask bit keeps the source's value for one
 * field, and each clear bit takes the argument. Two wrappers forward to copy unchanged, and two
 * others first translate masks from a 62-field layout. Equality, hashing and text output walk all
 * fields in declaration order.
 */
package app.viewer3;

import app.document2.FileKind2;
import app.document2.LicenseTier;
import app.document2.Recovery;
import app.document2.ViewerIntent;
import app.data.FileLocation;
import app.office2.OfficeFamily;
import app.office2.RenderSurface;

import java.io.File;
import java.util.Objects;

/**
 * The state of a viewer session whose document is ready.
 */
public final class ReadyState implements ViewerMarker2 {
    /**
     * Field 0 in copy's mask layout (strBits bit 0). hashCode calls file.hashCode() directly, so
     * it must be non-null whenever the state is hashed, even though equals tolerates null.
     */
    public final File file;
    /**
     * Field 1 (strBits bit 1). Like file, hashCode dereferences it without a null check, so it
     * must be non-null before the state is hashed.
     */
    public final ViewerIntent intent;
    /**
     * Field 2. equals compares it with ==, so two states match only when they hold the very same
     * instance, and hashCode dereferences it without a null check.
     */
    public final FileKind2 effectiveKind;
    /**
     * Fields 3 through 9 are settings that the short constructor passes through unchanged. copy
     * keeps the source's value for field n when strBits bit n is set.
     */
    public final boolean wrapLines;
    public final boolean pdfNightMode;
    /**
     * Field 5. It is compared with Objects.equals but hashed with a direct call, so it must be
     * non-null for hashCode; field 6 below follows the same rule.
     */
    public final app.data.PdfAppearance pdfAppearance;
    public final app.data.WebAppearance webAppearance;
    /**
     * Field 7. A null value passes equals but makes hashCode throw NullPointerException.
     */
    public final String ocrLanguage;
    public final boolean docNightMode;
    public final boolean useWhitePaperInDark;
    /**
     * Field 10, which the 62-field layout lacks. The short-layout copy always keeps the source's
     * value, while the short constructor takes it as an argument.
     */
    public final boolean viewOptionsExpanded;
    /**
     * Fields 11 and 12 are floats. equals uses Float.compare, so NaN matches NaN and 0.0f differs
     * from -0.0f, which keeps equality consistent with Float.hashCode.
     */
    public final float textFontScale;
    public final float speechRate;
    public final boolean editMode;
    /**
     * Fields 14 and 15. The short constructor sets both to null, and hashCode maps null to 0 for
     * them.
     */
    public final FileKind2 sourceEditorReturnKind;
    public final FileLocation sourceEditorReturnLocation;
    /**
     * Field 16 is passed through by the short constructor; fields 17 and 18 after it default to
     * false there.
     */
    public final boolean defaultEdit;
    public final boolean isDirty;
    public final boolean saving;
    /**
     * Fields 19 and 20. The short constructor resets them to 0 when strBits bit 19 or 20 is set,
     * the same bit numbers copy uses for them.
     */
    public final int saveTick;
    public final int discardTick;
    /**
     * Field 21. The short constructor replaces it with null when strBits bit 21 is set; equals and
     * hashCode both accept null here.
     */
    public final String saveError;
    /**
     * Fields 22 to 24 default to false in the short constructor.
     */
    public final boolean saveRequiresReopen;
    public final boolean jsonFormatted;
    public final boolean jsonTreeView;
    /**
     * Field 25, passed through by the short constructor.
     */
    public final boolean favorite;
    /**
     * Fields 26 and 27 may be null; both equals and hashCode handle null for them.
     */
    public final FileLocation currentLocation;
    public final FileLocation lastLocation;
    /**
     * Field 28, a raw List kept as the reference the constructor receives. equals defers to the
     * list's own equals, and hashCode calls bookmarks.hashCode(), so it must be non-null for
     * hashing.
     */
    public final java.util.List bookmarks;
    /**
     * Field 29. The short constructor forces it to false when strBits bit 29 is set; fields 30 and
     * 31 default to false there.
     */
    public final boolean sourceWritable;
    public final boolean sourceRenameSupported;
    /**
     * Field 31 is the last strBits position. copy tests it with 1 << 31, which is
     * Integer.MIN_VALUE but still selects exactly one bit.
     */
    public final boolean sourceDeleteSupported;
    /**
     * Field 32, the first boolBits position (bit 0). The short constructor nulls it when boolBits
     * bit 0 is set.
     */
    public final String sourceAccessWarning;
    /**
     * Field 33 is passed through by the short constructor; fields 34 to 36 default to false there.
     */
    public final boolean overwriteAcked;
    public final boolean promptEditDestination;
    public final boolean proCommitRequired;
    public final boolean proCommitIsToolExport;
    /**
     * Field 37. It is compared with == and hashed without a null check, so it must be non-null for
     * hashCode.
     */
    public final LicenseTier editorCommitTier;
    /**
     * Fields 38 to 42 are passed through by the short constructor, and all accept null in equals
     * and hashCode. officeFamily and officeSurface are compared with ==.
     */
    public final OfficeFamily officeFamily;
    public final String officeExtension;
    public final String officeFormatExtension;
    public final RenderSurface officeSurface;
    public final String editBlockedReason;
    /**
     * Fields 43 and 44 are boxed, so each can be true, false or null. The short constructor passes
     * null for both, and equals uses Objects.equals, so equal values in different Boolean
     * instances still match.
     */
    public final Boolean imageEditAllowed;
    public final Boolean imagePngCopyAllowed;
    /**
     * Fields 45 to 47 default to false in the short constructor.
     */
    public final boolean imageEditAsPng;
    public final boolean imageEditCopyOnly;
    public final boolean checkingSourceVersion;
    /**
     * Field 48. It is null in the short constructor and compared with == in equals.
     */
    public final SourceCheckResult sourceConflict;
    /**
     * Field 49 is passed through by the short constructor; field 50 defaults to false there.
     */
    public final Recovery recoveredDraft;
    public final boolean recoveredDraftActive;
    /**
     * Field 51 (boolBits bit 19). copy has no parameter for it, so a copy gets null unless
     * boolBits bit 19 is set, and the short-layout copy always sets that bit.
     */
    public final String resumingRecoverySessionId;
    /**
     * Field 52 (boolBits bit 20). The short-layout copy always keeps the source's value.
     */
    public final boolean recoveredDraftSourceChanged;
    /**
     * Field 53, set to 0 by the short constructor.
     */
    public final int rebindGeneration;
    /**
     * Fields 54 and 55, set to null by the short constructor.
     */
    public final String streamPreparationError;
    public final String renderFailureCause;
    /**
     * Fields 56 and 57 (boolBits bits 24 and 25). The short constructor nulls each one when its
     * bit is set.
     */
    public final String cachedFreshnessWarning;
    public final String cachedRecoveryNotice;
    /**
     * Field 58 (boolBits bit 26). The short constructor makes it true unless bit 26 is set, the
     * only field it defaults to true.
     */
    public final boolean ledgerManaged;
    /**
     * Field 59 (boolBits bit 27). The short constructor makes it true only when bit 27 is set.
     */
    public final boolean contentAdmissionGranted;
    /**
     * Fields 60 and 61 are longs, 0L in the short constructor; hashCode folds each with
     * Long.hashCode.
     */
    public final long ledgerRenderGeneration;
    public final long rendererSelectionGeneration;
    /**
     * Fields 62 and 63 default to false and null in the short constructor.
     */
    public final boolean ledgerRetryEnabled;
    public final ViewerExternalOpenFallback externalOpenFallback;
    /**
     * Field 64, the only field beyond the two 32-bit masks, so copy selects it with numBits bit 0.
     */
    public final boolean failureMessageLocalized;

    /**
     * Every construction path in this class ends here, either directly or through this(...). It is
     * the one place each of the 65 fields is set, and it stores each argument as given, without
     * checks, copies or defaults.
     */
    public ReadyState(File file, ViewerIntent intent, FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode,
                app.data.PdfAppearance pdfAppearance, app.data.WebAppearance webAppearance,
                String ocrLanguage,
                boolean docNightMode, boolean useWhitePaperInDark, boolean viewOptionsExpanded,
                float textFontScale, float speechRate,
                boolean editMode, FileKind2 sourceEditorReturnKind,
                FileLocation sourceEditorReturnLocation,
                boolean defaultEdit, boolean isDirty,
                boolean saving, int saveTick, int discardTick, String saveError,
                boolean saveRequiresReopen,
                boolean jsonFormatted, boolean jsonTreeView, boolean favorite,
                FileLocation currentLocation, FileLocation lastLocation,
                java.util.List bookmarks,
                boolean sourceWritable, boolean sourceRenameSupported,
                boolean sourceDeleteSupported, String sourceAccessWarning,
                boolean overwriteAcked, boolean promptEditDestination,
                boolean proCommitRequired, boolean proCommitIsToolExport,
                LicenseTier editorCommitTier, OfficeFamily officeFamily,
                String officeExtension, String officeFormatExtension,
                RenderSurface officeSurface, String editBlockedReason,
                Boolean imageEditAllowed, Boolean imagePngCopyAllowed,
                boolean imageEditAsPng, boolean imageEditCopyOnly,
                boolean checkingSourceVersion, SourceCheckResult sourceConflict,
                Recovery recoveredDraft, boolean recoveredDraftActive,
                String resumingRecoverySessionId,
                boolean recoveredDraftSourceChanged,
                int rebindGeneration, String streamPreparationError,
                String renderFailureCause,
                String cachedFreshnessWarning, String cachedRecoveryNotice,
                boolean ledgerManaged,
                boolean contentAdmissionGranted, long ledgerRenderGeneration,
                long rendererSelectionGeneration, boolean ledgerRetryEnabled,
                ViewerExternalOpenFallback externalOpenFallback,
                boolean failureMessageLocalized) {
        super();
        // Assignments follow the field list, whose order copy's masks, equals, hashCode and
        // toString also follow. A new field needs a matching slot in each of them.
        this.file = file;
        this.intent = intent;
        this.effectiveKind = effectiveKind;
        this.wrapLines = wrapLines;
        this.pdfNightMode = pdfNightMode;
        this.pdfAppearance = pdfAppearance;
        this.webAppearance = webAppearance;
        this.ocrLanguage = ocrLanguage;
        this.docNightMode = docNightMode;
        this.useWhitePaperInDark = useWhitePaperInDark;
        this.viewOptionsExpanded = viewOptionsExpanded;
        this.textFontScale = textFontScale;
        this.speechRate = speechRate;
        this.editMode = editMode;
        this.sourceEditorReturnKind = sourceEditorReturnKind;
        this.sourceEditorReturnLocation = sourceEditorReturnLocation;
        this.defaultEdit = defaultEdit;
        this.isDirty = isDirty;
        this.saving = saving;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.saveError = saveError;
        this.saveRequiresReopen = saveRequiresReopen;
        this.jsonFormatted = jsonFormatted;
        this.jsonTreeView = jsonTreeView;
        this.favorite = favorite;
        this.currentLocation = currentLocation;
        this.lastLocation = lastLocation;
        this.bookmarks = bookmarks;
        this.sourceWritable = sourceWritable;
        this.sourceRenameSupported = sourceRenameSupported;
        this.sourceDeleteSupported = sourceDeleteSupported;
        this.sourceAccessWarning = sourceAccessWarning;
        this.overwriteAcked = overwriteAcked;
        this.promptEditDestination = promptEditDestination;
        this.proCommitRequired = proCommitRequired;
        this.proCommitIsToolExport = proCommitIsToolExport;
        this.editorCommitTier = editorCommitTier;
        this.officeFamily = officeFamily;
        this.officeExtension = officeExtension;
        this.officeFormatExtension = officeFormatExtension;
        this.officeSurface = officeSurface;
        this.editBlockedReason = editBlockedReason;
        this.imageEditAllowed = imageEditAllowed;
        this.imagePngCopyAllowed = imagePngCopyAllowed;
        this.imageEditAsPng = imageEditAsPng;
        this.imageEditCopyOnly = imageEditCopyOnly;
        this.checkingSourceVersion = checkingSourceVersion;
        this.sourceConflict = sourceConflict;
        this.recoveredDraft = recoveredDraft;
        this.recoveredDraftActive = recoveredDraftActive;
        this.resumingRecoverySessionId = resumingRecoverySessionId;
        this.recoveredDraftSourceChanged = recoveredDraftSourceChanged;
        this.rebindGeneration = rebindGeneration;
        this.streamPreparationError = streamPreparationError;
        this.renderFailureCause = renderFailureCause;
        this.cachedFreshnessWarning = cachedFreshnessWarning;
        this.cachedRecoveryNotice = cachedRecoveryNotice;
        this.ledgerManaged = ledgerManaged;
        this.contentAdmissionGranted = contentAdmissionGranted;
        this.ledgerRenderGeneration = ledgerRenderGeneration;
        this.rendererSelectionGeneration = rendererSelectionGeneration;
        this.ledgerRetryEnabled = ledgerRetryEnabled;
        this.externalOpenFallback = externalOpenFallback;
        this.failureMessageLocalized = failureMessageLocalized;
    }

    /** Builds a state with default values for the omitted fields; bits set in the
     * masks replace some of the given values with their defaults. */
    public ReadyState(File file, ViewerIntent intent, FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode,
                app.data.PdfAppearance pdfAppearance, app.data.WebAppearance webAppearance,
                String ocrLanguage,
                boolean docNightMode, boolean useWhitePaperInDark, boolean viewOptionsExpanded,
                float textFontScale, float speechRate,
                boolean editMode, boolean defaultEdit,
                int saveTick, int discardTick, String saveError, boolean favorite,
                FileLocation currentLocation, FileLocation lastLocation,
                java.util.List bookmarks,
                boolean sourceWritable, String sourceAccessWarning,
                boolean overwriteAcked,
                LicenseTier editorCommitTier, OfficeFamily officeFamily,
                String officeExtension, String officeFormatExtension,
                RenderSurface officeSurface, String editBlockedReason,
                Recovery recoveredDraft, String resumingRecoverySessionId,
                String cachedFreshnessWarning,
                String cachedRecoveryNotice,
                int strBits, int boolBits) {
        // Reuses copy's bit numbers for the fields it can reset, but here a set bit picks the
        // default instead of keeping a source value. strBits bits 19 and 20 zero the two ticks,
        // bit 21 nulls saveError and bit 29 clears sourceWritable; boolBits bits 0, 24 and 25 null
        // the access warning and both cached texts. Example: strBits = 1 << 21 and boolBits = 0
        // give the given saveTick, a null saveError, ledgerManaged true and
        // contentAdmissionGranted false.
        this(file, intent, effectiveKind, wrapLines, pdfNightMode, pdfAppearance, webAppearance, ocrLanguage, docNightMode, useWhitePaperInDark, viewOptionsExpanded, textFontScale,
                speechRate, editMode, (FileKind2) null,
                (FileLocation) null, defaultEdit, false, false,
                ((strBits & (1 << 19)) != 0) ? 0 : saveTick, ((strBits & (1 << 20)) != 0) ? 0 : discardTick, ((strBits & (1 << 21)) != 0) ? null : saveError, false, false, false,
                favorite, currentLocation, lastLocation, bookmarks, ((strBits & (1 << 29)) != 0) ? false : sourceWritable, false, false,
                ((boolBits & (1 << 0)) != 0) ? null : sourceAccessWarning, overwriteAcked, false, false, false, editorCommitTier, officeFamily,
                officeExtension, officeFormatExtension, officeSurface, editBlockedReason, (Boolean) null, (Boolean) null, false, false,
                false, (SourceCheckResult) null, recoveredDraft, false, resumingRecoverySessionId, false, 0, null,
                null, ((boolBits & (1 << 24)) != 0) ? null : cachedFreshnessWarning, ((boolBits & (1 << 25)) != 0) ? null : cachedRecoveryNotice, ((boolBits & (1 << 26)) == 0), ((boolBits & (1 << 27)) != 0), 0L, 0L, false, (ViewerExternalOpenFallback) null, false);
    }

    /** Copies {@code source}; each field whose bit is set in the masks keeps the
     * source's value instead of the given one. */
    public static ReadyState copy(ReadyState source, File file, ViewerIntent intent,
                FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode,
                app.data.PdfAppearance pdfAppearance, app.data.WebAppearance webAppearance,
                String ocrLanguage,
                boolean docNightMode, boolean useWhitePaperInDark, boolean viewOptionsExpanded,
                float textFontScale, float speechRate,
                boolean editMode, FileKind2 sourceEditorReturnKind,
                FileLocation sourceEditorReturnLocation,
                boolean defaultEdit, boolean isDirty,
                boolean saving, int saveTick, int discardTick, String saveError,
                boolean saveRequiresReopen,
                boolean jsonFormatted, boolean jsonTreeView, boolean favorite,
                FileLocation currentLocation, FileLocation lastLocation,
                java.util.List bookmarks,
                boolean sourceWritable, boolean sourceRenameSupported,
                boolean sourceDeleteSupported, String sourceAccessWarning,
                boolean overwriteAcked, boolean promptEditDestination,
                boolean proCommitRequired, boolean proCommitIsToolExport,
                LicenseTier editorCommitTier, OfficeFamily officeFamily,
                String officeExtension, String officeFormatExtension,
                RenderSurface officeSurface, String editBlockedReason,
                Boolean imageEditAllowed, Boolean imagePngCopyAllowed,
                boolean imageEditAsPng, boolean imageEditCopyOnly,
                boolean checkingSourceVersion, SourceCheckResult sourceConflict,
                Recovery recoveredDraft, boolean recoveredDraftActive,
                boolean recoveredDraftSourceChanged,
                int rebindGeneration, String streamPreparationError,
                String renderFailureCause,
                String cachedFreshnessWarning, String cachedRecoveryNotice,
                boolean ledgerManaged,
                boolean contentAdmissionGranted, long ledgerRenderGeneration,
                long rendererSelectionGeneration, boolean ledgerRetryEnabled,
                ViewerExternalOpenFallback externalOpenFallback,
                boolean failureMessageLocalized,
                int strBits, int boolBits, int numBits) {
        // Bit n of strBits selects field n for n from 0 to 31, bit n of boolBits selects field 32
        // + n, and numBits bit 0 selects field 64; the mask names do not match the field types.
        // source is read only for set bits, so with all masks 0 a null source is never
        // dereferenced. Example: strBits = 1 << 17 keeps source.isDirty and takes every other
        // value from the arguments, except field 51, which becomes null.
        return new ReadyState(
                ((strBits & (1 << 0)) != 0) ? source.file : file,
                ((strBits & (1 << 1)) != 0) ? source.intent : intent,
                ((strBits & (1 << 2)) != 0) ? source.effectiveKind : effectiveKind,
                ((strBits & (1 << 3)) != 0) ? source.wrapLines : wrapLines,
                ((strBits & (1 << 4)) != 0) ? source.pdfNightMode : pdfNightMode,
                ((strBits & (1 << 5)) != 0) ? source.pdfAppearance : pdfAppearance,
                ((strBits & (1 << 6)) != 0) ? source.webAppearance : webAppearance,
                ((strBits & (1 << 7)) != 0) ? source.ocrLanguage : ocrLanguage,
                ((strBits & (1 << 8)) != 0) ? source.docNightMode : docNightMode,
                ((strBits & (1 << 9)) != 0) ? source.useWhitePaperInDark : useWhitePaperInDark,
                ((strBits & (1 << 10)) != 0) ? source.viewOptionsExpanded : viewOptionsExpanded,
                ((strBits & (1 << 11)) != 0) ? source.textFontScale : textFontScale,
                ((strBits & (1 << 12)) != 0) ? source.speechRate : speechRate,
                ((strBits & (1 << 13)) != 0) ? source.editMode : editMode,
                ((strBits & (1 << 14)) != 0) ? source.sourceEditorReturnKind : sourceEditorReturnKind,
                ((strBits & (1 << 15)) != 0) ? source.sourceEditorReturnLocation : sourceEditorReturnLocation,
                ((strBits & (1 << 16)) != 0) ? source.defaultEdit : defaultEdit,
                ((strBits & (1 << 17)) != 0) ? source.isDirty : isDirty,
                ((strBits & (1 << 18)) != 0) ? source.saving : saving,
                ((strBits & (1 << 19)) != 0) ? source.saveTick : saveTick,
                ((strBits & (1 << 20)) != 0) ? source.discardTick : discardTick,
                ((strBits & (1 << 21)) != 0) ? source.saveError : saveError,
                ((strBits & (1 << 22)) != 0) ? source.saveRequiresReopen : saveRequiresReopen,
                ((strBits & (1 << 23)) != 0) ? source.jsonFormatted : jsonFormatted,
                ((strBits & (1 << 24)) != 0) ? source.jsonTreeView : jsonTreeView,
                ((strBits & (1 << 25)) != 0) ? source.favorite : favorite,
                ((strBits & (1 << 26)) != 0) ? source.currentLocation : currentLocation,
                ((strBits & (1 << 27)) != 0) ? source.lastLocation : lastLocation,
                ((strBits & (1 << 28)) != 0) ? source.bookmarks : bookmarks,
                ((strBits & (1 << 29)) != 0) ? source.sourceWritable : sourceWritable,
                ((strBits & (1 << 30)) != 0) ? source.sourceRenameSupported : sourceRenameSupported,
                ((strBits & (1 << 31)) != 0) ? source.sourceDeleteSupported : sourceDeleteSupported,
                ((boolBits & (1 << 0)) != 0) ? source.sourceAccessWarning : sourceAccessWarning,
                ((boolBits & (1 << 1)) != 0) ? source.overwriteAcked : overwriteAcked,
                ((boolBits & (1 << 2)) != 0) ? source.promptEditDestination : promptEditDestination,
                ((boolBits & (1 << 3)) != 0) ? source.proCommitRequired : proCommitRequired,
                ((boolBits & (1 << 4)) != 0) ? source.proCommitIsToolExport : proCommitIsToolExport,
                ((boolBits & (1 << 5)) != 0) ? source.editorCommitTier : editorCommitTier,
                ((boolBits & (1 << 6)) != 0) ? source.officeFamily : officeFamily,
                ((boolBits & (1 << 7)) != 0) ? source.officeExtension : officeExtension,
                ((boolBits & (1 << 8)) != 0) ? source.officeFormatExtension : officeFormatExtension,
                ((boolBits & (1 << 9)) != 0) ? source.officeSurface : officeSurface,
                ((boolBits & (1 << 10)) != 0) ? source.editBlockedReason : editBlockedReason,
                ((boolBits & (1 << 11)) != 0) ? source.imageEditAllowed : imageEditAllowed,
                ((boolBits & (1 << 12)) != 0) ? source.imagePngCopyAllowed : imagePngCopyAllowed,
                ((boolBits & (1 << 13)) != 0) ? source.imageEditAsPng : imageEditAsPng,
                ((boolBits & (1 << 14)) != 0) ? source.imageEditCopyOnly : imageEditCopyOnly,
                ((boolBits & (1 << 15)) != 0) ? source.checkingSourceVersion : checkingSourceVersion,
                ((boolBits & (1 << 16)) != 0) ? source.sourceConflict : sourceConflict,
                ((boolBits & (1 << 17)) != 0) ? source.recoveredDraft : recoveredDraft,
                ((boolBits & (1 << 18)) != 0) ? source.recoveredDraftActive : recoveredDraftActive,
                ((boolBits & (1 << 19)) != 0) ? source.resumingRecoverySessionId : null,
                ((boolBits & (1 << 20)) != 0) ? source.recoveredDraftSourceChanged : recoveredDraftSourceChanged,
                ((boolBits & (1 << 21)) != 0) ? source.rebindGeneration : rebindGeneration,
                ((boolBits & (1 << 22)) != 0) ? source.streamPreparationError : streamPreparationError,
                ((boolBits & (1 << 23)) != 0) ? source.renderFailureCause : renderFailureCause,
                ((boolBits & (1 << 24)) != 0) ? source.cachedFreshnessWarning : cachedFreshnessWarning,
                ((boolBits & (1 << 25)) != 0) ? source.cachedRecoveryNotice : cachedRecoveryNotice,
                ((boolBits & (1 << 26)) != 0) ? source.ledgerManaged : ledgerManaged,
                ((boolBits & (1 << 27)) != 0) ? source.contentAdmissionGranted : contentAdmissionGranted,
                ((boolBits & (1 << 28)) != 0) ? source.ledgerRenderGeneration : ledgerRenderGeneration,
                ((boolBits & (1 << 29)) != 0) ? source.rendererSelectionGeneration : rendererSelectionGeneration,
                ((boolBits & (1 << 30)) != 0) ? source.ledgerRetryEnabled : ledgerRetryEnabled,
                ((boolBits & (1 << 31)) != 0) ? source.externalOpenFallback : externalOpenFallback,
                ((numBits & (1 << 0)) != 0) ? source.failureMessageLocalized : failureMessageLocalized);
    }

    /** The same copy under the name {@code copy$default} that callers use. */
    public static ReadyState copy$default(ReadyState source, File file, ViewerIntent intent, FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode, app.data.PdfAppearance pdfAppearance,
                app.data.WebAppearance webAppearance, String ocrLanguage, boolean docNightMode,
                boolean useWhitePaperInDark, boolean viewOptionsExpanded, float textFontScale,
                float speechRate, boolean editMode, FileKind2 sourceEditorReturnKind,
                FileLocation sourceEditorReturnLocation, boolean defaultEdit, boolean isDirty,
                boolean saving, int saveTick, int discardTick, String saveError, boolean saveRequiresReopen,
                boolean jsonFormatted, boolean jsonTreeView, boolean favorite, FileLocation currentLocation,
                FileLocation lastLocation, java.util.List bookmarks, boolean sourceWritable,
                boolean sourceRenameSupported, boolean sourceDeleteSupported, String sourceAccessWarning,
                boolean overwriteAcked, boolean promptEditDestination, boolean proCommitRequired,
                boolean proCommitIsToolExport, LicenseTier editorCommitTier, OfficeFamily officeFamily,
                String officeExtension, String officeFormatExtension, RenderSurface officeSurface,
                String editBlockedReason, Boolean imageEditAllowed, Boolean imagePngCopyAllowed,
                boolean imageEditAsPng, boolean imageEditCopyOnly, boolean checkingSourceVersion,
                SourceCheckResult sourceConflict, Recovery recoveredDraft, boolean recoveredDraftActive,
                boolean recoveredDraftSourceChanged, int rebindGeneration, String streamPreparationError,
                String renderFailureCause, String cachedFreshnessWarning, String cachedRecoveryNotice,
                boolean ledgerManaged, boolean contentAdmissionGranted, long ledgerRenderGeneration,
                long rendererSelectionGeneration, boolean ledgerRetryEnabled,
                ViewerExternalOpenFallback externalOpenFallback, boolean failureMessageLocalized,
                int strBits, int boolBits, int numBits) {
        // Passes every argument and all three masks through unchanged, so callers use copy's bit
        // layout and get exactly copy's result.
        return copy(source, file, intent, effectiveKind, wrapLines, pdfNightMode, pdfAppearance, webAppearance,
                ocrLanguage, docNightMode, useWhitePaperInDark, viewOptionsExpanded, textFontScale,
                speechRate, editMode, sourceEditorReturnKind, sourceEditorReturnLocation, defaultEdit,
                isDirty, saving, saveTick, discardTick, saveError, saveRequiresReopen, jsonFormatted,
                jsonTreeView, favorite, currentLocation, lastLocation, bookmarks, sourceWritable,
                sourceRenameSupported, sourceDeleteSupported, sourceAccessWarning, overwriteAcked,
                promptEditDestination, proCommitRequired, proCommitIsToolExport, editorCommitTier,
                officeFamily, officeExtension, officeFormatExtension, officeSurface, editBlockedReason,
                imageEditAllowed, imagePngCopyAllowed, imageEditAsPng, imageEditCopyOnly,
                checkingSourceVersion, sourceConflict, recoveredDraft, recoveredDraftActive,
                recoveredDraftSourceChanged, rebindGeneration, streamPreparationError, renderFailureCause,
                cachedFreshnessWarning, cachedRecoveryNotice, ledgerManaged, contentAdmissionGranted,
                ledgerRenderGeneration, rendererSelectionGeneration, ledgerRetryEnabled,
                externalOpenFallback, failureMessageLocalized, strBits, boolBits, numBits);
    }

    /** The same copy under the name {@code copyWith2} that callers use. */
    public static ReadyState copyWith2(ReadyState source, File file, ViewerIntent intent, FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode, app.data.PdfAppearance pdfAppearance,
                app.data.WebAppearance webAppearance, String ocrLanguage, boolean docNightMode,
                boolean useWhitePaperInDark, boolean viewOptionsExpanded, float textFontScale,
                float speechRate, boolean editMode, FileKind2 sourceEditorReturnKind,
                FileLocation sourceEditorReturnLocation, boolean defaultEdit, boolean isDirty,
                boolean saving, int saveTick, int discardTick, String saveError, boolean saveRequiresReopen,
                boolean jsonFormatted, boolean jsonTreeView, boolean favorite, FileLocation currentLocation,
                FileLocation lastLocation, java.util.List bookmarks, boolean sourceWritable,
                boolean sourceRenameSupported, boolean sourceDeleteSupported, String sourceAccessWarning,
                boolean overwriteAcked, boolean promptEditDestination, boolean proCommitRequired,
                boolean proCommitIsToolExport, LicenseTier editorCommitTier, OfficeFamily officeFamily,
                String officeExtension, String officeFormatExtension, RenderSurface officeSurface,
                String editBlockedReason, Boolean imageEditAllowed, Boolean imagePngCopyAllowed,
                boolean imageEditAsPng, boolean imageEditCopyOnly, boolean checkingSourceVersion,
                SourceCheckResult sourceConflict, Recovery recoveredDraft, boolean recoveredDraftActive,
                boolean recoveredDraftSourceChanged, int rebindGeneration, String streamPreparationError,
                String renderFailureCause, String cachedFreshnessWarning, String cachedRecoveryNotice,
                boolean ledgerManaged, boolean contentAdmissionGranted, long ledgerRenderGeneration,
                long rendererSelectionGeneration, boolean ledgerRetryEnabled,
                ViewerExternalOpenFallback externalOpenFallback, boolean failureMessageLocalized,
                int strBits, int boolBits, int numBits) {
        // Its parameter list mirrors copy's one-to-one, so any change to copy's arguments has to
        // be repeated here and in the full-layout copy$default.
        return copy(source, file, intent, effectiveKind, wrapLines, pdfNightMode, pdfAppearance, webAppearance,
                ocrLanguage, docNightMode, useWhitePaperInDark, viewOptionsExpanded, textFontScale,
                speechRate, editMode, sourceEditorReturnKind, sourceEditorReturnLocation, defaultEdit,
                isDirty, saving, saveTick, discardTick, saveError, saveRequiresReopen, jsonFormatted,
                jsonTreeView, favorite, currentLocation, lastLocation, bookmarks, sourceWritable,
                sourceRenameSupported, sourceDeleteSupported, sourceAccessWarning, overwriteAcked,
                promptEditDestination, proCommitRequired, proCommitIsToolExport, editorCommitTier,
                officeFamily, officeExtension, officeFormatExtension, officeSurface, editBlockedReason,
                imageEditAllowed, imagePngCopyAllowed, imageEditAsPng, imageEditCopyOnly,
                checkingSourceVersion, sourceConflict, recoveredDraft, recoveredDraftActive,
                recoveredDraftSourceChanged, rebindGeneration, streamPreparationError, renderFailureCause,
                cachedFreshnessWarning, cachedRecoveryNotice, ledgerManaged, contentAdmissionGranted,
                ledgerRenderGeneration, rendererSelectionGeneration, ledgerRetryEnabled,
                externalOpenFallback, failureMessageLocalized, strBits, boolBits, numBits);
    }

    /**
     * Copy in the 62-field layout that some callers use: it has no viewOptionsExpanded,
     * resumingRecoverySessionId or recoveredDraftSourceChanged, and its two masks select fields
     * by their position in that layout (lowBits bit n = field n, highBits bit n = field 32 + n).
     * The three fields the layout lacks always keep the source's values.
     */
    public static ReadyState copy$default(ReadyState source, File file, ViewerIntent intent, FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode, app.data.PdfAppearance pdfAppearance,
                app.data.WebAppearance webAppearance, String ocrLanguage, boolean docNightMode,
                boolean useWhitePaperInDark, float textFontScale, float speechRate, boolean editMode,
                FileKind2 sourceEditorReturnKind, FileLocation sourceEditorReturnLocation,
                boolean defaultEdit, boolean isDirty, boolean saving, int saveTick, int discardTick,
                String saveError, boolean saveRequiresReopen, boolean jsonFormatted, boolean jsonTreeView,
                boolean favorite, FileLocation currentLocation, FileLocation lastLocation,
                java.util.List bookmarks, boolean sourceWritable, boolean sourceRenameSupported,
                boolean sourceDeleteSupported, String sourceAccessWarning, boolean overwriteAcked,
                boolean promptEditDestination, boolean proCommitRequired, boolean proCommitIsToolExport,
                LicenseTier editorCommitTier, OfficeFamily officeFamily, String officeExtension,
                String officeFormatExtension, RenderSurface officeSurface, String editBlockedReason,
                Boolean imageEditAllowed, Boolean imagePngCopyAllowed, boolean imageEditAsPng,
                boolean imageEditCopyOnly, boolean checkingSourceVersion, SourceCheckResult sourceConflict,
                Recovery recoveredDraft, boolean recoveredDraftActive, int rebindGeneration,
                String streamPreparationError, String renderFailureCause, String cachedFreshnessWarning,
                String cachedRecoveryNotice, boolean ledgerManaged, boolean contentAdmissionGranted,
                long ledgerRenderGeneration, long rendererSelectionGeneration, boolean ledgerRetryEnabled,
                ViewerExternalOpenFallback externalOpenFallback, boolean failureMessageLocalized,
                int lowBits, int highBits) {
        // Field position in the short layout -> position in this class (see the field list):
        // 0-9 stay, 10-49 move up by one (viewOptionsExpanded), 50-61 by three (also
        // resumingRecoverySessionId and recoveredDraftSourceChanged).
        int strBits = 0;
        // The three masks start empty, so every field not selected below takes the argument passed
        // on to copy.
        int boolBits = 0;
        int numBits = 0;
        // Visits each of the 62 short-layout positions once and moves each set bit to the mask and
        // bit that copy uses for the same field.
        for (int oldIndex = 0; oldIndex < 62; oldIndex++) {
            // Positions 0 to 31 come from lowBits and 32 to 61 from highBits bits 0 to 29;
            // highBits bits 30 and 31 are never read.
            boolean keep = oldIndex < 32 ? (lowBits & (1 << oldIndex)) != 0
                    : (highBits & (1 << (oldIndex - 32))) != 0;
            // A clear bit needs no translation, because copy already takes the argument for every
            // bit left at 0.
            if (!keep) {
                continue;
            }
            // Worked cases: short 9 stays 9; short 31 becomes 32, so a lowBits bit lands in
            // boolBits bit 0 (sourceAccessWarning); short 50 becomes 53 (rebindGeneration); short
            // 61 becomes 64 (failureMessageLocalized).
            int index = oldIndex < 10 ? oldIndex : oldIndex < 50 ? oldIndex + 1 : oldIndex + 3;
            // Class positions 0 to 31 go to strBits at the same bit number.
            if (index < 32) {
                strBits |= 1 << index;
            } else if (index < 64) {
                // Positions 32 to 63 go to boolBits at index - 32; for example, 53 becomes bit 21.
                boolBits |= 1 << (index - 32);
            } else {
                // Only position 64 reaches here, coming from short position 61, the highest one,
                // so setting numBits bit 0 is enough.
                numBits |= 1;
            }
        }
        // viewOptionsExpanded (field 10), resumingRecoverySessionId (51) and
        // recoveredDraftSourceChanged (52) are not in the short layout.
        strBits |= 1 << 10;
        // 51 - 32 and 52 - 32 are boolBits bits 19 and 20. Forcing them, together with strBits bit
        // 10, makes copy read the three missing fields from source, so source must be non-null
        // here even when both incoming masks are 0, and the false placeholders passed below are
        // never used.
        boolBits |= (1 << (51 - 32)) | (1 << (52 - 32));
        // The false after useWhitePaperInDark fills the viewOptionsExpanded slot, and the false
        // after recoveredDraftActive fills recoveredDraftSourceChanged; copy takes no argument for
        // resumingRecoverySessionId.
        return copy(source, file, intent, effectiveKind, wrapLines, pdfNightMode, pdfAppearance, webAppearance,
                ocrLanguage, docNightMode, useWhitePaperInDark, false, textFontScale, speechRate, editMode,
                sourceEditorReturnKind, sourceEditorReturnLocation, defaultEdit, isDirty, saving, saveTick,
                discardTick, saveError, saveRequiresReopen, jsonFormatted, jsonTreeView, favorite,
                currentLocation, lastLocation, bookmarks, sourceWritable, sourceRenameSupported,
                sourceDeleteSupported, sourceAccessWarning, overwriteAcked, promptEditDestination,
                proCommitRequired, proCommitIsToolExport, editorCommitTier, officeFamily, officeExtension,
                officeFormatExtension, officeSurface, editBlockedReason, imageEditAllowed,
                imagePngCopyAllowed, imageEditAsPng, imageEditCopyOnly, checkingSourceVersion,
                sourceConflict, recoveredDraft, recoveredDraftActive, false, rebindGeneration,
                streamPreparationError, renderFailureCause, cachedFreshnessWarning, cachedRecoveryNotice,
                ledgerManaged, contentAdmissionGranted, ledgerRenderGeneration, rendererSelectionGeneration,
                ledgerRetryEnabled, externalOpenFallback, failureMessageLocalized, strBits, boolBits, numBits);
    }

    /** The short-layout copy under the name {@code copyWith} that callers use. */
    public static ReadyState copyWith(ReadyState source, File file, ViewerIntent intent, FileKind2 effectiveKind,
                boolean wrapLines, boolean pdfNightMode, app.data.PdfAppearance pdfAppearance,
                app.data.WebAppearance webAppearance, String ocrLanguage, boolean docNightMode,
                boolean useWhitePaperInDark, float textFontScale, float speechRate, boolean editMode,
                FileKind2 sourceEditorReturnKind, FileLocation sourceEditorReturnLocation,
                boolean defaultEdit, boolean isDirty, boolean saving, int saveTick, int discardTick,
                String saveError, boolean saveRequiresReopen, boolean jsonFormatted, boolean jsonTreeView,
                boolean favorite, FileLocation currentLocation, FileLocation lastLocation,
                java.util.List bookmarks, boolean sourceWritable, boolean sourceRenameSupported,
                boolean sourceDeleteSupported, String sourceAccessWarning, boolean overwriteAcked,
                boolean promptEditDestination, boolean proCommitRequired, boolean proCommitIsToolExport,
                LicenseTier editorCommitTier, OfficeFamily officeFamily, String officeExtension,
                String officeFormatExtension, RenderSurface officeSurface, String editBlockedReason,
                Boolean imageEditAllowed, Boolean imagePngCopyAllowed, boolean imageEditAsPng,
                boolean imageEditCopyOnly, boolean checkingSourceVersion, SourceCheckResult sourceConflict,
                Recovery recoveredDraft, boolean recoveredDraftActive, int rebindGeneration,
                String streamPreparationError, String renderFailureCause, String cachedFreshnessWarning,
                String cachedRecoveryNotice, boolean ledgerManaged, boolean contentAdmissionGranted,
                long ledgerRenderGeneration, long rendererSelectionGeneration, boolean ledgerRetryEnabled,
                ViewerExternalOpenFallback externalOpenFallback, boolean failureMessageLocalized,
                int lowBits, int highBits) {
        // Forwards to the two-mask copy$default overload, which Java picks by its shorter
        // parameter list, so lowBits and highBits use the 62-field positions rather than copy's.
        return copy$default(source, file, intent, effectiveKind, wrapLines, pdfNightMode, pdfAppearance, webAppearance,
                ocrLanguage, docNightMode, useWhitePaperInDark, textFontScale, speechRate, editMode,
                sourceEditorReturnKind, sourceEditorReturnLocation, defaultEdit, isDirty, saving, saveTick,
                discardTick, saveError, saveRequiresReopen, jsonFormatted, jsonTreeView, favorite,
                currentLocation, lastLocation, bookmarks, sourceWritable, sourceRenameSupported,
                sourceDeleteSupported, sourceAccessWarning, overwriteAcked, promptEditDestination,
                proCommitRequired, proCommitIsToolExport, editorCommitTier, officeFamily, officeExtension,
                officeFormatExtension, officeSurface, editBlockedReason, imageEditAllowed,
                imagePngCopyAllowed, imageEditAsPng, imageEditCopyOnly, checkingSourceVersion,
                sourceConflict, recoveredDraft, recoveredDraftActive, rebindGeneration,
                streamPreparationError, renderFailureCause, cachedFreshnessWarning, cachedRecoveryNotice,
                ledgerManaged, contentAdmissionGranted, ledgerRenderGeneration, rendererSelectionGeneration,
                ledgerRetryEnabled, externalOpenFallback, failureMessageLocalized, lowBits, highBits);
    }

    // Accessors
    public final File getFile() { return file; }
    /**
     * Getters exist only for some fields and return them directly; every field can also be read
     * through its public final field.
     */
    public final ViewerIntent getIntent() { return intent; }
    public final boolean getUseWhitePaperInDark() { return useWhitePaperInDark; }
    /**
     * Follows the field name isDirty instead of the get prefix the other getters use.
     */
    public final boolean isDirty() { return isDirty; }
    public final boolean getCheckingSourceVersion() { return checkingSourceVersion; }
    public final boolean getDefaultEdit() { return defaultEdit; }
    public final int getDiscardTick() { return discardTick; }
    public final boolean getEditMode() { return editMode; }
    public final FileKind2 getEffectiveKind() { return effectiveKind; }
    public final boolean getFailureMessageLocalized() { return failureMessageLocalized; }
    public final boolean getFavorite() { return favorite; }
    /**
     * May return null, since the field is a boxed Boolean that the short constructor sets to null.
     */
    public final Boolean getImagePngCopyAllowed() { return imagePngCopyAllowed; }
    public final boolean getJsonTreeView() { return jsonTreeView; }
    public final boolean getLedgerManaged() { return ledgerManaged; }
    /**
     * Returns 0L for states built by the short constructor.
     */
    public final long getLedgerRenderGeneration() { return ledgerRenderGeneration; }
    public final String getOfficeExtension() { return officeExtension; }
    public final String getOfficeFormatExtension() { return officeFormatExtension; }
    public final RenderSurface getOfficeSurface() { return officeSurface; }
    public final boolean getOverwriteAcked() { return overwriteAcked; }
    public final boolean getProCommitRequired() { return proCommitRequired; }
    public final int getRebindGeneration() { return rebindGeneration; }
    public final String getRenderFailureCause() { return renderFailureCause; }
    public final int getSaveTick() { return saveTick; }
    public final boolean getSaving() { return saving; }
    public final String getSourceAccessWarning() { return sourceAccessWarning; }
    public final float getSpeechRate() { return speechRate; }
    public final String getStreamPreparationError() { return streamPreparationError; }

    /**
     * Compares all 65 fields in declaration order and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut, so a state equals itself without any field being read.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other type; because the class is final, no subclass
        // can make equality asymmetric.
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState that = (ReadyState) other;
        // Reference fields use Objects.equals, so two nulls match, while the fields compared with
        // == match only the very same instance. textFontScale and speechRate use Float.compare, so
        // NaN equals NaN, in line with Float.hashCode.
        return Objects.equals(file, that.file)
                && Objects.equals(intent, that.intent)
                && effectiveKind == that.effectiveKind
                && wrapLines == that.wrapLines
                && pdfNightMode == that.pdfNightMode
                && Objects.equals(pdfAppearance, that.pdfAppearance)
                && Objects.equals(webAppearance, that.webAppearance)
                && Objects.equals(ocrLanguage, that.ocrLanguage)
                && docNightMode == that.docNightMode
                && useWhitePaperInDark == that.useWhitePaperInDark
                && viewOptionsExpanded == that.viewOptionsExpanded
                && Float.compare(textFontScale, that.textFontScale) == 0
                && Float.compare(speechRate, that.speechRate) == 0
                && editMode == that.editMode
                && sourceEditorReturnKind == that.sourceEditorReturnKind
                && Objects.equals(sourceEditorReturnLocation, that.sourceEditorReturnLocation)
                && defaultEdit == that.defaultEdit
                && isDirty == that.isDirty
                && saving == that.saving
                && saveTick == that.saveTick
                && discardTick == that.discardTick
                && Objects.equals(saveError, that.saveError)
                && saveRequiresReopen == that.saveRequiresReopen
                && jsonFormatted == that.jsonFormatted
                && jsonTreeView == that.jsonTreeView
                && favorite == that.favorite
                && Objects.equals(currentLocation, that.currentLocation)
                && Objects.equals(lastLocation, that.lastLocation)
                && Objects.equals(bookmarks, that.bookmarks)
                && sourceWritable == that.sourceWritable
                && sourceRenameSupported == that.sourceRenameSupported
                && sourceDeleteSupported == that.sourceDeleteSupported
                && Objects.equals(sourceAccessWarning, that.sourceAccessWarning)
                && overwriteAcked == that.overwriteAcked
                && promptEditDestination == that.promptEditDestination
                && proCommitRequired == that.proCommitRequired
                && proCommitIsToolExport == that.proCommitIsToolExport
                && editorCommitTier == that.editorCommitTier
                && officeFamily == that.officeFamily
                && Objects.equals(officeExtension, that.officeExtension)
                && Objects.equals(officeFormatExtension, that.officeFormatExtension)
                && officeSurface == that.officeSurface
                && Objects.equals(editBlockedReason, that.editBlockedReason)
                && Objects.equals(imageEditAllowed, that.imageEditAllowed)
                && Objects.equals(imagePngCopyAllowed, that.imagePngCopyAllowed)
                && imageEditAsPng == that.imageEditAsPng
                && imageEditCopyOnly == that.imageEditCopyOnly
                && checkingSourceVersion == that.checkingSourceVersion
                && sourceConflict == that.sourceConflict
                && Objects.equals(recoveredDraft, that.recoveredDraft)
                && recoveredDraftActive == that.recoveredDraftActive
                && Objects.equals(resumingRecoverySessionId, that.resumingRecoverySessionId)
                && recoveredDraftSourceChanged == that.recoveredDraftSourceChanged
                && rebindGeneration == that.rebindGeneration
                && Objects.equals(streamPreparationError, that.streamPreparationError)
                && Objects.equals(renderFailureCause, that.renderFailureCause)
                && Objects.equals(cachedFreshnessWarning, that.cachedFreshnessWarning)
                && Objects.equals(cachedRecoveryNotice, that.cachedRecoveryNotice)
                && ledgerManaged == that.ledgerManaged
                && contentAdmissionGranted == that.contentAdmissionGranted
                && ledgerRenderGeneration == that.ledgerRenderGeneration
                && rendererSelectionGeneration == that.rendererSelectionGeneration
                && ledgerRetryEnabled == that.ledgerRetryEnabled
                && Objects.equals(externalOpenFallback, that.externalOpenFallback)
                && failureMessageLocalized == that.failureMessageLocalized;
    }

    /**
     * Folds every field into an int with multiplier 31, in the same order as equals; int overflow
     * wraps silently.
     */
    @Override
    public final int hashCode() {
        // file, intent, effectiveKind, pdfAppearance, webAppearance, ocrLanguage, bookmarks and
        // editorCommitTier are dereferenced without a null check. Hashing a state in which any of
        // them is null throws NullPointerException.
        int result = file.hashCode();
        // Each step multiplies the running value by 31 and adds the next hash. For example, if
        // file hashes to 2 and intent to 5, result becomes 2 * 31 + 5 = 67.
        result = result * 31 + intent.hashCode();
        result = result * 31 + effectiveKind.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(wrapLines);
        result = result * 31 + Boolean.hashCode(pdfNightMode);
        result = result * 31 + pdfAppearance.hashCode();
        result = result * 31 + webAppearance.hashCode();
        result = result * 31 + ocrLanguage.hashCode();
        result = result * 31 + Boolean.hashCode(docNightMode);
        result = result * 31 + Boolean.hashCode(useWhitePaperInDark);
        result = result * 31 + Boolean.hashCode(viewOptionsExpanded);
        // Float.hashCode hashes the float's bit pattern, so it agrees with the Float.compare test
        // in equals.
        result = result * 31 + Float.hashCode(textFontScale);
        result = result * 31 + Float.hashCode(speechRate);
        result = result * 31 + Boolean.hashCode(editMode);
        // Nullable fields add 0 when null, matching equals, where two nulls compare equal.
        result = result * 31 + (sourceEditorReturnKind == null ? 0 : sourceEditorReturnKind.hashCode());
        result = result * 31 + (sourceEditorReturnLocation == null ? 0 : sourceEditorReturnLocation.hashCode());
        result = result * 31 + Boolean.hashCode(defaultEdit);
        result = result * 31 + Boolean.hashCode(isDirty);
        result = result * 31 + Boolean.hashCode(saving);
        // Integer.hashCode returns the int value itself.
        result = result * 31 + Integer.hashCode(saveTick);
        result = result * 31 + Integer.hashCode(discardTick);
        result = result * 31 + (saveError == null ? 0 : saveError.hashCode());
        result = result * 31 + Boolean.hashCode(saveRequiresReopen);
        result = result * 31 + Boolean.hashCode(jsonFormatted);
        result = result * 31 + Boolean.hashCode(jsonTreeView);
        result = result * 31 + Boolean.hashCode(favorite);
        result = result * 31 + (currentLocation == null ? 0 : currentLocation.hashCode());
        result = result * 31 + (lastLocation == null ? 0 : lastLocation.hashCode());
        // Delegates to the list's own hashCode, which depends on its elements and their order.
        result = result * 31 + bookmarks.hashCode();
        result = result * 31 + Boolean.hashCode(sourceWritable);
        result = result * 31 + Boolean.hashCode(sourceRenameSupported);
        result = result * 31 + Boolean.hashCode(sourceDeleteSupported);
        result = result * 31 + (sourceAccessWarning == null ? 0 : sourceAccessWarning.hashCode());
        result = result * 31 + Boolean.hashCode(overwriteAcked);
        result = result * 31 + Boolean.hashCode(promptEditDestination);
        result = result * 31 + Boolean.hashCode(proCommitRequired);
        result = result * 31 + Boolean.hashCode(proCommitIsToolExport);
        result = result * 31 + editorCommitTier.hashCode();
        result = result * 31 + (officeFamily == null ? 0 : officeFamily.hashCode());
        result = result * 31 + (officeExtension == null ? 0 : officeExtension.hashCode());
        result = result * 31 + (officeFormatExtension == null ? 0 : officeFormatExtension.hashCode());
        result = result * 31 + (officeSurface == null ? 0 : officeSurface.hashCode());
        result = result * 31 + (editBlockedReason == null ? 0 : editBlockedReason.hashCode());
        // A present Boolean hashes to 1231 or 1237 and null adds 0, so all three states stay
        // distinct.
        result = result * 31 + (imageEditAllowed == null ? 0 : imageEditAllowed.hashCode());
        result = result * 31 + (imagePngCopyAllowed == null ? 0 : imagePngCopyAllowed.hashCode());
        result = result * 31 + Boolean.hashCode(imageEditAsPng);
        result = result * 31 + Boolean.hashCode(imageEditCopyOnly);
        result = result * 31 + Boolean.hashCode(checkingSourceVersion);
        result = result * 31 + (sourceConflict == null ? 0 : sourceConflict.hashCode());
        result = result * 31 + (recoveredDraft == null ? 0 : recoveredDraft.hashCode());
        result = result * 31 + Boolean.hashCode(recoveredDraftActive);
        result = result * 31 + (resumingRecoverySessionId == null ? 0 : resumingRecoverySessionId.hashCode());
        result = result * 31 + Boolean.hashCode(recoveredDraftSourceChanged);
        result = result * 31 + Integer.hashCode(rebindGeneration);
        result = result * 31 + (streamPreparationError == null ? 0 : streamPreparationError.hashCode());
        result = result * 31 + (renderFailureCause == null ? 0 : renderFailureCause.hashCode());
        result = result * 31 + (cachedFreshnessWarning == null ? 0 : cachedFreshnessWarning.hashCode());
        result = result * 31 + (cachedRecoveryNotice == null ? 0 : cachedRecoveryNotice.hashCode());
        result = result * 31 + Boolean.hashCode(ledgerManaged);
        result = result * 31 + Boolean.hashCode(contentAdmissionGranted);
        // Long.hashCode combines the upper and lower 32 bits with XOR.
        result = result * 31 + Long.hashCode(ledgerRenderGeneration);
        result = result * 31 + Long.hashCode(rendererSelectionGeneration);
        result = result * 31 + Boolean.hashCode(ledgerRetryEnabled);
        result = result * 31 + (externalOpenFallback == null ? 0 : externalOpenFallback.hashCode());
        result = result * 31 + Boolean.hashCode(failureMessageLocalized);
        return result;
    }

    /**
     * Writes every field as name=value, comma-separated, in declaration order.
     */
    @Override
    public final String toString() {
        // The prefix is Ready( rather than the class name.
        StringBuilder builder = new StringBuilder("Ready(file=");
        // StringBuilder.append(Object) writes the text null for null references, so unlike
        // hashCode this never throws on a null field.
        builder.append(file);
        builder.append(", intent=").append(intent);
        builder.append(", effectiveKind=").append(effectiveKind);
        builder.append(", wrapLines=").append(wrapLines);
        builder.append(", pdfNightMode=").append(pdfNightMode);
        builder.append(", pdfAppearance=").append(pdfAppearance);
        builder.append(", webAppearance=").append(webAppearance);
        builder.append(", ocrLanguage=").append(ocrLanguage);
        builder.append(", docNightMode=").append(docNightMode);
        builder.append(", useWhitePaperInDark=").append(useWhitePaperInDark);
        builder.append(", viewOptionsExpanded=").append(viewOptionsExpanded);
        // Float values print through Float.toString; for example, a scale of one appears as 1.0.
        builder.append(", textFontScale=").append(textFontScale);
        builder.append(", speechRate=").append(speechRate);
        builder.append(", editMode=").append(editMode);
        builder.append(", sourceEditorReturnKind=").append(sourceEditorReturnKind);
        builder.append(", sourceEditorReturnLocation=").append(sourceEditorReturnLocation);
        builder.append(", defaultEdit=").append(defaultEdit);
        builder.append(", isDirty=").append(isDirty);
        builder.append(", saving=").append(saving);
        builder.append(", saveTick=").append(saveTick);
        builder.append(", discardTick=").append(discardTick);
        builder.append(", saveError=").append(saveError);
        builder.append(", saveRequiresReopen=").append(saveRequiresReopen);
        builder.append(", jsonFormatted=").append(jsonFormatted);
        builder.append(", jsonTreeView=").append(jsonTreeView);
        builder.append(", favorite=").append(favorite);
        builder.append(", currentLocation=").append(currentLocation);
        builder.append(", lastLocation=").append(lastLocation);
        // The list is written through its own toString.
        builder.append(", bookmarks=").append(bookmarks);
        builder.append(", sourceWritable=").append(sourceWritable);
        builder.append(", sourceRenameSupported=").append(sourceRenameSupported);
        builder.append(", sourceDeleteSupported=").append(sourceDeleteSupported);
        builder.append(", sourceAccessWarning=").append(sourceAccessWarning);
        builder.append(", overwriteAcked=").append(overwriteAcked);
        builder.append(", promptEditDestination=").append(promptEditDestination);
        builder.append(", proCommitRequired=").append(proCommitRequired);
        builder.append(", proCommitIsToolExport=").append(proCommitIsToolExport);
        builder.append(", editorCommitTier=").append(editorCommitTier);
        builder.append(", officeFamily=").append(officeFamily);
        builder.append(", officeExtension=").append(officeExtension);
        builder.append(", officeFormatExtension=").append(officeFormatExtension);
        builder.append(", officeSurface=").append(officeSurface);
        builder.append(", editBlockedReason=").append(editBlockedReason);
        builder.append(", imageEditAllowed=").append(imageEditAllowed);
        builder.append(", imagePngCopyAllowed=").append(imagePngCopyAllowed);
        builder.append(", imageEditAsPng=").append(imageEditAsPng);
        builder.append(", imageEditCopyOnly=").append(imageEditCopyOnly);
        builder.append(", checkingSourceVersion=").append(checkingSourceVersion);
        builder.append(", sourceConflict=").append(sourceConflict);
        builder.append(", recoveredDraft=").append(recoveredDraft);
        builder.append(", recoveredDraftActive=").append(recoveredDraftActive);
        builder.append(", resumingRecoverySessionId=").append(resumingRecoverySessionId);
        builder.append(", recoveredDraftSourceChanged=").append(recoveredDraftSourceChanged);
        builder.append(", rebindGeneration=").append(rebindGeneration);
        builder.append(", streamPreparationError=").append(streamPreparationError);
        builder.append(", renderFailureCause=").append(renderFailureCause);
        builder.append(", cachedFreshnessWarning=").append(cachedFreshnessWarning);
        builder.append(", cachedRecoveryNotice=").append(cachedRecoveryNotice);
        builder.append(", ledgerManaged=").append(ledgerManaged);
        builder.append(", contentAdmissionGranted=").append(contentAdmissionGranted);
        builder.append(", ledgerRenderGeneration=").append(ledgerRenderGeneration);
        builder.append(", rendererSelectionGeneration=").append(rendererSelectionGeneration);
        builder.append(", ledgerRetryEnabled=").append(ledgerRetryEnabled);
        builder.append(", externalOpenFallback=").append(externalOpenFallback);
        builder.append(", failureMessageLocalized=").append(failureMessageLocalized);
        // Closes the parenthesis opened by the prefix.
        builder.append(")");
        return builder.toString();
    }
}
