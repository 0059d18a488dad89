/*
 * Handles a file name chosen by the user for saving the current document. invoke checks the name
 * and asks DraftHelpers.prepareSave whether saving may go ahead, using the shared Compose states.
 * It then records the save mode, builds the target path and starts the save through
 * DraftHelpers.launchSave. A throwable from the launch is wrapped instead of thrown, and the
 * result is passed to kd.j_2.a; when that returns non-null, the outcome is cleared, the
 * LaunchController is invoked and a short toast replaces any earlier one. Of the captured states,
 * only loadingState and outcomeState are written here; the others are passed on.
 */
package app.viewer3;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.document2.ActionId;
import app.review.SafeLauncher;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Takes the file name as its one argument and returns Unit on every path.
 */
public final class FileSaveAction implements Function1 {
    public final ActionId saveScope;
    public final int formatIndex;
    public final ReadyState document;
    public final String basePath;
    public final ViewerViewModel repository;
    public final LaunchController onDone;
    public final MutableState busyState;
    public final MutableIntState exportParams;
    public final MutableState errorState;
    public final MutableState progressState;
    public final MutableState successState;
    public final MutableState pathState;
    public final MutableState fileNameState;
    public final MutableState statusState;
    public final MutableState loadingState;
    public final MutableState outcomeState;
    public final SafeLauncher sink;
    public final MutableState dataState;
    public final MutableState keyState;
    public final MutableState flagState;
    public final MutableState holderState;
    public final Context context;
    public final String successMessage;

    /**
     * Fields are assigned in parameter order; note that mutableIntState2 becomes exportParams and
     * str2 the toast text.
     */
    public FileSaveAction(ActionId actionId, int i, ReadyState readyState, String str, ViewerViewModel appContainer, LaunchController launchController, MutableState mutableState, MutableIntState mutableIntState2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, SafeLauncher safeLauncher, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, Context context, String str2) {
        this.saveScope = actionId;
        this.formatIndex = i;
        this.document = readyState;
        this.basePath = str;
        this.repository = appContainer;
        this.onDone = launchController;
        this.busyState = mutableState;
        this.exportParams = mutableIntState2;
        this.errorState = mutableState2;
        this.progressState = mutableState3;
        this.successState = mutableState4;
        this.pathState = mutableState5;
        this.fileNameState = mutableState6;
        this.statusState = mutableState7;
        this.loadingState = mutableState8;
        this.outcomeState = mutableState9;
        this.sink = safeLauncher;
        this.dataState = mutableState10;
        this.keyState = mutableState11;
        this.flagState = mutableState12;
        this.holderState = mutableState13;
        this.context = context;
        this.successMessage = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        final SafeLauncher safeLauncher = this.sink;
        final MutableState mutableState = this.dataState;
        final MutableState mutableState2 = this.keyState;
        final MutableState mutableState3 = this.flagState;
        final MutableState mutableState4 = this.holderState;
        String str = (String) obj;
        // A null file name fails here, before any state is read or changed.
        Intrinsics.checkNotNullParameter(str, "fileName");
        ViewerViewModel appContainer = this.repository;
        final LaunchController launchController = this.onDone;
        final MutableState mutableState5 = this.busyState;
        MutableIntState mutableIntState2 = this.exportParams;
        MutableState mutableState6 = this.errorState;
        MutableState mutableState7 = this.progressState;
        MutableState mutableState8 = this.successState;
        MutableState mutableState9 = this.pathState;
        MutableState mutableState10 = this.fileNameState;
        MutableState mutableState11 = this.statusState;
        ActionId actionId = this.saveScope;
        int i = this.formatIndex;
        // When prepareSave returns false, invoke returns at once, leaving loadingState and
        // outcomeState untouched and starting no save.
        boolean ready = DraftHelpers.prepareSave(appContainer, launchController, mutableState5, mutableIntState2, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, actionId, i);
        kotlin.Unit unit = Unit.INSTANCE;
        if (!ready) {
            return unit;
        }
        // Cleared only after prepareSave has agreed, so a refused save keeps the old loading
        // value.
        this.loadingState.setValue(null);
        ReadyState readyState = this.document;
        // The third argument is always true; only the enum constant's name is stored, so
        // outcomeState holds a String.
        String modeName = DraftHelpers.resolveSaveMode(readyState.editMode, readyState.isDirty, true).name();
        this.outcomeState.setValue(modeName);
        // Combines the chosen name with basePath; the result is the first element of the Pair
        // below and the raw name is the second.
        final String content = DraftHelpers.buildTargetPath(str, this.basePath);
        Object failure;
        try {
            DraftHelpers.launchSave(appContainer, safeLauncher, mutableState, mutableState2, mutableState3, mutableState4, new kotlin.Pair(content, str));
            failure = unit;
        } catch (Throwable th) {
            // Catching Throwable keeps a failing launch from escaping invoke; failure then holds
            // the wrapped throwable instead of Unit.
            failure = ComposeUtilsKt.wrapFailure(th);
        }
        // This branch runs only when kd.j_2.a returns non-null for failure; otherwise invoke ends
        // with no toast and outcomeState keeps the mode name.
        if (kd.j_2.a(failure) != null) {
            this.outcomeState.setValue(null);
            launchController.invoke();
            String str2 = this.successMessage;
            Context context = this.context;
            // Replace any toast that is still showing.
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast shown = (Toast) previous.get();
                if (shown != null) {
                    shown.cancel();
                }
            }
            // The application context is used, so the toast does not depend on the caller's
            // context.
            Toast toast = Toast.makeText(context.getApplicationContext(), str2, Toast.LENGTH_SHORT);
            // Stored before show so that the next call can cancel this toast.
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        }
        return unit;
    }
}
