/*
 * Single-argument callback whose mode selects one of seventeen behaviours. Modes 0 and 1 handle
 * link targets: mode 0 reports whether a target can be followed, and mode 1 follows it, either
 * scrolling the editor to a bookmark for "#" targets or handing external links to downstream.
 * Every later mode wraps its argument and the document in a command object (ActionRunner2,
 * EditorCommand, ActionTask2, ZoomCommand or BooleanCommand), passes it to downstream and returns
 * kd.o_2.a.
 */
package app.docx;

import app.batch.ActionTask2;
import app.ui3.BooleanCommand;
import app.viewer3.ActionRunner2;
import app.viewer4.EditorCommand;
import app.viewer4.ZoomCommand;
import docx.Border;
import docx.MarginPreset;
import docx.PageSize;
import java.util.Map;
import java.util.Set;
import ooxml.OoxmlNode;

public final class TargetActionHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final DocumentEditor document;
    public final kotlin.jvm.functions.Function1 downstream;

    public TargetActionHandler(DocumentEditor document, kotlin.jvm.functions.Function1 downstream, int mode) {
        this.mode = mode;
        this.document = document;
        this.downstream = downstream;
    }

    /**
     * Takes the same three values in the other order and sets all three fields, so the two
     * constructors differ only in argument order.
     */
    public TargetActionHandler(kotlin.jvm.functions.Function1 downstream, DocumentEditor document, int mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.document = document;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (this.mode) {
            case 0:
                String it = (String) p02;
                ae.l_2.g(it, "target");
                // Mode 0 only reports; it neither scrolls nor forwards. For a target accepted by
                // ie.t_2.R0 with "#", the answer is whether the document exists and its
                // anchorIndex contains the key from ie.m_2.D1. Otherwise the answer is true only
                // for an external link when downstream is set.
                return Boolean.valueOf(ie.t_2.R0(it, "#", false) ? this.document != null && ((Map) this.document.anchorIndex).containsKey(ie.m_2.D1("#", it)) : MarkdownBlocks.isExternalLink(it) && this.downstream != null);
            case 1:
                String target = (String) p02;
                ae.l_2.g(target, "target");
                // handled stays false for a null editor, a missing bookmark, a target of neither
                // kind, or an external link with no downstream. It becomes true only after a
                // scroll or a forward.
                boolean handled = false;
                if (ie.t_2.R0(target, "#", false)) {
                    DocumentEditor editor = this.document;
                    if (editor != null) {
                        String anchor = ie.m_2.D1("#", target);
                        Integer index = (Integer) ((Map) editor.anchorIndex).get(anchor);
                        if (index == null) {
                            Localizer localizer = editor.localizer;
                            Object[] args = new Object[0];
                            // A missing bookmark shows the BookmarkMissing message, formatted with
                            // an empty argument array, and the result stays false.
                            editor.showMessage(localizer.format(MessageKey.BookmarkMissing, args));
                        } else {
                            editor.scrollTo(new DocPosition(index.intValue(), 0), false);
                            handled = true;
                        }
                    }
                } else if (MarkdownBlocks.isExternalLink(target)) {
                    kotlin.jvm.functions.Function1 next = this.downstream;
                    if (next != null) {
                        next.invoke(target);
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            case 2:
                Alignment it2 = (Alignment) p02;
                ae.l_2.g(it2, "alignment");
                // From mode 2 on, downstream is invoked with no null check, so these modes require
                // a non-null downstream.
                this.downstream.invoke(new ActionRunner2(20, this.document, it2));
                return kd.o_2.a;
            case 3:
                // Modes 3, 5, 6, 7 and 10 each build an EditorCommand from the string argument and
                // differ only in its last constructor value.
                this.downstream.invoke(new EditorCommand(this.document, (String) p02, 3));
                return kd.o_2.a;
            case 4:
                kotlin.Pair destruct = (kotlin.Pair) p02;
                ae.l_2.g(destruct, "<destruct>");
                Set set = (Set) destruct.getFirst();
                Border border = (Border) destruct.getSecond();
                this.downstream.invoke(new ActionTask2(this.document, set, border, 24));
                return kd.o_2.a;
            case 5:
                String it3 = (String) p02;
                ae.l_2.g(it3, "it");
                this.downstream.invoke(new EditorCommand(this.document, it3, 4));
                return kd.o_2.a;
            case 6:
                this.downstream.invoke(new EditorCommand(this.document, (String) p02, 1));
                return kd.o_2.a;
            case 7:
                this.downstream.invoke(new EditorCommand(this.document, (String) p02, 0));
                return kd.o_2.a;
            case 8:
                OoxmlNode it4 = (OoxmlNode) p02;
                ae.l_2.g(it4, "it");
                this.downstream.invoke(new ActionRunner2(21, this.document, it4));
                return kd.o_2.a;
            case 9:
                // Modes 9, 11, 12 and 13 each wrap the Double argument in a ZoomCommand and differ
                // only in its last constructor value: 1, 3, 2 and 0.
                this.downstream.invoke(new ZoomCommand(this.document, ((Double) p02).doubleValue(), 1));
                return kd.o_2.a;
            case 10:
                String it5 = (String) p02;
                ae.l_2.g(it5, "it");
                this.downstream.invoke(new EditorCommand(this.document, it5, 2));
                return kd.o_2.a;
            case 11:
                this.downstream.invoke(new ZoomCommand(this.document, ((Double) p02).doubleValue(), 3));
                return kd.o_2.a;
            case 12:
                this.downstream.invoke(new ZoomCommand(this.document, ((Double) p02).doubleValue(), 2));
                return kd.o_2.a;
            case 13:
                this.downstream.invoke(new ZoomCommand(this.document, ((Double) p02).doubleValue(), 0));
                return kd.o_2.a;
            case 14:
                this.downstream.invoke(new BooleanCommand(this.document, ((Boolean) p02).booleanValue(), 3));
                return kd.o_2.a;
            case 15:
                PageSize it6 = (PageSize) p02;
                ae.l_2.g(it6, "preset");
                this.downstream.invoke(new ActionRunner2(23, this.document, it6));
                return kd.o_2.a;
            default:
                ae.l_2.g((MarginPreset) p02, "preset");
                this.downstream.invoke(new ActionRunner2(22, this.document, (MarginPreset) p02));
                return kd.o_2.a;
        }
    }
}
