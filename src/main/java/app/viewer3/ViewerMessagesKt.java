/*
 * Helpers for viewer result messages and export state. parseResultKind turns English or Spanish
 * result text into an EmptyMarker kind, using exact strings first and then count patterns.
 * describeResult turns a kind back into English text, and localizeMessage turns one into a string
 * resource. localizeFailure picks a failure string resource when the locale matches "es". The
 * remaining helpers remove duplicates from a receipt queue, decide copy-conflict actions, check
 * whether a pending handoff matches, and merge MIME types. stateSaver pairs the receipt-flattening
 * lambda with ReceiptQueueDecoder.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import app.billing.PaywallCallbacks;
import app.coroutine.jobs.HashUtil;
import app.data.KeyedLockPool;
import app.document2.ViewerIntent;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import billing2.Helpers;
import com.cynevex.universalfileopener.R;
import document.render.DocxXmlUtils;
import format.BoxFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;

public abstract class ViewerMessagesKt {
    public static final PaywallCallbacks defaultLimit = new PaywallCallbacks(26);
    /**
     * ViewerLambdas with a byte and id 1 selects the receipt-flattening branch, so saving writes
     * the tagged, capped string list.
     */
    public static final KeyedLockPool stateSaver = new KeyedLockPool(new ViewerLambdas((byte) 0, 1), ReceiptQueueDecoder.DECODER);

    /**
     * Duplicates are detected by resultId alone; when one is found, the input list itself is
     * returned with no new entry.
     */
    public static final List enqueueUnique(List list, ViewerExportReceipt viewerExportReceipt) {
        Intrinsics.checkNotNullParameter(list, "queue");
        // An empty queue skips the scan and goes straight to the append call.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((ViewerExportReceipt) it.next()).resultId, viewerExportReceipt.resultId)) {
                    return list;
                }
            }
        }
        return vd.o_2.T0(list, viewerExportReceipt);
    }

    public static final KeyedLockPool getStateSaver() {
        return stateSaver;
    }

    /**
     * With a registration, the action is handed to its handler rather than run here, so it may run
     * later or not at all; without one, it runs at once.
     */
    public static final void invokeOrRun(ViewerRouteDepartureRegistration viewerRouteDepartureRegistration, Function0 function0) {
        if (viewerRouteDepartureRegistration != null) {
            viewerRouteDepartureRegistration.handler.invoke(function0);
        } else {
            function0.invoke();
        }
    }

    public static final String localizeMessage(Context context, String str) {
        String plurals;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "message");
        // str2 is derived from the message and the "ebook-pictures-omitted:" text. It is both
        // parsed and used as the fallback when no kind matches.
        String str2 = te.n_2.c1("ebook-pictures-omitted:", str);
        EmptyMarker emptyMarkerParseResultKind = parseResultKind(str2);
        if (Intrinsics.areEqual(emptyMarkerParseResultKind, OperationBudget.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456487));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, Position.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456956));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, ExportedPdf.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456085));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, PageNumbering.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456474));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, ParagraphProperties.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456666));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, ShapeType.INSTANCE)) {
            // ShapeType and DocumentCleanCopy share the same clean-copy resource.
            plurals = context.getString(R.string.viewer_clean_copy_saved);
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, DocumentCleanCopy.INSTANCE)) {
            plurals = context.getString(R.string.viewer_clean_copy_saved);
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, Spec.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456482));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, PageRenderer.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456483));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, PngCopyReady.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456859));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, ExcelValuesCopy.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456101));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, NumberFormat2.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456858));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, WordTextCopy.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456677));
        } else if (Intrinsics.areEqual(emptyMarkerParseResultKind, FileLoadCoroutine.INSTANCE)) {
            plurals = context.getString(NPFog.d(2132456096));
        } else if (emptyMarkerParseResultKind instanceof ImagesSavedAsPdf) {
            Resources resources = context.getResources();
            int viewer_images_saved_as_pdf = R.plurals.viewer_images_saved_as_pdf;
            Object[] objArr = new Object[1];
            int i = ((ImagesSavedAsPdf) emptyMarkerParseResultKind).count;
            objArr[0] = Integer.valueOf(i);
            plurals = resources.getQuantityString(viewer_images_saved_as_pdf, i, objArr);
        } else if (emptyMarkerParseResultKind instanceof SplitPdfCount) {
            Resources resources2 = context.getResources();
            int viewer_split_pdf_summary = R.plurals.viewer_split_pdf_summary;
            Object[] objArr2 = new Object[1];
            int i2 = ((SplitPdfCount) emptyMarkerParseResultKind).count;
            objArr2[0] = Integer.valueOf(i2);
            plurals = resources2.getQuantityString(viewer_split_pdf_summary, i2, objArr2);
        } else if (emptyMarkerParseResultKind instanceof PdfPageImages) {
            Resources resources3 = context.getResources();
            int viewer_pdf_images_summary = R.plurals.viewer_pdf_images_summary;
            Object[] objArr3 = new Object[1];
            int i3 = ((PdfPageImages) emptyMarkerParseResultKind).count;
            objArr3[0] = Integer.valueOf(i3);
            plurals = resources3.getQuantityString(viewer_pdf_images_summary, i3, objArr3);
        } else if (emptyMarkerParseResultKind instanceof ArchiveFiles) {
            Resources resources4 = context.getResources();
            int viewer_archive_files_summary = R.plurals.viewer_archive_files_summary;
            Object[] objArr4 = new Object[1];
            int i4 = ((ArchiveFiles) emptyMarkerParseResultKind).count;
            objArr4[0] = Integer.valueOf(i4);
            plurals = resources4.getQuantityString(viewer_archive_files_summary, i4, objArr4);
        } else {
            // A recognized kind with no branch here throws, while a null kind falls back to str2
            // unchanged.
            if (emptyMarkerParseResultKind != null) {
                throw new ContextException(0);
            }
            plurals = str2;
        }
        Intrinsics.checkNotNull(plurals);
        // When str2 differs from the original message, a second resource string is added after a
        // space.
        if (str2.equals(str)) {
            return plurals;
        }
        return BoxFormatter.concat(plurals, " ", context.getString(NPFog.d(2132452605)));
    }

    /**
     * Bit 4 of i forces z to false. i is then reused as the resource id. Every exit calls
     * composer.endReplaceGroup() after the composer.f0 call at entry, so any new return must keep that
     * pairing.
     */
    public static final String localizeFailure(String str, CacheOutcome cacheOutcome, boolean z, androidx.compose.runtime.Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str, "message");
        composer.startReplaceGroup(-1561044706);
        if ((i & 4) != 0) {
            z = false;
        }
        if (z) {
            composer.endReplaceGroup();
            return str;
        }
        // Unless the current locale's language matches "es" through te.u_2.h0, the caller's
        // message is returned unchanged.
        if (!te.u_2.h0(ViewerHelpers.getCurrentLocale(composer).getLanguage(), "es", true)) {
            composer.endReplaceGroup();
            return str;
        }
        String trimmed = te.n_2.L1(str).toString();
        Locale locale = Locale.ROOT;
        // Text that reads "file no longer available" after te.n_2.L1 and root-locale lowercasing
        // overrides the passed outcome with FileUnavailable.
        if (Helpers.toLowerLocalized(locale, "ROOT", trimmed, locale, "toLowerCase(...)").equals("file no longer available")) {
            cacheOutcome = CacheOutcome.FileUnavailable;
        } else {
            // Only ordinals 0 to 9 are accepted; any other outcome throws before a resource is
            // looked up.
            switch (cacheOutcome.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                default:
                    throw new ContextException(0);
            }
        }
        // The parameter i is reused to hold the chosen resource id; its earlier flag bits are no
        // longer needed at this point.
        switch (cacheOutcome.ordinal()) {
            case 0:
                i = R.string.viewer_file_unavailable;
                break;
            case 1:
                i = R.string.viewer_cached_reopen_working;
                break;
            case 2:
                i = R.string.viewer_cached_reopen_failed;
                break;
            case 3:
                i = R.string.viewer_stream_failure;
                break;
            case 4:
                i = R.string.viewer_save_failure_generic;
                break;
            case 5:
                i = R.string.viewer_source_access_failure;
                break;
            case 6:
                i = R.string.viewer_cached_freshness_failure;
                break;
            case 7:
                i = R.string.viewer_cached_recovery_failure;
                break;
            case 8:
                i = R.string.viewer_failure_retryable;
                break;
            case 9:
                i = R.string.viewer_failure_generic;
                break;
            default:
                throw new ContextException(0);
        }
        // endReplaceGroup comes after the resource lookup so the lookup stays inside the group
        // opened at entry.
        String strD0 = ne.b_2.d0(i, composer);
        composer.endReplaceGroup();
        return strD0;
    }

    public static final boolean matchesPending(String str, String str2, Long l, String str3, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch) {
        // With no handoff epoch there is nothing to match, so the result is false.
        if (viewerReadyFileHandoffEpoch == null) {
            return false;
        }
        ViewerIntent document = viewerReadyFileHandoffEpoch.intent;
        // Every part must hold: a non-null equal source URI, hash and size, an equal kind name,
        // and a clean state. For example, a null size gives false even when everything else
        // matches.
        return (str != null && Intrinsics.areEqual(document.sourceUri, str)) && (str2 != null && Intrinsics.areEqual(document.hash, str2)) && (l != null && document.sizeBytes == l.longValue()) && Intrinsics.areEqual(viewerReadyFileHandoffEpoch.effectiveKind.name(), str3) && !viewerReadyFileHandoffEpoch.isDirty;
    }

    public static final boolean isResumable(boolean z, CopyConflictAction copyConflictAction, boolean z2, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch, boolean z3, boolean z4) {
        // true only when both flags z and z2 are set, the action is ResumeOnCopy, the epoch is
        // ledger-managed, content admission is not granted, no save is running, and z3 and z4 are
        // both false.
        return z && copyConflictAction == CopyConflictAction.ResumeOnCopy && z2 && viewerReadyFileHandoffEpoch != null && viewerReadyFileHandoffEpoch.ledgerManaged && !viewerReadyFileHandoffEpoch.contentAdmissionGranted && !viewerReadyFileHandoffEpoch.saving && !z3 && !z4;
    }

    public static final CopyConflictAction resolveCopyAction(String str, Integer num, String str2, int i, boolean z, String str3) {
        Intrinsics.checkNotNullParameter(str2, "currentUri");
        // The same URI counts as unchanged when no expected count is given or the count is equal.
        // For example, "a" with num 2 and i 3 is not unchanged.
        if (str2.equals(str) && (num == null || i == num.intValue())) {
            return CopyConflictAction.Unchanged;
        }
        // ResumeOnCopy needs z set and str3 equal to the current URI; this is checked only after
        // the unchanged test fails.
        if (z && str3 != null && str2.equals(str3)) {
            return CopyConflictAction.ResumeOnCopy;
        }
        // Every other combination cancels, including a null previous URI with z false.
        return CopyConflictAction.Cancel;
    }

    /**
     * Produces English text for each result kind; the count kinds add "s" unless the count is 1.
     * Any kind not listed throws ContextException.
     */
    public static final String describeResult(EmptyMarker emptyMarker) {
        String str;
        String strConcatFive;
        Intrinsics.checkNotNullParameter(emptyMarker, "kind");
        if (emptyMarker.equals(OperationBudget.INSTANCE)) {
            return "Saved export";
        }
        if (emptyMarker.equals(Position.INSTANCE)) {
            return "Media copy saved";
        }
        if (emptyMarker.equals(ExportedPdf.INSTANCE)) {
            return "Exported PDF";
        }
        if (emptyMarker.equals(PageNumbering.INSTANCE)) {
            return "Saved text";
        }
        if (emptyMarker.equals(ParagraphProperties.INSTANCE)) {
            return "ZIP created";
        }
        if (emptyMarker.equals(ShapeType.INSTANCE)) {
            return "Clean copy saved";
        }
        if (emptyMarker.equals(DocumentCleanCopy.INSTANCE)) {
            return "Document clean copy saved";
        }
        if (emptyMarker.equals(Spec.INSTANCE)) {
            return "Clean copy saved with the first page only";
        }
        if (emptyMarker.equals(PageRenderer.INSTANCE)) {
            return "Clean copy saved with the first frame only";
        }
        if (emptyMarker.equals(PngCopyReady.INSTANCE)) {
            return "PNG copy ready";
        }
        if (emptyMarker.equals(ExcelValuesCopy.INSTANCE)) {
            return "Excel values-only copy ready";
        }
        if (emptyMarker.equals(NumberFormat2.INSTANCE)) {
            return "PowerPoint copy ready (text only)";
        }
        if (emptyMarker.equals(WordTextCopy.INSTANCE)) {
            return "Word copy ready (text only)";
        }
        if (emptyMarker.equals(FileLoadCoroutine.INSTANCE)) {
            return "Editable copy ready (text only)";
        }
        if (emptyMarker instanceof ImagesSavedAsPdf) {
            int i = ((ImagesSavedAsPdf) emptyMarker).count;
            // The count, the fixed parts and the plural suffix go to DocxXmlUtils.concatFive in
            // this order; count 1 passes an empty suffix.
            return DocxXmlUtils.concatFive(i, "Saved ", " image", i == 1 ? "" : "s", " as PDF");
        }
        if (emptyMarker instanceof SplitPdfCount) {
            int i2 = ((SplitPdfCount) emptyMarker).count;
            if (i2 == 1) {
                str = "";
            } else {
                str = "s";
            }
            return Helpers.buildString4(i2, "Created ", " split PDF file", str);
        }
        if (emptyMarker instanceof PdfPageImages) {
            int i3 = ((PdfPageImages) emptyMarker).count;
            if (i3 == 1) {
                strConcatFive = "";
            } else {
                strConcatFive = "s";
            }
            return Helpers.buildString4(i3, "Exported ", " PDF page image", strConcatFive);
        }
        if (!(emptyMarker instanceof ArchiveFiles)) {
            throw new ContextException(0);
        }
        int i4 = ((ArchiveFiles) emptyMarker).count;
        return Helpers.buildString4(i4, "Extracted ", " archive file", i4 == 1 ? "" : "s");
    }

    /**
     * Maps result text to a kind: exact English and Spanish strings come first, then count
     * patterns tried in order. Text that matches nothing gives null.
     */
    public static final EmptyMarker parseResultKind(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        String key = te.n_2.c1("ebook-pictures-omitted:", str);
        // English and Spanish spellings share one kind; for example, "Exported PDF" and "Se
        // exportó el PDF" both give ExportedPdf.
        switch (key) {
            case "ZIP created":
                return ParagraphProperties.INSTANCE;
            case "Se guardó el texto reconocido":
                return PageNumbering.INSTANCE;
            case "La copia de PowerPoint está lista (solo texto)":
                return NumberFormat2.INSTANCE;
            case "Se guardó la copia limpia":
                return ShapeType.INSTANCE;
            case "Editable copy ready (text only)":
                return FileLoadCoroutine.INSTANCE;
            case "Word copy ready (text only)":
                return WordTextCopy.INSTANCE;
            case "PowerPoint copy ready (text only)":
                return NumberFormat2.INSTANCE;
            case "Clean copy saved":
                return ShapeType.INSTANCE;
            case "Saved text":
                return PageNumbering.INSTANCE;
            case "Document clean copy saved":
                return DocumentCleanCopy.INSTANCE;
            case "Clean copy saved with the first page only":
                return Spec.INSTANCE;
            case "La copia PNG está lista":
                return PngCopyReady.INSTANCE;
            case "Saved export":
                return OperationBudget.INSTANCE;
            case "Se guardó la copia limpia solo con la primera página":
                return Spec.INSTANCE;
            case "Exported PDF":
                return ExportedPdf.INSTANCE;
            case "Se exportó el PDF":
                return ExportedPdf.INSTANCE;
            case "Media copy saved":
                return Position.INSTANCE;
            case "La copia de Word está lista (solo texto)":
                return WordTextCopy.INSTANCE;
            case "PNG copy ready":
                return PngCopyReady.INSTANCE;
            case "Clean copy saved with the first frame only":
                return PageRenderer.INSTANCE;
            case "Se guardó la copia del archivo":
                return Position.INSTANCE;
            case "Excel values-only copy ready":
                return ExcelValuesCopy.INSTANCE;
            default:
                break;
        }
        // The count patterns run only when no exact string matched; the first pattern that matches
        // decides the kind.
        Integer imagesCount = matchCount(key, "^Saved ([0-9]+) images? as PDF$");
        if (imagesCount != null) {
            return new ImagesSavedAsPdf(imagesCount.intValue());
        }
        // The singular Spanish form accepts any digits, so "Se guardó 5 imagen como PDF" still
        // gives ImagesSavedAsPdf(5).
        Integer imagesCount2 = matchCount(key, "^Se guardó ([0-9]+) imagen como PDF$");
        if (imagesCount2 != null) {
            return new ImagesSavedAsPdf(imagesCount2.intValue());
        }
        Integer imagesCount3 = matchCount(key, "^Se guardaron ([0-9]+) imágenes como PDF$");
        if (imagesCount3 != null) {
            return new ImagesSavedAsPdf(imagesCount3.intValue());
        }
        Integer splitCount = matchCount(key, "^Created ([0-9]+) split PDF files?$");
        if (splitCount != null) {
            return new SplitPdfCount(splitCount.intValue());
        }
        Integer pageImagesCount = matchCount(key, "^Exported ([0-9]+) PDF page images?$");
        if (pageImagesCount != null) {
            return new PdfPageImages(pageImagesCount.intValue());
        }
        Integer archiveCount = matchCount(key, "^Extracted ([0-9]+) archive files?$");
        if (archiveCount != null) {
            return new ArchiveFiles(archiveCount.intValue());
        }
        // A null result leads localizeMessage to fall back to the raw text, and leads
        // describeResult callers to get no kind.
        return null;
    }

    /**
     * Returns the number in capture group 1 when the whole text matches the pattern, otherwise
     * null.
     */
    public static final Integer matchCount(String str, String str2) {
        Matcher matcherM = HashUtil.compileAndMatch(str2, "compile(...)", str, "matcher(...)");
        kotlin.text.MatchResult regexMatch = null;
        // matches() needs the whole text to match, not just a part of it.
        if (!matcherM.matches()) {
            matcherM = null;
        }
        if (matcherM != null) {
            regexMatch = new te.i_2(matcherM, str);
        }
        if (regexMatch != null) {
            // Group 1 is read by index; a pattern with no group gives null here and so no count.
            String str3 = (String) vd.o_2.v0(1, regexMatch.getGroupValues());
            Integer numT0 = str3 != null ? te.u_2.t0(str3) : null;
            // Only positive counts are returned; for example, "Saved 0 images as PDF" gives null,
            // so parseResultKind returns null for it.
            if (numT0 != null && numT0.intValue() > 0) {
                return numT0;
            }
        }
        return null;
    }

    public static final String commonMimeType(ArrayList<String> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            String normalized = null;
            if (next != null) {
                Locale locale = Locale.ROOT;
                String lower = Helpers.toLowerLocalized(locale, "ROOT", te.n_2.L1(next).toString(), locale, "toLowerCase(...)");
                int slashes = 0;
                for (int i = 0; i < lower.length(); i++) {
                    if (lower.charAt(i) == '/') {
                        slashes++;
                    }
                }
                // Only values with exactly one '/' are taken as a type/subtype pair
                if (slashes == 1 && !te.n_2.P0(te.n_2.A1(lower, '/', lower)) && !te.n_2.P0(te.n_2.t1(lower, '/', lower))) {
                    normalized = lower;
                }
            }
            if (normalized != null) {
                arrayList2.add(normalized);
            }
        }
        if (arrayList2.isEmpty() || arrayList2.size() != arrayList.size()) {
            return "*/*";
        }
        // When vd.o_2.n0 of the kept values has one element, the first kept value is returned as
        // it is.
        if (vd.o_2.n0(arrayList2).size() == 1) {
            return (String) vd.o_2.s0(arrayList2);
        }
        // Each kept value is reduced with te.n_2.A1 around '/', and the reduced values are
        // compared the same way.
        ArrayList arrayList3 = new ArrayList(vd.p_2.R(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String mime = (String) it2.next();
            arrayList3.add(te.n_2.A1(mime, '/', mime));
        }
        List listN0 = vd.o_2.n0(arrayList3);
        if (listN0.size() != 1) {
            return "*/*";
        }
        return vd.o_2.X0(listN0) + "/*";
    }
}
