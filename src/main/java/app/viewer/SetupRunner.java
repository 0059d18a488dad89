/*
 * Provides a two-argument callback with two setups chosen by constructor. Kind 0 takes two ints
 * and starts BitmapCacheKt.startUndispatchedCutout with the captured scope, mutexes, bitmap
 * counter, page lists, grouper, weak cache and states, plus a StateResetter over firstState and an
 * ImageEditFunction built from the ints. Kind 1 takes a password and a second string and forwards
 * its captured file, intent, editor, output file, scope, cache and states to
 * DocumentUtils.openWithPassword. The Object fields are slots whose type depends on kind, and each
 * branch casts them back, so a slot read under the wrong kind throws ClassCastException.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import java.io.File;
import java.util.WeakHashMap;

public final class SetupRunner implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    /**
     * Holds a CoroutineScope for kind 0 and the String name for kind 1.
     */
    public final Object scopeOrName;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    /**
     * Holds the first Mutex for kind 0 and the source File for kind 1.
     */
    public final Object mutexOrFile;
    /**
     * Holds the second Mutex for kind 0 and the ViewerIntent for kind 1.
     */
    public final Object secondMutexOrIntent;
    /**
     * Holds the BitmapRefCounter for kind 0 and the EditorReplayBase for kind 1.
     */
    public final Object counterOrEditor;
    public final Context context;
    /**
     * Holds the first SnapshotStateList for kind 0 and the second File for kind 1.
     */
    public final Object pageListOrOutput;
    /**
     * Holds the ItemGrouper for kind 0 and the extra MutableState for kind 1.
     */
    public final Object grouperOrState;
    /**
     * Holds the second SnapshotStateList for kind 0 and the DelegatingScope for kind 1.
     */
    public final Object secondPageListOrScope;
    /**
     * Holds the third SnapshotStateList for kind 0 and the ByteArrayCache for kind 1.
     */
    public final Object thirdPageListOrCache;
    /**
     * Holds the WeakHashMap for kind 0 and the MutableIntState for kind 1.
     */
    public final Object cacheOrIntState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    public final androidx.compose.runtime.MutableState ninthState;
    public final androidx.compose.runtime.MutableState tenthState;
    public final androidx.compose.runtime.MutableState eleventhState;
    public final androidx.compose.runtime.MutableState twelfthState;

    /**
     * Sets kind 0. Each Object slot receives the argument at the matching position, and the twelve
     * MutableState parameters map straight onto the twelve state fields.
     */
    public SetupRunner(androidx.compose.runtime.MutableState firstState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, kotlinx.coroutines.sync.Mutex mutex, kotlinx.coroutines.sync.Mutex mutex2, BitmapRefCounter bitmapRefCounter, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pageList, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.snapshots.SnapshotStateList pageList3, WeakHashMap weakHashMap, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState twelfthState) {
        this.kind = 0;
        this.firstState = firstState;
        this.scopeOrName = coroutineScope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.mutexOrFile = mutex;
        this.secondMutexOrIntent = mutex2;
        this.counterOrEditor = bitmapRefCounter;
        this.context = context;
        this.pageListOrOutput = pageList;
        this.grouperOrState = itemGrouper;
        this.secondPageListOrScope = pageList2;
        this.thirdPageListOrCache = pageList3;
        this.cacheOrIntState = weakHashMap;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
    }

    /**
     * Sets kind 1. The slots are filled out of positional order: file2 goes to pageListOrOutput,
     * extraState to grouperOrState and intState to cacheOrIntState, and the casts in invoke rely
     * on that mapping.
     */
    public SetupRunner(String name, File file, ViewerIntent viewerIntent, EditorReplayBase editorReplayBase, File file2, DelegatingScope delegatingScope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, ByteArrayCache byteArrayCache, Context context, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState twelfthState, androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableIntState intState) {
        this.kind = 1;
        this.scopeOrName = name;
        this.mutexOrFile = file;
        this.secondMutexOrIntent = viewerIntent;
        this.counterOrEditor = editorReplayBase;
        this.pageListOrOutput = file2;
        this.secondPageListOrScope = delegatingScope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdPageListOrCache = byteArrayCache;
        this.context = context;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.grouperOrState = extraState;
        this.cacheOrIntState = intState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scopeOrName;
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) this.mutexOrFile;
                kotlinx.coroutines.sync.Mutex mutex2 = (kotlinx.coroutines.sync.Mutex) this.secondMutexOrIntent;
                BitmapRefCounter bitmapRefCounter = (BitmapRefCounter) this.counterOrEditor;
                androidx.compose.runtime.snapshots.SnapshotStateList pageList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.pageListOrOutput;
                ItemGrouper itemGrouper = (ItemGrouper) this.grouperOrState;
                androidx.compose.runtime.snapshots.SnapshotStateList pageList2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.secondPageListOrScope;
                androidx.compose.runtime.snapshots.SnapshotStateList pageList3 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.thirdPageListOrCache;
                WeakHashMap weakHashMap = (WeakHashMap) this.cacheOrIntState;
                int firstValue = ((Integer) obj).intValue();
                int secondValue = ((Integer) obj2).intValue();
                // firstState reaches startUndispatchedCutout only through this StateResetter, not
                // as a direct argument.
                StateResetter stateResetter = new StateResetter(27, this.firstState);
                // The two ints from the call are captured here, together with 0, for the cutout
                // job.
                ImageEditFunction imageEditFunction = new ImageEditFunction(firstValue, secondValue, 0);
                // Many arguments share the androidx.compose.runtime.MutableState type, so swapping two of them still compiles.
                // The order must follow startUndispatchedCutout's parameter list.
                BitmapCacheKt.startUndispatchedCutout(coroutineScope, this.secondState, this.thirdState, this.fourthState, mutex, mutex2, bitmapRefCounter, this.context, pageList, itemGrouper, pageList2, pageList3, weakHashMap, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, stateResetter, imageEditFunction);
                break;
            default:
                String password = (String) obj;
                String str2 = (String) obj2;
                // Only the password goes through le.k_2.g; the second string is forwarded as
                // received, followed by a trailing null.
                le.k_2.g(password, "password");
                // Each cast must match the slot mapping in the kind 1 constructor, and firstState
                // and secondState sit between the scope and the cache in the argument list.
                DocumentUtils.openWithPassword((String) this.scopeOrName, (File) this.mutexOrFile, (ViewerIntent) this.secondMutexOrIntent, (EditorReplayBase) this.counterOrEditor, (File) this.pageListOrOutput, (DelegatingScope) this.secondPageListOrScope, this.firstState, this.secondState, (ByteArrayCache) this.thirdPageListOrCache, this.context, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, (androidx.compose.runtime.MutableState) this.grouperOrState, (androidx.compose.runtime.MutableIntState) this.cacheOrIntState, password, str2, null);
                break;
        }
        // Both branches fall through to the same return once their call has been made.
        return ud.o_2.a;
    }
}
