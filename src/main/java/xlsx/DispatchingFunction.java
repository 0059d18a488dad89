/*
 * Packs many small one-argument callbacks into a single Function1: caseId picks a branch in
 * invoke, and left and right hold the two values that branch captured, cast back to the types it
 * expects. The argument passed to invoke is the per-call input, such as a draw scope, a tapped
 * offset, a file or a text range. The branches cover number formatting, recording state reads,
 * recomposer shutdown, cached part lookup, lifecycle-gated file opening, link styling and
 * clipping, shape, tab-leader and marker drawing, and scroll semantics. The branches share no
 * state apart from the captured operands. An instance whose operands do not match its caseId fails
 * with ClassCastException only when invoke reaches the cast.
 */
package xlsx;

import android.net.Uri;
import android.support.v4.media.session.TextLimiter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import app.ui.ProviderHolder;
import app.ui.LambdaTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import app.collections.ScatterMap;
import app.collections.ScatterSet;
import app.docx.DocxTabDecoration;
import app.docx.ShapeDrawerKt;
import app.docx.FieldDescriptor;
import app.docx.EditorOverlayState;
import app.docx.MarkdownBlocks;
import app.docx.RowMetrics;
import app.docx.ImageElement;
import app.docx.MappingState;
import app.docx.TextLayoutInfo;
import app.docx.DocPosition;
import app.docx.DocumentEditor;
import docx.BarSpec;
import docx.DocxPackageModel;
import docx.MetaNode;
import docx.TextBoxStyle;
import docx.XmlReaderKt;
import app.document2.ViewerIntent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.kotlin.Unit;
import kotlin.Pair;
import app.coroutines.BuildersKt;
import app.flow.EventBus;

import app.util.Intrinsics;
import app.util.BooleanRef;
import app.util.IntRef;

import app.layout.ComposeBuilder;
import androidx.compose.foundation.lazy.LazyListState;
import app.layout.ValueSupplier;
import app.ripple.SuspendBlock;
import app.formula.ValueHolder;
import app.compose.lambdas.SwitchLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dispatch.CallbackTask;
import app.dispatch.PdfParser;

import app.graphics.Color2;
import app.graphics.Path;
import app.graphics.DashEffectFactory;
import app.graphics.DrawScopeWriter;
import app.graphics.Color3;
import app.graphics.DrawContent;
import androidx.compose.ui.graphics.Brush;
import app.graphics.Canvas;
import app.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import app.semantics.DrawerUtils;
import app.semantics.DrawerState;
import app.semantics.SemanticsPair;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.draw.StrokeStyle;

import app.compose.runtime.ComposeRecomposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.DisposableEffectScope;
import app.compose.runtime.RecomposerJob;
import app.compose.runtime.RecomposerState;


import app.xps.XpsPartLookup;
import postscript.AppContainerProvider;
import postscript.PsFontInterpreter;
import postscript.PsDictionary;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.text.TextLayoutResult;
import app.text.LineMetrics;
import app.text.TextSpanRange;
import app.text.StyledText;
import app.text.StyleSpan;
import app.viewer2.ItemContentLambda;

import app.ui3.ParagraphLayoutHolder;
import app.ui3.ParagraphState;
import app.ui3.PathShape;
import app.ui3.TextLayoutSink;
import app.ui3.ListAdapter;
import app.ui3.TextStyleHolder;
import app.ui4.ListGetAction;

import app.comments.CommentIds;
import app.opener.OpenFileViewModel;
import app.opener.LifecycleActionObserver;
import app.preview.PreviewInfo;
import app.preview.DocumentPreview;
import app.pritevo.ViewerLinks;
import app.source.DocumentSource;
import app.util3.StateRecord;
import app.open.FileOpenHost;
import app.open.FileOpenRequest;
import app.fling.FlingBehavior;
import app.motion.MotionSpec;
import androidx.compose.ui.unit.Density;
import app.document.util.DocumentUtils;
import app.measure.PlaceableScope;
import app.measure.PlaceableNode;
import androidx.compose.ui.layout.Placeable;
import app.draw2.ContentDrawScope;
import app.task.TaskContext;
import app.result.ResultUtils;
import ooxml.OoxmlPackage;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import ooxml.DrawingMlGeometryReader;
import ooxml.PathFill;
import app.parse.StringUtils;
import app.parse.NumberParser;
import app.lambda.ComputeIfAbsentLambda;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value falls
     * through to the scroll-semantics default.
     */
    public final int caseId;
    /**
     * First captured operand. Its real type depends on caseId, for example a format string in case
     * 0 or a lifecycle in case 16.
     */
    public final Object left;
    /**
     * Second captured operand, typed per case like left. Some cases ignore the invoke argument and
     * use only left and right.
     */
    public final Object right;

    /**
     * Builds a case 10 instance: the text range becomes left and the paragraph state becomes
     * right, which is the order case 10 casts them back in.
     */
    public DispatchingFunction(ParagraphLayoutHolder layoutHolder, TextSpanRange range, ParagraphState paragraphState) {
        this(10, range, paragraphState);
    }

    /**
     * General constructor used by every other case. The caller must pass operands in the order the
     * chosen case casts them.
     */
    public DispatchingFunction(int caseId, Object left, Object right) {
        this.caseId = caseId;
        this.left = left;
        this.right = right;
    }

    /**
     * Same fields as the general constructor, with the parameters given as (right, String left).
     * This overload lets callers whose left operand is a string name it directly. Cases 13, 18 and
     * 20 read a String from left.
     */
    public DispatchingFunction(int caseId, Object right, String left) {
        this.caseId = caseId;
        this.right = right;
        this.left = left;
    }

    /**
     * Dispatches on caseId. Every branch casts left, right and the argument to its own types.
     * Branches that only cause effects return Unit.INSTANCE, and the rest return a value such as a
     * formatted string, a cached map, a task object or an image element.
     */
    @Override
    public final Object invoke(Object obj) {
        int selectedCase = this.caseId;
        switch (selectedCase) {
            case 0:
                // Formats the double with the format string in left, then normalizes the decimal
                // text for the locale in right.
                return NumberFormats.normalizeDecimal(CellFormatter.formatGeneral((Double) obj, (String) this.left), (Locale) this.right);
            case 1:
                Set set = (Set) this.left;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) this.right;
                // Records the recomposer's pending values only for keys present in the set in
                // left. An entry may be a single StateRecord or a whole ScatterSet of them, and
                // each one is added to the recomposer's state set.
                if (set.contains(obj)) {
                    ScatterMap scatterMap = composeRecomposer.pendingValues;
                    ScatterSet scatterSet = composeRecomposer.stateMap;
                    Object entry = scatterMap.get(obj);
                    if (entry != null) {
                        if (entry instanceof ScatterSet) {
                            ScatterSet entrySet = (ScatterSet) entry;
                            Object[] elements = entrySet.elements;
                            long[] metadata = entrySet.metadata;
                            // The metadata array is scanned in groups of eight slots. lastIndex is
                            // the final group to visit, and an array shorter than two entries
                            // means there are no groups to scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Each metadata byte below 0x80 marks an occupied slot
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastIndex and 7 for the
                                        // last group, because group minus lastIndex is negative
                                        // until then and zero at the end. For example, with
                                        // metadata length 3, group 0 scans 8 slots and group 1
                                        // scans 7.
                                        int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((255 & word) < 128) {
                                                // The element index is the group times eight plus
                                                // the slot, so group 1 slot 2 reads elements[10].
                                                // Shifting the word right by 8 after each slot
                                                // brings the next slot's byte into the low bits.
                                                scatterSet.add((StateRecord) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // A short group can only be the last one, so a count other
                                        // than 8 ends the scan. This stops it before the group ==
                                        // lastIndex check would.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            scatterSet.add((StateRecord) entry);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((ComposeRecomposer) this.left).recordRemoval(obj, (StateRecord) this.right);
                return Unit.INSTANCE;
            case 3:
                RecomposerJob recomposerJob = (RecomposerJob) this.left;
                Throwable cause = (Throwable) this.right;
                Throwable failure = (Throwable) obj;
                Object lock = recomposerJob.stateLock;
                // All updates happen under the job's state lock, so closeCause and the ShutDown
                // state are published together.
                synchronized (lock) {
                    Throwable closeCause = null;
                    // With no cause, closeCause stays null and the failure is ignored. With a
                    // cause, a cancellation failure is dropped, any other failure is attached to
                    // the cause as suppressed, and the cause becomes closeCause.
                    if (cause != null) {
                        if (failure != null) {
                            if (failure instanceof CancellationException) {
                                failure = null;
                            }
                            if (failure != null) {
                                DocumentUtils.addSuppressed(cause, failure);
                            }
                        }
                        closeCause = cause;
                    }
                    recomposerJob.closeCause = closeCause;
                    EventBus eventBus = recomposerJob.stateFlow;
                    RecomposerState recomposerState = RecomposerState.ShutDown;
                    eventBus.updateState(null, recomposerState);
                }
                return Unit.INSTANCE;
            case 4:
                OoxmlPackage ooxmlPackage = (OoxmlPackage) this.left;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.right;
                String dictPart = (String) obj;
                Intrinsics.checkNotNullParameter(dictPart, "dictPart");
                XpsPartLookup xpsPartLookup = new XpsPartLookup(ooxmlPackage, 0);
                // Caches one map per dictionary part name. computeIfAbsent on a ConcurrentHashMap
                // runs the lookup for a key at most once, and later calls return the stored map. A
                // new XpsPartLookup is still created on every call, even when the map is already
                // cached.
                Object computeIfAbsent = concurrentHashMap.computeIfAbsent(dictPart, new ComputeIfAbsentLambda(2, xpsPartLookup));
                Intrinsics.checkNotNullExpressionValue(computeIfAbsent, "computeIfAbsent(...)");
                return (Map) computeIfAbsent;
            case 5:
                // Resolves the integer argument against the dictionary in right using the
                // interpreter in left, and wraps the result before returning it.
                return AppContainerProvider.wrap(((PsFontInterpreter) this.left).resolve((PsDictionary) this.right, (Integer) obj));
            case 6:
                DocumentSource previousSource = (DocumentSource) this.left;
                Function1 onChange = (Function1) this.right;
                DocumentSource newSource = (DocumentSource) obj;
                // Notifies onChange only when the new source differs from the captured previous
                // one. Passing the same source again triggers nothing.
                if (!Intrinsics.areEqual(previousSource, newSource)) {
                    onChange.invoke(newSource);
                }
                return Unit.INSTANCE;
            case 7:
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.left;
                DrawContent drawContent = (DrawContent) this.right;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                // The content is drawn first, so the overlay rectangle lands on top of it. The
                // overlay appears while either of the two visibility flags is true.
                contentDrawScope.drawContent();
                if (((Boolean) textStyleHolder.firstOverlayVisible.getValue()).booleanValue() || ((Boolean) textStyleHolder.secondOverlayVisible.getValue()).booleanValue()) {
                    DrawScope.drawRect(contentDrawScope, drawContent, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 8:
                List children = (List) this.left;
                ProviderHolder providerHolder = (ProviderHolder) this.right;
                PlaceableScope placeableScope = (PlaceableScope) obj;
                // collectPlacements may return null, and then nothing is placed. For each pair,
                // the node is placed at the offset its provider gives, or at packed offset 0 when
                // it has no provider.
                ArrayList placements = ListAdapter.collectPlacements(children, (Function0) providerHolder.provider);
                if (placements != null) {
                    int size = placements.size();
                    for (int placementIndex = 0; placementIndex < size; placementIndex++) {
                        Pair placement = (Pair) placements.get(placementIndex);
                        PlaceableNode placeableNode = (PlaceableNode) placement.getFirst();
                        Function0 offsetProvider = (Function0) placement.getSecond();
                        PlaceableScope.place(placeableScope, placeableNode, offsetProvider != null ? ((MotionSpec) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                return new CallbackTask(1, (androidx.compose.runtime.MutableState) this.left, (TaskContext) this.right);
            case 10:
                TextSpanRange linkRange = (TextSpanRange) this.left;
                MutableIntState mutableIntState = ((ParagraphState) this.right).interactionState;
                TextLayoutSink textLayoutSink = (TextLayoutSink) obj;
                // Builds the link style as a cascade: the base style, then the focused style if
                // bit 1 of the interaction state is set, then hovered for bit 2, then pressed for
                // bit 4. Each later style is merged onto the earlier result.
                StyledText styledText = (StyledText) linkRange.item;
                StyleSpan styles = styledText.getStyles();
                TextStyle baseStyle = styles != null ? styles.style : null;
                TextStyle focusedStyle;
                if ((mutableIntState.getIntValue() & 1) != 0) {
                    StyleSpan focusedStyles = styledText.getStyles();
                    focusedStyle = focusedStyles != null ? focusedStyles.focusedStyle : null;
                } else {
                    focusedStyle = null;
                }
                // A merge happens only when the style built so far is non-null. Without a base
                // style, focusedStyle stays the raw focused style from the spans.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                TextStyle hoveredStyle;
                if ((mutableIntState.getIntValue() & 2) != 0) {
                    StyleSpan hoveredStyles = styledText.getStyles();
                    hoveredStyle = hoveredStyles != null ? hoveredStyles.hoveredStyle : null;
                } else {
                    hoveredStyle = null;
                }
                // For example, with state 5 (bits 1 and 4), focused is included and hovered is
                // skipped, so hoveredStyle is just the base-plus-focused result. Pressed is then
                // merged on top of it.
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                TextStyle pressedStyle = null;
                if ((mutableIntState.getIntValue() & 4) != 0) {
                    StyleSpan pressedStyles = styledText.getStyles();
                    pressedStyle = pressedStyles != null ? pressedStyles.pressedStyle : null;
                }
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.merge(pressedStyle);
                }
                BooleanRef booleanRef = new BooleanRef(0);
                // Replaces the sink's result with its modifier chained to a task holding the final
                // pressed-level style and the range. A fresh BooleanRef goes with each invocation.
                textLayoutSink.result = textLayoutSink.modifier.then(new LambdaTask(booleanRef, linkRange, pressedStyle, 11));
                return Unit.INSTANCE;
            case 11:
                ParagraphLayoutHolder layoutHolder = (ParagraphLayoutHolder) this.left;
                TextSpanRange clipRange = (TextSpanRange) this.right;
                DrawScopeWriter drawScopeWriter = (DrawScopeWriter) obj;
                AnnotatedString annotatedString = layoutHolder.text;
                MutableState layoutState = layoutHolder.layoutResult;
                TextLayoutResult textLayoutResult = (TextLayoutResult) layoutState.getValue();
                Path clipPath;
                // Builds a clip only when the stored layout result was made from the holder's
                // current text. A stale layout or a missing layout leaves clipPath null, and then
                // no clip is set.
                if (Intrinsics.areEqual(annotatedString, textLayoutResult != null ? textLayoutResult.layoutInput.text : null)) {
                    TextLayoutResult currentResult = (TextLayoutResult) layoutState.getValue();
                    if (currentResult != null) {
                        LineMetrics lineMetrics = currentResult.lineMetrics;
                        // The range is first clipped against the layout. A range that maps to
                        // nothing yields null and no clip.
                        TextSpanRange visibleRange = ParagraphLayoutHolder.clipRange(clipRange, currentResult);
                        if (visibleRange != null) {
                            int rangeEnd = visibleRange.end;
                            int rangeStart = visibleRange.start;
                            clipPath = currentResult.getPathForRange(rangeStart, rangeEnd);
                            androidx.compose.ui.geometry.Rect firstBox = currentResult.getBoundingBox(rangeStart);
                            int lastOffset = rangeEnd - 1;
                            androidx.compose.ui.geometry.Rect lastBox = currentResult.getBoundingBox(lastOffset);
                            // If the first and last characters share a line, the path's left edge
                            // is the smaller of their box lefts. Otherwise the path spans lines
                            // that can start at x 0, so 0 is used.
                            float pathLeft = lineMetrics.getLineForOffset(rangeStart) == lineMetrics.getLineForOffset(lastOffset) ? Math.min(lastBox.getLeft(), firstBox.getLeft()) : 0.0f;
                            float pathTop = firstBox.getTop();
                            // Move the path by the negated top-left offset
                            clipPath.translate(((long) Float.floatToRawIntBits(pathLeft) << 32
                                    | Float.floatToRawIntBits(pathTop) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            clipPath = null;
                        }
                    } else {
                        clipPath = null;
                    }
                } else {
                    clipPath = null;
                }
                // The shape is set before clipping is turned on, so the clip uses the path built
                // above.
                if (clipPath != null) {
                    drawScopeWriter.setShape(new PathShape(clipPath));
                    drawScopeWriter.setClip(true);
                }
                return Unit.INSTANCE;
            case 12:
                ParagraphLayoutHolder callbackHolder = (ParagraphLayoutHolder) this.left;
                Function1 callback = (Function1) this.right;
                // Registers the callback in right on the holder. The returned task keeps both the
                // holder and the callback.
                callbackHolder.callbacks.add(callback);
                return new CallbackTask(2, callbackHolder, callback);
            case 13:
                List items = (List) this.right;
                String label = (String) this.left;
                ComposeBuilder composeBuilder = (ComposeBuilder) obj;
                Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyColumn");
                // Adds one lazy item per list element, with no keys. The item index comes from the
                // list, and each item's content gets both the list and the label in left.
                int itemCount = items.size();
                ListGetAction listGetAction = new ListGetAction(items, 0);
                ItemContentLambda itemContentLambda = new ItemContentLambda(items, label, 1);
                composeBuilder.items(itemCount, null, listGetAction, p1.ComposableLambdas.of(itemContentLambda, true, 2039820996));
                return Unit.INSTANCE;
            case 14:
                FileOpenHost fileOpenHost = (FileOpenHost) this.left;
                FileOpenRequest fileOpenRequest = (FileOpenRequest) this.right;
                ViewerIntent viewerIntent = (ViewerIntent) obj;
                Intrinsics.checkNotNullParameter(viewerIntent, "nestedIntent");
                // Opens the nested viewer intent only while the host activity is RESUMED. Intents
                // that arrive in any other lifecycle state are dropped without being queued.
                if (fileOpenHost.activity.lifecycleRegistry.state == Lifecycle.State.RESUMED) {
                    FileOpenRequest.open(fileOpenRequest, ViewerLinks.create(viewerIntent, false, null, false, 30));
                }
                return Unit.INSTANCE;
            case 15:
                FileOpenHost uriOpenHost = (FileOpenHost) this.left;
                OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.right;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                // Launches the open in the view model's coroutine scope, and only while the
                // activity is RESUMED. A Uri delivered at another time is ignored.
                if (uriOpenHost.activity.lifecycleRegistry.state == Lifecycle.State.RESUMED) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(openFileViewModel), null, null, new SuspendBlock(openFileViewModel, uri, null, 13), 3);
                }
                return Unit.INSTANCE;
            case 16:
                Lifecycle lifecycle = (Lifecycle) this.left;
                androidx.compose.runtime.MutableState stateHolder = (androidx.compose.runtime.MutableState) this.right;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Adds a new observer tied to the state holder to the lifecycle. The returned task
                // carries the same lifecycle and observer instance.
                LifecycleActionObserver lifecycleActionObserver = new LifecycleActionObserver(0, stateHolder);
                lifecycle.addObserver(lifecycleActionObserver);
                return new CallbackTask(3, lifecycle, lifecycleActionObserver);
            case 17:
                Integer limit = (Integer) this.left;
                Function0 readCallback = (Function0) this.right;
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "copy");
                // Reads at most the smaller of the limit and 120000, and uses 120000 when the
                // limit is null. The fixed notice is prepended to whatever is read.
                String partialText = "Only part of this file is shown. Remaining content and original formatting are not included.\n\n".concat(XmlReaderKt.readLimited(Math.min(limit != null ? limit.intValue() : 120000, 120000), file, readCallback));
                // With a limit, the whole text including the notice passes through
                // TextLimiter.limit with that same limit. Without a limit, the text is returned
                // unchanged.
                return limit != null ? TextLimiter.limit(limit.intValue(), partialText) : partialText;
            case 18:
                Function1 onUpdate = (Function1) this.right;
                String name = (String) this.left;
                PreviewInfo previewInfo = (PreviewInfo) obj;
                Intrinsics.checkNotNullParameter(previewInfo, "first");
                // Passes onUpdate a copy of the preview whose document is renamed to the captured
                // name. The other fields come through the copy call with its default mask.
                onUpdate.invoke(PreviewInfo.copy(previewInfo, DocumentPreview.withName(previewInfo.document, name), null, 30));
                return Unit.INSTANCE;
            case 19:
                Function2 imageFactory = (Function2) this.left;
                DocxPackageModel packageModel = (DocxPackageModel) this.right;
                MetaNode image = (MetaNode) obj;
                Intrinsics.checkNotNullParameter(image, "image");
                // Builds the image from the part name of the captured package model.
                return (ImageElement) imageFactory.invoke(packageModel.partName, image);
            case 20:
                Function2 twoArgFunction = (Function2) this.right;
                String partName = (String) this.left;
                MetaNode metaNode = (MetaNode) obj;
                Intrinsics.checkNotNullParameter(metaNode, "image");
                // Same as case 19, except that the part name is a captured string rather than
                // being read from a package model.
                return (ImageElement) twoArgFunction.invoke(partName, metaNode);
            case 21:
                IntRef counter = (IntRef) this.left;
                LinkedHashMap replacements = (LinkedHashMap) this.right;
                TextSpanRange spanRange = (TextSpanRange) obj;
                Intrinsics.checkNotNullParameter(spanRange, "range");
                // Spans whose item is not a TextStyle pass through unchanged and do not advance
                // the counter. This means the replacement indices count only style spans.
                if (!(spanRange.item instanceof TextStyle)) {
                    return ResultUtils.listOf(spanRange);
                }
                int replacementIndex = counter.value;
                counter.value = replacementIndex + 1;
                // For example, with spans [style, link, style] and replacements {1: X}, the first
                // style gets index 0 and is kept, the link is untouched, and the second style gets
                // index 1 and is replaced by X. A null value stored under an index makes
                // listOfNotNull return an empty list, which drops the span.
                return replacements.containsKey(Integer.valueOf(replacementIndex)) ? ResultUtils.listOfNotNull(replacements.get(Integer.valueOf(replacementIndex))) : ResultUtils.listOf(spanRange);
            case 22:
                TextBoxStyle textBoxStyle = (TextBoxStyle) this.right;
                String geometryName = (String) this.left;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // A stroke style of "none" disables the outline. Otherwise the color is parsed
                // from the stroke color text.
                androidx.compose.ui.graphics.Color strokeColor = Intrinsics.areEqual(textBoxStyle.strokeStyle, "none") ? null : MarkdownBlocks.parseColor(textBoxStyle.strokeColor);
                String strokeWidthCss = textBoxStyle.strokeWidthCss;
                float strokeWidth = 1.0f;
                // The stroke width defaults to 1 when the text is missing or is not a number once
                // "pt" is removed. For example, "1.5pt" gives about 2.0.
                if (strokeWidthCss != null) {
                    Float points = NumberParser.toFloatOrNull(StringUtils.removeSuffix(strokeWidthCss, "pt"));
                    if (points != null) {
                        // Points to pixels
                        float pixels = points.floatValue() * 1.3333334f;
                        // Widths that are negative, above 1000, infinite or NaN are rejected and
                        // the default of 1 stays. NaN fails every comparison here.
                        if (Math.abs(pixels) <= Float.MAX_VALUE && 0.0f <= pixels && pixels <= 1000.0f) {
                            strokeWidth = pixels;
                        }
                    }
                }
                Map adjustments = textBoxStyle.geometryAdjustments;
                androidx.compose.ui.graphics.Color fillColor = MarkdownBlocks.parseColor(textBoxStyle.fillColor);
                Intrinsics.checkNotNullParameter(adjustments, "adjustments");
                PdfParser sharedParser = DrawingMlGeometryReader.sharedParser;
                // The preset geometry is laid out at the draw scope's size, with width taken from
                // the high 32 bits and height from the low 32 bits. A null result means nothing is
                // drawn.
                DrawingMlGeometry geometry = DrawingMlGeometryReader.read(geometryName, Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)), Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)), adjustments);
                if (geometry != null) {
                    for (DrawingMlGeometryPath drawingMlGeometryPath : (ArrayList<DrawingMlGeometryPath>) geometry.paths) {
                        ValueHolder pathBuilder = new ValueHolder(25);
                        pathBuilder.parseCommands(drawingMlGeometryPath.data);
                        Path shapePath = ValueHolder.buildArgList(pathBuilder);
                        if (fillColor != null) {
                            long fillValue = fillColor.value;
                            PathFill pathFill = drawingMlGeometryPath.fill;
                            // Each path's fill mode gives a scale and shift applied to the red,
                            // green and blue channels, each clamped to 0 to 1. Alpha is kept. For
                            // example, scale 0.6 and shift 0 turn red 1.0 into 0.6.
                            if (pathFill != PathFill.None) {
                                Pair fillAlphas = ShapeDrawerKt.fillAlphas(pathFill);
                                float fillScale = ((Number) fillAlphas.getFirst()).floatValue();
                                float fillShift = ((Number) fillAlphas.getSecond()).floatValue();
                                DrawScope.drawPath(drawScope, shapePath, Color2.color(ResultUtils.coerceIn((Color3.red(fillValue) * fillScale) + fillShift, 0.0f, 1.0f), ResultUtils.coerceIn((Color3.green(fillValue) * fillScale) + fillShift, 0.0f, 1.0f), ResultUtils.coerceIn((Color3.blue(fillValue) * fillScale) + fillShift, 0.0f, 1.0f), Color3.alpha(fillValue), 16), null, 60);
                            }
                        }
                        // A path is outlined only if it asks for a stroke, a stroke color exists
                        // and the width is positive. A width of "0pt" therefore draws no outline.
                        if (drawingMlGeometryPath.stroke && strokeColor != null && strokeWidth > 0.0f) {
                            DrawScope.drawPath(drawScope, shapePath, strokeColor.value, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 52);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                EditorOverlayState disposedOverlay = (EditorOverlayState) this.left;
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) this.right;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a task holding the overlay state and the layout info.
                return new CallbackTask(5, disposedOverlay, textLayoutInfo);
            case 24:
                EditorOverlayState editorOverlayState = (EditorOverlayState) this.left;
                DocumentEditor documentEditor = (DocumentEditor) this.right;
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
                // A tap moves the caret only when no overlay update is pending, nothing is
                // selected and the overlay frame has been placed. The tap offset is converted into
                // the frame's local coordinates before hit testing.
                if (!editorOverlayState.hasPendingUpdate && documentEditor.currentSelection() == null) {
                    Placeable placeable = editorOverlayState.frame;
                    if (placeable != null) {
                        DocPosition hitTest = editorOverlayState.hitTest(placeable.toLocal(offset.getPackedValue()));
                        // A tap that hits no document position leaves the caret where it was.
                        if (hitTest != null) {
                            documentEditor.moveCaret(hitTest, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.left;
                Brush brush = (Brush) this.right;
                ContentDrawScope layerScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$onDrawWithContent");
                Canvas canvas = layerScope.canvasScope.drawContext.getCanvas();
                // The layer is saved before the content is drawn and restored after it. This makes
                // the content composite through the layer made with this rectangle and brush.
                canvas.saveLayer(floatRect, brush);
                layerScope.drawContent();
                canvas.restore();
                return Unit.INSTANCE;
            case 26:
                MappingState mappingState = (MappingState) this.left;
                Object mappingKey = this.right;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a task holding the mapping state and the captured key.
                return new CallbackTask(6, mappingState, mappingKey);
            case 27:
                DocxTabDecoration docxTabDecoration = (DocxTabDecoration) this.left;
                Density floatSource = (Density) this.right;
                DrawScope canvasScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // Converts the font size from sp to pixels using density and font scale. For
                // example, 16 sp at density 2 and scale 1 is 32 px.
                float fontSizePx = docxTabDecoration.fontSizeSp * floatSource.getDensity() * floatSource.getFontScale();
                String leader = docxTabDecoration.leader;
                // Heavy leaders use a thicker factor, and the result is clamped to between 0.5 and
                // 12 px. At 32 px, a non-heavy leader is 1.76 px wide.
                float lineWidth = ResultUtils.coerceIn((leader.equals("heavy") ? 0.12f : 0.055f) * fontSizePx, 0.5f, 12.0f);
                float[] intervals = null;
                int hashCode = leader.hashCode();
                // The hash only narrows the choice, and each branch confirms the leader with
                // equals. Any other leader, including heavy, keeps intervals null and draws a
                // solid line.
                if (hashCode != -1202349774) {
                    if (hashCode != 99657) {
                        if (hashCode == 389238644 && leader.equals("middleDot")) {
                            // Dot-style leaders use dashes as long as the line is wide. At 32 px
                            // this gives a 1.76 dash and a gap of max(3.52, 6.4), which is 6.4.
                            intervals = new float[]{lineWidth, Math.max(2.0f * lineWidth, fontSizePx * 0.2f)};
                        }
                    } else if (leader.equals("dot")) {
                        intervals = new float[]{lineWidth, Math.max(2.0f * lineWidth, fontSizePx * 0.2f)};
                    }
                } else if (leader.equals("hyphen")) {
                    // Hyphen leaders use longer dashes. At 32 px the dash is max(1.76, 9.6), which
                    // is 9.6, and the gap is 6.4.
                    intervals = new float[]{Math.max(lineWidth, fontSizePx * 0.3f), Math.max(lineWidth, fontSizePx * 0.2f)};
                }
                long lineColor = docxTabDecoration.color;
                // The line runs across the full width at half the canvas height, from x 0 to the
                // width.
                float startY = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvasScope) & 4294967295L)) / 2.0f;
                long lineStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                float endX = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvasScope) >> 32));
                float endY = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvasScope) & 4294967295L)) / 2.0f;
                long lineEnd = ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
                DrawScope.drawLine(canvasScope, lineColor, lineStart, lineEnd, lineWidth, 0, intervals != null ? DashEffectFactory.dashPathEffect(intervals) : null, 464);
                return Unit.INSTANCE;
            case 28:
                RowMetrics rowMetrics = (RowMetrics) this.left;
                Object markers = this.right;
                ContentDrawScope rowScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$onDrawWithContent");
                BarSpec barSpec = rowMetrics.barSpec;
                // Markers are drawn exactly once. They go under the row content when the bar spec
                // says to draw behind, and over it otherwise, including when there is no bar spec.
                if (barSpec != null && barSpec.drawBehind) {
                    CommentIds.drawMarkers(rowScope, (List) markers);
                }
                rowScope.drawContent();
                if (barSpec == null || !barSpec.drawBehind) {
                    CommentIds.drawMarkers(rowScope, (List) markers);
                }
                return Unit.INSTANCE;
            default:
                // Handles every caseId outside 0 to 28. It publishes horizontal and vertical
                // scroll ranges and a scroll action in the semantics scope. Horizontal values come
                // from the fling behavior and vertical values from the list state.
                FlingBehavior flingBehavior = (FlingBehavior) this.left;
                LazyListState documentLoader = (LazyListState) this.right;
                DrawerState semanticsScope = (DrawerState) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                DrawerUtils.setHorizontalRange(semanticsScope, new SemanticsPair(new FieldDescriptor(flingBehavior, 4), new FieldDescriptor(flingBehavior, 5)));
                DrawerUtils.setVerticalRange(semanticsScope, new SemanticsPair(new ValueSupplier(documentLoader, 2), new ValueSupplier(documentLoader, 3)));
                DrawerUtils.setScrollAction(semanticsScope, new SwitchLambda(26, flingBehavior, documentLoader));
                return Unit.INSTANCE;
        }
    }
}
