/*
 * Adapts DocumentEditor caret moves to a two-argument callback, with field choosing one of three
 * behaviours. These are moving the caret to a target after optionally placing an anchor, moving it
 * plainly, and returning the editor's unsupported-feature note.
 */
package app.docx;

import java.util.List;

public final class CaretUpdater implements kotlin.jvm.functions.Function2 {

    /**
     * Values 0 and 2 run the same anchor-and-extend logic, 1 ignores the second argument, and any
     * other value returns the note.
     */
    public final int field;
    public final DocumentEditor owner;

    public CaretUpdater(DocumentEditor owner, int field) {
        this.field = field;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.field;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            // With a non-null second position, the caret first moves there without extending, then
            // moves to the target with extend set to true. This selects from that anchor to the
            // target. With a null second position, the caret simply moves to the target.
            case 0:
                DocPosition position = (DocPosition) p1;
                ae.l_2.g((DocPosition) p0, "target");
                if (position != null) {
                    this.owner.moveCaret(position, false);
                }
                DocPosition target = (DocPosition) p0;
                boolean extend = false;
                if (position != null) {
                    extend = true;
                }
                this.owner.moveCaret(target, extend);
                return unit;
            case 1:
                DocPosition position2 = (DocPosition) p1;
                ae.l_2.g((DocPosition) p0, "target");
                // Moves to the target without extending, whatever the second argument holds.
                this.owner.moveCaret((DocPosition) p0, false);
                return unit;
            case 2:
                DocPosition position3 = (DocPosition) p1;
                ae.l_2.g((DocPosition) p0, "target");
                if (position3 != null) {
                    this.owner.moveCaret(position3, false);
                }
                DocPosition target2 = (DocPosition) p0;
                boolean extend2 = false;
                if (position3 != null) {
                    extend2 = true;
                }
                this.owner.moveCaret(target2, extend2);
                return unit;
            default:
                DocumentIssueKind documentIssueKind = (DocumentIssueKind) p0;
                List list = (List) p1;
                ae.l_2.g(documentIssueKind, "<unused var>");
                ae.l_2.g(list, "<unused var>");
                // Returns the owner's note on unsupported features whatever the issue kind and list.
                return this.owner.capabilities.unsupportedNote;
        }
    }
}
