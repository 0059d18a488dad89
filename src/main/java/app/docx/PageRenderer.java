/*
 * Two-argument composable lambda that renders one of two screens, chosen by which constructor
 * built it: kind 0 draws a slide thumbnail from a parser and a data bundle, and kind 1 shows a
 * color picker dialog. Each constructor stores its inputs in shared untyped fields, and invoke
 * casts them back to the types of that kind.
 */
package app.docx;

import app.cache.OfficeDocumentUtils;
import app.viewer4.ImageEditorDialogs;
import app.viewer4.PaneSlot;
import app.document3.DataBundle;
import app.document3.ICalendarParser;
import java.util.Map;

public final class PageRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Kind 0 inputs; the trailing int is not stored.
     */
    public PageRenderer(ICalendarParser iCalendarParser, DataBundle dataBundle, Map map, long j, long j2, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 callback, int i) {
        this.kind = 0;
        this.source = iCalendarParser;
        this.target = dataBundle;
        this.options = map;
        this.start = j;
        this.end = j2;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                OfficeDocumentUtils.renderSlideThumbnail((ICalendarParser) this.source, (DataBundle) this.target, (Map) this.options, this.start, this.end, (androidx.compose.ui.Modifier) this.modifier, this.callback, (androidx.compose.runtime.Composer) obj, f1.t_2.T(1));
                break;
            default:
                ((Integer) obj2).getClass();
                // In kind 1 the fields hold the color, pane slot, change callback and dismiss
                // action, so these casts mirror the second constructor.
                ImageEditorDialogs.showColorPickerDialog(this.start, this.end, (c2.v_2) this.source, (PaneSlot) this.target, this.callback, (kotlin.jvm.functions.Function1) this.options, (kotlin.jvm.functions.Function0) this.modifier, (androidx.compose.runtime.Composer) obj, f1.t_2.T(1));
                break;
        }
        return kd.o_2.a;
    }

    public final kotlin.jvm.functions.Function1 callback;
    public final long end;
    public final int kind;
    /**
     * These four Object fields change meaning with kind, for example source is a parser in kind 0
     * and a color in kind 1.
     */
    public final Object modifier;
    public final Object options;
    public final Object source;
    public final Object target;
    public final long start;

    /**
     * Kind 1 inputs; the trailing int is not stored.
     */
    public PageRenderer(long j, long j2, c2.v_2 color, PaneSlot paneSlot, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 onColorChanged, kotlin.jvm.functions.Function0 onDismiss, int i) {
        this.kind = 1;
        this.start = j;
        this.end = j2;
        this.source = color;
        this.target = paneSlot;
        this.callback = callback;
        this.options = onColorChanged;
        this.modifier = onDismiss;
    }
}
