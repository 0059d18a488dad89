/*
 * Helpers that decide which viewer actions are offered, and whether a reopen, copy or selection
 * still refers to the same document. Actions fall into common, export and PDF-edit sets, and
 * isActionEnabled gates each group on two flags. createReopenPlan, createCopyOrigin and originOf
 * each take identity fields from a ReadyState. The isSame... checks and matchesSelection later
 * compare such values. printErrorMessage turns a print-availability message into a localized
 * string.
 */
package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.ViewerIntent;
import app.document2.FileKind2;

import java.util.LinkedHashSet;
import java.util.Set;

import np.NPFog;

public abstract class ViewerActionSupport {
    public static final Set commonActions = vd.l_2.a2(new ActionId[]{ActionId.Compare, ActionId.ReadAloud, ActionId.ImageOcr, ActionId.TextWordCount, ActionId.Share, ActionId.OpenWith, ActionId.CleanCopy});
    public static final Set pdfEditActions = vd.l_2.a2(new ActionId[]{ActionId.PdfRotate, ActionId.PdfWatermark, ActionId.PdfPageNumbers, ActionId.PdfFillSign, ActionId.PdfEditText});
    public static final Set exportActions = vd.l_2.a2(new ActionId[]{ActionId.SaveTextAs, ActionId.ExportPdf, ActionId.ExportEpub, ActionId.ExportHtml, ActionId.CompressZip, ActionId.ImageToDevice, ActionId.PdfSplit, ActionId.PdfExtract, ActionId.PdfCombine, ActionId.PdfCompress, ActionId.PdfProtect, ActionId.PdfExportImages, ActionId.PdfToWord, ActionId.PdfToExcel, ActionId.PdfToPptx, ActionId.PdfRedact, ActionId.PdfOcr, ActionId.PdfMakeSearchable, ActionId.PdfComments, ActionId.PdfAttachments, ActionId.PdfLayers});
    /**
     * Combines the common, export and PDF-edit sets, in that argument order, into the set returned
     * by getAllActions.
     */
    public static final LinkedHashSet allActions = vd.g0_2.S0(vd.g0_2.S0(commonActions, (Iterable) exportActions), (Iterable) pdfEditActions);

    /**
     * True only when the flag is set and both owners are equal by equals. A null first owner never
     * matches.
     */
    public static final boolean matchesSelection(VersionHistoryOwner versionHistoryOwner, VersionHistoryOwner versionHistoryOwner2, boolean z) {
        return z && versionHistoryOwner != null && versionHistoryOwner.equals(versionHistoryOwner2);
    }

    public static final LinkedHashSet getAllActions() {
        return allActions;
    }

    /**
     * Builds the allowed-kind set on each call. Returns true only when z is set and effectiveKind
     * is one of the listed kinds, so Pdf passes but any kind left off the list fails even with z
     * true.
     */
    public static final boolean isKindAllowed(boolean z, FileKind2 fileKind2) {
        le.k_2.g(fileKind2, "effectiveKind");
        return z && vd.l_2.a2(new FileKind2[]{FileKind2.Audio, FileKind2.Video, FileKind2.Pdf, FileKind2.Image, FileKind2.Text, FileKind2.Hex, FileKind2.Map, FileKind2.Calendar, FileKind2.Contact, FileKind2.Email, FileKind2.Font, FileKind2.Certificate, FileKind2.Spreadsheet, FileKind2.Archive, FileKind2.Sqlite, FileKind2.Markdown, FileKind2.Web, FileKind2.OfficeText}).contains(fileKind2);
    }

    /**
     * Returns null when printing is available. Otherwise each of three known availability messages
     * maps to its own string resource, and any other message maps to a fallback resource. The
     * hashCode switch followed by equals only matches the exact message texts.
     */
    public static final String printErrorMessage(Context context) {
        String checkPrintAvailability;
        le.k_2.g(context, "context");
        checkPrintAvailability = PrintHelpers.checkPrintAvailability(context);
        if (checkPrintAvailability == null) {
            return null;
        }
        switch (checkPrintAvailability.hashCode()) {
            case -797405964:
                if (checkPrintAvailability.equals("The system print service isn't available.")) {
                    return context.getString(NPFog.d(2132456845));
                }
                break;
            case 89837614:
                if (checkPrintAvailability.equals("Printing is disabled by your device administrator.")) {
                    return context.getString(NPFog.d(2132456855));
                }
                break;
            case 1182477739:
                if (checkPrintAvailability.equals("Printing isn't supported on this device.")) {
                    return context.getString(NPFog.d(2132456852));
                }
                break;
        }
        return context.getString(NPFog.d(2132456854));
    }

    /**
     * Returns a plan only when z is set, the document is neither in edit mode nor saving, and any
     * stream session is locally ready; otherwise it returns null. The plan copies the source
     * identity, size, staged path, display name, kind, z2, and the generation and tick counters.
     */
    public static final PassportInspectionOwner createReopenPlan(ReadyState readyState, boolean z, boolean z2) {
        ViewerIntent archiveItem = readyState.intent;
        if (z) {
            if (!readyState.editMode && !readyState.saving) {
                // With no streamSessionId this check passes; with one, streamLocalReady must be
                // true.
                if (!(archiveItem.streamSessionId != null) || archiveItem.streamLocalReady) {
                    String str = archiveItem.sourceUri;
                    String str2 = archiveItem.hash;
                    long j = archiveItem.sizeBytes;
                    String absolutePath = readyState.file.getAbsolutePath();
                    le.k_2.f(absolutePath, "getAbsolutePath(...)");
                    return new PassportInspectionOwner(str, str2, j, absolutePath, archiveItem.displayName, readyState.effectiveKind, z2, archiveItem.streamSessionId, readyState.rebindGeneration, readyState.ledgerRenderGeneration, readyState.saveTick, readyState.discardTick);
                }
            }
        }
        return null;
    }

    /**
     * Has no preconditions, unlike createReopenPlan. It leaves out size, display name, kind and
     * the save and discard ticks, keeping only the source, hash, staged path, stream session and
     * the two generations.
     */
    public static final SalvageOwnerKey createCopyOrigin(ReadyState readyState) {
        ViewerIntent archiveItem = readyState.intent;
        String str = archiveItem.sourceUri;
        String str2 = archiveItem.hash;
        String absolutePath = readyState.file.getAbsolutePath();
        le.k_2.f(absolutePath, "getAbsolutePath(...)");
        return new SalvageOwnerKey(str, str2, absolutePath, archiveItem.streamSessionId, readyState.rebindGeneration, readyState.ledgerRenderGeneration);
    }

    /**
     * A null first key or an unset flag gives false; otherwise equals decides.
     */
    public static final boolean isSameCopyOrigin(SalvageOwnerKey salvageOwnerKey, SalvageOwnerKey salvageOwnerKey2, boolean z) {
        return salvageOwnerKey != null && z && salvageOwnerKey.equals(salvageOwnerKey2);
    }

    /**
     * True only when both flags are false.
     */
    public static final boolean isNeither(boolean z, boolean z2) {
        return (z || z2) ? false : true;
    }

    /**
     * All three owners must be equal and the first non-null. A null str is ignored; otherwise it
     * must equal the owner's sourceUri.
     */
    public static final boolean isSameTargetOrigin(VersionHistoryOwner versionHistoryOwner, VersionHistoryOwner versionHistoryOwner2, VersionHistoryOwner versionHistoryOwner3, String str) {
        return versionHistoryOwner != null && versionHistoryOwner.equals(versionHistoryOwner2) && versionHistoryOwner.equals(versionHistoryOwner3) && (str == null || str.equals(versionHistoryOwner.sourceUri));
    }

    /**
     * Origin is only sourceUri and hash, so ready states with the same URI and hash share an
     * origin whatever their generations or ticks.
     */
    public static final VersionHistoryOwner originOf(ReadyState readyState) {
        le.k_2.g(readyState, "<this>");
        return new VersionHistoryOwner(readyState.intent.sourceUri, readyState.intent.hash);
    }

    /**
     * Common and export actions need both flags false, PDF-edit actions need only z2 false, and
     * any other action is always enabled. For example, z true with z2 false enables PdfRotate but
     * not Share.
     */
    public static final boolean isActionEnabled(ActionId actionId, boolean z, boolean z2) {
        le.k_2.g(actionId, "id");
        return (commonActions.contains(actionId) || exportActions.contains(actionId)) ? isNeither(z, z2) : pdfEditActions.contains(actionId) ? !z2 : true;
    }

    /**
     * Logical implication: false only when z is true and z2 is false.
     */
    public static final boolean implies(boolean z, boolean z2) {
        return !z || z2;
    }
}
