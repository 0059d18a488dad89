/*
 * Implements a three-argument function whose behaviour is chosen by caseIndex, so one class can
 * stand in for many different callbacks. Some cases sort a range of lines in a string. Others are
 * layout measure policies that measure a single child and pad or trim the size they report. Others
 * open a spreadsheet package, edit one worksheet part's XML and return the whole rewritten archive
 * as bytes. The rest draw one localized button label or forward to a content lambda, decode a file
 * or byte range, or extract text from a paged document; no case keeps anything between calls, so
 * one instance can serve any number of calls.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.cache.ImageDecoder2;
import app.document2.ByteCodec;
import app.document2.ChunkedOutputStream;
import app.document2.Decoder;
import app.document2.FileKind2;
import app.document2.TextEditor;
import app.http1.Node2;
import app.http1.Page;
import app.http1.XpsResources;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import spacing.PlacementBlock;
import spacing.Spacing;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.MapUtils2;
import doc.cache.DocumentCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.BooleanRef;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import ooxml.FileOpener;
import ooxml.ZipRewriter;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import sizing.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.layout.Measurable;
import measure.Metrics;
import text3.StringUtils;
import text3.StringUtils2;
import app.ui.TextBlock;
import xlsx.CellReader;
import xlsx.FunctionAdapter;
import xlsx.SpreadsheetReader;
import xlsx.WorksheetEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Apart from caseIndex the class holds nothing. invoke casts its three Object arguments to
 * whatever the chosen case expects, so passing the wrong types for an index fails with a
 * ClassCastException. A null Integer fails on unboxing in the cases that copy it into an int.
 */
public final class LambdaDispatcher3 implements Function3 {
    /**
     * Selects the branch of invoke and is fixed at construction; any value outside 0 to 28 falls
     * through to the default branch.
     */
    public final int caseIndex;

    public LambdaDispatcher3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Argument meaning, argument types and the kind of result all depend on the branch picked
     * below.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Composable and placeholder branches return Unit.INSTANCE, archive branches return a byte
        // array or null, and measure branches return whatever metrics.layout produces.
        switch (caseIndex) {
            case 0: {
                final String t = (String) arg1;
                final int start = (Integer) arg2;
                final int end = (Integer) arg3;
                // The string is checked before sorting, so a null string fails here with the
                // parameter name t rather than somewhere inside the sort.
                Intrinsics.checkNotNullParameter(t, "t");
                // The range goes first and the text third, with true as the final flag; case 2
                // makes the same call with false, and case 3 repeats this exact call.
                return TextEditor.sortLines(start, end, t, true);
            }
            case 1: {
                var url = (Integer) arg1;
                var status = (Integer) arg2;
                var error = (String) arg3;
                // Its three arguments are ignored; the only work is reading the block spacing
                // constant before returning Unit.
                float blockSpacing = ViewerDimens.BLOCK_SPACING;
                return Unit.INSTANCE;
            }
            case 2: {
                final String t = (String) arg1;
                final int start = (Integer) arg2;
                final int end = (Integer) arg3;
                Intrinsics.checkNotNullParameter(t, "t");
                return TextEditor.sortLines(start, end, t, false);
            }
            case 3: {
                final String t = (String) arg1;
                final int start = (Integer) arg2;
                final int end = (Integer) arg3;
                Intrinsics.checkNotNullParameter(t, "t");
                return TextEditor.sortLines(start, end, t, true);
            }
            case 4: {
                final Metrics metrics = (Metrics) arg1;
                final Measurable measurable = (Measurable) arg2;
                final Constraints cc = (Constraints) arg3;
                Intrinsics.checkNotNullParameter(metrics, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                // Both pads are converted through metrics.dpToPx, so at a density of 2 START_PAD
                // becomes 32 px and END_PAD becomes 16 px.
                final int START_PAD = metrics.dpToPx(16);
                final int END_PAD = metrics.dpToPx(8);
                long outerCc = cc.packed;
                // When the outer width is fixed, the child may be twice START_PAD wider than that
                // width, so it can extend past both sides. For example, a fixed 300 px width with
                // a 32 px pad lets the child reach 364 px. Otherwise the child keeps the outer
                // maximum.
                int myCc = Constraints.hasFixedWidth(outerCc) ? START_PAD * 2 + Constraints.maxWidth(outerCc) : Constraints.maxWidth(outerCc);
                // The child constraints are derived from the outer packed value together with
                // myCc.
                var childCc = Constraints.copy(cc.packed, 0, myCc, 0, 0, 12);
                var p = measurable.measure(childCc);
                // The reported width removes the extra START_PAD on each side again and is clamped
                // into the outer width range. A 364 px child therefore reports 300 px, and a child
                // narrower than both pads cannot report less than the outer minimum.
                int w = MathUtils.clamp(p.width - START_PAD * 2, Constraints.minWidth(outerCc), Constraints.maxWidth(outerCc));
                final int H = p.height;
                // The bottom pad is trimmed off the reported height and floored at zero. A 100 px
                // child reports 84 px, and a 10 px child reports 0 instead of a negative height.
                int h = H - END_PAD;
                if (h < 0) h = 0;
                
                // The placement block receives the measured child and both pads, so it can offset
                // the child inside the trimmed box.
                return metrics.layout(w, h, EmptyMap.INSTANCE, new LayoutOffset(p, START_PAD, END_PAD, 0));
            }
            case 5: {
                var f = (File) arg1;
                var p = (String) arg2;
                var r = (String) arg3;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(p, "path");
                Intrinsics.checkNotNullParameter(r, "ref");
                // The package must be closed on every path; the finally block below does that
                // whether the branch returns bytes, returns null or throws.
                var pkg = FileOpener.open(14, f, null, null);
                Throwable failure = null;
                try {
                    var xml = pkg.readPartText(p);
                    // A missing worksheet part yields null, telling the caller that nothing was
                    // written.
                    if (xml == null) return null;
                    List alreadyRead = WorksheetEditor.sheetElementOrder;
                    var newXml = WorksheetEditor.removeDataValidation(xml, r);
                    // Null is also returned when removal gives null or leaves the XML unchanged,
                    // so no archive is rebuilt for a no-op. Unlike cases 6 to 9, an unchanged
                    // sheet here never produces bytes.
                    if (newXml == null || newXml.equals(xml)) return null;
                    final var out = new ChunkedOutputStream((byte) 0, 1);
                    // The edited sheet is encoded as UTF-8 and handed to rewriteArchive in a
                    // one-entry map keyed by the part path.
                    var replacement = StringUtils2.encodeUtf8(newXml);
                    ZipRewriter.rewriteArchive(f, out, MapUtils2.mapOf(new kotlin.Pair(p, replacement)), null, null, false, false, 120);
                    // The whole rewritten archive is returned in memory as a single byte array.
                    return out.toByteArray();
                } catch (Throwable e) {
                    // The failure is recorded before it is rethrown, so closeFinally can close the
                    // package without hiding the original exception.
                    failure = e;
                    throw e;
                } finally {
                    StringResources.closeFinally(pkg, failure);
                }
            }
            case 6: {
                var f = (File) arg1;
                var p = (String) arg2;
                var mergeRef = (String) arg3;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(p, "p");
                Intrinsics.checkNotNullParameter(mergeRef, "ref");
                var workbook = CellReader.INSTANCE;
                // Maps part paths to new bytes in insertion order; in this branch it holds at most
                // one entry.
                var replacements = new LinkedHashMap();
                var package_ = FileOpener.open(14, f, null, null);
                Throwable failure = null;
                // While this flag is true, the finally block owns closing the package.
                boolean closeHere = true;
                try {
                    // Packages flagged by readFlag are refused with an IllegalArgumentException
                    // before any part is read, and the finally block still closes them.
                    var workbook2 = SpreadsheetReader.readFlag(package_);
                    if (workbook2) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String rawXml = package_.readPartText(p);
                    if (rawXml == null) {
                        return null;
                    }

                    List alreadyRead = WorksheetEditor.sheetElementOrder;

                    // A null result means the merge could not be applied; null is passed back to
                    // the caller and no archive is written.
                    String r2 = WorksheetEditor.addMergeCell(rawXml, mergeRef);
                    if (r2 == null) {
                        return null;
                    }
                    // Only a changed sheet is queued. If the XML is identical, the map stays empty
                    // and the archive is still rebuilt below with no replacements, so the caller
                    // gets bytes rather than null.
                    if (!r2.equals(rawXml)) {
                        replacements.put(p, StringUtils2.encodeUtf8(r2));
                    }
                    // The package is only closed here on early returns and failures.
                    closeHere = false;
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                }
                finally {
                    if (closeHere) {
                        StringResources.closeFinally(package_, failure);
                    }
                }
                // On success the still-open package goes to createErrorResult, whose returned
                // stream receives the rebuilt archive.
                ChunkedOutputStream result = InputUtilsKt.createErrorResult(package_, null);
                // This runs outside the try, so an exception here does not pass through the
                // closeHere handling above.
                ZipRewriter.rewriteArchive(f, result, replacements, null, null, false, false, 120);
                return result.toByteArray();
            }
            case 7: {
                var f = (File) arg1;
                var p = (String) arg2;
                var r = (String) arg3;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(p, "p");
                Intrinsics.checkNotNullParameter(r, "ref");
                var workbook = CellReader.INSTANCE;
                var replacements = new LinkedHashMap();
                var package_ = FileOpener.open(14, f, null, null);
                Throwable failure = null;
                boolean closeHere = true;
                try {
                    var workbook2 = SpreadsheetReader.readFlag(package_);
                    if (workbook2) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String rawXml = package_.readPartText(p);
                    if (rawXml == null) {
                        return null;
                    }

                    List alreadyRead = WorksheetEditor.sheetElementOrder;

                    // This follows the same flow as case 6, with removeMergeCell applied to r. A
                    // null edit aborts without writing, while an unchanged sheet still yields the
                    // rebuilt archive.
                    String r2 = WorksheetEditor.removeMergeCell(rawXml, r);
                    if (r2 == null) {
                        return null;
                    }
                    if (!r2.equals(rawXml)) {
                        replacements.put(p, StringUtils2.encodeUtf8(r2));
                    }
                    // The package is only closed here on early returns and failures.
                    closeHere = false;
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                }
                finally {
                    if (closeHere) {
                        StringResources.closeFinally(package_, failure);
                    }
                }
                // This is the same hand-off as case 6: the open package feeds createErrorResult,
                // and the rebuilt archive comes back as bytes.
                ChunkedOutputStream result = InputUtilsKt.createErrorResult(package_, null);
                ZipRewriter.rewriteArchive(f, result, replacements, null, null, false, false, 120);
                return result.toByteArray();
            }
            case 8: {
                var f = (File) arg1;
                var p = (String) arg2;
                var r = (String) arg3;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(p, "p");
                Intrinsics.checkNotNullParameter(r, "ref");
                var workbook = CellReader.INSTANCE;
                var replacements = new LinkedHashMap();
                var package_ = FileOpener.open(14, f, null, null);
                Throwable failure = null;
                boolean closeHere = true;
                try {
                    var workbook2 = SpreadsheetReader.readFlag(package_);
                    if (workbook2) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String rawXml = package_.readPartText(p);
                    if (rawXml == null) {
                        return null;
                    }
                    List alreadyRead = WorksheetEditor.sheetElementOrder;

                    // This follows the same flow again, with setAutoFilter applied to r, including
                    // the same null and unchanged outcomes as case 6.
                    String r2 = WorksheetEditor.setAutoFilter(rawXml, r);
                    if (r2 == null) {
                        return null;
                    }
                    if (!r2.equals(rawXml)) {
                        replacements.put(p, StringUtils2.encodeUtf8(r2));
                    }
                    // The package is only closed here on early returns and failures.
                    closeHere = false;
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                }
                finally {
                    if (closeHere) {
                        StringResources.closeFinally(package_, failure);
                    }
                }
                ChunkedOutputStream result = InputUtilsKt.createErrorResult(package_, null);
                ZipRewriter.rewriteArchive(f, result, replacements, null, null, false, false, 120);
                return result.toByteArray();
            }
            case 9: {
                var f = (File) arg1;
                var p = (String) arg2;
                var s = (String) arg3;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(p, "path");
                Intrinsics.checkNotNullParameter(s, "ref");
                var workbook = CellReader.INSTANCE;
                var replacements = new LinkedHashMap();

                var package_ = FileOpener.open(14, f, null, null);
                Throwable failure = null;
                boolean closeHere = true;
                try {
                    var workbook2 = SpreadsheetReader.readFlag(package_);
                    if (workbook2) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String rawXml = package_.readPartText(p);
                    if (rawXml == null) {
                        return null;
                    }

                    List alreadyRead = WorksheetEditor.sheetElementOrder;


                    // This follows the same flow once more, with removeConditionalFormatting
                    // applied to s.
                    String r2 = WorksheetEditor.removeConditionalFormatting(rawXml, s);
                    if (r2 == null) {
                        return null;
                    }
                    if (!r2.equals(rawXml)) {
                        replacements.put(p, StringUtils2.encodeUtf8(r2));
                    }
                    // The package is only closed here on early returns and failures.
                    closeHere = false;
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                }
                finally {
                    if (closeHere) {
                        StringResources.closeFinally(package_, failure);
                    }
                }
                // The stream comes from createErrorResult, exactly as in cases 6 to 8.
                ChunkedOutputStream content = InputUtilsKt.createErrorResult(package_, null);
                ZipRewriter.rewriteArchive(f, content, replacements, null, null, false, false, 120);
                return content.toByteArray();
            }
            case 10: {
                final Metrics metrics = (Metrics) arg1;
                final Measurable measurable = (Measurable) arg2;
                final Constraints cc = (Constraints) arg3;
                // The padding constant is converted to pixels for this density.
                final var HORIZONTAL_PAD = metrics.dpToPx(Spacing.HORIZONTAL_PADDING);
                // The child is measured with twice the pad taken off horizontally, so it fits
                // inside the padded area.
                var p = measurable.measure(ConstraintsKt.shrink(HORIZONTAL_PAD * 2, 0, cc.packed));
                final int H = p.height;
                // The reported width is the measured width less both pads, for example 200 - 2 *
                // 24 = 152 px. The height is reported as measured, and nothing floors the width at
                // zero.
                var w = p.width - HORIZONTAL_PAD * 2;
                // Case 11 builds the same block with 0 instead of 1 in the last position.
                return metrics.layout(w, H, EmptyMap.INSTANCE, new PlacementBlock(p, HORIZONTAL_PAD, 1));
            }
            case 11: {
                final Metrics metrics = (Metrics) arg1;
                final Measurable measurable = (Measurable) arg2;
                final Constraints cc = (Constraints) arg3;
                final var VERTICAL_PAD = metrics.dpToPx(Spacing.VERTICAL_PADDING);
                // This mirrors case 10 on the vertical axis: the height, not the width, loses
                // twice the pad before measuring.
                var p = measurable.measure(ConstraintsKt.shrink(0, VERTICAL_PAD * 2, cc.packed));
                final int H = p.height;
                var w = p.width;
                // For example, a 120 px child with a 20 px pad reports 80 px, while the width
                // passes through unchanged.
                var h = H - VERTICAL_PAD * 2;
                return metrics.layout(w, h, EmptyMap.INSTANCE, new PlacementBlock(p, VERTICAL_PAD, 0));
            }
            case 12:
                // Only the value field of Decoder.decode's result is returned to the caller.
                return Decoder.decode((File) arg1, (String) arg2, (FileKind2) arg3).value;
            case 13:
                // The byte array and two ints go straight to ByteCodec.decode; a null Integer
                // fails on unboxing before the call.
                return ByteCodec.decode((byte[]) arg1, (Integer) arg2, (Integer) arg3);
            case 14: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The label is drawn unless the flags say nothing changed and no recomposition was
                // forced, that is, unless $changed & 17 equals 16 and the composer permits
                // skipping. In that case skipToGroupEnd reuses the previous output. Bit 0 is
                // passed on as the force flag.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // The label is resolved from string resources through the composer, so it
                    // follows the configuration current at composition time.
                    TextBlock.text(StringResources.stringResource(R.string.common_copy, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.common_share, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.common_close, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 content = (Function2) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                // When bits 1 and 2 are both clear, the caller did not know whether content
                // changed, so the composer is asked. The answer is recorded as 4 for changed or 2
                // for unchanged.
                if (($changed & 6) == 0) {
                    boolean changed = $composer.changed(content);
                    $changed |= changed ? 4 : 2;
                }
                // Skipping is possible only when the masked flags equal exactly 18: content
                // unchanged (2), bit 4 set and no force bit. For example, $changed = 16 with
                // unchanged content becomes 18 and may skip, while $changed = 0 becomes 2 and
                // always runs.
                if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
                    // Only bits 1 to 3 of the flags are forwarded as the changed argument of
                    // content.
                    content.invoke($composer, $changed & 14);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function2 content = (Function2) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                // This branch is the same as case 17, including the flag handling and the
                // forwarding to content.
                if (($changed & 6) == 0) {
                    boolean changed = $composer.changed(content);
                    $changed |= changed ? 4 : 2;
                }
                if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
                    content.invoke($composer, $changed & 14);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Object ListScope = arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(ListScope, "<this>");
                // Nothing is emitted either way; the composer is only told to skip the group when
                // the flags allow it.
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColumnScope DropdownMenu = (ColumnScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // An empty replaceable group is opened and closed at once. The start and end
                    // calls must stay paired, or the composer's group stack is left unbalanced.
                    $composer.startReplaceableGroup(-91406053);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final var f = (File) arg1;
                final var maxChars = (Integer) arg2;
                final var active = (Function0) arg3;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(active, "active");
                // The list starts as the empty list, so a failed read below still leaves something
                // to iterate or join.
                List pages = EmptyLists.INSTANCE;
                // A non-null maxChars selects the bounded path, which collects into a
                // DocumentCache; null selects the path that joins every page.
                if (maxChars != null) {
                    int limit = maxChars;
                    // A negative limit is rejected before the file is opened; zero is accepted.
                    if (limit < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    try {
                        // The same active callback is handed to the reader, to the cache and to
                        // every node collection.
                        pages = XpsResources.readDocumentPages(f, active);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so it reaches the caller; any other exception
                        // is swallowed, which is why pages must already hold the empty list.
                        throw e;
                    } catch (Exception e) {
                        // An unreadable document leaves the page list empty.
                    }
                    // The cache is sized by limit and checked before each page, so once it reports
                    // full the remaining pages are not visited. A page already being walked is
                    // finished node by node.
                    var items = new DocumentCache(limit, active);
                    for (Page p : (List<Page>) pages) {
                        if (items.isFull()) break;
                        // A fresh BooleanRef, starting from 0, is made for each page, so its state
                        // does not carry from one page to the next.
                        var imageBudget = new BooleanRef(0);
                        ArrayList nodes = p.nodes;
                        int size = nodes.size();
                        for (int i = 0; i < size; i++) {
                            ImageDecoder2.collectNode(items, active, imageBudget, (Node2) nodes.get(i));
                        }
                    }
                    // The bounded result is the cache's string form, not a join of the pages.
                    return items.toString();
                }
                try {
                    pages = XpsResources.readDocumentPages(f, active);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // An unreadable document leaves the page list empty.
                }
                // Pages are joined with a blank line between them, each rendered by
                // FunctionAdapter(20), and the joined text goes through StringUtils.clean. An
                // empty page list yields the cleaned empty string.
                return StringUtils.clean(CollectionUtils.joinToString(pages, "\n\n", null, null, new FunctionAdapter(20), 30)).toString();
            }
            case 22: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.password_try_saved, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.common_cancel, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.password_select_all, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.password_select_none, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // This draws the same close label as case 16, with the same skip logic.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.common_close, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.common_delete, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The skip logic matches case 14; only the string resource differs.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.password_delete_all, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex above 28, or below 0, lands here and draws the same delete label as
            // case 27.
            default: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    TextBlock.text(StringResources.stringResource(R.string.common_delete, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
