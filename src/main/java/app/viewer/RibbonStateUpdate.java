/*
 * Implements a one-argument Kotlin function whose behaviour is set by kind, which is fixed by
 * whichever of the five constructors built the instance. Each constructor packs its arguments into
 * the shared capture and state fields, and the matching case of invoke casts them back by the same
 * mapping. Depending on kind, the callback starts an ArchiveImportCoroutine, updates paint-item
 * lists and history, forwards to document loading, or wires editor actions. Kinds 0 to 3 return
 * ud.o_2.a, while kind 4 runs as a DisposableEffect body and returns its disposal object. A
 * constructor and its case must always be changed together.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import app.document2.BusyGuard;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.passwords.LabeledValue;
import app.strings.LocalizedStrings2;
import app.viewer3.UiStateHolder;
import np.NPFog;
import paint.PaintItem;
import paint.PaintLabel;

/**
 * One callback class serves five call sites. Each constructor fixes kind and fills the same 22
 * fields with different contents, so a field name means nothing across kinds. For example,
 * ninthCapture holds a Context in kinds 0 and 3, a BitmapRefCounter in kind 1, an androidx.compose.runtime.MutableIntState in kind
 * 2 and an androidx.compose.runtime.MutableLongState in kind 4.
 */
public final class RibbonStateUpdate implements kotlin.jvm.functions.Function1 {
    // Selects which of the grouped callbacks invoke() runs.
    public final int kind;
    /**
     * Untyped captures whose runtime type depends on kind. invoke casts each one back, so storing
     * a different type in a constructor shows up only as a ClassCastException when the callback
     * runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    /**
     * Compose state slots filled positionally. Which value each slot holds also varies by kind.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    public final androidx.compose.runtime.MutableState ninthState;
    public final androidx.compose.runtime.MutableState tenthState;
    public final androidx.compose.runtime.MutableState eleventhState;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    public final Object ninthCapture;
    public final Object tenthCapture;
    public final Object eleventhCapture;

    /**
     * Kind 0 stores its arguments in declaration order. invoke reads the pending owner, key, name
     * and size from firstState to fourthState, and the MutableStates in sixth, seventh, eighth,
     * tenth and eleventhCapture go straight into the import coroutine.
     */
    public RibbonStateUpdate(EditorReplayBase replayBase, String sessionKey, ViewerIntent intent, String label, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState sixthCapture, androidx.compose.runtime.MutableState seventhCapture, androidx.compose.runtime.MutableState eighthCapture, Context context, androidx.compose.runtime.MutableState tenthCapture, androidx.compose.runtime.MutableState eleventhCapture) {
        this.kind = 0;
        this.firstCapture = replayBase;
        this.secondCapture = sessionKey;
        this.thirdCapture = intent;
        this.fourthCapture = label;
        this.fifthCapture = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = context;
        this.tenthCapture = tenthCapture;
        this.eleventhCapture = eleventhCapture;
    }

    /**
     * Kind 1 lists fourthCapture before thirdCapture, and both are SnapshotStateLists, so swapping
     * them at a call site compiles silently. eighthCapture and eleventhCapture hold
     * MutableFloatStates, and tenthCapture holds a MutableIntState.
     */
    public RibbonStateUpdate(androidx.compose.runtime.MutableState firstState, ItemGrouper grouper, androidx.compose.runtime.snapshots.SnapshotStateList secondCapture, androidx.compose.runtime.snapshots.SnapshotStateList fourthCapture, androidx.compose.runtime.snapshots.SnapshotStateList thirdCapture, androidx.compose.runtime.snapshots.SnapshotStateList fifthCapture, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableFloatState eighthCapture, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableIntState tenthCapture, androidx.compose.runtime.MutableFloatState eleventhCapture, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, BitmapRefCounter refCounter, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState sixthCapture, androidx.compose.runtime.MutableState seventhCapture) {
        this.kind = 1;
        this.firstState = firstState;
        this.firstCapture = grouper;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.secondState = secondState;
        this.eighthCapture = eighthCapture;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.tenthCapture = tenthCapture;
        this.eleventhCapture = eleventhCapture;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.ninthCapture = refCounter;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }

    /**
     * Kind 3 is declared before kind 2. name goes to secondCapture, file to fourthCapture, intent
     * to thirdCapture, replayBase to firstCapture, targetFile to fifthCapture, delegatingScope to
     * eighthCapture, byteArrayCache to tenthCapture and the MutableIntState to eleventhCapture.
     */
    public RibbonStateUpdate(String name, File file, ViewerIntent intent, EditorReplayBase replayBase, File targetFile, DelegatingScope delegatingScope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, ByteArrayCache byteArrayCache, Context context, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState sixthCapture, androidx.compose.runtime.MutableState seventhCapture, androidx.compose.runtime.MutableIntState eleventhCapture) {
        this.kind = 3;
        this.secondCapture = name;
        this.fourthCapture = file;
        this.thirdCapture = intent;
        this.firstCapture = replayBase;
        this.fifthCapture = targetFile;
        this.eighthCapture = delegatingScope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.tenthCapture = byteArrayCache;
        this.ninthCapture = context;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eleventhCapture = eleventhCapture;
    }

    /**
     * Kind 2 puts items in firstCapture and the grouper in secondCapture, the reverse of kind 1,
     * where the grouper sits in firstCapture. refCounter is kept in eleventhCapture.
     */
    public RibbonStateUpdate(androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, ItemGrouper grouper, androidx.compose.runtime.snapshots.SnapshotStateList fourthCapture, androidx.compose.runtime.snapshots.SnapshotStateList thirdCapture, androidx.compose.runtime.snapshots.SnapshotStateList fifthCapture, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableFloatState seventhCapture, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableIntState eighthCapture, androidx.compose.runtime.MutableFloatState tenthCapture, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, BitmapRefCounter refCounter, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState sixthCapture, androidx.compose.runtime.MutableIntState ninthCapture) {
        this.kind = 2;
        this.firstCapture = items;
        this.firstState = firstState;
        this.secondState = secondState;
        this.secondCapture = grouper;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.thirdState = thirdState;
        this.seventhCapture = seventhCapture;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.eighthCapture = eighthCapture;
        this.tenthCapture = tenthCapture;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.eleventhCapture = refCounter;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.sixthCapture = sixthCapture;
        this.ninthCapture = ninthCapture;
    }

    /**
     * Kind 4 mixes two holders, two lists and a map. tenthCapture holds a File, fifthCapture the
     * CoroutineScope and eleventhCapture the BusyGuard. tenthState and eleventhState are used only
     * for the cancel ActionCase.
     */
    public RibbonStateUpdate(UiStateHolder uiStateHolder, EditorStateHolder editorStateHolder, EditorSession editorSession, androidx.compose.runtime.snapshots.SnapshotStateList thirdCapture, androidx.compose.runtime.snapshots.SnapshotStateList sixthCapture, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.snapshots.SnapshotStateMap seventhCapture, LocalizedStrings2 localizedStrings2, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, File file, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableLongState ninthCapture, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState) {
        this.kind = 4;
        this.firstCapture = uiStateHolder;
        this.secondCapture = editorStateHolder;
        this.fourthCapture = editorSession;
        this.thirdCapture = thirdCapture;
        this.sixthCapture = sixthCapture;
        this.firstState = firstState;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = localizedStrings2;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.tenthCapture = file;
        this.fifthCapture = scope;
        this.eleventhCapture = busyGuard;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.ninthCapture = ninthCapture;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
    }

    /**
     * The argument type depends on kind: a possibly null Uri for 0, an Integer for 1, a PaintItem
     * for 2, a LabeledValue for 3, and a DisposableEffectScope otherwise. Only kind 4 reaches
     * default, since kind is final and no constructor sets any other value.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                EditorReplayBase replayBase = (EditorReplayBase) this.firstCapture;
                String sessionKey = (String) this.secondCapture;
                Uri uri = (Uri) argument;
                androidx.compose.runtime.MutableState ownerState = this.firstState;
                // An owner already in firstState is used as is. Otherwise one is rebuilt from the
                // key in secondState, but only when that key equals the captured sessionKey.
                // Example: key "s1" with sessionKey "s1" yields a new owner for "s1", while key
                // "s2" or a null key yields none, and the import is refused below.
                ArchivePickerOwner archivePickerOwner = (ArchivePickerOwner) ownerState.getValue();
                androidx.compose.runtime.MutableState keyState = this.secondState;
                if (archivePickerOwner == null) {
                    String key = (String) keyState.getValue();
                    if (key != null) {
                        if (!key.equals(sessionKey)) {
                            key = null;
                        }
                        if (key != null) {
                            archivePickerOwner = new ArchivePickerOwner(key, replayBase);
                        } else {
                            archivePickerOwner = null;
                        }
                    } else {
                        archivePickerOwner = null;
                    }
                }
                androidx.compose.runtime.MutableState nameState = this.thirdState;
                // Name and size are read before the reset below, which would otherwise discard
                // them.
                String str = (String) nameState.getValue();
                androidx.compose.runtime.MutableState sizeState = this.fourthState;
                long longValue = ((Number) sizeState.getValue()).longValue();
                // The four pending slots are cleared on every path, including a null uri and a
                // refused import, so one pick is consumed at most once. Size returns to -1, which
                // the guard below rejects because it requires at least 0.
                ownerState.setValue(null);
                keyState.setValue(null);
                nameState.setValue(null);
                sizeState.setValue(-1L);
                String str2 = (String) this.fifthState.getValue();
                androidx.compose.runtime.MutableState readyState = this.sixthState;
                androidx.compose.runtime.MutableState resourcesState = this.seventhState;
                androidx.compose.runtime.MutableState messageState = this.eighthState;
                androidx.compose.runtime.MutableState flagState = this.ninthState;
                // The import starts only when every check passes: a uri, te.n_2.P0 false for the
                // fifthState string, ArchiveEditor.isReady false for readyState, an owner, a name
                // and a non-negative size. The owner must also belong to this same replayBase
                // instance (compared with ==) and carry a matching session key, so an owner left
                // over from another session fails here.
                if (uri != null && !te.n_2.P0(str2) && !ArchiveEditor.isReady(readyState) && archivePickerOwner != null && str != null && longValue >= 0L && archivePickerOwner.replayBase == replayBase && le.k_2.c(archivePickerOwner.sessionKey, sessionKey)) {
                    // The cache directory is resolved from replayBase and tenthState. The
                    // coroutine also receives the name and size read before the reset, the
                    // Context, the uri, the intent's displayName, the fifthState string and the
                    // captured label.
                    File fileResolveCacheDirectory = ArchiveEditor.resolveCacheDirectory(replayBase, this.tenthState);
                    String str3 = ((ViewerIntent) this.thirdCapture).displayName;
                    ArchiveImportCoroutine archiveImportCoroutine = new ArchiveImportCoroutine(archivePickerOwner, readyState, messageState, flagState, this.eleventhState, (androidx.compose.runtime.MutableState) this.sixthCapture, fileResolveCacheDirectory, str, longValue, (androidx.compose.runtime.MutableState) this.seventhCapture, (androidx.compose.runtime.MutableState) this.eighthCapture, resourcesState, (Context) this.ninthCapture, uri, str3, str2, (String) this.fourthCapture, (androidx.compose.runtime.MutableState) this.tenthCapture, (androidx.compose.runtime.MutableState) this.eleventhCapture, null);
                    // The coroutine is handed to we.z_2.w together with the captured scope and
                    // we.y_2.UNDISPATCHED. This callback returns without waiting for it.
                    we.z_2.w((kotlinx.coroutines.CoroutineScope) this.fifthCapture, null, we.y_2.UNDISPATCHED, archiveImportCoroutine, 1);
                } else if (uri != null) {
                    messageState.setValue(((Resources) resourcesState.getValue()).getString(NPFog.d(2132456505)));
                    ArchiveEditor.setAltStateFlag(flagState, true);
                }
                return ud.o_2.a;
            }
            case 1: {
                ItemGrouper itemGrouper = (ItemGrouper) this.firstCapture;
                Integer numValueOf = (Integer) argument;
                // getClass throws NullPointerException for a null Integer before any state
                // changes.
                numValueOf.getClass();
                // Nothing happens while firstState holds true, and a null there fails the
                // unboxing. Otherwise pushCutoutHistory runs with false as its last argument while
                // eighthState still holds the previous value. Only then does eighthState take the
                // new integer and seventhCapture become false.
                if (!(Boolean) this.firstState.getValue()) {
                    androidx.compose.runtime.MutableState mutableState = this.eighthState;
                    BitmapCacheKt.pushCutoutHistory(itemGrouper, (androidx.compose.runtime.snapshots.SnapshotStateList) this.secondCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.fourthCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.thirdCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.fifthCapture, this.secondState, (androidx.compose.runtime.MutableFloatState) this.eighthCapture, this.thirdState, this.fourthState, (androidx.compose.runtime.MutableIntState) this.tenthCapture, (androidx.compose.runtime.MutableFloatState) this.eleventhCapture, this.fifthState, this.sixthState, this.seventhState, mutableState, this.ninthState, (BitmapRefCounter) this.ninthCapture, this.tenthState, this.eleventhState, (androidx.compose.runtime.MutableState) this.sixthCapture, false);
                    mutableState.setValue(numValueOf);
                    ((androidx.compose.runtime.MutableState) this.seventhCapture).setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.firstCapture;
                PaintItem paintItem = (PaintItem) argument;
                le.k_2.g(paintItem, "item");
                // removePendingItem runs first, and pushCutoutHistory runs before the append, so
                // neither call sees paintItem in items.
                BitmapCacheKt.removePendingItem(items, this.firstState, this.secondState);
                androidx.compose.runtime.MutableState boundsIndexState = this.seventhState;
                // This is the same history helper as kind 1, fed from this kind's mapping, with
                // items in the slot where kind 1 passes its fifthCapture list.
                BitmapCacheKt.pushCutoutHistory((ItemGrouper) this.secondCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.fourthCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.thirdCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.fifthCapture, items, this.thirdState, (androidx.compose.runtime.MutableFloatState) this.seventhCapture, this.fourthState, this.fifthState, (androidx.compose.runtime.MutableIntState) this.eighthCapture, (androidx.compose.runtime.MutableFloatState) this.tenthCapture, this.sixthState, boundsIndexState, this.firstState, this.eighthState, this.ninthState, (BitmapRefCounter) this.eleventhCapture, this.tenthState, this.eleventhState, (androidx.compose.runtime.MutableState) this.sixthCapture, false);
                items.add(paintItem);
                // The value is computed after the add, so it covers the new item. An item for
                // which ViewerUtilsKt.toBounds returns null sets seventhState to null.
                boundsIndexState.setValue(ViewerUtilsKt.toBounds(paintItem) != null ? Integer.valueOf(o7.s_2.u(items)) : null);
                if (paintItem instanceof PaintLabel) {
                    // A label also writes the same value into firstState, copies its text into
                    // secondState and increments the counter in ninthCapture by 1, in that order.
                    this.firstState.setValue(o7.s_2.u(items));
                    this.secondState.setValue(((PaintLabel) paintItem).text);
                    InputUtilsKt.incrementBy((androidx.compose.runtime.MutableIntState) this.ninthCapture, 1);
                }
                return ud.o_2.a;
            }
            case 3: {
                LabeledValue labeledValue = (LabeledValue) argument;
                le.k_2.g(labeledValue, "it");
                String name = (String) this.secondCapture;
                File file = (File) this.fourthCapture;
                ViewerIntent viewerIntent = (ViewerIntent) this.thirdCapture;
                EditorReplayBase editorReplayBase = (EditorReplayBase) this.firstCapture;
                File targetFile = (File) this.fifthCapture;
                DelegatingScope delegatingScope = (DelegatingScope) this.eighthCapture;
                ByteArrayCache byteArrayCache = (ByteArrayCache) this.tenthCapture;
                // Every capture is forwarded unchanged to DocumentUtils.loadDocumentFile, with ""
                // and null in the two slots before labeledValue. This case changes no state
                // itself.
                DocumentUtils.loadDocumentFile(name, file, viewerIntent, editorReplayBase, targetFile, delegatingScope, this.firstState, this.secondState, byteArrayCache, (Context) this.ninthCapture, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, (androidx.compose.runtime.MutableState) this.sixthCapture, (androidx.compose.runtime.MutableState) this.seventhCapture, (androidx.compose.runtime.MutableIntState) this.eleventhCapture, "", null, labeledValue);
                return ud.o_2.a;
            }
            default: {
                UiStateHolder uiStateHolder = (UiStateHolder) this.firstCapture;
                EditorStateHolder editorStateHolder = (EditorStateHolder) this.secondCapture;
                EditorSession editorSession = (EditorSession) this.fourthCapture;
                androidx.compose.runtime.snapshots.SnapshotStateList firstList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.thirdCapture;
                androidx.compose.runtime.snapshots.SnapshotStateList secondList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.sixthCapture;
                androidx.compose.runtime.snapshots.SnapshotStateMap itemMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.seventhCapture;
                LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) this.eighthCapture;
                File file = (File) this.tenthCapture;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.fifthCapture;
                BusyGuard busyGuard = (BusyGuard) this.eleventhCapture;
                androidx.compose.runtime.MutableLongState counterState = (androidx.compose.runtime.MutableLongState) this.ninthCapture;
                // The cast makes this kind throw ClassCastException for anything other than a
                // DisposableEffectScope argument.
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) argument, "$this$DisposableEffect");
                // Both DeckLoadTasks share every capture but take the two lists in opposite order
                // and end with 0 and 1. The first task becomes the dismiss action and
                // documentState, and the second becomes the confirm action and selectionState.
                DeckLoadTask deckLoadTask = new DeckLoadTask(firstList, secondList, this.firstState, itemMap, editorSession, localizedStrings2, this.secondState, this.thirdState, file, scope, busyGuard, this.fourthState, this.fifthState, this.sixthState, this.seventhState, counterState, this.eighthState, this.ninthState, 0);
                DeckLoadTask deckLoadTask2 = new DeckLoadTask(secondList, firstList, this.firstState, itemMap, editorSession, localizedStrings2, this.secondState, this.thirdState, file, scope, busyGuard, this.fourthState, this.fifthState, this.sixthState, this.seventhState, counterState, this.eighthState, this.ninthState, 1);
                // A single ActionCase with code 6 over tenthState and eleventhState serves as both
                // the cancel action and the zoomState value.
                ActionCase actionCase = new ActionCase(6, this.tenthState, this.eleventhState);
                // Each registration is guarded on its own, so either holder may be null and the
                // other still receives its actions.
                if (uiStateHolder != null) {
                    uiStateHolder.setDismissAction(deckLoadTask);
                }
                if (uiStateHolder != null) {
                    uiStateHolder.setConfirmAction(deckLoadTask2);
                }
                if (uiStateHolder != null) {
                    uiStateHolder.setCancelAction(actionCase);
                }
                if (editorStateHolder != null) {
                    // ThemeStateSource ending in 1, ActionCase 7 over eighthState and firstState,
                    // and AttachmentImportJob are created only when editorStateHolder is non-null.
                    editorStateHolder.onDismiss = new ThemeStateSource(itemMap, counterState, this.secondState, this.thirdState, 1);
                }
                if (editorStateHolder != null) {
                    editorStateHolder.lastPath.setValue(new ActionCase(7, this.eighthState, this.firstState));
                }
                if (editorStateHolder != null) {
                    editorStateHolder.lastUri.setValue(new AttachmentImportJob(itemMap, busyGuard, this.secondState, this.thirdState, editorSession, file, null));
                }
                if (editorStateHolder != null) {
                    editorStateHolder.documentState.setValue(deckLoadTask);
                }
                if (editorStateHolder != null) {
                    editorStateHolder.selectionState.setValue(deckLoadTask2);
                }
                if (editorStateHolder != null) {
                    editorStateHolder.zoomState.setValue(actionCase);
                }
                // The returned object becomes the effect's disposal result. It receives both
                // holders, either of which may be null, plus 2.
                return new StateClearer2(uiStateHolder, editorStateHolder, 2);
            }
        }
    }
}
