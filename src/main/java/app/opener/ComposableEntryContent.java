/*
 * Renders the content of one navigation destination from the arguments of its back stack entry. It
 * reads the boolean "outside" and the string "task", and only when "outside" is true does it
 * register two effects, an ExportTask and a SuspendBlock, keyed by the entry. It then builds and
 * remembers seven callbacks over the captured context, activity, navigation controller, view model
 * and MutableState holders, and passes them with the task to SaveFlow.show. Every callback is
 * cached in the composer's slot table, so the sequence of rememberedValue calls must be the same
 * on every composition.
 */
package app.opener;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import app.ads.ChooserPromptViewModel;
import app.billing2.ExportTask;
import app.layout.ResumableTask;
import app.ripple.SuspendBlock;
import app.ui.StateUpdateAction;
import app.ui3.ActionRunner;
import app.viewer3.SaveFlow;
import xlsx.DispatchingFunction;

/**
 * Apart from taskState, which also keys the export effect, the MutableState holders are never read
 * here; they are only handed to the objects built in invoke.
 */
public final class ComposableEntryContent implements kotlin.jvm.functions.Function4 {
    public final ChooserPromptViewModel chooser;
    public final Context context;
    public final androidx.compose.runtime.MutableState taskState;
    public final Activity activity;
    public final androidx.navigation.NavHostController request;
    public final OpenFileViewModel viewModel;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState doneState;

    public ComposableEntryContent(ChooserPromptViewModel chooser, Context context, androidx.compose.runtime.MutableState taskState, Activity activity, androidx.navigation.NavHostController request, OpenFileViewModel viewModel, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState doneState) {
        this.chooser = chooser;
        this.context = context;
        this.taskState = taskState;
        this.activity = activity;
        this.request = request;
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.pendingState = pendingState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2, Object p3) {
        n.m_2 scope = (n.m_2) obj;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;

        ae.l_2.g(scope, "$this$composable");
        ae.l_2.g(entry, "entry");
        q7.c_2 entryData = entry.o;
        BaseBundle arguments = entryData.a();
        boolean outside;

        // A missing bundle and an absent key both give false, because getBoolean defaults to
        // false; only an explicit true turns on the outside-only effects.
        if (arguments != null && arguments.getBoolean("outside")) {
            outside = true;
        } else {
            outside = false;
        }

        ChooserPromptViewModel chooser = this.chooser;
        Context context = this.context;
        String task = null;
        Object empty = f1.m_2.a;
        // The export and chooser effects only run when the screen was opened from outside the app
        if (outside) {
            // Each branch opens a replace group with its own key, and the else branch opens an
            // empty one. This keeps the slots remembered in the outside branch from shifting the
            // slots of the callbacks remembered after it when outside flips.
            composer.startReplaceGroup(1969362272);
            // The non-short-circuit | makes every changed and changedInstance call run. Each call
            // records its argument in the composer, and skipping one would misalign the
            // comparisons on the next composition.
            boolean changed = composer.changedInstance(entry) | composer.changedInstance(chooser) | composer.changedInstance(context);
            androidx.compose.runtime.MutableState taskState = this.taskState;
            boolean exportChanged = changed | composer.changed(taskState);
            Object exportEffect = composer.rememberedValue();
            // The effect is rebuilt when entry, chooser, context or taskState changed, or when the
            // slot still holds the value in empty, as on the first composition.
            if (exportChanged || exportEffect == empty) {
                ExportTask exportTask = new ExportTask(entry, chooser, context, this.resultState, taskState, null, 4);
                composer.updateRememberedValue(exportTask);
                exportEffect = exportTask;
            }
            f1.t_2.g(composer, entry, (kotlin.jvm.functions.Function2) exportEffect);
            // The second effect is keyed only on entry and chooser, so a new context alone does
            // not rebuild it.
            boolean suspendChanged = composer.changedInstance(entry) | composer.changedInstance(chooser);
            Object suspendEffect = composer.rememberedValue();
            if (suspendChanged || suspendEffect == empty) {
                suspendEffect = new SuspendBlock(entry, chooser, null, 14);
                composer.updateRememberedValue(suspendEffect);
            }
            f1.t_2.g(composer, entry, (kotlin.jvm.functions.Function2) suspendEffect);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1970444358);
            composer.endReplaceGroup();
        }

        BaseBundle taskArguments = entryData.a();
        if (taskArguments != null) {
            // task stays null when the entry has no arguments or no "task" key, and SaveFlow.show
            // receives it as it is.
            task = taskArguments.getString("task");
        }

        boolean openChanged = composer.changedInstance(entry) | composer.changed(outside);
        Activity activity = this.activity;
        openChanged = openChanged | composer.changedInstance(activity);
        androidx.navigation.NavHostController request = this.request;
        openChanged = openChanged | composer.changedInstance(request) | composer.changedInstance(context) | composer.changedInstance(chooser);
        Object openAction = composer.rememberedValue();
        if (openChanged || openAction == empty) {
            // The open action captures outside, so flipping that flag rebuilds it even when entry
            // and the other captured objects are unchanged.
            openAction = new ActionRunner(entry, outside, context, chooser, request, activity, this.pendingState);
            composer.updateRememberedValue(openAction);
        }
        kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openAction;

        boolean resumeChanged = composer.changedInstance(entry) | composer.changedInstance(request) | composer.changedInstance(context);
        Object resumeAction = composer.rememberedValue();
        if (resumeChanged || resumeAction == empty) {
            resumeAction = new ResumableTask(entry, request, context, 9);
            composer.updateRememberedValue(resumeAction);
        }
        kotlin.jvm.functions.Function0 onResume = (kotlin.jvm.functions.Function0) resumeAction;

        boolean dispatchChanged = composer.changedInstance(entry) | composer.changedInstance(request);
        Object dispatchAction = composer.rememberedValue();
        if (dispatchChanged || dispatchAction == empty) {
            dispatchAction = new DispatchingFunction(14, entry, request);
            composer.updateRememberedValue(dispatchAction);
        }
        kotlin.jvm.functions.Function1 onDispatch = (kotlin.jvm.functions.Function1) dispatchAction;

        OpenFileViewModel viewModel = this.viewModel;
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object toolAction = composer.rememberedValue();
        if (viewModelChanged || toolAction == empty) {
            toolAction = new ToolCallback(viewModel, 1);
            composer.updateRememberedValue(toolAction);
        }
        kotlin.jvm.functions.Function2 onTool = (kotlin.jvm.functions.Function2) toolAction;

        // The progress, error and done actions are checked only against empty, not against their
        // MutableState. Each is therefore created once per slot and keeps the first holder it
        // captured.
        Object progressAction = composer.rememberedValue();
        if (progressAction == empty) {
            progressAction = new StateUpdateAction(14, this.progressState);
            composer.updateRememberedValue(progressAction);
        }
        kotlin.jvm.functions.Function1 onProgress = (kotlin.jvm.functions.Function1) progressAction;

        Object errorAction = composer.rememberedValue();
        if (errorAction == empty) {
            errorAction = new StateUpdateAction(15, this.errorState);
            composer.updateRememberedValue(errorAction);
        }
        kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) errorAction;

        Object doneAction = composer.rememberedValue();
        if (doneAction == empty) {
            doneAction = new StateUpdateAction(16, this.doneState);
            composer.updateRememberedValue(doneAction);
        }

        // Argument order matters here: the progress, error and done actions follow onDispatch, and
        // onTool comes last.
        SaveFlow.show(14352384, composer, task, null, onOpen, onResume, onDispatch, onProgress, onError, (kotlin.jvm.functions.Function1) doneAction, onTool);
        return kd.o_2.a;
    }
}
