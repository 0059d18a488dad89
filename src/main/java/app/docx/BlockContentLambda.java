/*
 * Compose content lambda that holds a fixed set of block-rendering inputs. When called with a
 * PageEvent, a Composer and a changed-flags int, it either passes those inputs to
 * MarkdownBlocks.renderBlock or skips the group.
 */
package app.docx;

import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.richtext.TextStyle2;
import app.util.Intrinsics;
import docx.DocxDrawingOccurrence;

public final class BlockContentLambda implements Function3 {
    public final DocumentEditor layout;
    public final Map attributes;
    public final Function1 content;
    public final androidx.compose.ui.text.TextStyle document;
    public final long fontSize;
    public final Set flags;
    public final long letterSpacing;
    public final long lineHeight;
    public final long margin;
    public final long offset;
    public final long padding;
    public final EditorOverlayState theme;
    public final long spacing;
    public final DocxDrawingOccurrence textStyle;

    /**
     * Arguments are stored by position. The document field receives the TextStyle and the
     * textStyle field receives the DocxDrawingOccurrence, so follow the order used in invoke when
     * adding arguments.
     */
    public BlockContentLambda(androidx.compose.ui.text.TextStyle textStyle2, long l, DocumentEditor documentEditor, EditorOverlayState editorOverlayState, long l2, long l3, long l4, Map map, long l5, long l6, long l7, DocxDrawingOccurrence drawingOccurrence, Set set, Function1 function1) {
        this.document = textStyle2;
        this.offset = l;
        this.layout = documentEditor;
        this.theme = editorOverlayState;
        this.padding = l2;
        this.margin = l3;
        this.spacing = l4;
        this.attributes = map;
        this.lineHeight = l5;
        this.fontSize = l6;
        this.letterSpacing = l7;
        this.textStyle = drawingOccurrence;
        this.flags = set;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object object, Object object2, Object object3) {
        PageEvent inner = (PageEvent) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        Intrinsics.checkNotNullParameter(inner, "inner");
        // Bits 1-2 clear means the caller has not recorded whether inner changed. In that case the
        // composer is asked, and the flags gain 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(inner) ? 4 : 2;
        }
        // A masked value of 18 reports unchanged inputs. Together with the force bit (intValue &
        // 1), shouldExecute can then skip this run, and skipToGroupEnd still closes the group.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // Only the bits for inner (mask 0xe) are forwarded; the null argument and the two
            // trailing ints are fixed values.
            MarkdownBlocks.renderBlock(inner, document, offset, layout, theme, padding, margin, spacing, attributes, lineHeight, fontSize, letterSpacing, textStyle, flags, content, null, composer, intValue & 0xe, 0, 65536);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
