/*
 * Builds Compose dialogs that number or label pages, plus the converters and palettes they use.
 * Each dialog function keeps its form fields in MutableState objects made by s1.k_2.d from a
 * remembered initializer. It turns the page-spec text into a page list with parseNumberSpec and
 * checks the inputs. It then passes state, validity and callbacks into content lambdas given to
 * InviteDialogs.AlertDialogContent. Every composable brackets its work in
 * startRestartGroup/endRestartGroup and registers a lambda holding its own arguments, so the
 * runtime can call it again on recomposition. toLetters, toRoman and toHex are pure helpers, and
 * fontSizes and both palettes are static lists read by callers.
 */
package app.viewer;

import app.alert.InviteDialogs;
import app.coroutine2.ContentLambda;
import app.document2.Anchor;
import app.document2.PageLabelStyle;
import app.document2.PageNumberStyle;
import app.document2.PdfObjectParser;
import app.document2.Rgb;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.PassportStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.ViewerMiscStrings;
import java.util.ArrayList;
import java.util.List;
import textutil.TextConcat;
import util.PairLists;

/**
 * Holds only static members, so it serves as a namespace and is never instantiated.
 */
public abstract class TokenSets {

    /**
     * Five size choices in ascending order, from 8.0 to 18.0; showColorPicker takes a list like
     * this as its sizes argument.
     */
    public static final List fontSizes = o7.s_2.x(new Double[]{8.0, 9.0, 11.0, 14.0, 18.0});

    /**
     * Pairs of a StringKey for the color's display name with an Rgb value. showColorPicker reads
     * each pair's g as the StringKey and h as the Rgb, so every entry must keep that shape.
     */
    public static final List lightPalette;

    /**
     * Same shape as lightPalette, but with lighter or muted values; its black entry is (40, 40,
     * 40) rather than pure black.
     */
    public static final List darkPalette;

    static {
        // Both palettes are filled in a static initializer, so they exist before any dialog or
        // picker reads them.
        lightPalette = o7.s_2.x(new kotlin.Pair[]{
                new kotlin.Pair(CapabilityStrings.colorBlack, new Rgb(0, 0, 0)),
                new kotlin.Pair(CapabilityStrings.colorGray, new Rgb(128, 128, 128)),
                new kotlin.Pair(StringKeys.colorRed, new Rgb(200, 0, 0)),
                new kotlin.Pair(CapabilityStrings.colorBlue, new Rgb(0, 70, 192)),
                new kotlin.Pair(CapabilityStrings.colorGreen, new Rgb(0, 150, 60))});
        darkPalette = o7.s_2.x(new kotlin.Pair[]{
                new kotlin.Pair(StringKeys.colorLightGray, new Rgb(190, 190, 190)),
                new kotlin.Pair(CapabilityStrings.colorDarkGray, new Rgb(120, 120, 120)),
                new kotlin.Pair(StringKeys.colorRed, new Rgb(228, 140, 140)),
                new kotlin.Pair(CapabilityStrings.colorBlue, new Rgb(140, 165, 228)),
                new kotlin.Pair(CapabilityStrings.colorBlack, new Rgb(40, 40, 40))});
    }

    /**
     * Dialog that applies text at a chosen anchor, size and color to the pages named by a spec
     * string. pageCount drives spec parsing, currentPage is shown one-based, and busy blocks
     * dismissal while work runs. onConfirm is handed to RenderLambda together with the parsed page
     * list and the field states.
     */
    public static final void showPrefixedNumberDialog(int pageCount, int currentPage, int changed, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, boolean busy) {
        // Rejects null callbacks up front, before any composer group is opened.
        le.k_2.g(onDismiss, "onDismiss");
        le.k_2.g(onConfirm, "onConfirm");
        composer.startRestartGroup(1627520855);
        // Each parameter contributes bits telling whether it changed since the last composition.
        int dirty = changed | (composer.changed(pageCount) ? 4 : 2) | (composer.changed(currentPage) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changed(busy) ? 16384 : 8192);
        // Each parameter sets 2 when unchanged and 4 when changed, in its own 3-bit slot (2, 16,
        // 128, 1024, 8192). The mask keeps bit 0 and each slot's "unchanged" bit. If it equals
        // 9362, then every parameter is unchanged and bit 0 is clear, so the body can be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Each field repeats one pattern: the initializer object is stored in the composer
            // once and reused, then s1.k_2.d turns it into a MutableState. The remembered slots
            // are read in a fixed order, so adding, removing or reordering fields changes which
            // stored value each read gets.
            Object textInit = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (textInit == empty) {
                textInit = new MarkupDefaultsProvider(23);
                composer.updateRememberedValue(textInit);
            }
            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) textInit, composer, 48);
            Object specInit = composer.rememberedValue();
            if (specInit == empty) {
                specInit = new MarkupDefaultsProvider(24);
                composer.updateRememberedValue(specInit);
            }
            androidx.compose.runtime.MutableState specState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) specInit, composer, 48);
            Object sizeInit = composer.rememberedValue();
            if (sizeInit == empty) {
                sizeInit = new MarkupDefaultsProvider(5);
                composer.updateRememberedValue(sizeInit);
            }
            androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) sizeInit, composer, 48);
            Object positionInit = composer.rememberedValue();
            if (positionInit == empty) {
                positionInit = new MarkupDefaultsProvider(6);
                composer.updateRememberedValue(positionInit);
            }
            androidx.compose.runtime.MutableState positionState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) positionInit, composer, 48);
            Object colorInit = composer.rememberedValue();
            if (colorInit == empty) {
                colorInit = new MarkupDefaultsProvider(7);
                composer.updateRememberedValue(colorInit);
            }
            androidx.compose.runtime.MutableState colorState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) colorInit, composer, 48);
            // The page list is recomputed when the spec text changes or pageCount changes. (dirty
            // & 0xe) == 4 is the changed flag in pageCount's slot, so a new page count still
            // re-parses the same text.
            boolean specChanged = composer.changed((String) specState.getValue()) | (dirty & 0xe) == 4;
            Object pages = composer.rememberedValue();
            if (specChanged || pages == empty) {
                pages = parseNumberSpec(pageCount, (String) specState.getValue());
                composer.updateRememberedValue(pages);
            }
            // The list may be null when parseNumberSpec finds the spec unusable; the content
            // lambdas get it as is.
            List list = (List) pages;
            // currentPage is zero-based, and the label shows it one-based: page index 0 displays
            // as "1".
            String pageLabel = String.valueOf(currentPage + 1);
            // The hint text is derived from pageCount with a "2-" prefix.
            String rangeHint = TextConcat.withPrefix(pageCount, "2-");
            // Anchor choices in display order, top row first; the page-number dialog lists the
            // same six anchors starting from bottom centre.
            kotlin.Pair[] positionPairs = new kotlin.Pair[6];
            positionPairs[0] = new kotlin.Pair(PdfStrings.positionTopLeft, Anchor.TopLeft);
            positionPairs[1] = new kotlin.Pair(PdfStrings.positionTopCenter, Anchor.TopCenter);
            positionPairs[2] = new kotlin.Pair(PdfStrings.positionTopRight, Anchor.TopRight);
            positionPairs[3] = new kotlin.Pair(PdfStrings.positionBottomLeft, Anchor.BottomLeft);
            positionPairs[4] = new kotlin.Pair(PdfStrings.positionBottomCenter, Anchor.BottomCenter);
            positionPairs[5] = new kotlin.Pair(PdfStrings.positionBottomRight, Anchor.BottomRight);
            List positions = o7.s_2.x(positionPairs);
            // When busy is true, the dialog properties are built with both flags false.
            boolean dismissible = !busy;
            androidx.compose.ui.window.DialogProperties dialogProperties = w3.u_2.create(4, dismissible, dismissible);
            // Rebuilds the dismiss handler only when busy ((dirty & 0xe000) == 16384) or onDismiss
            // ((dirty & 0x380) == 256) has changed. Otherwise the remembered ConditionalDismiss
            // would keep acting on a stale busy value or callback.
            int dismissChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object dismissRequest = composer.rememberedValue();
            if (dismissChanged != 0 || dismissRequest == empty) {
                dismissRequest = new ConditionalDismiss(busy, onDismiss, 12);
                composer.updateRememberedValue(dismissRequest);
            }
            // The confirm slot (RenderLambda) gets the parsed list and the text, size, position
            // and colour states. The dismiss slot gets onDismiss and busy. The body slot
            // (ContentLambda) gets every state plus the labels built above.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) dismissRequest,
                    p1.k_2.d(-745516129, new RenderLambda(list, busy, onConfirm, textState, sizeState, positionState,
                            colorState), composer), null,
                    p1.k_2.d(-96923359, new ContentLambda11(onDismiss, busy, 8), composer),
                    ArchiveExportUtils.prefixedNumberDialogSlot,
                    p1.k_2.d(-1271517852, new ContentLambda(busy, textState, list, specState, positions, positionState,
                            colorState, pageLabel, pageCount, rangeHint, currentPage, sizeState), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, dialogProperties, null, null, composer, 1772592, 0, 57236);
        } else {
            // Taken when shouldExecute says nothing changed; the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup must be reached on both branches to balance startRestartGroup. The
        // returned scope is null when nothing needs to restart.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the original changed value, not dirty, so the next call recomputes the change
            // bits itself. The last argument is 0 here and 1 in showNumberedListDialog, so both
            // dialogs share DialogContent.
            scope.updateScope(new DialogContent(pageCount, currentPage, onDismiss, onConfirm, busy, changed, 0));
        }
    }

    /**
     * Dialog for choosing a page-label style, a label text and a start number, with onApply and
     * onDismiss as its exits. It keeps its own busy flag in state instead of taking one as a
     * parameter.
     */
    public static final void showNumberFormatDialog(kotlin.jvm.functions.Function2 onApply, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onApply, "onApply");
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-1697260078);
        // Only two parameters are tracked: onApply uses bits 2/4 and onDismiss uses 16/32. That is
        // why the skip test below masks 0x13 and expects 18.
        int dirty = changed | (composer.changedInstance(onApply) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        int zero = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object styleInit = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (styleInit == empty) {
                styleInit = new MarkupDefaultsProvider(4);
                composer.updateRememberedValue(styleInit);
            }
            androidx.compose.runtime.MutableState styleState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) styleInit, composer, 48);
            Object labelInit = composer.rememberedValue();
            if (labelInit == empty) {
                labelInit = new MarkupDefaultsProvider(10);
                composer.updateRememberedValue(labelInit);
            }
            androidx.compose.runtime.MutableState labelState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) labelInit, composer, 48);
            Object startInit = composer.rememberedValue();
            if (startInit == empty) {
                startInit = new MarkupDefaultsProvider(13);
                composer.updateRememberedValue(startInit);
            }
            androidx.compose.runtime.MutableState startState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) startInit, composer, 48);
            // The busy flag is stored directly as a remembered state starting at Boolean.FALSE,
            // not through s1.k_2.d. It is passed to the confirm, dismiss and body lambdas, so the
            // content can set it.
            Object busyInit = composer.rememberedValue();
            if (busyInit == empty) {
                busyInit = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(busyInit);
            }
            androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) busyInit;
            ce.b_2 allStyles = PageLabelStyle.ALL;
            // The result of cb.i_2.o is walked with hasNext/next until a style's name() equals the
            // stored text. If the walk runs out, next stays null.
            l.b1_2 iterator = cb.i_2.o(allStyles, allStyles);
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!le.k_2.c(((PageLabelStyle) next).name(), (String) styleState.getValue()));
            PageLabelStyle pageLabelStyle = (PageLabelStyle) next;
            PageLabelStyle decimal = PageLabelStyle.Decimal;
            // An unknown or unmatched stored name falls back to Decimal, so pageLabelStyle is
            // never null past this point.
            if (pageLabelStyle == null) {
                pageLabelStyle = decimal;
            }
            // start is null when te.u_2.t0 gives no number for the typed text. Here any value of 0
            // or below is also refused, unlike the page-number dialog, which accepts 0.
            Integer start = te.u_2.t0((String) startState.getValue());
            boolean validStart;
            if (start != null && start.intValue() > 0) {
                validStart = true;
            } else {
                validStart = false;
            }
            // Display order of the five label styles; Decimal is reused from the fallback
            // variable.
            kotlin.Pair[] stylePairs = new kotlin.Pair[5];
            stylePairs[0] = new kotlin.Pair(PdfDocumentStrings.pdfLabelDecimal, decimal);
            stylePairs[1] = new kotlin.Pair(PdfDocumentStrings.pdfLabelRomanLower, PageLabelStyle.LowerRoman);
            stylePairs[2] = new kotlin.Pair(PdfDocumentStrings.pdfLabelRomanUpper, PageLabelStyle.UpperRoman);
            stylePairs[3] = new kotlin.Pair(PdfDocumentStrings.pdfLabelLettersLower, PageLabelStyle.LowerLetters);
            stylePairs[4] = new kotlin.Pair(PdfDocumentStrings.pdfLabelLettersUpper, PageLabelStyle.UpperLetters);
            List styles = o7.s_2.x(stylePairs);
            // Reads the current busy value during composition, so a change to busyState recomposes
            // the dialog with new properties.
            boolean dismissible = !unboxBoolean(busyState);
            // Unlike the other dialogs, the third flag is always false here, and only the second
            // follows the busy state.
            androidx.compose.ui.window.DialogProperties dialogProperties = w3.u_2.create(4, dismissible, false);
            // Only onDismiss ((dirty & 0x70) == 32) forces a new dismiss handler. busyState is the
            // same state object across recompositions, so GuardedCallback can read it live.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : zero;
            Object dismissRequest = composer.rememberedValue();
            if (dismissChanged != 0 || dismissRequest == empty) {
                dismissRequest = new GuardedCallback(onDismiss, busyState, 8);
                composer.updateRememberedValue(dismissRequest);
            }
            // The confirm slot (RenderLambda) gets the resolved style, label state, busy state,
            // parsed start, both callbacks and the start check. The body (ViewerContent) gets the
            // style list and the raw states so it can edit them.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) dismissRequest,
                    p1.k_2.d(329397274, new RenderLambda(pageLabelStyle, labelState, busyState, start, onDismiss, onApply,
                            validStart), composer), null,
                    p1.k_2.d(-1075794404, new ComposableContentSlot(onDismiss, busyState, 1), composer),
                    ArchiveExportUtils.numberFormatDialogSlot,
                    p1.k_2.d(1111385375, new ViewerContent(styles, labelState, validStart, startState, pageLabelStyle,
                            styleState, busyState, start), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, dialogProperties, null, null, composer, 1772592, 0, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda with the original changed value; the 2 selects this
            // dialog's case in Dispatcher.
            scope.updateScope(new Dispatcher(onApply, onDismiss, changed, 2));
        }
    }

    /**
     * Reads a MutableState that must hold a non-null Boolean; any other value makes the cast or
     * unboxing throw.
     */
    public static final boolean unboxBoolean(androidx.compose.runtime.MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Dialog for stamping page numbers on the pages named by a spec. Fields are colour, size,
     * position, start, digit count, optional prefix and suffix, a bates-style toggle and a
     * show-total toggle. The page list, a validity check and a PageNumberStyle are derived here on
     * every composition.
     */
    public static final void showPageNumberFormatDialog(int pageCount, int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onConfirm, boolean busy) {
        le.k_2.g(onDismiss, "onDismiss");
        le.k_2.g(onConfirm, "onConfirm");
        composer.startRestartGroup(2040217738);
        // Four tracked parameters in slots 2/4, 16/32, 128/256 and 1024/2048. The skip test masks
        // 0x493 and compares with 1170, which has every "unchanged" bit set.
        int dirty = changed | (composer.changed(pageCount) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changed(busy) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object showTotalInit = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (showTotalInit == empty) {
                showTotalInit = new MarkupDefaultsProvider(12);
                composer.updateRememberedValue(showTotalInit);
            }
            androidx.compose.runtime.MutableState showTotalState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) showTotalInit, composer, 48);
            Object colorInit = composer.rememberedValue();
            if (colorInit == empty) {
                colorInit = new MarkupDefaultsProvider(14);
                composer.updateRememberedValue(colorInit);
            }
            androidx.compose.runtime.MutableState colorState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) colorInit, composer, 48);
            Object batesInit = composer.rememberedValue();
            if (batesInit == empty) {
                batesInit = new MarkupDefaultsProvider(15);
                composer.updateRememberedValue(batesInit);
            }
            androidx.compose.runtime.MutableState batesState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) batesInit, composer, 48);
            Object prefixInit = composer.rememberedValue();
            if (prefixInit == empty) {
                prefixInit = new MarkupDefaultsProvider(16);
                composer.updateRememberedValue(prefixInit);
            }
            androidx.compose.runtime.MutableState prefixState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) prefixInit, composer, 48);
            Object suffixInit = composer.rememberedValue();
            if (suffixInit == empty) {
                suffixInit = new MarkupDefaultsProvider(17);
                composer.updateRememberedValue(suffixInit);
            }
            androidx.compose.runtime.MutableState suffixState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) suffixInit, composer, 48);
            Object startInit = composer.rememberedValue();
            if (startInit == empty) {
                startInit = new MarkupDefaultsProvider(18);
                composer.updateRememberedValue(startInit);
            }
            androidx.compose.runtime.MutableState startState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) startInit, composer, 48);
            Object digitsInit = composer.rememberedValue();
            if (digitsInit == empty) {
                digitsInit = new MarkupDefaultsProvider(19);
                composer.updateRememberedValue(digitsInit);
            }
            androidx.compose.runtime.MutableState digitsState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) digitsInit, composer, 48);
            Object specInit = composer.rememberedValue();
            if (specInit == empty) {
                specInit = new MarkupDefaultsProvider(20);
                composer.updateRememberedValue(specInit);
            }
            androidx.compose.runtime.MutableState specState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) specInit, composer, 48);
            Object positionInit = composer.rememberedValue();
            if (positionInit == empty) {
                positionInit = new MarkupDefaultsProvider(21);
                composer.updateRememberedValue(positionInit);
            }
            androidx.compose.runtime.MutableState positionState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) positionInit, composer, 48);
            Object sizeInit = composer.rememberedValue();
            if (sizeInit == empty) {
                sizeInit = new MarkupDefaultsProvider(22);
                composer.updateRememberedValue(sizeInit);
            }
            androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) sizeInit, composer, 48);
            // Same rule as the prefixed dialog: re-parse when the spec text or pageCount changes.
            boolean specChanged = composer.changed((String) specState.getValue()) | (dirty & 0xe) == 4;
            Object pages = composer.rememberedValue();
            if (specChanged || pages == empty) {
                pages = parseNumberSpec(pageCount, (String) specState.getValue());
                composer.updateRememberedValue(pages);
            }
            List list = (List) pages;
            // Both start and digits may be null when the typed text gives no number. Each use
            // below supplies its own default or marks the form invalid.
            Integer start = te.u_2.t0((String) startState.getValue());
            Integer digits = te.u_2.t0((String) digitsState.getValue());
            boolean valid;
            // The last numbered page must still fit into an int.
            if (list != null && start != null && start.intValue() >= 0
                    && (long) start.intValue() + o7.s_2.u(list) <= 2147483647L) {
                // Digits matter only with the bates toggle on, and must then lie in 1..12. For
                // example, 12 passes, while 0 or 13 makes valid false.
                if ((Boolean) batesState.getValue()) {
                    if (digits == null) {
                        valid = false;
                    } else {
                        int digitCount = digits;
                        if (1 > digitCount || digitCount >= 13) {
                            valid = false;
                        } else {
                            valid = true;
                        }
                    }
                } else {
                    valid = true;
                }
            } else {
                valid = false;
            }
            // Prefix and suffix apply only with the bates toggle on; otherwise both become empty
            // strings, whatever the fields hold.
            String prefix = ((Boolean) batesState.getValue()).booleanValue() ? (String) prefixState.getValue() : "";
            String suffix = ((Boolean) batesState.getValue()).booleanValue() ? (String) suffixState.getValue() : "";
            // The preview style uses defaults so it can be built even while the form is invalid:
            // start 1 when none was typed.
            int firstNumber = start != null ? start.intValue() : 1;
            // With the bates toggle on, the digit count is the typed value or 6 if none was typed.
            // With it off, the count is always 1.
            int digitCount = ((Boolean) batesState.getValue()).booleanValue() ? digits != null ? digits.intValue() : 6 : 1;
            // The total is shown only with the bates toggle off, so the two modes never combine.
            boolean showTotal = !((Boolean) batesState.getValue()) && (Boolean) showTotalState.getValue();
            // Built from the defaulted values above. It shows a preview and is passed to the
            // confirm lambda, which also receives valid, so a defaulted style is not by itself
            // proof of a valid form.
            PageNumberStyle pageNumberStyle = new PageNumberStyle(firstNumber, digitCount, prefix, suffix, showTotal);
            kotlin.Pair[] positionPairs = new kotlin.Pair[6];
            positionPairs[0] = new kotlin.Pair(PdfStrings.positionBottomCenter, Anchor.BottomCenter);
            positionPairs[1] = new kotlin.Pair(PdfStrings.positionBottomRight, Anchor.BottomRight);
            positionPairs[2] = new kotlin.Pair(PdfStrings.positionBottomLeft, Anchor.BottomLeft);
            positionPairs[3] = new kotlin.Pair(PdfStrings.positionTopCenter, Anchor.TopCenter);
            positionPairs[4] = new kotlin.Pair(PdfStrings.positionTopLeft, Anchor.TopLeft);
            positionPairs[5] = new kotlin.Pair(PdfStrings.positionTopRight, Anchor.TopRight);
            List positions = o7.s_2.x(positionPairs);
            boolean dismissible = !busy;
            androidx.compose.ui.window.DialogProperties dialogProperties = w3.u_2.create(4, dismissible, dismissible);
            // Rebuilds the dismiss handler when busy (bits 0x1c00 equal 2048) or onDismiss (bits
            // 0x70 equal 32) has changed.
            int dismissChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object dismissRequest = composer.rememberedValue();
            if (dismissChanged != 0 || dismissRequest == empty) {
                dismissRequest = new ConditionalDismiss(busy, onDismiss, 14);
                composer.updateRememberedValue(dismissRequest);
            }
            // The confirm slot (ContentLambda10) gets valid, busy, the page list, the colour,
            // position and size states, and the derived style. The body (RecentRowContent) gets
            // every raw state plus the parsed start and digits, so it can show per-field feedback.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) dismissRequest,
                    p1.k_2.d(963668690, new ContentLambda10(valid, busy, onConfirm, list, colorState, pageNumberStyle,
                            positionState, sizeState), composer),
                    null, p1.k_2.d(-959581740, new ContentLambda11(onDismiss, busy, 10), composer),
                    ArchiveExportUtils.pageNumberDialogSlot,
                    p1.k_2.d(450509911,
                            new RecentRowContent(busy, list, specState, prefixState, suffixState, showTotalState, valid,
                                    pageNumberStyle, positions, positionState, sizeState, batesState, start, startState,
                                    digits, digitsState, colorState), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, dialogProperties, null, null, composer, 1772592, 0, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed value and the caller's arguments.
            scope.updateScope(new TableEditContent(pageCount, changed, onDismiss, onConfirm, busy));
        }
    }

    /**
     * Shows a localized preparing-file message followed by the b1.a7_2.c element when visible is
     * true, and nothing otherwise.
     */
    public static final void showLoadingIndicator(int changed, androidx.compose.runtime.Composer composer, boolean visible) {
        composer.startRestartGroup(2000783501);
        // Only one parameter is tracked, so the skip test masks 3 and expects 2 (unchanged, no
        // force bit).
        int dirty = (composer.changed(visible) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // When hidden, it closes the restart group and registers a restart lambda before
            // returning. Returning without endRestartGroup would leave the composer's groups
            // unbalanced.
            if (!visible) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ToolbarContent3(changed, 9, visible));
                    return;
                }
                return;
            }
            // The text style comes from the current b1.pc_2.a composition local, so it follows
            // whatever theme the caller provides.
            zc.x_2.b(LocalizedStrings.getString(ViewerMiscStrings.preparingFile, new Object[0], composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.oc_2) composer.consume(b1.pc_2.a)).l, composer, 0, 0, 65534);
            b1.a7_2.c(y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 6, 1), 0L, 0L, 0, 0.0F, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarContent3(changed, 10, visible));
        }
    }

    /**
     * Composable for an optional size row plus a colour row. sizes may be null to hide the size
     * row. colors holds StringKey/Rgb pairs like the palettes above. The current colour is matched
     * to entries by its toHex string.
     */
    public static final void showColorPicker(List sizes, double size, kotlin.jvm.functions.Function1 onSize, List colors, Rgb color,
            kotlin.jvm.functions.Function1 onColor, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onSize, "onSize");
        le.k_2.g(colors, "colors");
        le.k_2.g(color, "color");
        le.k_2.g(onColor, "onColor");
        composer.startRestartGroup(1050191554);
        int dirty;
        // The bits for the first three parameters are checked only when the caller has not already
        // set them in changed. The remaining parameters are always checked.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sizes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int allDirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSize) ? 256 : 128) : dirty)
                | (composer.changedInstance(colors) ? 2048 : 1024) | (composer.changedInstance(color) ? 16384 : 8192)
                | (composer.changedInstance(onColor) ? 131072 : 65536) | (composer.changed(enabled) ? 1048576 : 524288);
        boolean onColorFlag = true;
        // Same skip rule across seven slots: the mask keeps bit 0 and each "unchanged" bit, and
        // 599186 is the value when all seven are unchanged.
        if (composer.shouldExecute((allDirty & 0x92493) != 599186, allDirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            // The size row is a replace group that appears only when sizes is non-null. The empty
            // group in the else branch keeps the group structure at this position consistent
            // between the two cases.
            if (sizes != null) {
                composer.startReplaceGroup(1715102999);
                String sizeLabel = LocalizedStrings.getString(PassportStrings.PASSPORT_LABEL_SIZE, new Object[0], composer);
                androidx.compose.ui.text.TextStyle sizeLabelStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                long sizeLabelColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                zc.x_2.b(sizeLabel, y.a2_2.A(modifier, 0.0F, 8, 0.0F, 0.0F, 13), sizeLabelColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, sizeLabelStyle, composer, 48, 0, 65528);
                y.a2_2.d(y.a2_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), y.k_2.g(6), null, null, 0, 0,
                        p1.k_2.d(-2079722174, new FlowRowItems(sizes, size, onSize, enabled), composer), composer,
                        1572918, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1715788192);
                composer.endReplaceGroup();
            }
            String colorLabel = LocalizedStrings.getString(StringKeys.commonColor, new Object[0], composer);
            androidx.compose.ui.text.TextStyle colorLabelStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            long colorLabelColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            zc.x_2.b(colorLabel, y.a2_2.A(modifier, 0.0F, 8, 0.0F, 0.0F, 13), colorLabelColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, colorLabelStyle, composer, 48, 0, 65528);
            composer.startReplaceGroup(-83188265);
            // Each palette pair becomes a localized name paired with its toHex string, in palette
            // order. The list is rebuilt on every composition.
            ArrayList entries = new ArrayList<>(vd.p_2.R(colors, 10));
            for (kotlin.Pair pair : (List<kotlin.Pair>) colors) {
                StringKey stringKey = (StringKey) pair.g;
                Rgb rgb = (Rgb) pair.h;
                PairLists.addPair(LocalizedStrings.getString(stringKey, new Object[0], composer), toHex(rgb), entries);
            }
            composer.endReplaceGroup();
            // The selected colour is found by string equality with the entries' hex values, so a
            // colour not in the palette matches no entry.
            String hex = toHex(color);
            androidx.compose.ui.Modifier pickerModifier = y.a2_2.A(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
            // The pick handler is rebuilt when the colors list instance changes or onColor has
            // changed (bits 0x70000 equal 131072). ListBuilder2 captures both, so a stale copy
            // would map picks against the old list.
            boolean pickChanged = composer.changedInstance(colors) | ((allDirty & 0x70000) != 131072 ? false : onColorFlag);
            Object onPick = composer.rememberedValue();
            if (pickChanged || onPick == f1.l_2.a) {
                onPick = new ListBuilder2(2, colors, onColor);
                composer.updateRememberedValue(onPick);
            }
            // Shifting allDirty right by 6 moves the enabled parameter's change bits into the slot
            // showEntryList checks under mask 0xe000. 0x180 marks a further argument slot as
            // already known.
            AppUtils.showEntryList(entries, (kotlin.jvm.functions.Function1) onPick, pickerModifier, hex, enabled, composer,
                    0xe000 & allDirty >> 6 | 0x180, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartPanelLambda(sizes, size, onSize, colors, color, onColor, enabled, changed));
        }
    }

    /**
     * Dialog that writes text onto the pages named by a spec, with a chosen style. The confirm
     * action is given only when the text is accepted and the spec parses.
     */
    public static final void showNumberedListDialog(int pageCount, int currentPage, int changed, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, boolean busy) {
        le.k_2.g(onDismiss, "onDismiss");
        le.k_2.g(onConfirm, "onConfirm");
        composer.startRestartGroup(1016007971);
        int dirty = changed | (composer.changed(pageCount) ? 4 : 2) | (composer.changed(currentPage) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changed(busy) ? 16384 : 8192);
        // Same five-parameter change tracking and skip test as the prefixed dialog.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object textInit = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (textInit == empty) {
                textInit = new MarkupDefaultsProvider(8);
                composer.updateRememberedValue(textInit);
            }
            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) textInit, composer, 48);
            Object specInit = composer.rememberedValue();
            if (specInit == empty) {
                specInit = new MarkupDefaultsProvider(9);
                composer.updateRememberedValue(specInit);
            }
            androidx.compose.runtime.MutableState specState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) specInit, composer, 48);
            Object styleInit = composer.rememberedValue();
            if (styleInit == empty) {
                styleInit = new MarkupDefaultsProvider(11);
                composer.updateRememberedValue(styleInit);
            }
            androidx.compose.runtime.MutableState styleState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) styleInit, composer, 48);
            // Re-parse when the spec text or pageCount changes.
            boolean specChanged = composer.changed((String) specState.getValue()) | (dirty & 0xe) == 4;
            Object pages = composer.rememberedValue();
            if (specChanged || pages == empty) {
                pages = parseNumberSpec(pageCount, (String) specState.getValue());
                composer.updateRememberedValue(pages);
            }
            List list = (List) pages;
            boolean validText;
            // The text must be encodable and free of control characters.
            if (PdfObjectParser.isDecodable((String) textState.getValue())) {
                // Scans the text one character at a time and stops at the first ISO control
                // character. For example, "ab" passes, while "a\tb" fails at index 1.
                String value = (String) textState.getValue();
                int index = 0;
                while (true) {
                    if (index >= value.length()) {
                        validText = true;
                        break;
                    } else if (Character.isISOControl(value.charAt(index))) {
                        validText = false;
                        break;
                    } else {
                        index++;
                    }
                }
            } else {
                validText = false;
            }
            // One-based display of the zero-based current page.
            String pageLabel = String.valueOf(currentPage + 1);
            String rangeHint = TextConcat.withPrefix(pageCount, "2-");
            boolean dismissible = !busy;
            androidx.compose.ui.window.DialogProperties dialogProperties = w3.u_2.create(4, dismissible, dismissible);
            // Rebuilds the dismiss handler when busy or onDismiss has changed, tested with the
            // same masks as the prefixed dialog.
            int dismissChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object dismissRequest = composer.rememberedValue();
            if (dismissChanged != 0 || dismissRequest == empty) {
                dismissRequest = new ConditionalDismiss(busy, onDismiss, 13);
                composer.updateRememberedValue(dismissRequest);
            }
            // The confirm slot (ViewerActionLambda2) gets validText, the list, busy, onConfirm and
            // the text and style states. The body (ImageToolScreen) gets all fields and labels for
            // editing.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) dismissRequest,
                    p1.k_2.d(64118235, new ViewerActionLambda2(validText, list, busy, onConfirm, textState, styleState),
                            composer),
                    null, p1.k_2.d(-625713255, new ContentLambda11(onDismiss, busy, 9), composer),
                    ArchiveExportUtils.numberedListDialogSlot,
                    p1.k_2.d(-1660460490, new ImageToolScreen(busy, validText, textState, list, specState, styleState,
                            pageLabel, pageCount, rangeHint, currentPage), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, dialogProperties, null, null, composer, 1772592, 0, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Shares DialogContent with the prefixed dialog; the last argument is 1 here.
            scope.updateScope(new DialogContent(pageCount, currentPage, onDismiss, onConfirm, busy, changed, 1));
        }
    }

    // 1 -> "a", 26 -> "z", 27 -> "aa", 53 -> "aaa", ...
    public static final String toLetters(int number) {
        // Returns null for any number outside 1..3328, including 0 and negatives.
        String letters;
        if (1 <= number && number < 3329) {
            int index = number - 1;
            // Shifts to zero-based, picks the letter from index % 26 (97 is 'a'), and derives the
            // count from index / 26 + 1. For example, 27 gives index 26, letter 'a', count 2. The
            // largest input, 3328, gives 'z' with count 128.
            letters = te.u_2.k0(String.valueOf((char) (index % 26 + 97)), index / 26 + 1);
        } else {
            letters = null;
        }
        return letters;
    }

    /**
     * Lower-case Roman numerals for 1..3999; anything else returns null.
     */
    public static final String toRoman(int number) {
        if (1 <= number && number < 4000) {
            // Values are listed from largest to smallest, and the subtractive pairs (900, 400, 90,
            // 40, 9, 4) sit between them. This order lets a greedy pass give standard forms: 1994
            // takes m (994 left), cm (94), xc (4), iv, giving "mcmxciv".
            List numerals = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair(1000, "m"), new kotlin.Pair(900, "cm"),
                    new kotlin.Pair(500, "d"), new kotlin.Pair(400, "cd"), new kotlin.Pair(100, "c"), new kotlin.Pair(90, "xc"),
                    new kotlin.Pair(50, "l"), new kotlin.Pair(40, "xl"), new kotlin.Pair(10, "x"), new kotlin.Pair(9, "ix"),
                    new kotlin.Pair(5, "v"), new kotlin.Pair(4, "iv"), new kotlin.Pair(1, "i")});
            StringBuilder sb = new StringBuilder();
            for (kotlin.Pair pair : (List<kotlin.Pair>) numerals) {
                int intValue = ((Number) pair.g).intValue();
                String str = (String) pair.h;
                // Appends each numeral as many times as its value fits, then moves to the next
                // smaller value. number ends at 0 because the table ends with 1.
                for (; number >= intValue; number -= intValue) {
                    sb.append(str);
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Hands red, green and blue, in that order, to vd.o_2.A0 with ValueMapper2(19) and an empty
     * first string argument. showColorPicker uses the result both for palette entries and for the
     * current colour.
     */
    public static final String toHex(Rgb color) {
        return vd.o_2.A0(o7.s_2.x(new Integer[]{color.red, color.green, color.blue}), "", null, null,
                new ValueMapper2(19), 30);
    }

    /**
     * Returns the zero-based pages chosen by spec, or null when none can be chosen. The dialogs
     * use null to withhold confirmation.
     */
    public static final List parseNumberSpec(int pageCount, String spec) {
        le.k_2.g(spec, "spec");
        // When te.n_2.P0 accepts the spec, the result covers every page from o7.t_2.O(0,
        // pageCount). If that list is empty, control falls through to return null.
        if (te.n_2.P0(spec)) {
            List allPages = vd.o_2.p1(o7.t_2.O(0, pageCount));
            if (!allPages.isEmpty()) {
                return allPages;
            }
        } else {
            // Any other text goes to PdfObjectParser.parsePageSpec. A null result there means the
            // spec was rejected, and null is passed back.
            List pages = PdfObjectParser.parsePageSpec(pageCount, spec);
            if (pages != null) {
                return vd.o_2.a1(pages);
            }
        }
        return null;
    }
}
