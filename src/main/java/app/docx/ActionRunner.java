/*
 * Packs ten click and gesture actions into one zero-argument callback. The constructor stores
 * three untyped objects, a boolean and a kind code, and invoke() switches on the kind, casts the
 * objects to the types that branch expects and runs it. The three constructors differ only in
 * where the boolean sits in the parameter list, and all of them fill the same five fields. Kinds 0
 * to 9 have their own cases, and any other kind falls to the default branch. Kind 0 returns
 * Boolean.TRUE, and every other branch returns Unit.INSTANCE.
 */
package app.docx;

import android.content.Context;

import app.batch.BatchSessionViewModel;
import app.batch.PreviewSuspendLambda;
import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Unit;
import app.focus.PageHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ocr.OcrChoice;
import app.stdlib.ResultUtils;
import app.viewer3.ViewerViewModel;
import app.viewer4.ComposeActions;
import app.viewer4.HexRowData;
import app.viewer4.HtmlDocument;
import app.document3.Chapter;
import app.document2.FileKind2;
import database.WebAppearance;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke(). It must match the runtime types stored in first, second and
     * third, or the casts in that branch throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    public ActionRunner(Object first, Object second, boolean flag, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public ActionRunner(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public ActionRunner(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DocumentEditor editor = (DocumentEditor) this.first;
                TextLayoutInfo node = (TextLayoutInfo) this.second;
                EditorOverlayState journal = (EditorOverlayState) this.third;
                // The caret moves to offset 0 of the node's paragraph only when flag is false, but
                // focus is requested in both cases.
                if (!this.flag) {
                    editor.moveCaret(new DocPosition(node.paragraph, 0), false);
                }
                PageHelper.request(journal.focus);
                return Boolean.TRUE;
            }

            case 1: {
                Function1 onSearchChange = (Function1) this.first;
                Function1 onClear = (Function1) this.second;
                Function0 onDismiss = (Function0) this.third;
                // With flag set, the search is switched off and its text is set to an empty
                // string. Otherwise only the dismiss callback runs.
                if (this.flag) {
                    onSearchChange.invoke(false);
                    onClear.invoke("");
                } else {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                BatchSessionViewModel batchService = (BatchSessionViewModel) this.first;
                ActivityLauncher launcher = (ActivityLauncher) this.second;
                MutableState pendingKey = (MutableState) this.third;
                String key = batchService.currentKeyIfIdle();
                // Nothing happens when currentKeyIfIdle() returns null. Otherwise the key is
                // written to pendingKey before the launcher is started.
                if (key != null) {
                    pendingKey.setValue(key);
                    // flag limits the picker to image MIME types, and without it any type is
                    // accepted.
                    launcher.launch(new String[]{this.flag ? "image/*" : "*/*"});
                }
                return Unit.INSTANCE;
            }

            case 3: {
                BatchSessionViewModel batchService = (BatchSessionViewModel) this.first;
                MutableState reviewKey = (MutableState) this.second;
                MutableState reviewFormat = (MutableState) this.third;
                // Clears the review key first, then starts a review whose lambda receives the png
                // flag. It finally records a one-element list holding "Png" when flag is true and
                // "Pdf" otherwise.
                reviewKey.setValue(null);
                boolean png = this.flag;
                batchService.startReview(null, new PreviewSuspendLambda(png, null));
                reviewFormat.setValue(ResultUtils.listOf(png ? "Png" : "Pdf"));
                return Unit.INSTANCE;
            }

            case 4: {
                Function1 onSelect = (Function1) this.first;
                OcrChoice item = (OcrChoice) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                // The state in third is set to false on every call. onSelect receives item.value
                // only when flag is true.
                if (this.flag) {
                    onSelect.invoke(item.value);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Function0 onClick = (Function0) this.first;
                ViewerViewModel preview = (ViewerViewModel) this.second;
                FileKind2 source = (FileKind2) this.third;
                // onClick always runs first, and preview.select(source) follows only when flag is
                // false.
                onClick.invoke();
                if (!this.flag) {
                    preview.select(source);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                Context context = (Context) this.first;
                String displayDate = (String) this.second;
                MutableState showFeedback = (MutableState) this.third;
                // When flag is true, the Boolean in showFeedback is toggled. When flag is false,
                // displayDate is copied to the clipboard with the label "Calendar".
                if (this.flag) {
                    showFeedback.setValue(!((Boolean) showFeedback.getValue()));
                } else {
                    ComposeActions.copyToClipboard(context, "Calendar", displayDate);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                HexRowData row = (HexRowData) this.first;
                State editorState = (MutableState) this.second;
                MutableState visible = (MutableState) this.third;
                boolean enabled = this.flag;
                // This branch can only set visible to true, never back to false. It does so only
                // when enabled is true, the editor state is false and row.count is at least 1;
                // otherwise visible keeps its value.
                if (enabled && !((Boolean) editorState.getValue()) && row.count > 0) {
                    visible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                HtmlDocument msg = (HtmlDocument) this.first;
                MutableState isLongPress = (MutableState) this.second;
                State showLongPressMenu = (MutableState) this.third;
                // Opens the menu once per long press. isLongPress is set before the menu callback
                // is read from showLongPressMenu and invoked, and a handled msg or an isLongPress
                // that is already true skips both steps.
                if (this.flag) {
                    if (!msg.handled) {
                        if (!((Boolean) isLongPress.getValue())) {
                            isLongPress.setValue(Boolean.TRUE);
                            ((Function0) showLongPressMenu.getValue()).invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 9: {
                Function1 onHeadingClick = (Function1) this.first;
                Chapter headingItem = (Chapter) this.second;
                MutableState expanded = (MutableState) this.third;
                // With flag false the click does nothing. Otherwise the heading's target goes to
                // onHeadingClick, and then expanded is set to false.
                if (this.flag) {
                    onHeadingClick.invoke(headingItem.target);
                    expanded.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }

            default: {
                Function1 onReset = (Function1) this.first;
                Function1 onSubmit = (Function1) this.second;
                Function1 onDismiss = (Function1) this.third;
                // Every call resets to a new WebAppearance and submits 1.0f. onDismiss(false) runs
                // only when flag is true.
                onReset.invoke(new WebAppearance());
                Object p1 = 1.0f;
                onSubmit.invoke(p1);
                if (this.flag) {
                    onDismiss.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
