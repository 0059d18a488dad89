/*
 * Coroutine body that runs only while isBusy is true. It copies the session's batch options into
 * the editing states and, when items are pending but no outputs exist yet, restarts the session to
 * collect them. invoke builds a fresh instance through create, which copies every captured value
 * and stores the coroutine scope, then runs invokeSuspend on that instance. Nothing in the body
 * suspends, so it runs to completion in that call and returns Unit.
 */
package app.scan2;

import constants.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import geom2.Unit;

public final class SelectionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create after construction, not by the constructor.
     */
    public Object scope;
    public final BatchSessionViewModel viewModel;
    public final ArrayList pendingItems;
    public final boolean hasPending;
    public final MutableState isBusy;
    public final MutableState selectedNames;
    public final MutableIntState selectionIds;
    public final MutableState sizeText;
    public final MutableState dateText;
    public final boolean keepPng;
    public final MutableState pendingOutputs;

    public SelectionSyncCoroutine(BatchSessionViewModel batchSessionViewModel, ArrayList arrayList, boolean z, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState2, MutableState mutableState3, MutableState mutableState4, boolean z2, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.viewModel = batchSessionViewModel;
        this.pendingItems = arrayList;
        this.hasPending = z;
        this.isBusy = mutableState;
        this.selectedNames = mutableState2;
        this.selectionIds = mutableIntState2;
        this.sizeText = mutableState3;
        this.dateText = mutableState4;
        this.keepPng = z2;
        this.pendingOutputs = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SelectionSyncCoroutine selectionSyncCoroutine = (SelectionSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        selectionSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.keepPng;
        MutableState mutableState = this.pendingOutputs;
        SelectionSyncCoroutine selectionSyncCoroutine = new SelectionSyncCoroutine(this.viewModel, this.pendingItems, this.hasPending, this.isBusy, this.selectedNames, this.selectionIds, this.sizeText, this.dateText, z, mutableState, continuation);
        selectionSyncCoroutine.scope = obj;
        return selectionSyncCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ComposeUtilsKt.throwIfFailure(obj);
        // When isBusy is false, the coroutine ends without changing anything.
        if (((Boolean) this.isBusy.getValue()).booleanValue()) {
            BatchOptions batchOptions = this.viewModel.session.options;
            if (batchOptions != null) {
                Iterable formats = batchOptions.formats;
                // The size argument is used only as the initial capacity of the name list.
                ArrayList names = new ArrayList<>(CollectionUtils2.sizeOrDefault(formats, 10));
                for (BatchFormat format : (Iterable<BatchFormat>) formats) {
                    names.add(format.name());
                }
                this.selectedNames.setValue(names);
                this.selectionIds.setValue(batchOptions.quality);
                Integer maxWidth = batchOptions.maxWidth;
                // A null maxWidth becomes an empty string: 1080 gives "1080" and null gives "".
                // maxHeight is turned into dateText the same way.
                String width = maxWidth != null ? String.valueOf(maxWidth.intValue()) : null;
                this.sizeText.setValue(width == null ? "" : width);
                Integer maxHeight = batchOptions.maxHeight;
                String height = maxHeight != null ? String.valueOf(maxHeight.intValue()) : null;
                this.dateText.setValue(height != null ? height : "");
            } else {
                // Without saved options, only the format list is reset, to a single "Png" or "Pdf"
                // entry chosen by keepPng. The quality, width and height states keep their values.
                this.selectedNames.setValue(ComposeUtilsKt.singletonListOf(this.keepPng ? "Png" : "Pdf"));
            }
            // Checked whether or not options existed. The session restarts only if items are
            // pending and the pendingOutputs list is empty, and the items, view model and
            // hasPending are passed to a CollectUrisContinuation.
            if (!this.pendingItems.isEmpty() && ((List) this.pendingOutputs.getValue()).isEmpty()) {
                BatchSessionViewModel batchSessionViewModel = this.viewModel;
                ArrayList arrayList = this.pendingItems;
                boolean z = this.hasPending;
                batchSessionViewModel.restart(null, new CollectUrisContinuation(arrayList, batchSessionViewModel, z, null));
            }
        }
        return unit;
    }
}
