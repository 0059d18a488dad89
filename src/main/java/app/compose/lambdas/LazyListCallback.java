/*
 * Implements one Function1 whose behaviour is chosen by the integer type tag fixed at
 * construction. Cases 0 to 28 each cast the two captured values and the invocation argument to
 * their own types, and any other tag takes the numeric comparison branch at the end. The branches
 * cover grid line measurement, several drawing and pointer steps, a map visibility filter, effect
 * and coroutine setup, database inserts on a supplied connection, a capped byte counter and
 * spreadsheet cell tests. Each tag must be paired with captures of the matching types, or the
 * casts throw ClassCastException on invoke.
 */
package app.compose.lambdas;

import app.base.Pair2;
import app.base.Unit;
import app.billing.GeoBounds;
import app.billing.RenderItem;
import app.cache.CacheScope;
import app.capture.LambdaAdapter;
import app.collection.BatchRunJob;
import app.comments.CommentIds;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.LayoutHolder;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import app.dispatch.CallbackTask;
import app.dispatch.FbxException;
import app.dispatch.ListViewModel;
import app.dispatch.PendingRequest;
import app.dispatch.WriterNode;
import app.dispatch2.Animatable;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.draw.FillStyle;
import app.draw.StrokeStyle;
import app.formula.ValueHolder;
import app.geometry.Geometry;
import app.graphics.Color2;
import app.graphics.Color3;
import app.graphics.DrawScopeWriter;
import app.graphics.Metafile;
import app.graphics.Path2;
import app.graphics.SolidColor;
import app.ledger.FileEntry;
import app.ledger.LedgerStoreImpl;
import app.ledger.OpenLedger;
import app.ledger.OpenLedgerSession;
import app.ledger.SessionLedgerRepository;
import app.ledger.SourceDocument;
import app.ledger.StreamLedgerReceipt;
import app.ledger.TrialIdentity;
import app.ledger.TrialOpenClaim;
import app.ledger.TrialSlot;
import app.motion.FloatValue;
import app.motion.PackedConstraints;
import app.node.ContentDrawScope;
import app.pointer.BiffRecord2;
import app.pointer.PointerChange;
import app.ripple.SuspendBlock;
import app.saver.StateEntry;
import app.saver.StateRegistry;
import app.sqlite.SqlConnection;
import app.tagged.TaggedHolder;
import app.toggle.ToggleState;
import app.tokens.IndicatorSizes;
import app.ui.CellEvaluator;
import app.ui.DisposeAction;
import app.ui.DrawConfig;
import app.ui.MapLambda;
import app.ui.ModalSheetState;
import app.ui.RadioIcons;
import app.ui.ShapeState;
import app.ui.StackState;
import app.ui.edge.EdgeOwner;
import app.ui2.BoundCallback;
import app.ui2.EmptyCallback;
import app.ui2.ReporterSession;
import app.util.BooleanRef;
import app.util.Intrinsics;
import app.util.LongRef;
import app.writer.ScopeWriter;
import app.writer.WriterEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xlsx.Marker;
import xlsx.NumberValue;

public final class LazyListCallback implements Function1 {
    /**
     * Selects the branch in invoke; being final, it keeps one instance on the same branch for its
     * whole life.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public LazyListCallback(int i, Object first, Object second) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the tag at 1 and stores the measurer in first and the measure data in second, the
     * order in which case 1 reads them.
     */
    public LazyListCallback(LazyListMeasureData lazyListMeasureData, LazyListMeasurer lazyListMeasurer) {
        this.type = 1;
        this.second = lazyListMeasureData;
        this.first = lazyListMeasurer;
    }

    public LazyListCallback(Object owner, Object first, Object second, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case reads first and second by position, so the same field holds unrelated types in
        // different cases.
        switch (this.type) {
            case 0: {
                ColorSpec2 holder = (ColorSpec2) this.first;
                LazyListMeasureData data = (LazyListMeasureData) this.second;

                // The argument is a line index; the returned entry gives the index of the line's
                // first item in count and the line's intervals in value.
                TaggedHolder entry = holder.lineOf((Integer) obj);
                int startIndex = entry.count;
                List list = (List) entry.value;

                int size = list.size();
                ArrayList result = new ArrayList(size);
                int row = 0;
                // row is the cross-axis slot where each item starts, advanced by each span. A line
                // starting at item 10 with spans 1, 2, 1 yields item 10 at row 0 span 1, item 11
                // at row 1 span 2 and item 12 at row 3 span 1. An empty line returns an empty
                // list.
                for (int i = 0; i < size; i++) {
                    FormatType interval = (FormatType) list.get(i);
                    int span = (int) interval.span;
                    int item = startIndex + i;
                    long constraints = data.getItemConstraints(row, span);
                    PackedConstraints weight = new PackedConstraints(constraints);
                    Pair2 pair = new Pair2(Integer.valueOf(item), weight);
                    result.add(pair);
                    row += span;
                }
                return result;
            }

            case 1: {
                LazyListMeasureData measurer = (LazyListMeasureData) this.second;
                LazyListMeasurer item = (LazyListMeasurer) this.first;
                int itemIndex = (Integer) obj;

                // A single item is measured as if it started at the first cross-axis slot, taking
                // as many slots as its own span size; the item holder must be a ColorSpec2.
                ColorSpec2 holderMeasure = (ColorSpec2) measurer.itemHolder;
                int spanCount = holderMeasure.spanCount;
                int spanSize = holderMeasure.spanSize(itemIndex);
                long constraints = measurer.getItemConstraints(0, spanSize);
                return item.measureItem(itemIndex, 0, spanSize, item.crossAxisCount, constraints);
            }

            case 2: {
                Path2 path = (Path2) this.first;
                CellEvaluator expr = (CellEvaluator) this.second;
                ContentDrawScope scope = (ContentDrawScope) obj;

                // Content is drawn first so the path is painted over it, filled with the current
                // value of the color animation.
                scope.drawContent();
                Animatable animatedColor = expr.colorAnimation;
                // The animation goes through checkNotNull before its value is read, so this case
                // expects it to exist already.
                Intrinsics.checkNotNull(animatedColor);
                long value = Color3.unbox(animatedColor.currentValue());
                DrawScope.drawPathDefault(scope, path, new SolidColor(value), 0.0f, null, 60);
                return Unit.INSTANCE;
            }

            case 3: {
                ModalSheetState scrim = (ModalSheetState) this.first;
                Animatable animatedScrim = (Animatable) this.second;
                DrawScopeWriter drawWriter = (DrawScopeWriter) obj;
                // x is the sheet's current offset and y is the float held in the low 32 bits of
                // the packed size.
                float x = scrim.sheetState.offset.floatValue();
                float y = Float.intBitsToFloat((int) (drawWriter.size & 0xFFFFFFFFL));
                // The guard skips the transform when either value is NaN and avoids dividing by a
                // zero y.
                if (!Float.isNaN(x) && !Float.isNaN(y) && y != 0.0f) {
                    float alpha = ((Number) animatedScrim.currentValue()).floatValue();
                    drawWriter.setScaleX(MapLambda.scaleXFor(drawWriter, alpha));
                    drawWriter.setScaleY(MapLambda.scaleYFor(drawWriter, alpha));
                    // The pivot sits at the horizontal middle and at (x + y) / y vertically: an
                    // offset of 100 with y of 400 gives 1.25.
                    long origin = Color2.packOrigin(0.5f, (x + y) / y);
                    drawWriter.setTransformOrigin(origin);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                State state1 = (State) this.first;
                State state2 = (State) this.second;
                DrawScope scope2 = (DrawScope) obj;

                // h is the ring stroke width in pixels; half of it, f5, is taken off each radius
                // so the stroke lies inside the intended circle.
                float h = scope2.toPx(RadioIcons.ringWidth);
                long color1 = Color3.unbox(state1.getValue());
                float f3 = IndicatorSizes.size;
                float f4 = e2.DensityBridge.toPx(scope2, f3 / 2);
                float f5 = h / 2;

                // The ring radius is half the indicator size minus half the stroke: 10 px with a 2
                // px stroke gives radius 9, so the stroke covers 8 to 10 px from the centre.
                DrawScope.drawCircleDefault(scope2, color1, f4 - f5, 0L,
                        new StrokeStyle(h, 0.0f, 0, 0, null, 30), 108);

                // The inner dot is drawn only while the animated size is above zero, in the ring's
                // color, with radius equal to that size in pixels less half the stroke.
                if (FloatValue.compare(((FloatValue) state2.getValue()).value, 0) > 0) {
                    long color2 = Color3.unbox(state1.getValue());
                    float f6 = scope2.toPx(((FloatValue) state2.getValue()).value);
                    DrawScope.drawCircleDefault(scope2, color2, f6 - f5, 0L,
                            FillStyle.DEFAULT, 108);
                }

                return Unit.INSTANCE;
            }

            case 5: {
                ShapeState shape = (ShapeState) this.first;
                BooleanRef ref = (BooleanRef) this.second;
                PointerChange change = (PointerChange) obj;
                // Only the float in the high 32 bits of the packed delta is used.
                long packed = BiffRecord2.getDelta(change, false);
                float delta = Float.intBitsToFloat((int) (packed >> 32));

                // The enabled flag is read from the shared reference at each call, so changes made
                // after this callback was built are seen.
                boolean isEnabled = ref.element;
                Boolean flipped = (Boolean) shape.flipped.getValue();
                if (flipped) {
                    delta = -delta;
                }
                shape.drag(delta, isEnabled);
                return Unit.INSTANCE;
            }

            case 6: {
                Set hiddenLayers = (Set) this.first;
                GeoBounds viewBounds = (GeoBounds) this.second;
                RenderItem item = (RenderItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");

                // The item passes only if its layer is not hidden and its bounds overlap the view
                // bounds on both axes.
                boolean visible = false;
                if (CommentIds.isLayerHidden(item.feature.layerId, hiddenLayers) == false) {
                    GeoBounds bounds = item.bounds;
                    // The tests are inclusive, so touching edges count as overlap: x bounds 0 to
                    // 10 against a view from 10 to 20 pass, since 10 >= 10 and 0 <= 20.
                    if (bounds.maxX >= viewBounds.minX &&
                            bounds.minX <= viewBounds.maxX &&
                            bounds.maxY >= viewBounds.minY &&
                            bounds.minY <= viewBounds.maxY) {
                        visible = true;
                    }
                }
                return visible;
            }

            case 7: {
                WriterNode listStream = (WriterNode) this.first;
                PendingRequest holder2 = (PendingRequest) this.second;
                WriterEvent event = (WriterEvent) obj;

                // The writer is released and the reference cleared, so a second invocation finds
                // null and releases nothing.
                ScopeWriter writer = listStream.writer;
                if (writer != null) {
                    writer.release();
                }
                listStream.writer = null;

                // A pending deferred is completed with Unit and then cleared, so a later call does
                // not complete it again.
                Deferred deferred = holder2.deferred;
                kotlin.Unit unit = Unit.INSTANCE;
                if (deferred != null) {
                    deferred.complete(unit);
                }
                holder2.deferred = null;
                return unit;
            }

            case 8: {
                FbxException listHead = (FbxException) this.first;
                DisposableEffectScope scope = (DisposableEffectScope) obj;

                // The key is added to the holder's pending collection when the effect starts; the
                // returned CallbackTask, built from the same holder and key, is the effect's
                // result.
                BatchRunJob remDispatcher = listHead.pending;
                Object key = this.second;
                remDispatcher.add(key);
                return new CallbackTask(0, listHead, key);
            }

            case 9: {
                StateRegistry stream = (StateRegistry) this.first;
                StateEntry pair = (StateEntry) this.second;
                Map holder3 = (Map) obj;
                // Builds a new holder from the captured registry and entry plus the map passed in;
                // nothing is stored here.
                return new FbxException(stream, holder3, pair);
            }

            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                StackState stackState = (StackState) this.second;
                ToggleState format = (ToggleState) obj;
                // Launches a coroutine in the captured scope with the toggled state and stack
                // state and returns at once without waiting for it.
                BuildersKt.launch(coroutineScope, null, null, new SuspendBlock(format, stackState, null, 3), 3);
                return Unit.INSTANCE;
            }

            case 11: {
                State aspectState = (State) this.first;
                MutableState sizeState = (MutableState) this.second;
                Geometry cloudAnchor = (Geometry) obj;

                // Both components of the packed anchor size are multiplied by the current aspect
                // value: 100 by 50 with a value of 0.5 becomes 50 by 25.
                float alpha = ((Number)aspectState.getValue()).floatValue();
                float register = Float.intBitsToFloat((int) (cloudAnchor.packed >> 32)) * alpha;
                float key = Float.intBitsToFloat((int) (cloudAnchor.packed & 0xFFFFFFFFL)) * alpha;

                long current = ((Geometry) sizeState.getValue()).packed;
                float currentWidth = Float.intBitsToFloat((int) (current >> 32));
                float currentHeight = Float.intBitsToFloat((int) (current & 0xFFFFFFFFL));
                // The state is written only when a component differs, so an unchanged size causes
                // no write; a NaN product never compares equal and so always writes.
                if (!(currentWidth == register) || !(currentHeight == key)) {
                    // Width goes into the high 32 bits and height into the low 32; the mask keeps
                    // a negative height bit pattern from sign-extending over the width.
                    long packedValue = (((long)Float.floatToRawIntBits(register)) << 32) | (Float.floatToRawIntBits(key) & 0xFFFFFFFFL);
                    sizeState.setValue(new Geometry(packedValue));
                }
                return Unit.INSTANCE;
            }

            case 12: {
                Metafile metafile = (Metafile) this.first;
                DrawConfig config = (DrawConfig) this.second;
                CacheScope cacheScope = (CacheScope) obj;

                // The outline is built in this cache step from the current size and layout
                // direction, and the type 13 callback below captures it, so the draw step uses
                // this outline rather than building its own.
                androidx.compose.ui.graphics.Color painter = metafile.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                LazyListCallback draw = new LazyListCallback(13, painter, config);
                return cacheScope.drawWith(new LambdaAdapter(20, draw));
            }

            case 13: {
                androidx.compose.ui.graphics.Color inner = (androidx.compose.ui.graphics.Color) this.first;
                DrawConfig block = (DrawConfig) this.second;
                DrawScope scope3 = (DrawScope) obj;

                // The draw config is read through get() at each draw, so it can change between
                // draws while the captured outline stays the same.
                Color2.drawOutline(scope3, inner, block.get());
                return Unit.INSTANCE;
            }

            case 14: {
                EdgeOwner m2 = (EdgeOwner) this.first;
                Function0 action = (Function0) this.second;
                DisposableEffectScope stack = (DisposableEffectScope) obj;

                // A released owner gets an empty callback; otherwise a session over the owner and
                // action is created now and wrapped as the effect's result.
                if (m2.isReleased()) {
                    return new EmptyCallback();
                } else {
                    ReporterSession j = new ReporterSession(m2, action);
                    return new DisposeAction(5, j);
                }
            }

            case 15: {
                Function2 composable = (Function2) this.first;
                LayoutHolder lazyScope = (LayoutHolder) this.second;

                // Both the position and the layout extent are read at call time and passed to the
                // captured function.
                composable.invoke(((ListViewModel) obj).position, lazyScope.getLayoutInfo().extent);
                return Unit.INSTANCE;
            }

            // Cases 16 to 26 share one pattern: the argument is a database connection passed
            // through checkNotNullParameter, and the captured store or repository inserts the
            // captured record through one of its DAOs. Calls named insertReturning hand their
            // result back to the caller; the others return Unit.
            case 16: {
                LedgerStoreImpl ledgerDatabase1 = (LedgerStoreImpl) this.first;
                FileEntry fileEntryEntity = (FileEntry) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return ledgerDatabase1.entryDao.insertReturning(_connection, fileEntryEntity);
            }

            case 17: {
                LedgerStoreImpl ledgerDatabase2 = (LedgerStoreImpl) this.first;
                StreamLedgerReceipt lifecycleLedgerEntity = (StreamLedgerReceipt) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return ledgerDatabase2.sessionDao.insertReturning(_connection, lifecycleLedgerEntity);
            }

            case 18: {
                LedgerStoreImpl ledgerDatabase3 = (LedgerStoreImpl) this.first;
                TrialIdentity trialIdentityEntity = (TrialIdentity) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ledgerDatabase3.sourceDao.insert(_connection, trialIdentityEntity);
                return Unit.INSTANCE;
            }

            case 19: {
                LedgerStoreImpl ledgerDatabase4 = (LedgerStoreImpl) this.first;
                SourceDocument sourceDocumentEntity = (SourceDocument) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ledgerDatabase4.receiptDao.insert(_connection, sourceDocumentEntity);
                return Unit.INSTANCE;
            }

            case 20: {
                SessionLedgerRepository sessionLedgerRepository1 = (SessionLedgerRepository) this.first;
                OpenLedgerSession lifecycleLedgerEntity2 = (OpenLedgerSession) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                sessionLedgerRepository1.cache.insert(_connection, lifecycleLedgerEntity2);
                return Unit.INSTANCE;
            }

            case 21: {
                OpenLedger sessionLedgerRepository2 = (OpenLedger) this.first;
                StreamLedgerReceipt recordClaimChallengeCommand = (StreamLedgerReceipt) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // From here to case 26 the captured owner is an OpenLedger; claims and trials
                // return the insert result, while slots, receipts, recents and opens return Unit.
                return sessionLedgerRepository2.claims.insertReturning(_connection, recordClaimChallengeCommand);
            }

            case 22: {
                OpenLedger sessionLedgerRepository3 = (OpenLedger) this.first;
                TrialSlot numberedTestCargoProofCommand = (TrialSlot) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                sessionLedgerRepository3.slots.insert(_connection, numberedTestCargoProofCommand);
                return Unit.INSTANCE;
            }

            case 23: {
                OpenLedger sessionLedgerRepository4 = (OpenLedger) this.first;
                TrialOpenClaim documentIntegrityReceiptCommand = (TrialOpenClaim) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                sessionLedgerRepository4.receipts.insert(_connection, documentIntegrityReceiptCommand);
                return Unit.INSTANCE;
            }

            case 24: {
                OpenLedger sessionLedgerRepository5 = (OpenLedger) this.first;
                TrialIdentity renameDocumentCommand = (TrialIdentity) this.second;
                SqlConnection _connection = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                sessionLedgerRepository5.recents.insert(_connection, renameDocumentCommand);
                return Unit.INSTANCE;
            }

            case 25: {
                OpenLedger sessionLedgerRepository6 = (OpenLedger) this.first;
                SourceDocument recentDocumentEntity = (SourceDocument) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                sessionLedgerRepository6.opens.insert(_connection, recentDocumentEntity);
                return Unit.INSTANCE;
            }

            case 26: {
                OpenLedger sessionLedgerRepository7 = (OpenLedger) this.first;
                FileEntry documentTargetLedgerEntity = (FileEntry) this.second;
                SqlConnection _connection = (SqlConnection) obj;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return sessionLedgerRepository7.trials.insertReturning(_connection, documentTargetLedgerEntity);
            }

            case 27: {
                LongRef l = (LongRef) this.first;
                BoundCallback extendedEmbedContext = (BoundCallback) this.second;
                Long numBytes = (Long) obj;

                long bytesRead = numBytes;
                // The running total in the shared LongRef grows with every chunk, across all
                // callbacks that share the reference.
                l.element += bytesRead;

                long amountRead = l.element;
                // The limit is checked after adding, so the chunk that crosses 16777216 is counted
                // but not forwarded: 16777000 plus 300 throws before the callback runs, while a
                // total of exactly 16777216 passes.
                if (!(amountRead <= 16777216L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // Only chunks that keep the total within the limit reach the downstream callback,
                // with their original count.
                extendedEmbedContext.invoke(numBytes);
                return Unit.INSTANCE;
            }

            case 28: {
                ValueHolder valueHolder = (ValueHolder) this.first;
                Marker cellValue = (Marker) this.second;
                Marker holder = (Marker) obj;
                // The captured value must be a NumberValue; the result is whether the given cell
                // equals its number, as decided by the value holder.
                Intrinsics.checkNotNullParameter(holder, "cell");
                return valueHolder.equalsNumber(holder, ((NumberValue) cellValue).number);
            }

            default: {
                // Any tag other than 0 to 28 ends here. A non-numeric cell never matches; a
                // numeric one is compared with the target by Double.compare, whose negative, zero
                // or positive result is matched against the operator string, with NaN ordered
                // above every other value and equal to itself.
                Double targetValue = (Double) this.first;
                String compareOp = (String) this.second;
                Marker holder = (Marker) obj;
                Intrinsics.checkNotNullParameter(holder, "cell");
                return holder instanceof NumberValue
                        && ValueHolder.matchesComparison(Double.compare(((NumberValue) holder).number, targetValue), compareOp);
            }
        }
    }
}
