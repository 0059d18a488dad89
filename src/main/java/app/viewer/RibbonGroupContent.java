/*
 * Composable ribbon group bodies for slide text editing. A single invoke has three variants, each
 * reading a PptxRibbonState for current values and routing every action to a SlideToolbarActions
 * instance. All controls are disabled when enabled is false, and the slide commands also check
 * per-command flags from the state. Click lambdas built here are TextStyleAction objects with a
 * numeric variant; they are remembered in the composer and recreated only when the handlers
 * change. Remember calls are positional, so the order of controls and remember blocks within each
 * variant must stay stable.
 */
package app.viewer;

import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.docs2.DocumentUtils;
import app.docs2.NameListUtils;
import app.docs2.OfficeUtils;
import app.document5.DocumentSignatureUtils;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.UiStringKeys;
import app.util.MiscUtils;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.List;
import ooxml.Alignment;
import ooxml.TextCase;
import style.StyleResolver;

/**
 * Ribbon group bodies: variant 0 holds character formatting, variant 1 lists and
 * alignment, any other variant the background and slide commands.
 */
public final class RibbonGroupContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the group body: 0 for character formatting, 1 for lists and alignment, and any other
     * value for the slide group.
     */
    public final int variant;
    /**
     * Holds the current selection state. fontFamily, sizePoints and alignment may be null, which
     * selects fallback labels or leaves every alignment button unhighlighted.
     */
    public final PptxRibbonState props;
    /**
     * Gates every control in every variant; false disables them all, whatever the per-command
     * flags in props say.
     */
    public final boolean enabled;
    /**
     * Source of every callback. Changing this instance is what invalidates the remembered click
     * lambdas.
     */
    public final SlideToolbarActions handlers;

    public RibbonGroupContent(PptxRibbonState props, boolean enabled, SlideToolbarActions handlers, int variant) {
        this.variant = variant;
        this.props = props;
        this.enabled = enabled;
        this.handlers = handlers;
    }

    /**
     * Always builds the slide-commands variant (2).
     */
    public RibbonGroupContent(boolean enabled, SlideToolbarActions handlers, PptxRibbonState props) {
        this.variant = 2;
        this.enabled = enabled;
        this.handlers = handlers;
        this.props = props;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                // The body is composed unless ($changed & 3) equals 2 with bit 1 clear, the case
                // where the composer may skip. For example, $changed 2 may skip, while 0 or 3
                // always composes.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    String fontLabel = props.fontFamily;
                    // With no font family in the state, the localized font label is shown instead.
                    // The two branches use different replace-group keys so the composer keeps
                    // their slots apart.
                    if (fontLabel == null) {
                        $composer.startReplaceGroup(1743670597);
                        fontLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFont, new Object[0], $composer);
                    } else {
                        $composer.startReplaceGroup(1743669977);
                    }
                    $composer.endReplaceGroup();
                    // The font options pair each family name with itself, so the option label and
                    // its value are the same string.
                    final Iterable fonts = EventSectionKt.rememberFontFamilies(SettingsSectionsKt.fontFamilies, $composer);
                    ArrayList tmp1 = new ArrayList<>(vd.p_2.R(fonts, 10));
                    for (final String item : (Iterable<String>) fonts) {
                        DocxXmlUtils.addPair(item, item, tmp1);
                    }
                    // The fallback label is only display text; the current value passed is still
                    // props.fontFamily, which may be null.
                    EventSectionKt.selectorField(fontLabel, this.enabled, tmp1, this.props.fontFamily, null, this.handlers.onFontFamily, $composer, 0, 16);
                    final LocalizedStrings2 strings = (LocalizedStrings2) $composer.consume(LocalizedStrings.localStrings);
                    // The size formatter is remembered per LocalizedStrings2 instance, so a
                    // different strings object read from the composition local rebuilds it.
                    final boolean invalid = $composer.changedInstance(strings);
                    Object value = $composer.rememberedValue();
                    if (invalid || value == f1.l_2.a) {
                        final ResourceLookup it = new ResourceLookup(strings, 15);
                        $composer.updateRememberedValue(it);
                        value = it;
                    }
                    // fmtSize turns an int point size into display text, and the same function is
                    // used for the current label and for every option, so the two stay comparable.
                    final kotlin.jvm.functions.Function1 fmtSize = (kotlin.jvm.functions.Function1) value;
                    final Number sizePoints = this.props.sizePoints;
                    String sizeLabel;
                    if (sizePoints != null) {
                        // Sizes are truncated to whole points before formatting, so 10.5 is shown
                        // with the text for 10; a null sizePoints leaves sizeLabel null.
                        sizeLabel = (String) fmtSize.invoke((int) sizePoints.doubleValue());
                    }
                    else {
                        sizeLabel = null;
                    }
                    String label;
                    // Without a size, the localized size text is used, and each branch gets its
                    // own replace-group key.
                    if (sizeLabel == null) {
                        $composer.startReplaceGroup(1743694757);
                        label = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtSize, new Object[0], $composer);
                        $composer.endReplaceGroup();
                    }
                    else {
                        $composer.startReplaceGroup(1743694354);
                        $composer.endReplaceGroup();
                        label = sizeLabel;
                    }
                    final Iterable sizes = SettingsSectionsKt.fontSizes;
                    final ArrayList tmp2 = new ArrayList<>(vd.p_2.R(sizes, 10));
                    // Each option keeps the exact double as its value but uses the truncated int
                    // for its label. For example, 10.5 is labeled like 10 but still applies 10.5.
                    for (final Number size : (Iterable<Number>) sizes) {
                        final double pt = size.doubleValue();
                        tmp2.add(new kotlin.Pair(fmtSize.invoke((int) pt), pt));
                    }
                    // The current value given is sizeLabel, a formatted string rather than a
                    // number, and null when no size is set; the placeholder label is passed
                    // separately.
                    EventSectionKt.selectorField(label, this.enabled, tmp2, sizeLabel, null, this.handlers.onSize, $composer, 0, 16);
                    final boolean e = this.enabled;
                    final SlideToolbarActions actions = this.handlers;
                    final String shrinkContentDesc = LocalizedStrings.getString(AccessibilityStrings.smallerText, new Object[0], $composer);
                    // The shrink and grow buttons use TextStyleAction variants 3 and 4 on the same
                    // handlers, each cached in its own remember slot.
                    final boolean invalid2 = $composer.changed(actions);
                    Object onClick = $composer.rememberedValue();
                    if (invalid2 || onClick == f1.l_2.a) {
                        final TextStyleAction it2 = new TextStyleAction(actions, 3);
                        $composer.updateRememberedValue(it2);
                        onClick = it2;
                    }
                    // The label uses U+2212, the minus sign, rather than a hyphen; the localized
                    // description is passed separately for accessibility.
                    EventSectionKt.labeledButton("A\u2212", e, null, shrinkContentDesc, (kotlin.jvm.functions.Function0) onClick, $composer, 6, 4);
                    final boolean e2 = this.enabled;
                    final SlideToolbarActions actions2 = this.handlers;
                    final String contentDesc = LocalizedStrings.getString(AccessibilityStrings.largerText, new Object[0], $composer);
                    final boolean invalid3 = $composer.changed(actions2);
                    onClick = $composer.rememberedValue();
                    if (invalid3 || onClick == f1.l_2.a) {
                        final TextStyleAction it3 = new TextStyleAction(actions2, 4);
                        $composer.updateRememberedValue(it3);
                        onClick = it3;
                    }
                    EventSectionKt.labeledButton("A+", e2, null, contentDesc, (kotlin.jvm.functions.Function0) onClick, $composer, 6, 4);
                    // Each of the six toggles shows its own flag from props and calls the matching
                    // handler; the arguments follow the order icon, label, state, enabled,
                    // handler.
                    JsonArrayParser.slotBa(DocumentUtils.getFormatBoldIcon(), LocalizedStrings.getString(ActionKeys.UI_BOLD, new Object[0], $composer), this.props.bold, this.enabled, this.handlers.onBold, $composer, 0);
                    JsonArrayParser.slotBa(StyleResolver.getItalicIcon(), LocalizedStrings.getString(ActionKeys.UI_ITALIC, new Object[0], $composer), this.props.italic, this.enabled, this.handlers.onItalic, $composer, 0);
                    JsonArrayParser.slotBa(app.document4.DocumentUtils.getFormatUnderlinedIcon(), LocalizedStrings.getString(UiStringKeys.UI_UNDERLINE, new Object[0], $composer), this.props.underline, this.enabled, this.handlers.onUnderline, $composer, 0);
                    JsonArrayParser.slotBa(DocUtils.getSkipPreviousIcon(), LocalizedStrings.getString(UiStringKeys.UI_STRIKETHROUGH, new Object[0], $composer), this.props.strike, this.enabled, this.handlers.onStrike, $composer, 0);
                    JsonArrayParser.slotBa(app.document5.DocumentUtils.getSuperscriptIcon(), LocalizedStrings.getString(UiStringKeys.UI_SUPERSCRIPT, new Object[0], $composer), this.props.superscript, this.enabled, this.handlers.onSuperscript, $composer, 0);
                    JsonArrayParser.slotBa(DocumentSignatureUtils.getFilledSubscript(), LocalizedStrings.getString(UiStringKeys.UI_SUBSCRIPT, new Object[0], $composer), this.props.subscript, this.enabled, this.handlers.onSubscript, $composer, 0);
                    // Clear formatting is a plain icon button rather than a toggle, so no state is
                    // shown; it uses TextStyleAction variant 5.
                    final androidx.compose.ui.graphics.vector.ImageVector clearFormattingIcon = NameListUtils.getClearFormattingIcon();
                    final String clearFormatting = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtClearFormatting, new Object[0], $composer);
                    final boolean e3 = this.enabled;
                    final boolean invalid4 = $composer.changed(this.handlers);
                    onClick = $composer.rememberedValue();
                    if (invalid4 || onClick == f1.l_2.a) {
                        final TextStyleAction it4 = new TextStyleAction(this.handlers, 5);
                        $composer.updateRememberedValue(it4);
                        onClick = it4;
                    }
                    EventSectionKt.iconButton(clearFormattingIcon, clearFormatting, e3, null, false, (kotlin.jvm.functions.Function0) onClick, $composer, 0, 24);
                    // Text color offers the shared default palette with no none entry, since the
                    // none label and its action are both passed as null.
                    EventSectionKt.choiceRow(MiscUtils.getFormatColorTextIcon(), LocalizedStrings.getString(UiStringKeys.UI_TEXT_COLOR, new Object[0], $composer), this.enabled, DrawingDialogsKt.defaultColorPalette($composer), null, null, this.handlers.onTextColor, $composer, 221184);
                    final androidx.compose.ui.graphics.vector.ImageVector borderColor = AppUtilsKt.getBorderColor();
                    final String string = LocalizedStrings.getString(ActionKeys.UI_HIGHLIGHT, new Object[0], $composer);
                    final boolean e4 = this.enabled;
                    final String pptxYellow = LocalizedStrings.getString(StringKeys.colorYellow, new Object[0], $composer);
                    final String pptxGreen = LocalizedStrings.getString(CapabilityStrings.colorGreen, new Object[0], $composer);
                    final String pptxCyan = LocalizedStrings.getString(CapabilityStrings.colorCyan, new Object[0], $composer);
                    final String pptxMagenta = LocalizedStrings.getString(StringKeys.colorMagenta, new Object[0], $composer);
                    final String pptxLightGray = LocalizedStrings.getString(StringKeys.colorLightGray, new Object[0], $composer);
                    // Highlight uses a fixed list of five localized names paired with six-digit
                    // hex RGB codes instead of the default palette.
                    final List listOfElements = o7.s_2.x(new kotlin.Pair[] {new kotlin.Pair(pptxYellow, "FFFF00"), new kotlin.Pair(pptxGreen, "00FF00"), new kotlin.Pair(pptxCyan, "00FFFF"), new kotlin.Pair(pptxMagenta, "FF00FF"), new kotlin.Pair(pptxLightGray, "D9D9D9")});
                    // The no-highlight entry is wired to TextStyleAction variant 6, while picking
                    // a color goes to onHighlight.
                    final String nohighlight = LocalizedStrings.getString(ToolStrings.pptxNoHighlight, new Object[0], $composer);
                    final boolean invalid5 = $composer.changed(this.handlers);
                    onClick = $composer.rememberedValue();
                    if (invalid5 || onClick == f1.l_2.a) {
                        final TextStyleAction it5 = new TextStyleAction(this.handlers, 6);
                        $composer.updateRememberedValue(it5);
                        onClick = it5;
                    }
                    EventSectionKt.choiceRow(borderColor, string, e4, listOfElements, nohighlight, (kotlin.jvm.functions.Function0) onClick, this.handlers.onHighlight, $composer, 0);
                    final androidx.compose.ui.graphics.vector.ImageVector changeCaseIcon = NameListUtils.getChangeCaseIcon();
                    final String changeCase = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtChangeCase, new Object[0], $composer);
                    final boolean e5 = this.enabled;
                    final String uppercase = LocalizedStrings.getString(OfficeStrings.OFFICE_FMT_UPPERCASE, new Object[0], $composer);
                    final String lowercase = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtLowercase, new Object[0], $composer);
                    final String titleCase = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtTitleCase, new Object[0], $composer);
                    final String sentenceCase = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtSentenceCase, new Object[0], $composer);
                    // Case conversion is a menu that maps four localized labels to TextCase
                    // values, all delivered through onChangeCase.
                    EventSectionKt.choiceMenu(changeCaseIcon, changeCase, e5, o7.s_2.x(new kotlin.Pair[] {new kotlin.Pair(uppercase, TextCase.Upper), new kotlin.Pair(lowercase, TextCase.Lower), new kotlin.Pair(titleCase, TextCase.Title), new kotlin.Pair(sentenceCase, TextCase.Sentence)}), null, null, this.handlers.onChangeCase, $composer, 0, 48);
                    return ud.o_2.a;
                }
                $composer.skipToGroupEnd();
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Bulleted and numbered lists are independent toggles, each reading its own
                    // flag, so props can mark both or neither.
                    JsonArrayParser.slotBa(AppUtilsKt.getFormatListBulleted(), LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtBulletedList, new Object[0], $composer), this.props.bulleted, this.enabled, this.handlers.onBullets, $composer, 0);
                    JsonArrayParser.slotBa(CommonUtils.formatListNumberedIcon(), LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtNumberedList, new Object[0], $composer), this.props.numbered, this.enabled, this.handlers.onNumberedList, $composer, 0);
                    final androidx.compose.ui.graphics.vector.ImageVector formatAlignLeftIcon = app.document4.DocumentUtils.getFormatAlignLeftIcon();
                    final String alignLeft = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtAlignLeft, new Object[0], $composer);
                    final Alignment alignment = this.props.alignment;
                    // Each alignment button is highlighted only when props.alignment equals its
                    // value; a null alignment highlights none of the four.
                    final Boolean b = alignment == Alignment.Left;
                    final boolean e = this.enabled;
                    final SlideToolbarActions actions = this.handlers;
                    final boolean invalid = $composer.changed(actions);
                    Object onClick = $composer.rememberedValue();
                    if (invalid || onClick == f1.l_2.a) {
                        // Left, center, right and justify map to TextStyleAction variants 7 to 10
                        // in that order, each remembered separately.
                        final TextStyleAction it = new TextStyleAction(actions, 7);
                        $composer.updateRememberedValue(it);
                        onClick = it;
                    }
                    EventSectionKt.iconButton(formatAlignLeftIcon, alignLeft, e, b, false, (kotlin.jvm.functions.Function0) onClick, $composer, 0, 16);
                    final androidx.compose.ui.graphics.vector.ImageVector formatAlignCenterIcon = OfficeUtils.formatAlignCenterIcon();
                    final String alignCenter = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtAlignCenter, new Object[0], $composer);
                    final Alignment alignment2 = this.props.alignment;
                    final Boolean b2 = alignment2 == Alignment.Center;
                    final boolean e2 = this.enabled;
                    final SlideToolbarActions actions2 = this.handlers;
                    final boolean invalid2 = $composer.changed(actions2);
                    onClick = $composer.rememberedValue();
                    if (invalid2 || onClick == f1.l_2.a) {
                        final TextStyleAction it2 = new TextStyleAction(actions2, 8);
                        $composer.updateRememberedValue(it2);
                        onClick = it2;
                    }
                    EventSectionKt.iconButton(formatAlignCenterIcon, alignCenter, e2, b2, false, (kotlin.jvm.functions.Function0) onClick, $composer, 0, 16);
                    final androidx.compose.ui.graphics.vector.ImageVector formatAlignRight = DocumentSignatureUtils.getFormatAlignRight();
                    final String alignRight = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtAlignRight, new Object[0], $composer);
                    final Alignment alignment3 = this.props.alignment;
                    final Boolean b3 = alignment3 == Alignment.Right;
                    final boolean e3 = this.enabled;
                    final SlideToolbarActions actions3 = this.handlers;
                    final boolean invalid3 = $composer.changed(actions3);
                    onClick = $composer.rememberedValue();
                    if (invalid3 || onClick == f1.l_2.a) {
                        final TextStyleAction it3 = new TextStyleAction(actions3, 9);
                        $composer.updateRememberedValue(it3);
                        onClick = it3;
                    }
                    EventSectionKt.iconButton(formatAlignRight, alignRight, e3, b3, false, (kotlin.jvm.functions.Function0) onClick, $composer, 0, 16);
                    final androidx.compose.ui.graphics.vector.ImageVector formatAlignJustify = AppUtilsKt.getFormatAlignJustify();
                    final String justify = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtJustify, new Object[0], $composer);
                    final Alignment alignment4 = this.props.alignment;
                    Boolean b4 = false;
                    // Same equality test as the other three buttons, written as an explicit
                    // assignment.
                    if (alignment4 == Alignment.Justify) {
                        b4 = true;
                    }
                    final boolean e4 = this.enabled;
                    final boolean invalid4 = $composer.changed(this.handlers);
                    onClick = $composer.rememberedValue();
                    if (invalid4 || onClick == f1.l_2.a) {
                        final TextStyleAction it4 = new TextStyleAction(this.handlers, 10);
                        $composer.updateRememberedValue(it4);
                        onClick = it4;
                    }
                    EventSectionKt.iconButton(formatAlignJustify, justify, e4, b4, false, (kotlin.jvm.functions.Function0) onClick, $composer, 0, 16);
                    return ud.o_2.a;
                }
                $composer.skipToGroupEnd();
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    final androidx.compose.ui.graphics.vector.ImageVector rectangleIcon = DocumentSupport.getRectangleIcon();
                    final String background = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtBackground, new Object[0], $composer);
                    final List list = DrawingDialogsKt.defaultColorPalette($composer);
                    final String shade_none = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtShadeNone, new Object[0], $composer);
                    // The background none entry uses TextStyleAction variant 2, while choosing a
                    // color goes to onBackground.
                    final boolean invalid = $composer.changed(handlers);
                    Object onClick = $composer.rememberedValue();
                    if (invalid || onClick == f1.l_2.a) {
                        final TextStyleAction it = new TextStyleAction(handlers, 2);
                        $composer.updateRememberedValue(it);
                        onClick = it;
                    }
                    final boolean e = this.enabled;
                    EventSectionKt.choiceRow(rectangleIcon, background, e, list, shade_none, (kotlin.jvm.functions.Function0) onClick, handlers.onBackground, $composer, 0);
                    // Adding and duplicating a slide depend only on enabled.
                    EventSectionKt.toggleItem(OfficeUtils.addBoxIcon(), LocalizedStrings.getString(ToolStrings.pptxAddSlide, new Object[0], $composer), this.enabled, false, this.handlers.onNewSlide, $composer, 0, 8);
                    EventSectionKt.toggleItem(app.document4.DocumentUtils.getContentCopyIcon(), LocalizedStrings.getString(ToolStrings.pptxDuplicate, new Object[0], $composer), this.enabled, false, this.handlers.onDuplicateSlide, $composer, 0, 8);
                    // Deleting also needs props.canDeleteSlide, so a true enabled with a false
                    // canDeleteSlide disables only this command.
                    EventSectionKt.toggleItem(DocumentUtils.getDeleteIcon(), LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtDeleteSlide, new Object[0], $composer), this.enabled && this.props.canDeleteSlide, false, this.handlers.onDeleteSlide, $composer, 0, 8);
                    // The move buttons are text-only and need canMoveSlideUp or canMoveSlideDown
                    // respectively. With enabled true and canMoveSlideUp false, only the up button
                    // is disabled.
                    EventSectionKt.labeledButton(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtMoveSlideUp, new Object[0], $composer), this.enabled && this.props.canMoveSlideUp, null, null, this.handlers.onMoveSlideUp, $composer, 0, 12);
                    EventSectionKt.labeledButton(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtMoveSlideDown, new Object[0], $composer), this.enabled && this.props.canMoveSlideDown, null, null, this.handlers.onMoveSlideDown, $composer, 0, 12);
                    return ud.o_2.a;
                }
                // Skipping leaves the previously composed background and slide controls as they
                // were.
                $composer.skipToGroupEnd();
                return ud.o_2.a;
            }
        }
    }
}
