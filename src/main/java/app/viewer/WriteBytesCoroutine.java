/*
 * A suspend lambda that writes a byte array to a file. Kind 1 uses DocumentUtils.writeBytesToFile,
 * while kinds 0 and 2 pass the file and bytes to ge.k_2.r0. invoke builds a fresh copy through
 * create and runs its invokeSuspend at once with Unit. It returns Unit directly and never reports
 * suspension.
 */
package app.viewer;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Writes bytes to a file inside a coroutine. */
public final class WriteBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the write routine; create maps any value other than 0 or 1 to 2.
     */
    public final int kind;
    public final File file;
    public final byte[] bytes;

    public WriteBytesCoroutine(File file, byte[] bytes, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.file = file;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch is the same: it copies through create and runs the body at once, with a
        // return of Unit.
        switch (this.kind) {
            case 0:
                WriteBytesCoroutine writeBytesCoroutine = (WriteBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                writeBytesCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                WriteBytesCoroutine writeBytesCoroutine2 = (WriteBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                writeBytesCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                WriteBytesCoroutine writeBytesCoroutine3 = (WriteBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                writeBytesCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the file and byte array and normalizes the kind, so an unknown kind
        // becomes 2.
        switch (this.kind) {
            case 0:
                return new WriteBytesCoroutine(this.file, this.bytes, continuation, 0);
            case 1:
                return new WriteBytesCoroutine(this.file, this.bytes, continuation, 1);
            default:
                return new WriteBytesCoroutine(this.file, this.bytes, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch first passes the incoming result to o7.s_2.O and only then writes.
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
                ge.k_2.r0(this.file, this.bytes);
                return Unit.INSTANCE;
            case 1:
                o7.s_2.O(obj);
                DocumentUtils.writeBytesToFile(this.file, this.bytes);
                return Unit.INSTANCE;
            default:
                o7.s_2.O(obj);
                ge.k_2.r0(this.file, this.bytes);
                return Unit.INSTANCE;
        }
    }
}
