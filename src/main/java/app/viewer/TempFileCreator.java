/*
 * Runs one of six short coroutine tasks chosen by stage, sharing a context and a holder object
 * whose g field carries data in or out. Stages 0 to 2 read an ArchiveDestinationRecovery from that
 * field and hand it to SafArchiveRecovery.finishRecovery. Stages 3 to 5 create an empty temp file
 * in the app cache directory and store it in the same field. invoke always goes through create, so
 * each run works on a fresh instance bound to the given continuation. invokeSuspend then finishes
 * without any suspension point in its body.
 */
package app.viewer;

import android.content.Context;

import app.document2.ArchiveDestinationRecovery;
import app.document2.SafArchiveRecovery;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class TempFileCreator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values other than 0 to 4 act as 5 in every switch, which creates the PDF temp file.
     */
    public final int stage;
    public final Context context;
    public final le.w_2 fileHolder;

    public TempFileCreator(Context context, le.w_2 objectRef, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.context = context;
        this.fileHolder = objectRef;
    }

    /**
     * The two constructors differ only in parameter order. create uses this one for stages 0 to 2
     * and the other for stage 3 and up, and both fill the same fields.
     */
    public TempFileCreator(le.w_2 objectRef, Context context, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.fileHolder = objectRef;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        kotlin.Unit unit = ud.o_2.a;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // Every case does the same thing: it makes a copy for the scope and continuation
                // and runs it with Unit as the resumed value.
                return ((TempFileCreator) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((TempFileCreator) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((TempFileCreator) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((TempFileCreator) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((TempFileCreator) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((TempFileCreator) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new TempFileCreator(this.fileHolder, this.context, continuation, 0);
            case 1:
                return new TempFileCreator(this.fileHolder, this.context, continuation, 1);
            case 2:
                return new TempFileCreator(this.fileHolder, this.context, continuation, 2);
            case 3:
                return new TempFileCreator(this.context, this.fileHolder, continuation, 3);
            case 4:
                return new TempFileCreator(this.context, this.fileHolder, continuation, 4);
            default:
                return new TempFileCreator(this.context, this.fileHolder, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stage) {
            case 0:
                try {
                    o7.s_2.O(obj);
                    Context context = this.context;
                    ArchiveDestinationRecovery archiveDestinationRecovery = (ArchiveDestinationRecovery) this.fileHolder.g;
                    // Stages 0 to 2 return Unit after finishRecovery but null when the holder is
                    // empty, so callers can tell whether a recovery ran.
                    if (archiveDestinationRecovery != null) {
                        ConcurrentHashMap.KeySetView currentIdentity = SafArchiveRecovery.activeRecoveries;
                        SafArchiveRecovery.finishRecovery(context, archiveDestinationRecovery);
                        return ud.o_2.a;
                    }
                    return null;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            case 1:
                try {
                    o7.s_2.O(obj);
                    Context context2 = this.context;
                    ArchiveDestinationRecovery archiveDestinationRecovery2 = (ArchiveDestinationRecovery) this.fileHolder.g;
                    if (archiveDestinationRecovery2 != null) {
                        ConcurrentHashMap.KeySetView currentIdentity2 = SafArchiveRecovery.activeRecoveries;
                        SafArchiveRecovery.finishRecovery(context2, archiveDestinationRecovery2);
                        return ud.o_2.a;
                    }
                    return null;
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
            case 2:
                try {
                    o7.s_2.O(obj);
                    Context context3 = this.context;
                    ArchiveDestinationRecovery archiveDestinationRecovery3 = (ArchiveDestinationRecovery) this.fileHolder.g;
                    if (archiveDestinationRecovery3 != null) {
                        ConcurrentHashMap.KeySetView currentIdentity3 = SafArchiveRecovery.activeRecoveries;
                        SafArchiveRecovery.finishRecovery(context3, archiveDestinationRecovery3);
                        return ud.o_2.a;
                    }
                    return null;
                } catch (Throwable th3) {
                    throw sneakyThrow(th3);
                }
            case 3:
                try {
                    o7.s_2.O(obj);
                    // createTempFile builds a unique name from the prefix, random characters and
                    // the suffix, such as sqlite-draft-1234.db, and throws IOException if the file
                    // can't be created in the cache directory. The new File is both stored in the
                    // holder and returned.
                    return this.fileHolder.g = File.createTempFile("sqlite-draft-", ".db", this.context.getCacheDir());
                } catch (Throwable th4) {
                    throw sneakyThrow(th4);
                }
            case 4:
                try {
                    o7.s_2.O(obj);
                    // Same steps with an .xlsx suffix; the holder's previous value is overwritten
                    // without being read.
                    return this.fileHolder.g = File.createTempFile("xlsx-draft-base-", ".xlsx", this.context.getCacheDir());
                } catch (Throwable th5) {
                    throw sneakyThrow(th5);
                }
            default:
                try {
                    o7.s_2.O(obj);
                    // Same steps with a .pdf suffix.
                    return this.fileHolder.g = File.createTempFile("ufo-editor-print-", ".pdf", this.context.getCacheDir());
                } catch (Throwable th6) {
                    throw sneakyThrow(th6);
                }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. This line never returns normally;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so Java
        // treats each catch branch as ending.
        throw (T) thrown;
    }
}
