/*
 * Runs one slide command when invoked, with the branch chosen by mode. Modes 0 and 1 start edit
 * tasks on the slide at slideIndex, mode 2 pairs that slide with the one before it, and any other
 * mode pairs it with the one after. Each branch finds the slide's partPath in slideDeck.items.
 * When the needed paths are present, it hands a task and all the held UI state, scope, output file
 * and result holder to DocumentViewerKt.fillValues. The fields are only captured here and passed
 * along unchanged. Mode 1 refuses to act on a deck whose entries hold one slide or fewer and shows
 * a toast instead.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.MutexBlockRunner;
import app.encoding.ToastHelper;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.ledger.ActionFunction;
import app.opener.StringHelper;
import kotlin.jvm.functions.Function0;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SlideNavigationAction implements Function0 {
    public final Context context;

    public final MutableLongState lastAction;

    public final CoroutineScope scope;
    /**
     * Here items supplies the DocumentPart whose partPath names a slide, while entries is used
     * both for the slide count and to locate a neighbour's path.
     */
    public final ViewerSnapshot slideDeck;
    public final File outputFile;
    public final SnapshotStateMap dialogHost;
    /**
     * This is the position in slideDeck.items of the slide the command acts on; neighbours are
     * read at slideIndex - 1 and slideIndex + 1.
     */
    public final int slideIndex;
    public final MutableState titleState;
    public final MutableState sizeState;
    public final MutableState countState;
    public final MutableState pathState;
    public final MutableState fileState;
    public final MutableState nameState;
    public final MutableState loadState;
    public final SnapshotStateList leftSlot;
    public final SnapshotStateList rightSlot;
    public final MutexBlockRunner resultHolder;
    public final MutableState dismissState;
    public final MutableState optionsState;
    /**
     * Selects the branch of invoke: 0, 1, 2, or any other value for the next-slide branch.
     */
    public final int mode;

    public SlideNavigationAction(int slideIndex, Context context, MutableState titleState, MutableState sizeState, MutableState countState, MutableState pathState,
        MutableState fileState, MutableState nameState, MutableState loadState, MutableState dismissState, MutableState optionsState,
        MutableLongState lastAction, File outputFile, CoroutineScope scope, SnapshotStateList leftSlot, SnapshotStateList rightSlot, SnapshotStateMap dialogHost, ViewerSnapshot slideDeck, MutexBlockRunner resultHolder) {
        // This constructor always builds the mode 1 command, the one that needs a deck of more
        // than one slide.
        this.mode = 1;
        this.slideDeck = slideDeck;
        this.slideIndex = slideIndex;
        this.context = context;
        this.titleState = titleState;
        this.dialogHost = dialogHost;
        this.sizeState = sizeState;
        this.countState = countState;
        this.pathState = pathState;
        this.outputFile = outputFile;
        this.scope = scope;
        this.resultHolder = resultHolder;
        this.fileState = fileState;
        this.nameState = nameState;
        this.loadState = loadState;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.dismissState = dismissState;
        this.lastAction = lastAction;
        this.optionsState = optionsState;
    }

    public SlideNavigationAction(ViewerSnapshot slideDeck, int slideIndex, SnapshotStateMap dialogHost, MutableState titleState, Context context, MutableState sizeState, MutableState countState, File outputFile, CoroutineScope scope, MutexBlockRunner resultHolder, MutableState pathState, MutableState fileState, MutableState nameState, MutableState loadState, SnapshotStateList leftSlot, SnapshotStateList rightSlot, MutableState dismissState, MutableLongState lastAction, MutableState optionsState, int mode) {
        // Takes the mode explicitly. The parameter order differs from the other constructor, but
        // each field receives the same kind of value.
        this.mode = mode;
        this.slideDeck = slideDeck;
        this.slideIndex = slideIndex;
        this.dialogHost = dialogHost;
        this.titleState = titleState;
        this.context = context;
        this.sizeState = sizeState;
        this.countState = countState;
        this.outputFile = outputFile;
        this.scope = scope;
        this.resultHolder = resultHolder;
        this.pathState = pathState;
        this.fileState = fileState;
        this.nameState = nameState;
        this.loadState = loadState;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.dismissState = dismissState;
        this.lastAction = lastAction;
        this.optionsState = optionsState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // When getOrNull yields no part for slideIndex, cur stays null and the command
                // does nothing.
                String cur = null;
                ArrayList pptx = slideDeck.items;
                DocumentPart local = (DocumentPart) ListUtils.getOrNull(slideIndex, pptx);
                if (local != null) {
                    cur = local.partPath;
                }

                if (cur != null) {
                    // Mode 0 passes no extra action to fillValues, only this task built from the
                    // slide's path.
                    SheetEditAction task = new SheetEditAction(cur, 15);
                    DocumentViewerKt.fillValues(dialogHost, titleState, context, sizeState, countState, outputFile, scope, resultHolder, pathState, fileState, nameState, loadState, leftSlot, rightSlot, dismissState, lastAction, optionsState, null, task);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String cur = null;
                ArrayList pptx = slideDeck.items;
                DocumentPart local = (DocumentPart) ListUtils.getOrNull(slideIndex, pptx);
                if (local != null) {
                    cur = local.partPath;
                }

                // A deck must keep at least one slide.
                if (slideDeck.entries.size() > 1) {
                    // With two or more entries, both an ActionRunner4 bound to the dialog host and
                    // a SheetEditAction for this slide are handed over. Unlike the other modes,
                    // the action argument here is not null.
                    if (cur != null) {
                        ActionRunner4 action = new ActionRunner4(9, dialogHost, cur);
                        SheetEditAction task = new SheetEditAction(cur, 13);
                        DocumentViewerKt.fillValues(dialogHost, sizeState, context, countState, pathState, outputFile, scope, resultHolder, fileState, nameState, titleState, loadState, leftSlot, rightSlot, dismissState, lastAction, optionsState, action, task);
                    }
                } else {
                    // The refusal message is read from string resources, and no task is started in
                    // this branch.
                    String msg = StringHelper.getResourceString((Resources) titleState.getValue(), R.string.pptx_slides_deck_needs_one_slide, "getString(...)", context, "context");
                    // Any toast still held from an earlier message is cancelled first, so repeated
                    // taps replace the message instead of queueing behind it.
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast existing = (Toast) previous.get();
                        if (existing != null) {
                            existing.cancel();
                        }
                    }
                    Toast newToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                    // Only a weak reference is stored in the shared slot, so holding it does not
                    // keep the toast from being collected once it is no longer used.
                    ToastHelper.lastToast = new WeakReference<>(newToast);
                    newToast.show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String cur = null;
                String dst = null;
                ArrayList pptx = slideDeck.items;
                int index = slideIndex;
                DocumentPart local = (DocumentPart) ListUtils.getOrNull(index, pptx);
                if (local != null) {
                    cur = local.partPath;
                }

                // For example, slideIndex 3 reads cur from item 3 and dst from item 2; the lookup
                // for the slot before is left to getOrNull.
                index--;
                DocumentPart previous = (DocumentPart) ListUtils.getOrNull(index, pptx);
                if (previous != null) {
                    dst = previous.partPath;
                }

                // The task runs only if the current slide has a path and the neighbour's path is
                // found in entries; otherwise the command silently does nothing.
                int dstIndex = slideDeck.entries.indexOf(dst);
                if (cur != null && dstIndex >= 0) {
                    // This branch passes code 10 with the current and previous paths, while the
                    // next-slide branch passes 9.
                    ActionFunction task = new ActionFunction(10, cur, dst);
                    DocumentViewerKt.fillValues(dialogHost, titleState, context, sizeState, countState, outputFile, scope, resultHolder, pathState, fileState, nameState, loadState, leftSlot, rightSlot, dismissState, lastAction, optionsState, null, task);
                }
                return Unit.INSTANCE;
            }
            default: {
                String cur = null;
                String dst = null;
                ArrayList pptx = slideDeck.items;
                int index = slideIndex;
                DocumentPart current = (DocumentPart) ListUtils.getOrNull(index, pptx);
                if (current != null) {
                    cur = current.partPath;
                }

                // Mirrors case 2 one slot the other way: slideIndex 3 pairs item 3 with item 4.
                index++;
                DocumentPart next = (DocumentPart) ListUtils.getOrNull(index, pptx);
                if (next != null) {
                    dst = next.partPath;
                }

                // As in case 2, a neighbour path that entries does not contain stops the command
                // before any task is built.
                int dstIndex = slideDeck.entries.indexOf(dst);
                if (cur != null && dstIndex >= 0) {
                    ActionFunction task = new ActionFunction(9, cur, dst);
                    DocumentViewerKt.fillValues(dialogHost, titleState, context, sizeState, countState, outputFile, scope, resultHolder, pathState, fileState, nameState, loadState, leftSlot, rightSlot, dismissState, lastAction, optionsState, null, task);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
