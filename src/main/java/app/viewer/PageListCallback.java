/*
 * Packs two unrelated single-argument callbacks into one class, and the mode field that each
 * constructor fixes picks between them: 0 for the Listing2 constructor, 1 for the
 * PresentationModel constructor. In mode 0 the argument is a MailListEntry. The callback looks up
 * the matching IndexEntry2 in a Listing2 and, when allowed and stateA is still null, records that
 * index in stateA and hands a new DocumentLoader and the scope to we.z_2.w. In mode 1 the argument
 * is a LazyListScope, and the callback passes the presentation model's items list, its size and an
 * item-content lambda to e2.LazyBridge.items. Both modes return ud.o_2.a.
 */
package app.viewer;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PageListCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Each Object field must be read with the casts of the branch
     * that matches the constructor used, or invoke throws ClassCastException.
     */
    public final int mode;
    /**
     * The Object fields hold a different type in each mode: owner is a Listing2 or a
     * PresentationModel, source a CoroutineScope or a Modifier, context a Context or an
     * ActionSink, file a File or a LocalizedStrings2, extra a ViewerIntent or a SnapshotStateMap,
     * callbackA a Function1 or a SnapshotStateList, and callbackB a String or a SnapshotStateList.
     */
    public final Object owner;
    public final Object source;
    public final boolean flag;
    public final Object context;
    public final Object file;
    /**
     * In mode 0, stateA holds the Integer index recorded by the last accepted selection, and a
     * non-null value blocks any further selection; the other states are only passed on.
     */
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final Object extra;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final Object callbackA;
    public final Object callbackB;

    /**
     * The boolean is stored before the scope, and the String goes into callbackB despite that
     * field's name; the mode 0 branch reads callbackB back as the String it gives to
     * DocumentLoader.
     */
    public PageListCallback(app.document2.Listing2 listing2, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState,
            Context context, File file, app.document2.ViewerIntent viewerIntent, kotlin.jvm.functions.Function1 function1, String str,
            androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.mode = 0;
        this.owner = listing2;
        this.flag = z;
        this.source = coroutineScope;
        this.stateA = mutableState;
        this.context = context;
        this.file = file;
        this.extra = viewerIntent;
        this.callbackA = function1;
        this.callbackB = str;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
    }

    /**
     * In this mode flag gates nothing inside invoke; it is only passed on to ItemListContent3,
     * together with every other captured value.
     */
    public PageListCallback(PresentationModel presentationModel, androidx.compose.ui.Modifier modifier, boolean z, ActionSink actionSink,
            app.strings.LocalizedStrings2 localizedStrings2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.snapshots.SnapshotStateMap persistentList, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5,
            androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2) {
        this.mode = 1;
        this.owner = presentationModel;
        this.source = modifier;
        this.flag = z;
        this.context = actionSink;
        this.file = localizedStrings2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.extra = persistentList;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.callbackA = pageList;
        this.callbackB = pageList2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                {
                    app.document2.Listing2 listing2 = (app.document2.Listing2) this.owner;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.source;
                    Context context = (Context) this.context;
                    File file = (File) this.file;
                    app.document2.ViewerIntent viewerIntent = (app.document2.ViewerIntent) this.extra;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.callbackA;
                    String str = (String) this.callbackB;
                    MailListEntry entry = (MailListEntry) object;
                    le.k_2.g(entry, "entry");
                    // Linear scan in which the first entry whose index equals entry.mailId wins:
                    // with indexes 3, 5, 5 and mailId 5, the second entry is taken.
                    Iterator iterator = listing2.entries.iterator();
                    Object candidate;
                    // Find the index entry matching the selected entry
                    do {
                        // An empty list, or a list with no match, leaves candidate null, and that
                        // skips the load below.
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((app.document2.IndexEntry2) candidate).index != entry.mailId);
                    app.document2.IndexEntry2 indexEntry2 = (app.document2.IndexEntry2) candidate;
                    // Nothing happens unless a match exists and flag is true, so with flag false
                    // every selection is ignored.
                    if (indexEntry2 != null && this.flag) {
                        androidx.compose.runtime.MutableState mutableState = this.stateA;
                        // One-shot guard: with entries indexed 3 and 5, selecting 5 while stateA
                        // is null stores 5 and starts a loader, and selecting 3 afterwards does
                        // nothing until stateA is null again. stateA is written before the loader
                        // is built, so a second call that arrives earlier is already blocked.
                        if ((Integer) mutableState.getValue() == null) {
                            mutableState.setValue(indexEntry2.index);
                            // The loader receives the file, the intent, the callback, the matched
                            // entry, the String and all five states, stateA included.
                            we.z_2.w(coroutineScope, null, null, new DocumentLoader(context, file, viewerIntent,
                                    function1, indexEntry2, str, this.stateB, this.stateC, this.stateD, this.stateE,
                                    mutableState, null), 3);
                        }
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    PresentationModel presentationModel = (PresentationModel) this.owner;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.source;
                    ActionSink actionSink = (ActionSink) this.context;
                    app.strings.LocalizedStrings2 localizedStrings2 = (app.strings.LocalizedStrings2) this.file;
                    androidx.compose.runtime.snapshots.SnapshotStateMap persistentList = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.extra;
                    androidx.compose.runtime.snapshots.SnapshotStateList pageList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.callbackA;
                    androidx.compose.runtime.snapshots.SnapshotStateList pageList2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.callbackB;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) object;
                    le.k_2.g(lazyListScope, "$this$LazyColumn");
                    // items is read at invocation time; RowAccessor and ItemListContent3 both
                    // capture this same list, and size sets how many indices e2.LazyBridge.items
                    // is asked to cover.
                    List items = presentationModel.state.items;
                    int size = items.size();
                    RowAccessor rowAccessor = new RowAccessor(items, 7);
                    // ItemListContent3 gets every value captured for this mode plus the items
                    // list. It is then wrapped by p1.ComposableLambdas.of with true and the fixed
                    // integer 2039820996.
                    ItemListContent3 itemListContent3 = new ItemListContent3(items, modifier, this.flag,
                            presentationModel, actionSink, localizedStrings2, this.stateA, this.stateB, this.stateC,
                            persistentList, this.stateD, this.stateE, pageList, pageList2);
                    e2.LazyBridge.items(lazyListScope, size, null, rowAccessor, p1.ComposableLambdas.of(itemListContent3, true, 2039820996));
                    return ud.o_2.a;
                }
        }
    }
}
