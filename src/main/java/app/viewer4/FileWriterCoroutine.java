/*
 * Runs a one-shot file write as a Kotlin suspend lambda of two arguments. invoke builds a fresh
 * copy through create and runs its body at once, and the body passes the target file and the
 * payload's bytes to ActionUtils.writeBytes. The two modes behave identically.
 */
package app.viewer4;

import java.io.File;

import app.document3.PdfPermissions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileWriterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int mode;
    public final PdfPermissions payloadHolder;
    public final File targetFile;

	public FileWriterCoroutine(File file, PdfPermissions payloadHolder, Continuation completion, int mode) {
		// Arity 2 matches the scope and continuation that invoke receives.
		super(2, completion);
		this.mode = mode;
        this.targetFile = file;
        this.payloadHolder = payloadHolder;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch(this.mode) {
			case 0:
				FileWriterCoroutine coroutine = (FileWriterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				// The body has no suspension point, so this call finishes the write before invoke
				// returns Unit. Any exception thrown by the write propagates to the caller.
				coroutine.invokeSuspend(unit);
				return unit;
			default:
				FileWriterCoroutine coroutine2 = (FileWriterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit2 = Unit.INSTANCE;
				coroutine2.invokeSuspend(unit2);
				return unit2;
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		switch(this.mode) {
			case 0:
				return new FileWriterCoroutine(this.targetFile, this.payloadHolder, completion, 0);
			default:
				// Any nonzero mode is copied as 1.
				return new FileWriterCoroutine(this.targetFile, this.payloadHolder, completion, 1);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch(this.mode) {
			case 0:
				w7.u_2.u0(obj);
				Unit unit = Unit.INSTANCE;
				PdfPermissions payload = this.payloadHolder;
				ActionUtils.writeBytes(this.targetFile, payload.bytes);
				return unit;
			default:
				w7.u_2.u0(obj);
				Unit unit2 = Unit.INSTANCE;
				PdfPermissions payload2 = this.payloadHolder;
				ActionUtils.writeBytes(this.targetFile, payload2.bytes);
				return unit2;
		}
	}
}
