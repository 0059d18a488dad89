/*
 * Each instance is a no-argument callback whose kind, fixed at construction, selects one of 30
 * branches over two captured values, covering suggestion history, queue playback, dialog
 * dismissal, clipboard copies, page navigation, document formatting changes, image decoding and
 * state updates. The constructors only store values, and all work happens in invoke, which casts
 * first and second to the types that kind expects. Kinds 2, 3, 4, 5, 13 and 25 return a computed
 * value, and every other branch returns Unit.INSTANCE. An exception thrown inside a branch leaves
 * invoke as the same object through sneakyThrow.
 */
package app.viewer3;

import android.content.Context;
import android.graphics.ImageDecoder;

import app.util.Intrinsics;
import app.docx.Alignment;
import app.docx.AlignmentChange;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.MarginPresetChange;
import app.docx.PageModeChange;
import app.docx.PageSizeChange;
import app.docx.PagerModel;
import app.docx.Paragraph;
import app.viewer4.ClipboardHelper;
import app.viewer4.Destination;
import app.viewer4.PageRange;
import app.viewer4.PickedItem;
import app.viewer4.StateUtils;
import codec.CalendarEventItem;
import codec.CalendarTaskItem;
import codec.ContactItem;
import codec.MenuAction;
import codec.QueueController;
import codec.QueueFinished;
import codec.SelectionEvent;
import docx.MarginPreset;
import docx.PageSize;
import kd.Unit;

import java.util.ArrayList;

public final class ActionRunner2 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases, and every other value
     * falls to the default branch, which expects a Pair in first and a MutableState in second.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind and are checked only by the casts in invoke. A
     * mismatched pair therefore fails with ClassCastException when the callback runs, not when it
     * is built.
     */
    public final Object first;
    public final Object second;

    public ActionRunner2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-3 callback. The context goes into first and the condition into second, the
     * order in which case 3 reads them.
     */
    public ActionRunner2(kotlin.jvm.functions.Function0 condition, Context context) {
        this.kind = 3;
        this.second = condition;
        this.first = context;
    }

    // Each kind runs one of the captured actions.
    @Override
    public final Object invoke() {
        // The catch only rethrows, so the try adds no handling of its own; checked exceptions from
        // the calls below leave invoke unchanged.
        try {
            switch (this.kind) {
                case 0:
                    {
                        SuggestionController controller = (SuggestionController) this.first;
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                        // The controller is marked done before the action runs, so the action
                        // already sees the done state.
                        controller.setDone(true);
                        action.invoke();
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        SuggestionController controller = (SuggestionController) this.first;
                        TextSuggestion suggestion = (TextSuggestion) this.second;
                        String text = suggestion.text;
                        androidx.compose.runtime.snapshots.SnapshotStateList history = controller.history;
                        // Keep at most 64 distinct entries, dropping the oldest.
                        if (!history.contains(text)) {
                            // Example: with 64 entries, a new text drops index 0 and is appended,
                            // leaving 64. A text already present leaves the list as it is and
                            // keeps its old position.
                            if (history.size() == 64) {
                                history.remove(0);
                            }
                            history.add(text);
                        }
                        // The selection callback is optional, and history is updated even when it
                        // is null.
                        kotlin.jvm.functions.Function0 onSelected = suggestion.onSelected;
                        if (onSelected != null) {
                            onSelected.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    // The supplier in second is invoked on every run, and its ItemSpec result is
                    // converted and returned.
                    return ((ItemConverter) this.first).convert((ItemSpec) ((kotlin.jvm.functions.Function0) this.second).invoke());
                case 3:
                    {
                        kotlin.jvm.functions.Function0 condition = (kotlin.jvm.functions.Function0) this.second;
                        Context context = (Context) this.first;
                        // The && short-circuits, so the print block reason is looked up only when
                        // the condition is true. The result is true only when there is no reason.
                        return Boolean.valueOf(((Boolean) condition.invoke()).booleanValue()
                                && DocumentHelpersKt.getPrintBlockReason(context) == null);
                    }
                case 4:
                    {
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.first;
                        kotlin.jvm.functions.Function0 condition = (kotlin.jvm.functions.Function0) this.second;
                        // A null job counts the same as an active one. For a job that is not
                        // active, the condition is not invoked and false is returned.
                        return Boolean.valueOf((job == null || job.isActive()) && ((Boolean) condition.invoke()).booleanValue());
                    }
                case 5:
                    {
                        ItemProvider provider = (ItemProvider) this.first;
                        ItemKey key = (ItemKey) this.second;
                        DocumentItem item = (DocumentItem) provider.a();
                        // When the provider yields no item, null is compared with the key instead
                        // of calling keyOf.
                        return Boolean.valueOf(Intrinsics.areEqual(item != null ? ItemKeys.keyOf(item) : null, key));
                    }
                case 6:
                    {
                        QueueController controller = (QueueController) this.first;
                        // A finished queue is stopped after paused is cleared. Otherwise playback
                        // restarts from the stored position, and an empty queue leaves everything
                        // unchanged.
                        if (((androidx.compose.runtime.State) this.second).getValue() instanceof QueueFinished) {
                            controller.paused = false;
                            controller.stop(true);
                        } else if (!controller.queue.isEmpty()) {
                            controller.playFrom(controller.position);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        QueueController controller = (QueueController) this.first;
                        androidx.compose.runtime.MutableState jobState = (androidx.compose.runtime.MutableState) this.second;
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                        // The job is cancelled before the state is cleared and the controller
                        // reset. With no job, only the clearing and the reset happen.
                        if (job != null) {
                            job.cancel(null);
                        }
                        jobState.setValue(null);
                        controller.reset();
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ViewerViewModel source = (ViewerViewModel) this.first;
                        String id = ((DocumentRecord) this.second).id;
                        kotlin.text.Regex companion = ViewerViewModel.Companion;
                        RecordCallback callback = new RecordCallback(1);
                        // Starts a RemoveRecordTask through ke.a0_2.w, given the view model, the
                        // record's id and a fresh RecordCallback.
                        ke.a0_2.w(androidx.lifecycle.v0_2.g(source), null, null,
                                new RemoveRecordTask(source, id, callback, null), 3);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        DialogState state = (DialogState) this.first;
                        // The dialog is hidden before onDismiss is called.
                        ScreenStates.setVisible((androidx.compose.runtime.MutableState) this.second, false);
                        state.onDismiss.a();
                        return Unit.INSTANCE;
                    }
                case 10:
                    // Throws IllegalStateException when the check on the destination route returns
                    // false.
                    if (!((j4.h0_2) this.first).G(((Destination) this.second).route)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    return Unit.INSTANCE;
                case 11:
                    {
                        ((kotlin.jvm.functions.Function1) this.first).invoke((DocumentItem) this.second);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        ViewerViewModel source = (ViewerViewModel) this.first;
                        SessionToken token = (SessionToken) this.second;
                        SessionToken current = source.currentSession;
                        ArrayList pending = source.pendingActions;
                        // Run the queued actions once the matching session is ready.
                        if (Intrinsics.areEqual(current, token)) {
                            // A token that differs from the current session leaves both the flag
                            // and the pending list untouched. On a match, the pending list is
                            // cleared before the actions run, and the loop iterates the value
                            // taken from it just before.
                            source.sessionReady = true;
                            Iterable snapshot = ld.o_2.W1(pending);
                            pending.clear();
                            for (kotlin.jvm.functions.Function0 action : (Iterable<kotlin.jvm.functions.Function0>) snapshot) {
                                action.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        t8.z_2 decoder = (t8.z_2) this.first;
                        ae.s_2 flagRef = (ae.s_2) this.second;
                        ae.x_2 decoderRef = new ae.x_2(0);
                        df.x_2 imageSource = decoder.a;
                        rf.j_2 peek = imageSource.y();
                        // When either check on the peeked source at offset 0 passes, the source is
                        // wrapped together with a new db.a_2 built from the decoder's context. The
                        // wrapped source then replaces imageSource for decoding.
                        if (peek.S(0L, t8.r_2.b) || peek.S(0L, t8.r_2.a)) {
                            rf.z_2 buffered = pb.r8_2.e(new t8.q_2(imageSource.y()));
                            Context context = decoder.b.a;
                            imageSource = new t8.b0_2(buffered, new db.a_2(context, 7), null);
                        }
                        // The finally block runs whether decoding returns or throws. It passes the
                        // ImageDecoder obtained from decoderRef, if there is one, to t8.u_2.C and
                        // then closes imageSource, which is the wrapped source when the
                        // replacement happened.
                        try {
                            return c.x_2.d(decoder.b(imageSource), new t8.x_2(decoderRef, decoder, flagRef));
                        } finally {
                            ImageDecoder imageDecoder = t8.u_2.i(decoderRef.h);
                            if (imageDecoder != null) {
                                t8.u_2.C(imageDecoder);
                            }
                            imageSource.close();
                        }
                    }
                case 14:
                    {
                        ((kotlin.jvm.functions.Function1) this.first).invoke(((SelectionEvent) this.second).value);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        HoldState state = (HoldState) this.first;
                        androidx.compose.runtime.MutableState flag = (androidx.compose.runtime.MutableState) this.second;
                        // The flag is only ever cleared here, never set; while the hold state is
                        // active it keeps its value.
                        if (!state.active) {
                            flag.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    // Kinds 16 to 18 copy an item's content with a fixed label: Calendar for
                    // events and tasks, Contact for contacts.
                    ClipboardHelper.copy((Context) this.first, "Calendar", ((CalendarEventItem) this.second).content);
                    return Unit.INSTANCE;
                case 17:
                    ClipboardHelper.copy((Context) this.first, "Calendar", ((CalendarTaskItem) this.second).content);
                    return Unit.INSTANCE;
                case 18:
                    ClipboardHelper.copy((Context) this.first, "Contact", ((ContactItem) this.second).content);
                    return Unit.INSTANCE;
                case 19:
                    {
                        PagerModel pager = (PagerModel) this.first;
                        androidx.compose.runtime.MutableIntState pageState = (androidx.compose.runtime.MutableIntState) this.second;
                        // Advances one page without passing the last index. With last at 4, page 2
                        // becomes 3, and page 4 stays 4 because 5 is capped.
                        int next = pageState.getIntValue() + 1;
                        int last = w7.u_2.U(pager.pages);
                        StateUtils.setInt(pageState, next > last ? last : next);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        DocumentEditor editor = (DocumentEditor) this.first;
                        Alignment alignment = (Alignment) this.second;
                        Paragraph paragraph = editor.currentParagraph();
                        // Without a current paragraph nothing is applied. Otherwise a single
                        // AlignmentChange for that paragraph's index is applied with the current
                        // selection.
                        if (paragraph != null) {
                            editor.apply(w7.u_2.c0(new AlignmentChange(paragraph.index(), alignment)),
                                    editor.selection(), false);
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        DocumentEditor editor = (DocumentEditor) this.first;
                        xb.j0_2 mode = (xb.j0_2) this.second;
                        // A locked editor ignores the request silently, with no issue shown; kinds
                        // 22 and 23 follow the same rule.
                        if (!editor.isLocked()) {
                            if (!editor.features.pageModeSupported) {
                                DocumentIssueKind issue = DocumentIssueKind.Unsupported;
                                editor.showIssue(editor.messages.forIssue(issue));
                            } else {
                                // A null selection reports SelectParagraph. A non-null one yields
                                // one PageModeChange per selected paragraph, in selection order,
                                // all applied in one call, so an empty selection applies an empty
                                // change list.
                                ArrayList paragraphs = editor.selectedParagraphs();
                                if (paragraphs != null) {
                                    ArrayList indices = new ArrayList<>(ld.p_2.y0(paragraphs, 10));
                                    for (Paragraph paragraph : (ArrayList<Paragraph>) paragraphs) {
                                        indices.add(Integer.valueOf(paragraph.index()));
                                    }
                                    ArrayList changes = new ArrayList<>(ld.p_2.y0(indices, 10));
                                    for (Number number : (ArrayList<Number>) indices) {
                                        int index = number.intValue();
                                        changes.add(new PageModeChange(index, mode));
                                    }
                                    editor.apply(changes, editor.selection(), false);
                                } else {
                                    DocumentIssueKind issue = DocumentIssueKind.SelectParagraph;
                                    editor.showIssue(editor.messages.forIssue(issue));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        DocumentEditor editor = (DocumentEditor) this.first;
                        MarginPreset preset = (MarginPreset) this.second;
                        if (!editor.isLocked()) {
                            // Margin and page size presets both require formatting to be available
                            // and otherwise report Unavailable. Each applies one change that
                            // carries only the preset, together with the current selection.
                            if (!editor.isFormattingAvailable()) {
                                DocumentIssueKind issue = DocumentIssueKind.Unavailable;
                                editor.showIssue(editor.messages.forIssue(issue));
                            } else {
                                editor.apply(w7.u_2.c0(new MarginPresetChange(preset)), editor.selection(), false);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        DocumentEditor editor = (DocumentEditor) this.first;
                        PageSize preset = (PageSize) this.second;
                        if (!editor.isLocked()) {
                            if (!editor.isFormattingAvailable()) {
                                DocumentIssueKind issue = DocumentIssueKind.Unavailable;
                                editor.showIssue(editor.messages.forIssue(issue));
                            } else {
                                editor.apply(w7.u_2.c0(new PageSizeChange(preset)), editor.selection(), false);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        ((kotlin.jvm.functions.Function1) this.first).invoke((MenuAction) this.second);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        kotlin.Pair pair = (kotlin.Pair) this.first;
                        PageRange range = (PageRange) this.second;
                        int index = w7.u_2.B(((Number) pair.getFirst()).intValue(), w7.u_2.S(range.pages));
                        // Returns a new mutable int state rather than Unit. Its start value comes
                        // from the pair's first number and the range's pages, combined by the
                        // w7.u_2 helpers.
                        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(index);
                    }
                case 26:
                    {
                        qc.q3_2 value = (qc.q3_2) this.first;
                        ((androidx.compose.runtime.MutableState) this.second).setValue(value);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        ((kotlin.jvm.functions.Function1) this.first).invoke((PickedItem) this.second);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        ((kotlin.jvm.functions.Function1) this.first).invoke(((androidx.compose.runtime.MutableIntState) this.second).getIntValue());
                        return Unit.INSTANCE;
                    }
                // Reached for every kind not listed above.
                default:
                    {
                        kotlin.Pair pair = (kotlin.Pair) this.first;
                        ((androidx.compose.runtime.MutableState) this.second).setValue(pair);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T throws the original Throwable without wrapping it and without a
     * throws clause. The RuntimeException return type is never produced and only lets the caller
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
