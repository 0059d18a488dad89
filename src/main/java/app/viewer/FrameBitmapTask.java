/*
 * Runs one of two cleanup jobs when a() is called, chosen by mode, which each constructor fixes.
 * Mode 0 gathers the non-null bitmaps from eight MutableState fields and the bitmap of every
 * ImageBitmapState in two snapshot lists, then passes the set through o7.r_2.C to
 * BitmapRefCounter.recycleUnused. Mode 1 detaches a StateOwner from its registry, calls j(null) on
 * a job, and may register a FailureHandler built from the context, the cache directory and five
 * states.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;

import app.viewer3.ExportFlow;
import app.viewer3.FailureHandler;
import app.viewer3.StateOwner;
import app.viewer3.StateOwnerRegistry;

import java.io.File;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Dispose callback with two modes: handing every bitmap still held by the
 * preview states and page lists to the ref counter, or releasing a state
 * owner, cancelling its job and attaching a failure handler to it.
 */
public final class FrameBitmapTask implements androidx.compose.runtime.State {
    /**
     * Holds the BitmapRefCounter in mode 0 and the StateOwnerRegistry in mode 1; a() casts it
     * according to mode.
     */
    public final Object source;
    /**
     * Mode 0: snapshot list of ImageBitmapState pages. Mode 1: the StateOwner to detach from the
     * registry.
     */
    public final Object items;
    /**
     * Mode 0: a second ImageBitmapState list. Mode 1: the we.p_2 value, used as a kotlinx Job.
     */
    public final Object target;
    /**
     * In mode 0, frame1 to frame5 hold bitmaps. In mode 1 they hold the values passed to
     * FailureHandler, with frame3 read through ExportFlow.readInt.
     */
    public final androidx.compose.runtime.MutableState frame1;
    public final androidx.compose.runtime.MutableState frame2;
    public final androidx.compose.runtime.MutableState frame3;
    public final androidx.compose.runtime.MutableState frame4;
    public final androidx.compose.runtime.MutableState frame5;
    /**
     * Whatever the names say, in mode 0 this field and the two below are MutableStates read as
     * bitmaps. In mode 1 it is an AtomicBoolean, and true suppresses the failure handler.
     */
    public final Object flag;
    public final Object context;
    public final Object cacheDir;
    /**
     * Set to 0 or 1 by the constructor. a() treats any value other than 0 as the registry branch.
     */
    public final int mode;

    public FrameBitmapTask(BitmapRefCounter source, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.snapshots.SnapshotStateList target, androidx.compose.runtime.MutableState frame1, androidx.compose.runtime.MutableState frame2, androidx.compose.runtime.MutableState frame3, androidx.compose.runtime.MutableState frame4, androidx.compose.runtime.MutableState frame5, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.MutableState context, androidx.compose.runtime.MutableState cacheDir) {
        this.mode = 0;
        this.source = source;
        this.items = items;
        this.target = target;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.flag = flag;
        this.context = context;
        this.cacheDir = cacheDir;
    }

    /**
     * The FailureHandler values stay inside their states here and are read only when a() runs, so
     * they reflect the states at that moment.
     */
    public FrameBitmapTask(StateOwnerRegistry source, StateOwner items, we.p_2 target, AtomicBoolean flag, androidx.compose.runtime.MutableState frame1, androidx.compose.runtime.MutableState frame2, androidx.compose.runtime.MutableState frame3, androidx.compose.runtime.MutableState frame4, androidx.compose.runtime.MutableState frame5, Context context, File cacheDir) {
        this.mode = 1;
        this.source = source;
        this.items = items;
        this.target = target;
        this.flag = flag;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.context = context;
        this.cacheDir = cacheDir;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                wd.i_2 tagSet1 = new wd.i_2();
                Bitmap it1 = (Bitmap) frame1.getValue();
                if (it1 != null) {
                    tagSet1.add(it1);
                }
                Bitmap it2 = (Bitmap) frame2.getValue();
                if (it2 != null) {
                    tagSet1.add(it2);
                }
                Bitmap it3 = (Bitmap) frame3.getValue();
                if (it3 != null) {
                    tagSet1.add(it3);
                }
                Bitmap it4 = (Bitmap) frame4.getValue();
                if (it4 != null) {
                    tagSet1.add(it4);
                }
                Bitmap it5 = (Bitmap) frame5.getValue();
                if (it5 != null) {
                    tagSet1.add(it5);
                }
                Bitmap it6 = (Bitmap) ((androidx.compose.runtime.MutableState) flag).getValue();
                if (it6 != null) {
                    tagSet1.add(it6);
                }
                Bitmap it7 = (Bitmap) ((androidx.compose.runtime.MutableState) context).getValue();
                if (it7 != null) {
                    tagSet1.add(it7);
                }
                Bitmap it8 = (Bitmap) ((androidx.compose.runtime.MutableState) cacheDir).getValue();
                if (it8 != null) {
                    tagSet1.add(it8);
                }
                // Page bitmaps from both lists are added without a null check, unlike the eight
                // states above.
                ListIterator pageIterator = ((androidx.compose.runtime.snapshots.SnapshotStateList) items).listIterator();
                while (pageIterator.hasNext()) {
                    tagSet1.add(((ImageBitmapState) pageIterator.next()).bitmap);
                }
                ListIterator targetIterator = ((androidx.compose.runtime.snapshots.SnapshotStateList) target).listIterator();
                while (targetIterator.hasNext()) {
                    tagSet1.add(((ImageBitmapState) targetIterator.next()).bitmap);
                }
                // recycleUnused receives the result of o7.r_2.C, not the raw set.
                wd.i_2 candidates = o7.r_2.C(tagSet1);
                ((BitmapRefCounter) source).recycleUnused(candidates);
                break;
            default:
                StateOwnerRegistry registry = (StateOwnerRegistry) source;
                StateOwner owner = (StateOwner) items;
                // Clears activeOwner only if it still points at this owner. Checking and writing
                // under the registry's lock keeps any other code that locks the registry from
                // swapping the owner between the two steps.
                synchronized (registry) {
                    if (registry.activeOwner == owner) {
                        registry.activeOwner = null;
                    }
                }
                ((kotlinx.coroutines.Job) (we.p_2) target).j(null);
                // The handler is attached only when otherOwner(owner) returns non-null and flag is
                // false. Otherwise nothing is attached after j(null).
                if (((StateOwnerRegistry) source).otherOwner((StateOwner) items) != null && !((AtomicBoolean) flag).get()) {
                    ((kotlinx.coroutines.Job) (we.p_2) target).v(new FailureHandler((Context) context, (File) cacheDir, (String) frame1.getValue(), (String) frame2.getValue(), ExportFlow.readInt(frame3), (String) frame4.getValue(), (String) frame5.getValue()));
                    break;
                }
                break;
        }
    }
}
