/*
 * Builds the rows of a lazy column in one of two layouts, chosen by which constructor made the
 * object. The first constructor (kind 0) fills the shared slots with a list of entries, a command
 * callback, a selection set and handlers. For it, invoke emits one item per entry and, under a
 * condition, a trailing commands item. The second constructor (kind 1) fills the same slots with a
 * document, its labels, a coroutine scope, a context and several states. For it, invoke emits a
 * header item, one item per document section and an optional footer item. Each slot's real type
 * depends on kind, so invoke casts the slots according to kind.
 */
package app.viewer;

import android.content.Context;

import app.document2.ActionDescriber;
import app.document2.ViewerIntent;
import app.onenote.OneNoteDocument;
import app.onenote.OneNoteLabels;
import app.ui.ContentLambda6;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LazyListBuilder implements Function1 {
    /**
     * Selects the branch of invoke: 0 comes from the first constructor and 1 from the second, and
     * any non-zero value takes the default branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * The slots from entries through extra are typed Object because each constructor stores
     * different values in them; for kind 1, entries holds the document, commands the labels,
     * selection the coroutine scope and extra the footer state.
     */
    public final Object entries;
    public final Object commands;
    public final Object selection;
    public final Object firstHandler;
    public final Object secondHandler;
    public final Object thirdHandler;
    public final Object fourthHandler;
    public final Object extra;
    /**
     * For kind 0 this state holds a String read by the commands-row condition; for kind 1 it is
     * handed to the header item.
     */
    public final androidx.compose.runtime.MutableState state;

    public LazyListBuilder(ArrayList entries, Function2 commands, boolean flag, Set selection, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, ActionDescriber describer, Function1 fourthHandler, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.entries = entries;
        this.commands = commands;
        this.flag = flag;
        this.selection = selection;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.extra = describer;
        this.fourthHandler = fourthHandler;
        this.state = state;
    }

    public LazyListBuilder(OneNoteDocument document, OneNoteLabels labels, androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope, Context context, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState footerState, boolean flag) {
        this.kind = 1;
        this.entries = document;
        this.commands = labels;
        this.state = state;
        this.selection = scope;
        this.firstHandler = context;
        this.secondHandler = viewerIntent;
        this.thirdHandler = firstState;
        this.fourthHandler = secondState;
        this.extra = footerState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                ArrayList arrayList = (ArrayList) this.entries;
                Function2 function2 = (Function2) this.commands;
                // Each row's key comes from IndexedLambda over the list and its content from
                // TabRowContent, which receives the flag, the selection set, all four handlers and
                // the describer.
                e2.LazyBridge.items(listScope, arrayList.size(), new IndexedLambda(0, new a0.d0_2((byte) 0, 19), arrayList), new ListIndexAccessor(0, arrayList), p1.ComposableLambdas.of(new TabRowContent(arrayList, this.flag, arrayList, (Set) this.selection, (Function1) this.firstHandler, (Function1) this.secondHandler, (Function1) this.thirdHandler, (ActionDescriber) this.extra, (Function1) this.fourthHandler), true, 2039820996));
                // The commands row is added after all entries, keyed "file-commands", only when
                // te.n_2.P0 accepts the current string in state and a command callback was
                // supplied; a null callback drops the row even when the check passes.
                if (te.n_2.P0((String) this.state.getValue()) && function2 != null) {
                    a0.l_2.r(listScope, "file-commands", p1.ComposableLambdas.of(new FolderEntry(0, function2), true, -2135444817), 2);
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                a0.l_2.r(listScope, null, p1.ComposableLambdas.of(new UiLambda2(9, (OneNoteLabels) this.commands, this.state), true, 602005924), 3);
                // Sections are read on each invoke, so the item count follows the document's list
                // at that moment.
                List list = ((OneNoteDocument) this.entries).sections;
                // Here the key argument is null where kind 0 passes an IndexedLambda, and
                // RowAccessor reads sections by position.
                e2.LazyBridge.items(listScope, list.size(), null, new RowAccessor(list, 12), p1.ComposableLambdas.of(new ListItemContent2(list, (kotlinx.coroutines.CoroutineScope) this.selection, (Context) this.firstHandler, (ViewerIntent) this.secondHandler, (androidx.compose.runtime.MutableState) this.thirdHandler, (androidx.compose.runtime.MutableState) this.fourthHandler, (androidx.compose.runtime.MutableState) this.extra, this.flag), true, 802480018));
                // The footer row appears only while the Boolean in extra, the last state given to
                // the second constructor, is true; that same state is also passed to every section
                // row.
                if (((Boolean) ((androidx.compose.runtime.MutableState) this.extra).getValue()).booleanValue()) {
                    a0.l_2.r(listScope, null, p1.ComposableLambdas.of(new ContentLambda6(12, (OneNoteLabels) this.commands), true, -1274021399), 3);
                }
                return unit;
            }
        }
    }
}
