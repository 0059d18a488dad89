/*
 * Runs as a Kotlin suspend lambda of two arguments that decides, once per launch, whether an
 * editor preview is still blocked and reports the result. invoke builds a copy through create and
 * runs the body at once with Unit. The body reads the view model and the preview state, then calls
 * either $onReady or $onToggle, never both. Kind 0 reads the state as a PreviewBar and any other
 * kind as a PreviewSheet; apart from that, the two branches match.
 */
package app.viewer;

import document.render.DocumentEditor;
import document.render.PreviewBar;
import document.render.PreviewSheet;

public final class StateCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableLongState $timer;
    public final androidx.compose.runtime.MutableState $drafts;
    public final kotlin.jvm.functions.Function0 $onReady;
    public final kotlin.jvm.functions.Function1 $onToggle;
    public final DocumentEditor $viewModel;
    /**
     * Must match the type held in $drafts. A value of the other preview type throws
     * ClassCastException in invokeSuspend.
     */
    public final int kind;

    public StateCheckCoroutine(DocumentEditor documentEditor, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableLongState composeStateList, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$viewModel = documentEditor;
        this.$onReady = function0;
        this.$onToggle = function1;
        this.$drafts = mutableState;
        this.$timer = composeStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StateCheckCoroutine stateCheckCoroutine = (StateCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ud.o_2.a;
                stateCheckCoroutine.invokeSuspend(unit);
                return unit;
            default:
                StateCheckCoroutine stateCheckCoroutine2 = (StateCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = ud.o_2.a;
                stateCheckCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Passes every captured value and the kind unchanged, so the new instance checks
                // the same editor and state.
                androidx.compose.runtime.MutableLongState composeStateList = this.$timer;
                return new StateCheckCoroutine(this.$viewModel, this.$onReady, this.$onToggle, this.$drafts, composeStateList, continuation, 0);
            default:
                androidx.compose.runtime.MutableLongState composeStateList2 = this.$timer;
                return new StateCheckCoroutine(this.$viewModel, this.$onReady, this.$onToggle, this.$drafts, composeStateList2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
                DocumentEditor documentEditor = this.$viewModel;
                // The blocked flag starts true. It is cleared only when the editor is not busy,
                // not locked, and the preview is null or has isPresent false.
                boolean z = documentEditor.isBusy();
                boolean z2 = true;
                androidx.compose.runtime.State resourcesState = this.$drafts;
                if (!z) {
                    // A null preview counts as not present, so on its own it never blocks.
                    PreviewBar previewBar = (PreviewBar) resourcesState.getValue();
                    if ((previewBar == null || !previewBar.isPresent) && !documentEditor.isLocked()) {
                        z2 = false;
                    }
                }
                kotlin.jvm.functions.Function0 function0;
                // $onReady runs only when nothing blocks, a preview exists, $timer is above zero
                // and $onReady is non-null. Example: not busy, not locked, a preview with
                // isPresent false and timer 5 calls $onReady. The same case with timer 0, no
                // preview or a null $onReady calls $onToggle(false). A busy editor always calls
                // $onToggle(true).
                if (!z2 && ((PreviewBar) resourcesState.getValue()) != null && this.$timer.getLongValue() > 0L && (function0 = this.$onReady) != null) {
                    function0.invoke();
                } else {
                    this.$onToggle.invoke(Boolean.valueOf(z2));
                }
                return ud.o_2.a;
            default:
                o7.s_2.O(obj);
                DocumentEditor documentEditor2 = this.$viewModel;
                boolean z3 = documentEditor2.isBusy();
                boolean z4 = true;
                androidx.compose.runtime.State resourcesState2 = this.$drafts;
                if (!z3) {
                    PreviewSheet previewSheet = (PreviewSheet) resourcesState2.getValue();
                    if ((previewSheet == null || !previewSheet.isPresent) && !documentEditor2.isLocked()) {
                        z4 = false;
                    }
                }
                kotlin.jvm.functions.Function0 function02;
                if (!z4 && ((PreviewSheet) resourcesState2.getValue()) != null && this.$timer.getLongValue() > 0L && (function02 = this.$onReady) != null) {
                    function02.invoke();
                } else {
                    this.$onToggle.invoke(Boolean.valueOf(z4));
                }
                return ud.o_2.a;
        }
    }
}
