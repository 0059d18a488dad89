/*
 * Bundles eight small suspend tasks into one SuspendLambda, picked by kind and fed a single input
 * object. invoke builds a fresh instance with the same input and the caller's continuation and
 * runs invokeSuspend at once, so each call starts from its own state. Kinds 0 to 3 return a
 * computed value: file bytes, the map itself, CSV rows or a substring. Kinds 4 to 7 run a side
 * effect and return the same constant.
 */
package app.viewer;

import app.home.ContextLoadContinuation;
import app.home.HomeRepository;
import app.home.HomeViewModel;
import app.host.Host;
import app.navigation.ComposeUtilsKt;
import document.render.DocxEditSession;
import java.util.ArrayList;
import java.util.Map;
import odf.DefaultValueSupplier;

public final class LoadCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Must match between invoke and invokeSuspend. The input is cast to a different type for each
     * kind, so a kind paired with an input of another type fails the cast.
     */
    public final int kind;
    public final Object input;

    public LoadCoroutine2(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.input = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 hand back whatever invokeSuspend returns. Kinds 4 to 7 below call
                // it only for its effect and return the constant instead.
                return new LoadCoroutine2((DocxEditSession) this.input, completion, 0).invokeSuspend(ud.o_2.a);
            case 1:
                return new LoadCoroutine2((Map) this.input, completion, 1).invokeSuspend(ud.o_2.a);
            case 2:
                return new LoadCoroutine2((CsvSession) this.input, completion, 2).invokeSuspend(ud.o_2.a);
            case 3:
                return new LoadCoroutine2((TextRange) this.input, completion, 3).invokeSuspend(ud.o_2.a);
            case 4:
                LoadCoroutine2 loadCoroutine = new LoadCoroutine2((o.c_2) this.input, completion, 4);
                kotlin.Unit unit = ud.o_2.a;
                loadCoroutine.invokeSuspend(unit);
                return unit;
            case 5:
                LoadCoroutine2 loadCoroutine2 = new LoadCoroutine2((Host) this.input, completion, 5);
                kotlin.Unit unit2 = ud.o_2.a;
                loadCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 6:
                LoadCoroutine2 loadCoroutine3 = new LoadCoroutine2((HomeRepository) this.input, completion, 6);
                kotlin.Unit unit3 = ud.o_2.a;
                loadCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                LoadCoroutine2 loadCoroutine4 = new LoadCoroutine2((kotlinx.coroutines.CoroutineScope) this.input, completion, 7);
                kotlin.Unit unit4 = ud.o_2.a;
                loadCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch first passes the resume value to ComposeUtilsKt.throwIfFailure
                // before doing any work.
                ComposeUtilsKt.throwIfFailure(obj);
                return BitmapProcessor.readFileBytes(((DocxEditSession) this.input).getFile());
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                return (Map) this.input;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                ArrayList rowLines = new ArrayList();
                DelimitedEditDocument delimitedEditDocument = ((CsvSession) this.input).buffer;
                // lineCount is read once before the walk, so forEachUntil is bounded by the line
                // count at this moment.
                long lineCount = delimitedEditDocument.lines.count();
                // rowLines is given to the mapper and then returned as is, so the result holds
                // whatever the mapper added during forEachUntil.
                ArchiveEntryMapper archiveEntryMapper = new ArchiveEntryMapper(2, rowLines);
                delimitedEditDocument.forEachUntil(lineCount, new DefaultValueSupplier(29), archiveEntryMapper);
                return rowLines;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                TextRange textRange = (TextRange) this.input;
                // startRow and endRow serve as String.substring bounds, start inclusive and end
                // exclusive. With text "report", 2 and 5 give "por". An end before the start or
                // past the length throws.
                String substring = textRange.text.substring(textRange.startRow, textRange.endRow);
                le.k_2.f(substring, "substring(...)");
                return substring;
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                o.c_2.b((o.c_2) this.input);
                return ud.o_2.a;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                ((Host) this.input).state.active.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                HomeViewModel homeViewModel = (HomeViewModel) this.input;
                g5.a_2 scope = androidx.lifecycle.v0_2.g(homeViewModel);
                kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
                // The work is launched on the IO dispatcher in a scope obtained from the view
                // model and is not awaited, so this branch returns before ContextLoadContinuation
                // runs.
                we.z_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new ContextLoadContinuation(homeViewModel, null), 2);
                return ud.o_2.a;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                we.z_2.k((kotlinx.coroutines.CoroutineScope) this.input);
                return ud.o_2.a;
        }
    }
}
