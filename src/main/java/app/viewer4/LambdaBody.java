/*
 * Packs many small two-argument callbacks into one class: the kind number picks the branch of
 * invoke, and three captured objects supply that branch's inputs. Most kinds are Compose content
 * bodies that take a Composer and change flags, skip when the composer allows, and otherwise emit
 * rows, buttons, captions or ribbon sections. The others are plain callbacks. Kind 6 scans a
 * polygon outline row by row and hands each row's kept column spans to a kind-7 instance, which
 * clears the alpha of pixels outside them. Further kinds write bitmap rows into a copy made on
 * first use, render formulas to HTML under a size limit, and keep running drag, scroll and
 * byte-chunk totals in shared reference holders.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.browse.ActionFunction;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.StateProducer;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.docx.DocumentEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.ListSort;
import app.kotlin.collections.ListUtils;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.stats.TableTask;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicatorKt;
import app.ui.SurfaceKt;
import app.ui.theme.ThemeColors;
import app.ui.UiContentLambda;
import app.ui4.ActionCallback;
import app.ui4.LabelContent;
import app.ui4.RibbonMetrics;
import app.ui4.RibbonProviders;
import app.ui4.RibbonStrings;
import app.ui5.ViewerLambda;
import app.util.FloatRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.util3.BatchActions;
import app.util3.ValueChannel;
import app.util3.ValueSink;
import app.viewer.ViewerUtils;
import app.viewer2.StateSetter;
import app.viewer3.Button;
import app.viewer3.ExportUtils;
import app.viewer3.FileTypeIcons;
import buttons.ButtonKt;
import chunks.ChunkSink;
import clipboard.ValueHolder;
import clipboard.ValueHolderImpl;
import codec.CodecUtils;
import codec.CodecUtilsCompanion;
import app.document3.ConflictPolicy;
import app.document2.FileKind2;
import app.document3.Formula;
import app.document3.NumberParser;
import codec.NumberStyle;
import app.document3.PolygonEdge;
import app.document3.RasterPoint;
import app.document3.SortComparator;
import kotlin.Pair;
import core.Unit;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import docx.ItemCurrent;
import errors.IllegalStateError;
import extras.Brushes;
import extras.StringConcat;
import app.ledger.RowFilterFunction;
import androidx.compose.ui.text.font.FontWeight;
import graphics.Color3;
import helpers.ResultUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import layouts.Arrangement;
import layouts.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import layouts.MeasurePolicy2;
import layouts.Padding;
import layouts.RowKt;
import layouts.SizeKt;
import androidx.compose.ui.Alignment;
import modifiers.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import nodes.ComposeNode;
import nodes.ComposeNodeCompanion;
import nodes.ComposeSetter;
import nodes.ComposeSetterNoArg;
import nodes.NodeFactory;
import pointer.PointerChange;
import kotlin.ranges.IntRange;
import app.dispatch2.ComposeContentRenderer;
import scrolling.Slot;
import scrolling.UnitConverter;
import shapes.RoundedCornerShape;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Each instance is one callback. The kind fixes which branch of invoke runs and how the three
 * captured objects and the two call arguments are cast, so a kind and its captured values must be
 * paired correctly when the instance is built, or invoke fails with a ClassCastException.
 */
public final class LambdaBody implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 27 have their own case, and every other value
     * falls to the byte-chunk branch.
     */
    public final int kind;
    /**
     * First captured value. Depending on kind it is a callback, a report, a holder, a sink or a
     * bitmap, and it is read only inside invoke.
     */
    public final Object first;
    /**
     * Second captured value; its type is fixed by the cast in the branch for this instance's kind.
     */
    public final Object second;
    /**
     * Third captured value; its type is fixed by the cast in the branch for this instance's kind.
     */
    public final Object third;

    /**
     * Stores the three values in order as first, second and third, with no checks.
     */
    public LambdaBody(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same layout as the four-argument form. The marker is not stored, so only the parameter list
     * differs.
     */
    public LambdaBody(Object obj, Object obj2, Object obj3, int marker, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Moves the no-argument function into first and shifts the other two into second and third.
     * Callers can pass the function last while invoke still reads it from first.
     */
    public LambdaBody(Object obj, Object obj2, Function0 noArgFunction, int kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = noArgFunction;
    }

    /**
     * Puts obj in second, the function in first and obj2 in third. The marker is not stored.
     */
    public LambdaBody(Object obj, Function0 noArgFunction, Object obj2, int marker, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = noArgFunction;
        this.third = obj2;
    }

    /**
     * Builds the kind that shows locale settings: kind is set to 5, and the three arguments land
     * in the slots that case 5 reads.
     */
    public LambdaBody(ItemCurrent itemCurrent, Function2 twoArgFunction, Function0 noArgFunction, int kind) {
        this.kind = 5;
        this.second = itemCurrent;
        this.third = twoArgFunction;
        this.first = noArgFunction;
    }

    /**
     * Returns Unit for every kind except 12, which returns the HTML string for a formula.
     * Exceptions thrown inside a branch propagate to the caller unchanged.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // For the Compose kinds, arg1 is the Composer and arg2 the boxed change-flags int. The
        // other kinds read the pair as row and value, formula and block flag, pointer and drag, or
        // offset and length, as cast in each case.
        switch (this.kind) {
            case 0: {
                // Lays out a start-arranged, top-aligned row holding two buttons that call the
                // first and second captured functions.
                Function0 noArgFunction = (Function0) this.first;
                Function0 noArgFunction2 = (Function0) this.second;
                ConflictPolicy conflictPolicy = (ConflictPolicy) this.third;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // The body runs only when the composer reports changed inputs or forbids skipping.
                // Otherwise skipToGroupEnd keeps the content emitted last time, so every node and
                // state read must stay inside this branch.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.start, Alignment.Companion.getTop(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, Modifier.Companion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeNode.factory;
                    // The node sequence must stay in this order and balanced with endNode: start
                    // the reusable node, create or reuse it, then set the measure policy, locals,
                    // key hash and modifier. Otherwise the composer's slot table falls out of
                    // step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNode.setLocals);
                    ComposerKt.set(composer, keyHash, ComposeNode.setKeyHash);
                    ComposerKt.applyUpdate(composer, ComposeNode.update);
                    ComposerKt.set(composer, materialized, ComposeNode.setModifier);
                    // The first button's label content is built from the conflict policy; the
                    // second button reuses a shared label lambda.
                    ButtonKt.button(noArgFunction, null, false, null, null, null, ComposableLambdaFactory.create(885261567, new UiContentLambda(18, conflictPolicy), composer), composer, 805306368, 510);
                    ButtonKt.button(noArgFunction2, null, false, null, null, null, BookReaderKt.indentWidth, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Shows the clean-copy report in a scrolling column. A null report means the check
                // is still running. A refusal reason replaces the findings. Otherwise the
                // findings, the uninspected parts and a closing note are stacked in turn.
                CleanCopyReport cleanCopyReport = (CleanCopyReport) this.first;
                String str = (String) this.second;
                MutableState pendingSaveBytes$delegate = (MutableState) this.third;
                Composer composer2 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boolean shouldRun = (changedFlags & 3) != 2;
                androidx.compose.runtime.Applier applier = composer2.getApplier();
                if (composer2.shouldExecute(shouldRun, changedFlags & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // The column fills the width and scrolls vertically with a remembered scroll
                    // state, so a long findings list stays reachable.
                    androidx.compose.ui.Modifier columnModifier = Brushes.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0f), Brushes.rememberScrollState(composer2), 14);
                    MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer2, 0);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer2, columnModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = ComposeNode.factory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSetter composeSetter = ComposeNode.setMeasurePolicy;
                    ComposerKt.set(composer2, columnPolicy, composeSetter);
                    ComposeSetter composeSetter2 = ComposeNode.setLocals;
                    ComposerKt.set(composer2, localMap, composeSetter2);
                    Integer keyHashValue = keyHash;
                    ComposeSetter composeSetter3 = ComposeNode.setKeyHash;
                    ComposerKt.set(composer2, keyHashValue, composeSetter3);
                    ComposeSetterNoArg composeSetterNoArg = ComposeNode.update;
                    ComposerKt.applyUpdate(composer2, composeSetterNoArg);
                    ComposeSetter composeSetter4 = ComposeNode.setModifier;
                    ComposerKt.set(composer2, materialized, composeSetter4);
                    float cornerRadius = 14;
                    Shape shape = RoundedCornerShape.of(cornerRadius);
                    StateProducer stateProducer = LocalColors.local;
                    long surfaceColor = Color3.withAlpha(0.58f, ((AppColors) composer2.consume(stateProducer)).surfaceTint);
                    // The header surface is drawn in every state, the null report included, with
                    // the report and the string passed to its content.
                    SurfaceKt.surface(SizeKt.fillMaxWidth(modifier, 1.0f), shape, surfaceColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.create(744962594, new ViewerLambda(28, cleanCopyReport, str), composer2), composer2, 12582918, 120);
                    float f = 8;
                    Padding.spacer(composer2, SizeKt.height(modifier, f));
                    // While no report exists, a small progress indicator and a checking message
                    // sit in one vertically centered row.
                    if (cleanCopyReport == null) {
                        // Each branch opens its own replace group with a distinct key. Switching
                        // between checking, refused, empty and findings then replaces the content
                        // rather than patching one layout into another.
                        composer2.startReplaceGroup(-740527772);
                        Alignment2 alignment2 = Alignment.Companion.getCenterVertically();
                        MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.start, alignment2, composer2, 48);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer2, modifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, rowPolicy, composeSetter);
                        ComposerKt.set(composer2, rowLocalMap, composeSetter2);
                        ValueHelpers.applyKeyHash(rowKeyHash, composer2, composeSetter3, composer2, composeSetterNoArg);
                        ComposerKt.set(composer2, rowModifier, composeSetter4);
                        ProgressIndicatorKt.progressIndicator(SizeKt.size(modifier, 18), 0L, 2, 0L, 0, 0.0f, composer2, 390, 58);
                        Button.text(StringHelper.formatStyledString(modifier, f, composer2, R.string.clean_copy_checking, composer2),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ThemeColors) composer2.consume(LocalTheme.local)).bodyStyle, composer2, 0, 0, 65534);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        Object rows = cleanCopyReport.rows;
                        String refusalReason = cleanCopyReport.refusalReason;
                        // A refusal reason takes priority over rows and uninspected parts in this
                        // chain. This caption passes true as its flag, while the later captions
                        // pass false.
                        if (refusalReason != null) {
                            composer2.startReplaceGroup(-740512834);
                            CleanCopy.showCaption(refusalReason, true, composer2, 48, 0);
                            composer2.endReplaceGroup();
                        } else if (((List) rows).isEmpty() && cleanCopyReport.notInspected.isEmpty() && refusalReason == null) {
                            composer2.startReplaceGroup(-740506967);
                            Button.text(ViewerUtils.getStringRes(R.string.clean_copy_nothing_hidden, composer2),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((ThemeColors) composer2.consume(LocalTheme.local)).bodyStyle, composer2, 0, 0, 65534);
                            composer2.endReplaceGroup();
                        } else if (((List) rows).isEmpty()) {
                            composer2.startReplaceGroup(-740500159);
                            composer2.endReplaceGroup();
                        } else {
                            // With findings, a bold title is followed by a lighter surface (alpha
                            // 0.34, against 0.58 for the header). Its content receives the report
                            // and the pending-save state.
                            composer2.startReplaceGroup(-1480593799);
                            Button.text(ViewerUtils.getStringRes(R.string.clean_copy_file_carries, composer2),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyle2.copy(((ThemeColors) composer2.consume(LocalTheme.local)).titleStyle, 0L, 0L, FontWeight.Companion.getBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211),
                                    composer2, 0, 0, 65534);
                            Padding.spacer(composer2, SizeKt.height(modifier, 4));
                            Shape shape2 = RoundedCornerShape.of(cornerRadius);
                            long surfaceColor2 = Color3.withAlpha(0.34f, ((AppColors) composer2.consume(stateProducer)).surfaceTint);
                            SurfaceKt.surface(SizeKt.fillMaxWidth(modifier, 1.0f), shape2, surfaceColor2, 0L, 0.0f, 0.0f, null,
                                    ComposableLambdaFactory.create(-711110591, new ViewerLambda(29, cleanCopyReport, pendingSaveBytes$delegate), composer2), composer2, 12582918, 120);
                            composer2.endReplaceGroup();
                        }
                    }
                    // The uninspected list is read only from a non-null report, and the null check
                    // short-circuits before isEmpty, so the checking state does not fail here.
                    List list = cleanCopyReport == null ? null : cleanCopyReport.notInspected;
                    if (cleanCopyReport != null && !list.isEmpty()) {
                        composer2.startReplaceGroup(-1479182679);
                        Padding.spacer(composer2, SizeKt.height(modifier, f));
                        composer2.startReplaceGroup(-740448552);
                        String stringRes = ViewerUtils.getStringRes(R.string.clean_copy_could_not_inspect, composer2);
                        StringBuilder sb = new StringBuilder();
                        sb.append(stringRes);
                        // Each uninspected pair adds a new line of the form first, colon, second
                        // under the heading. A pair ("thumbnail", "unsupported") becomes the line
                        // "thumbnail: unsupported".
                        for (kotlin.Pair pair2 : (List<kotlin.Pair>) list) {
                            StringConcat.appendAll(sb, "\n", (String) pair2.getFirst(), ": ", (String) pair2.getSecond());
                        }
                        String string = sb.toString();
                        composer2.endReplaceGroup();
                        CleanCopy.showCaption(string, false, composer2, 0, 2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1478632987);
                        composer2.endReplaceGroup();
                    }
                    // The new-file note is skipped while checking and when the copy is refused. It
                    // is shown in every other case, including a report with no findings.
                    if (cleanCopyReport == null || cleanCopyReport.refusalReason != null) {
                        composer2.startReplaceGroup(-1477638011);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1478535585);
                        Padding.spacer(composer2, SizeKt.height(modifier, f));
                        composer2.startReplaceGroup(-740427678);
                        String stringRes2 = ViewerUtils.getStringRes(R.string.clean_copy_new_file_note, composer2);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(stringRes2);
                        // PDF reports add a blank line and then one of two notes, chosen by
                        // whether visible pages must be recreated.
                        if (cleanCopyReport.isPdf) {
                            composer2.startReplaceGroup(1638959700);
                            sb2.append("\n\n");
                            sb2.append(ViewerUtils.getStringRes(cleanCopyReport.pdfVisiblePageFallbackRequired
                                    ? R.string.clean_copy_pdf_visible_recreation_required : R.string.clean_copy_pdf_best_effort_note, composer2));
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1639537261);
                            composer2.endReplaceGroup();
                        }
                        String string2 = sb2.toString();
                        composer2.endReplaceGroup();
                        CleanCopy.showCaption(string2, false, composer2, 0, 2);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Table insertion callback: arg1 and arg2 are two ints passed with the editor to
                // the table task.
                MutableState mutableState = (MutableState) this.second;
                DocumentEditor documentEditor = (DocumentEditor) this.third;
                Function0 noArgFunction3 = (Function0) this.first;
                int intValue = (Integer) arg1;
                int intValue2 = (Integer) arg2;
                // The state is cleared before the task runs, and the callback is called only after
                // run returns. If the task throws, the callback is not reached, but the state has
                // already been set to false.
                mutableState.setValue(Boolean.FALSE);
                new TableTask(documentEditor, intValue, intValue2, 1).run();
                noArgFunction3.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Integer num = (Integer) this.first;
                Integer num2 = (Integer) this.second;
                Function2 twoArgFunction = (Function2) this.third;
                Composer composer3 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer3.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The button is enabled only when both captured numbers are present.
                    boolean enabled = num != null && num2 != null;
                    // Uses the non-short-circuit | so all three changed calls run and the composer
                    // records every input each time. The remembered click handler is rebuilt when
                    // any of them changed.
                    boolean changed = composer3.changed(twoArgFunction) | composer3.changed(num) | composer3.changed(num2);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new PairInvoker(twoArgFunction, num, num2);
                        composer3.updateRememberedValue(remembered);
                    }
                    ButtonKt.button((Function0) remembered, null, enabled, null, null, null, CertificateViewer.buttonLabel, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DocumentEditor documentEditor2 = (DocumentEditor) this.second;
                Function0 noArgFunction4 = (Function0) this.first;
                Function1 oneArgFunction = (Function1) this.third;
                // Forwards to the page-layout groups with fixed flags from updateChangedFlags; the
                // caller's own flags in arg2 are not used.
                RibbonUi.pageLayoutGroups(documentEditor2, noArgFunction4, oneArgFunction, (Composer) arg1, ComposerKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 5:
                // Same forwarding pattern for the locale settings, reading the slots the kind-5
                // constructor filled.
                PreviewUtils.showLocaleSettings((ItemCurrent) this.second, (Function2) this.third, (Function0) this.first, (Composer) arg1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6: {
                // Polygon cutout: arg1 is a row pixel buffer and arg2 the callback for changed
                // rows. Rows are handled top to bottom, and each row goes through the writer built
                // below, with either the polygon's spans or the whole width.
                Bitmap bitmap = (Bitmap) this.second;
                List list2 = (List) this.third;
                Function0 noArgFunction5 = (Function0) this.first;
                int[] iArr = (int[]) arg1;
                Function2 twoArgFunction2 = (Function2) arg2;
                Intrinsics.checkNotNullParameter(iArr, "row");
                Intrinsics.checkNotNullParameter(twoArgFunction2, "changed");
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Outline points are converted against the bitmap before any size check, so this
                // conversion runs even for images that are later refused.
                ArrayList pixelPoints = DocumentViewerKt.toPixelPoints(bitmap, list2);
                // The writer is a kind-7 instance sharing the row buffer and callback. Each call
                // reads one bitmap row into the buffer and clears pixels outside the given spans.
                LambdaBody rowWriter = new LambdaBody(bitmap, iArr, twoArgFunction2, 7);
                Intrinsics.checkNotNullParameter(noArgFunction5, "checkActive");
                // checkActive is called at each loop step below, so a cancelled job stops between
                // rows and edges.
                noArgFunction5.invoke();
                // Zero width or height fails the same way as an image over the pixel budget. The
                // product is taken in long, so 100000 by 100000 gives 10,000,000,000 and is
                // refused instead of overflowing int.
                if (width > 0 && height > 0) {
                    long longWidth = width;
                    long longHeight = height;
                    if (longWidth * longHeight <= 80000000L) {
                        RasterPoint[] vertices = NumberParser.toRasterPoints(width, height, pixelPoints, noArgFunction5);
                        // Fewer than three vertices cannot enclose an area, so the fallback below
                        // passes the full width for every row.
                        if (vertices.length >= 3) {
                            RasterPoint origin = vertices[0];
                            RasterPoint other = null;
                            // Finds the first vertex that differs from the origin. If all vertices
                            // are equal, other stays null and the fallback is used.
                            for (RasterPoint candidate : vertices) {
                                if (!Intrinsics.areEqual(candidate, origin)) {
                                    other = candidate;
                                    break;
                                }
                            }
                            if (other != null) {
                                double originY = origin.yCoord;
                                // Direction of the line through origin and other, used in the
                                // cross-product test below.
                                double dx = other.xCoord - origin.xCoord;
                                double dy = other.yCoord - originY;
                                // The loop only looks for one vertex off that line. The first such
                                // vertex starts the scan, which returns at its end, so if every
                                // vertex is collinear the loop finishes and the fallback runs.
                                for (RasterPoint vertex : vertices) {
                                    // Vertices on the line through the first two distinct points do not make an area
                                    if ((vertex.xCoord - origin.xCoord) * dy == (vertex.yCoord - originY) * dx) {
                                        continue;
                                    }
                                    // One edge per side, including the closing side from the last
                                    // vertex back to vertex 0 via index % length.
                                    ArrayList edges = new ArrayList<>(vertices.length);
                                    long edgeRows = 0L;
                                    int index = 0;
                                    while (index < vertices.length) {
                                        noArgFunction5.invoke();
                                        RasterPoint from = vertices[index];
                                        index++;
                                        RasterPoint to = vertices[index % vertices.length];
                                        double fromY = from.yCoord;
                                        double toY = to.yCoord;
                                        // Horizontal sides are skipped because they cross no
                                        // pixel-row center.
                                        if (fromY != toY) {
                                            // Covers the rows whose centers y + 0.5 lie between
                                            // the ends. With ends at y 2.3 and 5.7, firstRow is
                                            // ceil(1.8) = 2 and endRow is ceil(5.2) = 6, so rows 2
                                            // to 5 (centers 2.5 to 5.5) are covered. Clamping to
                                            // 0..height drops rows outside the image.
                                            int firstRow = ResultUtils.coerceIn((int) Math.ceil(Math.min(fromY, toY) - 0.5d), 0, height);
                                            int endRow = ResultUtils.coerceIn((int) Math.ceil(Math.max(from.yCoord, to.yCoord) - 0.5d), 0, height);
                                            if (firstRow < endRow) {
                                                edges.add(new PolygonEdge(from, to, firstRow, endRow));
                                                // edgeRows totals the rows that all edges span and
                                                // feeds the work estimate below.
                                                edgeRows += (long) (endRow - firstRow);
                                            }
                                        }
                                    }
                                    // Estimated work is (ceil(log2(edge count)) + 2) times
                                    // edgeRows, plus 2*W*H + H. For 10 edges the log term is 32 -
                                    // numberOfLeadingZeros(9) = 4, so each edge row costs 6. A
                                    // 1000 by 1000 image adds 2,001,000 before the 256,000,000
                                    // limit is tested.
                                    if (((edges.size() < 2 ? 1 : 32 - Integer.numberOfLeadingZeros(edges.size() - 1)) + 2L) * edgeRows
                                            + (longWidth * 2L * longHeight + longHeight) > 256000000L) {
                                        throw new IllegalArgumentException("This outline or brush exceeds the cutout work budget");
                                    }
                                    if (edges.size() > 1) {
                                        // The activation loop below takes edges in this sorted
                                        // order and stops at the first edge whose firstRow is
                                        // above y, so the comparator's order decides when each
                                        // edge joins the active list.
                                        ListSort.sortWith(edges, new SortComparator(14));
                                    }
                                    // Scan-converts the polygon row by row into kept column spans
                                    ArrayList activeEdges = new ArrayList<>(edges.size());
                                    // crossings is sized for the largest possible active set, all
                                    // edges, so it is never reallocated per row.
                                    double[] crossings = new double[edges.size()];
                                    int nextEdge = 0;
                                    for (int y = 0; y < height; y++) {
                                        noArgFunction5.invoke();
                                        // Active edges selected by the row filter for y are
                                        // dropped before new ones are added.
                                        CollectionsKt.removeAll(activeEdges, new RowFilterFunction(y, 17));
                                        // nextEdge only moves forward, so each edge is added to
                                        // the active list at most once over the whole scan.
                                        for (; nextEdge < edges.size() && ((PolygonEdge) edges.get(nextEdge)).firstRow <= y; nextEdge++) {
                                            activeEdges.add(edges.get(nextEdge));
                                        }
                                        // Crossings are measured on the row's center line,
                                        // matching how firstRow and endRow were chosen.
                                        double centerY = y + 0.5d;
                                        int size = activeEdges.size();
                                        for (int e = 0; e < size; e++) {
                                            // Inside the per-edge loop, cancellation is checked
                                            // only on every 64th edge (e & 63 == 0) to keep its
                                            // cost low on rows with many edges.
                                            if ((e & 63) == 0) {
                                                noArgFunction5.invoke();
                                            }
                                            Object edgeObject = activeEdges.get(e);
                                            Intrinsics.checkNotNullExpressionValue(edgeObject, "get(...)");
                                            PolygonEdge polygonEdge = (PolygonEdge) edgeObject;
                                            RasterPoint start = polygonEdge.start;
                                            double startX = start.xCoord;
                                            double startY = start.yCoord;
                                            RasterPoint end = polygonEdge.end;
                                            // Linear interpolation along the edge: for an edge
                                            // from (0, 0) to (10, 10), centerY 3.5 gives x = 10 *
                                            // 3.5 / 10 + 0 = 3.5. Horizontal edges were never
                                            // added, so the divisor is not zero.
                                            crossings[e] = (end.xCoord - startX) * (centerY - startY) / (end.yCoord - startY) + startX;
                                        }
                                        // Only the first activeEdges.size() slots are sorted;
                                        // later slots still hold values from earlier rows and are
                                        // not read.
                                        Arrays.sort(crossings, 0, activeEdges.size());
                                        noArgFunction5.invoke();
                                        ArrayList spans = new ArrayList<>(activeEdges.size() / 2);
                                        // Sorted crossings are paired as (0,1), (2,3) and so on,
                                        // an even-odd fill. With an odd count, the last crossing
                                        // has no partner and is dropped.
                                        int left = 0;
                                        while (true) {
                                            int right = left + 1;
                                            if (right >= activeEdges.size()) {
                                                break;
                                            }
                                            // Keeps the pixel columns whose centers lie between a
                                            // pair. Crossings 2.2 and 7.8 give spanStart ceil(1.7)
                                            // = 2 and spanEnd ceil(7.3) = 8. spanEnd is clamped to
                                            // at least spanStart, so an empty pair adds nothing.
                                            int spanStart = ResultUtils.coerceIn((int) Math.ceil(crossings[left] - 0.5d), 0, width);
                                            int spanEnd = ResultUtils.coerceIn((int) Math.ceil(crossings[right] - 0.5d), spanStart, width);
                                            if (spanStart < spanEnd) {
                                                spans.add(ResultUtils.until(spanStart, spanEnd));
                                            }
                                            left += 2;
                                        }
                                        // Every row goes to the writer, including rows with no
                                        // spans, so a row outside the polygon has all its visible
                                        // pixels cleared.
                                        rowWriter.invoke(y, spans);
                                    }
                                    noArgFunction5.invoke();
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // Fallback for degenerate outlines: one span from column 0 up to width is
                        // passed to the writer for every row.
                        List fullRow = ResultUtils.listOf(ResultUtils.until(0, width));
                        for (int row = 0; row < height; row++) {
                            noArgFunction5.invoke();
                            rowWriter.invoke(row, fullRow);
                        }
                        noArgFunction5.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when width or height is zero or the pixel count is over the budget.
                throw new IllegalArgumentException("Image exceeds the cutout pixel budget");
            }
            case 7: {
                // Row writer: arg1 is the row index and arg2 the kept spans for that row. The walk
                // below assumes the spans are in ascending order.
                Bitmap bitmap2 = (Bitmap) this.first;
                int[] iArr2 = (int[]) this.second;
                Function2 twoArgFunction3 = (Function2) this.third;
                Integer row = (Integer) arg1;
                int intValue3 = row;
                List list3 = (List) arg2;
                Intrinsics.checkNotNullParameter(list3, "kept");
                // Reads one bitmap row into the shared buffer, overwriting whatever the previous
                // row left there.
                bitmap2.getPixels(iArr2, 0, bitmap2.getWidth(), 0, intValue3, bitmap2.getWidth(), 1);
                int length3 = iArr2.length;
                boolean changed = false;
                int keptIndex = 0;
                // Loops over the buffer length rather than the bitmap width, so the buffer is
                // expected to hold exactly one row.
                for (int x = 0; x < length3; x++) {
                    // Two-pointer walk: keptIndex skips spans that end before x, so each span is
                    // passed once per row. With spans 2..7 and 10..12, x = 8 moves past the first
                    // span and, being below 10, is cleared.
                    while (keptIndex < list3.size() && x > ((IntRange) list3.get(keptIndex)).getLast()) {
                        keptIndex++;
                    }
                    if (keptIndex == list3.size() || x < ((IntRange) list3.get(keptIndex)).getFirst()) {
                        int pixel = iArr2[x];
                        // Pixels that are already transparent (alpha byte zero) are left alone and
                        // do not mark the row as changed.
                        if (pixel >>> 24 != 0) {
                            // Pixels outside the kept spans become fully transparent
                            iArr2[x] = 16777215 & pixel;
                            changed = true;
                        }
                    }
                }
                // The callback gets the row and the shared buffer only when some pixel changed.
                // The buffer is reused for the next row, so a callback that keeps it must copy it
                // first.
                if (changed) {
                    twoArgFunction3.invoke(row, iArr2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Writes one row of pixels into an editable copy of the source bitmap, kept in
                // objectRef and made on first use.
                Function0 noArgFunction6 = (Function0) this.first;
                ObjectRef objectRef = (ObjectRef) this.second;
                Bitmap bitmap3 = (Bitmap) this.third;
                int intValue4 = (Integer) arg1;
                int[] iArr3 = (int[]) arg2;
                Intrinsics.checkNotNullParameter(iArr3, "pixels");
                // The cancellation check runs before any copy is made, so a cancelled job stops
                // without allocating.
                noArgFunction6.invoke();
                Bitmap bitmap4 = (Bitmap) objectRef.value;
                // The copy is made on the first call only and stored in objectRef, so later rows
                // land in the same bitmap and the source bitmap is never written. If this branch
                // never runs, objectRef stays null.
                if (bitmap4 == null) {
                    Bitmap copy = bitmap3.copy(Bitmap.Config.ARGB_8888, true);
                    if (copy == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Alpha is enabled on the copy so that zero-alpha pixels written into it show
                    // as transparent.
                    copy.setHasAlpha(true);
                    objectRef.value = copy;
                    bitmap4 = copy;
                }
                // Uses the source bitmap's width as both row length and stride, so the pixels
                // array must hold at least that many entries.
                bitmap4.setPixels(iArr3, 0, bitmap3.getWidth(), 0, intValue4, bitmap3.getWidth(), 1);
                return Unit.INSTANCE;
            }
            case 9:
                // Forwards to the tool picker with fixed flags; arg2 is not used.
                BitmapUtilsKt.showToolPicker((DrawingTool) this.first, (Function1) this.second, (androidx.compose.ui.Modifier) this.third, (Composer) arg1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10: {
                // Image metadata block: one label and value row per pair in the list, with names
                // shown through the file-type display-name lookup. When the set is non-empty, a
                // final row lists the embedded blocks.
                List list4 = (List) this.first;
                Set set = (Set) this.second;
                Context context = (Context) this.third;
                Composer composer4 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer4.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = Padding.padding(Modifier.Companion, 10, 6);
                    MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer4, 0);
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer4, paddedModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory3 = ComposeNode.factory;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(composer4, columnPolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer4, localMap, ComposeNode.setLocals);
                    ComposerKt.set(composer4, keyHash, ComposeNode.setKeyHash);
                    ComposerKt.applyUpdate(composer4, ComposeNode.update);
                    ComposerKt.set(composer4, materialized, ComposeNode.setModifier);
                    composer4.startReplaceGroup(-398305874);
                    for (kotlin.Pair pair22 : (List<kotlin.Pair>) list4) {
                        String name = (String) pair22.getFirst();
                        String value = (String) pair22.getSecond();
                        DimenUtils.labelValueRow(FileTypeIcons.displayName(context, name, FileKind2.Image), value, composer4, 0);
                    }
                    composer4.endReplaceGroup();
                    if (!set.isEmpty()) {
                        composer4.startReplaceGroup(537754689);
                        String label = ViewerUtils.getStringRes(R.string.image_metadata_embedded_blocks_label, composer4);
                        // The join transform captures the context and is remembered, so it is
                        // rebuilt only when a different context instance arrives.
                        boolean contextChanged = composer4.changedInstance(context);
                        Object remembered = composer4.rememberedValue();
                        if (contextChanged || remembered == ComposerEmpty.EMPTY) {
                            remembered = new ActionFunction(context, 7);
                            composer4.updateRememberedValue(remembered);
                        }
                        // Set entries are joined with ", " after each passes through the
                        // remembered transform; an empty set shows no row at all.
                        DimenUtils.labelValueRow(label, ListUtils.joinToString(set, ", ", null, null, (Function1) remembered, 30), composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(538074702);
                        composer4.endReplaceGroup();
                    }
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 noArgFunction7 = (Function0) this.first;
                ImageVector imageVector = (ImageVector) this.second;
                String str3 = (String) this.third;
                Composer composer5 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer5.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Text button whose label content shows the captured icon next to the captured
                    // string.
                    ResultUtils.textButton(noArgFunction7, null, false, null, null, ComposableLambdaFactory.create(-1706463216, new LabelContent(imageVector, str3, 3, (byte) 0), composer5), composer5, 1572864, 62);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Formula-to-HTML callback with a shared character budget: intRef counts the
                // characters of rendered output across every call that shares it.
                CompletionTask completionTask = (CompletionTask) this.first;
                IntRef intRef = (IntRef) this.second;
                ComposeContentRenderer composeContentRenderer = (ComposeContentRenderer) this.third;
                Formula formula = (Formula) arg1;
                Boolean asBlock = (Boolean) arg2;
                boolean booleanValue = asBlock;
                Intrinsics.checkNotNullParameter(formula, "formula");
                // Cancellation is checked before each formula, so a stopped job stops before
                // rendering or escaping.
                completionTask.checkActive();
                String html;
                // Once the rendered output reaches the size limit, formulas are emitted as escaped source
                if (intRef.value >= 4194304) {
                    String escaped = ViewerComposablesKt.escapeHtml(formula.source);
                    // Block formulas are wrapped in pre and code, inline ones in code only, so a
                    // fallback formula keeps its block or inline placement.
                    String open = booleanValue ? "<pre><code>" : "<code>";
                    String close = booleanValue ? "</code></pre>" : "</code>";
                    html = StringConcat.concat(open, escaped, close);
                } else {
                    // The limit is tested before rendering, so the total can pass it by one
                    // formula. At 4,194,000 characters, a 1,000-character result lifts the count
                    // to 4,195,000, and only the next formula falls back. Escaped fallbacks are
                    // not added to the count.
                    html = (String) composeContentRenderer.invoke(formula, asBlock);
                    int rendered = intRef.value;
                    intRef.value = html.length() + rendered;
                }
                return html;
            }
            case 13: {
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                ComposableLambda composableLambda2 = (ComposableLambda) this.second;
                State state = (MutableState) this.third;
                Composer composer6 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer6.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // A state value of 0 shows the first content and any other value the second.
                    // The two groups have distinct keys, so a switch replaces the shown content.
                    if (((Number) state.getValue()).intValue() == 0) {
                        composer6.startReplaceGroup(908399870);
                        composableLambda.invoke(composer6, 0);
                    } else {
                        composer6.startReplaceGroup(908400355);
                        composableLambda2.invoke(composer6, 0);
                    }
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                StatePair statePair = (StatePair) this.first;
                RibbonStrings ribbonStrings = (RibbonStrings) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer13 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer13.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Provides the ribbon locals around the content, with default metrics and the
                    // flag read from the exportSaver local.
                    RibbonProviders.provideRibbonLocals(statePair, ribbonStrings, RibbonMetrics.Default, (Boolean) composer13.consume(ExportUtils.exportSaver), null, ComposeActions.cachedLambdaAJ, content, composer13, 196614);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ValueHolder valueHolder = (ValueHolder) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                State state2 = (MutableState) this.third;
                Composer composer7 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer7.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Paste button: shown only when the holder has text.
                    AnnotatedString clipText = ((ValueHolderImpl) valueHolder).getText();
                    String str7 = clipText != null ? clipText.getText() : null;
                    // Empty text is treated as no text, so an empty clipboard also hides the
                    // button.
                    if (str7 == null || str7.length() <= 0) {
                        str7 = null;
                    }
                    if (str7 == null) {
                        composer7.startReplaceGroup(1362975624);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(1362975625);
                        // The button is disabled while state2 holds true.
                        boolean enabled = !((Boolean) state2.getValue());
                        // The click handler captures the text, so it is rebuilt whenever the text
                        // or the target state changes.
                        boolean changed = composer7.changed(mutableState2) | composer7.changed(str7);
                        Object remembered = composer7.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new StateSetter(str7, mutableState2, 5);
                            composer7.updateRememberedValue(remembered);
                        }
                        ResultUtils.textButton((Function0) remembered, null, enabled, null, null, PreviewUtils.composableLambda40, composer7, 1572864, 58);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
                // Forwards to the tree view with fixed flags; arg2 is not used.
                FileTree.treeView((List) this.first, (List) this.second, (androidx.compose.ui.Modifier) this.third, (Composer) arg1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17: {
                NumberStyle numberStyle = (NumberStyle) this.first;
                Integer num3 = (Integer) this.second;
                State state3 = (MutableState) this.third;
                Composer composer8 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer8.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Preview of a numbered label: the prefix state, then the start number
                    // formatted in the chosen number style.
                    String prefix = (String) state3.getValue();
                    // A missing start number defaults to 1, and anything below 1 is raised to 1,
                    // so the formatters always get a positive number.
                    int startNumber = num3 != null ? num3 : 1;
                    List list5 = ViewerUi.fontSizes;
                    Intrinsics.checkNotNullParameter(prefix, "prefix");
                    if (startNumber < 1) {
                        startNumber = 1;
                    }
                    // Styles by ordinal: 0 gives plain digits, 1 and 2 Roman numerals, and 3 and 4
                    // column-style labels. Styles 2 and 4 upper-case the result with the root
                    // locale. A formatter that returns null falls back to digits, and an ordinal
                    // beyond 4 throws.
                    int ordinal = numberStyle.ordinal();
                    String label;
                    if (ordinal == 0) {
                        label = String.valueOf(startNumber);
                    } else if (ordinal == 1) {
                        label = ViewerUi.toRoman(startNumber);
                        if (label == null) {
                            label = String.valueOf(startNumber);
                        }
                    } else if (ordinal == 2) {
                        String roman = ViewerUi.toRoman(startNumber);
                        if (roman == null) {
                            label = String.valueOf(startNumber);
                        } else {
                            Locale locale = Locale.ROOT;
                            label = StringHelper.toUpperCaseLocale(locale, "ROOT", roman, locale, "toUpperCase(...)");
                        }
                    } else if (ordinal == 3) {
                        label = ViewerUi.toColumnLabel(startNumber);
                        if (label == null) {
                            label = String.valueOf(startNumber);
                        }
                    } else if (ordinal == 4) {
                        String columnLabel = ViewerUi.toColumnLabel(startNumber);
                        if (columnLabel == null) {
                            label = String.valueOf(startNumber);
                        } else {
                            Locale locale = Locale.ROOT;
                            label = StringHelper.toUpperCaseLocale(locale, "ROOT", columnLabel, locale, "toUpperCase(...)");
                        }
                    } else {
                        throw new IllegalStateError(0);
                    }
                    // Prefix and label are combined by concatText and passed as the single format
                    // argument of the preview string.
                    Button.text(ViewerUtils.getFormattedString(R.string.pdf_viewer_preview_value, new Object[]{AtomicCasUtils.concatText(prefix, label)}, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Forwards the notice text, callback and modifier with fixed flags; arg2 is not
                // used.
                ActionUtils.textEditNotice((String) this.second, (Function0) this.first, (androidx.compose.ui.Modifier) this.third, (Composer) arg1, ComposerKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 19: {
                MutableState mutableState3 = (MutableState) this.first;
                Function1 oneArgFunction2 = (Function1) this.second;
                List list6 = (List) this.third;
                Composer composer9 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer9.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The visibility flag is read during composition, so this body recomposes when
                    // it changes. The dismiss handler holds the state and the callback and is
                    // rebuilt when either one changes.
                    boolean booleanValue2 = (Boolean) mutableState3.getValue();
                    boolean changed = composer9.changed(mutableState3) | composer9.changed(oneArgFunction2);
                    Object remembered = composer9.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActionCallback(oneArgFunction2, mutableState3, 16);
                        composer9.updateRememberedValue(remembered);
                    }
                    ActionUtils.showEntryList(booleanValue2, (Function0) remembered, list6, null, composer9, 0, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 oneArgFunction3 = (Function1) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                State state6 = (MutableState) this.third;
                Composer composer10 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boolean enabled = true;
                if (composer10.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Enabled only when the first text is non-empty and equal to the second. "abc"
                    // and "abc" enable it, while "" or "abc" against "abd" disable it.
                    if (((String) mutableState4.getValue()).length() <= 0 || !Intrinsics.areEqual((String) mutableState4.getValue(), (String) state6.getValue())) {
                        enabled = false;
                    }
                    boolean changed = composer10.changed(oneArgFunction3);
                    Object remembered = composer10.rememberedValue();
                    // The handler is keyed only on the callback. It holds the state object itself,
                    // so new text does not rebuild it.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActionCallback(oneArgFunction3, mutableState4, 18);
                        composer10.updateRememberedValue(remembered);
                    }
                    ButtonKt.button((Function0) remembered, null, enabled, null, null, null, PreviewUtils.composableLambda147, composer10, 805306368, 506);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Cancels the scope first, then stores arg1 and arg2 into the two int states, in
                // that order.
                BuildersKt.cancel((CoroutineScope) this.first);
                ((MutableIntState) this.second).setIntValue((Integer) arg1);
                ((MutableIntState) this.third).setIntValue((Integer) arg2);
                return Unit.INSTANCE;
            case 22: {
                RibbonState ribbonState = (RibbonState) this.first;
                RibbonCallbacks ribbonCallbacks = (RibbonCallbacks) this.second;
                State state4 = (MutableState) this.third;
                Composer composer11 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer11.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Picks one ribbon section by the variant's ordinal, each in its own keyed
                    // group. An ordinal beyond 4 throws the error built by configureWithFlag.
                    int ordinal2 = ((RibbonVariant) state4.getValue()).ordinal();
                    if (ordinal2 == 0) {
                        composer11.startReplaceGroup(-1595585299);
                        RibbonContent3.FontSection(ribbonState, ribbonCallbacks, composer11, 0);
                        composer11.endReplaceGroup();
                    } else if (ordinal2 == 1) {
                        composer11.startReplaceGroup(-1595583249);
                        RibbonContent3.InsertSection(ribbonState, ribbonCallbacks, composer11, 0);
                        composer11.endReplaceGroup();
                    } else if (ordinal2 == 2) {
                        composer11.startReplaceGroup(-1595581170);
                        RibbonContent3.PositionSection(ribbonState, ribbonCallbacks, composer11, 0);
                        composer11.endReplaceGroup();
                    } else if (ordinal2 == 3) {
                        composer11.startReplaceGroup(-1595579122);
                        RibbonContent3.PagesSection(ribbonState, ribbonCallbacks, composer11, 0);
                        composer11.endReplaceGroup();
                    } else if (ordinal2 == 4) {
                        composer11.startReplaceGroup(-1595577107);
                        RibbonContent3.ViewSection(ribbonState, ribbonCallbacks, composer11, 0);
                        composer11.endReplaceGroup();
                    } else {
                        throw LayoutMath.configureWithFlag(-1595586676, composer11, false);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23:
                // Forwards to the document controls with fixed flags; arg2 is not used.
                DocumentViewerKt.documentControls((Function0) this.first, (Function1) this.second, (Function1) this.third, (Composer) arg1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                // Forwards to the fast-scroll switch with fixed flags; arg2 is not used.
                FastScrollKt.FastScrollSwitch((ViewerFlags) this.first, (androidx.compose.ui.Modifier) this.second, (ComposableLambda) this.third, (Composer) arg1, ComposerKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 25: {
                // Fast-scroll drag handler: arg1 is the pointer change and arg2 the drag distance.
                // The change is consumed so other handlers do not also act on it.
                ValueSink valueSink = (ValueChannel) this.first;
                State trackLengthState = (MutableState) this.second;
                MutableFloatState mutableFloatState = (MutableFloatState) this.third;
                PointerChange change = (PointerChange) arg1;
                float dragAmount = (Float) arg2;
                Intrinsics.checkNotNullParameter(change, "change");
                change.consume();
                float bubbleSize = FastScrollKt.bubbleSize;
                float trackLength = ((Number) trackLengthState.getValue()).floatValue();
                // Turns the drag into a fraction of the track: on a 400-pixel track, a 40-pixel
                // drag adds 0.1, and the sum is clamped to 0..1. A track length of zero or less
                // leaves the fraction unchanged.
                if (trackLength > 0.0f) {
                    mutableFloatState.setFloatValue(ResultUtils.clamp(dragAmount / trackLength + mutableFloatState.getFloatValue(), 0.0f, 1.0f));
                }
                // The current fraction is sent on every drag event, even when it did not move.
                valueSink.send(mutableFloatState.getFloatValue());
                return Unit.INSTANCE;
            }
            case 26: {
                ModeRibbonState ribbonState2 = (ModeRibbonState) this.first;
                ViewerTheme viewerTheme = (ViewerTheme) this.second;
                State state5 = (MutableState) this.third;
                Composer composer12 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer12.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Picks one of four group sets by the mode's ordinal, each in its own keyed
                    // group. An ordinal beyond 3 throws the error built by configureWithFlag.
                    int ordinal3 = ((RibbonMode) state5.getValue()).ordinal();
                    if (ordinal3 == 0) {
                        composer12.startReplaceGroup(126498378);
                        RibbonGroups.primaryGroups(ribbonState2, viewerTheme, composer12, 0);
                        composer12.endReplaceGroup();
                    } else if (ordinal3 == 1) {
                        composer12.startReplaceGroup(126500428);
                        RibbonGroups.secondaryGroups(ribbonState2, viewerTheme, composer12, 0);
                        composer12.endReplaceGroup();
                    } else if (ordinal3 == 2) {
                        composer12.startReplaceGroup(126502606);
                        RibbonGroups.tertiaryGroups(ribbonState2, viewerTheme, composer12, 0);
                        composer12.endReplaceGroup();
                    } else if (ordinal3 == 3) {
                        composer12.startReplaceGroup(126504714);
                        RibbonGroups.quaternaryGroups(ribbonState2, viewerTheme, composer12, 0);
                        composer12.endReplaceGroup();
                    } else {
                        throw LayoutMath.configureWithFlag(126496943, composer12, false);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Scroll-to callback: floatRef holds how far has been scrolled so far, so each
                // call requests only the remainder up to target.
                FloatRef floatRef = (FloatRef) this.first;
                UnitConverter unitConverter = (UnitConverter) this.second;
                Slot slot = (Slot) this.third;
                float target = (Float) arg1;
                // With 30 already scrolled and a target of 100, the request is 70. reverseIfNeeded
                // is applied on the way in and on the way out, so the stored total stays in the
                // caller's direction.
                long delta = unitConverter.toOffset(unitConverter.reverseIfNeeded(target - floatRef.value));
                UnitConverter logic = slot.logic;
                float consumed = unitConverter.reverseIfNeeded(unitConverter.toFloat(logic.performScroll(logic.scrollScope, delta, 1)));
                // Only the consumed amount is added. If the scroll stops short (50 of 70), the
                // next call asks for the remaining 20.
                floatRef.value += consumed;
                return Unit.INSTANCE;
            }
            default: {
                // Byte-chunk writer: each call passes length bytes of the sink's data, starting at
                // offset, to transform, writing into bArr at the position held in intRef.
                ChunkSink chunkSink = (ChunkSink) this.first;
                byte[] bArr = (byte[]) this.second;
                IntRef intRef2 = (IntRef) this.third;
                int offset = (Integer) arg1;
                int length = (Integer) arg2;
                CodecUtilsCompanion companion = CodecUtils.COMPANION;
                CodecUtils.transform((byte[]) chunkSink.data, offset, length, bArr, intRef2.value, (Function0) chunkSink.checkActive);
                // The write position advances by length after each chunk, so chunks of 100 and 50
                // bytes land at 0 and 100 and leave the position at 150.
                intRef2.value += length;
                return Unit.INSTANCE;
            }
        }
    }
}
