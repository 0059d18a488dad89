/*
 * Coroutine body with two behaviors chosen by index. Index 0 opens the pending create output
 * through the view model's UI state. Any other value dismisses that output's request id and then
 * reloads. Both wrap their outcome, or any non-cancellation exception, in a kotlin Result instead
 * of throwing.
 */
package app.batch;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.opener.PendingCreateOutput;
import app.opener.ReopenViewModel;
import app.result.ResultUtils;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class OperationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int index;
	public final ReopenViewModel store;
	public final PendingCreateOutput request;

	public OperationCoroutine(ReopenViewModel viewModel, PendingCreateOutput createOutput, Continuation continuation, int index) {
		super(2, continuation);
		this.index = index;
		this.store = viewModel;
		this.request = createOutput;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object scopeArg, Object continuationArg) {
		int i = this.index;
		Continuation continuation = (Continuation) continuationArg;
		CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
		switch (i) {
			case 0:
				// Both branches do the same thing: build a fresh copy through create and run its
				// body directly.
				return ((OperationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((OperationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		int i = this.index;
		PendingCreateOutput pendingCreateOutput = this.request;
		switch (i) {
			case 0:
				// Any non-zero index becomes 1. Behavior does not change, because invokeSuspend
				// tests only for 0.
				return new OperationCoroutine(this.store, pendingCreateOutput, continuation, 0);
			default:
				return new OperationCoroutine(this.store, pendingCreateOutput, continuation, 1);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int i = this.index;
		PendingCreateOutput pendingCreateOutput = this.request;
		switch (i) {
			case 0: {
				ResultUtils.throwOnFailure(result);
				ReopenViewModel viewModel = this.store;
				try {
					viewModel.getClass();
					return new Result(viewModel.getUiState().open(pendingCreateOutput));
				} catch (CancellationException e) {
					throw e;
				} catch (Exception e) {
					return new Result(ResultUtils.createFailure(e));
				}
			}
			default: {
				ResultUtils.throwOnFailure(result);
				ReopenViewModel viewModel = this.store;
				try {
					String id = pendingCreateOutput.record.requestId;
					viewModel.getClass();
					Intrinsics.checkNotNullParameter(id, "id");
					// dismiss runs first. If it throws, reload is skipped and the exception
					// becomes a failed Result.
					viewModel.getUiState().dismiss(id);
					return new Result(viewModel.getUiState().reload());
				} catch (CancellationException e) {
					throw e;
				} catch (Exception e) {
					return new Result(ResultUtils.createFailure(e));
				}
			}
		}
	}
}
