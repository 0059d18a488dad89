/*
 * Packs many small one-argument callbacks into a single Function1 class. The kind chosen at
 * construction picks one branch of invoke, and first and second carry that branch's two captured
 * values, cast to whatever types the branch expects. Kind 1 builds a new kind 3 instance around
 * its argument, so those two branches work as a pair. Branches that need a host in the RESUMED
 * state check the lifecycle at call time, not at construction. A wrong type in first, second or
 * the argument for a given kind surfaces as a ClassCastException only when invoke runs.
 */
package app.document2;

import android.net.Uri;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import app.async.GroupBuilder;
import app.dispatch.DispatchToggles;
import app.dispatch.Grouper;
import app.dispatch.IntStateHolder;
import app.dispatch.PathResult;
import app.dispatch.ResultSlot;
import app.dispatch.SelectionResolver;
import app.document5.DocumentUtils;
import app.entries.Destination;
import app.entries.DestinationFilter;
import app.entries.GraphRoot;
import androidx.navigation.NavBackStackEntry;
import app.entries.NavOptionsBuilder;
import app.entries.NavOptionsState;
import androidx.navigation.NavHostController;
import app.ledger.StoreQuery;
import app.ledger.TaskDispatcher;
import app.media4.FunctionAdapter;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navstate.DownloadController;
import app.office.OfficeDocumentUtils;
import app.office2.DocumentPreviews;
import app.office2.OfficeHtmlPreview;
import app.office2.OfficeSupport;
import app.arrow.ArrowReader;
import app.arrow.ColumnAccessor;
import app.arrow.Field2;
import app.shortcut.ActionBar;
import app.strings.StreamViewModel;
import app.strings.UriPrefetch;
import app.ui.SegmentCursor;
import app.ui.ThemeBinding;
import app.viewer.CleanupTask3;
import app.viewer.RowAccessor;
import app.viewer.RowContent;
import canvas.Canvas2;
import canvas.LayoutBox;
import color.DrawStroke;
import color.Path2;
import color.PathTarget;
import compose.util.ContentLambda;
import app.data.FileIdentity;
import draw.DrawCommands;
import entries.EntryKey;
import errors.ErrorSink;
import flow.StateSlot;
import geo.Bounds;
import geo.FeatureItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import lookup.Resolver;
import markers.BooleanFlag;
import model2.Coroutines;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import office.util.OfficeUtilsKt;
import ooxml.OpcPackageReader;
import pptx.PartLoader;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.DisposableEffectScope;
import runtime.EffectHost;
import runtime.EntryCollector;
import androidx.compose.runtime.MutableState;
import runtime.ServiceState;
import runtime.ShutdownHolder;
import app.sequence.SequenceUtils;
import sizes.PackedSize;
import snap.SessionEntry;
import snap.SessionHolder;
import snap.SnapEntry;
import snap.SnapState;
import text.HyperlinkValue;
import text.LayoutEntry;
import text.LineMetrics;
import text.StyleRun;
import text.StyleSpec;
import text.StyledLink;
import androidx.compose.ui.text.AnnotatedString;
import viewer.ViewerUrl;
import xlsx.CellFormatter;
import xlsx.Marker;
import xlsx.NumberResult;
import xlsx.NumericText;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch of invoke; 0 through 28 have their own cases and every other value,
     * negatives included, runs the default navigation branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a Ref.ObjectRef for kind 0 or a
     * Locale for kind 21.
     */
    public final Object first;
    /**
     * Second captured value; its type also depends on kind, and for kind 21 it is the format
     * string.
     */
    public final Object second;

    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 2 instance, keeping the descriptor in first and the fallback source version in
     * second; the ledger manager argument is not stored.
     */
    public LambdaDispatcher(ExactDescriptor exactDescriptor, StreamLedgerManager streamLedgerManager, LedgerSourceVersion ledgerSourceVersion) {
        this.kind = 2;
        this.first = exactDescriptor;
        this.second = ledgerSourceVersion;
    }

    /**
     * Same fields as the primary constructor, but takes the kind as the last argument rather than
     * the first.
     */
    public LambdaDispatcher(Object ignored, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the locale in first and the format string in second, the order case 21 reads them
     * back in.
     */
    public LambdaDispatcher(String str, Locale locale) {
        this.kind = 21;
        this.second = str;
        this.first = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((LedgerContext) obj, "<unused var>");
                // Reads the ref's element at invoke time, so the record used is whatever the ref
                // holds now, not what it held when this instance was built.
                return StreamLedgerManager.transitionMarker((StreamOpenLedgerRecord) ((Ref.ObjectRef) this.first).element, new StoreQuery((String) this.second, 27));
            case 1:
                // Wraps the captured two-argument function and this call's argument into a kind 3
                // instance, so the transition later receives each record paired with that
                // argument.
                return StreamLedgerManager.transitionMarker((StreamOpenLedgerRecord) this.first, new LambdaDispatcher(3, (Function2) this.second, obj));
            case 2:
                ExactDescriptor exactDescriptor = (ExactDescriptor) this.first;
                String producerToken = exactDescriptor.producerToken;
                String producerId = exactDescriptor.producerId;
                FileIdentity fileIdentity = exactDescriptor.identity;
                LedgerSourceVersion ledgerSourceVersion = (LedgerSourceVersion) this.second;
                StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) obj;
                Intrinsics.checkNotNullParameter(streamOpenLedgerRecord, "current");
                LedgerSourceVersion currentVersion = streamOpenLedgerRecord.sourceVersion;
                String currentToken = streamOpenLedgerRecord.producerToken;
                String currentProducer = streamOpenLedgerRecord.producerId;
                FileIdentity boundIdentity = streamOpenLedgerRecord.boundIdentity;
                // A descriptor kind that differs from the record's descriptor kind is reported as
                // a producer binding error, the same error used for a producer mismatch.
                if (!Intrinsics.areEqual(exactDescriptor.kind, streamOpenLedgerRecord.descriptor.kind)) {
                    throw StreamLedgerManager.producerBindingError(streamOpenLedgerRecord);
                }
                // A record already bound to another file identity is rejected; an unbound record,
                // with a null boundIdentity, accepts the descriptor's identity.
                if (boundIdentity != null && !boundIdentity.equals(fileIdentity)) {
                    throw StreamLedgerManager.identityChangedError(streamOpenLedgerRecord, fileIdentity);
                }
                // The record's own source version wins; the captured version is used only when the
                // record has none yet.
                if (currentVersion != null) {
                    ledgerSourceVersion = currentVersion;
                }
                // Once a producer is recorded, both its id and its token must match the
                // descriptor's, otherwise binding fails.
                if (currentProducer != null && (!currentProducer.equals(producerId) || !Intrinsics.areEqual(currentToken, producerToken))) {
                    throw StreamLedgerManager.producerBindingError(streamOpenLedgerRecord);
                }
                // A copy is made only when some field would change; when everything already
                // matches, the same record instance is returned unchanged.
                if (!Intrinsics.areEqual(streamOpenLedgerRecord.exactIdentity, fileIdentity) || !Intrinsics.areEqual(boundIdentity, fileIdentity)
                        || !Intrinsics.areEqual(currentVersion, ledgerSourceVersion) || !Intrinsics.areEqual(currentProducer, producerId)
                        || !Intrinsics.areEqual(currentToken, producerToken)) {
                    FileIdentity identity = exactDescriptor.identity;
                    // Unset fields are filled from the descriptor and set fields are kept. For
                    // example, a record with a null producer takes the descriptor's producer id
                    // and token, while a record with producer "p" keeps "p" and its current token.
                    streamOpenLedgerRecord = StreamOpenLedgerRecord.copy$default(streamOpenLedgerRecord, 0L, null, null, 0L, false, false, false, null, false, identity, boundIdentity == null ? identity : boundIdentity, ledgerSourceVersion, currentProducer == null ? producerId : currentProducer, currentProducer == null ? producerToken : currentToken, null, null, null, null, false, false, 33300479);
                }
                return streamOpenLedgerRecord;
            case 3:
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) obj;
                Intrinsics.checkNotNullParameter(record, "record");
                // Applies the captured two-argument function to the record and the value captured
                // by case 1, and returns its result as the new record.
                return (StreamOpenLedgerRecord) ((Function2) this.first).invoke(record, this.second);
            case 4:
                MediaSource mediaSource = (MediaSource) this.second;
                ((Function1) this.first).invoke(MathUtils.coerceIn((float) ((double) (Long) obj / mediaSource.durationUs * 0.25d), 0.0f, 0.25f));
                return Unit.INSTANCE;
            case 5:
                Set set = (Set) this.first;
                EntryCollector entryCollector = (EntryCollector) this.second;
                // Only keys in the captured set are looked up; any other key adds nothing to the
                // target.
                if (set.contains(obj)) {
                    ScatterMap scatterMap = entryCollector.map;
                    MutableScatterSet target = entryCollector.target;
                    Object stored = scatterMap.get(obj);
                    if (stored != null) {
                        // A stored value is either a single EntryKey or a MutableScatterSet of
                        // them, and every element of the set is copied into the target.
                        if (stored instanceof MutableScatterSet) {
                            MutableScatterSet scatterSet = (MutableScatterSet) stored;
                            Object[] elements = scatterSet.elements;
                            long[] metadata = scatterSet.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                // Walks the occupied slots of each 8-slot metadata group.
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // A group that fails this mask test is skipped without reading
                                    // any of its slots.
                                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Full groups have 8 slots, while the last group has 7.
                                        // For example, with lastGroup = 3, groupIndex 1 gives
                                        // ~(−2) >>> 31 = 0 and so 8 slots, whereas groupIndex 3
                                        // gives ~0 >>> 31 = 1 and so 7.
                                        int slots = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A metadata byte below 128 marks an occupied slot;
                                            // shifting the group right by 8 moves to the next
                                            // slot's byte.
                                            if ((255 & group) < 128) {
                                                target.add((EntryKey) elements[(groupIndex << 3) + slot]);
                                            }
                                            group >>= 8;
                                        }
                                        // A partial group can only be the last one, so the walk
                                        // stops here.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            target.add((EntryKey) stored);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((EntryCollector) this.first).put(obj, (EntryKey) this.second);
                return Unit.INSTANCE;
            case 7:
                ShutdownHolder shutdownHolder = (ShutdownHolder) this.first;
                Throwable error = (Throwable) this.second;
                Throwable cause = (Throwable) obj;
                // The error and the state change are written together under the holder's lock, so
                // a reader holding the lock sees both or neither.
                synchronized (shutdownHolder.lock) {
                    if (error == null) {
                        error = null;
                    } else if (cause != null) {
                        // A cancellation cause is dropped instead of attached; any other cause is
                        // added to the captured error as a suppressed exception.
                        if (cause instanceof CancellationException) {
                            cause = null;
                        }
                        if (cause != null) {
                            DocumentUtils.suppress(error, cause);
                        }
                    }
                    // A null captured error leaves the holder's error null even when a cause
                    // arrived; the state still moves to ShutDown.
                    shutdownHolder.error = error;
                    StateSlot stateSlot = shutdownHolder.state;
                    ServiceState serviceState = ServiceState.ShutDown;
                    stateSlot.update(null, serviceState);
                }
                return Unit.INSTANCE;
            case 8:
                ArrayList list = (ArrayList) this.first;
                // Columns and schema children are paired by position, so children needs at least
                // as many entries as there are columns.
                List children = ((Field2) this.second).children;
                long longValue = ((Long) obj).longValue();
                StringBuilder sb = new StringBuilder();
                sb.append('{');
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // The index is checked for int overflow before use, as Kotlin's indexed
                    // iteration does.
                    if (index < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    ColumnAccessor columnAccessor = (ColumnAccessor) next;
                    if (index > 0) {
                        sb.append(',');
                    }
                    // Each field is written as a quoted name, a colon, then the value formatted
                    // for that column's field at row longValue. For example, two columns a and b
                    // give {"a":…,"b":…}.
                    sb.append(OfficeUtilsKt.quoteJsonString(((Field2) children.get(index)).name));
                    sb.append(':');
                    Regex pattern = ArrowReader.VALUE_PATTERN;
                    sb.append(ArrowReader.formatValue((Field2) children.get(index), columnAccessor.valueAt(longValue)));
                    // The length limit of 32768 is checked after each field, so an oversized row
                    // fails partway through instead of returning a truncated object.
                    OfficeUtilsKt.require(sb.length() <= 32768);
                    index = nextIndex;
                }
                return sb.append('}').toString();
            case 9:
                Resolver previousResolver = (Resolver) this.first;
                Function1 listener = (Function1) this.second;
                Resolver newResolver = (Resolver) obj;
                // The listener fires only when the new resolver differs by equals from the
                // captured one, so repeating the same resolver is silent.
                if (!Intrinsics.areEqual(previousResolver, newResolver)) {
                    listener.invoke(newResolver);
                }
                return Unit.INSTANCE;
            case 10:
                DispatchToggles dispatchToggles = (DispatchToggles) this.first;
                DrawStroke drawStroke = (DrawStroke) this.second;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                // Content is drawn first so that the stroke is painted on top of it.
                drawContentScope.drawContent();
                // The stroke is drawn when either toggle is true.
                if (((Boolean) dispatchToggles.first.getValue()).booleanValue() || ((Boolean) dispatchToggles.second.getValue()).booleanValue()) {
                    DrawCommands.drawStroke$default(drawContentScope, drawStroke, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 11:
                List layouts = (List) this.first;
                ThemeBinding themeBinding = (ThemeBinding) this.second;
                Canvas2 canvas2 = (Canvas2) obj;
                ArrayList groups = Grouper.groupBy(layouts, (Function0) themeBinding.provider);
                // A null grouping draws nothing; a group whose offset provider is null is drawn at
                // offset 0.
                if (groups != null) {
                    for (Object item : groups) {
                        Pair pair = (Pair) item;
                        LayoutBox layoutBox = (LayoutBox) pair.getFirst();
                        Function0 offsetProvider = (Function0) pair.getSecond();
                        Canvas2.drawLayout(canvas2, layoutBox, offsetProvider != null ? ((PackedSize) offsetProvider.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                EffectHost effectHost = (EffectHost) this.first;
                ErrorSink errorSink = (ErrorSink) this.second;
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                // Returns the disposable cleanup for this effect; the scope argument is not read.
                return new CleanupTask3(14, effectHost, errorSink);
            case 13:
                HyperlinkValue hyperlinkValue = (HyperlinkValue) this.first;
                IntStateHolder intStateHolder = (IntStateHolder) this.second;
                ResultSlot resultSlot = (ResultSlot) obj;
                StyledLink styledLink = (StyledLink) hyperlinkValue.item;
                StyleSpec pressedStyle = null;
                StyleRun baseRun = styledLink.getStyles();
                StyleSpec baseStyle = baseRun != null ? baseRun.style : null;
                // Flag bits choose which interaction styles apply: 1 focused, 2 hovered, 4
                // pressed. Each applied style is merged over the previous one, so pressed wins
                // over hover, and hover wins over focus.
                StyleRun focusedRun = (intStateHolder.flags.get() & 1) != 0 ? styledLink.getStyles() : null;
                StyleSpec focusedStyle = focusedRun != null ? focusedRun.focusedStyle : null;
                StyleSpec withFocus = baseStyle != null ? baseStyle.merge(focusedStyle) : focusedStyle;
                StyleRun hoveredRun = (intStateHolder.flags.get() & 2) != 0 ? styledLink.getStyles() : null;
                StyleSpec hoveredStyle = hoveredRun != null ? hoveredRun.hoveredStyle : null;
                StyleSpec withHover = withFocus != null ? withFocus.merge(hoveredStyle) : hoveredStyle;
                StyleRun pressedRun = (intStateHolder.flags.get() & 4) != 0 ? styledLink.getStyles() : null;
                pressedStyle = pressedRun != null ? pressedRun.pressedStyle : pressedStyle;
                // For example, flags 5 merge the base style with the focused style and then with
                // the pressed style, skipping hover; with no base style the chain starts from the
                // first non-null layer.
                StyleSpec finalStyle = withHover != null ? withHover.merge(pressedStyle) : pressedStyle;
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                // The observer receives a fresh BooleanRef for each call, and the handle it
                // returns replaces the slot's previous handle.
                resultSlot.handle = resultSlot.source.observe(new TaskDispatcher(booleanRef, hyperlinkValue, finalStyle, 12));
                return Unit.INSTANCE;
            case 14:
                SelectionResolver selectionResolver = (SelectionResolver) this.first;
                HyperlinkValue link = (HyperlinkValue) this.second;
                PathTarget pathTarget = (PathTarget) obj;
                Path2 path2 = null;
                AnnotatedString textRun = selectionResolver.text;
                MutableState mutableStateRef = selectionResolver.layoutState;
                LayoutEntry currentEntry = (LayoutEntry) mutableStateRef.getValue();
                // A path is built only when the current layout was measured for this same text; a
                // stale or missing layout leaves the target untouched.
                if (Intrinsics.areEqual(textRun, currentEntry != null ? currentEntry.input.text : null)) {
                    LayoutEntry layoutEntry = (LayoutEntry) mutableStateRef.getValue();
                    if (layoutEntry != null) {
                        LineMetrics lineMetrics = layoutEntry.lineMetrics;
                        HyperlinkValue foundLink = SelectionResolver.findLink(link, layoutEntry);
                        if (foundLink != null) {
                            int end = foundLink.end;
                            int start = foundLink.start;
                            path2 = layoutEntry.pathFor(start, end);
                            androidx.compose.ui.geometry.Rect startRect = layoutEntry.rectAt(start);
                            int lastIndex = end - 1;
                            androidx.compose.ui.geometry.Rect endRect = layoutEntry.rectAt(lastIndex);
                            // On a single line, left is the smaller of the first and last
                            // character lefts; a link that spans lines uses 0. Top always comes
                            // from the first character.
                            float left = lineMetrics.lineOf(start) == lineMetrics.lineOf(lastIndex) ? Math.min(endRect.getLeft(), startRect.getLeft()) : 0.0f;
                            float top = startRect.getTop();
                            // Moves the path by the negated (left, top) offset.
                            path2.setPacked(((((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L)) ^ 0x8000000080000000L);
                        }
                    }
                }
                // The path and the enabled flag are set only when a link was found, so an earlier
                // path stays in place otherwise.
                if (path2 != null) {
                    pathTarget.setPath(new PathResult(path2));
                    pathTarget.setEnabled(true);
                }
                return Unit.INSTANCE;
            case 15:
                SelectionResolver selectionResolver2 = (SelectionResolver) this.first;
                Function1 listener2 = (Function1) this.second;
                DisposableEffectScope disposableScope2 = (DisposableEffectScope) obj;
                // The listener stays registered until the returned cleanup runs.
                selectionResolver2.listeners.add(listener2);
                return new CleanupTask3(15, selectionResolver2, listener2);
            case 16:
                List list4 = (List) this.first;
                String query = (String) this.second;
                GroupBuilder groupBuilder = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                int size = list4.size();
                RowAccessor rowAccessor = new RowAccessor(list4, 25);
                RowContent rowContent = new RowContent(list4, query, 1);
                // Adds one group holding list4.size() items, with item content built from the same
                // list and the query string.
                groupBuilder.insertGroup(size, null, rowAccessor, new ContentLambda(rowContent, true, 2039820996));
                return Unit.INSTANCE;
            case 17:
                Set hiddenLayers = (Set) this.first;
                Bounds bounds = (Bounds) this.second;
                FeatureItem featureItem = (FeatureItem) obj;
                Intrinsics.checkNotNullParameter(featureItem, "it");
                boolean visible = false;
                if (!OfficeDocumentUtils.isHiddenLayer(featureItem.feature.layer, hiddenLayers)) {
                    Bounds itemBounds = featureItem.bounds;
                    // The overlap test is inclusive on every edge. For example, an item spanning x
                    // 0..10 counts as visible in a view spanning x 10..20.
                    if (itemBounds.maxX >= bounds.minX && itemBounds.minX <= bounds.maxX && itemBounds.maxY >= bounds.minY && itemBounds.minY <= bounds.maxY) {
                        visible = true;
                    }
                }
                return Boolean.valueOf(visible);
            case 18:
                Ref.LongRef longRef = (Ref.LongRef) this.first;
                DispatchFunction dispatchFunction = (DispatchFunction) this.second;
                Long amount = (Long) obj;
                long delta = amount.longValue();
                // The running total is updated before the check, so an amount that is rejected
                // stays counted in later calls.
                long total = longRef.element + delta;
                longRef.element = total;
                // For example, a total of 16,777,000 plus 300 gives 16,777,300, which is over
                // 16,777,216, so the call throws instead of forwarding the amount.
                if (total <= 16777216) {
                    dispatchFunction.invoke(amount);
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Failed requirement.");
            case 19:
                ColorSpace2 colorSpace2 = (ColorSpace2) this.first;
                Marker marker = (Marker) this.second;
                Marker cell = (Marker) obj;
                Intrinsics.checkNotNullParameter(cell, "cell");
                // The captured marker must be a NumberResult; any other marker throws a
                // ClassCastException here.
                NumberResult numberResult = (NumberResult) marker;
                return colorSpace2.convert(cell, numberResult.value);
            case 20:
                Double threshold = (Double) this.first;
                String operator = (String) this.second;
                Marker cell2 = (Marker) obj;
                Intrinsics.checkNotNullParameter(cell2, "cell");
                // Non-numeric cells never match. For numeric cells, the sign of Double.compare
                // against the threshold is handed to the operator test, and NaN compares above
                // every other value.
                return Boolean.valueOf(cell2 instanceof NumberResult
                        && ColorSpace2.matchesOperator(Double.compare(((NumberResult) cell2).value, threshold.doubleValue()), operator));
            case 21:
                // The number is formatted with the captured pattern first and then localized for
                // the captured locale.
                return NumericText.localizeNumber(CellFormatter.formatGeneralNumber((Double) obj, (String) this.second), (Locale) this.first);
            case 22:
                Integer limit = (Integer) this.first;
                Function0 cancelCheck = (Function0) this.second;
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "copy");
                // The read is capped at 120000 characters; a null limit uses that cap and then
                // skips the final truncation.
                int maxChars = Math.min(limit != null ? limit.intValue() : 120000, 120000);
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Only part of this file is shown. Remaining content and original formatting are not included.\n\n");
                sb3.append(OfficeSupport.readSlideText(maxChars, file, cancelCheck));
                String text = sb3.toString();
                // The truncation limit covers the notice as well as the text, so with limit 500
                // the reader asks for up to 500 characters, but the notice and text together are
                // then cut to 500.
                return limit != null ? OfficeUtilsKt.truncate(limit.intValue(), text) : text;
            case 23:
                String notice = (String) this.second;
                OfficeHtmlPreview officeHtmlPreview = (OfficeHtmlPreview) obj;
                Intrinsics.checkNotNullParameter(officeHtmlPreview, "first");
                ((Function1) this.first).invoke(OfficeHtmlPreview.copy$default(officeHtmlPreview, DocumentPreviews.injectNoticeIntoBody(officeHtmlPreview.html, notice), null, 30));
                return Unit.INSTANCE;
            case 24:
                OpcPackageReader opcPackageReader = (OpcPackageReader) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                String dictPart = (String) obj;
                Intrinsics.checkNotNullParameter(dictPart, "dictPart");
                // A new part loader is built on every call, even when the cache already holds the
                // part.
                PartLoader partLoader = new PartLoader(opcPackageReader, 2);
                ConcurrentHashMap cache = (ConcurrentHashMap) valueHolder.value;
                LambdaAction lambdaAction = new LambdaAction(13, partLoader);
                // computeIfAbsent on the shared ConcurrentHashMap loads each dictionary part at
                // most once; a null load leaves no mapping, and the null check that follows then
                // throws.
                Object loaded = cache.computeIfAbsent(dictPart, new FunctionAdapter(2, lambdaAction));
                Intrinsics.checkNotNullExpressionValue(loaded, "computeIfAbsent(...)");
                return (Map) loaded;
            case 25:
                Destination destination = (Destination) this.first;
                DownloadController downloadController = ((NavHostController) this.second).downloads;
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                SegmentCursor segmentCursor = new SegmentCursor();
                segmentCursor.remaining = -1;
                segmentCursor.size = -1;
                segmentCursor.remaining = 0;
                segmentCursor.size = 0;
                NavOptionsState navOptionsState = navOptionsBuilder.state;
                // Enter and exit animations are both set to 0.
                navOptionsState.enterAnim = segmentCursor.remaining;
                navOptionsState.exitAnim = segmentCursor.size;
                // Pop-up options are added only for graph roots; other destinations get just the
                // animation settings.
                if (destination instanceof GraphRoot) {
                    int destinationKind = Destination.KIND;
                    Iterator ancestors = ActionBar.hierarchyOf(destination).iterator();
                    Destination ancestor;
                    Destination current;
                    // Pops up to the graph's start only when the current parent is not in this hierarchy.
                    do {
                        if (!ancestors.hasNext()) {
                            int graphKind = GraphRoot.KIND;
                            // The pop target is the first destination id that passes the filter,
                            // and restoreState is set to true together with it.
                            navOptionsBuilder.popUpToId = ((Destination) SequenceUtils.first(SequenceUtils.filter(downloadController.ids(), new DestinationFilter(0)))).impl.id;
                            BooleanFlag booleanFlag = new BooleanFlag();
                            booleanFlag.value = true;
                            navOptionsBuilder.restoreState = booleanFlag.value;
                            break;
                        }
                        ancestor = (Destination) ancestors.next();
                        current = downloadController.current();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                }
                return Unit.INSTANCE;
            case 26:
                SessionHolder sessionHolder = (SessionHolder) this.first;
                SessionEntry sessionEntry = (SessionEntry) this.second;
                DisposableEffectScope disposableScope3 = (DisposableEffectScope) obj;
                // The entry is appended and the flag is raised before the cleanup is returned.
                sessionHolder.list.append(sessionEntry);
                sessionHolder.flag.setValue(Boolean.TRUE);
                return new CleanupTask3(16, sessionHolder, sessionEntry);
            case 27:
                SnapState snapState = (SnapState) this.first;
                SnapEntry snapEntry = (SnapEntry) this.second;
                DisposableEffectScope disposableScope4 = (DisposableEffectScope) obj;
                // The entry stays in the list until the returned cleanup runs.
                snapState.entries.add(snapEntry);
                return new CleanupTask3(17, snapState, snapEntry);
            case 28:
                NavBackStackEntry hostFragment = (NavBackStackEntry) this.first;
                StreamViewModel streamViewModel = (StreamViewModel) this.second;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                // URIs that arrive while the host is not RESUMED are dropped, not queued.
                if (hostFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // Existing work is cancelled before the new job starts, so the prefetch
                    // launched next is not caught by that cancellation.
                    streamViewModel.cancelAll();
                    // The new job is kept in reopenJob, which lets a later cancelAll reach it.
                    streamViewModel.reopenJob = Coroutines.launch$default(ViewModelKt.getViewModelScope(streamViewModel), null, null, new UriPrefetch(streamViewModel, uri, null, 1), 3);
                }
                return Unit.INSTANCE;
            default:
                NavBackStackEntry hostFragment2 = (NavBackStackEntry) this.first;
                NavHostController navigationController = (NavHostController) this.second;
                ViewerIntent viewerIntent = (ViewerIntent) obj;
                Intrinsics.checkNotNullParameter(viewerIntent, "nestedIntent");
                // As in case 28, an intent that arrives while the host is not RESUMED is ignored.
                if (hostFragment2.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // The nested intent becomes a viewer URL, and the controller navigates to it.
                    NavHostController.navigateTo$default(navigationController, ViewerUrl.buildViewerUrl(viewerIntent, false, null, false, 30));
                }
                return Unit.INSTANCE;
        }
    }
}
