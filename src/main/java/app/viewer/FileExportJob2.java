/*
 * Coroutine body that runs DocumentParser.parseDocument on a file in one of two modes: mode 0
 * passes false as the last argument, and any other mode passes true. invoke builds a fresh
 * instance through create and runs it at once. The body never suspends, so the parse result is
 * returned directly.
 */
package app.viewer;

import java.io.File;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FileExportJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Always 0 or 1 in instances made by create; any other value behaves like 1.
     */
    public final int mode;
    public final File file;
    public final String name;
    public final Function0 block;

    public FileExportJob2(File file, String name, Function0 block, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.file = file;
        this.name = name;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            case 0: {
                return ((FileExportJob2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((FileExportJob2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                return new FileExportJob2(file, name, block, continuation, 0);
            }
            default: {
                return new FileExportJob2(file, name, block, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any parsing starts.
                ComposeUtilsKt.throwOnFailure($result);
                return DocumentParser.INSTANCE.parseDocument(file, name, block, false);
            }
            default: {
                ComposeUtilsKt.throwOnFailure($result);
                return DocumentParser.INSTANCE.parseDocument(file, name, block, true);
            }
        }
    }
}
