/*
 * A suspend lambda that reacts to a pending ViewerEntryToolRequest. When enabled is true and the
 * request names the expected EditorPanel, it first calls the request's consume callback and then
 * writes a new value into editMode. Case 0 handles ModelEdit and ModelExport by storing the string
 * "edit" or "export". Any other caseIndex handles SyncTiming and stores Boolean.TRUE. invoke gets
 * a copy from create and runs invokeSuspend once with Unit.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.viewer3.EditorPanel;
import app.viewer3.ViewerEntryToolRequest;
import kotlin.coroutines.Continuation;
import core.Unit;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.text.AnnotatedString;

// Consumes a pending tool request and switches the matching editor state.
public final class ModelSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final boolean enabled;
    public final ViewerEntryToolRequest modelState;
    /**
     * This is an untyped holder: case 0 writes Strings into it and the other case writes a
     * Boolean, so each caller must pass a state whose readers expect that value type.
     */
    public final MutableState editMode;

    public ModelSyncCoroutine(boolean enabled, ViewerEntryToolRequest modelState, MutableState editMode, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.modelState = modelState;
        this.editMode = editMode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                CoroutineScope scope = (CoroutineScope) p0;
                Continuation continuation = (Continuation) p1;
                ModelSyncCoroutine coroutineCreate = (ModelSyncCoroutine) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutineCreate.invokeSuspend(unit);
                return unit;

            default:
                CoroutineScope coroutineScope = (CoroutineScope) p0;
                Continuation completion = (Continuation) p1;
                ModelSyncCoroutine coroutineCreate2 = (ModelSyncCoroutine) create(coroutineScope, completion);
                kotlin.Unit unit2 = Unit.INSTANCE;
                coroutineCreate2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                // The copy carries over all captured values and only swaps in the new completion,
                // so the flags and request seen in invokeSuspend match the original.
                return new ModelSyncCoroutine(enabled, modelState, editMode, completion, 0);
            default:
                return new ModelSyncCoroutine(enabled, modelState, editMode, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                ResultUtils.throwOnFailure(result);
                if (enabled) {
                    ViewerEntryToolRequest viewerEntryToolRequest = modelState;
                    // A null request yields null here, which never equals ModelEdit, so consume is
                    // reached only on a non-null request.
                    if ((viewerEntryToolRequest != null ? viewerEntryToolRequest.tool : null) == EditorPanel.ModelEdit) {
                        // consume is called before editMode changes, so the request is handled
                        // before the edit mode is switched.
                        viewerEntryToolRequest.consume.invoke();
                        editMode.setValue("edit");
                    }
                }
                // The export check repeats the same enabled test and null-safe comparison; it runs
                // after the edit check whether or not that one matched.
                if (enabled) {
                    ViewerEntryToolRequest viewerEntryToolRequest2 = modelState;
                    if ((viewerEntryToolRequest2 != null ? viewerEntryToolRequest2.tool : null) == EditorPanel.ModelExport) {
                        viewerEntryToolRequest2.consume.invoke();
                        editMode.setValue("export");
                    }
                }
                return Unit.INSTANCE;

            default:
                ResultUtils.throwOnFailure(result);
                if (enabled) {
                    ViewerEntryToolRequest request = modelState;
                    // Same null-safe test as case 0, but against SyncTiming; any other tool, or a
                    // null request, leaves editMode untouched.
                    if ((request != null ? request.tool : null) == EditorPanel.SyncTiming) {
                        request.consume.invoke();
                        AnnotatedString text = EditorDialogs.emptyText;
                        // In this case the holder is set to TRUE rather than to a mode string.
                        editMode.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
