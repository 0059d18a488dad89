/*
 * A no-argument callback that captures an editor's context, document session, states, files and
 * callbacks, and on invoke hands all of them to one EditorActions method. The constructor used
 * fixes which method: the first sets stage 0 and leads to dispatchEditAction, and the second sets
 * stage 1 and leads to undoOrRedo. Both constructors take the same 21 values in different orders,
 * each matching the argument order of its target method. The static types of the arguments, taken
 * in order, therefore decide which constructor is chosen. Every field is final, so repeated calls
 * forward the same captured objects and return o_2.a.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSession;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kd.o_2;
import kotlinx.coroutines.CoroutineScope;
import app.cache3.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class DeferredWebAction implements kotlin.jvm.functions.Function0 {
    public final DocumentSession colorPalette;
    public final CoroutineScope viewModel;
    public final MutableIntState layoutState;
    public final Context context;
    public final MutexGuard options;
    public final u_2 widthSpec;
    public final u_2 heightSpec;
    public final File sourceFile;
    public final MutableState countState;
    public final MutableIntState pageIndexState;
    public final MutableState fallbackState;
    public final MutableState errorState;
    public final MutableState textState;
    public final MutableState progressState;
    /**
     * Copied as a plain boolean at construction, so unlike the MutableState fields it does not
     * follow later changes.
     */
    public final boolean isLoading;
    public final MutableState titleState;
    public final MutableState selectionState;
    public final File targetFile;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onSave;
    public final SizeLimitedBuffer uiController;
    /**
     * Holds 0 from the first constructor and 1 from the second. invoke sends any value other than
     * 0 to undoOrRedo.
     */
    public final int stage;

    /**
     * Sets stage 0. Its parameter order matches the argument order of dispatchEditAction in
     * invoke, which makes the two easy to check side by side.
     */
    public DeferredWebAction(SizeLimitedBuffer uiController, DocumentSession colorPalette, Context context, MutableState titleState, MutableState textState, u_2 widthSpec, u_2 heightSpec, MutableIntState layoutState, MutableState selectionState, CoroutineScope viewModel, MutableState progressState, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onCancel, boolean isLoading, File sourceFile, File targetFile, MutableState errorState, MutableState countState, MutableState fallbackState, MutableIntState pageIndexState, MutexGuard options) {
        this.stage = 0;
        this.uiController = uiController;
        this.colorPalette = colorPalette;
        this.context = context;
        this.titleState = titleState;
        this.textState = textState;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.layoutState = layoutState;
        this.selectionState = selectionState;
        this.viewModel = viewModel;
        this.progressState = progressState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.isLoading = isLoading;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.errorState = errorState;
        this.countState = countState;
        this.fallbackState = fallbackState;
        this.pageIndexState = pageIndexState;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            case 0:
                // The argument order mirrors the first constructor's parameter list. Many of these
                // are MutableState, MutableIntState or File, so swapping two of the same type compiles silently and
                // passes the wrong value.
                EditorActions.dispatchEditAction(this.uiController, this.colorPalette, this.context, this.titleState, this.textState, this.widthSpec, this.heightSpec, this.layoutState, this.selectionState, this.viewModel, this.progressState, this.onSave, this.onCancel, this.isLoading, this.sourceFile, this.targetFile, this.errorState, this.countState, this.fallbackState, this.pageIndexState, this.options);
                break;
            default:
                // These arguments follow the second constructor's parameter list, not the first
                // one's. Reordering either that list or this call means reordering the other,
                // because several arguments share a type and a swap still compiles.
                EditorActions.undoOrRedo(this.uiController, this.colorPalette, this.context, this.widthSpec, this.heightSpec, this.layoutState, this.titleState, this.viewModel, this.textState, this.onSave, this.onCancel, this.selectionState, this.isLoading, this.sourceFile, this.targetFile, this.progressState, this.errorState, this.pageIndexState, this.countState, this.options, this.fallbackState);
                break;
        }
        return o_2.a;
    }

    /**
     * Takes the same parameter types as the first constructor in a different order. The compiler
     * picks it only when the arguments' static types line up with this order, and it fixes stage
     * at 1.
     */
    public DeferredWebAction(SizeLimitedBuffer uiController, DocumentSession colorPalette, Context context, u_2 widthSpec, u_2 heightSpec, MutableIntState layoutState, MutableState titleState, CoroutineScope viewModel, MutableState textState, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onCancel, MutableState selectionState, boolean isLoading, File sourceFile, File targetFile, MutableState progressState, MutableState errorState, MutableIntState pageIndexState, MutableState countState, MutexGuard options, MutableState fallbackState) {
        this.stage = 1;
        this.uiController = uiController;
        this.colorPalette = colorPalette;
        this.context = context;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.layoutState = layoutState;
        this.titleState = titleState;
        this.viewModel = viewModel;
        this.textState = textState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.selectionState = selectionState;
        this.isLoading = isLoading;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.progressState = progressState;
        this.errorState = errorState;
        this.pageIndexState = pageIndexState;
        this.countState = countState;
        this.options = options;
        this.fallbackState = fallbackState;
    }
}
