/*
 * A zero-argument callback that runs one of many viewer, text-to-speech, recorder, outline and
 * document-editor actions, chosen by kind. The constructors fix a receiver and a kind and pass a
 * method name and signature to ae.j_2. invoke casts this.i to the type its case expects, so the
 * kind and the receiver must agree. Several cases first read the view model state and act only
 * when it is a ReadyState2 or RecoveryPromptState. They then either write a message-bearing copy
 * to the state, call the view model, or hand a task and the view model scope to ke.a0_2.w. Every
 * case returns Unit.INSTANCE.
 */
package app.viewer3;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kd.Unit;

import np.NPFog;

import app.document3.RecoveryRecord;
import app.document3.TtsPlayer;
import app.document2.ViewerIntent;

public final class ActionFunction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke and must match the receiver, because each case casts this.i to
     * one class and a mismatch throws ClassCastException. Kinds 0 to 12, except 7 and 8, expect a
     * ViewerViewModel. Kinds 7 and 8 expect a TtsPlayer, 13 a RecordController, 14 an
     * OutlineState, and 15 and up a DocumentEditor.
     */
    public final int kind;

    /**
     * Passes all seven reference values through unchanged and only adds kind.
     */
    public ActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Builds a zero-argument reference whose name comes from methodName(kind); for example kind 2
     * gives the name viewFailedTextAsRawBytes and the signature viewFailedTextAsRawBytes()V.
     */
    public ActionFunction(ViewerViewModel viewModel, int kind) {
        super(0, viewModel, ViewerViewModel.class, methodName(kind), methodName(kind) + "()V", 0, 0);
        this.kind = kind;
    }

    /**
     * Always uses kind 13, the only branch that casts to RecordController.
     */
    public ActionFunction(RecordController recorder) {
        super(0, recorder, RecordController.class, "record", "record()V", 0, 0);
        this.kind = 13;
    }

    /**
     * Kind 8 records skipNext and any other value records skipPrevious; invoke handles a TtsPlayer
     * only under kinds 7 and 8.
     */
    public ActionFunction(TtsPlayer player, int kind) {
        super(0, player, TtsPlayer.class, kind == 8 ? "skipNext" : "skipPrevious",
                kind == 8 ? "skipNext()V" : "skipPrevious()V", 0, 0);
        this.kind = kind;
    }

    // Name of the view model method that a reference of the given kind points to.
    private static String methodName(int kind) {
        // Kinds 1 and 5 both map to retryLedgerOpen; kind 0 and every value above 6 fall through
        // to the default name.
        switch (kind) {
            case 1:
                return "retryLedgerOpen";
            case 2:
                return "viewFailedTextAsRawBytes";
            case 3:
                return "retryStreamPreparation";
            case 4:
                return "prepareMediaTools";
            case 5:
                return "retryLedgerOpen";
            case 6:
                return "discardPendingSaveRecoveryAndOpenCurrent";
            default:
                return "dismissProCommitPrompt";
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Lower bound that the skip-previous branch clamps to.
        int firstIndex = 0;
        switch (kind) {
            case 0:
                ((ViewerViewModel) this.i).dismissProCommitPrompt();
                return Unit.INSTANCE;
            case 1:
                ((ViewerViewModel) this.i).retryLedgerOpen();
                return Unit.INSTANCE;
            case 2:
                ((ViewerViewModel) this.i).viewFailedTextAsRawBytes();
                return Unit.INSTANCE;
            case 3:
                {
                    ViewerViewModel viewModel = (ViewerViewModel) this.i;
                    Object value = viewModel.state.getValue();
                    ReadyState2 ready;
                    // Only a ready state can be retried; any other state makes this case do
                    // nothing.
                    if (value instanceof ReadyState2) {
                        ready = (ReadyState2) value;
                    } else {
                        ready = null;
                    }
                    if (ready != null) {
                        // Ledger-backed documents retry through retryLedgerOpen; other documents
                        // need a stream source, and without one nothing happens.
                        if (ready.ledgerBacked) {
                            viewModel.retryLedgerOpen();
                        } else {
                            String streamSource = ready.info.streamSource;
                            if (streamSource != null) {
                                // The request is derived from the ready state and, together with
                                // the source, goes into a ViewerTaskCoroutine of kind 23 handed to
                                // ke.a0_2.w with the view model scope.
                                StreamRequest request = StreamSupport.requestFor(ready);
                                ke.a0_2.w(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new app.ui.editor.ViewerTaskCoroutine(viewModel, streamSource, request, null, 23), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                ((ViewerViewModel) this.i).prepareMediaTools();
                return Unit.INSTANCE;
            case 5:
                ((ViewerViewModel) this.i).retryLedgerOpen();
                return Unit.INSTANCE;
            case 6:
                {
                    ViewerViewModel viewModel = (ViewerViewModel) this.i;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    Object value = state.getValue();
                    RecoveryPromptState prompt;
                    if (value instanceof RecoveryPromptState) {
                        prompt = (RecoveryPromptState) value;
                    } else {
                        prompt = null;
                    }
                    // Acts only if all of these hold: the prompt allows opening the current file,
                    // a pending recovery exists, and infoFor(source) returns info. If any check
                    // fails, the state is left alone.
                    if (prompt != null && prompt.canOpenCurrent) {
                        SaveRecovery recovery = viewModel.pendingRecovery;
                        if (recovery != null) {
                            ViewerIntent info = ViewerViewModel.infoFor(viewModel.source);
                            if (info != null) {
                                // OpeningState is written before the task is handed off; the
                                // DiscardRecoveryTask receives the prompt, recovery and info
                                // captured in this case.
                                state.m(null, OpeningState.INSTANCE);
                                ke.a0_2.w(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new app.ui.editor.DiscardRecoveryTask(viewModel, prompt, recovery, info, null), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    TtsPlayer player = (TtsPlayer) this.i;
                    // With an empty list nothing is selected. Otherwise the index moves back one
                    // and is clamped at 0: index 0 gives previous -1 and selects 0 again, while
                    // index 3 selects 2.
                    if (!player.items.isEmpty()) {
                        int previous = player.index - 1;
                        player.select(previous >= 0 ? previous : firstIndex);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TtsPlayer player = (TtsPlayer) this.i;
                    // Advances only while a next item exists: with 3 items and index 2, 3 < 3
                    // fails and the selection stays.
                    if (player.index + 1 < player.items.size()) {
                        player.select(player.index + 1);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                ((ViewerViewModel) this.i).dismissPrompt();
                return Unit.INSTANCE;
            case 10:
                {
                    ViewerViewModel viewModel = (ViewerViewModel) this.i;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    Object value = state.getValue();
                    ReadyState2 ready;
                    if (value instanceof ReadyState2) {
                        ready = (ReadyState2) value;
                    } else {
                        ready = null;
                    }
                    if (ready != null) {
                        // A cached snapshot cannot be saved, so the state gets the read-only
                        // message and any waiting commitCallback is answered with false.
                        if (ready.info.cachedSnapshot) {
                            state.m(null,
                                    ReadyState2.copy(ready, null, null, null, false, false, null, null, null, false,
                                    false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0,
                                    "This verified cached snapshot is read-only. Save a copy to keep changes.", false,
                                    false, false, false, null, null, null, false, false, false, null, false, false,
                                    false, false, null, null, null, null, null, null, null, null, false, false, false,
                                    null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null,
                                    false, -1048577, 1073692671));
                            kotlin.jvm.functions.Function1 callback = viewModel.commitCallback;
                            if (callback != null) {
                                // The field is cleared before the callback runs, so the callback
                                // is used only once and a call made from inside it finds null.
                                viewModel.commitCallback = null;
                                callback.invoke(Boolean.FALSE);
                            }
                        } else if (ready.pendingEdits != null && !ready.busy) {
                            ViewerViewModel.save(viewModel, ready, null, true, 26);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ViewerViewModel viewModel = (ViewerViewModel) this.i;
                    Context context = viewModel.context;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    Object value = state.getValue();
                    ReadyState2 ready;
                    if (value instanceof ReadyState2) {
                        ready = (ReadyState2) value;
                    } else {
                        ready = null;
                    }
                    // A missing ready state or a busy one ignores the request.
                    if (ready != null && !ready.busy) {
                        // Ledger-backed documents only get a message read from the context's
                        // string resources.
                        if (ready.ledgerBacked) {
                            state.m(null,
                                    ReadyState2.copy(ready, null, null, null, false, false, null, null, null, false,
                                    false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0,
                                    context.getString(NPFog.d(2143490278)), false, false, false, false, null, null,
                                    null, false, false, false, null, false, false, false, false, null, null, null,
                                    null, null, null, null, null, false, false, false, null, null, false, 0, null,
                                    null, null, null, false, false, 0L, 0L, false, null, false, -1048577,
                                    1073741823));
                        } else {
                            ViewerIntent info = ready.info;
                            // A cached snapshot keeps its recovery but gets the explanatory
                            // message instead of opening it.
                            if (info.cachedSnapshot) {
                                state.m(null,
                                        ReadyState2.copy(ready, null, null, null, false, false, null, null, null,
                                        false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0,
                                        "Unsaved recovery was preserved but cannot be opened from a degraded cached snapshot. Reopen the original when it is available, or save this snapshot as a copy.",
                                        false, false, false, false, null, null, null, false, false, false, null, false,
                                        false, false, false, null, null, null, null, null, null, null, null, false,
                                        false, false, null, null, false, 0, null, null, null, null, false, false, 0L,
                                        0L, false, null, false, -1048577, 1073741823));
                            } else {
                                RecoveryRecord recovery = ready.recovery;
                                if (recovery != null) {
                                    // If the recovery's fingerprint differs from the current
                                    // info's and no restore is pending, a RecoveryTask is handed
                                    // off with the IO dispatcher and a resource message is set. A
                                    // matching fingerprint or a pending restore goes to a
                                    // ViewerTaskCoroutine of kind 19 instead. A null recovery does
                                    // nothing.
                                    if (!app.util.Intrinsics.areEqual(recovery.fingerprint, info.fingerprint)
                                            && !recovery.restorePending) {
                                        g5.a_2 scope = ViewModelKt.getViewModelScope(viewModel);
                                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                                        ke.a0_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new RecoveryTask(viewModel, recovery, null, 1),
                                                2);
                                        state.m(null,
                                                ReadyState2.copy(ready, null, null, null, false, false, null, null,
                                                null, false, false, 0.0F, 0.0F, false, null, null, false, false,
                                                false, 0, 0, context.getString(NPFog.d(2143490321)), false, false,
                                                false, false, null, null, null, false, false, false, null, false,
                                                false, false, false, null, null, null, null, null, null, null, null,
                                                false, false, false, null, null, false, 0, null, null, null, null,
                                                false, false, 0L, 0L, false, null, false, -1048577, 1073676287));
                                    } else {
                                        ke.a0_2.w(ViewModelKt.getViewModelScope(viewModel), null, null,
                                                new app.ui.editor.ViewerTaskCoroutine(viewModel, recovery, ready, null, 19), 3);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ViewerViewModel viewModel = (ViewerViewModel) this.i;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    Object value = state.getValue();
                    ReadyState2 ready;
                    if (value instanceof ReadyState2) {
                        ready = (ReadyState2) value;
                    } else {
                        ready = null;
                    }
                    // A missing ready state or a busy one ignores the request.
                    if (ready != null && !ready.busy) {
                        if (ready.info.cachedSnapshot) {
                            state.m(null,
                                    ReadyState2.copy(ready, null, null, null, false, false, null, null, null, false,
                                    false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0,
                                    "Unsaved recovery was preserved but cannot be opened from a degraded cached snapshot. Reopen the original when it is available, or save this snapshot as a copy.",
                                    false, false, false, false, null, null, null, false, false, false, null, false,
                                    false, false, false, null, null, null, null, null, null, null, null, false, false,
                                    false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false,
                                    null, false, -1048577, 1073741823));
                        } else {
                            RecoveryRecord recovery = ready.recovery;
                            // With no recovery record nothing happens. Otherwise the checks run in
                            // order: a pending restore shows a message, then confirmRecovery asks
                            // for confirmation through ConfirmedAction(1). After that,
                            // ledger-backed documents use RecoveryOpenTask kind 0 and all others
                            // use kind 1.
                            if (recovery != null) {
                                if (recovery.restorePending) {
                                    state.m(null,
                                            ReadyState2.copy(ready, null, null, null, false, false, null, null, null,
                                            false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0,
                                            "The interrupted destination still needs its previous contents restored. Its backup is protected; continue the draft and use Save a copy, or reopen this file to retry recovery.",
                                            false, false, false, false, null, null, null, false, false, false, null,
                                            false, false, false, false, null, null, null, null, null, null, null, null,
                                            false, false, false, null, null, false, 0, null, null, null, null, false,
                                            false, 0L, 0L, false, null, false, -1048577, 1073741823));
                                } else if (ready.confirmRecovery) {
                                    viewModel.requestConfirmation(ready, new ConfirmedAction(1));
                                } else if (ready.ledgerBacked) {
                                    ke.a0_2.w(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new RecoveryOpenTask(viewModel, recovery, null, 0), 3);
                                } else {
                                    ke.a0_2.w(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new RecoveryOpenTask(viewModel, recovery, null, 1), 3);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Passes Unit.INSTANCE to requests.i and returns that same value.
                    ne.r0_2 requests = ((RecordController) this.i).requests;
                    kotlin.Unit unit = Unit.INSTANCE;
                    requests.i(unit);
                    return unit;
                }
            case 14:
                {
                    app.docx.OutlineState outline = (app.docx.OutlineState) this.i;
                    // Reads isExpanded(), stores the opposite value and resets entries to ld.v_2.h
                    // on every toggle.
                    boolean expanded = !outline.isExpanded();
                    outline.expanded.setValue(expanded);
                    java.util.List empty = ld.v_2.h;
                    outline.entries.setValue(empty);
                    return Unit.INSTANCE;
                }
            case 15:
                ((app.docx.DocumentEditor) this.i).adjustLevel(-1);
                return Unit.INSTANCE;
            case 16:
                ((app.docx.DocumentEditor) this.i).adjustLevel(1);
                return Unit.INSTANCE;
            case 17:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    // A read-only editor ignores the action silently. A missing feature or a
                    // missing selection range shows a message instead of making an edit.
                    if (!editor.isReadOnly()) {
                        if (!editor.features.rangeEditing) {
                            app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.Unsupported;
                            editor.showMessage(editor.messages.forIssue(issue));
                        } else {
                            app.docx.SelectionRange range = editor.currentSelectionRange();
                            if (range == null) {
                                app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.EditFailed;
                                editor.showMessage(editor.messages.forIssue(issue));
                            } else {
                                // The single RangeEdit covers the selection's paragraph, start and
                                // end. This is the only applyEdits call in this method that passes
                                // true as its last argument.
                                editor.applyEdits(
                                        w7.u_2.c0(new app.docx.RangeEdit(range.paragraph, range.start, range.end)),
                                        editor.currentPosition(), true);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                ((app.docx.DocumentEditor) this.i).toggleStrikethrough();
                return Unit.INSTANCE;
            case 19:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    // Superscript and subscript share toggleVerticalAlign and differ only in the
                    // label string and the VerticalAlign value.
                    editor.toggleVerticalAlign("superscript", ooxml.VerticalAlign.Superscript);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    editor.toggleVerticalAlign("subscript", ooxml.VerticalAlign.Subscript);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    // Only the transforms feature is checked before EditorTransform(18) is
                    // applied.
                    if (!editor.features.transforms) {
                        app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.Unsupported;
                        editor.showMessage(editor.messages.forIssue(issue));
                    } else {
                        editor.applyTransform(new app.browse.EditorTransform(18));
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    if (!editor.isReadOnly()) {
                        if (!editor.features.paragraphEditing) {
                            app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.Unsupported;
                            editor.showMessage(editor.messages.forIssue(issue));
                        } else {
                            // A null list means no paragraph is selected and shows
                            // SelectParagraph. Otherwise each selected paragraph's index becomes
                            // one ParagraphToggle in list order, so paragraphs 4 and 5 give
                            // ParagraphToggle(4) and ParagraphToggle(5).
                            ArrayList list = editor.selectedParagraphs();
                            if (list != null) {
                                ArrayList indices = new ArrayList<>(ld.p_2.y0(list, 10));
                                for (app.docx.Paragraph paragraph : (ArrayList<app.docx.Paragraph>) list) {
                                    indices.add(Integer.valueOf(paragraph.index()));
                                }
                                ArrayList edits = new ArrayList<>(ld.p_2.y0(indices, 10));
                                for (Number number : (ArrayList<Number>) indices) {
                                    int intValue = number.intValue();
                                    edits.add(new app.docx.ParagraphToggle(intValue));
                                }
                                editor.applyEdits(edits, editor.currentPosition(), false);
                            } else {
                                app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.SelectParagraph;
                                editor.showMessage(editor.messages.forIssue(issue));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                ((app.docx.DocumentEditor) this.i).toggleBold();
                return Unit.INSTANCE;
            case 24:
                ((app.docx.DocumentEditor) this.i).toggleItalic();
                return Unit.INSTANCE;
            case 25:
                ((app.docx.DocumentEditor) this.i).toggleUnderline();
                return Unit.INSTANCE;
            case 26:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    if (!editor.isReadOnly()) {
                        if (!editor.features.breakInsertion) {
                            app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.Unsupported;
                            editor.showMessage(editor.messages.forIssue(issue));
                        } else {
                            // A missing paragraph shows SelectParagraph; after that, a missing
                            // selection or text run throws IllegalStateException.
                            app.docx.Paragraph paragraph = app.docx.DocumentEditor.paragraphAt(editor, 2);
                            if (paragraph == null) {
                                app.docx.DocumentIssueKind issue = app.docx.DocumentIssueKind.SelectParagraph;
                                editor.showMessage(editor.messages.forIssue(issue));
                            } else {
                                app.docx.EditorSelection selection = editor.selection();
                                if (selection == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                app.docx.TextOffset focus = selection.focus;
                                app.docx.TextRun run = paragraph.textRun;
                                if (run == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                int index = run.paragraph;
                                String text = run.text;
                                // focus.offset must lie between 0 and the text length or substring
                                // throws; for example, text Hello with offset 2 gives head He and
                                // tail llo.
                                int offset = focus.offset;
                                String head = text.substring(0, offset);
                                String tail = run.text.substring(offset);
                                java.util.List edits = w7.u_2.N();
                                // When the caret sits at the end of the text, head equals the
                                // whole text, so no SetParagraphText is added and only the split
                                // and the break follow.
                                if (!head.equals(run.text)) {
                                    edits.add(new app.docx.SetParagraphText(index, head));
                                }
                                edits.add(new app.docx.SplitParagraph(index, Integer.valueOf(offset), tail));
                                edits.add(new app.docx.InsertBreak(index));
                                // The caret target is CaretPosition(index + 2, 0), so for index 5
                                // it is (7, 0).
                                editor.applyEdits(w7.u_2.p(edits), new app.docx.CaretPosition(index + 2, 0), false);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    // Nothing happens without a selected paragraph; duplication keeps the current
                    // position.
                    app.docx.Paragraph paragraph = editor.selectedParagraph();
                    if (paragraph != null) {
                        editor.applyEdits(w7.u_2.c0(new app.docx.DuplicateParagraph(paragraph.index())),
                                editor.currentPosition(), false);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    app.docx.Paragraph paragraph = editor.selectedParagraph();
                    if (paragraph != null) {
                        // Moves pass null instead of the current position.
                        editor.applyEdits(w7.u_2.c0(new app.docx.MoveParagraphUp(paragraph.index())), null, false);
                    }
                    return Unit.INSTANCE;
                }
            // Covers every kind not matched above as a move-down of the selected paragraph.
            default:
                {
                    app.docx.DocumentEditor editor = (app.docx.DocumentEditor) this.i;
                    app.docx.Paragraph paragraph = editor.selectedParagraph();
                    if (paragraph != null) {
                        editor.applyEdits(w7.u_2.c0(new app.docx.MoveParagraphDown(paragraph.index())), null, false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
