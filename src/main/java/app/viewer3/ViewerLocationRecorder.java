/*
 * Function object called with a new FileLocation, which may be null, and does nothing unless
 * trackMedia is set. For a real move between two non-null locations, where the new kind is not
 * media-time or video-time, it calls onShow and may nudge the dock in the direction of travel. It
 * then stores the location in locationState. If the view model is in ReadyState and the normalized
 * location differs from the current one, it publishes an updated state and queues the location in
 * the repository's LocationStore. A flush coroutine is launched only when none is already
 * scheduled.
 */
package app.viewer3;

import app.coroutine.jobs.PendingTask;
import app.data.FileEntryRepository;
import app.data.FileLocation;
import app.data.LocationEntry;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;
import geom.LocalFunctionOwner;
import kotlin.Pair;
import geom2.Unit;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;
import scopes.LaunchScope;
import store.LocationStore;
import text3.NumberParser;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ViewerLocationRecorder extends FunctionReference implements Function1 {
    public final boolean trackMedia;
    public final Function0 onShow;
    public final boolean suppressAnchor;
    public final ViewerDockMotion dockMotion;
    public final ViewerViewModel viewModel;
    public final MutableState locationState;

    public ViewerLocationRecorder(boolean trackMedia, Function0 onShow, boolean suppressAnchor, ViewerDockMotion dockMotion, ViewerViewModel viewModel, MutableState locationState) {
        super(1, LocalFunctionOwner.class, "recordViewerLocation", "ViewerScreenContent$recordViewerLocation(ZLkotlin/jvm/functions/Function0;ZLcom/example/viewerapp/ui/screens/viewer/ViewerDockMotion;Lcom/example/viewerapp/ui/screens/viewer/ViewerViewModel;Landroidx/compose/runtime/MutableState;Lcom/example/viewerapp/data/FileLocation;)V", 0);
        this.trackMedia = trackMedia;
        this.onShow = onShow;
        this.suppressAnchor = suppressAnchor;
        this.dockMotion = dockMotion;
        this.viewModel = viewModel;
        this.locationState = locationState;
    }

    @Override
    public final Object invoke(Object item) {
        FileLocation location = (FileLocation) item;
        boolean trackMedia = this.trackMedia;
        Function0 onShow = this.onShow;
        boolean suppressAnchor = this.suppressAnchor;
        ViewerDockMotion dockMotion = this.dockMotion;
        ViewerViewModel viewModel = this.viewModel;
        MutableState locationState = this.locationState;
        if (trackMedia) {
            FileLocation previousLocation = (FileLocation) locationState.getValue();
            boolean launchFlush = true;
            // Both locations must be non-null and different, and the new kind must not be one of
            // the two media time kinds.
            if (previousLocation != null && location != null && !location.equals(previousLocation)
                    && !ArrayUtils.toHashSet(new String[]{"media-time", "video-time"}).contains(location.kind)) {
                onShow.invoke();
                // Each location value is split into parts, and up to the first two parts that
                // parse as numbers are kept, so that the two positions can be compared coordinate
                // by coordinate.
                Iterable previousParts = StringUtils.split(previousLocation.value, new char[]{}, 0, 6);
                ArrayList previousNumbers = new ArrayList<>();
                for (String part : (Iterable<String>) previousParts) {
                    Double number = NumberParser.parseDouble(part);
                    if (number != null) {
                        previousNumbers.add(number);
                    }
                }
                List previous = CollectionUtils.take(previousNumbers, 2);
                Iterable currentParts = StringUtils.split(location.value, new char[]{}, 0, 6);
                ArrayList currentNumbers = new ArrayList<>();
                for (String part : (Iterable<String>) currentParts) {
                    Double number = NumberParser.parseDouble(part);
                    if (number != null) {
                        currentNumbers.add(number);
                    }
                }
                List current = CollectionUtils.take(currentNumbers, 2);
                // Compares only when both positions gave the same non-zero count of numbers, one
                // or two.
                if (previous.size() == current.size() && !previous.isEmpty()) {
                    ArrayList pairs = CollectionUtils.zip(previous, current);
                    int size = pairs.size();
                    int index = 0;
                    Object found;
                    Pair pair;
                    // Finds the first coordinate that changed.
                    do {
                        // If every pair is equal the loop ends with found null, and no drag is
                        // applied.
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = pairs.get(index);
                        index++;
                        pair = (Pair) found;
                    } while (((Number) pair.getFirst()).doubleValue() == ((Number) pair.getSecond()).doubleValue());
                    Pair changed = (Pair) found;
                    if (changed != null && !suppressAnchor) {
                        // The dock moves by -24 when the changed coordinate grew and by 12 when it
                        // shrank. For example, a move from (3, 10) to (3, 11) changes the second
                        // pair, and since 11 > 10 onDrag receives -24.
                        dockMotion.onDrag(((Number) changed.getSecond()).doubleValue() > ((Number) changed.getFirst()).doubleValue() ? -24.0F : 12.0F);
                    }
                }
            }
            // The location is stored whether or not it moved, so the next call compares against
            // it.
            locationState.setValue(location);
            MutableStateFlow stateFlow = viewModel.stateFlow;
            FileLocation normalized;
            if (location != null) {
                normalized = location.normalized();
            } else {
                normalized = null;
            }
            Object value = stateFlow.getValue();
            ReadyState oldState;
            // Only a ReadyState is updated; in any other state both the view model update and the
            // repository write are skipped.
            if (value instanceof ReadyState) {
                oldState = (ReadyState) value;
            } else {
                oldState = null;
            }
            // Nothing is written when the normalized location equals the current one, so repeated
            // identical locations cause no state or store updates.
            if (oldState != null && !Intrinsics.areEqual(oldState.currentLocation, normalized)) {
                // Publishes a copy of the old ReadyState that carries the normalized location.
                stateFlow.setValue(ReadyState.copy$default(oldState, null, null, null, false, false, null, null, null, false, false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, null, false, false, false, false, normalized, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -67108865, -1, 1));
                FileEntryRepository fileEntryRepository = viewModel.fileRepository;
                // Pending entries are keyed by the source URI string taken from the state's
                // intent.
                String sourceUri = oldState.intent.value;
                Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                LocationStore store = fileEntryRepository.stateHolder;
                // The pending map and flushScheduled are read and written only under store.lock.
                synchronized (store.lock) {
                    ((LinkedHashMap) store.pending).remove(sourceUri);
                    // Keeps at most 16 pending entries, dropping the oldest.
                    if (((LinkedHashMap) store.pending).size() >= 16) {
                        // Insertion order makes the first key the oldest entry. Because sourceUri
                        // was removed just before this point, the source being recorded is never
                        // the one evicted, and it is re-inserted as the newest entry.
                        LinkedHashMap pending = (LinkedHashMap) store.pending;
                        Set keys = pending.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                        pending.remove(CollectionUtils.first((Iterable) keys));
                    }
                    ((LinkedHashMap) store.pending).put(sourceUri, new LocationEntry(normalized));
                    // The first caller sets the flag and launches the flush. Callers arriving
                    // while it is set only update the map and rely on the flush already scheduled.
                    if (store.flushScheduled) {
                        launchFlush = false;
                    } else {
                        store.flushScheduled = true;
                    }
                }
                if (launchFlush) {
                    // The launch happens after the lock is released.
                    Coroutines.launch((LaunchScope) store.scope, null, null, new PendingTask(store, null, 13), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
