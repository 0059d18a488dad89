/*
 * Builds a cleaned copy of a document and the Compose UI that offers it. showDialog keeps the set
 * of selected finding keys in remembered state, works out whether saving is allowed, and lays out
 * rows through showResultDetails and messages through showCaption. createCleanCopy produces the
 * file. PDFs are read, scanned, rebuilt and reparsed, with processPdfCopy recreating pages through
 * HeaderParser as a fallback. Office files go through OfficeCleaner with categories taken from
 * "office:" keys. Results are written under the cache directory by writeCopy and createCopyFile,
 * and most failures surface as IllegalStateException carrying a message string.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.ConditionalAction;
import app.batch.ScanUtils;
import app.browse.SwitchedUnitAction;
import codec.CopyBlocked;
import codec.CopyFailed;
import app.document3.CopySuccess;
import codec.EmptyMarker;
import codec.Encrypted;
import app.document3.FallbackResult;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import codec.ImageOnly;
import app.document3.NumberParser;
import app.document3.OutputTooLarge;
import app.document3.ParseFailure;
import codec.ParseResult;
import app.document3.PdfEncryption;
import app.document3.PdfRepairer;
import codec.PdfScan;
import app.document3.PdfUtils;
import app.document3.Placeholder2;
import app.document3.RawData2;
import codec.ReadFailed;
import codec.ReadFailedException;
import codec.ReadTooLarge;
import codec.ReadUnavailable;
import codec.ReadUnavailableException;
import codec.RecreateResult;
import app.document3.SuccessBytes;
import app.document3.SuccessResult;
import app.document3.TooManyPages;
import codec.Unreadable;
import app.inspect.CleanSkip;
import app.inspect.FileTooLargeException;
import app.inspect.FindingCategory;
import app.inspect.OfficeCleaner;
import app.ui5.ScreenPreviewLambda;
import app.ui5.ToolbarActionLambda;
import np.NPFog;
import app.viewer3.Button;
import app.viewer3.ContentLambda;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class CleanCopy {

    /**
     * Holds twenty pairs from lowercase file extension to MIME type, read as a Map when an office
     * copy is written. Lookups are case-sensitive, so a key such as "DOCX" finds nothing and ends
     * as application/octet-stream.
     */
    public static final Object mimeTypes = ld.b0_2.A0(
            new kotlin.Pair("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            new kotlin.Pair("docm", "application/vnd.ms-word.document.macroEnabled.12"),
            new kotlin.Pair("dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template"),
            new kotlin.Pair("dotm", "application/vnd.ms-word.template.macroEnabled.12"),
            new kotlin.Pair("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            new kotlin.Pair("xlsm", "application/vnd.ms-excel.sheet.macroEnabled.12"),
            new kotlin.Pair("xltx", "application/vnd.openxmlformats-officedocument.spreadsheetml.template"),
            new kotlin.Pair("xltm", "application/vnd.ms-excel.template.macroEnabled.12"),
            new kotlin.Pair("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
            new kotlin.Pair("pptm", "application/vnd.ms-powerpoint.presentation.macroEnabled.12"),
            new kotlin.Pair("ppsx", "application/vnd.openxmlformats-officedocument.presentationml.slideshow"),
            new kotlin.Pair("ppsm", "application/vnd.ms-powerpoint.slideshow.macroEnabled.12"),
            new kotlin.Pair("potx", "application/vnd.openxmlformats-officedocument.presentationml.template"),
            new kotlin.Pair("potm", "application/vnd.ms-powerpoint.template.macroEnabled.12"),
            new kotlin.Pair("odt", "application/vnd.oasis.opendocument.text"),
            new kotlin.Pair("ott", "application/vnd.oasis.opendocument.text-template"),
            new kotlin.Pair("ods", "application/vnd.oasis.opendocument.spreadsheet"),
            new kotlin.Pair("ots", "application/vnd.oasis.opendocument.spreadsheet-template"),
            new kotlin.Pair("odp", "application/vnd.oasis.opendocument.presentation"),
            new kotlin.Pair("otp", "application/vnd.oasis.opendocument.presentation-template")
    );

    /**
     * Draws the clean-copy dialog for fileName. report may be null, and then nothing is
     * pre-selected and saving stays disabled. onDismiss, onShare and onSave are handed to the
     * dialog's buttons together with the current selection and the canSave flag.
     */
    public static final void showDialog(
            final String fileName,
            final CleanCopyReport report,
            final boolean includeUnchecked,
            final kotlin.jvm.functions.Function0 onDismiss,
            final kotlin.jvm.functions.Function1 onShare,
            final kotlin.jvm.functions.Function1 onSave,
            androidx.compose.runtime.Composer composer,
            int changed
    ) {
        ae.l_2.g(fileName, "fileName");
        ae.l_2.g(onDismiss, "onDismiss");
        ae.l_2.g(onShare, "onShare");
        ae.l_2.g(onSave, "onSave");
        // The restart group lets Compose rerun only this function when its inputs change; it must
        // be closed by the endRestartGroup call at the end on every path.
        composer.startRestartGroup(1988961408);
        // Each argument gets a three-bit slot starting at bit 1. The lower value (2, 16, 128,
        // 1024, 8192, 65536) marks it unchanged and the higher value (4, 32, 256, 2048, 16384,
        // 131072) marks it changed since the last composition.
        int dirty = changed |
                 (composer.changed(fileName) ? 4 : 2) |
                 (composer.changedInstance(report) ? 32 : 16) |
                 (composer.changed(includeUnchecked) ? 256 : 128) |
                 (composer.changedInstance(onDismiss) ? 2048 : 1024) |
                 (composer.changedInstance(onShare) ? 16384 : 8192) |
                 (composer.changedInstance(onSave) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, the pattern where all six arguments are marked
        // unchanged. The body runs when any slot differs from that or bit 0 is set; otherwise the
        // previous output is reused.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Object nextSlot;
            boolean changed2 = composer.changed(report);
            nextSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The selection is rebuilt only when report changes or nothing has been remembered
            // yet. A new report therefore resets any ticks the user made on the previous one.
            if (changed2 || nextSlot == empty) {
                Set initialKeys;
                // Initial selection is the key of each row whose selectable flag is set. For
                // example, rows A(selectable), B(not) and C(selectable) start with keys {A, C}.
                if (report != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object element : (Iterable) report.rows) {
                        if (((CleanCopyRow) element).selectable) {
                            arrayList.add(element);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(ld.p_2.y0(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((CleanCopyRow) it.next()).key);
                    }
                    initialKeys = ld.o_2.a2(arrayList2);
                } else {
                    initialKeys = ld.x_2.h;
                }
                nextSlot = f1.t_2.F(initialKeys);
                composer.updateRememberedValue(nextSlot);
            }
            androidx.compose.runtime.MutableState selectedKeys = (androidx.compose.runtime.MutableState) nextSlot;
            // Saving needs a report with no error and no pending includeUnchecked state. It also
            // needs either a report that is alwaysCleanable or at least one selected key. With
            // report.alwaysCleanable false and the user unticking every row, canSave becomes
            // false.
            boolean canSave = report != null && report.error == null
                    && (report.alwaysCleanable || !((Collection) selectedKeys.getValue()).isEmpty())
                    && !includeUnchecked;
            nextSlot = composer.rememberedValue();
            // The dismiss action is rebuilt when includeUnchecked (slot mask 0x380, changed value
            // 256) or onDismiss (mask 0x1C00, changed value 2048) changed, or on first
            // composition. The non-short-circuit | evaluates both tests.
            boolean invalid = (
                            ((dirty & 0x380) == 256) |
                                    ((dirty & 0x1C00) == 2048)
                    ) || nextSlot == empty;
            if (invalid) {
                nextSlot = new ConditionalAction(includeUnchecked, onDismiss, 6);
                composer.updateRememberedValue(nextSlot);
            }
            // The remembered ConditionalAction goes in as the first Function0. The two content
            // lambdas capture selectedKeys, so ticking a row in the body updates the same state
            // that the button lambda reads for saving.
            b1.a0_2.a(
                    (kotlin.jvm.functions.Function0) nextSlot,
                    p1.l_2.d(-210185416, new ComposeLambda(onDismiss, includeUnchecked, onSave, selectedKeys, canSave, onShare), composer),
                    null,
                    CertificateViewer.dismissButton,
                    null,
                    CertificateViewer.title,
                    p1.l_2.d(714447955, new LambdaBody(report, fileName, selectedKeys, 1), composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1772592,
                    0,
                    16276
            );
        } else {
            composer.skipToGroupEnd();
        }
        // When Compose needs to redraw this scope on its own, it calls back with the original
        // arguments and the original changed bits, not the computed dirty value.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new b1.e9_2(
                    fileName,
                    report,
                    includeUnchecked,
                    onDismiss,
                    onShare,
                    onSave,
                    changed
            ));
        }
    }

    /**
     * Draws one finding row. If blocked is set, an icon is drawn instead of a checkbox; if
     * row.selectable is false, a second icon is drawn. Only unblocked selectable rows get a
     * checkbox that reports through onToggle.
     */
    public static final void showResultDetails(
            final CleanCopyRow row,
            final boolean blocked,
            final boolean selected,
            final kotlin.jvm.functions.Function1 onToggle,
            androidx.compose.runtime.Composer composer,
            int changed
    ) {
        boolean selectable = row.selectable;
        composer.startRestartGroup(-497700191);
        // Four argument slots. 1170 below is 2+16+128+1024, meaning row, blocked, selected and
        // onToggle are all unchanged.
        int changed1 = changed |
                (composer.changedInstance(row) ? 4 : 2) |
                (composer.changed(blocked) ? 32 : 16) |
                (composer.changed(selected) ? 256 : 128) |
                (composer.changedInstance(onToggle) ? 2048 : 1024);
        if (composer.shouldExecute((changed1 & 0x493) != 1170, changed1 & 1)) {
            androidx.compose.ui.Alignment.Vertical alignment2 = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier modifier2 = y.n2_2.e(modifier, 1.0f);
            float spacing = 4;
            androidx.compose.ui.Modifier padded = y.x1_2.y(modifier2, 0.0f, spacing, 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, alignment2, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, padded);
            v2.g_2 factory = v2.h_2.b;
            // Creates the node on first insertion and reuses it afterwards. The setters that
            // follow then push the measure policy, composition locals, key hash and modifier into
            // it, and their order must match for both branches.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v2.f_2 composeSetter = v2.h_2.f;
            f1.t_2.R(composer, measurePolicy, composeSetter);
            v2.f_2 composeSetter2 = v2.h_2.e;
            f1.t_2.R(composer, currentLocals, composeSetter2);
            v2.f_2 composeSetter3 = v2.h_2.g;
            f1.t_2.R(composer, Integer.valueOf(compositeKeyHash), composeSetter3);
            v2.e_2 composeSetterNoArg = v2.h_2.h;
            f1.t_2.N(composer, composeSetterNoArg);
            v2.f_2 composeSetter4 = v2.h_2.d;
            f1.t_2.R(composer, materialized, composeSetter4);
            // Each branch opens a replace group with its own key, so switching between checkbox
            // and icon replaces the slot contents instead of reusing mismatched state.
            if (!blocked && selectable) {
                composer.startReplaceGroup(-1812489947);
                androidx.compose.ui.Modifier checkboxModifier = y.n2_2.o(modifier, 40);
                // Shifting changed1 right by 6 moves the change bits of selected and onToggle into
                // the first two argument slots of the checkbox call, so it can skip work when
                // neither changed.
                b1.e1_2.a(selected, onToggle, checkboxModifier, false, null, composer, ((changed1 >> 6) & 112) | (((changed1 >> 6) & 14) | 0x180), 56);
                composer.endReplaceGroup();
            } else {
                if (blocked) {
                    composer.startReplaceGroup(-352432033);
                    b1.m3_2.b(z0.b_2.a(), null, y.n2_2.o(y.x1_2.A(modifier, 0.0f, 2, 0.0f, 0.0f, 13), 20), ((b1.z1_2) composer.consume(b1.b2_2.a)).a, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-352159171);
                    b1.m3_2.b(md.e_2.s(), null, y.n2_2.o(y.x1_2.A(modifier, 0.0f, 2, 0.0f, 0.0f, 13), 20), ((b1.z1_2) composer.consume(b1.b2_2.a)).s, composer, 432, 0);
                    composer.endReplaceGroup();
                }
            }
            // The gap after the leading element depends on what was drawn: 10 after either icon,
            // spacing (4) after a checkbox.
            y.x1_2.i(composer, y.n2_2.s(modifier, (blocked || !selectable) ? 10 : spacing));
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 rowScopeWeight = new y.p1_2(1.0f, true);
            // Opens the weighted inner column that holds the texts. It needs its own node, closed
            // by the second endNode below.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer, rowScopeWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy2, composeSetter);
            f1.t_2.R(composer, currentLocals2, composeSetter2);
            pb.g8_2.l(compositeKeyHash2, composer, composeSetter3, composer, composeSetterNoArg);
            f1.t_2.R(composer, materialized2, composeSetter4);
            // Section text is drawn first, then the title in medium weight, then one line per
            // detail.
            Button.text(row.section, null, c2.v_2.c(0.72f, ((b1.z1_2) composer.consume(b1.b2_2.a)).s), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).o, composer, 0, 0, 65530);
            Button.text(row.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).k, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            composer.startReplaceGroup(-123375795);
            // Details are wrapped in one group so a change in their count doesn't shift the groups
            // that follow. Each detail is drawn with a "• " prefix, so "Macros found" shows as "•
            // Macros found".
            Iterator details = row.details.iterator();
            while (details.hasNext()) {
                String detail = (String) details.next();
                Button.text(q.w_2.j("• ", detail), null, ((b1.z1_2) composer.consume(b1.b2_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).l, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // The empty group on the null path keeps the group structure present in both cases, so
            // a note appearing later is an insertion rather than a mismatch.
            String str = row.note;
            if (str != null) {
                composer.startReplaceGroup(470582641);
                Button.text(str, y.x1_2.A(modifier, 0.0f, 2, 0.0f, 0.0f, 13), c2.v_2.c(0.78f, ((b1.z1_2) composer.consume(b1.b2_2.a)).s), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).l, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(470582640);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner column and the second closes the outer row opened
            // earlier.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarActionLambda(row, blocked, selected, onToggle, changed, 2));
        }
    }

    /**
     * Shows message inside a full-width card with rounded corners of size 12. warning switches
     * both container and content colours to a second pair taken from the same theme source.
     */
    public static final void showCaption(
            final String message,
            boolean warning,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults
    ) {
        composer.startRestartGroup(1833953308);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        // Bit 2 of defaults means the caller omitted warning. The slot is then forced to 0x30, and
        // the value is replaced by false inside the body.
        int warningDefault = defaults & 2;
        if (warningDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(warning) ? 32 : 16;
        }
        // 18 is 2+16, both slots unchanged. A call with an omitted warning forces slot bits 0x30,
        // so the masked value is never 18 and the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (warningDefault != 0) {
                warning = false;
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(12);
            long containerColor;
            if (warning) {
                composer.startReplaceGroup(-975829946);
                containerColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).y;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-975759762);
                containerColor = c2.v_2.c(0.46f, ((b1.z1_2) composer.consume(b1.b2_2.a)).h);
                composer.endReplaceGroup();
            }
            long contentColor;
            if (warning) {
                composer.startReplaceGroup(-975637436);
                contentColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).z;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-975565888);
                contentColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).i;
                composer.endReplaceGroup();
            }
            b1.ea_2.a(
                    y.n2_2.e(v1.o_2.h, 1.0f),
                    shape,
                    containerColor,
                    contentColor,
                    0.0f,
                    0.0f,
                    null,
                    p1.l_2.d(1170033335, new ContentLambda(message, 8), composer),
                    composer,
                    12582918,
                    112
            );
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts are given the raw changed and defaults values plus the current warning, so
            // an omitted warning keeps being treated as omitted.
            endRestartGroup.updateScope(new ScreenPreviewLambda(changed, defaults, 2, message, warning));
        }
    }

    /**
     * Creates a cleaned copy of the file: PDFs are rewritten or have their pages recreated,
     * office files have the selected categories removed.
     */
    public static final ExportRequest createCleanCopy(final Context context, final File file, String fileName, FileKind2 fileKind, Set selectedKeys, SwitchedUnitAction requestStream) {
        // Returns an ExportRequest describing the written copy, or throws. Failures come out as
        // IllegalStateException with a user-facing message, ReadFailedException or
        // ReadUnavailableException, or exceptions raised by the cleaners and parsers. selectedKeys
        // is used only for office files.
        ae.l_2.g(context, "context");
        ae.l_2.g(fileName, "fileName");
        ae.l_2.g(selectedKeys, "selectedKeys");
        // extension becomes the fallback suffix for the output file. PDFs use pdf. For other kinds
        // it stays bin unless sourceExt, derived from fileName and lowercased with Locale.ROOT,
        // passes the q1 check.
        String extension;
        if (fileKind == FileKind2.Pdf) {
            extension = "pdf";
        } else {
            extension = "bin";
            String sourceExt = ie.m_2.X1(fileName, '.', "bin").toLowerCase(Locale.ROOT);
            ae.l_2.f(sourceExt, "toLowerCase(...)");
            if (!ie.m_2.q1(sourceExt)) {
                extension = sourceExt;
            }
        }
        if (fileKind == FileKind2.Pdf) {
            String suggestedName = ScanUtils.buildOutputName(fileName, "-clean", "pdf", "Output");
            // bytesRef.h keeps the array read from disk, so processPdfCopy can tell by identity
            // whether fallback bytes are just the original input.
            ae.x_2 bytesRef = new ae.x_2(0);
            // The file is only read into memory up to a share of the heap, at most 64 MB.
            long cap = w7.u_2.C(Runtime.getRuntime().maxMemory() / 5, 8388608L, 209715200L);
            // Math.min guarantees the read limit never exceeds 67108864 bytes, whatever cap comes
            // to. A file above the limit yields ReadTooLarge instead of bytes.
            Object read = NumberParser.readUpTo(Math.min(cap, 67108864L), file);
            if (read instanceof SuccessResult) {
                byte[] bytes = ((SuccessResult) read).bytes;
                bytesRef.h = bytes;
                PdfScan version = NumberParser.scan(bytes);
                String blockingReason = version.blockingReason;
                Object outcome;
                // A blocking reason from the scan stops the rewrite. The original bytes are
                // offered as fallback only when the file isn't standard-encrypted; with a null
                // fallback the method later throws using the blocking reason as the message.
                if (blockingReason != null) {
                    outcome = new CopyBlocked(blockingReason, !PdfEncryption.isStandardEncrypted(bytes) ? bytes : null);
                } else {
                    // A null result from rebuildPdf means the structure couldn't be rewritten. The
                    // original bytes are then used for page recreation.
                    byte[] rebuilt = PdfRepairer.rebuildPdf(bytes);
                    if (rebuilt == null) {
                        outcome = new CopyBlocked("This PDF's internal structure couldn't be rewritten safely.", bytes);
                    } else {
                        // Parsing the rebuilt bytes is the first attempt. Only its failure leads
                        // to the cross-reference rebuild below.
                        ParseResult parsed = NumberParser.parse(rebuilt);
                        if (parsed instanceof SuccessBytes) {
                            outcome = NumberParser.toOutcome(((SuccessBytes) parsed).bytes, version);
                        } else {
                            byte[] repaired = null;
                            // CancellationException and Error are rethrown so cancellation and
                            // fatal errors still propagate. Any other exception from rebuildXref
                            // is swallowed, leaving repaired null, which falls through to the
                            // first parse failure.
                            try {
                                repaired = PdfUtils.INSTANCE.rebuildXref(rebuilt);
                            } catch (CancellationException e2) {
                                throw e2;
                            } catch (Error e) {
                                throw e;
                            } catch (Exception ignored) {
                            }
                            // A second parse is tried only when rebuildXref produced different
                            // bytes. Identical output could not parse differently, so the first
                            // failure's reason and visiblePageSource are kept.
                            if (repaired != null && !Arrays.equals(repaired, rebuilt)) {
                                ParseResult reparsed = NumberParser.parse(repaired);
                                if (reparsed instanceof SuccessBytes) {
                                    outcome = NumberParser.toOutcome(((SuccessBytes) reparsed).bytes, version);
                                } else {
                                    if (!(reparsed instanceof ParseFailure)) {
                                        throw new b3.e_2(0);
                                    }

                                    String message = ((ParseFailure) reparsed).reason;
                                    outcome = new CopyBlocked(message, ((ParseFailure) reparsed).visiblePageSource);
                                }
                            } else {
                                String message = ((ParseFailure) parsed).reason;
                                outcome = new CopyBlocked(message, ((ParseFailure) parsed).visiblePageSource);
                            }
                        }
                    }
                }
                // RawData2 means the rewritten bytes are ready. They are written first and then
                // checked with canRenderPdf, and a copy that fails the check is deleted and
                // replaced by a page recreation from the original file.
                if (outcome instanceof RawData2) {
                    ExportRequest bytesResult = writeCopy(context, extension, suggestedName, "application/pdf", ((RawData2) outcome).data);
                    File written = bytesResult.file;
                    if (!HeaderParser.canRenderPdf(written, requestStream)) {
                        written.delete();
                        bytesResult = processPdfCopy(bytesRef, file, requestStream, suggestedName, context, null);
                    }
                    return bytesResult;
                } else if (outcome instanceof CopyBlocked) {
                    byte[] fallbackBytes = ((CopyBlocked) outcome).fallbackBytes;
                    if (fallbackBytes == null) {
                        throw new IllegalStateException(((CopyBlocked) outcome).message.toString());
                    }
                    return processPdfCopy(bytesRef, file, requestStream, suggestedName, context, fallbackBytes);
                } else {
                    throw new b3.e_2(0);
                }
            } else if (read.equals(ReadTooLarge.INSTANCE)) {
                return processPdfCopy(bytesRef, file, requestStream, suggestedName, context, null);
            } else if (read.equals(ReadFailed.INSTANCE)) {
                throw new ReadFailedException();
            } else if (read.equals(ReadUnavailable.INSTANCE)) {
                throw new ReadUnavailableException();
            }
            throw new b3.e_2(0);
        } else {
            // Only keys that R0 accepts against the "office:" string count. The D1 predicate must
            // equal a FindingCategory name() exactly; other keys are dropped silently. If no
            // selected key yields a category, the copy is refused.
            ArrayList categories = new ArrayList();
            Iterator selected = ((Iterable) selectedKeys).iterator();
            while (selected.hasNext()) {
                String key = (String) selected.next();
                String predicate = ie.m_2.D1("office:", key);
                if (!ie.t_2.R0(key, "office:", false)) {
                    predicate = null;
                }
                FindingCategory category = null;
                // Linear search over FindingCategory.ENTRIES. obj ends null when no name matches,
                // and the outer loop runs once and exists only to break out with the found value.
                if (predicate != null) {
                    sd.b_2 entries = FindingCategory.ENTRIES;
                    he.z_2 iterator = a0.t_2.l(entries, entries);
                    while (true) {
                        Object obj = null;
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }

                            obj = iterator.next();
                            if (!ae.l_2.c(((FindingCategory) obj).name(), predicate)) {
                                continue;
                            }
                            break;
                        }

                        category = (FindingCategory) obj;
                        break;
                    }

                }
                if (category != null) {
                    categories.add(category);
                }
            }
            // categories2 is what the cleaner receives. Emptiness is checked after matching, so a
            // selection made only of non-office keys still ends in "Nothing selected to remove."
            Set categories2 = ld.o_2.a2(categories);
            if (categories2.isEmpty()) {
                throw new IllegalStateException("Nothing selected to remove.");
            } else {

                // Office files use a smaller heap share (one eighth) and an upper bound of
                // 67108864 bytes. The same cap is checked against the file length, passed to
                // OfficeCleaner and shown in the error text.
                long cap = w7.u_2.C(Runtime.getRuntime().maxMemory() / 8, 8388608L, 67108864L);

                Object obj = context.getString(NPFog.d(2143492332), pb.r8_2.k(cap, null, 6));
                ae.l_2.f(obj, "getString(...)");

                // This early size check avoids starting the cleaner on a file already known to
                // exceed cap. FileTooLargeException from inside the cleaner produces the same
                // message.
                if (file.length() > cap) {
                    throw new IllegalStateException(obj.toString());
                }

                b1.b0_2 cleaned;

                // Only FileTooLargeException is translated; every other exception from
                // OfficeCleaner.clean propagates unchanged.
                try {
                    cleaned = OfficeCleaner.clean(file, fileName, categories2, cap);
                } catch (Exception e) {
                    if (e instanceof FileTooLargeException) {
                        throw new IllegalStateException(obj.toString());
                    }
                    throw e;
                }

                // A null result from the cleaner means the type has no cleaner, and it is reported
                // as unsupported.
                if (cleaned == null) {
                    throw new IllegalStateException("This file type isn't supported for a clean copy.");
                } else {

                    ArrayList skips = (ArrayList) cleaned.k;
                    // An empty cleaned.j alongside recorded skips means no change was made. The
                    // reason of the CleanSkip picked from skips becomes the error; empty j with no
                    // skips still goes on to write the bytes.
                    if (((ArrayList) cleaned.j).isEmpty() && !skips.isEmpty()) {
                        throw new IllegalStateException(((CleanSkip) ld.o_2.Z0(skips)).reason.toString());
                    } else {

                        // cleaned.l may override the output extension. Without it the name's own
                        // extension, lowercased, is used so the mimeTypes lookup matches.
                        String cleanedExt = (String) cleaned.l;

                        if (cleanedExt == null) {
                            cleanedExt = ie.m_2.X1(fileName, '.', "").toLowerCase(Locale.ROOT);
                            ae.l_2.f(cleanedExt, "toLowerCase(...)");
                        }

                        byte[] bytes = (byte[]) cleaned.i;
                        // Both the suggested name and the MIME type come from cleanedExt. For
                        // example, cleanedExt "xlsm" gives
                        // "application/vnd.ms-excel.sheet.macroEnabled.12", while an extension
                        // missing from the map such as "rtf" gives application/octet-stream.
                        String suggestedName = ScanUtils.buildOutputName(fileName, "-clean", cleanedExt, "Output");
                        String cleanedMime = (String) ((Map) mimeTypes).get(cleanedExt);

                        if (cleanedMime == null) {
                            cleanedMime = "application/octet-stream";
                        }

                        // extension from the start of the method is passed as originalExt, so the
                        // temp file still gets a suffix if suggestedName yields none.
                        return writeCopy(context, extension, suggestedName, cleanedMime, bytes);
                    }
                }
            }
        }
    }

    /**
     * Returns a new empty file in the clean-copy-results cache folder. Each call first deletes
     * entries whose lastModified is more than 86400000 ms old, so copies persist until some later
     * call runs after that age.
     */
    public static final File createCopyFile(Context context, String str) {
        File copiesDir = new File(context.getCacheDir(), "clean-copy-results");
        // The directory is created on demand. If it is missing and mkdirs fails, the method stops
        // before touching any files.
        if (!copiesDir.isDirectory() && !copiesDir.mkdirs()) {
            String string = context.getString(R.string.viewer_prepare_clean_failed);
            ae.l_2.f(string, "getString(...)");
            throw new IllegalStateException(string.toString());
        }
        // Remove copies older than a day.
        long oldestCopyMs = System.currentTimeMillis() - 86400000L;
        // listFiles returns null when the directory can't be listed, and the purge is then skipped
        // without error. Failed deletes are ignored.
        File[] files = copiesDir.listFiles();
        if (files != null) {

            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() < oldestCopyMs) {
                    arrayList.add(files[i]);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
        try {
            // The suffix is "." plus str, or ".bin" when q1 rejects str. For example, str "docx"
            // yields a name like clean-copy-<random>.docx.
            File createTempFile = File.createTempFile("clean-copy-", "." + (ie.m_2.q1(str) ? "bin" : str), copiesDir);
            ae.l_2.d(createTempFile);
            return createTempFile;
        } catch (Exception e) {
            String string2 = context.getString(R.string.viewer_prepare_clean_failed);
            ae.l_2.f(string2, "getString(...)");
            throw new IllegalStateException(string2.toString());
        }
    }

    /**
     * Writes sanitizedBytes to a fresh cache file and labels the result with
     * LayoutChange.Structural. The file suffix comes from suggestedName, with originalExt as the
     * argument X1 falls back on.
     */
    public static ExportRequest writeCopy(Context context, String originalExt, String suggestedName, String mimeType, byte[] sanitizedBytes) {
        File result = createCopyFile(context, ie.m_2.X1(suggestedName, '.', originalExt));
        try {
            // The 8192-byte buffer batches writes. close must run to flush it, which is why the
            // file only counts as written after close returns.
            FileOutputStream out = new FileOutputStream(result);
            BufferedOutputStream c = new BufferedOutputStream(out, 8192);
            try {
                c.write(sanitizedBytes);
            } catch (Throwable th) {
                pb.jb_2.d(c, th);
                throw th;
            }
            c.close();
            return new ExportRequest(result, suggestedName, mimeType, LayoutChange.Structural);
        } catch (Exception e) {
            result.delete();
            throw new IllegalStateException(context.getString(NPFog.d(2143489563)), e);
        }
    }

    /**
     * Recreates visible pages into a new cache file through HeaderParser.createCleanCopy. The
     * source is bytes when they differ from the array held in bytesRef.h, and tempFile otherwise.
     * A successful result is labelled VisiblePagesRecreated; any FallbackResult is turned into an
     * IllegalStateException whose message depends on the reason.
     */
    public static final ExportRequest processPdfCopy(ae.x_2 bytesRef, File tempFile, SwitchedUnitAction requestStream, String suggestedName, Context context, byte[] bytes) {
        File tempFix = null;
        // Identity comparison: fallback bytes that are the same array as the original read need no
        // temp copy, because tempFile already holds them on disk.
        if (bytes != null && bytes != bytesRef.h) {
            try {
                File tempBaseDir = context.getCacheDir();
                File workDir = new File(tempBaseDir, "clean-copy-work");
                workDir.mkdirs();
                tempFix = File.createTempFile("clean-copy-", ".pdf", workDir);
                ae.l_2.d(tempFix);
                wd.j_2.Y0(tempFix, bytes);
            } catch (Exception e) {
                if (tempFix != null) {
                    tempFix.delete();
                }
                tempFix = null;
            }
        }
        // If writing the temp PDF failed, tempFix is null and recreation silently uses the
        // original file instead.
        File outputFile = createCopyFile(context, "pdf");
        RecreateResult result;
        try {
            result = HeaderParser.createCleanCopy(tempFix != null ? tempFix : tempFile, outputFile, requestStream);
            Unreadable unreadable = Unreadable.INSTANCE;
            // When the repaired temp copy proves Unreadable, the original file gets a second
            // attempt. That attempt runs only if requestStream.a() yields true and reuses the same
            // outputFile.
            if (tempFix != null && (result instanceof FallbackResult) && ((FallbackResult) result).reason.equals(unreadable)) {
                if (((Boolean) requestStream.a()).booleanValue()) {
                    result = HeaderParser.createCleanCopy(tempFile, outputFile, requestStream);
                }
            }
        } catch (Throwable th) {
            if (tempFix != null) {
                tempFix.delete();
            }
            throw th;
        }
        if (tempFix != null) {
            tempFix.delete();
        }
        // The returned file is the one inside the CopySuccess result, not necessarily outputFile.
        if (result instanceof CopySuccess) {
            return new ExportRequest(((CopySuccess) result).copy.file, suggestedName, "application/pdf", LayoutChange.VisiblePagesRecreated);
        }
        if (!(result instanceof FallbackResult)) {
            throw new b3.e_2(0);
        }
        // The unused output file is deleted before any error is thrown, so failed recreations
        // leave nothing in clean-copy-results.
        outputFile.delete();
        Placeholder2 reason = ((FallbackResult) result).reason;
        if (reason.equals(Encrypted.INSTANCE)) {
            String string = context.getString(NPFog.d(2143488163));
            ae.l_2.f(string, "getString(...)");
            CharSequence message = string;
            throw new IllegalStateException(message.toString());
        }
        if (reason.equals(Unreadable.INSTANCE)) {
            String string2 = context.getString(NPFog.d(2143488167));
            ae.l_2.f(string2, "getString(...)");
            CharSequence message2 = string2;
            throw new IllegalStateException(message2.toString());
        }
        if (reason.equals(ImageOnly.INSTANCE)) {
            String string3 = context.getString(NPFog.d(2143488173));
            ae.l_2.f(string3, "getString(...)");
            CharSequence message3 = string3;
            throw new IllegalStateException(message3.toString());
        }
        // The page limit in the message is the fixed count 400, used both to pick the plural form
        // and as its argument.
        if (reason instanceof TooManyPages) {
            Resources resources = context.getResources();
            String string4 = resources.getQuantityString(R.plurals.viewer_clean_copy_page_limit, 400, Integer.valueOf(400));
            ae.l_2.f(string4, "getQuantityString(...)");
            CharSequence message4 = string4;
            throw new IllegalStateException(message4.toString());
        }
        // The size limit in the message comes from the reason itself, so it matches the limit that
        // was actually hit.
        if (reason instanceof OutputTooLarge) {
            String string5 = context.getString(NPFog.d(2143488172), pb.r8_2.k(((OutputTooLarge) reason).limitBytes, null, 6));
            ae.l_2.f(string5, "getString(...)");
            CharSequence message5 = string5;
            throw new IllegalStateException(message5.toString());
        }
        if (!reason.equals(CopyFailed.INSTANCE)) {
            throw new b3.e_2(0);
        }
        String string6 = context.getString(NPFog.d(2143488160));
        ae.l_2.f(string6, "getString(...)");
        CharSequence message6 = string6;
        throw new IllegalStateException(message6.toString());
    }

}
