/*
 * Resumption state for DocumentLoader.load: on resume it stores the result, marks itself as
 * resumed and calls load again with itself, so load continues from where it suspended.
 */
package document.render;

import editor.DocumentLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
	public Object result;
	public int resultFlags;
	public final DocumentLoader loader;

	public SuspendingContinuation(DocumentLoader documentLoader, ContinuationImpl continuation) {
		super(continuation);
		this.loader = documentLoader;
	}

	@Override // kotlin.coroutines.jvm.internal.ContinuationImpl
	public final Object invokeSuspend(Object obj) {
		// The result is saved before re-entry so that load can read it.
		this.result = obj;
		// Sign bit marks the continuation as resumed before re-entering the loader.
		this.resultFlags |= Integer.MIN_VALUE;
		return this.loader.load(this);
	}
}
