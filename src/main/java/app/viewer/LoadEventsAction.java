/*
 * Click action with two unrelated bodies chosen by constructor. Variant 0 reads two resource
 * strings and hands the context, name, scope, snapshot lists, int states, editor scratch and byte
 * buffer to DocumentPreviewKt.startExport, with a PageLookup as the completion. Variant 1 clears a
 * flag in the resources state, then either runs arg when the OCR layer reports ready, or, when
 * stateHolder still holds null, launches a DocumentLoadTask on the scope; otherwise it does
 * nothing more. Fields shared by both variants are typed as Object where the kinds differ and are
 * cast back inside invoke.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import kotlin.Pair;
import java.io.File;
import model2.Coroutines;
import np.NPFog;
import ocr.OcrLayer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class LoadEventsAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed to 0 or 1 by which constructor ran, and selects the matching branch of invoke.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState resources;
    /**
     * source, arg, callback, handle, file, budget, scratchState and failState hold different types
     * per variant; each branch casts them to its own constructor's types, so reading them under
     * the other variant's casts would fail.
     */
    public final Object source;
    public final Object arg;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final Object callback;
    public final boolean enabled;
    public final Context context;
    public final Object handle;
    public final Object file;
    public final Object budget;
    public final androidx.compose.runtime.MutableState extraState;
    public final Object scratchState;
    public final Object failState;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState lockedState;
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Variant 0: by what is stored, callback, handle and file hold snapshot lists, budget and
     * extraState hold int states, scratchState an EditorScratch and failState a ByteChunkBuffer.
     */
    public LoadEventsAction(androidx.compose.runtime.MutableState resources, boolean enabled, kotlin.Pair source, Context context, String arg, kotlinx.coroutines.CoroutineScope scope, SnapshotStateList callback, SnapshotStateList handle, SnapshotStateList file, MutableIntState budget, MutableIntState extraState, androidx.compose.runtime.MutableState stateHolder, EditorScratch scratchState, androidx.compose.runtime.MutableState savingState, ByteChunkBuffer failState, androidx.compose.runtime.MutableState lockedState, androidx.compose.runtime.MutableState errorState) {
        this.variant = 0;
        this.resources = resources;
        this.enabled = enabled;
        this.source = source;
        this.context = context;
        this.arg = arg;
        this.scope = scope;
        this.callback = callback;
        this.handle = handle;
        this.file = file;
        this.budget = budget;
        this.extraState = extraState;
        this.stateHolder = stateHolder;
        this.scratchState = scratchState;
        this.savingState = savingState;
        this.failState = failState;
        this.lockedState = lockedState;
        this.errorState = errorState;
    }

    /**
     * Variant 1: the fields keep the kinds their names suggest, with scratchState and failState
     * holding mutable states.
     */
    public LoadEventsAction(androidx.compose.runtime.MutableState resources, OcrLayer source, kotlin.jvm.functions.Function0 arg, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateHolder, kotlin.jvm.functions.Function1 callback, boolean enabled, Context context, PdfHandle handle, File file, PdfRenderBudget budget, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState lockedState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableState scratchState, androidx.compose.runtime.MutableState failState) {
        this.variant = 1;
        this.resources = resources;
        this.source = source;
        this.arg = arg;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.enabled = enabled;
        this.context = context;
        this.handle = handle;
        this.file = file;
        this.budget = budget;
        this.savingState = savingState;
        this.lockedState = lockedState;
        this.errorState = errorState;
        this.extraState = extraState;
        this.scratchState = scratchState;
        this.failState = failState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) this.source;
                String defaultName = (String) this.arg;
                SnapshotStateList listA = (SnapshotStateList) this.callback;
                SnapshotStateList listB = (SnapshotStateList) this.handle;
                SnapshotStateList listC = (SnapshotStateList) this.file;
                MutableIntState indexA = (MutableIntState) this.budget;
                MutableIntState indexB = (MutableIntState) this.extraState;
                EditorScratch editor = (EditorScratch) this.scratchState;
                ByteChunkBuffer buffer = (ByteChunkBuffer) this.failState;
                // Both strings are looked up through the Resources currently held in the resources
                // state, so a changed Resources value is picked up on the next click.
                String label = ((Resources) this.resources.getValue()).getString(NPFog.d(2132454779));
                le.k_2.f(label, "getString(...)");
                String hint = ((Resources) this.resources.getValue()).getString(NPFog.d(2132454020));
                le.k_2.f(hint, "getString(...)");
                // PageLookup mode 1 captures the enabled flag and the source pair, and startExport
                // receives it as its last argument.
                PageLookup onDone = new PageLookup(this.enabled, pair, 1);
                DocumentPreviewKt.startExport(this.context, defaultName, this.scope, this.resources, listA, listB, listC, indexA, indexB, this.stateHolder, editor, this.savingState, buffer, this.lockedState, this.errorState, label, hint, onDone);
                return ud.o_2.a;
            }
            default: {
                OcrLayer source = (OcrLayer) this.source;
                kotlin.jvm.functions.Function0 arg = (kotlin.jvm.functions.Function0) this.arg;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                PdfHandle handle = (PdfHandle) this.handle;
                File file = (File) this.file;
                PdfRenderBudget budget = (PdfRenderBudget) this.budget;
                androidx.compose.runtime.MutableState scratchState = (androidx.compose.runtime.MutableState) this.scratchState;
                androidx.compose.runtime.MutableState failState = (androidx.compose.runtime.MutableState) this.failState;
                // The flag is cleared before either branch runs, so it ends false even when no
                // action follows.
                ViewerStateKt.setFlag(this.resources, false);
                // A ready OCR layer runs arg directly and no load task is launched, even if
                // stateHolder is null.
                if (source != null && source.isReady()) {
                    arg.invoke();
                } else if (this.stateHolder.getValue() == null) {
                    // Nothing is running yet, so start loading in the background
                    DocumentLoadTask task = new DocumentLoadTask(true, callback, this.enabled, this.context, handle, file, budget, this.savingState, this.lockedState, this.errorState, this.extraState, scratchState, failState, null);
                    Coroutines.w(this.scope, null, null, task, 3);
                }
                return ud.o_2.a;
            }
        }
    }
}
