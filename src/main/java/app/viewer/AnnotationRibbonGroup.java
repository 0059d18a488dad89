/*
 * Builds the content of a ribbon group inside a Compose composition. When the composer runs the
 * body, it first emits DragUtils.PicturesToolSection with the captured configuration and states.
 * It then emits nine DragUtils.TabletToolButton entries, one each for the Draw, Highlight, Line,
 * Arrow, Underline, Squiggly, Strikeout, Shape and Oval drag modes. Every button gets the same
 * opacityState, its mode, a label from LocalizedStrings.getString and an icon value. When the
 * composer skips the body, nothing is emitted and the group is closed with skipToGroupEnd.
 */
package app.viewer;

import app.strings.ImageEditorStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.PdfStrings;
import app.strings.UiStringKeys;
import java.util.List;

public final class AnnotationRibbonGroup implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1 config;
    public final List items;
    public final int mode;
    public final AppContext toolState;
    public final LocalizedStrings2 resources;
    public final kotlin.jvm.functions.Function0 onChange;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState widthState;
    public final androidx.compose.runtime.MutableState opacityState;

    /**
     * Keeps the nine captured values in final fields. colorState and widthState reach only
     * PicturesToolSection, while opacityState also goes to every button.
     */
    public AnnotationRibbonGroup(final kotlin.jvm.functions.Function1 config, final List items, final int mode, final AppContext toolState, final LocalizedStrings2 resources, final kotlin.jvm.functions.Function0 onChange, final androidx.compose.runtime.MutableState colorState, final androidx.compose.runtime.MutableState widthState, final androidx.compose.runtime.MutableState opacityState) {
        this.config = config;
        this.items = items;
        this.mode = mode;
        this.toolState = toolState;
        this.resources = resources;
        this.onChange = onChange;
        this.colorState = colorState;
        this.widthState = widthState;
        this.opacityState = opacityState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The three arguments are, in order, the ribbon group's receiver scope, the active
        // Composer and an int of change flags. Each cast throws if the caller passes another type.
        final y.n2_2 buttonScope = (y.n2_2) o;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        final int intValue = (int) o3;
        le.k_2.g(buttonScope, "$this$RibbonGroup");
        // The first shouldExecute argument is false only when bits 0x11 of the flags equal 0x10,
        // for example flags 0x10. It is true for 0x00, 0x01 or 0x11. The low bit is passed on as
        // well, and the composer's answer decides between emitting the body and skipping it.
        if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 1)) {
            DragUtils.PicturesToolSection(this.config, this.items, this.mode, this.toolState, this.resources, this.onChange, this.colorState, this.widthState, this.opacityState, composer);
            // The buttons are called in a fixed order after the section, so they are emitted in
            // that order. Each label is resolved with no format arguments, hence the empty Object
            // arrays.
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Draw,
                    LocalizedStrings.getString(PdfStrings.tileDraw, new Object[0], composer),
                    rb.j_2.n(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Highlight,
                    LocalizedStrings.getString(ImageEditorStrings.imageToolHighlight, new Object[0], composer),
                    rb.d_2.l(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Line,
                    LocalizedStrings.getString(ImageEditorStrings.imageToolLine, new Object[0], composer),
                    rb.f_2.o(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Arrow,
                    LocalizedStrings.getString(ImageEditorStrings.imageToolArrow, new Object[0], composer),
                    r4.b0_2.h(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Underline,
                    LocalizedStrings.getString(UiStringKeys.UI_UNDERLINE, new Object[0], composer),
                    r7.k_2.x(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Squiggly,
                    LocalizedStrings.getString(PdfStrings.tileSquiggle, new Object[0], composer),
                    r4.b0_2.v(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Strikeout,
                    LocalizedStrings.getString(PdfStrings.tileStrike, new Object[0], composer),
                    r4.e0_2.s(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Shape,
                    LocalizedStrings.getString(ImageEditorStrings.imageToolBox, new Object[0], composer),
                    rb.k_2.x(),
                    composer);
            DragUtils.TabletToolButton(this.opacityState,
                    DragMode.Oval,
                    LocalizedStrings.getString(ImageEditorStrings.imageToolOval, new Object[0], composer),
                    qg.a1_2.k(),
                    composer);
        }
        else {
            composer.skipToGroupEnd();
        }

        // Returns the shared Unit value whichever path was taken.
        return ud.o_2.a;
    }
}
