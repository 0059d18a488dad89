/*
 * Turns one value from the viewer's UI into an editor action. The branch is chosen by the variant
 * fixed at construction. Variants 0 to 14 wrap the incoming value with the editor in a TaskAction,
 * TextCommandAction, ZoomStepAction, StateWork or BackgroundTask3 and hand that object to the
 * callback. Variant 15 only reports whether a link target could be followed, and any other variant
 * actually follows it. In those two link branches the editor and the callback may be null and are
 * checked before use.
 */
package app.viewer;

import app.async.StateWork;
import document.render.AlignmentStyle;
import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.DocxSelectionKt;
import document.render.IssueCode;
import document.render.StringResources;
import docx.model.ContentMarker2;
import docx.model.MarginPreset;
import docx.model.PaperSize;
import java.util.Map;
import java.util.Set;
import odf.TaskAction;
import ooxml.TextCase;
import text3.StringUtils;
import text3.StringUtils2;

public final class ActionDispatcher5 implements kotlin.jvm.functions.Function1 {
    /**
     * The same integer also fixes which argument type invoke will cast p0 to, so a caller passing
     * the wrong type for its variant gets a ClassCastException at call time.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final DocumentEditor editor;

    public ActionDispatcher5(kotlin.jvm.functions.Function1 callback, DocumentEditor editor, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.editor = editor;
    }

    /**
     * Both constructors store the same three fields and differ only in parameter order, so either
     * can be used for any variant.
     */
    public ActionDispatcher5(DocumentEditor editor, kotlin.jvm.functions.Function1 callback, int variant) {
        this.variant = variant;
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // Cases 6, 8, 11, 13 and 14 unbox a Double or Boolean, so a null argument there throws a
        // NullPointerException.
        switch (this.variant) {
            case 0:
                AlignmentStyle alignment = (AlignmentStyle) p0;
                le.k_2.g(alignment, "alignment");
                // Cases 0, 5, 9 and 10 all build a TaskAction and differ only in the leading
                // integer (10, 13, 12, 11) and the type of value passed.
                TaskAction action = new TaskAction(10, editor, alignment);
                callback.invoke(action);
                break;
            case 1:
                String hex = (String) p0;
                le.k_2.g(hex, "hex");
                // Cases 1, 3, 4, 7 and 12 all build a TextCommandAction from a string and differ
                // only in the trailing integer (1, 4, 0, 3, 2).
                TextCommandAction commandAction = new TextCommandAction(editor, hex, 1);
                callback.invoke(commandAction);
                break;
            case 2:
                // Variant 2 expects a Pair whose first element is a Set and whose second is a
                // ContentMarker2.
                kotlin.Pair pair = (kotlin.Pair) p0;
                le.k_2.g(pair, "<destruct>");
                Set set = (Set) pair.getFirst();
                ContentMarker2 marker = (ContentMarker2) pair.getSecond();
                StateWork work = new StateWork(editor, set, marker, 14);
                callback.invoke(work);
                break;
            case 3:
                String text = (String) p0;
                le.k_2.g(text, "it");
                TextCommandAction textAction = new TextCommandAction(editor, text, 4);
                callback.invoke(textAction);
                break;
            case 4:
                String hex2 = (String) p0;
                le.k_2.g(hex2, "hex");
                TextCommandAction action2 = new TextCommandAction(editor, hex2, 0);
                callback.invoke(action2);
                break;
            case 5:
                TextCase textCase = (TextCase) p0;
                le.k_2.g(textCase, "it");
                TaskAction action3 = new TaskAction(13, editor, textCase);
                callback.invoke(action3);
                break;
            case 6:
                double value = (Double) p0;
                // Cases 6, 11, 14 and 13 forward the same kind of Double, with ZoomStepAction
                // modes 0, 1, 2 and 3 respectively.
                ZoomStepAction action4 = new ZoomStepAction(editor, value, 0);
                callback.invoke(action4);
                break;
            case 7:
                String hex3 = (String) p0;
                le.k_2.g(hex3, "hex");
                TextCommandAction action5 = new TextCommandAction(editor, hex3, 3);
                callback.invoke(action5);
                break;
            case 8:
                boolean flag = (Boolean) p0;
                BackgroundTask3 task = new BackgroundTask3(editor, flag, 0);
                callback.invoke(task);
                break;
            case 9:
                PaperSize preset = (PaperSize) p0;
                le.k_2.g(preset, "preset");
                TaskAction action6 = new TaskAction(12, editor, preset);
                callback.invoke(action6);
                break;
            case 10:
                MarginPreset preset2 = (MarginPreset) p0;
                le.k_2.g(preset2, "preset");
                TaskAction action7 = new TaskAction(11, editor, preset2);
                callback.invoke(action7);
                break;
            case 11:
                double value2 = (Double) p0;
                ZoomStepAction action8 = new ZoomStepAction(editor, value2, 1);
                callback.invoke(action8);
                break;
            case 12:
                String text2 = (String) p0;
                le.k_2.g(text2, "it");
                TextCommandAction action9 = new TextCommandAction(editor, text2, 2);
                callback.invoke(action9);
                break;
            case 13:
                double value3 = (Double) p0;
                ZoomStepAction action10 = new ZoomStepAction(editor, value3, 3);
                callback.invoke(action10);
                break;
            case 14:
                double value4 = (Double) p0;
                ZoomStepAction action11 = new ZoomStepAction(editor, value4, 2);
                callback.invoke(action11);
                break;
            case 15:
                // Tells whether a link target can be followed
                String target = (String) p0;
                le.k_2.g(target, "target");
                boolean found = false;
                // A target beginning with "#" counts only if the editor exists and its indexByName
                // map contains the key produced by StringUtils.substringAfter from "#" and the
                // target.
                if (StringUtils2.startsWith(target, "#", false)) {
                    DocumentEditor ed = editor;
                    if (ed != null && ((Map) ed.indexByName).containsKey(StringUtils.substringAfter("#", target))) {
                        found = true;
                    }
                } else if (DocxSelectionKt.isExternalLink(target) && callback != null) {
                    found = true;
                }
                return found;
            default:
                // Follows a bookmark inside the document or hands an external link to the callback
                String target2 = (String) p0;
                le.k_2.g(target2, "target");
                boolean found2 = false;
                if (StringUtils2.startsWith(target2, "#", false)) {
                    DocumentEditor ed2 = editor;
                    if (ed2 != null) {
                        String name = StringUtils.substringAfter("#", target2);
                        Integer index = (Integer) ((Map) ed2.indexByName).get(name);
                        // A name missing from indexByName sets the editor's BookmarkMissing error
                        // message, and the result stays false.
                        if (index == null) {
                            StringResources messages = ed2.messages;
                            Object[] args = new Object[0];
                            ed2.setErrorMessage(messages.getString(IssueCode.BookmarkMissing, args));
                        } else {
                            int intValue = index;
                            // Moves the selection to offset 0 of the indexed position, and the
                            // branch then reports success.
                            ed2.selectPosition(new DocPosition(intValue, 0), false);
                            found2 = true;
                        }
                    }
                } else if (DocxSelectionKt.isExternalLink(target2)) {
                    // The raw target string goes to the same callback that receives action objects
                    // in the other variants. Without a callback, the link is ignored and false is
                    // returned.
                    kotlin.jvm.functions.Function1 cb = callback;
                    if (cb != null) {
                        cb.invoke(target2);
                        found2 = true;
                    }
                }
                return found2;
        }
        // Only variants 0 to 14 reach this line, because both link branches return earlier with a
        // Boolean.
        return ud.o_2.a;
    }
}
