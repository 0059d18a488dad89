/*
 * Draws one group of presentation ribbon controls inside a Compose composition, picked by mode.
 * Mode 0 gives font family and size dropdowns, size steps, style toggles, clear formatting, text
 * and highlight colours, and a change-case menu. Mode 1 gives list toggles and four alignment
 * buttons. Any other mode gives the slide background colour plus add, duplicate, delete and move
 * slide actions. PptxRibbonState supplies the values the controls show and RibbonHandlers the
 * callbacks they fire. Click lambdas not taken straight from handlers are RibbonAction objects
 * cached in remembered slots and rebuilt only when handlers changes.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import ooxml.ParagraphAlignment;
import ooxml.TextCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class FormatToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke: 0 picks the text group, 1 the paragraph group, and every other
     * value falls to the slide group.
     */
    public final int mode;
    public final PptxRibbonState state;
    /**
     * Passed to every control. In the slide group it is further combined with the state's
     * canDeleteSlide, canMoveSlideUp and canMoveSlideDown flags.
     */
    public final boolean enabled;
    public final RibbonHandlers handlers;

    /**
     * Takes the mode explicitly, so modes 0 and 1 are built here. Any other value behaves like the
     * three-argument constructor.
     */
    public FormatToolbarContent(PptxRibbonState state, boolean enabled, RibbonHandlers handlers, int i) {
        this.mode = i;
        this.state = state;
        this.enabled = enabled;
        this.handlers = handlers;
    }

    /**
     * Always sets mode 2, which reaches the default branch of invoke.
     */
    public FormatToolbarContent(boolean enabled, RibbonHandlers handlers, PptxRibbonState state) {
        this.mode = 2;
        this.enabled = enabled;
        this.handlers = handlers;
        this.state = state;
    }

    /**
     * Receives the composer as the first argument and an Integer of change flags as the second.
     * Every branch returns kd.o_2.a after either drawing or skipping.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, shouldExecute may report false, and
                // skipToGroupEnd below then keeps the earlier output. The low bit itself is passed
                // as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PptxRibbonState pptxRibbonState = this.state;
                    String str = pptxRibbonState.fontFamily;
                    // A null fontFamily means no font is known, so the dropdown label is built
                    // from R.string.office_fmt_font instead.
                    if (str == null) {
                        str = ic.d2_2.g(composer, 1743670612, R.string.office_fmt_font, composer, false);
                    } else {
                        // Opens and closes an empty group keyed 1743669992. The null branch hands
                        // the different key 1743670612 to ic.d2_2.g, so each branch leaves a group
                        // with its own key.
                        composer.startReplaceGroup(1743669992);
                        composer.endReplaceGroup();
                    }
                    // The font names come through ToolbarButtons.resolveLabels, and each is added
                    // to arrayList through lf.b_2.C, with the name passed as both of its first two
                    // arguments.
                    Iterable fontNames = ToolbarButtons.resolveLabels(RibbonContent3.fontNames, composer);
                    ArrayList arrayList = new ArrayList(ld.p_2.y0(fontNames, 10));
                    Iterator it = fontNames.iterator();
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        lf.b_2.C(str2, str2, arrayList);
                    }
                    // The selected value passed is the raw fontFamily, which is null when no font
                    // is set, while the shown label is str.
                    ToolbarButtons.Dropdown(str, this.enabled, arrayList, pptxRibbonState.fontFamily, null, this.handlers.onFontFamily, composer, 0, 16);
                    // One format pattern serves both the current size label and every entry of the
                    // size list, so the two read alike.
                    String pointsFormat = b4.d_2.k0(R.string.xlsx_fmt_points_value, composer);
                    Number number = pptxRibbonState.sizePoints;
                    // sizePoints is cast to int before formatting, so 10.5 shows as 10 and 0.9 as
                    // 0. A null size leaves format null.
                    String format = number != null ? String.format(pointsFormat, Arrays.copyOf(new Object[]{Integer.valueOf((int) number.doubleValue())}, 1)) : null;
                    String sizeLabel;
                    // When there is no current size, the label falls back to
                    // R.string.office_fmt_size, under its own group key as the font label does.
                    if (format == null) {
                        sizeLabel = ic.d2_2.g(composer, 1743693300, R.string.office_fmt_size, composer, false);
                    } else {
                        composer.startReplaceGroup(1743692897);
                        composer.endReplaceGroup();
                        sizeLabel = format;
                    }
                    // Each option pairs a truncated label with the original Double, so 10.5
                    // becomes the pair of the label for 10 and the value 10.5. Two sizes that
                    // differ only in their fraction get the same label.
                    Iterable fontSizes = RibbonContent3.fontSizes;
                    ArrayList arrayList2 = new ArrayList(ld.p_2.y0(fontSizes, 10));
                    Iterator it2 = fontSizes.iterator();
                    while (it2.hasNext()) {
                        double doubleValue = ((Number) it2.next()).doubleValue();
                        String format2 = String.format(pointsFormat, Arrays.copyOf(new Object[]{Integer.valueOf((int) doubleValue)}, 1));
                        Double valueOf = Double.valueOf(doubleValue);
                        arrayList2.add(new kotlin.Pair(format2, valueOf));
                    }
                    final RibbonHandlers ribbonHandlers = this.handlers;
                    // Receives format, which is the formatted current size or null, as its fourth
                    // argument, the same position fontFamily takes in the font dropdown.
                    ToolbarButtons.Dropdown(sizeLabel, this.enabled, arrayList2, format, null, ribbonHandlers.onFontSize, composer, 0, 16);
                    String smallerLabel = b4.d_2.k0(R.string.a11y_smaller_text, composer);
                    // The RibbonAction for the smaller-text button is reused from the remembered
                    // slot. It is rebuilt only when composer.changed reports a different handlers
                    // object, or when the slot holds the same object as f1.m_2.a, so a stable
                    // handlers keeps the same lambda across recompositions.
                    boolean changed = composer.changed(ribbonHandlers);
                    Object remembered = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (changed || remembered == empty) {
                        remembered = new RibbonAction(ribbonHandlers, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button text is the letter A followed by a Unicode minus sign, and its
                    // accessibility description comes from a11y_smaller_text.
                    ToolbarButtons.TextButton("A\u2212", this.enabled, null, smallerLabel, (kotlin.jvm.functions.Function0) remembered, composer, 6, 4);
                    String largerLabel = b4.d_2.k0(R.string.a11y_larger_text, composer);
                    boolean changed2 = composer.changed(ribbonHandlers);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Caches RibbonAction mode 4 the same way. Remembered slots are read in
                        // call order, so reordering these blocks or skipping one conditionally
                        // would hand a button another button's cached action.
                        remembered2 = new RibbonAction(ribbonHandlers, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    ToolbarButtons.TextButton("A+", this.enabled, null, largerLabel, (kotlin.jvm.functions.Function0) remembered2, composer, 6, 4);
                    // Each of the six toggles reads one boolean from state and passes the matching
                    // handler field itself, so nothing is cached for them.
                    DimenUtils.ToggleButton(pb.o7_2.A(), b4.d_2.k0(R.string.ui_bold, composer), pptxRibbonState.bold, this.enabled, ribbonHandlers.onBold, composer, 0);
                    DimenUtils.ToggleButton(rg.b_2.t(), b4.d_2.k0(R.string.ui_italic, composer), pptxRibbonState.italic, this.enabled, ribbonHandlers.onItalic, composer, 0);
                    DimenUtils.ToggleButton(pb.jb_2.q(), b4.d_2.k0(R.string.ui_underline, composer), pptxRibbonState.underline, this.enabled, ribbonHandlers.onUnderline, composer, 0);
                    DimenUtils.ToggleButton(pb.fb_2.B(), b4.d_2.k0(R.string.ui_strikethrough, composer), pptxRibbonState.strike, this.enabled, ribbonHandlers.onStrikethrough, composer, 0);
                    DimenUtils.ToggleButton(rg.b_2.x(), b4.d_2.k0(R.string.ui_superscript, composer), pptxRibbonState.superscript, this.enabled, ribbonHandlers.onSuperscript, composer, 0);
                    DimenUtils.ToggleButton(pb.y8_2.s(), b4.d_2.k0(R.string.ui_subscript, composer), pptxRibbonState.subscript, this.enabled, ribbonHandlers.onSubscript, composer, 0);
                    androidx.compose.ui.graphics.vector.ImageVector clearIcon = wh.a_2.E();
                    String clearLabel = b4.d_2.k0(R.string.office_fmt_clear_formatting, composer);
                    boolean changed3 = composer.changed(ribbonHandlers);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        // Clear formatting uses RibbonAction mode 5. Its fourth argument is null,
                        // unlike the alignment buttons, which pass a Boolean.
                        remembered3 = new RibbonAction(ribbonHandlers, 5);
                        composer.updateRememberedValue(remembered3);
                    }
                    ToolbarButtons.SelectableIconButton(clearIcon, clearLabel, this.enabled, null, false, (kotlin.jvm.functions.Function0) remembered3, composer, 0, 24);
                    // Text colour offers the list from DocumentViewerKt.buildColorOptions, with
                    // null for both the reset label and the reset action, and onTextColor as the
                    // handler.
                    ToolbarButtons.ColorButton(pb.y8_2.p(), b4.d_2.k0(R.string.ui_text_color, composer), this.enabled, DocumentViewerKt.buildColorOptions(composer), null, null, ribbonHandlers.onTextColor, composer, 221184);
                    androidx.compose.ui.graphics.vector.ImageVector highlightIcon = rg.b_2.q();
                    String highlightLabel = b4.d_2.k0(R.string.ui_highlight, composer);
                    // The five highlight choices are six-digit hex RGB strings with no leading
                    // hash, each paired with a localized colour name.
                    List highlightColors = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(b4.d_2.k0(R.string.color_yellow, composer), "FFFF00"), new kotlin.Pair(b4.d_2.k0(R.string.color_green, composer), "00FF00"), new kotlin.Pair(b4.d_2.k0(R.string.color_cyan, composer), "00FFFF"), new kotlin.Pair(b4.d_2.k0(R.string.color_magenta, composer), "FF00FF"), new kotlin.Pair(b4.d_2.k0(R.string.color_light_gray, composer), "D9D9D9")});
                    String noHighlightLabel = b4.d_2.k0(R.string.pptx_no_highlight, composer);
                    boolean changed4 = composer.changed(ribbonHandlers);
                    Object remembered4 = composer.rememberedValue();
                    // The no-highlight entry gets RibbonAction mode 6 from its own cached slot,
                    // passed alongside onHighlight.
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new RibbonAction(ribbonHandlers, 6);
                        composer.updateRememberedValue(remembered4);
                    }
                    ToolbarButtons.ColorButton(highlightIcon, highlightLabel, this.enabled, highlightColors, noHighlightLabel, (kotlin.jvm.functions.Function0) remembered4, ribbonHandlers.onHighlight, composer, 0);
                    // Builds a fresh four-entry list of label and TextCase pairs on each
                    // composition and passes onChangeCase as the handler.
                    ToolbarButtons.MenuButton(pb.jb_2.t(), b4.d_2.k0(R.string.office_fmt_change_case, composer), this.enabled, w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_uppercase, composer), TextCase.Upper), new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_lowercase, composer), TextCase.Lower), new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_title_case, composer), TextCase.Title), new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_sentence_case, composer), TextCase.Sentence)}), null, null, ribbonHandlers.onChangeCase, composer, 0, 48);
                } else {
                    // Skipping leaves the previously emitted controls in place without reading
                    // state or handlers.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                // Uses the same flag check as mode 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    DimenUtils.ToggleButton(pb.fa_2.A(), b4.d_2.k0(R.string.office_fmt_bulleted_list, composer2), this.state.bulleted, this.enabled, this.handlers.onBulletedList, composer2, 0);
                    DimenUtils.ToggleButton(pb.fa_2.B(), b4.d_2.k0(R.string.office_fmt_numbered_list, composer2), this.state.numbered, this.enabled, this.handlers.onNumberedList, composer2, 0);
                    // Alignment is read once, and each button below compares it by identity with
                    // one ParagraphAlignment constant. So at most one button shows as selected,
                    // and none does for null or any other value.
                    ParagraphAlignment alignment = this.state.alignment;
                    final RibbonHandlers ribbonHandlers2 = this.handlers;
                    Object empty2 = f1.m_2.a;
                    androidx.compose.ui.graphics.vector.ImageVector leftIcon = pb.r8_2.q();
                    String leftLabel = b4.d_2.k0(R.string.office_fmt_align_left, composer2);
                    Boolean isLeft = Boolean.valueOf(alignment == ParagraphAlignment.Left);
                    boolean changedLeft = composer2.changed(ribbonHandlers2);
                    Object rememberedLeft = composer2.rememberedValue();
                    // Each alignment button caches its own RibbonAction under the same
                    // changed-or-empty rule: modes 7 to 10 for left, centre, right and justify.
                    if (changedLeft || rememberedLeft == empty2) {
                        rememberedLeft = new RibbonAction(ribbonHandlers2, 7);
                        composer2.updateRememberedValue(rememberedLeft);
                    }
                    // The fourth argument carries the selection Boolean, so a left-aligned
                    // paragraph marks only this button.
                    ToolbarButtons.SelectableIconButton(leftIcon, leftLabel, this.enabled, isLeft, false, (kotlin.jvm.functions.Function0) rememberedLeft, composer2, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector centerIcon = pb.o5_2.q();
                    String centerLabel = b4.d_2.k0(R.string.office_fmt_align_center, composer2);
                    Boolean isCenter = Boolean.valueOf(alignment == ParagraphAlignment.Center);
                    boolean changedCenter = composer2.changed(ribbonHandlers2);
                    Object rememberedCenter = composer2.rememberedValue();
                    if (changedCenter || rememberedCenter == empty2) {
                        rememberedCenter = new RibbonAction(ribbonHandlers2, 8);
                        composer2.updateRememberedValue(rememberedCenter);
                    }
                    ToolbarButtons.SelectableIconButton(centerIcon, centerLabel, this.enabled, isCenter, false, (kotlin.jvm.functions.Function0) rememberedCenter, composer2, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector rightIcon = pb.y8_2.o();
                    String rightLabel = b4.d_2.k0(R.string.office_fmt_align_right, composer2);
                    Boolean isRight = Boolean.valueOf(alignment == ParagraphAlignment.Right);
                    boolean changedRight = composer2.changed(ribbonHandlers2);
                    Object rememberedRight = composer2.rememberedValue();
                    if (changedRight || rememberedRight == empty2) {
                        rememberedRight = new RibbonAction(ribbonHandlers2, 9);
                        composer2.updateRememberedValue(rememberedRight);
                    }
                    ToolbarButtons.SelectableIconButton(rightIcon, rightLabel, this.enabled, isRight, false, (kotlin.jvm.functions.Function0) rememberedRight, composer2, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector justifyIcon = pb.j7_2.B();
                    String justifyLabel = b4.d_2.k0(R.string.office_fmt_justify, composer2);
                    Boolean isJustify = Boolean.valueOf(alignment == ParagraphAlignment.Justify);
                    boolean changedJustify = composer2.changed(ribbonHandlers2);
                    Object rememberedJustify = composer2.rememberedValue();
                    if (changedJustify || rememberedJustify == empty2) {
                        rememberedJustify = new RibbonAction(ribbonHandlers2, 10);
                        composer2.updateRememberedValue(rememberedJustify);
                    }
                    // Justify is the fourth and last cached slot in this branch. Keeping the slot
                    // order the same across compositions keeps each button tied to its own action.
                    ToolbarButtons.SelectableIconButton(justifyIcon, justifyLabel, this.enabled, isJustify, false, (kotlin.jvm.functions.Function0) rememberedJustify, composer2, 0, 16);
                } else {
                    // Skips the mode 1 output when the flags allow it.
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                // The slide group applies the same flag check.
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector backgroundIcon = pb.fb_2.G();
                    String backgroundLabel = b4.d_2.k0(R.string.office_fmt_background, composer3);
                    // Background reuses the full colour list built for text colour, and its
                    // no-shade entry is wired to RibbonAction mode 2.
                    List backgroundColors = DocumentViewerKt.buildColorOptions(composer3);
                    String noShadeLabel = b4.d_2.k0(R.string.office_fmt_shade_none, composer3);
                    RibbonHandlers ribbonHandlers3 = this.handlers;
                    boolean changedBackground = composer3.changed(ribbonHandlers3);
                    Object rememberedBackground = composer3.rememberedValue();
                    if (changedBackground || rememberedBackground == f1.m_2.a) {
                        rememberedBackground = new RibbonAction(ribbonHandlers3, 2);
                        composer3.updateRememberedValue(rememberedBackground);
                    }
                    // onBackgroundColor is passed directly as the colour handler, next to the
                    // cached no-shade action.
                    ToolbarButtons.ColorButton(backgroundIcon, backgroundLabel, this.enabled, backgroundColors, noShadeLabel, (kotlin.jvm.functions.Function0) rememberedBackground, ribbonHandlers3.onBackgroundColor, composer3, 0);
                    // Add and duplicate depend only on enabled, because no state flag is consulted
                    // for them.
                    ToolbarButtons.ActionButton(pb.o7_2.x(), b4.d_2.k0(R.string.pptx_slides_add_slide, composer3), this.enabled, false, ribbonHandlers3.onAddSlide, composer3, 0, 8);
                    ToolbarButtons.ActionButton(pb.y8_2.m(), b4.d_2.k0(R.string.pptx_slides_duplicate, composer3), this.enabled, false, ribbonHandlers3.onDuplicateSlide, composer3, 0, 8);
                    // Delete is active only when both enabled and state.canDeleteSlide are true,
                    // so a disabled toolbar overrides the state flag.
                    ToolbarButtons.ActionButton(pb.jb_2.p(), b4.d_2.k0(R.string.office_fmt_delete_slide, composer3), this.enabled && this.state.canDeleteSlide, false, ribbonHandlers3.onDeleteSlide, composer3, 0, 8);
                    // Move up and move down are text buttons, gated the same way by canMoveSlideUp
                    // and canMoveSlideDown.
                    ToolbarButtons.TextButton(b4.d_2.k0(R.string.office_fmt_move_slide_up, composer3), this.enabled && this.state.canMoveSlideUp, null, null, ribbonHandlers3.onMoveSlideUp, composer3, 0, 12);
                    ToolbarButtons.TextButton(b4.d_2.k0(R.string.office_fmt_move_slide_down, composer3), this.enabled && this.state.canMoveSlideDown, null, null, ribbonHandlers3.onMoveSlideDown, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                // Returned after either drawing or skipping, the same as in the other two
                // branches.
                return kd.o_2.a;
        }
    }
}
