/*
 * Defines the viewer's two fixed action groups and a combined set built from them, plus small
 * helpers over a ReadyState2 snapshot. isEnabledFor picks a rule from which group an action
 * belongs to and then checks three flags. buildEntry, buildInfo and toKey copy identity fields
 * from the ready state's intent and file into owner keys, and the isSame helpers compare such keys
 * under extra boolean conditions. No method writes any field.
 */
package app.viewer3;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import app.document3.ActionId;
import app.document2.FileKind2;
import app.document2.ViewerIntent;
import np.NPFog;

public abstract class DocumentActionsKt {

    public static final Set quickActions = ld.m_2.n1(new ActionId[]{ActionId.Compare, ActionId.ReadAloud, ActionId.ImageOcr, ActionId.TextWordCount, ActionId.Share, ActionId.OpenWith, ActionId.CleanCopy});

    public static final Set documentActions = ld.m_2.n1(new ActionId[]{ActionId.SaveTextAs, ActionId.Print, ActionId.ExportPdf, ActionId.ExportEpub, ActionId.ExportHtml, ActionId.CompressZip, ActionId.SetWallpaper, ActionId.PdfSplit, ActionId.PdfExtract, ActionId.PdfRotate, ActionId.PdfCombine, ActionId.PdfCompress, ActionId.PdfProtect, ActionId.PdfWatermark, ActionId.PdfPageNumbers, ActionId.PdfExportImages, ActionId.PdfToWord, ActionId.PdfToExcel, ActionId.PdfToPptx, ActionId.PdfFillSign, ActionId.PdfRedact, ActionId.PdfOcr, ActionId.PdfMakeSearchable, ActionId.PdfEditText, ActionId.PdfComments, ActionId.PdfAttachments, ActionId.PdfLayers});

    /**
     * Static initialisers run in source order, so quickActions and documentActions are already
     * built when this line reads them.
     */
    public static final LinkedHashSet allActions = ld.h0_2.g0(quickActions, documentActions);

    public static final LinkedHashSet getAllActions() {
        return allActions;
    }

    /**
     * True only when z is set and the kind is one of the eighteen listed kinds. With z false,
     * every kind is rejected.
     */
    public static final boolean isSupportedKind(boolean z, FileKind2 fileKind) {
        ae.l_2.g(fileKind, "effectiveKind");
        if (z && ld.m_2.n1(new FileKind2[]{FileKind2.Audio, FileKind2.Video, FileKind2.Pdf, FileKind2.Image, FileKind2.Text, FileKind2.Hex, FileKind2.Map, FileKind2.Calendar, FileKind2.Contact, FileKind2.Email, FileKind2.Font, FileKind2.Certificate, FileKind2.Spreadsheet, FileKind2.Archive, FileKind2.Sqlite, FileKind2.Markdown, FileKind2.Web, FileKind2.OfficeText}).contains(fileKind)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when DocumentHelpersKt reports no block reason, and a string resource
     * otherwise.
     */
    public static final String getPrintErrorMessage(Context context) {
        String string;
        ae.l_2.g(context, "context");
        String printBlockReason = DocumentHelpersKt.getPrintBlockReason(context);
        if (printBlockReason != null) {
            // The hash-then-equals form is a string switch. Each of the three known reason texts
            // maps to its own resource. Any other text, or a hash match whose equals fails, gets
            // the shared fallback resource, so rewording a reason elsewhere silently routes it to
            // the fallback.
            switch (printBlockReason.hashCode()) {
                case -797405964:
                    if (printBlockReason.equals("The system print service isn't available.")) {
                        return context.getString(NPFog.d(2143489551));
                    }
                    string = context.getString(NPFog.d(2143489552));
                    break;
                case 89837614:
                    if (printBlockReason.equals("Printing is disabled by your device administrator.")) {
                        return context.getString(NPFog.d(2143489553));
                    }
                    string = context.getString(NPFog.d(2143489552));
                    break;
                case 1182477739:
                    if (printBlockReason.equals("Printing isn't supported on this device.")) {
                        return context.getString(NPFog.d(2143489558));
                    }
                    string = context.getString(NPFog.d(2143489552));
                    break;
                default:
                    string = context.getString(NPFog.d(2143489552));
                    break;
            }
            return (String) string;
        }
        return null;
    }

    /**
     * Returns null when z is false, while editing or saving, or while a stream session exists
     * whose local copy isn't ready. A null streamSessionId passes whatever streamLocalReady holds.
     * Otherwise the entry records the identity fields and the rebind, render, save and discard
     * counters as they are at call time.
     */
    public static final PassportInspectionOwner buildEntry(ReadyState2 readyState2, boolean z, boolean z2) {
        ViewerIntent viewerIntent = readyState2.intent;
        if (!z || readyState2.editMode || readyState2.saving || (viewerIntent.streamSessionId != null && !viewerIntent.streamLocalReady)) {
            return null;
        }
        String str = viewerIntent.sourceUri;
        String str2 = viewerIntent.hash;
        long j = viewerIntent.sizeBytes;
        String absolutePath = readyState2.file.getAbsolutePath();
        ae.l_2.f(absolutePath, "getAbsolutePath(...)");
        return new PassportInspectionOwner(str, str2, j, absolutePath, viewerIntent.displayName, readyState2.effectiveKind, z2, viewerIntent.streamSessionId, readyState2.rebindGeneration, readyState2.ledgerRenderGeneration, readyState2.saveTick, readyState2.discardTick);
    }

    /**
     * Uses the same identity fields as buildEntry, minus size, name, kind and the save and discard
     * ticks. It makes no readiness check, so it always builds a key.
     */
    public static final SalvageOwnerKey buildInfo(ReadyState2 readyState2) {
        ViewerIntent viewerIntent = readyState2.intent;
        String str = viewerIntent.sourceUri;
        String str2 = viewerIntent.hash;
        String absolutePath = readyState2.file.getAbsolutePath();
        ae.l_2.f(absolutePath, "getAbsolutePath(...)");
        return new SalvageOwnerKey(str, str2, absolutePath, viewerIntent.streamSessionId, readyState2.rebindGeneration, readyState2.ledgerRenderGeneration);
    }

    /**
     * This is logical implication: false only for z true and z2 false.
     */
    public static final boolean implies(boolean z, boolean z2) {
        return !z || z2;
    }

    /**
     * PdfToWord, PdfToExcel and PdfToPptx are tested first, although they also sit in
     * documentActions, and they need z, z2 and z3 all false. Quick actions need z2 and z3 false,
     * other document actions need z and z3 false, and an id in neither set is always enabled.
     * Example: with z true and z2 and z3 false, Share is enabled but Print is not.
     */
    public static final boolean isEnabledFor(ActionId actionId, boolean z, boolean z2, boolean z3) {
        ae.l_2.g(actionId, "id");
        if (actionId != ActionId.PdfToWord && actionId != ActionId.PdfToExcel && actionId != ActionId.PdfToPptx) {
            if (quickActions.contains(actionId)) {
                return isNeitherSet(z2, z3);
            }
            if (!documentActions.contains(actionId)) {
                return true;
            }
            if (z || z3) {
                return false;
            } else {
                return true;
            }
        } else if (z2 || z || z3) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only when z holds, the first key is non-null and it equals the second.
     */
    public static final boolean isSameInfo(SalvageOwnerKey salvageOwnerKey, SalvageOwnerKey salvageOwnerKey2, boolean z) {
        return salvageOwnerKey != null && z && salvageOwnerKey.equals(salvageOwnerKey2);
    }

    /**
     * The first key must be non-null and equal to both others. A non-null str must also match its
     * sourceUri; a null str skips that check.
     */
    public static final boolean isSameKey(VersionHistoryOwner versionHistoryOwner, VersionHistoryOwner versionHistoryOwner2, VersionHistoryOwner versionHistoryOwner3, String str) {
        return versionHistoryOwner != null && versionHistoryOwner.equals(versionHistoryOwner2) && versionHistoryOwner.equals(versionHistoryOwner3) && (str == null || str.equals(versionHistoryOwner.sourceUri));
    }

    public static final boolean isSameSelected(VersionHistoryOwner versionHistoryOwner, VersionHistoryOwner versionHistoryOwner2, boolean z) {
        return z && versionHistoryOwner != null && versionHistoryOwner.equals(versionHistoryOwner2);
    }

    public static final boolean isNeitherSet(boolean z, boolean z2) {
        return !z && !z2;
    }

    /**
     * The key comes from sourceUri and hash only, leaving out file path and generation counters.
     */
    public static final VersionHistoryOwner toKey(ReadyState2 readyState2) {
        ae.l_2.g(readyState2, "<this>");
        ViewerIntent viewerIntent = readyState2.intent;
        return new VersionHistoryOwner(viewerIntent.sourceUri, viewerIntent.hash);
    }
}
