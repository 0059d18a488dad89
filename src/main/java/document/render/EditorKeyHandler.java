/*
 * Maps hardware key events to editing and navigation commands on a DocumentEditor, returning true
 * when the event is consumed. Nothing is handled unless the handler is enabled, the controller
 * reports focus and its composing state is false. An optional step lets some Meta shortcuts
 * through unhandled. After that, only key-down events go on: first the optional Meta/Alt arrow
 * navigation, then Tab with a modifier, then Ctrl or Meta shortcuts, then unmodified keys. An Alt
 * press that no earlier step took stays unhandled. Clipboard access goes through ClipboardHolder
 * and every edit through the editor.
 */
package document.render;
import app.docx.DocPosition;

import android.support.v4.media.session.DocumentUtils;
import android.view.KeyEvent;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.input.KeyIds;
import app.ui2.OwnerContentKt;
import builders.ActionList;
import collections.ListExtensions;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function1;
import java.util.List;
import locale.ClipboardManager2;
import runtime.LocalAppTheme;
import androidx.compose.ui.text.AnnotatedString;
import textutil.TextBoundaries;

/**
 * The flags are fixed per instance: enabled gates everything, metaShortcuts turns on the Meta
 * passthrough, and metaNavigation turns on the Meta/Alt arrow mode.
 */
public final class EditorKeyHandler implements Function1 {
    public final boolean enabled;
    public final HyperlinkOverlayController editorState;
    public final boolean metaShortcuts;
    public final DocumentEditor editor;
    public final ClipboardHolder clipboardHolder;
    public final boolean metaNavigation;

    public EditorKeyHandler(boolean enabled, HyperlinkOverlayController editorState, boolean metaShortcuts,
            DocumentEditor editor, ClipboardHolder clipboardHolder, boolean metaNavigation) {
        this.enabled = enabled;
        this.editorState = editorState;
        this.metaShortcuts = metaShortcuts;
        this.editor = editor;
        this.clipboardHolder = clipboardHolder;
        this.metaNavigation = metaNavigation;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
        boolean enabled = this.enabled;
        boolean output = false;
        // Every exit through break handling leaves output false, so the event is reported as not
        // consumed; handled paths set output to true before leaving.
        handling: {
            if (enabled) {
                HyperlinkOverlayController editorState = this.editorState;
                // While composing holds true, no key is consumed.
                if (editorState.isFocused() && !(Boolean) editorState.composing.getValue()) {
                    if (this.metaShortcuts) {
                        androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = OwnerContentKt.localAppTheme;
                        // Only Meta pressed alone is checked here; Meta with Ctrl or Alt goes on
                        // to the normal handling.
                        if (keyEvent.isMetaPressed() && !keyEvent.isCtrlPressed() && !keyEvent.isAltPressed()) {
                            long metaKey = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                            // Leave these Meta shortcuts unhandled: undo always, the others only without Shift
                            if (KeyIds.sameKey(metaKey, KeyIds.undo) || (KeyIds.sameKey(metaKey, KeyIds.selectAll)
                                    || KeyIds.sameKey(metaKey, KeyIds.copy) || KeyIds.sameKey(metaKey, KeyIds.paste)
                                    || KeyIds.sameKey(metaKey, KeyIds.cut)) && !keyEvent.isShiftPressed()) {
                                break handling;
                            }
                        }
                    }
                    ClipboardHolder clipboard = this.clipboardHolder;
                    // Only key-down events are handled
                    if (editorState.isFocused() && KeyEventKt.getKeyEventType(keyEvent) == 2) {
                        // True when Ctrl, Meta or both are held; the shortcut branch below treats
                        // Ctrl and Meta alike.
                        boolean ctrlOrMeta = !keyEvent.isCtrlPressed() && !keyEvent.isMetaPressed() ? false : true;
                        boolean shift = keyEvent.isShiftPressed();
                        DocumentEditor doc = this.editor;
                        if (this.metaNavigation) {
                            boolean isMeta = keyEvent.isMetaPressed();
                            // Runs when Ctrl is up and exactly one of Meta and Alt is held. Meta
                            // with Left/Right moves within the line, and Meta with Up/Down jumps
                            // to a document edge. Alt moves by word or by paragraph. Other keys in
                            // this mode fall through to the later checks.
                            if (!keyEvent.isCtrlPressed() && isMeta != keyEvent.isAltPressed()) {
                                boolean extend = keyEvent.isShiftPressed();
                                long navKey = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                                if (KeyIds.sameKey(navKey, KeyIds.arrowLeft) || KeyIds.sameKey(navKey, KeyIds.arrowRight)) {
                                    boolean forward = KeyIds.sameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyIds.arrowRight);
                                    if (isMeta) {
                                        DocumentUtils.moveCursorWithinLine(doc, editorState, forward, extend);
                                        output = true;
                                        break handling;
                                    }
                                    doc.moveCursorByWord(forward, true, extend, true);
                                    output = true;
                                    break handling;
                                }
                                if (KeyIds.sameKey(navKey, KeyIds.arrowUp) || KeyIds.sameKey(navKey, KeyIds.arrowDown)) {
                                    boolean forward = KeyIds.sameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyIds.arrowDown);
                                    if (isMeta) {
                                        doc.selectDocumentEdge(forward, extend);
                                        output = true;
                                        break handling;
                                    }
                                    // Alt+Up/Down steps by paragraph from the selection end. With
                                    // paragraphs of length 10: down from (2,5) goes to (2,10),
                                    // down from (2,10) goes to the end of paragraph 3, up from
                                    // (2,5) goes to (2,0), and up from (2,0) goes to (1,0).
                                    RangeBounds selection = doc.getSelection();
                                    if (selection != null) {
                                        DocPosition target = selection.end;
                                        int offset = target.offset;
                                        int segment = target.segment;
                                        TextLayoutInfo paragraph = (TextLayoutInfo) ListExtensions.getOrNull(segment, (List) doc.paragraphs);
                                        if (paragraph != null) {
                                            int length = paragraph.getTextLength();
                                            if (forward && offset < length) {
                                                target = new DocPosition(segment, length);
                                            } else if (forward && segment < CollectionUtils.lastIndexOf((List) doc.paragraphs)) {
                                                int next;
                                                target = new DocPosition(next = segment + 1, ((TextLayoutInfo) ((List) doc.paragraphs).get(next)).getTextLength());
                                            } else if (!forward && offset > 0) {
                                                target = new DocPosition(segment, 0);
                                            } else if (!forward && segment > 0) {
                                                target = new DocPosition(segment - 1, 0);
                                            }
                                            // When no case matches, as with down at the end of the
                                            // last paragraph or up at (0,0), target is still the
                                            // selection end and that position is selected again.
                                            doc.selectPosition(target, extend);
                                        }
                                    }
                                    // The key counts as consumed even when the selection or its
                                    // paragraph is missing and nothing moved.
                                    output = true;
                                    break handling;
                                }
                            }
                        }
                        long keyCode = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                        long tabKey = KeyIds.tab;
                        // Tab with Ctrl, Meta or Alt is consumed here, before the Alt check below
                        // could turn it away.
                        if (KeyIds.sameKey(keyCode, tabKey) && (ctrlOrMeta || keyEvent.isAltPressed())) {
                            doc.handleTab(false, true);
                            output = true;
                        } else if (!keyEvent.isAltPressed()) {
                            if (ctrlOrMeta) {
                                long keyCode2 = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                                if (KeyIds.sameKey(keyCode2, KeyIds.selectAll)) {
                                    doc.selectAll();
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.copy)) {
                                    DocumentUtils.copySelectionAsHtml(doc, clipboard);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.cut)) {
                                    RangeBounds selection = doc.getSelection();
                                    // Cut deletes only after a non-empty selection was copied; if
                                    // copySelectionAsHtml returns false, the document is left as
                                    // it was.
                                    if (selection != null && !selection.isPoint() && DocumentUtils.copySelectionAsHtml(doc, clipboard)) {
                                        doc.countDeletedChars(Integer.MAX_VALUE);
                                    }
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.paste)) {
                                    // A clipboard with no text still leads to a pasteText call,
                                    // with an empty string.
                                    AnnotatedString textRun = ((ClipboardManager2) clipboard.manager).getText();
                                    String clipText;
                                    if (textRun != null) {
                                        clipText = textRun.getText();
                                    } else {
                                        clipText = null;
                                    }
                                    doc.pasteText(clipText != null ? clipText : "");
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.undo)) {
                                    // Shift turns the undo shortcut into redo, alongside the
                                    // separate redo key.
                                    if (shift) {
                                        doc.redoEdit();
                                    } else {
                                        doc.undoEdit();
                                    }
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.redo)) {
                                    doc.redoEdit();
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.bold)) {
                                    doc.toggleBold();
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.italic)) {
                                    doc.toggleItalic();
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.strikethrough)) {
                                    doc.toggleStrikethrough();
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.arrowLeft)) {
                                    doc.moveCursorByWord(false, true, shift, false);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.arrowRight)) {
                                    doc.moveCursorByWord(true, true, shift, false);
                                } else if (!KeyIds.sameKey(keyCode2, KeyIds.arrowUp) && !KeyIds.sameKey(keyCode2, KeyIds.arrowDown)) {
                                    if (KeyIds.sameKey(keyCode2, KeyIds.home)) {
                                        doc.selectDocumentEdge(false, shift);
                                    } else {
                                        if (!KeyIds.sameKey(keyCode2, KeyIds.end)) {
                                            break handling;
                                        }
                                        doc.selectDocumentEdge(true, shift);
                                    }
                                } else {
                                    // Ctrl/Meta Up/Down step by paragraph from the selection end.
                                    // Down goes to the start of the next paragraph, or to the end
                                    // of the last one: (1,3) goes to (2,0), and in a last
                                    // paragraph of length 8, (4,3) goes to (4,8). Up goes to the
                                    // start of the current paragraph when the offset is above 0,
                                    // otherwise to the start of the previous one, clamped at 0:
                                    // (3,4) goes to (3,0), (3,0) to (2,0), and (0,0) stays.
                                    RangeBounds selection = doc.getSelection();
                                    if (selection != null) {
                                        DocPosition atEnd = selection.end;
                                        int targetSeg = atEnd.segment;
                                        doc.selectPosition(KeyIds.sameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyIds.arrowDown)
                                                ? targetSeg < CollectionUtils.lastIndexOf((List) doc.paragraphs) ? new DocPosition(targetSeg + 1, 0)
                                                : new DocPosition(targetSeg, ((TextLayoutInfo) ((List) doc.paragraphs).get(targetSeg)).getTextLength())
                                                : new DocPosition(atEnd.offset <= 0 && --targetSeg < 0 ? 0 : targetSeg, 0), shift);
                                    }
                                }
                            } else {
                                // No Ctrl, Meta or Alt here, though Shift may be held; every call
                                // that takes shift uses it to extend the selection.
                                long keyCode2 = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                                if (KeyIds.sameKey(keyCode2, KeyIds.arrowLeft)) {
                                    doc.moveCursorByWord(false, false, shift, false);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.arrowRight)) {
                                    doc.moveCursorByWord(true, false, shift, false);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.arrowUp)) {
                                    DocumentUtils.moveCursorByLine(doc, editorState, true, shift);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.arrowDown)) {
                                    DocumentUtils.moveCursorByLine(doc, editorState, false, shift);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.home)) {
                                    DocumentUtils.moveCursorWithinLine(doc, editorState, false, shift);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.end)) {
                                    DocumentUtils.moveCursorWithinLine(doc, editorState, true, shift);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.pageUp)) {
                                    DocumentUtils.moveCursorVertically(doc, editorState, false, shift);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.pageDown)) {
                                    DocumentUtils.moveCursorVertically(doc, editorState, true, shift);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.backspace)) {
                                    doc.countDeletedChars(Integer.MAX_VALUE);
                                } else if (KeyIds.sameKey(keyCode2, KeyIds.forwardDelete)) {
                                    // A locked document consumes forward delete without any
                                    // change.
                                    if (!doc.isLocked()) {
                                        RangeBounds selection = doc.getSelection();
                                        if (selection != null) {
                                            // A range is removed as a whole; a caret deletes
                                            // forward from its position.
                                            if (!selection.isPoint()) {
                                                doc.replaceSelection("");
                                            } else {
                                                DocPosition lastPos = selection.end;
                                                Object paragraphs = doc.paragraphs;
                                                int targetSeg = lastPos.segment;
                                                int pos = lastPos.offset;
                                                TextLayoutInfo lastLayout = (TextLayoutInfo) ListExtensions.getOrNull(targetSeg, (List) paragraphs);
                                                if (lastLayout != null) {
                                                    // Inside the text, the deleted span runs from pos to
                                                    // nextCharBoundary of pos in the plain text; a
                                                    // paragraph without layout reports the read-only
                                                    // message instead.
                                                    if (pos < lastLayout.getTextLength()) {
                                                        if (!lastLayout.hasLayout()) {
                                                            doc.setErrorMessage(doc.getReadOnlyMessage());
                                                        } else {
                                                            doc.replaceText(targetSeg, pos, TextBoundaries.nextCharBoundary(pos, lastLayout.getPlainText()), "");
                                                        }
                                                    } else {
                                                        // At the end of a paragraph, the following
                                                        // paragraph, if any, is merged by its startOffset;
                                                        // at the end of the last paragraph nothing happens.
                                                        TextLayoutInfo mergeWith = (TextLayoutInfo) ListExtensions.getOrNull(targetSeg + 1, (List) doc.paragraphs);
                                                        if (mergeWith != null) {
                                                            doc.mergeWithPrevious(mergeWith.startOffset);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (!KeyIds.sameKey(keyCode2, KeyIds.enter) && !KeyIds.sameKey(keyCode2, KeyIds.numpadEnter)) {
                                    if (KeyIds.sameKey(keyCode2, tabKey)) {
                                        doc.handleTab(shift, false);
                                    } else {
                                        if (!KeyIds.sameKey(keyCode2, KeyIds.escape)) {
                                            break handling;
                                        }
                                        doc.collapseSelection();
                                    }
                                } else if (shift) {
                                    if (!doc.isLocked()) {
                                        if (!doc.capabilities.lineBreaksSupported) {
                                            doc.setErrorMessage(doc.messages.getString(IssueCode.Unsupported, new Object[0]));
                                        } else {
                                            RangeBounds selection = doc.getSelection();
                                            if (selection != null) {
                                                if (selection.minimum().segment != selection.maximum().segment) {
                                                    doc.setErrorMessage(doc.messages.getString(IssueCode.CrossBlock, new Object[0]));
                                                } else {
                                                    Object paragraphs = doc.paragraphs;
                                                    TextLayoutInfo lineBreak = (TextLayoutInfo) ListExtensions.getOrNull(selection.minimum().segment, (List) paragraphs);
                                                    if (lineBreak != null) {
                                                        if (!lineBreak.hasLayout()) {
                                                            doc.setErrorMessage(doc.getReadOnlyMessage());
                                                        } else {
                                                            // The span from the minimum to the maximum offset is
                                                            // replaced by a newline, so any selected text there
                                                            // is removed.
                                                            doc.replaceText(lineBreak.startOffset, selection.minimum().offset, selection.maximum().offset, "\n");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (!doc.isLocked()) {
                                    RangeBounds selection = doc.getSelection();
                                    if (selection != null) {
                                        if (doc.isTrackingChanges()) {
                                            doc.insertMultiline("\n");
                                        } else if (!selection.isPoint()) {
                                            doc.insertParagraphs(CollectionUtils.listOf(new String[]{"", ""}));
                                        } else {
                                            DocPosition lastPos = selection.end;
                                            Object layoutInfoList = doc.paragraphs;
                                            int segment = lastPos.segment;
                                            int offset = lastPos.offset;
                                            TextLayoutInfo lastLayout = (TextLayoutInfo) ListExtensions.getOrNull(segment, (List) layoutInfoList);
                                            if (lastLayout != null) {
                                                if (!lastLayout.hasLayout()) {
                                                    doc.setErrorMessage(doc.getReadOnlyMessage());
                                                } else {
                                                    // A null buffer throws IllegalStateException, which
                                                    // leaves this handler uncaught.
                                                    TextEditBuffer buffer = lastLayout.layout;
                                                    if (buffer == null) {
                                                        throw new IllegalStateException("Required value was null.");
                                                    }
                                                    int sequence = buffer.sequence;
                                                    // Any protected range in the paragraph blocks the
                                                    // split with an error.
                                                    if (!buffer.protectedRanges.isEmpty()) {
                                                        doc.setErrorMessage(doc.messages.getString(IssueCode.ProtectedLink, new Object[0]));
                                                    } else {
                                                        // Split at the caret: "Hello" at offset 2 gives "He"
                                                        // and "llo".
                                                        String textStartPart = buffer.text.substring(0, offset);
                                                        String textEndPart = buffer.text.substring(offset);
                                                        ActionList changes = CollectionUtils.newDefaultBuilder();
                                                        // The current paragraph is rewritten only when the
                                                        // head differs, that is when offset is before the
                                                        // end; at offset 5 of "Hello" only the new entry,
                                                        // with empty tail text, is added.
                                                        if (!textStartPart.equals(buffer.text)) {
                                                            changes.add(new TextOperation(sequence, textStartPart));
                                                        }
                                                        // The tail is added tied to sequence and the split
                                                        // offset, and the caret is placed at offset 0 of
                                                        // sequence + 1.
                                                        changes.add(new LabeledItem(sequence, Integer.valueOf(offset), textEndPart));
                                                        DocumentEditor.submitOps(doc, CollectionUtils.buildPersistentList(changes), new DocCaret(sequence + 1, 0), false, 12);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached by every Ctrl/Meta or unmodified key that matched a case,
                            // including cases that changed nothing, such as a locked document or a
                            // missing selection.
                            output = true;
                        }
                    }
                }
            }
        }
        // The Boolean is returned boxed through the Function1 contract.
        return output;
    }
}
