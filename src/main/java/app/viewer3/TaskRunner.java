/*
 * Each instance is a no-argument callback whose kind, fixed by the constructor used, picks one of
 * three cleanup or hand-off routines run by a(). Kind 0 removes an owner from a registry and
 * cancels a deferred. If the export is still pending and not cancelled, it then passes an
 * ExportParams built from five states to the deferred's r method. Kind 1 collects the bitmaps held
 * in eight states and two page lists and hands them to a releaser. Kind 2 takes the pending list,
 * starts a SaveTask through ke.a0_2.w with BackgroundScope, then recycles a map's bitmaps and
 * empties the map.
 */
package app.viewer3;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.Intrinsics;
import app.viewer4.BackgroundScope;
import app.viewer4.BitmapReleaser;
import app.viewer4.ErrorListener;
import app.viewer4.ExportOptions;
import app.viewer4.PageBitmap;
import app.viewer4.SaveListener;
import app.viewer4.SaveTask;
import app.viewer4.SavedDocument;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements f1.c0_2 {
    /**
     * Holds 0, 1 or 2, set only by the constructor chosen. a() switches on it, and any value other
     * than 0 and 1 runs the save routine.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final Object seventh;
    /**
     * The generic fields change meaning with kind: holder is the deferred for kind 0, the extra
     * page list for kind 1 and the bitmap map for kind 2.
     */
    public final Object holder;
    /**
     * guard is the cancellation flag for kind 0, the sixth bitmap state for kind 1 and the Mutex
     * passed to SaveTask for kind 2.
     */
    public final Object guard;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Save constructor (kind 2): pending goes to target, the output file to seventh, the options
     * to fourth and the two listeners to fifth and sixth.
     */
    public TaskRunner(List pending, SavedDocument saved, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState,
            File outputFile, androidx.compose.runtime.snapshots.SnapshotStateMap bitmaps, kotlinx.coroutines.sync.Mutex mutex, ExportOptions options, SaveListener saveListener,
            ErrorListener errorListener) {
        this.kind = 2;
        this.target = pending;
        this.source = saved;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.seventh = outputFile;
        this.holder = bitmaps;
        this.guard = mutex;
        this.fourth = options;
        this.fifth = saveListener;
        this.sixth = errorListener;
    }

    /**
     * Export constructor (kind 0): the fourth and fifth states go into fourth and fifth, the
     * context into sixth and the output file into seventh.
     */
    public TaskRunner(OwnerRegistry registry, RegistryOwner owner, ke.q_2 deferred, AtomicBoolean cancelled,
            androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState,
            Context context, File outputFile) {
        this.kind = 0;
        this.target = registry;
        this.source = owner;
        this.holder = deferred;
        this.guard = cancelled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.sixth = context;
        this.seventh = outputFile;
    }

    /**
     * Release constructor (kind 1): the sixth to eighth states are stored in guard, sixth and
     * seventh, which a() reads in that order after the first five.
     */
    public TaskRunner(BitmapReleaser releaser, androidx.compose.runtime.snapshots.SnapshotStateList pages, androidx.compose.runtime.snapshots.SnapshotStateList extraPages, androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState,
            androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState) {
        this.kind = 1;
        this.target = releaser;
        this.source = pages;
        this.holder = extraPages;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.guard = sixthState;
        this.sixth = seventhState;
        this.seventh = eighthState;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                {
                    OwnerRegistry registry = (OwnerRegistry) this.target;
                    RegistryOwner owner = (RegistryOwner) this.source;
                    // The owner is checked and cleared under the registry's lock. If another owner
                    // has taken the registry, the registry is left alone.
                    synchronized (registry) {
                        if (registry.owner == owner) {
                            registry.owner = null;
                        }
                    }
                    ((kotlinx.coroutines.Job) (ke.q_2) this.holder).cancel(null);
                    // Hand the export over again unless it was cancelled meanwhile.
                    if (((OwnerRegistry) this.target).pendingFor((RegistryOwner) this.source) != null
                            && !((AtomicBoolean) guard).get()) {
                        // The params carry the context, the output file, four string values and
                        // the count, all read from the states at the moment this runs.
                        String firstValue = (String) firstState.getValue();
                        String secondValue = (String) secondState.getValue();
                        int count = ExportStates.intValue(thirdState);
                        String fourthValue = (String) ((androidx.compose.runtime.MutableState) fourth).getValue();
                        String fifthValue = (String) ((androidx.compose.runtime.MutableState) fifth).getValue();
                        ke.q_2 deferred = (ke.q_2) this.holder;
                        ExportParams params = new ExportParams((Context) sixth, (File) this.seventh, firstValue,
                                secondValue, count, fourthValue, fifthValue);
                        ((kotlinx.coroutines.Job) deferred).r(params);
                    }
                    return;
                }
            case 1:
                {
                    md.l_2 bitmaps = new md.l_2();
                    // Only non-null bitmaps from the states are collected, in state order,
                    // followed by the page bitmaps of both lists. A state holding null adds
                    // nothing.
                    Bitmap value = (Bitmap) firstState.getValue();
                    if (value != null) {
                        bitmaps.add(value);
                    }
                    Bitmap value1 = (Bitmap) secondState.getValue();
                    if (value1 != null) {
                        bitmaps.add(value1);
                    }
                    Bitmap value2 = (Bitmap) thirdState.getValue();
                    if (value2 != null) {
                        bitmaps.add(value2);
                    }
                    Bitmap value3 = (Bitmap) ((androidx.compose.runtime.MutableState) fourth).getValue();
                    if (value3 != null) {
                        bitmaps.add(value3);
                    }
                    Bitmap value4 = (Bitmap) ((androidx.compose.runtime.MutableState) fifth).getValue();
                    if (value4 != null) {
                        bitmaps.add(value4);
                    }
                    Bitmap value5 = (Bitmap) ((androidx.compose.runtime.MutableState) guard).getValue();
                    if (value5 != null) {
                        bitmaps.add(value5);
                    }
                    Bitmap value6 = (Bitmap) ((androidx.compose.runtime.MutableState) sixth).getValue();
                    if (value6 != null) {
                        bitmaps.add(value6);
                    }
                    Bitmap value7 = (Bitmap) ((androidx.compose.runtime.MutableState) this.seventh).getValue();
                    if (value7 != null) {
                        bitmaps.add(value7);
                    }
                    ListIterator iterator = ((androidx.compose.runtime.snapshots.SnapshotStateList) this.source).listIterator();
                    while (true) {
                        md.c_2 pageIterator = (md.c_2) iterator;
                        if (!pageIterator.hasNext()) {
                            break;
                        }
                        // Page bitmaps are added without a null check, unlike the values of the
                        // eight states.
                        bitmaps.add(((PageBitmap) pageIterator.next()).bitmap);
                    }
                    ListIterator iterator1 = ((androidx.compose.runtime.snapshots.SnapshotStateList) this.holder).listIterator();
                    while (true) {
                        md.c_2 pageIterator = (md.c_2) iterator1;
                        if (!pageIterator.hasNext()) {
                            break;
                        }
                        bitmaps.add(((PageBitmap) pageIterator.next()).bitmap);
                    }
                    // The collected list goes through ce.b_2.l, and that result, not the list
                    // itself, is handed to the releaser.
                    md.l_2 built = ce.b_2.l(bitmaps);
                    ((BitmapReleaser) this.target).release(built);
                    return;
                }
            default:
                {
                    File outputFile = (File) this.seventh;
                    androidx.compose.runtime.snapshots.SnapshotStateMap bitmaps = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.holder;
                    List pending = (List) this.target;
                    // The pending entries are captured before the shared list is cleared, and
                    // SaveTask receives the captured value rather than the list.
                    List snapshot = ld.o_2.W1(pending);
                    pending.clear();
                    SavedDocument saved = (SavedDocument) this.source;
                    // Without a saved document, both savedBytes and the saved path below are null.
                    byte[] savedBytes = saved != null ? saved.bytes : null;
                    byte[] firstBytes = (byte[]) firstState.getValue();
                    byte[] secondBytes = (byte[]) secondState.getValue();
                    boolean booleanValue = (Boolean) thirdState.getValue();
                    String absolutePath;
                    File savedFile;
                    if (saved != null && (savedFile = saved.file) != null) {
                        absolutePath = savedFile.getAbsolutePath();
                    } else {
                        absolutePath = null;
                    }
                    // samePath tells SaveTask whether the output file's absolute path matches the
                    // saved file's path. With no saved file, null is what gets compared.
                    boolean samePath = Intrinsics.areEqual(absolutePath, outputFile.getAbsolutePath());
                    ke.a0_2.w(BackgroundScope.INSTANCE, null, null,
                            new SaveTask((kotlinx.coroutines.sync.Mutex) guard, snapshot, booleanValue, (ExportOptions) fourth, savedBytes,
                            firstBytes, secondBytes, samePath, outputFile, (SaveListener) fifth,
                            (ErrorListener) sixth, null), 3);
                    // The map's bitmaps are recycled and the map emptied in this same call, right
                    // after the task is started. SaveTask's arguments include byte arrays, options
                    // and listeners but none of these bitmaps.
                    Iterator iterator = bitmaps.k.iterator();
                    while (((java.util.Iterator) iterator).hasNext()) {
                        ((Bitmap) ((java.util.Iterator) iterator).next()).recycle();
                    }
                    bitmaps.clear();
                    return;
                }
        }
    }
}
