/*
 * Coroutine body that applies the resolver's edit to the text model, picks a text window to search
 * from, and runs one text search with wrap-around in the requested direction. invoke builds a
 * fresh instance through create and runs invokeSuspend on it, so each launch gets its own
 * continuation while sharing the captured TextWindows, layout, resolver, query and flags.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import ops.Resolver;
import result.ResultUtils;

public final class ArchiveEditLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextWindows this$0;
    public final TextLayout $layout;
    public final Resolver $op;
    public final boolean $forward;
    public final String $query;
    public final boolean $preferSmall;
    public final boolean $allowSkip;
    public final CoroutineContext $job;

    public ArchiveEditLambda(TextWindows textWindows, TextLayout textLayout, Resolver resolver, boolean z, String str, boolean z2, boolean z3, CoroutineContext coroutineContext, Continuation continuation) {
        super(2, continuation);
        this.this$0 = textWindows;
        this.$layout = textLayout;
        this.$op = resolver;
        this.$forward = z;
        this.$query = str;
        this.$preferSmall = z2;
        this.$allowSkip = z3;
        this.$job = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArchiveEditLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation. The
        // scope argument is not stored.
        return new ArchiveEditLambda(this.this$0, this.$layout, this.$op, this.$forward, this.$query, this.$preferSmall, this.$allowSkip, this.$job, continuation);
    }

    // Searches the part of the document past the current window first and, when nothing is found there,
    // wraps around to the part on the other side of the window.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Surfaces a failure value passed in at resumption as an exception before any edit is
        // applied.
        ResultUtils.throwIfFailure(obj);
        Resolver op = this.$op;
        String path = op.newOp.path;
        TextWindows textWindows = this.this$0;
        TextLayout layout = this.$layout;
        // The piece table returned here is the one that both searches below run on, so the query
        // is matched against text that already includes this edit.
        PieceTable pieceTable = textWindows.applyEdit(layout, path);
        TextLayout window = textWindows.reuseWindow(layout, op.newOp.path, pieceTable);
        // When no existing window can be reused for the edited table, a new one is opened at the
        // layout's start line and column.
        if (window == null) {
            window = textWindows.windowAt(pieceTable, new TextPosition(layout.startLine, layout.startColumn));
        }
        // One callback carrying the captured coroutine context is shared by the first search and
        // the wrap-around search.
        CallbackAdapter callback = new CallbackAdapter(13, this.$job);
        if (this.$forward) {
            // The forward pass covers from the window's end position up to the content length; a
            // null result triggers the wrap-around below.
            TextMatch match = TextWindows.searchForward(textWindows, pieceTable, this.$query, window.revision, window.getEndPosition(), pieceTable.getContentLength(), this.$preferSmall, this.$allowSkip, callback);
            if (match == null) {
                // Wrap-around covers from the table start and position (0, 0) up to the window's
                // start offset, so the window itself is not searched.
                return TextWindows.searchForward(textWindows, pieceTable, this.$query, pieceTable.start, new TextPosition(0L, 0L), window.startOffset, this.$preferSmall, this.$allowSkip, callback);
            }
            return match;
        }
        // The backward direction first covers the part before the window, from the table start up
        // to the window's start offset.
        TextMatch match = TextWindows.searchBackward(textWindows, pieceTable, this.$query, pieceTable.start, new TextPosition(0L, 0L), window.startOffset, this.$preferSmall, this.$allowSkip, callback);
        if (match == null) {
            // The backward search then wraps to the part after the window, from its end up to the
            // content length.
            return TextWindows.searchBackward(textWindows, pieceTable, this.$query, window.revision, window.getEndPosition(), pieceTable.getContentLength(), this.$preferSmall, this.$allowSkip, callback);
        }
        return match;
    }
}
