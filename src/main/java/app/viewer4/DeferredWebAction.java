package app.viewer4;

import android.content.Context;

import app.document3.DocumentSession;
import app.compose.runtime.h1_2;
import app.compose.runtime.n1_2;
import kd.o_2;
import app.coroutines.x_2;
import app.cache3.u_2;
import app.functions.a_2;
import app.functions.c_2;

import java.io.File;

/**
 * Holds one captured set of editor inputs for two deferred calls. Stage 0 runs dispatchEditAction
 * and stage 1 runs undoOrRedo, and each stage is fixed by the constructor that created the object.
 */
public final class DeferredWebAction implements a_2 {
    public final DocumentSession colorPalette;
    public final x_2 viewModel;
    public final n1_2 layoutState;
    public final Context context;
    public final MutexGuard options;
    public final u_2 widthSpec;
    public final u_2 heightSpec;
    public final File sourceFile;
    public final h1_2 countState;
    public final n1_2 pageIndexState;
    public final h1_2 fallbackState;
    public final h1_2 errorState;
    public final h1_2 textState;
    public final h1_2 progressState;
    public final boolean isLoading;
    public final h1_2 titleState;
    public final h1_2 selectionState;
    public final File targetFile;
    public final c_2 onCancel;
    public final c_2 onSave;
    public final SizeLimitedBuffer uiController;
    public final int stage;

    /**
     * Stage 0. Every field is still assigned, so the object holds the full input set.
     */
    public DeferredWebAction(SizeLimitedBuffer uiController, DocumentSession colorPalette, Context context, h1_2 titleState, h1_2 textState, u_2 widthSpec, u_2 heightSpec, n1_2 layoutState, h1_2 selectionState, x_2 viewModel, h1_2 progressState, c_2 onSave, c_2 onCancel, boolean isLoading, File sourceFile, File targetFile, h1_2 errorState, h1_2 countState, h1_2 fallbackState, n1_2 pageIndexState, MutexGuard options) {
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
    public final Object a() {
        // Only the second constructor sets 1, so every stage other than 0 runs undoOrRedo.
        switch (this.stage) {
            case 0:
                // The argument order mirrors the first constructor's parameter list. Many of these
                // are h1_2, n1_2 or File, so swapping two of the same type compiles silently and
                // passes the wrong value.
                EditorActions.dispatchEditAction(this.uiController, this.colorPalette, this.context, this.titleState, this.textState, this.widthSpec, this.heightSpec, this.layoutState, this.selectionState, this.viewModel, this.progressState, this.onSave, this.onCancel, this.isLoading, this.sourceFile, this.targetFile, this.errorState, this.countState, this.fallbackState, this.pageIndexState, this.options);
                break;
            default:
                // This order follows the second constructor's parameter list, not the first, and
                // it carries the same risk of silent swaps between same-typed arguments.
                EditorActions.undoOrRedo(this.uiController, this.colorPalette, this.context, this.widthSpec, this.heightSpec, this.layoutState, this.titleState, this.viewModel, this.textState, this.onSave, this.onCancel, this.selectionState, this.isLoading, this.sourceFile, this.targetFile, this.progressState, this.errorState, this.pageIndexState, this.countState, this.options, this.fallbackState);
                break;
        }
        return o_2.a;
    }

    /**
     * Stage 1. It takes the same fields as the first constructor in a different order, so callers
     * must use this parameter order.
     */
    public DeferredWebAction(SizeLimitedBuffer uiController, DocumentSession colorPalette, Context context, u_2 widthSpec, u_2 heightSpec, n1_2 layoutState, h1_2 titleState, x_2 viewModel, h1_2 textState, c_2 onSave, c_2 onCancel, h1_2 selectionState, boolean isLoading, File sourceFile, File targetFile, h1_2 progressState, h1_2 errorState, n1_2 pageIndexState, h1_2 countState, MutexGuard options, h1_2 fallbackState) {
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
