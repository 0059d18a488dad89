/*
 * Packs about thirty small callbacks into one Kotlin `Function1`, chosen by `kind`. Most cases
 * adapt an integer index into a list lookup, passing the item (sometimes with its index) to the
 * `target` function. The rest are key-event handlers returning whether the event was consumed,
 * draw and state toggles, and completion handlers that unsubscribe or dispose. `target` and
 * `source` have no fixed types; each case casts them as it needs.
 */
package app.viewer;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.arrow.MappingFunction;
import app.async.StyleMerger;
import app.dispatch.InputHelpers;
import app.dispatch.InteractionMode;
import app.dispatch.SelectionController;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.input.KeyIds;
import app.iwork.IworkParagraph;
import app.navigation.ComposeUtilsKt;
import app.passwords.SavedPasswordLabel;
import app.strings.SwitchLambda;
import app.viewer2.SavedPasswordsKt;
import classpath.FocusController;
import classpath.FocusOwner;
import constants.SetUtils;
import core2.ViewModel;
import document.render.ArchiveEntry;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import lifecycle.Disposable;
import locale.ClickHandler;
import locale.ClickTarget;
import model2.Subscriber;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import runtime.ListenerRegistry;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;
import app.ui.AnimationStateHolder;
import time.Clock;
import time.Timestamp;
import xlsx.FunctionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class IndexedLambda implements Function1 {
    /**
     * Selects the case. Values 0 to 28 have explicit cases, and any other value uses the default
     * list-lookup branch.
     */
    public final int kind;
    public final Object target;
    /**
     * The list or state read by the case. For the index adapters, the argument must be a valid
     * index into it, otherwise `List.get` throws `IndexOutOfBoundsException`.
     */
    public final Object source;

    public IndexedLambda(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // Index adapter: passes both the index and the item at that index to the merger.
            case 0: {
                int intValue = ((Number) argument).intValue();
                return ((StyleMerger) this.target).invoke(intValue, ((ArrayList) this.source).get(intValue));
            }
            // Item-only adapter. The index itself is not passed on.
            case 1: {
                Object item = ((List) this.source).get(((Number) argument).intValue());
                return ((LambdaDispatcher5) this.target).invoke(item);
            }
            case 2: {
                int intValue = ((Number) argument).intValue();
                return ((ActionDispatcher2) this.target).invoke(intValue, ((ArrayList) this.source).get(intValue));
            }
            case 3: {
                Object item = ((ArrayList) this.source).get(((Number) argument).intValue());
                return ((LambdaDispatcher5) this.target).invoke(item);
            }
            // After drawing, raises the flag once the paragraph has non-blank text. It never
            // clears the flag, and skips the write if the flag is already true.
            case 4: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) argument;
                Intrinsics.checkNotNullParameter(drawContentScope, "$this$drawWithContent");
                drawContentScope.drawContent();
                MutableState mutableState = (MutableState) this.source;
                if (!((Boolean) mutableState.getValue()).booleanValue() && !StringUtils.isBlank(((IworkParagraph) this.target).text)) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).keyEvent;
                MutableIntState selectedIndex = (MutableIntState) this.source;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                ArchiveEntry archiveEntry = (ArchiveEntry) ((MutableState) this.target).getValue();
                // With no archive entry selected there is nothing to move through, so the key is
                // left unconsumed.
                if (archiveEntry == null) {
                    return Boolean.FALSE;
                }
                List list = archiveEntry.entries;
                // Only events of type 2 move the selection. Every other type passes through
                // unconsumed.
                if (KeyEventKt.getKeyEventType(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                long key = KeyEventKt.keyFromCode(keyEvent.getKeyCode());
                // Down, right, page down and space all advance by one. Up, left and page up go
                // back by one. Any other key returns false.
                if (KeyIds.areEqualLongs(key, KeyIds.DirectionDown) || KeyIds.areEqualLongs(key, KeyIds.DirectionRight) || KeyIds.areEqualLongs(key, KeyIds.PageDown) || KeyIds.areEqualLongs(key, KeyIds.Spacebar)) {
                    int next = selectedIndex.getIntValue() + 1;
                    int lastIndex = ComposeUtilsKt.lastIndexOf(list);
                    // Clamped at the last entry. With 5 entries the last index is 4, so from 4 the
                    // next value 5 is clamped back to 4.
                    AppUtilsKt2.setSelectedIndex(selectedIndex, next > lastIndex ? lastIndex : next);
                } else if (KeyIds.areEqualLongs(key, KeyIds.DirectionUp) || KeyIds.areEqualLongs(key, KeyIds.DirectionLeft) || KeyIds.areEqualLongs(key, KeyIds.PageUp)) {
                    int previous = selectedIndex.getIntValue() - 1;
                    // Clamped at 0, so going back from the first entry stays at 0.
                    AppUtilsKt2.setSelectedIndex(selectedIndex, previous >= 0 ? previous : 0);
                } else {
                    return Boolean.FALSE;
                }
                // True marks the key as consumed, even when clamping left the index unchanged.
                return Boolean.TRUE;
            }
            case 6: {
                Object item = ((List) this.source).get(((Number) argument).intValue());
                return ((ActionDispatcher7) this.target).invoke(item);
            }
            case 7: {
                int intValue = ((Number) argument).intValue();
                return ((ValueMapper2) this.target).invoke(((List) this.source).get(intValue));
            }
            case 8: {
                int intValue = ((Number) argument).intValue();
                return ((ValueMapper2) this.target).invoke(((List) this.source).get(intValue));
            }
            case 9: {
                int intValue = ((Number) argument).intValue();
                return ((SaverLambda) this.target).invoke(intValue, ((List) this.source).get(intValue));
            }
            // Tab handler, active only when a callback is present. Non-tab keys and a missing
            // callback return false.
            case 10: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                Function1 function1 = (Function1) this.target;
                // For a type-2 event, records the current time, then lets the callback decide
                // consumption based on whether shift is held.
                if (function1 != null && KeyIds.areEqualLongs(KeyEventKt.keyFromCode(keyEvent.getKeyCode()), KeyIds.Tab)) {
                    if (KeyEventKt.getKeyEventType(keyEvent) == 2) {
                        MutableState mutableState = (MutableState) this.source;
                        long currentTimeMillis = Clock.getCurrentTimeMillis();
                        mutableState.setValue(new Timestamp(currentTimeMillis));
                        return (Boolean) function1.invoke(Boolean.valueOf(keyEvent.isShiftPressed()));
                    }
                    // Tab events of other types are consumed without calling the callback, so only
                    // one event per press reaches it.
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 11: {
                int intValue = ((Number) argument).intValue();
                return ((SaverLambda) this.target).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 12: {
                int intValue = ((Number) argument).intValue();
                return ((SaverLambda) this.target).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 13: {
                int intValue = ((Number) argument).intValue();
                return ((ColumnMapper) this.target).invoke(((List) this.source).get(intValue));
            }
            case 14: {
                int intValue = ((Number) argument).intValue();
                return ((ColumnMapper) this.target).invoke(((List) this.source).get(intValue));
            }
            case 15: {
                Object item = ((ArrayList) this.source).get(((Number) argument).intValue());
                return ((ColumnMapper) this.target).invoke(item);
            }
            // Stores the boolean in the snapshot map under the captured string key.
            case 16: {
                ((Boolean) argument).booleanValue();
                ((SnapshotStateMap) this.target).put((String) this.source, (Boolean) argument);
                return Unit.INSTANCE;
            }
            // Clears the flag only while the animation holder is not busy.
            case 17: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).keyEvent;
                if (!((AnimationStateHolder) this.target).isBusy()) {
                    ((MutableState) this.source).setValue(Boolean.FALSE);
                }
                // Always returns false, so the key event still reaches other handlers.
                return Boolean.FALSE;
            }
            // Completion handler that unsubscribes. The cause is not used, so removal happens for
            // both normal and failed completion.
            case 18: {
                Throwable cause = (Throwable) argument;
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                Object lock = listenerRegistry.lock;
                Subscriber subscriber = (Subscriber) this.source;
                // Removal holds the registry's lock so it does not interleave with other code
                // synchronizing on that lock.
                synchronized (lock) {
                    listenerRegistry.listeners.remove(subscriber);
                }
                return Unit.INSTANCE;
            }
            // Consumes only a key with code 4 of event type 1, and only in selection mode. It then
            // clears the selection.
            case 19: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).keyEvent;
                if (((SelectionController) this.target).getMode() != InteractionMode.Selection || keyEvent.getKeyCode() != 4) {
                    return Boolean.FALSE;
                }
                if (KeyEventKt.getKeyEventType(keyEvent) != 1) {
                    return Boolean.FALSE;
                }
                ((ViewModel) this.source).setSelection(null);
                return Boolean.TRUE;
            }
            // Directional focus handling for events from qualifying devices. Events from other
            // devices return false.
            case 20: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).keyEvent;
                FocusOwner focusOwner = (FocusOwner) this.target;
                InputDevice device = keyEvent.getDevice();
                // The device must support source 513 and either be non-virtual or send events with
                // source 33554433.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433)) {
                    // Only type-2 events are handled, and events whose source is 257 are passed
                    // through.
                    if (KeyEventKt.getKeyEventType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                        // Key codes 19, 20, 21 and 22 map to focus directions 5, 6, 3 and 4. The
                        // result reports whether focus moved.
                        if (InputHelpers.matchesKeyCode(19, keyEvent)) {
                            return Boolean.valueOf(((FocusController) focusOwner).moveFocus(5, true));
                        }
                        if (InputHelpers.matchesKeyCode(20, keyEvent)) {
                            return Boolean.valueOf(((FocusController) focusOwner).moveFocus(6, true));
                        }
                        if (InputHelpers.matchesKeyCode(21, keyEvent)) {
                            return Boolean.valueOf(((FocusController) focusOwner).moveFocus(3, true));
                        }
                        if (InputHelpers.matchesKeyCode(22, keyEvent)) {
                            return Boolean.valueOf(((FocusController) focusOwner).moveFocus(4, true));
                        }
                        // Key code 23 triggers the controller's click target if one is set.
                        if (InputHelpers.matchesKeyCode(23, keyEvent)) {
                            ClickTarget clickTarget = ((SelectionController) this.source).clickTarget;
                            if (clickTarget != null) {
                                ((ClickHandler) clickTarget).trigger();
                            }
                            // Consumed even when no click target exists.
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            // Completion handler that disposes the target.
            case 21: {
                Throwable cause = (Throwable) argument;
                // Any error from `dispose` is swallowed, so the handler always returns normally.
                try {
                    ((Disposable) this.target).dispose();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            // Ignores the boolean's value and forwards the captured string to the target callback.
            case 22: {
                ((Boolean) argument).booleanValue();
                ((Function1) this.target).invoke((String) this.source);
                return Unit.INSTANCE;
            }
            case 23: {
                int intValue = ((Number) argument).intValue();
                return ((MappingFunction) this.target).invoke(((ArrayList) this.source).get(intValue));
            }
            // On a type-2 Enter key, adds the tag state's current text as a tag and consumes the
            // event.
            case 24: {
                KeyEvent keyEvent = ((KeyEventWrapper) argument).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                // Other keys, and Enter with another event type, return false.
                if (KeyEventKt.getKeyEventType(keyEvent) == 2 && KeyIds.areEqualLongs(KeyEventKt.keyFromCode(keyEvent.getKeyCode()), KeyIds.Enter)) {
                    MutableState tagState = (MutableState) this.target;
                    SavedPasswordsKt.addEntryTag(tagState, (MutableState) this.source, (String) tagState.getValue());
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Checkbox handler: true adds the label id to the selected set, false removes it.
            case 25: {
                boolean booleanValue = (Boolean) argument;
                String labelId = ((SavedPasswordLabel) this.target).labelId;
                MutableState selectedLabels = (MutableState) this.source;
                // The state is assigned the result of a set plus or minus rather than mutated in
                // place.
                selectedLabels.setValue(booleanValue ? SetUtils.plus((Set) selectedLabels.getValue(), labelId) : SetUtils.minus((Set) selectedLabels.getValue(), labelId));
                return Unit.INSTANCE;
            }
            case 26: {
                Object item = ((ArrayList) this.source).get(((Number) argument).intValue());
                return ((FunctionAdapter) this.target).invoke(item);
            }
            case 27: {
                Object item = ((ArrayList) this.source).get(((Number) argument).intValue());
                return ((FunctionAdapter) this.target).invoke(item);
            }
            case 28: {
                Object item = ((ArrayList) this.source).get(((Number) argument).intValue());
                return ((SwitchLambda) this.target).invoke(item);
            }
            // Covers any `kind` outside 0 to 28 with the same item-only lookup as case 28.
            default: {
                Object item = ((ArrayList) this.source).get(((Number) argument).intValue());
                return ((SwitchLambda) this.target).invoke(item);
            }
        }
    }
}
