/*
 * Deferred action that, on each invoke, builds a new PageLoadTask from five captured values and
 * hands it, with the other captured state, to EditSessionKt.startPageLoad. The variant only
 * selects the int code given to PageLoadTask; every branch makes the same startPageLoad call with
 * the same fields. The content function reaches only the task. Context, session, sink, page,
 * selection, prefs and the three int states reach only startPageLoad, while link, preview, items
 * and record reach both.
 */
package app.viewer4;

import android.content.Context;
import app.document3.DocumentSession;
import java.util.List;
import xlsx.LinkItem;

public final class PageLoadJob implements kotlin.jvm.functions.Function0 {
    /**
     * invoke turns this into the task code: 0 gives 5, 1 gives 0, 2 gives 2, 3 gives 3, 4 gives 6,
     * 5 gives 8, 6 gives 7, 7 gives 1 and anything else gives 4, so variant and code agree only
     * for 2 and 3.
     */
    public final int variant;
    /**
     * Never called here; it is only handed to PageLoadTask as its first argument.
     */
    public final kotlin.jvm.functions.Function3 $content;
    /**
     * The link is the first argument to startPageLoad and the second to PageLoadTask.
     */
    public final LinkItem $link;
    public final androidx.compose.runtime.MutableState $preview$delegate;
    /**
     * The same list reference is passed to both the task and startPageLoad, so a change made
     * through one is visible to the other.
     */
    public final List $items;
    /**
     * The same int goes to the task and to startPageLoad, so both work on one record value.
     */
    public final int $record$inlined;
    public final Context $context;
    public final DocumentSession $encoder;
    public final EditSink $holder;
    /**
     * page and selection are forwarded to startPageLoad only; this class never reads or writes any
     * of its states itself.
     */
    public final androidx.compose.runtime.MutableState $page$delegate;
    public final androidx.compose.runtime.MutableState $selection$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $prefs;
    /**
     * Forwarded after prefs in the order width, height, X, which startPageLoad receives just
     * before the task.
     */
    public final androidx.compose.runtime.MutableIntState $resultWidth$delegate;
    public final androidx.compose.runtime.MutableIntState $resultHeight$delegate;
    public final androidx.compose.runtime.MutableIntState $resultX$delegate;

    /**
     * This overload fixes variant to 6, so a() builds the task with 7. Its parameter order differs
     * from the other constructor. The three androidx.compose.runtime.MutableState and three androidx.compose.runtime.MutableIntState arguments share types, so
     * swapping them still compiles.
     */
    public PageLoadJob(int record, Context context, LinkItem linkItem, androidx.compose.runtime.MutableState preview, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableIntState resultWidth, androidx.compose.runtime.MutableIntState resultHeight, androidx.compose.runtime.MutableIntState resultX, List list, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, EditSink editSink, DocumentSession documentSession, kotlin.jvm.functions.Function3 content) {
        this.variant = 6;
        this.$content = content;
        this.$link = linkItem;
        this.$preview$delegate = preview;
        this.$items = list;
        this.$record$inlined = record;
        this.$context = context;
        this.$encoder = documentSession;
        this.$holder = editSink;
        this.$page$delegate = page;
        this.$selection$delegate = selection;
        this.$prefs = prefs;
        this.$resultWidth$delegate = resultWidth;
        this.$resultHeight$delegate = resultHeight;
        this.$resultX$delegate = resultX;
    }

    /**
     * Unlike the other overload, this one takes the variant as its last argument, and any value
     * outside 0 to 7, negatives included, reaches the default branch with code 4. Record sits
     * eighth here but first in the other overload, and content first here but last there.
     */
    public PageLoadJob(kotlin.jvm.functions.Function3 content, LinkItem linkItem, Context context, DocumentSession documentSession, EditSink editSink, androidx.compose.runtime.MutableState preview, List list, int record, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, androidx.compose.runtime.MutableIntState resultWidth, androidx.compose.runtime.MutableIntState resultHeight, androidx.compose.runtime.MutableIntState resultX, int i) {
        this.variant = i;
        this.$content = content;
        this.$link = linkItem;
        this.$context = context;
        this.$encoder = documentSession;
        this.$holder = editSink;
        this.$preview$delegate = preview;
        this.$items = list;
        this.$record$inlined = record;
        this.$page$delegate = page;
        this.$selection$delegate = selection;
        this.$prefs = prefs;
        this.$resultWidth$delegate = resultWidth;
        this.$resultHeight$delegate = resultHeight;
        this.$resultX$delegate = resultX;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new task, so separate invocations never share one, and every branch
        // returns the same kd.o_2.a.
        switch (this.variant) {
            case 0: {
                // The task receives content, link, preview, items, record and then the code; the
                // code is the only value that differs between branches.
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 5);
                // startPageLoad takes link first, preview after record and the task last. This
                // order matches neither constructor nor PageLoadTask, so any reordering must be
                // checked argument by argument, since several arguments share a type.
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 1: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 0);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 2: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 2);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 3: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 3);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 4: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 6);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 5: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 8);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 6: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 7);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            case 7: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 1);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
            // Reached for any variant above 7 or below 0.
            default: {
                PageLoadTask task = new PageLoadTask(this.$content, this.$link, this.$preview$delegate, this.$items, this.$record$inlined, 4);
                EditSessionKt.startPageLoad(this.$link, this.$context, this.$encoder, this.$holder, this.$page$delegate, this.$selection$delegate, this.$items, this.$record$inlined, this.$preview$delegate, this.$prefs, this.$resultWidth$delegate, this.$resultHeight$delegate, this.$resultX$delegate, task);
                return kd.o_2.a;
            }
        }
    }
}
