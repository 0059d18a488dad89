/*
 * Packs four unrelated coroutine blocks into one SuspendLambda, chosen by the variant that each
 * constructor sets. Variant 0 applies a range found from a file signature and then calls onDone,
 * and variant 1 turns loading flags into a status object passed to a callback. Variant 2 restores
 * a pending cell edit once its table tab is selected, and variant 3 compares the viewer session's
 * ready state with the last applied path and page to cancel, reset or reload. The Object fields
 * hold different types per variant and are cast back in create and invokeSuspend, so each
 * constructor and its matching branches must agree on how fields are used. invoke copies the block
 * through create and runs invokeSuspend once, and no branch suspends, so each run finishes inside
 * that call.
 */
package app.viewer;

import android.content.Context;

import bf.LogTag;
import app.data.FileLocation;
import app.document2.DocumentRef;
import app.document2.TableData;
import java.util.Iterator;
import java.util.List;
import app.viewer3.ViewerViewModel;
import app.viewer3.ChannelHolder;
import app.viewer3.CheckingStatus;
import app.viewer3.DocumentShareKt;
import app.viewer3.EpochGate;
import app.viewer3.FormatSupport;
import app.viewer3.LaunchController;
import app.viewer3.PartialMessage;
import app.viewer3.ReadyState;
import app.viewer3.ReadyState3;
import app.viewer3.SheetMessage;
import app.viewer3.UnavailableState;
import app.viewer3.ViewerActionSupport;
import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerStateKt;

public final class StateUpdateAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which of the four suspend blocks this instance runs
    public final int variant;
    /**
     * Main input per variant: a FileLocation (0), a Function1 callback (1), an EditTargetState (2)
     * or a ViewerViewModel (3).
     */
    public final Object subject;
    /**
     * Variants 0, 2 and 3 stop at a check of this flag before their main action, while variant 1
     * passes it on to resolveStatus.
     */
    public final boolean include;
    /**
     * Holds the onDone Function0 (0), the OdsSheetModel (1), the TableData (2) or the
     * LaunchController (3).
     */
    public final Object source;
    /**
     * A Boolean in variants 1 and 2, where variant 2 sets it to TRUE once a draft is finished or
     * dropped, and the last applied document path in variant 3.
     */
    public final androidx.compose.runtime.MutableState loadingView;
    /**
     * Checked only for presence in variant 1, the list of TableData tabs searched in variant 2,
     * and the last applied page index in variant 3.
     */
    public final androidx.compose.runtime.MutableState itemCount;
    /**
     * The MutableIntState for the selected tab in variants 0 and 2, a status message String in
     * variant 1, and a Long-valued MutableState in variant 3.
     */
    public final Object position;
    /**
     * Holds the FileSignature (0), the checking message (1), the Context (2) or a String-valued
     * MutableState compared in variant 3.
     */
    public final Object payload;
    /**
     * Checked for presence in variant 1, handed to restoreEntry in variant 2, and a Boolean flag
     * reset to FALSE in variant 3.
     */
    public final androidx.compose.runtime.MutableState screenState;
    public final Object selection;
    public final Object cursor;
    /**
     * A CoroutineScope (0), the EpochGate used for ready statuses (1), or a MutableState that
     * variant 3 clears to null on reset.
     */
    public final Object scope;
    /**
     * A MutableLongState (0), the partial message String (1), or a MutableState in variants 2 and
     * 3.
     */
    public final Object store;

    /**
     * Variant 2: tabState is kept in position and context in payload, so invokeSuspend and create
     * cast them back from those fields.
     */
    public StateUpdateAction2(EditTargetState editTarget, boolean include, TableData table, androidx.compose.runtime.MutableState loadingView, androidx.compose.runtime.MutableState itemCount, androidx.compose.runtime.MutableIntState tabState, Context context, androidx.compose.runtime.MutableState screenState, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState cursor, androidx.compose.runtime.MutableState scope, androidx.compose.runtime.MutableState store, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2, taking the coroutine scope and a continuation.
        super(2, completion);
        this.variant = 2;
        this.subject = editTarget;
        this.include = include;
        this.source = table;
        this.loadingView = loadingView;
        this.itemCount = itemCount;
        this.position = tabState;
        this.payload = context;
        this.screenState = screenState;
        this.selection = selection;
        this.cursor = cursor;
        this.scope = scope;
        this.store = store;
    }

    /**
     * Variant 0: onDone is kept in source and signature in payload, and onDone runs after the
     * range step whenever location is non-null and include is true.
     */
    public StateUpdateAction2(FileLocation location, boolean include, kotlin.jvm.functions.Function0 onDone, FileSignature signature, androidx.compose.runtime.MutableState loadingView, androidx.compose.runtime.MutableState itemCount, androidx.compose.runtime.MutableIntState position, androidx.compose.runtime.MutableIntState cursor, androidx.compose.runtime.MutableState screenState, androidx.compose.runtime.MutableState selection, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableLongState store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.subject = location;
        this.include = include;
        this.source = onDone;
        this.payload = signature;
        this.loadingView = loadingView;
        this.itemCount = itemCount;
        this.position = position;
        this.cursor = cursor;
        this.screenState = screenState;
        this.selection = selection;
        this.scope = scope;
        this.store = store;
    }

    /**
     * Variant 1: the five strings are the messages for the possible statuses, and gate is kept in
     * scope.
     */
    public StateUpdateAction2(kotlin.jvm.functions.Function1 callback, OdsSheetModel sheet, boolean include, String payload, String selection, String position, String cursor, EpochGate gate, String store, androidx.compose.runtime.MutableState loadingView, androidx.compose.runtime.MutableState itemCount, androidx.compose.runtime.MutableState screenState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.subject = callback;
        this.source = sheet;
        this.include = include;
        this.payload = payload;
        this.selection = selection;
        this.position = position;
        this.cursor = cursor;
        this.scope = gate;
        this.store = store;
        this.loadingView = loadingView;
        this.itemCount = itemCount;
        this.screenState = screenState;
    }

    /**
     * Variant 3: the four MutableStates in selection, payload, position and cursor are compared
     * with the state's content key and cleared on reset.
     */
    public StateUpdateAction2(ViewerViewModel container, boolean include, LaunchController controller, androidx.compose.runtime.MutableState loadingView, androidx.compose.runtime.MutableState itemCount, androidx.compose.runtime.MutableState screenState, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState payload, androidx.compose.runtime.MutableState position, androidx.compose.runtime.MutableState cursor, androidx.compose.runtime.MutableState scope, androidx.compose.runtime.MutableState store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 3;
        this.subject = container;
        this.include = include;
        this.source = controller;
        this.loadingView = loadingView;
        this.itemCount = itemCount;
        this.screenState = screenState;
        this.selection = selection;
        this.payload = payload;
        this.position = position;
        this.cursor = cursor;
        this.scope = scope;
        this.store = store;
    }


    /**
     * Every variant follows the same path: a fresh copy bound to the given continuation runs its
     * body once, and Unit is returned whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        kotlin.Unit unit = ud.o_2.a;
        switch (variant) {
            case 0: ((StateUpdateAction2)create(coroutineScope, continuation)).invokeSuspend(unit); return unit;
            case 1: ((StateUpdateAction2)create(coroutineScope, continuation)).invokeSuspend(unit); return unit;
            case 2: ((StateUpdateAction2)create(coroutineScope, continuation)).invokeSuspend(unit); return unit;
        }
        ((StateUpdateAction2)create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }

    /**
     * value is ignored, and the copy gets the same variant and captured fields, so a restart
     * shares no continuation state with this instance.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The casts restore the concrete types that each constructor accepted, so a field stored
        // with another type would throw ClassCastException here.
        switch (variant) {
            case 0: return new StateUpdateAction2((FileLocation)subject, include, (kotlin.jvm.functions.Function0)source, (FileSignature)payload, loadingView, itemCount, (androidx.compose.runtime.MutableIntState)position, (androidx.compose.runtime.MutableIntState)cursor, screenState, (androidx.compose.runtime.MutableState)selection, (kotlinx.coroutines.CoroutineScope)scope, (androidx.compose.runtime.MutableLongState)store, completion);
            case 1: return new StateUpdateAction2((kotlin.jvm.functions.Function1)subject, (OdsSheetModel)source, include, (String)payload, (String)selection, (String)position, (String)cursor, (EpochGate)scope, (String)store, loadingView, itemCount, screenState, completion);
            case 2: return new StateUpdateAction2((EditTargetState)subject, include, (TableData)source, loadingView, itemCount, (androidx.compose.runtime.MutableIntState)position, (Context)payload, screenState, (androidx.compose.runtime.MutableState)selection, (androidx.compose.runtime.MutableState)cursor, (androidx.compose.runtime.MutableState)scope, (androidx.compose.runtime.MutableState)store, completion);
        }
        return new StateUpdateAction2((ViewerViewModel)subject, include, (LaunchController)source, loadingView, itemCount, screenState, (androidx.compose.runtime.MutableState)selection, (androidx.compose.runtime.MutableState)payload, (androidx.compose.runtime.MutableState)position, (androidx.compose.runtime.MutableState)cursor, (androidx.compose.runtime.MutableState)scope, (androidx.compose.runtime.MutableState)store, completion);
    }

    /**
     * Each branch either returns Unit or throws, and never returns a suspension marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unit = ud.o_2.a;
        switch (variant) {
            case 0: {
                FileSignature signature = (FileSignature)payload;
                o7.s_2.O(result);
                FileLocation location = (FileLocation)subject;
                // A null location or a false include returns before onDone, so onDone runs only
                // after the range step.
                if (location == null) return unit;
                if(!include) return unit;
                // slotR yields a Pair of Numbers or null, and a null result skips slotL while
                // onDone still runs.
                kotlin.Pair range = JsonArrayParser.slotR(signature, location);
                if (range != null) {
                    // The pair's first and second values are unboxed with Number.intValue before
                    // being passed after the state holders.
                    JsonArrayParser.slotL(signature, loadingView, itemCount, (androidx.compose.runtime.MutableIntState)position, (androidx.compose.runtime.MutableIntState)cursor, screenState, (androidx.compose.runtime.MutableState)selection, (kotlinx.coroutines.CoroutineScope)scope, (androidx.compose.runtime.MutableLongState)store, ((Number)range.getFirst()).intValue(), ((Number)range.getSecond()).intValue(), null, null, 10240);
                }
                ((kotlin.jvm.functions.Function0)source).invoke();
                return unit;
            }
            case 1: {
                EpochGate gate = (EpochGate)scope;
                OdsSheetModel sheet = (OdsSheetModel)source;
                o7.s_2.O(result);
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)subject;
                LogTag styles = CellActions.cellStyles;
                // resolveStatus gets the loading flag, whether itemCount and screenState hold
                // values, whether sheet is missing, and include, and its enum ordinal picks the
                // status object.
                int ordinal = DocumentShareKt.resolveStatus((Boolean)loadingView.getValue(), itemCount.getValue() != null, screenState.getValue() != null, sheet == null, include).ordinal();
                Object status;
                switch (ordinal) {
                    // Ordinal 0 reports checking with payload, and ordinals 1 to 3 report
                    // unavailability with selection, position and cursor in turn.
                    case 0: status = new CheckingStatus((String)payload); break;
                    case 1: status = new UnavailableState((String)selection); break;
                    case 2: status = new UnavailableState((String)position); break;
                    case 3: status = new UnavailableState((String)cursor); break;
                    // Ordinals 4 and 5 report ready under gate, with 4 using the partial message
                    // in store and 5 using the sheet's title.
                    case 4: status = new ReadyState3(gate, new PartialMessage((String)store)); break;
                    case 5:
                        // Ordinal 5 requires a sheet, so a null sheet throws here and callback is
                        // never called.
                        if (sheet == null) throw new IllegalArgumentException("Required value was null.");
                        status = new ReadyState3(gate, new SheetMessage(sheet.title));
                        break;
                    // Any other ordinal throws, so callback only ever receives one of the six
                    // statuses above.
                    default: throw new b3.e_2(0);
                }
                callback.invoke(status);
                return unit;
            }
            case 2: {
                TableData table = (TableData)source;
                androidx.compose.runtime.MutableIntState tabState = (androidx.compose.runtime.MutableIntState)position;
                EditTargetState editTarget = (EditTargetState)subject;
                o7.s_2.O(result);
                LogTag textStyle = CellEditor.defaultTextStyle;
                // Once loadingView is TRUE this block does nothing, and each path below that
                // finishes or drops the draft sets it; a null value would fail on unboxing.
                if ((Boolean)loadingView.getValue()) return unit;
                // the target holds item id, offset and table id separated by '\0'
                CellDraftTarget cellDraftTarget = null;
                String target = editTarget.getTarget();
                if (target != null) {
                    List parts = te.n_2.l1(target, new char[]{'\0'}, 3, 2);
                    // Only a three-part result is used, with part 0 as the item id, part 1 as the
                    // offset and part 2 as the table id; a null item id skips the offset, and a
                    // null offset leaves no target.
                    if (parts.size() == 3) {
                        String tableId = (String) parts.get(2);
                        Long itemId = te.u_2.v0((String) parts.get(0));
                        Integer offset = itemId != null ? te.u_2.t0((String) parts.get(1)) : null;
                        if (offset != null) cellDraftTarget = new CellDraftTarget(offset, itemId, tableId);
                    }
                }
                // A missing or malformed target is dropped by marking loadingView TRUE, so later
                // runs stop at the check above.
                if (cellDraftTarget == null) {
                    loadingView.setValue(Boolean.TRUE);
                    return unit;
                }
                // matchIndex ends as the index of the first tab whose id the comparison accepts
                // against the draft's table id, or -1 when none does.
                Iterator iterator = ((List) itemCount.getValue()).iterator();
                int matchIndex = -1;
                int index = 0;
                while (iterator.hasNext()) {
                    if (le.k_2.c(((TableData)iterator.next()).id, cellDraftTarget.tableId)) {
                        matchIndex = index;
                        break;
                    }
                    index++;
                }
                // No tab matches, so the edit state is cleared and the block is marked finished.
                if (matchIndex < 0) {
                    editTarget.clearState();
                    loadingView.setValue(Boolean.TRUE);
                    return unit;
                }
                // If another tab is selected, the draft's tab is selected and loadingView is left
                // unset, so the block can act when it runs again.
                if (matchIndex != tabState.getIntValue()) {
                    tabState.setIntValue(matchIndex);
                    return unit;
                }
                // A false include or an inactive table also return without marking the draft
                // finished.
                if(!include) return unit;
                if (!table.active) return unit;
                List itemIds = table.itemIds;
                // A null itemIds list counts as not found, the same as indexOf returning -1.
                int itemIndex = itemIds != null? itemIds.indexOf(Long.valueOf(cellDraftTarget.itemId)) : -1;
                // Set before the index check so that both outcomes, restore or clear, mark the
                // draft finished.
                loadingView.setValue(Boolean.TRUE);
                if(itemIndex < 0) {
                    editTarget.clearState();
                    return unit;
                }
                Context context = (Context)payload;
                // restoreEntry gets the item's row index within table, the offset from the target,
                // and the saved draft content.
                CellEditor.restoreEntry(context, table, screenState, (androidx.compose.runtime.MutableState)selection, (androidx.compose.runtime.MutableState)cursor, (androidx.compose.runtime.MutableState)scope, (androidx.compose.runtime.MutableState)store, itemIndex, cellDraftTarget.offset, editTarget.getContent());
                return unit;
            }
        }
        // Variant 3 compares the path and page last applied, held in loadingView and itemCount,
        // with the session's ready state, and acts through controller.
        androidx.compose.runtime.MutableState cursorState = (androidx.compose.runtime.MutableState)cursor;
        androidx.compose.runtime.MutableState positionState = (androidx.compose.runtime.MutableState)position;
        androidx.compose.runtime.MutableState payloadState = (androidx.compose.runtime.MutableState)payload;
        LaunchController controller = (LaunchController)source;
        androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState)selection;
        o7.s_2.O(result);
        ViewerViewModel container = (ViewerViewModel)subject;
        Object value = container.session.state.getValue();
        ReadyState state = value instanceof ReadyState? (ReadyState) value : null;
        // Only a ReadyState session is handled, and any other state, or a missing applied path,
        // returns without changes.
        if (state == null) return unit;
        DocumentRef document = state.document;
        String currentPath = (String)loadingView.getValue();
        if (currentPath == null) return unit;
        // The ordinal selects the action: 0 returns, 1 checks consistency and may reset or reload,
        // and 2 cancels the controller.
        int change = ViewerMessagesKt.resolveChange(currentPath, (Integer)itemCount.getValue(), document.path, state.pageIndex, DocumentShareKt.currentFlag(screenState), (String)selectionState.getValue()).ordinal();
        switch (change) {
            case 0: {
                return unit;
            }
            case 1: {
                // If selection, payload, position and cursor disagree with the state's content
                // key, the controller is cancelled and nothing else changes.
                if (!ViewerMessagesKt.isConsistent((String)selectionState.getValue(), (String)payloadState.getValue(), (Long)positionState.getValue(), (String)cursorState.getValue(), ViewerStateKt.contentKey(state))) {
                    controller.cancel();
                    return unit;
                }
                // Reset and reload both need include and in-sync local and remote stamps.
                if (!include || !ViewerActionSupport.isInSync(state.localStamp, state.remoteStamp)) return unit;
                // A reset clears scope and store, sends Unit to the current holder's channel when
                // there is one, records the document path and page index as applied, and clears
                // the four values compared above.
                if (state.needsReset) {
                    ((androidx.compose.runtime.MutableState)scope).setValue(null);
                    ((androidx.compose.runtime.MutableState)store).setValue(null);
                    ChannelHolder holder = controller.current();
                    if(holder != null) holder.channel.i(unit);
                    screenState.setValue(Boolean.FALSE);
                    loadingView.setValue(document.path);
                    itemCount.setValue(Integer.valueOf(state.pageIndex));
                    selectionState.setValue(null);
                    payloadState.setValue(null);
                    positionState.setValue(null);
                    cursorState.setValue(null);
                    return unit;
                }
                // Without a reset, reload runs only when the state is not busy, the document is
                // not read-only, the state is editable with no error, and FormatSupport accepts
                // the format, encoding, locale and options.
                if (!state.busy && !document.readOnly && state.editable && state.error == null && FormatSupport.isCompatible(state.format, document.format, state.encoding, state.locale, state.options)) container.reload();
                return unit;
            }
            case 2: {
                controller.cancel();
                return unit;
            }
        }
        // Ordinals outside 0 to 2 throw.
        throw new b3.e_2(0);
    }
}
