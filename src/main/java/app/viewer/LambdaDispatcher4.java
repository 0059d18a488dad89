/*
 * A single-argument function whose behaviour depends on `kind`, with two captured values, `first`
 * and `second`, whose types change with each kind. The branches write a table as PDF to a stream,
 * set error text, create disposable-effect cleanup objects, fill a lazy list, pick a file after
 * replaying edits, react to picture-in-picture mode, update scroll and selection state, convert
 * sizes to pixels, draw shape outlines, and run ledger statements on a database connection. Kind
 * 19 builds a kind 20 instance to do its drawing. Every throwable from a branch, checked ones
 * included, is rethrown unchanged, so a stream write failure reaches the caller as is.
 */
package app.viewer;

import android.content.res.Resources;
import p1.ComposableLambdas;

import actions.ActionBinding;
import actions.EmptyDisposable;
import app.async.BuilderUtils;
import app.async.GroupBuilder;
import app.core.MultiHolder;
import app.coroutines.DrawOp;
import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import app.document2.TableRenderOptions;
import app.document2.ViewerIntent;
import app.ledger.FileEntry;
import app.ledger.OpenLedgerSession;
import app.ledger.OpenLedgerSessionRepository;
import app.ledger.SourceDocument;
import app.ledger.StreamLedgerReceipt;
import app.ledger.TrialIdentity;
import app.ledger.OpenLedger;
import app.ledger.TrialLedgerDao;
import app.media5.MediaUtils;
import app.systembars.ActivityState;
import app.systembars.PipActivity;
import app.ui.input.Disposable;
import app.ui.input.InputEvent;
import classpath.ActionSource;
import color.OutlineFactory;
import color.ShapeOutline;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import db.sqlite.SqlStatement;
import doc.cache.CacheKey;
import doc.cache.JobHolder;
import doc.cache.MapProvider;
import doc.cache.SessionHolder;
import document.render.ScrollSync;
import drawcache.DrawParams;
import drawing.DrawSurface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import geometry.PackedOffset;
import geometry.PackedSize;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import locale.LocaleSource;
import locale.LocaleTarget;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import np.NPFog;
import pip.PipModeListener;
import refs.StateReference;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import sinks.ValueSink;
import snapshot.StateMap;
import app.coroutine.jobs.SuspendTask;
import text.StringUtils;
import app.ui.AnimationStateHolder;
import app.ui.AttachedAlignment;
import app.ui.ResetAction;
import app.ui.StateValueRef;
import xlsx.ValueFormatException;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LambdaDispatcher4 implements Function1 {
    /**
     * Indexes the switch in `invoke`. Kinds 0 to 28 have their own branches, and any other value
     * falls to the ledger-insert default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // The try exists only to let checked exceptions, such as an `IOException` from `write`,
        // pass through `invoke` without being wrapped.
        try {
            switch (this.kind) {
                case 0:
                    final List capturedRows = (List) this.first;
                    final ViewerIntent capturedData = (ViewerIntent) this.second;
                    final OutputStream outputStream = (OutputStream) p1;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    final String displayName = capturedData.displayName;
                    // Removes the last extension: "report.xlsx" becomes "report". A name with no
                    // '.' is kept whole through the fallback argument.
                    final String substringBeforeLast = StringUtils.substringBeforeLast(displayName, '.', displayName);
                    final TableRenderOptions tableRenderOptions = new TableRenderOptions(substringBeforeLast, 0, 447);
                    // The whole PDF is rendered in memory first, then written with a single call.
                    // The stream is not closed here.
                    final byte[] renderTablePdf = ArchiveParser.renderTablePdf(capturedRows, tableRenderOptions);
                    outputStream.write(renderTablePdf);
                    return Unit.INSTANCE;
                case 1:
                    Object value = null;
                    final Clipboard clipboard = (Clipboard) this.first;
                    final State resourcesState = (State) this.second;
                    // Handles a failure, but ignores the throwable's content: a fixed resource
                    // string is put into the clipboard's `pendingWrite` state.
                    Intrinsics.checkNotNullParameter((Throwable) p1, "it");
                    value = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132451905));
                    clipboard.pendingWrite.setValue(value);
                    return Unit.INSTANCE;
                case 2:
                    final File capturedFile = (File) this.first;
                    final EditorReplayBase capturedEditorState = (EditorReplayBase) this.second;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                    // The returned `CleanupTask3` carries the file and editor state to the
                    // effect's disposal.
                    return new CleanupTask3(6, capturedFile, capturedEditorState);
                case 3:
                    final List capturedItems = (List) this.first;
                    final List capturedGroupedList = (List) this.second;
                    final GroupBuilder groupBuilder = (GroupBuilder) p1;
                    Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                    // Adds one group sized to the item count, with keys and content both built
                    // from the same item list.
                    final int size = capturedItems.size();
                    final ItemKeyLambda keyLambda = new ItemKeyLambda(capturedItems, 22);
                    final ComposableContentLambda contentLambda = new ComposableContentLambda(1, capturedItems);
                    final ComposableLambda composableLambda = ComposableLambdas.of(contentLambda, true, 2039820996);
                    groupBuilder.insertGroup(size, null, keyLambda, composableLambda);
                    // A trailing extra item is added only when the grouped list is longer: 12
                    // grouped against 10 items adds one item, while equal sizes add nothing.
                    if (capturedGroupedList.size() > capturedItems.size()) {
                        final UiLambda2 lambda2 = new UiLambda2(18, capturedGroupedList, capturedItems);
                        final ComposableLambda objectValue = ComposableLambdas.of(lambda2, true, -1338899176);
                        GroupBuilder.addItem(groupBuilder, null, objectValue, 3);
                    }
                    return Unit.INSTANCE;
                case 4:
                    final List capturedCacheRows = (List) this.first;
                    final File originalFile = (File) this.second;
                    final File projectedFile = (File) p1;
                    // With no cache rows, the original file is returned and the projected file
                    // goes unused. Otherwise the edits are replayed into the projected file, and
                    // that file is returned.
                    if (!capturedCacheRows.isEmpty()) {
                        ArchiveFilesKt.replayEditsToDatabase(originalFile, projectedFile, capturedCacheRows);
                        return projectedFile;
                    }
                    return originalFile;
                case 5:
                    final PipActivity activity = (PipActivity) this.first;
                    final MutableState inPipState = (MutableState) this.second;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                    // With no activity, no listener is registered and `Theme2(4)` serves as the
                    // disposal.
                    if (activity == null) {
                        return new Theme2(4);
                    }
                    final PipModeListener pipListener = new PipModeListener(4, inPipState);
                    activity.addOnPictureInPictureModeChangedListener(pipListener);
                    // Sets the state to the current mode so it is right before any mode-change
                    // callback arrives.
                    inPipState.setValue(activity.isInPictureInPictureMode());
                    // The cleanup holds both the activity and the listener that was added to it.
                    return new CleanupTask3(7, activity, pipListener);
                case 6:
                    final PipActivity capturedActivity2 = (PipActivity) this.first;
                    final DisposableEffectScope scope = (DisposableEffectScope) p1;
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    return new CleanupTask3(capturedActivity2, this.second, scope);
                case 7:
                    final PageState capturedPageState = (PageState) this.first;
                    final MutableState backState = (MutableState) this.second;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                    return new CleanupTask3(11, capturedPageState, backState);
                case 8:
                    final ScrollSync capturedScrollInfo = (ScrollSync) this.first;
                    final SelectionTracker capturedCachePosition = (SelectionTracker) this.second;
                    capturedScrollInfo.updateOffset(PackedOffset.unbox(p1));
                    // The step is 100, or 200 when the cache value is below 180: a value of 150
                    // gives 200, and 180 gives 100.
                    int step = 100;
                    if (capturedCachePosition.cache.getValue() < 180) {
                        step = 200;
                    }
                    capturedCachePosition.cachePosition(step);
                    // Flushes pending scroll work only after the offset update and position
                    // caching.
                    capturedScrollInfo.flushPending();
                    return Unit.INSTANCE;
                case 9:
                    final SnapshotStateList itemList = (SnapshotStateList) this.first;
                    final MutableState state = (MutableState) this.second;
                    final Integer indexObject = (Integer) p1;
                    // `getOrNull` yields null for an index out of range, such as 5 in a list of 3,
                    // and then the state is left unchanged.
                    final ItemChoice selectedItem = (ItemChoice) CollectionUtils.getOrNull(indexObject, itemList);
                    if (selectedItem != null) {
                        state.setValue(selectedItem);
                    }
                    return Unit.INSTANCE;
                case 10:
                    final LinkedHashMap labels = (LinkedHashMap) this.first;
                    final MutableState selected = (MutableState) this.second;
                    final String picked = (String) p1;
                    Intrinsics.checkNotNullParameter(picked, "picked");
                    // A linear search for the first entry whose label equals `picked`. The
                    // `LinkedHashMap` makes insertion order decide between equal labels. If
                    // nothing matches, the selection stays as it was.
                    final Iterator iterator = labels.entrySet().iterator();
                    Object obj;
                    do {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                    } while (!Intrinsics.areEqual(((Map.Entry) obj).getValue(), picked));
                    final Map.Entry entry = (Map.Entry) obj;
                    if (entry != null) {
                        selected.setValue((ValueOption) entry.getKey());
                    }
                    return Unit.INSTANCE;
                case 11:
                    final XlsxFilterDialogState dialogState = (XlsxFilterDialogState) this.first;
                    final StateMap accumulated = (StateMap) this.second;
                    final Boolean selected2 = (Boolean) p1;
                    // Unboxing here makes a null argument fail before any key is written.
                    selected2.booleanValue();
                    // Every key in the dialog's values is given the same boolean in `accumulated`.
                    final Iterator iterator2 = dialogState.values.iterator();
                    while (iterator2.hasNext()) {
                        final String key = (String) iterator2.next();
                        accumulated.put(key, selected2);
                    }
                    return Unit.INSTANCE;
                case 12:
                    final Function1 capturedCallback = (Function1) this.first;
                    final State resourcesState2 = (State) this.second;
                    final Throwable capturedThrowable2 = (Throwable) p1;
                    Intrinsics.checkNotNullParameter(capturedThrowable2, "failure");
                    final String defaultMessage = ((Resources) resourcesState2.getValue()).getString(NPFog.d(2132453303));
                    Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
                    String errorMessage = ((Resources) resourcesState2.getValue()).getString(NPFog.d(2132457308));
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    // A `ValueFormatException` keeps the second resource string. The conflict
                    // message is passed through word for word. Any other failure gets a safe
                    // message, and if that equals the default text, it is replaced by a
                    // description of the failure.
                    if (!(capturedThrowable2 instanceof ValueFormatException)) {
                        if (Intrinsics.areEqual(capturedThrowable2.getMessage(), "The source changed again before it could be saved. Review the conflict and try again.")) {
                            errorMessage = "The source changed again before it could be saved. Review the conflict and try again.";
                        }
                        else {
                            errorMessage = MediaUtils.safeErrorMessage(defaultMessage, capturedThrowable2);
                            if (errorMessage.equals(defaultMessage)) {
                                errorMessage = MediaUtils.describeFailure(errorMessage, capturedThrowable2);
                            }
                        }
                    }
                    capturedCallback.invoke(errorMessage);
                    return Unit.INSTANCE;
                case 13:
                    final FileFormat fileFormat = (FileFormat) this.first;
                    final File file = (File) this.second;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                    return new CleanupTask3(12, fileFormat, file);
                case 14:
                    final SessionHolder sessionHolder = (SessionHolder) this.first;
                    final JobHolder jobHolder = (JobHolder) this.second;
                    final InputEvent inputEvent = (InputEvent) p1;
                    // Disposes the handle and completes the job if either is present, then nulls
                    // both. A second call therefore does nothing more, and the input event itself
                    // is not read.
                    if (sessionHolder.handle != null) {
                        final Disposable handle = sessionHolder.handle;
                        handle.dispose();
                    }
                    sessionHolder.handle = null;
                    if (jobHolder.job != null) {
                        jobHolder.job.complete(Unit.INSTANCE);
                    }
                    jobHolder.job = null;
                    return Unit.INSTANCE;
                case 15:
                    final MapProvider mapProvider = (MapProvider) this.first;
                    final DisposableEffectScope disposableScope2 = (DisposableEffectScope) p1;
                    final ValueSink sink = mapProvider.sink;
                    final Object selection = this.second;
                    // Pushes the selection into the sink as the effect starts. The cleanup task
                    // receives the same provider and selection.
                    sink.accept(selection);
                    return new CleanupTask3(13, mapProvider, selection);
                case 16:
                    final LocaleSource capturedSource = (LocaleSource) this.first;
                    final LocaleTarget capturedDefault = (LocaleTarget) this.second;
                    final Map preparedBox = (Map) p1;
                    return new MapProvider(capturedSource, preparedBox, capturedDefault);
                case 17:
                    final CoroutineScope capturedScope2 = (CoroutineScope) this.first;
                    final AnimationStateHolder stateHolder = (AnimationStateHolder) this.second;
                    final ActionSource actionSource = (ActionSource) p1;
                    // Starts a `SuspendTask` for the action on the captured scope and returns
                    // without waiting for it.
                    Coroutines.launch(capturedScope2, null, null, new SuspendTask(actionSource, stateHolder, null, 29), 3);
                    return Unit.INSTANCE;
                case 18:
                    final State densityState = (State) this.first;
                    final MutableState sizePxState = (MutableState) this.second;
                    final PackedSize packedSize = (PackedSize) p1;
                    final float density = ((Number) densityState.getValue()).floatValue();
                    // The width sits in the upper 32 bits and the height in the lower 32 bits, as
                    // raw float bits, and each is multiplied by density. For example, 100 by 50 at
                    // density 2.5 gives 250 by 125.
                    final float width = Float.intBitsToFloat((int) (packedSize.packedValue >> 32)) * density;
                    final float height = Float.intBitsToFloat((int) (packedSize.packedValue & 0xFFFFFFFFL)) * density;
                    // Writes the state only when a component differs, so unchanged sizes cause no
                    // state write.
                    if (Float.intBitsToFloat((int) (((PackedSize) sizePxState.getValue()).packedValue >> 32)) != width
                            || Float.intBitsToFloat((int) (((PackedSize) sizePxState.getValue()).packedValue & 0xFFFFFFFFL)) != height) {
                        sizePxState.setValue(new PackedSize((long) Float.floatToRawIntBits(width) << 32 | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL)));
                    }
                    return Unit.INSTANCE;
                case 19:
                    final OutlineFactory capturedShape = (OutlineFactory) this.first;
                    final StateValueRef stateRef = (StateValueRef) this.second;
                    final DrawParams drawParams = (DrawParams) p1;
                    // The outline is computed from the draw scope's size and layout direction. A
                    // kind 20 instance capturing it then does the drawing.
                    final ShapeOutline outline = capturedShape.createOutline(drawParams.scope.getSize(), drawParams.scope.getLayoutDirection(), drawParams);
                    final LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(20, outline, stateRef);
                    final DrawOp drawOp = new DrawOp(20, lambdaDispatcher4);
                    return drawParams.draw(drawOp);
                case 20:
                    final ShapeOutline outline2 = (ShapeOutline) this.first;
                    final StateValueRef state2 = (StateValueRef) this.second;
                    final DrawSurface onDrawWithContent = (DrawSurface) p1;
                    // Reads the state when the drawing happens, so each draw uses its current
                    // value.
                    ShapeOutline.drawOutline(onDrawWithContent, outline2, state2.getState());
                    return Unit.INSTANCE;
                case 21:
                    final ActivityState activityState = (ActivityState) this.first;
                    final Function0 callback = (Function0) this.second;
                    final DisposableEffectScope disposableScope = (DisposableEffectScope) p1;
                    // If the activity is already active, an `EmptyDisposable` is returned and no
                    // `ActionBinding` is made.
                    if (activityState.isActive()) {
                        return new EmptyDisposable();
                    }
                    final ActionBinding actionBinding = new ActionBinding(activityState, callback);
                    final ResetAction resetAction = new ResetAction(15, actionBinding);
                    return resetAction;
                case 22:
                    final Function2 item = (Function2) this.first;
                    final MultiHolder multiHolder = (MultiHolder) this.second;
                    final CacheKey cacheKey = (CacheKey) p1;
                    // Calls the captured function with the key's value and the current layout
                    // viewport.
                    item.invoke(cacheKey.value, multiHolder.getLayoutInfo().viewport);
                    return Unit.INSTANCE;
                case 23:
                    final ArrayList inputAxis = (ArrayList) this.first;
                    final ArrayList compareAxis = (ArrayList) this.second;
                    final int index = (Integer) p1;
                    // Builds a space-separated row: the difference scaled by 0.2126, 0.7152 and
                    // 0.0722, then " 0 " and the compare value. For input 1.0 and compare 0.5, the
                    // difference is 0.5, giving about "0.1063 0.3576 0.0361 0 0.5".
                    final double difference = ((Number) inputAxis.get(index)).doubleValue() - ((Number) compareAxis.get(index)).doubleValue();
                    final Object item2 = compareAxis.get(index);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(0.2126 * difference);
                    sb.append(" ");
                    sb.append(0.7152 * difference);
                    BuilderUtils.appendAll(sb, " ", difference * 0.0722, " 0 ");
                    return sb.append(item2).toString();
                case 24:
                    final TrialLedgerDao ledgerDao = (TrialLedgerDao) this.first;
                    final SourceDocument value2 = (SourceDocument) this.second;
                    final SqlStatement sqlStatement3 = (SqlStatement) p1;
                    // Kinds 24 to 28 each run one DAO statement on the given connection with the
                    // captured entity. Kinds 24, 27 and 28 return `Unit`, while 25 and 26 return
                    // the query's result.
                    Intrinsics.checkNotNullParameter(sqlStatement3, "_connection");
                    ledgerDao.deleteQuery.executeUpdate(sqlStatement3, value2);
                    return Unit.INSTANCE;
                case 25:
                    final TrialLedgerDao ledgerDao3 = (TrialLedgerDao) this.first;
                    final FileEntry value3 = (FileEntry) this.second;
                    final SqlStatement sqlStatement2 = (SqlStatement) p1;
                    Intrinsics.checkNotNullParameter(sqlStatement2, "_connection");
                    return ledgerDao3.insertQuery.executeQuery(sqlStatement2, value3);
                case 26:
                    final TrialLedgerDao ledgerDao2 = (TrialLedgerDao) this.first;
                    final StreamLedgerReceipt value4 = (StreamLedgerReceipt) this.second;
                    final SqlStatement sqlStatement = (SqlStatement) p1;
                    Intrinsics.checkNotNullParameter(sqlStatement, "_connection");
                    return ledgerDao2.clearQuery.executeQuery(sqlStatement, value4);
                case 27:
                    final TrialLedgerDao ledgerDao4 = (TrialLedgerDao) this.first;
                    final TrialIdentity value5 = (TrialIdentity) this.second;
                    final SqlStatement sqlStatement4 = (SqlStatement) p1;
                    Intrinsics.checkNotNullParameter(sqlStatement4, "_connection");
                    ledgerDao4.selectQuery.executeUpdate(sqlStatement4, value5);
                    return Unit.INSTANCE;
                case 28:
                    final OpenLedgerSessionRepository openLedgerSessionRepository = (OpenLedgerSessionRepository) this.first;
                    final OpenLedgerSession openLedgerSession = (OpenLedgerSession) this.second;
                    final SqlStatement sqlStatement5 = (SqlStatement) p1;
                    Intrinsics.checkNotNullParameter(sqlStatement5, "_connection");
                    openLedgerSessionRepository.queryHelper.executeUpdate(sqlStatement5, openLedgerSession);
                    return Unit.INSTANCE;
                default:
                    // Any other kind hands the argument to a `LedgerInsert` of kind 5 that holds
                    // the captured ledger and value.
                    return new app.ledger.LedgerInsert(5, (OpenLedger) this.first, this.second).invoke(p1);
            }
        }
        catch (final Throwable t) {
            // The helper's return type only lets this be written as `throw`; the helper itself
            // always throws.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fixes kind 18, so `invoke` reads `first` as the density state and `second` as the pixel-size
     * state.
     */
    public LambdaDispatcher4(final AttachedAlignment alignment, final StateReference first, final MutableState second) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }
}
