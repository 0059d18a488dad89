package app.batch;

import android.content.Context;
import app.billing.upsell.ActivityLauncher;
import app.ui.editor.ItemKeyAction;
import app.ui4.ListGetAction;
import docx.DispatchFunction;
import java.util.ArrayList;
import java.util.List;

/**
 * A Function1 whose invoke casts its argument to LazyListScope and fills it, so it serves as the
 * content block of a LazyColumn; it keeps no state of its own beyond the values captured at
 * construction and hands them on to the row builders in invoke.
 */
public final class ReceiptListScope implements kotlin.jvm.functions.Function1 {
    public final boolean isEditing;
    public final ArrayList items;
    public final androidx.compose.runtime.MutableIntState receiptState;
    public final boolean isReadOnly;
    public final BatchSessionViewModel controller;
    public final androidx.compose.runtime.MutableState pendingTitle;
    public final boolean showHints;
    /**
     * Despite its name, this holds a CoroutineScope; it is only passed unchanged to RequestPhase.
     */
    public final kotlinx.coroutines.CoroutineScope colors;
    public final kotlin.jvm.functions.Function2 onBack;
    public final BatchOptions onSubmit;
    public final androidx.compose.runtime.MutableState errorText;
    public final androidx.compose.runtime.MutableIntState uploadState;
    public final androidx.compose.runtime.MutableState progressText;
    public final androidx.compose.runtime.MutableState retryText;
    public final androidx.compose.runtime.MutableState statusText;
    public final ActivityLauncher onPick;
    public final androidx.compose.runtime.MutableState titleText;
    public final ActivityLauncher onRemove;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState isBusy;
    public final ActivityLauncher onSelect;
    public final boolean hasError;
    public final androidx.compose.runtime.MutableState subtitleText;
    public final ActivityLauncher onRetry;
    public final androidx.compose.runtime.State scrollState;
    public final androidx.compose.runtime.State listState;
    public final androidx.compose.runtime.MutableState helperText;
    public final androidx.compose.runtime.MutableState footerText;
    public final androidx.compose.runtime.State labelText;
    public final androidx.compose.runtime.State detailText;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState sizeState;
    /**
     * invoke casts its value to List and uses it as the source of the per-entry rows, so any value
     * stored here must be a List or that cast throws.
     */
    public final androidx.compose.runtime.MutableState badgeText;
    public final androidx.compose.runtime.MutableState noteText;
    public final androidx.compose.runtime.MutableState warningText;
    public final androidx.compose.runtime.MutableState tipText;
    public final ActivityLauncher itemLauncher;
    public final Context context;

    /**
     * Takes 38 arguments and stores each into the field of the same position, from isEditing to
     * context; callers must keep this exact order, since several parameters share a type and a
     * swap would compile silently.
     */
    public ReceiptListScope(boolean z, ArrayList arrayList2, androidx.compose.runtime.MutableIntState mutableIntState3, boolean z4, BatchSessionViewModel batchSessionViewModel5, androidx.compose.runtime.MutableState mutableState6, boolean z7, kotlinx.coroutines.CoroutineScope coroutineScope8, kotlin.jvm.functions.Function2 hVar9, BatchOptions batchConfig10,
            androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableIntState mutableIntState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, ActivityLauncher aVar16, androidx.compose.runtime.MutableState mutableState17, ActivityLauncher aVar18, kotlin.jvm.functions.Function0 f0Var19,
            androidx.compose.runtime.MutableState mutableState20, ActivityLauncher aVar21, boolean z22, androidx.compose.runtime.MutableState mutableState23, ActivityLauncher aVar24, androidx.compose.runtime.MutableState v25, androidx.compose.runtime.MutableState v26, androidx.compose.runtime.MutableState mutableState27,
            androidx.compose.runtime.MutableState mutableState28, androidx.compose.runtime.MutableState mutableState29, androidx.compose.runtime.MutableState mutableState30, androidx.compose.runtime.MutableState v31, androidx.compose.runtime.MutableState v32, androidx.compose.runtime.MutableState mutableState33, androidx.compose.runtime.MutableState mutableState34,
            androidx.compose.runtime.MutableState mutableState35, androidx.compose.runtime.MutableState mutableState36, ActivityLauncher aVar37, Context context38) {
        super();
        this.isEditing = z;
        this.items = arrayList2;
        this.receiptState = mutableIntState3;
        this.isReadOnly = z4;
        this.controller = batchSessionViewModel5;
        this.pendingTitle = mutableState6;
        this.showHints = z7;
        this.colors = coroutineScope8;
        this.onBack = hVar9;
        this.onSubmit = batchConfig10;
        this.errorText = mutableState11;
        this.uploadState = mutableIntState12;
        this.progressText = mutableState13;
        this.retryText = mutableState14;
        this.statusText = mutableState15;
        this.onPick = aVar16;
        this.titleText = mutableState17;
        this.onRemove = aVar18;
        this.onDone = f0Var19;
        this.isBusy = mutableState20;
        this.onSelect = aVar21;
        this.hasError = z22;
        this.subtitleText = mutableState23;
        this.onRetry = aVar24;
        this.scrollState = v25;
        this.listState = v26;
        this.helperText = mutableState27;
        this.footerText = mutableState28;
        this.labelText = mutableState29;
        this.detailText = mutableState30;
        this.offsetState = v31;
        this.sizeState = v32;
        this.badgeText = mutableState33;
        this.noteText = mutableState34;
        this.warningText = mutableState35;
        this.tipText = mutableState36;
        this.itemLauncher = aVar37;
        this.context = context38;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.foundation.lazy.LazyListScope dispatchFunction = (androidx.compose.foundation.lazy.LazyListScope) object;
        ae.l_2.g(dispatchFunction, "$this$LazyColumn");
        // RequestPhase receives the first 34 fields in declaration order, isEditing through
        // noteText; warningText, tipText, itemLauncher and context are left out and reach only
        // BatchResultItem below.
        RequestPhase batchReceiptListScope = new RequestPhase(this.isEditing, this.items, this.receiptState, this.isReadOnly, this.controller, this.pendingTitle, this.showHints, this.colors, this.onBack, this.onSubmit, this.errorText, this.uploadState, this.progressText, this.retryText, this.statusText, this.onPick, this.titleText, this.onRemove, this.onDone, this.isBusy, this.onSelect, this.hasError, this.subtitleText, this.onRetry, this.scrollState, this.listState, this.helperText, this.footerText, this.labelText, this.detailText, this.offsetState, this.sizeState, this.badgeText, this.noteText);
        // This runs before dispatchFunction.r, so anything it adds to the scope sits ahead of the
        // per-entry rows; the RequestPhase instance is wrapped with the fixed key 537669601, which
        // must stay distinct from the one used for the rows.
        a0.l_2.q(dispatchFunction, null, p1.ComposableLambdas.of(batchReceiptListScope, true, 537669601), 3);
        // The list is read once, and the count, key action, get action and row content all use
        // this same reference, so they agree on the entries for this pass even if badgeText is
        // later given a new list.
        List list = (List) this.badgeText.getValue();
        DispatchFunction keySelector = new DispatchFunction(21);
        // The row count comes from this snapshot; with an empty list, r is handed a count of zero.
        int size = list.size();
        // The key action pairs keySelector with the same list the rows are drawn from, so each key
        // is looked up in the list the rows use.
        ItemKeyAction keyAction = new ItemKeyAction(24, keySelector, list);
        ListGetAction listGetAction = new ListGetAction(list, 12);
        // BatchResultItem shares controller, isReadOnly, scrollState, listState and noteText with
        // RequestPhase and alone gets warningText, tipText, itemLauncher and context; it also
        // holds the same list reference as the key and get actions.
        BatchResultItem jVar = new BatchResultItem(list, this.controller, this.warningText, this.tipText, this.itemLauncher, this.isReadOnly, this.context, this.scrollState, this.listState, this.noteText);
        // Hands r the count, key action, get action and the per-row content wrapped under key
        // 802480018, all built from the one list read above.
        dispatchFunction.r(size, keyAction, listGetAction, p1.ComposableLambdas.of(jVar, true, 802480018));
        // Returns kd.o_2.a as the result of invoke; nothing built here is handed back, since all
        // the work happens through calls on dispatchFunction.
        return kd.o_2.a;
    }
}
