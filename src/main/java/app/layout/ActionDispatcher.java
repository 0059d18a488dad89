/*
 * Routes many small callbacks through one Function1: the constructor stores a kind code and a
 * target, and invoke switches on the kind, casts the target and the argument to the types that
 * case expects, and does that case's work. The cases cover drag scrolling of list and grid
 * layouts, index lookups, drawing a bottom strip, building DisposeAction handles, size and offset
 * checks during parsing, messages for cells that cannot be edited, a PostScript name lookup and a
 * text description of edit commands. Any Throwable raised by a case is rethrown unchanged through
 * sneakyThrow.
 */
package app.layout;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;

import app.animation.AnimatedValue;

import app.base.NoResult;
import app.base.ValuePair;

import app.document.util.BitmapUtils;

import app.check.Preconditions;

import app.compose.runtime.IntStateCell;
import androidx.compose.runtime.MutableFloatState;

import app.coroutines.Coroutines;

import app.defaults.Defaults;

import app.dispatch.CellValue2;
import app.dispatch.Releasable;

import app.draw.DrawingScope;

import app.errors.IllegalStateError;

import app.filter.Predicate;

import app.graphics.DrawScopeWriter;
import app.graphics.GradientBrush;
import app.graphics.Metafile;
import app.graphics.PaintBrush;
import app.graphics.Path2;
import app.graphics.PathFactory;
import app.graphics.ShaderBrush;
import app.graphics.SolidBrush;

import app.compose.lambdas.GridState;
import app.compose.lambdas.GridStateHolder;
import app.grid.ItemLookup;
import app.compose.lambdas.LazyListCallback;

import app.handles.Anchor;
import app.handles.ClockSource;
import app.handles.PointerEvents;
import app.handles.PointerRequest;

import app.input.CommitTextCommand;
import app.input.ComposingRegionCommand;
import app.input.DeleteAllCommand;
import app.input.DeleteCodePointsCommand;
import app.input.DeleteSurroundingCommand;
import app.input.EditCommand;
import app.input.FinishComposingTextCommand;
import app.input.SelectionCommand;
import app.input.SetComposingTextCommand;

import app.lang.ClassInfo;

import app.math.Rounding;

import app.motion.ScaleValue;

import app.node.Lookup;
import app.node.ScrollJob;

import app.opener.DocumentOpenKt;
import app.opener.StringHelper;

import app.inspect.XmlPartHandler;

import postscript.AppContainerProvider;
import postscript.PostScriptInterpreter;
import postscript.ResourceEntry;

import kotlin.ranges.IntRange;

import app.billing2.CacheWorker;
import app.render.RendererInitializer;

import app.result.ResultDispatcher;

import app.scroll.PageModel;
import app.scroll.ScrollAdapter;
import app.scroll.Workbook;

import app.semantics.FlingState;
import app.semantics.PropertyKey;

import app.strings.IntMapper;
import app.strings.StringUtils;

import app.tasks.TaskContext;

import app.text.StringConcat;

import app.ui.CellEvaluator;
import app.ui.CellFormatter;
import app.ui.ChangeType;
import app.ui.ContentDialog;
import app.ui.DisposeAction;
import app.ui.MapLambda;
import app.ui.Resource;

import app.ui3.ResizeMode;
import app.ui3.SplitScope;

import app.ui5.ImageBitmapLeases;
import app.ui5.ImageRequest;

import app.viewer4.ViewerUtils;

import ooxml.OfficeXmlParseLimits;

import biff.BiffColumnReader;
import biff.OffsetLimit;
import biff.SheetEntry;

import docx.DocumentUtils;

import xlsx.CellRefUtils;
import xlsx.FormulaGroupRef;
import xlsx.MergedRangeRef;
import xlsx.NameBinding;

import java.io.InputStream;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each instance is fixed to one case when it is built; if target or argument has the wrong runtime
 * type for that kind, invoke fails with a ClassCastException.
 */
public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 through 27 have their own case; any other value reaches the default XML parsing
     * branch.
     */
    public final int kind;
    /**
     * The receiver type depends on kind; case 9 treats a null target as a predicate that accepts
     * everything.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the case's result, or NoResult.INSTANCE for cases that only act; the argument's
     * expected type also changes with kind, such as an Integer index, a Float drag delta, a
     * DrawingScope, a String or an InputStream.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            NoResult unit = NoResult.INSTANCE;
            DrawScopeWriter writer;
            switch (this.kind) {
                case 0:
                    MeasuredItemFactory measuredItemFactory = (MeasuredItemFactory) this.target;
                    return measuredItemFactory.buildMeasuredItem((Integer) obj, measuredItemFactory.constraints);
                // Drag scroll for a list: the incoming delta is negated, applied in whole pixels,
                // and the amount actually consumed is returned with the caller's sign.
                case 1:
                    DocumentLoader documentLoader = (DocumentLoader) this.target;
                    float delta = -(Float) obj;
                    float consumed = 0.0f;
                    // A drag toward an end that the loader reports it cannot scroll past consumes
                    // nothing; a zero delta passes both tests.
                    if ((!(delta < 0.0f) || documentLoader.canScrollBackward())
                            && (!(delta > 0.0f) || documentLoader.canScrollForward())) {
                        // Leftover pending scroll is cleared at the end of every call, so more
                        // than half a pixel on entry means the state is inconsistent and the
                        // message goes to Preconditions.check.
                        if (!(Math.abs(documentLoader.pendingScroll) <= 0.5f)) {
                            Preconditions.check("entered drag with non-zero pending scroll");
                        }
                        documentLoader.dragging = true;
                        documentLoader.pendingScroll += delta;
                        // Only whole pixels are scrolled, and up to half a pixel stays pending for
                        // the next event; a pending 3.4, for example, rounds to 3.
                        if (Math.abs(documentLoader.pendingScroll) > 0.5f) {
                            float pending = documentLoader.pendingScroll;
                            int round = Math.round(pending);
                            // Fast path: the laid-out items are shifted by the rounded amount
                            // instead of being measured again, and child placement offsets move
                            // only when the layout is not reversed.
                            LazyLayoutInfo scrolledInfo = ((LazyLayoutInfo) documentLoader.layoutInfoState.getValue()).scrollBy(round, !documentLoader.reverseLayout);
                            LazyLayoutInfo lastInfo = documentLoader.layoutInfo;
                            // Both the current layout and the stored previous one, if any, must
                            // accept the shift; a null from either sends control to the else
                            // branch. The assignment inside the condition replaces lastInfo with
                            // its shifted copy.
                            if (scrolledInfo != null && (lastInfo == null || (lastInfo = lastInfo.scrollBy(round, true)) != null)) {
                                documentLoader.layoutInfo = lastInfo;
                                documentLoader.applyLayout(scrolledInfo, documentLoader.reverseLayout, true);
                                documentLoader.updateState.setValue(unit);
                                documentLoader.applyScroll(pending - documentLoader.pendingScroll, scrolledInfo);
                            } else {
                                // When the shift cannot be done in place, any running scroll job
                                // is cancelled and the scroll is applied against the current
                                // layout info.
                                ScrollJob scrollJob = documentLoader.scrollJob;
                                if (scrollJob != null) {
                                    scrollJob.cancel();
                                }
                                documentLoader.applyScroll(pending - documentLoader.pendingScroll, documentLoader.currentLayoutInfo());
                            }
                        }
                        consumed = delta;
                        // Pending scroll still above half a pixel was not consumed, so it is taken
                        // off the result and dropped: delta 3.4 with 3.4 still pending reports 0,
                        // while 0.4 still pending reports the full 3.4.
                        if (!(Math.abs(documentLoader.pendingScroll) <= 0.5f)) {
                            consumed = delta - documentLoader.pendingScroll;
                            documentLoader.pendingScroll = 0.0f;
                        }
                    }
                    return Float.valueOf(-consumed);
                case 2:
                    return ((ItemLookup) this.target).lookupItem((Integer) obj);
                // Same drag algorithm as case 1, applied to a grid state holder, except that no
                // dragging flag is set and rounding uses Rounding.roundToInt.
                case 3:
                    GridStateHolder gridStateHolder = (GridStateHolder) this.target;
                    float gridDelta = -(Float) obj;
                    float gridConsumed = 0.0f;
                    if ((!(gridDelta < 0.0f) || gridStateHolder.canScrollBackward())
                            && (!(gridDelta > 0.0f) || gridStateHolder.canScrollForward())) {
                        if (!(Math.abs(gridStateHolder.pendingScroll) <= 0.5f)) {
                            Preconditions.check("entered drag with non-zero pending scroll");
                        }
                        gridStateHolder.pendingScroll += gridDelta;
                        if (Math.abs(gridStateHolder.pendingScroll) > 0.5f) {
                            float gridPending = gridStateHolder.pendingScroll;
                            int roundToInt = Rounding.roundToInt(gridPending);
                            GridState scrolledGrid = ((GridState) gridStateHolder.currentState.getValue()).scrollBy(roundToInt, !gridStateHolder.reverseLayout);
                            GridState lastGrid = gridStateHolder.lastState;
                            if (scrolledGrid != null && (lastGrid == null || (lastGrid = lastGrid.scrollBy(roundToInt, true)) != null)) {
                                gridStateHolder.lastState = lastGrid;
                                gridStateHolder.applyLayout(scrolledGrid, gridStateHolder.reverseLayout, true);
                                gridStateHolder.updateState.setValue(unit);
                                gridStateHolder.applyScroll(gridPending - gridStateHolder.pendingScroll, scrolledGrid);
                            } else {
                                ScrollJob gridScrollJob = gridStateHolder.scrollJob;
                                if (gridScrollJob != null) {
                                    gridScrollJob.cancel();
                                }
                                gridStateHolder.applyScroll(gridPending - gridStateHolder.pendingScroll, gridStateHolder.currentState());
                            }
                        }
                        gridConsumed = gridDelta;
                        if (!(Math.abs(gridStateHolder.pendingScroll) <= 0.5f)) {
                            gridConsumed = gridDelta - gridStateHolder.pendingScroll;
                            gridStateHolder.pendingScroll = 0.0f;
                        }
                    }
                    return Float.valueOf(-gridConsumed);
                // Thickness is the scale from scaleState times the drawing density; the fill brush
                // comes from the evaluator's metafile or, when that is null, from one resolved
                // through CellFormatter with the default brush.
                case 4:
                    CellEvaluator cellEvaluator = (CellEvaluator) this.target;
                    DrawingScope drawScope = (DrawingScope) obj;
                    float scale = ((ScaleValue) cellEvaluator.scaleState.value()).scale * drawScope.scale();
                    Path2 shapePath = PathFactory.create();
                    Metafile resource = cellEvaluator.metafile;
                    if (resource == null) {
                        resource = CellFormatter.metafileFor((ChangeType) Lookup.resolve(cellEvaluator, CellFormatter.KEY), Defaults.BRUSH);
                    }
                    PaintBrush createBrush = resource.createBrush(drawScope.params.packedSize(), drawScope.params.getLayoutDirection(), drawScope);
                    // The brush type decides how shapePath is filled; a brush that is not solid,
                    // gradient or shader throws.
                    if (createBrush instanceof SolidBrush) {
                        Path2.setSolid(shapePath, ((SolidBrush) createBrush).value);
                    } else if (createBrush instanceof GradientBrush) {
                        Path2.setGradient(shapePath, ((GradientBrush) createBrush).value);
                    } else if (createBrush instanceof ShaderBrush) {
                        Path2.setShader(shapePath, ((ShaderBrush) createBrush).value);
                    } else {
                        throw new IllegalStateError(0);
                    }
                    // Strip of the given thickness along the bottom edge of the drawing area.
                    float left = 0.0f;
                    Path2 rectPath = PathFactory.create();
                    long packedSize = drawScope.params.packedSize();
                    // The packed size holds width float bits in the high 32 bits and height in the
                    // low 32; top is the height minus the thickness, so a height of 100 with
                    // thickness 4 gives top 96.
                    float top = ((float) Float.intBitsToFloat((int) (packedSize & 4294967295L))) - scale;
                    long packedSize2 = drawScope.params.packedSize();
                    float right = (float) Float.intBitsToFloat((int) (packedSize2 >> 32));
                    long packedSize3 = drawScope.params.packedSize();
                    float bottom = (float) Float.intBitsToFloat((int) (packedSize3 & 4294967295L));
                    if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                        PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                    }
                    // The bounds rectangle is created on first use and reused after that.
                    if (rectPath.bounds == null) {
                        rectPath.bounds = new RectF();
                    }
                    RectF rectF = rectPath.bounds;
                    rectF.set(left, top, right, bottom);
                    Path path = rectPath.path;
                    RectF rectF2 = rectPath.bounds;
                    path.addRect(rectF2, Path.Direction.CCW);
                    Path2 combine = PathFactory.create();
                    combine.combine(rectPath, shapePath, 1);
                    // Drawing is handed to a callback that receives the combined path and the
                    // evaluator.
                    return drawScope.drawWith(new LazyListCallback(2, combine, cellEvaluator));
                // Sets the writer's scale to the ratio of the computed x and y scales for the
                // current progress, using 1 when the y scale is zero so there is no division by
                // zero, then resets the transform to identity.
                case 5:
                    AnimatedValue animatable = (AnimatedValue) this.target;
                    writer = (DrawScopeWriter) obj;
                    float progress = ((Number) animatable.value()).floatValue();
                    float scaleX = MapLambda.computeScaleX(writer, progress);
                    float scaleY = MapLambda.computeScaleY(writer, progress);
                    writer.setScale(scaleY == 0.0f ? 1.0f : scaleX / scaleY);
                    writer.setTransform(MapLambda.IDENTITY);
                    return unit;
                // Shows the dialog at once and returns a DisposeAction built with code 0 that
                // holds it; cases 7, 8 and 10 wrap their targets the same way with codes 1, 3 and
                // 4.
                case 6:
                    Dialog dialog = (ContentDialog) this.target;
                    dialog.show();
                    return new DisposeAction(0, dialog);
                case 7:
                    Releasable releasable = (Releasable) this.target;
                    return new DisposeAction(1, releasable);
                case 8:
                    return new DisposeAction(3, (CellValue2) this.target);
                case 9:
                    Predicate predicate = (Predicate) this.target;
                    return Boolean.valueOf(predicate != null ? predicate.test(obj) : true);
                case 10:
                    return new DisposeAction(4, (Resource) this.target);
                // Starts a CacheWorker for the given integer in the renderer's coroutine scope and
                // returns without waiting for it to finish.
                case 11:
                    RendererInitializer rendererInitializer = (RendererInitializer) this.target;
                    int intValue = (Integer) obj;
                    Coroutines.launch(rendererInitializer.scope, null, null, new CacheWorker(intValue, rendererInitializer, null), 3);
                    return unit;
                // True when the sheet entry starts at or after the limit's offset; equal offsets
                // count as reached.
                case 12:
                    OffsetLimit offsetLimit = (OffsetLimit) this.target;
                    SheetEntry sheetEntry = (SheetEntry) obj;
                    return Boolean.valueOf(sheetEntry.offset >= offsetLimit.offset);
                // The running total is a long, so counts added across many calls can exceed the
                // int range before checkDecodedLimit compares it with the reader's limit.
                case 13:
                    BiffColumnReader biffColumnReader = (BiffColumnReader) this.target;
                    int decoded = (Integer) obj;
                    biffColumnReader.decodedChars += (long) decoded;
                    biffColumnReader.checkDecodedLimit();
                    return unit;
                // Converts a pixel offset into whole pages by dividing by the extent and rounding,
                // then scrolls to the clamped current index plus that many; a zero extent gives no
                // step. An offset of 260 over an extent of 100 gives 2.6, which rounds to 3.
                case 14:
                    ScrollAdapter scrollAdapter = (ScrollAdapter) this.target;
                    float offset = (Float) obj;
                    PageModel layout = scrollAdapter.model;
                    int steps = 0;
                    if (layout.extent() != 0) {
                        steps = Rounding.roundToInt(offset / ((float) layout.extent()));
                    }
                    int clampIndex = layout.clampIndex(((IntStateCell) layout.indexHolder.state).value() + steps);
                    layout.scroller.scrollTo(clampIndex);
                    return unit;
                case 15:
                    // Returns the value bound to the named sheet, or null when the load finds no
                    // binding.
                    Workbook workbook = (Workbook) this.target;
                    String sheetName = (String) obj;
                    NameBinding binding = CellRefUtils.loadSheet(workbook, sheetName);
                    return binding != null ? binding.value : null;
                case 16:
                    // Builds the message for a cell inside a shared formula group, naming the cell
                    // reference and the group's formula type.
                    FormulaGroupRef formulaGroup = (FormulaGroupRef) this.target;
                    String ref = (String) obj;
                    return StringConcat.join("Cell ", ref, " belongs to a ", formulaGroup.formulaType, " formula; edit the complete formula group in a full spreadsheet.");
                case 17:
                    MergedRangeRef mergedRange = (MergedRangeRef) this.target;
                    String ref2 = (String) obj;
                    return StringConcat.join("Cell ", ref2, " is covered by merged range ", mergedRange.range, "; edit its top-left cell or unmerge it first.");
                // Value for a glyph: 1000 divided by the entry's scale, times the second number of
                // the glyph's pair, or 0 when the glyph has no pair. With scale 2048 and a value
                // of 1024 the result is 500.
                case 18:
                    ResourceEntry resourceEntry = (ResourceEntry) this.target;
                    Integer glyph = (Integer) obj;
                    ValuePair pair = (ValuePair) resourceEntry.children.get(glyph);
                    return AppContainerProvider.formatNumber((1000.0d / resourceEntry.scale) * (pair != null ? ((Number) pair.second).doubleValue() : 0.0d));
                case 19:
                    PostScriptInterpreter postScriptInterpreter = (PostScriptInterpreter) this.target;
                    String name = (String) obj;
                    Object lookup = postScriptInterpreter.lookup(name);
                    // An undefined name is reported with StringUtils.formatName applied to it with
                    // 120, and the case then ends in a throw, so it never returns a value.
                    if (lookup != null) {
                        return lookup;
                    }
                    BitmapUtils.reportError("undefined immediate name: ".concat(StringUtils.formatName(120, name)));
                    throw null;
                case 20:
                    // Records a cursor-mode pointer request, anchored in the middle and stamped
                    // with the clock's current instant, under the default pointer key.
                    ClockSource clockSource = (ClockSource) this.target;
                    FlingState flingState = (FlingState) obj;
                    PropertyKey handleKey = PointerEvents.DEFAULT;
                    long currentInstant = clockSource.currentInstant();
                    flingState.update(handleKey, new PointerRequest(ResizeMode.Cursor, currentInstant, Anchor.Middle, true));
                    return unit;
                // Moves start by the requested amount, clamped so start stays between 0 and end,
                // and returns the amount actually applied. With start 8 and end 10, an amount of 5
                // applies 2 and start becomes 10; an amount of -20 applies -8 and start becomes 0.
                case 21:
                    SplitScope splitScope = (SplitScope) this.target;
                    float amount = (Float) obj;
                    MutableFloatState zoomState = splitScope.start;
                    float moved = amount + zoomState.getFloatValue();
                    MutableFloatState endState = splitScope.end;
                    if (moved > endState.getFloatValue()) {
                        amount = endState.getFloatValue() - zoomState.getFloatValue();
                    } else if (moved < 0.0f) {
                        amount = -zoomState.getFloatValue();
                    }
                    zoomState.set(zoomState.getFloatValue() + amount);
                    return Float.valueOf(amount);
                case 22:
                    TaskContext evaluate = (TaskContext) this.target;
                    InputStream input = (InputStream) obj;
                    ScheduledExecutorService scheduledExecutorService = DocumentOpenKt.scheduler;
                    // Reads the stream to its end; true when it reaches the 512 MiB limit first.
                    byte[] buffer = new byte[65536];
                    // Each read asks for at most 64 KiB and never more than remains below the
                    // limit, and cancellation is checked before every read. A stream exactly as
                    // long as the limit still returns true, because the limit test runs before the
                    // read that would report the end of the stream.
                    long total = 0;
                    boolean exceeded = false;
                    while (true) {
                        if (total < 536870912) {
                            Coroutines.ensureActive(evaluate);
                            int read = input.read(buffer, 0, (int) Math.min(65536, 536870912L - total));
                            if (read >= 0) {
                                total += read;
                                continue;
                            }
                        } else {
                            exceeded = true;
                        }
                        return Boolean.valueOf(exceeded);
                    }
                case 23:
                    // Stores the request in the cache under both its key and its source URI.
                    ImageBitmapLeases imageBitmapLeases = (ImageBitmapLeases) this.target;
                    ImageRequest request = (ImageRequest) obj;
                    imageBitmapLeases.cache.put(request.key, request.source.uri, request);
                    return unit;
                case 24:
                    return ((IntMapper) this.target).apply((Integer) obj);
                case 25:
                    return StringUtils.indexOfRange((CharSequence) this.target, (IntRange) obj);
                // Passes the argument to the dispatcher with null as the second argument and
                // returns NoResult.
                case 26:
                    ((ResultDispatcher) this.target).dispatch(obj, null);
                    return unit;
                // Describes one edit command for a listing: the prefix is " > " when the command
                // is the same instance as the target and three spaces otherwise. Commit and
                // composing commands show only text length and cursor position, not the text;
                // types not listed fall back to the simple class name, or a placeholder when that
                // name is null.
                case 27:
                    EditCommand current = (EditCommand) this.target;
                    EditCommand command = (EditCommand) obj;
                    StringBuilder prefixBuilder = ViewerUtils.newBuilder(current == command ? " > " : "   ");
                    String description;
                    if (command instanceof CommitTextCommand) {
                        StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextCommand commit = (CommitTextCommand) command;
                        commitBuilder.append(commit.annotatedString.text.length());
                        commitBuilder.append(", newCursorPosition=");
                        description = StringHelper.appendAndClose(commitBuilder, commit.newCursorPosition, ')');
                    } else if (command instanceof SetComposingTextCommand) {
                        StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        composingBuilder.append(composing.annotatedString.text.length());
                        composingBuilder.append(", newCursorPosition=");
                        description = StringHelper.appendAndClose(composingBuilder, composing.newCursorPosition, ')');
                    } else if (command instanceof ComposingRegionCommand) {
                        description = ((ComposingRegionCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingCommand) {
                        description = ((DeleteSurroundingCommand) command).toString();
                    } else if (command instanceof DeleteCodePointsCommand) {
                        description = ((DeleteCodePointsCommand) command).toString();
                    } else if (command instanceof SelectionCommand) {
                        description = ((SelectionCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        String className = ClassInfo.of(command.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                    }
                    return prefixBuilder.append(description).toString();
                // Any kind outside 0 to 27 parses the stream as XML into the handler under fixed
                // OfficeXmlParseLimits.
                default:
                    XmlPartHandler handler = (XmlPartHandler) this.target;
                    InputStream stream = (InputStream) obj;
                    DocumentUtils.parseXmlSecurely(stream, handler, new OfficeXmlParseLimits(2, 2049, 12, false));
                    return unit;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from the stream reads in case 22, pass
            // through unwrapped even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
