/*
 * Function1 that turns a TextLine into a Rect3 box expressed for the target TextLine2's
 * orientation. It uses the document's offsetX as the rotation and offsetY as a second parameter to
 * the rotation helpers.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class LineMapper implements Function1 {
    public final int kind;
    public final Document4 transform;
    public final TextLine2 target;

    public LineMapper(Document4 document4, TextLine2 textLine, int i) {
        this.kind = i;
        this.transform = document4;
        this.target = textLine;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextLine2 textLine = this.target;
        Document4 document = this.transform;
        TextLine line = (TextLine) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(line, "line");
                float textRotation = document.offsetX;
                int position = line.position;
                Rect3 format = line.format;
                int targetFlags = textLine.flags;
                // When the line's position equals the target's flags, the line's own box is
                // returned unchanged. Otherwise the box goes through rotatedBounds with the line's
                // position, then through boundsOfRotated with the target's flags, both times with
                // offsetX and offsetY.
                Rect3 rotatedBox = position == targetFlags ? format : DocumentUtils2.boundsOfRotated(DocumentUtils2.rotatedBounds(format, position, textRotation, document.offsetY), targetFlags, textRotation, document.offsetY);
                return rotatedBox;
            // This branch repeats case 0 step for step, so every kind value yields the same box.
            default:
                Intrinsics.checkNotNullParameter(line, "line");
                float textRotation2 = document.offsetX;
                int position2 = line.position;
                Rect3 format2 = line.format;
                int targetFlags2 = textLine.flags;
                Rect3 rotatedBox2 = position2 == targetFlags2 ? format2 : DocumentUtils2.boundsOfRotated(DocumentUtils2.rotatedBounds(format2, position2, textRotation2, document.offsetY), targetFlags2, textRotation2, document.offsetY);
                return rotatedBox2;
        }
    }
}
