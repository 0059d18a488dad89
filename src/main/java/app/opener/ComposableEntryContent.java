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
 * Destination content that reads the entry's arguments, keeps each callback in a slot, and
 * rebuilds a callback only when its inputs differ. It then hands them all to SaveFlow.show.
 */
public final class ComposableEntryContent implements zd.g_2 {
    public final ChooserPromptViewModel chooser;
    public final Context context;
    public final f1.h1_2 taskState;
    public final Activity activity;
    public final n7.z_2 request;
    public final OpenFileViewModel viewModel;
    public final f1.h1_2 resultState;
    public final f1.h1_2 pendingState;
    public final f1.h1_2 progressState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 doneState;

    public ComposableEntryContent(ChooserPromptViewModel chooser, Context context, f1.h1_2 taskState, Activity activity, n7.z_2 request, OpenFileViewModel viewModel, f1.h1_2 resultState, f1.h1_2 pendingState, f1.h1_2 progressState, f1.h1_2 errorState, f1.h1_2 doneState) {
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
    public final Object j(Object obj, Object p1, Object p2, Object p3) {
        n.m_2 scope = (n.m_2) obj;
        n7.j_2 entry = (n7.j_2) p1;
        f1.l0_2 composer = (f1.l0_2) p2;

        ae.l_2.g(scope, "$this$composable");
        ae.l_2.g(entry, "entry");
        q7.c_2 entryData = entry.o;
        BaseBundle arguments = entryData.a();
        boolean outside;

        // A missing arguments bundle counts the same as not opened from outside.
        if (arguments != null && arguments.getBoolean("outside")) {
            outside = true;
        } else {
            outside = false;
        }

        ChooserPromptViewModel chooser = this.chooser;
        Context context = this.context;
        String task = null;
        f1.z0_2 empty = f1.m_2.a;
        // The export and chooser effects only run when the screen was opened from outside the app
        if (outside) {
            // Both branches call f0 and then r(false), each with its own key, so the calls stay
            // balanced whichever branch runs.
            composer.f0(1969362272);
            boolean changed = composer.j(entry) | composer.j(chooser) | composer.j(context);
            f1.h1_2 taskState = this.taskState;
            boolean exportChanged = changed | composer.h(taskState);
            Object exportEffect = composer.T();
            // The task is rebuilt when any compared input reported a change, or when the slot
            // still holds empty.
            if (exportChanged || exportEffect == empty) {
                ExportTask exportTask = new ExportTask(entry, chooser, context, this.resultState, taskState, null, 4);
                composer.q0(exportTask);
                exportEffect = exportTask;
            }
            f1.t_2.g(composer, entry, (zd.e_2) exportEffect);
            boolean suspendChanged = composer.j(entry) | composer.j(chooser);
            Object suspendEffect = composer.T();
            if (suspendChanged || suspendEffect == empty) {
                suspendEffect = new SuspendBlock(entry, chooser, null, 14);
                composer.q0(suspendEffect);
            }
            f1.t_2.g(composer, entry, (zd.e_2) suspendEffect);
            composer.r(false);
        } else {
            composer.f0(1970444358);
            composer.r(false);
        }

        // task stays null when there is no bundle or no "task" key, and SaveFlow.show then
        // receives null.
        BaseBundle taskArguments = entryData.a();
        if (taskArguments != null) {
            task = taskArguments.getString("task");
        }

        // openAction also compares outside, so a change in that argument rebuilds it.
        boolean openChanged = composer.j(entry) | composer.i(outside);
        Activity activity = this.activity;
        openChanged = openChanged | composer.j(activity);
        n7.z_2 request = this.request;
        openChanged = openChanged | composer.j(request) | composer.j(context) | composer.j(chooser);
        Object openAction = composer.T();
        if (openChanged || openAction == empty) {
            openAction = new ActionRunner(entry, outside, context, chooser, request, activity, this.pendingState);
            composer.q0(openAction);
        }
        zd.a_2 onOpen = (zd.a_2) openAction;

        boolean resumeChanged = composer.j(entry) | composer.j(request) | composer.j(context);
        Object resumeAction = composer.T();
        if (resumeChanged || resumeAction == empty) {
            resumeAction = new ResumableTask(entry, request, context, 9);
            composer.q0(resumeAction);
        }
        zd.a_2 onResume = (zd.a_2) resumeAction;

        boolean dispatchChanged = composer.j(entry) | composer.j(request);
        Object dispatchAction = composer.T();
        if (dispatchChanged || dispatchAction == empty) {
            dispatchAction = new DispatchingFunction(14, entry, request);
            composer.q0(dispatchAction);
        }
        zd.c_2 onDispatch = (zd.c_2) dispatchAction;

        OpenFileViewModel viewModel = this.viewModel;
        boolean viewModelChanged = composer.j(viewModel);
        Object toolAction = composer.T();
        if (viewModelChanged || toolAction == empty) {
            toolAction = new ToolCallback(viewModel, 1);
            composer.q0(toolAction);
        }
        zd.e_2 onTool = (zd.e_2) toolAction;

        // These three capture only their own state holders. They are built once, when the slot is
        // empty, and never rebuilt for changed inputs.
        Object progressAction = composer.T();
        if (progressAction == empty) {
            progressAction = new StateUpdateAction(14, this.progressState);
            composer.q0(progressAction);
        }
        zd.c_2 onProgress = (zd.c_2) progressAction;

        Object errorAction = composer.T();
        if (errorAction == empty) {
            errorAction = new StateUpdateAction(15, this.errorState);
            composer.q0(errorAction);
        }
        zd.c_2 onError = (zd.c_2) errorAction;

        Object doneAction = composer.T();
        if (doneAction == empty) {
            doneAction = new StateUpdateAction(16, this.doneState);
            composer.q0(doneAction);
        }

        // Callback order must match SaveFlow.show's parameters. The three zd.c_2 callbacks would
        // still compile if swapped, but they would be wired to the wrong states.
        SaveFlow.show(14352384, composer, task, null, onOpen, onResume, onDispatch, onProgress, onError, (zd.c_2) doneAction, onTool);
        return kd.o_2.a;
    }
}
