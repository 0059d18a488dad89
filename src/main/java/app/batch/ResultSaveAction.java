/*
 * Two-argument callback with two modes fixed by the constructor. Mode 0 handles a granted folder:
 * it launches a CacheCleanupLambda on the IO dispatcher, resets the shared create states for the
 * current operation's request id, and records a SavedResultUnavailable failure. Mode 1 is
 * composable button content that builds a remembered SuspendTask for the pending output and
 * enables the button only while the PrepareGate is not busy. The Object-typed fields hold
 * different types in each mode and are cast back in invoke.
 */
package app.batch;

import android.content.Context;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DefaultDispatcher;
import app.coroutines.DefaultScheduler;
import app.coroutines.DispatcherDefaults;
import app.coroutines.IoDispatcher;
import app.encoding.FolderGrant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.opener.PendingCreateOutput;
import app.opener.ReopenViewModel;
import postscript.SuspendTask;
import app.ui.material.ButtonKt;
import app.util3.BatchActions;
import app.viewer3.PrepareGate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSaveAction implements Function2 {

	/**
	 * Set to 0 or 1 by the constructors. invoke treats any value other than 0 as mode 1.
	 */
	public final int mode;
	public final Object source;
	public final CoroutineScope scope;
	public final Object store;
	public final MutableState resultState;
	public final MutableState errorState;
	public final MutableState loadingState;
	public final Object request;

	/**
	 * In this constructor store and request are MutableStates: store is passed to resetState, and
	 * request receives the failure.
	 */
	public ResultSaveAction(CoroutineScope scope, Context context, MutableState resultState, MutableState errorState, MutableState loadingState, MutableState store, MutableState request) {
		this.mode = 0;
		this.scope = scope;
		this.source = context;
		this.resultState = resultState;
		this.errorState = errorState;
		this.loadingState = loadingState;
		this.store = store;
		this.request = request;
	}

	public ResultSaveAction(PrepareGate prepareGate, CoroutineScope scope, ReopenViewModel reopenViewModel, PendingCreateOutput pendingCreateOutput, MutableState resultState, MutableState errorState, MutableState loadingState) {
		this.mode = 1;
		this.source = prepareGate;
		this.scope = scope;
		this.store = reopenViewModel;
		this.request = pendingCreateOutput;
		this.resultState = resultState;
		this.errorState = errorState;
		this.loadingState = loadingState;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object first, Object second) {
		int i = this.mode;
		Unit unit = Unit.INSTANCE;
		Object requestValue = this.request;
		Object storeValue = this.store;
		Object sourceValue = this.source;
		switch (i) {
			case 0: {
				Context context = (Context) sourceValue;
				MutableState storeState = (MutableState) storeValue;
				MutableState failureState = (MutableState) requestValue;
				FolderGrant folderGrant = (FolderGrant) first;
				String unusedName = (String) second;
				Intrinsics.checkNotNullParameter(folderGrant, "grant");
				// The second argument must be non-null but is otherwise unused.
				Intrinsics.checkNotNullParameter(unusedName, "<unused var>");
				DefaultScheduler defaultDispatcher = DispatcherDefaults.defaultDispatcher;
				IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
				DefaultDispatcher dispatcherElement = DefaultDispatcher.INSTANCE;
				ioDispatcher.getClass();
				// The cleanup is launched without waiting, so the state changes below happen
				// before it finishes.
				BuildersKt.launch$default(this.scope, BatchActions.combineContext(ioDispatcher, dispatcherElement), null, new CacheCleanupLambda(context, folderGrant, null, 0), 2);
				MutableState resultState = this.resultState;
				CreateOperation readValue = BatchActions.readValue(resultState);
				// The reset is skipped when there is no current operation or it has no request id.
				if (readValue != null) {
					String requestId = readValue.requestId;
					if (requestId != null) {
						BatchActions.resetState(this.errorState, this.loadingState, storeState, resultState, requestId);
					}
				}
				// The failure is set on every call, including when the reset was skipped.
				failureState.setValue(new CreateFailure(PdfActionError.SavedResultUnavailable, 0L));
				return unit;
			}
			default: {
				PrepareGate prepareGate = (PrepareGate) sourceValue;
				ReopenViewModel reopenViewModel = (ReopenViewModel) storeValue;
				PendingCreateOutput pendingCreateOutput = (PendingCreateOutput) requestValue;
				Composer composer = (Composer) first;
				int changed = (Integer) second;
				// The test is false only when the low two bits are exactly 2, meaning nothing
				// changed. The composer may then skip the body.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					boolean enabled = !prepareGate.isBusyNow();
					CoroutineScope scope = this.scope;
					// The task is rebuilt when the scope, view model or pending output instance
					// changes. The result, error and loading states are captured but not compared.
					boolean changedInstance = composer.changedInstance(scope) | composer.changedInstance(reopenViewModel) | composer.changedInstance(pendingCreateOutput);
					Object rememberedValue = composer.rememberedValue();
					if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
						rememberedValue = new SuspendTask(scope, reopenViewModel, pendingCreateOutput, this.resultState, this.errorState, this.loadingState, 6);
						composer.updateRememberedValue(rememberedValue);
					}
					ButtonKt.button((Function0) rememberedValue, null, enabled, null, null, null, BatchConverter.keyFactory9, composer, 805306368, 506);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
