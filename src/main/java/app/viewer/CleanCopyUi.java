/*
 * Builds the clean-copy dialog in Compose and produces the cleaned file that the dialog's actions
 * hand on. The dialog keeps a remembered set of selected row keys, taken at first from the report
 * rows flagged as selected, and uses it to decide whether copying is allowed. createCleanCopy
 * splits by file kind. PDFs go through inspection and structural sanitizing, and fall back to page
 * recreation in runCleanPdf when that is refused or the output won't render. Office and ODF files
 * go through OfficeSanitizer with the categories named by "office:" keys. Both paths write into a
 * cache folder through writeResultFile and createTempCopyFile and return an OutputSpec, and
 * failures surface as IllegalStateException carrying a user-facing message.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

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

import app.docs2.AppUtilsKt;
import app.document.DocumentUtils;
import app.document2.ArchiveParser;
import app.document2.ByteArrayResult;
import app.document2.CallbackMarker;
import app.document2.CorruptReason;
import app.document2.DocumentUtils2;
import app.document2.EncryptedReason;
import app.document2.Failure2;
import app.document2.FailureRefusal;
import app.document2.Fb2Listener;
import app.document2.FileKind2;
import app.document2.InvalidStateException;
import app.document2.InvalidStateException2;
import app.document2.Inspection2;
import app.document2.Marker11;
import app.document2.ObjectStreamScanner;
import app.document2.OutputTooLarge;
import app.document2.PageLimitExceeded;
import app.document2.PageLimitReason;
import app.document2.PdfCrypto;
import app.document2.PdfObjectParser;
import app.document2.RawBytes;
import app.document2.ReadEmpty;
import app.document2.ReadTooLarge;
import app.document2.ReadUnsupported;
import app.document2.RejectedData;
import app.document2.Result;
import app.document2.Success;
import app.document2.SuccessResult;
import app.document2.UnknownReason;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office3.CleanCategory;
import app.office3.CleanLimitException;
import app.office3.CleanSkip;
import app.office3.OfficeSanitizer;
import app.scan2.ScanLimits;
import app.ui.AppSettings;
import app.ui.ComposeLambda2;
import app.ui.ContentColorKey;
import app.ui.IconView;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Scaffold;
import app.ui.ToggleSwitch;
import app.ui.Typography;
import app.vector.ContextException;
import app.viewer3.StepRunnable;
import app.viewer3.ViewerUiKt;
import billing2.Helpers;
import checks.Preconditions;
import color.Color2;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptySet;
import constants.MapUtils;
import docx.model.ShapeHelpers;
import enums.ScriptSet;
import files.FileExtensions;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom.ObjectRef;
import iteration.ScriptIterator;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import np.NPFog;
import odf.Holder;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.RoundedCorners;
import androidx.compose.ui.graphics.Shape;
import text.TextStyle2;
import text2.HashUtils;
import text3.StringMatching;
import text3.StringUtils;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only static members: the dialog composables, the copy pipeline and their file helpers.
 */
public abstract class CleanCopyUi {
    /**
     * Maps a lowercase extension to the MIME type given with an Office or ODF result. Only the
     * Office path reads it, and it reads it by exact key, so an extension with different case or
     * one not listed falls back to application/octet-stream.
     */
    public static final Object MIME_TYPES = MapUtils.mapOf(
            new Pair("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            new Pair("docm", "application/vnd.ms-word.document.macroEnabled.12"),
            new Pair("dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template"),
            new Pair("dotm", "application/vnd.ms-word.template.macroEnabled.12"),
            new Pair("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            new Pair("xlsm", "application/vnd.ms-excel.sheet.macroEnabled.12"),
            new Pair("xltx", "application/vnd.openxmlformats-officedocument.spreadsheetml.template"),
            new Pair("xltm", "application/vnd.ms-excel.template.macroEnabled.12"),
            new Pair("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
            new Pair("pptm", "application/vnd.ms-powerpoint.presentation.macroEnabled.12"),
            new Pair("ppsx", "application/vnd.openxmlformats-officedocument.presentationml.slideshow"),
            new Pair("ppsm", "application/vnd.ms-powerpoint.slideshow.macroEnabled.12"),
            new Pair("potx", "application/vnd.openxmlformats-officedocument.presentationml.template"),
            new Pair("potm", "application/vnd.ms-powerpoint.template.macroEnabled.12"),
            new Pair("odt", "application/vnd.oasis.opendocument.text"),
            new Pair("ott", "application/vnd.oasis.opendocument.text-template"),
            new Pair("ods", "application/vnd.oasis.opendocument.spreadsheet"),
            new Pair("ots", "application/vnd.oasis.opendocument.spreadsheet-template"),
            new Pair("odp", "application/vnd.oasis.opendocument.presentation"),
            new Pair("otp", "application/vnd.oasis.opendocument.presentation-template")
    );

    /**
     * Draws the dialog through RibbonSpacer.render, passing a guarded dismiss action, the action
     * area and the body content. The body is built from report, fileName and the selection state.
     * report may be null, and then nothing can be copied.
     */
    public static final void CleanCopyDialog(String fileName, CleanCopyReport report, boolean busy, Function0 onDismiss, Function1 onShare, Function1 onSave, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer.startRestartGroup(1988961408);
        // Packs one changed-or-same bit pair per parameter into the caller's flags, three bits per
        // parameter, starting at bit 2 for fileName and ending at bit 17 for onSave.
        int flags = i | ((composer.changed(fileName) ? 4 : 2)
                | (composer.changedInstance(report) ? 32 : 16)
                | (composer.changed(busy) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onShare) ? 16384 : 8192)
                | (composer.changedInstance(onSave) ? 131072 : 65536));
        // The body is skipped only when every parameter's bits read as unchanged and the low bit
        // is clear. Mask 74899 keeps the low bit and the middle bit of each parameter's group.
        if (composer.shouldExecute((flags & 74899) != 74898, flags & 1)) {
            // The selection set is recomputed only when report changes or when nothing is stored
            // yet. User toggles therefore survive recomposition until a new report arrives.
            boolean changed = composer.changed(report);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.EMPTY;
            if (changed || rememberedValue == emptyMarker) {
                // Keys of the rows that start out selected.
                Set set = EmptySet.INSTANCE;
                // With a null report the selection stays empty.
                if (report != null) {
                    Iterable iterable = (Iterable) report.rows;
                    Collection destination = new ArrayList();
                    for (Object element : iterable) {
                        if (((ComparatorFunction) element).selected) {
                            destination.add(element);
                        }
                    }
                    // Keeps only the keys of rows flagged selected. For example, rows a
                    // (selected), b (not) and c (selected) give the set {a, c}, and duplicate keys
                    // collapse in toSet.
                    Iterable iterable2 = (Iterable) destination;
                    Collection destination2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(destination, 10));
                    Iterator iterator = iterable2.iterator();
                    while (iterator.hasNext()) {
                        destination2.add(((ComparatorFunction) iterator.next()).key);
                    }
                    set = CollectionUtils.toSet((Collection) destination2);
                }
                rememberedValue = ComposerKt.mutableStateOf(set);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState rowsState = (MutableState) rememberedValue;
            // Copying needs a report with no refusal reason and no work in progress. A PDF report
            // also qualifies with an empty selection, because PDF cleaning doesn't depend on the
            // keys. For a non-PDF report with selection {} the result is false, and with {a} it is
            // true, provided busy is false.
            boolean canCopy = (report != null && report.refusalReason == null) && (report.isPdf || !((Collection) rowsState.getValue()).isEmpty()) && !busy;
            // (flags & 896) == 256 holds when busy changed, and (flags & 7168) == 2048 holds when
            // onDismiss changed. Either one rebuilds the GuardedInvoker, so it never keeps a stale
            // busy value.
            boolean dismissChanged = ((flags & 896) == 256) | ((flags & 7168) == 2048);
            Object dismissState = composer.rememberedValue();
            if (dismissChanged || dismissState == emptyMarker) {
                dismissState = new GuardedInvoker(busy, onDismiss, 0);
                composer.updateRememberedValue(dismissState);
            }
            // The action lambda receives onDismiss, busy, onSave, onShare, the selection state and
            // canCopy. The content lambda receives report, fileName and the same selection state,
            // so the toggles in the body and the buttons share one set.
            RibbonSpacer.render((Function0) dismissState, ComposeUtils.rememberKeyedState(-210185416, new ViewerActionLambda2(onDismiss, busy, onSave, rowsState, canCopy, onShare), composer), null, BitmapCacheKt.stateSlotE, null, BitmapCacheKt.dividerColor, ComposeUtils.rememberKeyedState(714447955, new ComposeLambda11(report, fileName, rowsState, 3), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart that calls this composable again with the same arguments when its
        // scope is invalidated.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda2(fileName, report, busy, onDismiss, onShare, onSave, i, 1));
        }
    }

    /**
     * Draws one report row: a leading control or icon, a gap, and a text column holding the title,
     * the subtitle, bullet lines and an optional note. Only the toggle in the first branch reports
     * changes, through onSelectedChange.
     */
    public static final void CleanCopyItemRow(ComparatorFunction item, boolean selectAll, boolean isInitial, Function1 onSelectedChange, Composer composer, int i) {
        boolean isActive = item.selected;
        composer.startRestartGroup(-497700191);
        // Four parameters are tracked. Mask 1171 checks their change bits together with the low
        // bit.
        int flags = i | ((composer.changedInstance(item) ? 4 : 2)
                | (composer.changed(selectAll) ? 32 : 16)
                | (composer.changed(isInitial) ? 256 : 128)
                | (composer.changedInstance(onSelectedChange) ? 2048 : 1024));
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // Row holding the checkbox or status icon, a spacer and the text column.
            float spacing = 4;
            // A full-width row with vertical padding of 4, aligned top-start. The node is created
            // on first composition and reused afterwards. After the node is created or reused, the
            // four node setters below apply the measure policy, the locals, the key hash and the
            // modifier.
            Modifier rowPadding = BoxHelper.paddingSymmetric(SizeModifiers.fillMaxWidth(Alignment2.DEFAULT, 1.0f), 0.0f, spacing, 1);
            RowMeasure rowMeasurePolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(Alignment.TOP_START, AlignmentCompanion.START, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, rowPadding);
            ChangeFlags.FLAGS.getClass();
            NodeApplier nodeApplier = ComposeUiNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.SET_MEASURE_POLICY;
            ComposerKt.set(composer, rowMeasurePolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeUiNode.SET_RESOLVED_LOCALS;
            ComposerKt.set(composer, rowLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
            ComposerKt.set(composer, Integer.valueOf(rowKeyHash), nodeSetter3);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.RESET_APPLIED;
            ComposerKt.reconcile(composer, nodeSetterNoValue);
            NodeSetter nodeSetter4 = ComposeUiNode.SET_MODIFIER;
            ComposerKt.set(composer, rowModifier, nodeSetter4);
            // Three leading variants, each in its own replaceable group so that switching between
            // them replaces the old content. When selectAll is false and the item is flagged
            // selected, a 40-sized toggle is shown, checked by isInitial, and the bits for
            // isInitial and onSelectedChange are shifted into the toggle's flag slots. When
            // selectAll is true, a 20-sized expand-less icon is shown in iconTint. In all other
            // cases an info icon is shown in textPrimary.
            if (!selectAll && isActive) {
                composer.startReplaceableGroup(-1812489947);
                ToggleSwitch.render(isInitial, onSelectedChange, SizeModifiers.size(Alignment2.DEFAULT, 40), false, null, composer, ((flags >> 6) & 126) | 384, 56);
                composer.endReplaceGroup();
            } else if (selectAll) {
                composer.startReplaceableGroup(-352432033);
                ImageVector expandLess = AppUtilsKt.getExpandLess();
                long iconTint = ((Typography) composer.consume(LocalTypography.LOCAL)).iconTint;
                IconView.render(expandLess, null, SizeModifiers.size(BoxHelper.paddingOffsets(Alignment2.DEFAULT, 0.0f, 2, 0.0f, 0.0f, 13), 20), iconTint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-352159171);
                ImageVector infoIcon = ComposeUtilsKt.getInfoIcon();
                long textPrimary = ((Typography) composer.consume(LocalTypography.LOCAL)).textPrimary;
                IconView.render(infoIcon, null, SizeModifiers.size(BoxHelper.paddingOffsets(Alignment2.DEFAULT, 0.0f, 2, 0.0f, 0.0f, 13), 20), textPrimary, composer, 432, 0);
                composer.endReplaceGroup();
            }
            // The gap is 4 next to the toggle and 10 next to either icon.
            BoxHelper.spacer(composer, SizeModifiers.height(Alignment2.DEFAULT, (!selectAll && isActive) ? spacing : 10));
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take all the row width the leading
            // element leaves free.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = LayoutCompute.rememberColumnMeasure(Alignment.CENTER_START, AlignmentCompanion.CENTER, composer, 0);
            int configureEntries = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, weightModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rememberBoxMeasurePolicy, nodeSetter);
            ComposerKt.set(composer, currentCompositionLocalMap, nodeSetter2);
            ShapeHelpers.configureEntries(configureEntries, composer, nodeSetter3, composer, nodeSetterNoValue);
            ComposerKt.set(composer, materializeModifierScoped, nodeSetter4);
            String str = item.title;
            androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ContentColorKey.KEY;
            androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(localAppTheme)).titleStyle;
            // The title uses the theme's title style with textPrimary at 72 percent alpha. The
            // subtitle below it uses the body style in bold.
            ViewerUiKt.text(str, null, Color2.withAlpha(0.72f, ((Typography) composer.consume(LocalTypography.LOCAL)).textPrimary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            ViewerUiKt.text(item.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.copy(((AppSettings) composer.consume(localAppTheme)).bodyStyle, 0L, 0L, FontWeight.BOLD, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            // Each bullet becomes its own text line prefixed with "• ". The loop sits in one group
            // so that a changed bullet count doesn't shift the slots that follow.
            composer.startReplaceableGroup(-123375795);
            Iterator iterator = item.bullets.iterator();
            while (iterator.hasNext()) {
                String concat = HashUtils.concat("\u2022 ", (String) iterator.next());
                androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) composer.consume(ContentColorKey.KEY)).captionStyle;
                ViewerUiKt.text(concat, null, ((Typography) composer.consume(LocalTypography.LOCAL)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            String str2 = item.note;
            // Both branches open a group with a different key, so whether a note is present or
            // absent stays tracked across recompositions.
            if (str2 == null) {
                composer.startReplaceableGroup(470582640);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(470582641);
                androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer.consume(ContentColorKey.KEY)).captionStyle;
                long withAlpha = Color2.withAlpha(0.78f, ((Typography) composer.consume(LocalTypography.LOCAL)).textPrimary);
                ViewerUiKt.text(str2, BoxHelper.paddingOffsets(Alignment2.DEFAULT, 0.0f, 2, 0.0f, 0.0f, 13), withAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            }
            // Closes the text column node first and then the row node, in the reverse of the order
            // they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UiActionLambda(item, selectAll, isInitial, onSelectedChange, i, 0));
        }
    }

    /**
     * Draws the text in a full-width box with corners rounded at 12. isHighMatch is optional: bit
     * 2 of i2 marks it as omitted, and then it defaults to false.
     */
    public static final void StyledLabel(String text, boolean isHighMatch, Composer composer, int i, int i2) {
        composer.startRestartGroup(1833953308);
        int flags = i | (composer.changed(text) ? 4 : 2);
        int flags2 = i2 & 2;
        // An omitted argument is marked static with 48, so it never counts as changed.
        if (flags2 != 0) {
            flags |= 48;
        } else if ((i & 48) == 0) {
            flags |= composer.changed(isHighMatch) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (flags2 != 0) {
                isHighMatch = false;
            }
            Shape rounded = RoundedCorners.rounded(12);
            long boxColor;
            // True selects textMuted and accent. False selects borderColor at 46 percent alpha and
            // surface. Both colors are passed to Scaffold.render in that order.
            if (isHighMatch) {
                composer.startReplaceableGroup(-975829946);
                boxColor = ((Typography) composer.consume(LocalTypography.LOCAL)).textMuted;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-975759762);
                boxColor = Color2.withAlpha(0.46f, ((Typography) composer.consume(LocalTypography.LOCAL)).borderColor);
                composer.endReplaceGroup();
            }
            long j;
            if (isHighMatch) {
                composer.startReplaceableGroup(-975637436);
                j = ((Typography) composer.consume(LocalTypography.LOCAL)).accent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-975565888);
                j = ((Typography) composer.consume(LocalTypography.LOCAL)).surface;
                composer.endReplaceGroup();
            }
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Alignment2.DEFAULT, 1.0f);
            Scaffold.render(fillMaxWidth, rounded, boxColor, j, 0.0f, 0.0f, null, ComposeUtils.rememberKeyedState(1170033335, new ContentLambda4(text, 2, (byte) 0), composer), composer, 12582918, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonRowContent2(i, i2, 0, text, isHighMatch));
        }
    }

    /**
     * Produces a cleaned copy of file and returns where it was written, its display name, its MIME
     * type and how it was made. Failures throw: IllegalStateException with a message for the user,
     * or InvalidStateException, InvalidStateException2 or ContextException for the cases named
     * below. selectedKeys only matters for non-PDF kinds.
     */
    public static final OutputSpec createCleanCopy(Context context, File file, String displayName, FileKind2 kind, Set selectedKeys, StepRunnable snapshot) {
        String definitive;
        String extractName;
        byte[] bArr;
        Object bytes;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(selectedKeys, "selectedKeys");
        // definitive is the fallback extension given to writeResultFile. For a PDF it is "pdf".
        // Otherwise it is the lowercased text after the last dot of displayName, with "bin" passed
        // as the default and also used when that text is blank. For example, "Report.DOCX" gives
        // "docx".
        if (kind == FileKind2.Pdf) {
            definitive = "pdf";
        } else {
            definitive = "bin";
            String lowerCase = StringUtils.substringAfterLastOrDefault(displayName, '.', "bin").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!StringUtils.isBlankText(lowerCase)) {
                definitive = lowerCase;
            }
        }
        if (kind == FileKind2.Pdf) {
            // The output name is built from displayName with the suffix "-clean" and the extension
            // pdf.
            String buildOutputName = ScanLimits.buildOutputName(displayName, "-clean", "pdf", "Output");
            // objectRef keeps the exact array that was read, so runCleanPdf can tell by identity
            // whether the bytes it gets are the original or a changed copy.
            ObjectRef objectRef = new ObjectRef(0);
            // Reads at most the smaller of the cache size and 67108864 bytes (64 MiB). The result
            // decides between cleaning in memory, falling back to page recreation, and throwing.
            Fb2Listener readSmallFile = ArchiveParser.readSmallFile(Math.min(ArchiveParser.getCacheSize(context), 67108864L), file);
            if (readSmallFile instanceof ByteArrayResult) {
                byte[] bArr2 = ((ByteArrayResult) readSmallFile).bytes;
                objectRef.element = bArr2;
                Inspection2 inspectPdf = DocumentUtils2.inspectPdf(bArr2);
                String str = inspectPdf.cleanRefusalReason;
                // A refusal from inspection skips structural cleaning. The bytes still go on to
                // page recreation unless they are standard-encrypted, and with null bytes that
                // case ends in an IllegalStateException with the refusal reason.
                if (str != null) {
                    // Encrypted input is not handed on for the page-recreation fallback.
                    if (!PdfCrypto.INSTANCE.isStandardEncrypted(bArr2)) {
                        bArr = bArr2;
                    } else {
                        bArr = null;
                    }
                    bytes = new RejectedData(str, bArr);
                } else {
                    // Object streams are expanded before sanitizing. A null result means they
                    // couldn't be expanded, and the original bytes then go straight to page
                    // recreation.
                    bArr = ObjectStreamScanner.expandObjectStreams(bArr2);
                    if (bArr == null) {
                        bytes = new RejectedData("This PDF's internal structure couldn't be rewritten safely.", bArr2);
                    } else {
                        CallbackMarker sanitizePdf = DocumentUtils2.sanitizePdf(bArr);
                        SuccessResult successResult = sanitizePdf instanceof SuccessResult ? (SuccessResult) sanitizePdf : null;
                        // When sanitizing succeeds, the output is filtered with the sections found
                        // during inspection.
                        if (successResult != null) {
                            bytes = DocumentUtils2.filterSections(successResult.bytes, inspectPdf);
                        } else {
                            byte[] rebuilt = null;
                            // When the first sanitize fails, one rebuild is tried. Cancellation
                            // and Error propagate, while any other exception leaves rebuilt null
                            // and the first failure stands.
                            try {
                                rebuilt = PdfObjectParser.INSTANCE.rebuildPdf(bArr);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Error e2) {
                                throw e2;
                            } catch (Exception unused) {
                            }
                            // A rebuild that returns identical bytes wouldn't change the
                            // sanitizer's answer, so only a different result is sanitized again.
                            // If that second attempt fails, its own reason and visible-page source
                            // are used.
                            if (rebuilt != null && !Arrays.equals(rebuilt, bArr)) {
                                CallbackMarker sanitizePdf2 = DocumentUtils2.sanitizePdf(rebuilt);
                                if (!(sanitizePdf2 instanceof SuccessResult)) {
                                    if (sanitizePdf2 instanceof Failure2) {
                                        Failure2 failure2 = (Failure2) sanitizePdf2;
                                        bytes = new RejectedData(failure2.reason, failure2.visiblePageSource);
                                    } else {
                                        throw new ContextException(0);
                                    }
                                } else {
                                    bytes = DocumentUtils2.filterSections(((SuccessResult) sanitizePdf2).bytes, inspectPdf);
                                }
                            } else {
                                Failure2 failure22 = (Failure2) sanitizePdf;
                                bytes = new RejectedData(failure22.reason, failure22.visiblePageSource);
                            }
                        }
                    }
                }
                // Structurally cleaned bytes are written out and then checked for rendering. A
                // result that won't render is deleted and replaced by page recreation from the
                // original file, because runCleanPdf gets null bytes.
                if (bytes instanceof RawBytes) {
                    OutputSpec writeResultFile = writeResultFile(definitive, context, ((RawBytes) bytes).bytes, buildOutputName, "application/pdf");
                    File resultFile = writeResultFile.file;
                    if (!ArchiveParser.isRenderablePdf(resultFile, snapshot)) {
                        resultFile.delete();
                        return runCleanPdf(objectRef, file, snapshot, buildOutputName, context, null);
                    }
                    return writeResultFile;
                } else if (bytes instanceof RejectedData) {
                    RejectedData rejectedData = (RejectedData) bytes;
                    byte[] bArr3 = rejectedData.data;
                    if (bArr3 == null) {
                        throw new IllegalStateException(rejectedData.reason.toString());
                    }
                    return runCleanPdf(objectRef, file, snapshot, buildOutputName, context, bArr3);
                } else {
                    throw new ContextException(0);
                }
            } else if (readSmallFile.equals(ReadEmpty.INSTANCE)) {
                return runCleanPdf(objectRef, file, snapshot, buildOutputName, context, null);
            } else {
                if (readSmallFile.equals(ReadTooLarge.INSTANCE)) {
                    throw new InvalidStateException();
                } else if (readSmallFile.equals(ReadUnsupported.INSTANCE)) {
                    throw new InvalidStateException2();
                } else {
                    throw new ContextException(0);
                }
            }
        } else {
            // Only keys of the form "office:NAME" count, and NAME must equal a CleanCategory
            // name() exactly. For example, "office:X" selects the category named X when one
            // exists, while "X" alone or "office:Unknown" is dropped. Repeated keys give one
            // category.
            Iterable<String> iterable = selectedKeys;
            Collection destination = new ArrayList();
            for (String str2 : iterable) {
                extractName = StringUtils.removePrefix("office:", str2);
                if (!StringMatching.startsWith(str2, "office:", false)) {
                    extractName = null;
                }
                CleanCategory cleanCategory = null;
                if (extractName != null) {
                    ScriptSet entries = CleanCategory.ENTRIES;
                    ScriptIterator newOnceSlot = Helpers.newOnceSlot(entries, entries);
                    while (true) {
                        if (!newOnceSlot.hasNext()) {
                            break;
                        }
                        Object next = newOnceSlot.next();
                        if (Intrinsics.areEqual(((CleanCategory) next).name(), extractName)) {
                            cleanCategory = (CleanCategory) next;
                            break;
                        }
                    }
                }
                if (cleanCategory != null) {
                    destination.add(cleanCategory);
                }
            }
            Set<CleanCategory> set = CollectionUtils.toSet((Collection) destination);
            if (set.isEmpty()) {
                throw new IllegalStateException("Nothing selected to remove.");
            }
            Object[] objArr = new Object[1];
            // The size limit is one eighth of the maximum heap, kept between 8 MiB and 64 MiB. For
            // example, a 256 MiB heap gives 32 MiB, 1 GiB gives 64 MiB, and 48 MiB gives 6 MiB
            // raised to 8 MiB.
            long clampLong = MathUtils.clampLong(Runtime.getRuntime().maxMemory() / 8, 8388608L, 67108864L);
            objArr[0] = DocumentUtils.formatFileSizeDefault(clampLong, null, 6);
            String string = context.getString(NPFog.d(2132451918), objArr);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // A file over the limit is refused before it is read. A CleanLimitException from the
            // sanitizer is turned into the same message.
            if (file.length() > clampLong) {
                throw new IllegalStateException(string.toString());
            }
            Holder sanitize;
            try {
                // Keeps the catch below valid; the sanitizer throws this exception without declaring it.
                if (false) {
                    throw (CleanLimitException) null;
                }
                sanitize = OfficeSanitizer.sanitize(file, displayName, set, clampLong);
            } catch (CleanLimitException e) {
                throw new IllegalStateException(string.toString());
            }
            // A null result means the sanitizer has no handler for this file type.
            if (sanitize == null) {
                throw new IllegalStateException("This file type isn't supported for a clean copy.");
            }
            ArrayList skipped = (ArrayList) sanitize.third;
            // The error is raised only when the second list is empty and the skipped list is not,
            // and it uses the first skip's reason. When both lists are empty, the sanitized bytes
            // are still written.
            if (((ArrayList) sanitize.second).isEmpty() && !skipped.isEmpty()) {
                throw new IllegalStateException(((CleanSkip) CollectionUtils.firstElement(skipped)).reason.toString());
            }
            String str3 = (String) sanitize.fourth;
            // Without an extension from the sanitizer, the lowercased text after the last dot of
            // displayName is used, with an empty default. The same value picks the output name and
            // the MIME type.
            if (str3 == null) {
                String lowerCase2 = StringUtils.substringAfterLastOrDefault(displayName, '.', "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                str3 = lowerCase2;
            }
            byte[] bArr4 = (byte[]) sanitize.first;
            String buildOutputName2 = ScanLimits.buildOutputName(displayName, "-clean", str3, "Output");
            String str4 = (String) ((Map) MIME_TYPES).get(str3);
            return writeResultFile(definitive, context, bArr4, buildOutputName2, str4 == null ? "application/octet-stream" : str4);
        }
    }

    /**
     * Returns a new empty file in the clean-copy-results folder of the cache directory. A blank
     * extension becomes "bin". Each call first prunes old results, so files returned earlier can
     * be deleted by a later call once they are a day old.
     */
    public static final File createTempCopyFile(Context context, String str) {
        File file = new File(context.getCacheDir(), "clean-copy-results");
        // The folder is created when missing, and failing to create it gives the same localized
        // error as failing to create the file.
        if (!file.isDirectory() && !file.mkdirs()) {
            String string = context.getString(R.string.viewer_prepare_clean_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            throw new IllegalStateException(string.toString());
        }
        // Results older than a day are removed.
        long currentTimeMillis = System.currentTimeMillis() - 86400000;
        // listFiles returns null when the folder can't be listed, and pruning is then skipped.
        // Deletion results are ignored.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            Collection destination = new ArrayList();
            for (File file2 : listFiles) {
                if (file2.lastModified() < currentTimeMillis) {
                    destination.add(file2);
                }
            }
            Iterator iterator = destination.iterator();
            while (iterator.hasNext()) {
                ((File) iterator.next()).delete();
            }
        }
        try {
            if (StringUtils.isBlankText(str)) {
                str = "bin";
            }
            // createTempFile adds a unique part between the "clean-copy-" prefix and the
            // extension, so results never overwrite each other.
            File createTempFile = File.createTempFile("clean-copy-", "." + str, file);
            Intrinsics.checkNotNull(createTempFile);
            return createTempFile;
        } catch (Exception e) {
            String string2 = context.getString(R.string.viewer_prepare_clean_failed);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            throw new IllegalStateException(string2.toString());
        }
    }

    /**
     * Writes bArr to a new temp file whose extension is the text after the last dot of the output
     * name str2, or str when that name has no dot. It returns an OutputSpec tagged Structural that
     * carries str2 and the MIME type str3.
     */
    public static OutputSpec writeResultFile(String str, Context context, byte[] bArr, String str2, String str3) {
        File createTempCopyFile = createTempCopyFile(context, StringUtils.substringAfterLastOrDefault(str2, '.', str));
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(createTempCopyFile), 8192);
            try {
                // If the write throws, the stream is closed with that throwable attached and the
                // throwable is rethrown, so the outer catch still sees it.
                bufferedOutputStream.write(bArr);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(bufferedOutputStream, th);
                throw th;
            }
            bufferedOutputStream.close();
            return new OutputSpec(createTempCopyFile, str2, str3, RecreateReason.Structural);
        } catch (Exception e) {
            createTempCopyFile.delete();
            throw new IllegalStateException(context.getString(NPFog.d(2132456857)), e);
        }
    }

    /**
     * Recreates the visible pages of a PDF into a new temp file through
     * ArchiveParser.createCleanCopy and tags the result VisiblePagesRecreated. The source is bArr
     * when given, otherwise the file on disk. str is the display name returned on success, and
     * every refusal becomes an IllegalStateException with a message for the user.
     */
    public static final OutputSpec runCleanPdf(ObjectRef objectRef, final File file, final StepRunnable snapshot, final String str, Context context, byte[] bArr) {
        File file2 = null;
        // Bytes other than the original are written to a work file first.
        if (bArr != null && bArr != objectRef.element) {
            try {
                File workDir = new File(context.getCacheDir(), "clean-copy-work");
                workDir.mkdirs();
                file2 = File.createTempFile("clean-copy-", ".pdf", workDir);
                Intrinsics.checkNotNull(file2);
                FileExtensions.writeBytes(file2, bArr);
            } catch (Exception e) {
                if (file2 != null) {
                    file2.delete();
                }
                file2 = null;
            }
        }
        final File createTempCopyFile = createTempCopyFile(context, "pdf");
        // file3 is the work copy when one exists, otherwise the original file.
        final File file3 = file2 == null ? file : file2;
        PageLimitReason pageLimitReason = PageLimitReason.INSTANCE;
        Marker11 createCleanCopy;
        try {
            createCleanCopy = ArchiveParser.createCleanCopy(file3, createTempCopyFile, snapshot);
            // When the work copy hit the page-limit refusal and snapshot.call() returns true, the
            // original file is tried once more into the same output file.
            if (file2 != null && (createCleanCopy instanceof FailureRefusal) && ((FailureRefusal) createCleanCopy).failure.equals(pageLimitReason) && ((Boolean) snapshot.call()).booleanValue()) {
                createCleanCopy = ArchiveParser.createCleanCopy(file, createTempCopyFile, snapshot);
            }
        } catch (Throwable th) {
            if (file2 != null) {
                file2.delete();
            }
            throw th;
        }
        if (file2 != null) {
            file2.delete();
        }
        // On success the returned file comes from the copy result, not from createTempCopyFile
        // directly.
        if (createCleanCopy instanceof Success) {
            return new OutputSpec(((Success) createCleanCopy).copy.file, str, "application/pdf", RecreateReason.VisiblePagesRecreated);
        } else if (createCleanCopy instanceof FailureRefusal) {
            // On any refusal the output temp file is deleted before the error is thrown, so no
            // partial result is left in the results folder.
            createTempCopyFile.delete();
            Result result = ((FailureRefusal) createCleanCopy).failure;
            if (result.equals(EncryptedReason.INSTANCE)) {
                String string = context.getString(NPFog.d(2132456169));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                throw new IllegalStateException(string.toString());
            } else if (result.equals(pageLimitReason)) {
                String string2 = context.getString(NPFog.d(2132456173));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                throw new IllegalStateException(string2.toString());
            } else if (result.equals(CorruptReason.INSTANCE)) {
                String string3 = context.getString(NPFog.d(2132456171));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                throw new IllegalStateException(string3.toString());
            } else if (result instanceof PageLimitExceeded) {
                // The page-limit message is chosen as a plural for a fixed count of 400, and 400
                // is also the formatted argument.
                String quantityString = context.getResources().getQuantityString(R.plurals.viewer_clean_copy_page_limit, 400, Integer.valueOf(400));
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                throw new IllegalStateException(quantityString.toString());
            } else if (result instanceof OutputTooLarge) {
                // The message includes the size limit reported by the failure, formatted for
                // display.
                Object[] objArr = new Object[1];
                objArr[0] = DocumentUtils.formatFileSizeDefault(((OutputTooLarge) result).limitBytes, null, 6);
                String string4 = context.getString(NPFog.d(2132456170), objArr);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                throw new IllegalStateException(string4.toString());
            } else if (result.equals(UnknownReason.INSTANCE)) {
                String string5 = context.getString(NPFog.d(2132456174));
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                throw new IllegalStateException(string5.toString());
            } else {
                // Any other refusal reason, or a result that is neither success nor refusal, ends
                // in ContextException.
                throw new ContextException(0);
            }
        } else {
            throw new ContextException(0);
        }
    }
}
