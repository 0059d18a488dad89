/*
 * A suspend lambda with two unrelated jobs that share one set of Object fields. The constructor
 * that ran sets kind, and create, invoke and invokeSuspend each switch on kind to cast the fields
 * back to the types that constructor stored. invoke builds a fresh copy through create and runs
 * its invokeSuspend at once; create copies every captured value plus the new continuation, so each
 * run starts from the values captured at construction. Kind 1 returns a Pair of the committed
 * TextLayout and the replacement count, or null when nothing was replaced; kind 0 returns
 * ud.o_2.a.
 */
package app.viewer;

import app.files.FileActions;
import app.files.OpenRequest;
import java.util.LinkedHashSet;
import java.util.List;

/* Kind 0 opens the current file after the dialog checks; kind 1 replaces every match of the query. */
public final class QueryReplaceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by the constructors, 1 by the replace constructor and 0 by the open constructor;
     * every switch sends any value other than 0 down the replace path.
     */
    public final int kind;
    /**
     * In kind 0 these fields hold the onOpen callback and five MutableStates rather than what
     * their names say, and create and invokeSuspend cast them back by position.
     */
    public final Object handler;
    public final Object document;
    public final Object field;
    public final String query;
    public final Object replacement;
    public final boolean matchCase;
    public final boolean wholeWord;
    public final Object options;
    public final Object context;

    public QueryReplaceAction(DocumentStore store, TextLayout layout, androidx.compose.ui.text.input.TextFieldValue input, String query, String replacement,
            boolean matchCase, boolean wholeWord, EditOptions options, kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.handler = store;
        this.document = layout;
        this.field = input;
        this.query = query;
        this.replacement = replacement;
        this.matchCase = matchCase;
        this.wholeWord = wholeWord;
        this.options = options;
        this.context = context;
    }

    /**
     * Field mapping for kind 0: handler is onOpen, query is the path, document is the visible
     * state, field the action state, replacement the direct state, options the pending state and
     * context the fallback state.
     */
    public QueryReplaceAction(boolean matchCase, boolean wholeWord, kotlin.jvm.functions.Function1 onOpen, String path, androidx.compose.runtime.MutableState visibleState,
            androidx.compose.runtime.MutableState actionState, androidx.compose.runtime.MutableState directState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState fallbackState,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.matchCase = matchCase;
        this.wholeWord = wholeWord;
        this.handler = onOpen;
        this.query = path;
        this.document = visibleState;
        this.field = actionState;
        this.replacement = directState;
        this.options = pendingState;
        this.context = fallbackState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        switch (this.kind) {
            case 0: {
                QueryReplaceAction action = (QueryReplaceAction) create(coroutineScope, cont);
                kotlin.Unit unit = ud.o_2.a;
                // Kind 0 discards whatever invokeSuspend returns and reports ud.o_2.a, while the
                // default branch hands back invokeSuspend's own result, which may be null.
                action.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((QueryReplaceAction) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) this.handler;
                androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) this.document;
                androidx.compose.runtime.MutableState actionState = (androidx.compose.runtime.MutableState) this.field;
                androidx.compose.runtime.MutableState directState = (androidx.compose.runtime.MutableState) this.replacement;
                androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) this.options;
                androidx.compose.runtime.MutableState fallbackState = (androidx.compose.runtime.MutableState) this.context;
                return new QueryReplaceAction(this.matchCase, this.wholeWord, onOpen, this.query, visibleState, actionState, directState, pendingState, fallbackState, continuation);
            }
            default: {
                DocumentStore store = (DocumentStore) this.handler;
                TextLayout layout = (TextLayout) this.document;
                androidx.compose.ui.text.input.TextFieldValue input = (androidx.compose.ui.text.input.TextFieldValue) this.field;
                String replacementText = (String) this.replacement;
                EditOptions editOptions = (EditOptions) this.options;
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) this.context;
                return new QueryReplaceAction(store, layout, input, this.query, replacementText, this.matchCase, this.wholeWord, editOptions, coroutineContext, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) this.handler;
                o7.s_2.O(result);
                boolean matchCase = this.matchCase;
                // When matchCase is true and ViewerScreens.isShown reports the visible state as
                // shown, the open flow is skipped, and the Function0 in the action state runs only
                // if wholeWord is also true. With matchCase false, neither branch runs.
                if (matchCase && ViewerScreens.isShown((androidx.compose.runtime.MutableState) this.document)) {
                    if (this.wholeWord) {
                        ((kotlin.jvm.functions.Function0) ((androidx.compose.runtime.MutableState) this.field).getValue()).invoke();
                    }
                } else if (matchCase) {
                    androidx.compose.runtime.State directState = (androidx.compose.runtime.MutableState) this.replacement;
                    LinkedHashSet openedPaths = ViewerScreens.openedPaths;
                    boolean direct = (Boolean) directState.getValue();
                    String path = this.query;
                    // If both the direct and pending states hold false, the file goes through
                    // FileActions.open with the fallback state's Function0; if either holds true,
                    // onOpen receives an OpenRequest for the path at once.
                    if (!direct && !(Boolean) ((androidx.compose.runtime.MutableState) this.options).getValue()) {
                        // A null path throws IllegalArgumentException in either branch, before any
                        // callback runs.
                        if (path == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        FileActions.open(path, (kotlin.jvm.functions.Function0) ((androidx.compose.runtime.MutableState) this.context).getValue(), onOpen);
                    } else {
                        if (path == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        onOpen.invoke(new OpenRequest(path, null, true));
                    }
                }
                return ud.o_2.a;
            }
            default: {
                o7.s_2.O(result);
                DocumentStore store = (DocumentStore) this.handler;
                // The store supplies the version to edit for the current layout, and every offset
                // and encoding used below is read from it.
                TextVersion version = store.versionOf((TextLayout) this.document, l3.z_2.annotated(this.field).h);
                String replacementText = (String) this.replacement;
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) this.context;
                // The same callback object is handed to both MatchFinder and store.scan.
                ContextCallback callback = new ContextCallback(15, coroutineContext);
                Integer zero = 0;
                String encoding = version.encoding;
                String query = this.query;
                kotlin.Pair outcome;
                // A query that is empty or spans lines replaces nothing.
                if (query.length() == 0 || te.n_2.y0(query, '\n') || te.n_2.y0(query, '\r')) {
                    outcome = new kotlin.Pair(version, zero);
                } else {
                    // count is shared with ReplaceTransform and BoundaryReplacer, and its g value
                    // is read afterwards as the number of replacements made.
                    le.u_2 count = new le.u_2(0);
                    // Keeps the document's encoding only if it can encode the replacement.
                    String charset;
                    if (store.codec.encode(replacementText, encoding) != null) {
                        charset = encoding;
                    } else {
                        charset = "UTF-8";
                    }
                    ChunkCollector collector = new ChunkCollector(store.storage);
                    ReplaceTransform transform = new ReplaceTransform(query, this.matchCase, replacementText, this.wholeWord, count);
                    // prefix and suffix both start as empty strings and are passed only to
                    // BoundaryReplacer.
                    le.w_2 prefix = new le.w_2(0);
                    prefix.g = "";
                    le.w_2 suffix = new le.w_2(0);
                    suffix.g = "";
                    MatchFinder finder = new MatchFinder(store, version, query, this.matchCase, this.wholeWord, callback);
                    BoundaryReplacer boundary = new BoundaryReplacer(suffix, prefix, query, this.wholeWord, this.matchCase, replacementText, count);
                    // The part before startOffset is read only when le.k_2.c(charset, encoding)
                    // holds, and that read happens before the scan; otherwise before is vd.v_2.g.
                    List before = le.k_2.c(charset, encoding) ? store.storage.readRange(version, 0L, version.startOffset) : vd.v_2.g;
                    // The scan covers only startOffset to endOffset, with collector, transform,
                    // finder and boundary all passed in; the new content is read afterwards from
                    // collector.chunks().
                    store.scan(version, version.startOffset, version.endOffset(), charset, collector, callback, transform, finder, boundary);
                    // With zero replacements the original version is returned unchanged, and
                    // nothing is committed below.
                    if (count.g == 0) {
                        outcome = new kotlin.Pair(version, zero);
                    } else {
                        List chunks = collector.chunks();
                        if (le.k_2.c(charset, encoding)) {
                            store.storage.readRange(version, version.endOffset(), version.totalLength());
                        }
                        // When le.k_2.c holds, the new version joins before with the chunks and
                        // keeps the original startOffset and startIndex; otherwise it holds only
                        // the chunks, with both values set to 0.
                        if (le.k_2.c(charset, encoding)) {
                            TextVersion updated = new TextVersion(vd.o_2.S0(before, chunks), charset, version.startOffset, version.startIndex);
                            Integer replacedCount = count.g;
                            outcome = new kotlin.Pair(updated, replacedCount);
                        } else {
                            TextVersion updated = new TextVersion(chunks, charset, 0L, 0L);
                            Integer replacedCount = count.g;
                            outcome = new kotlin.Pair(updated, replacedCount);
                        }
                    }
                }
                TextVersion newVersion = (TextVersion) outcome.getFirst();
                int replaced = ((Number) outcome.getSecond()).intValue();
                kotlin.Pair changed = null;
                // Only a nonzero count commits; for example, an empty query or one containing a
                // line break gives 0, so the method returns null without calling commit.
                if (replaced != 0) {
                    TextLayout layout = store.commit(newVersion, (EditOptions) this.options);
                    changed = new kotlin.Pair(layout, Integer.valueOf(replaced));
                }
                return changed;
            }
        }
    }
}
