/*
 * Runs one of several cleanup routines when a Compose disposable effect leaves composition, chosen
 * by the integer kind fixed at construction. The three object fields are untyped slots whose
 * meaning depends on kind: each branch of dispose casts them to the types it expects, so the
 * constructor arguments must match the kind passed. The two typed constructors fix kind 2 (player
 * position reporting) and kind 1 (bitmap slot release). The general constructor takes any kind,
 * and every kind outside 0 to 6 falls to the viewer departure branch.
 */
package app.viewer;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import app.core2.PlayerClock;
import app.data.FileLocation;
import app.document2.MediaMetadataUtils;
import app.entries.FragmentRegistry;
import androidx.navigation.NavBackStackEntry;
import app.navigation.ComposeNavigator;
import app.navigation.ComposeUtilsKt;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.CheckingStatus;
import app.viewer3.ReadyState;
import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerRenderOwner;
import app.viewer3.ViewerRouteDepartureRegistration;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

public final class DisposeAction implements DisposableEffectResult {
    /**
     * The meaning and runtime type of handler, state and secondaryState vary by kind, so a
     * mismatched constructor call fails with a ClassCastException only when dispose runs.
     */
    public final Object handler;
    public final int kind;
    public final Object secondaryState;
    public final Object state;

    /**
     * The scope argument is not stored. Handler holds the position callback, state the boolean
     * gate and secondaryState the player.
     */
    public DisposeAction(DisposableEffectScope disposableScope, MutableState mutableState, Function1 function1, ExoPlayer exoPlayer) {
        this.kind = 2;
        this.state = mutableState;
        this.handler = function1;
        this.secondaryState = exoPlayer;
    }

    public DisposeAction(MutableState mutableState, BitmapRefCounter bitmapRefCounter, MutableState mutableState2) {
        this.kind = 1;
        this.state = mutableState;
        this.handler = bitmapRefCounter;
        this.secondaryState = mutableState2;
    }

    /**
     * Argument order differs from the field order: obj goes to handler, obj2 to state and obj3 to
     * secondaryState.
     */
    public DisposeAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.handler = obj;
        this.state = obj2;
        this.secondaryState = obj3;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                MutableState fileState = (MutableState) this.secondaryState;
                FileDraft fileDraft = (FileDraft) this.handler;
                MutableState draftState = (MutableState) this.state;
                FileDraft currentDraft = (FileDraft) draftState.getValue();
                // Clears the draft state only while it still holds a draft whose key is the same
                // reference as this effect's key, so a newer draft set elsewhere is left intact. A
                // null current draft yields a null key for the comparison.
                if ((currentDraft != null ? currentDraft.key : null) == fileDraft.key) {
                    draftState.setValue(null);
                }
                // The file is compared by identity, not equals, so an equal but distinct File is
                // kept.
                if ((File) fileState.getValue() == fileDraft.file) {
                    fileState.setValue(null);
                }
                return;
            }
            case 1: {
                MutableState slotState = (MutableState) this.state;
                BitmapSlot bitmapSlot = (BitmapSlot) slotState.getValue();
                if (bitmapSlot != null) {
                    // The slot is released first, then its bitmap is handed to the ref counter as
                    // a one-element list for recycling.
                    bitmapSlot.release(true);
                    Bitmap bitmap = bitmapSlot.getBitmap();
                    if (bitmap != null) {
                        ((BitmapRefCounter) this.handler).recycleUnused(ComposeUtilsKt.singletonListOf(bitmap));
                    }
                    // The slot's own bitmap and pending result are cleared even if slotState no
                    // longer points at this slot.
                    bitmapSlot.bitmapState.setValue(null);
                    bitmapSlot.pendingResult = null;
                    // Only when this slot is still the stored one are the slot state and the flag
                    // reset; a replacing slot keeps both as set.
                    if (((BitmapSlot) slotState.getValue()) == bitmapSlot) {
                        slotState.setValue(null);
                        StateFlags.setFlag((MutableState) this.secondaryState, false);
                    }
                }
                return;
            }
            case 2:
                // Nothing is reported unless the boolean state is true.
                if (((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                    try {
                        Function1 function1 = (Function1) this.handler;
                        long j = ((PlayerClock) ((ExoPlayer) this.secondaryState)).currentPosition();
                        // Negative positions are clamped to 0, which falls below 2000 and reports
                        // null. For example, 1500 reports null, while 2500 reports a location with
                        // value "2500" and its formatted duration.
                        if (j < 0) {
                            j = 0;
                        }
                        function1.invoke(j < 2000 ? null : new FileLocation("media-time", String.valueOf(j), MediaMetadataUtils.formatDuration(j)));
                    } catch (Throwable th) {
                        // Failures from the player or the callback go to wrapFailure instead of
                        // escaping dispose.
                        ComposeUtilsKt.wrapFailure(th);
                    }
                }
                return;
            // Both callbacks receive null before the cached bitmaps are recycled. Already recycled
            // bitmaps are skipped, then the map is emptied so no entry refers to a recycled
            // bitmap.
            case 3: {
                ((Function1) this.handler).invoke(null);
                ((Function1) this.state).invoke(null);
                HashMap map = (HashMap) this.secondaryState;
                Collection collectionValues = map.values();
                Intrinsics.f(collectionValues, "<get-values>(...)");
                for (Bitmap bitmap2 : (Collection<Bitmap>) collectionValues) {
                    if (!bitmap2.isRecycled()) {
                        bitmap2.recycle();
                    }
                }
                map.clear();
                return;
            }
            case 4:
                EditorCleanup.releaseAll((EditorSession) this.handler, (EditorSession) this.state, (EditorSession) this.secondaryState);
                return;
            // Passes null to the callback currently held in state, then reports a CheckingStatus
            // built from the string now in secondaryState.
            case 5:
                ((Function1) ((MutableState) this.state).getValue()).invoke(null);
                ((Function1) this.handler).invoke(new CheckingStatus((String) ((MutableState) this.secondaryState).getValue()));
                return;
            case 6: {
                // The entry is marked complete in the navigator's state before it is removed from
                // the displayed list.
                FragmentRegistry fragmentRegistry = (ComposeNavigator) this.handler;
                NavBackStackEntry hostFragment = (NavBackStackEntry) this.state;
                fragmentRegistry.getState().markComplete(hostFragment);
                ((SnapshotStateList) this.secondaryState).remove(hostFragment);
                return;
            }
            // Handles kind 7 and above as well as negative kinds.
            default: {
                ViewerViewModel appContainer = (ViewerViewModel) this.handler;
                Object value2 = appContainer.holder.currentState.getValue();
                ReadyState readyState;
                if (value2 instanceof ReadyState) {
                    readyState = (ReadyState) value2;
                } else {
                    readyState = null;
                }
                // When the viewer is ready and its render owner matches the view model's, no
                // departure is registered. Otherwise, including when it is not ready, the state
                // callback receives a registration for secondaryState with the default limit.
                if (readyState != null) {
                    ViewerRenderOwner viewerRenderOwner = CacheUtils.renderOwnerOf(readyState);
                    if (Intrinsics.c(appContainer.renderOwner, viewerRenderOwner)) {
                        return;
                    }
                }
                ((Function1) this.state).invoke(new ViewerRouteDepartureRegistration(this.secondaryState, ViewerMessagesKt.defaultLimit));
                return;
            }
        }
    }
}
