/*
 * Composes the editor's go-to-line dialog, a text row and the scrollable code view, and converts
 * between code formats, languages, string labels and text selections. All three composables follow
 * one pattern: they compute dirty bits from the changed flags, skip the body when every parameter
 * reports unchanged, and register a restart lambda that carries the same arguments. The code view
 * keeps its field value, layout result and two scroll flags in remembered state that is recreated
 * whenever the text parameter changes. These states are shared with the content lambda and with
 * the search, scroll-request, focus-line, visible-line and cursor effects, and each effect is
 * rebuilt only when the inputs it holds change.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Editor composables and helpers: the go-to-line dialog, a simple text row,
 * the scrollable code view and a few conversions between code formats,
 * languages and text selections.
 */
public abstract class EditorDialogs {
    /** Base font size of the code text, scaled by the view's font scale. */
    public static final long EDITOR_FONT_SIZE = me.u_2.C(13);
    /** Base line height of the code text and the line numbers. */
    public static final long EDITOR_LINE_HEIGHT = me.u_2.C(18);
    /** Base font size of the line number gutter. */
    public static final long LINE_NUMBER_FONT_SIZE = me.u_2.C(12);
    public static final androidx.compose.ui.text.AnnotatedString EMPTY_TEXT = g3.AnnotatedStrings.create("");
    public static final androidx.compose.runtime.saveable.Saver STATE_SAVER = pb.jb_2.C(new SaverLambdas(3), new SharedLambdas(25));

    /** True when the name's extension is plain text and no dedicated viewer handles it. */
    public static final boolean isPlainText(String displayName) {
        codec.LanguageRules rules = codec.LanguageDetector.RULES;
        codec.ViewerRegistry registry = codec.ViewerRegistry.INSTANCE;
        // The extension is extracted twice, once for language detection and once for the viewer
        // lookup. The registry is consulted only when detection gives Plain, so a name whose
        // extension detects as Json returns false without a viewer lookup.
        if (codec.LanguageDetector.detect(codec.FileNames.extensionOf(displayName)) == app.document3.CodeLanguage.Plain) {
            Set textExtensions = codec.TextExtensions.ALL;
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            if (codec.ViewerRegistry.viewerFor(codec.FileNames.extensionOf(displayName)) == null) {
                return true;
            }
        }
        return false;
    }

    /** Joins the non-blank values with a line break; null when nothing is left. */
    public static final String joinNonBlank(String first, String second) {
        // Each argument is kept only when it is non-null and the same check that is applied to the
        // joined result below is false for it; a rejected argument enters the array as null.
        String joined = ld.o_2.h1(ld.m_2.B0(new String[]{first == null || ie.m_2.q1(first) ? null : first,
                second == null || ie.m_2.q1(second) ? null : second}), "\n", null, null, null, 62);
        // The joined text goes through the same check as the inputs, so when both inputs were
        // rejected the method returns null rather than the joined result.
        if (ie.m_2.q1(joined)) {
            return null;
        }
        return joined;
    }

    /**
     * Copies the field's plain text and both ends of its selection into a TextSelection. The ends
     * are passed exactly as unpacked, with no clamping to the text length and no reordering,
     * unlike the copy action built in showCodeView.
     */
    public static final codec.TextSelection toTextSelection(androidx.compose.ui.text.input.TextFieldValue fieldValue) {
        String text = fieldValue.getAnnotatedString().getText();
        long range = fieldValue.b;
        int rangeMarker = g3.r0_2.c;
        // The packed range holds the start in the high and the end in the low 32 bits.
        return new codec.TextSelection(text, (int) (range >> 32), (int) (range & 0xffffffffL));
    }

    /**
     * Maps a code format to a highlighting language by ordinal: 0 and 1 both give Xml, 2 gives
     * Json, 3 gives Css, 4 gives JavaScript, and any other ordinal throws. Compared with
     * formatLabel, ordinal 0 is the format labelled HTML, so HTML text is highlighted with the Xml
     * rules.
     */
    public static final app.document3.CodeLanguage languageOf(codec.CodeFormat format) {
        int ordinal = format.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new b3.e_2(0);
                    }
                    return app.document3.CodeLanguage.JavaScript;
                }
                return app.document3.CodeLanguage.Css;
            }
            return app.document3.CodeLanguage.Json;
        }
        return app.document3.CodeLanguage.Xml;
    }

    /**
     * Returns the string resource for a format's name, using the same ordinal order as languageOf:
     * 0 HTML, 1 XML, 2 JSON, 3 CSS, 4 JS. A new format needs a branch in both methods, or its
     * ordinal throws in each.
     */
    public static final int formatLabel(codec.CodeFormat format) {
        int ordinal = format.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new b3.e_2(0);
                        }
                        return R.string.code_named_js;
                    }
                    return R.string.code_named_css;
                }
                return R.string.code_named_json;
            }
            return R.string.code_named_xml;
        }
        return R.string.code_named_html;
    }

    /** Dialog asking for a line number between 1 and {@code lineCount}. */
    public static final void showGoToLineDialog(int lineCount, int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onGo) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onGo, "onGo");
        // The startRestartGroup call here and the endRestartGroup call below must stay paired on
        // both the execute path and the skip path.
        composer.startRestartGroup(1268109749);
        // Each parameter gets a three-bit slot, marked 4 when the composer reports a change and 2
        // when not, shifted to its position: lineCount gives 4 or 2, onDismiss 32 or 16, onGo 256
        // or 128. The caller's changed bits are ORed in.
        int dirty = (composer.changed(lineCount) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onGo) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low "unchanged" bit of each slot. When all three
        // parameters report unchanged (2 + 16 + 128) and bit 0 is clear, the result is 146 and the
        // body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // The input text is created only while the remembered slot still holds f1.m_2.a, the
            // value this code treats as empty, so it starts as an empty string and survives
            // recompositions.
            if (remembered == f1.m_2.a) {
                remembered = f1.t_2.F("");
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.State inputState = (androidx.compose.runtime.MutableState) remembered;
            String value = (String) inputState.getValue();
            kotlin.text.Regex numberPattern = LineNumbers.NUMBER_PATTERN;
            Intrinsics.checkNotNullParameter(value, "raw");
            // The input is parsed on every composition, so the confirm content always sees the
            // number for the current text; text that does not yield an Integer gives null.
            Integer lineNumber = ie.t_2.U0(ie.m_2.l2(value).toString());
            if (lineNumber != null) {
                int intValue = lineNumber.intValue();
                // Only numbers from 1 to lineCount survive. With lineCount 120, "45" gives 45,
                // while "0" and "121" give null; with lineCount 0 no input passes.
                if (1 > intValue || intValue > lineCount) {
                    lineNumber = null;
                }
            } else {
                lineNumber = null;
            }
            // The dialog receives onDismiss, a confirm content holding the validated number and
            // onGo, a dismiss content holding onDismiss, the title, and an input content holding
            // the number, the input state and lineCount. The expression dirty >> 3 & 0xe moves
            // onDismiss's slot down into the first slot position.
            b1.a0_2.a(onDismiss, p1.l_2.d(-954142723, new ConfirmLambdas(lineNumber, onGo, 1), composer), null,
                    p1.l_2.d(942836735, new DismissLambdas(onDismiss, 17, (byte) 0), composer), null,
                    DialogSingletons.goToLineTitle,
                    p1.l_2.d(-506661374, new forms.LineInputLambdas(lineNumber, inputState, lineCount, 20), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            // All inputs are unchanged, so the previously composed content is kept.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope is invalidated, the restart lambda calls the dialog again with the
            // original arguments and the caller's changed bits.
            scope.updateScope(new GoToLineDialogRestart(lineCount, onDismiss, onGo, changed));
        }
    }

    /** Text row with an optional subtitle and an optional click action. */
    public static final void showInputField(String text, String subtitle, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(933841636);
        int dirty;
        // When the caller supplies no bits for text's slot (changed & 6 is 0), the composer is
        // asked; otherwise the caller's bits are used as they are. The same test is repeated with
        // 0x30 and 0x180 for the other two slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 2 and 4 of defaults mark subtitle and onClick as omitted. An omitted argument gets
        // 0x30 or 0x180 in its slot instead of a change check, and is replaced by null below.
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        if (onClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        kotlin.jvm.functions.Function0 actualOnClick;
        String actualSubtitle;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Omitted arguments become null before they reach the row, so a caller may leave out
            // subtitle or onClick without passing null.
            actualSubtitle = subtitleDefault != 0 ? null : subtitle;
            if (onClickDefault != 0) {
                actualOnClick = null;
            } else {
                actualOnClick = onClick;
            }
            // dirty & 0x3fe forwards the three parameter slots (bits 1 to 9) without bit 0.
            components.TextRows.textRow(text, actualSubtitle, actualOnClick, null, composer, dirty & 0x3fe, 8);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the raw arguments are kept, and the restart lambda receives them
            // together with the defaults mask.
            actualSubtitle = subtitle;
            actualOnClick = onClick;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new shared.RestartLambdas(text, actualSubtitle, actualOnClick, changed, defaults, 3));
        }
    }

    /** Scrollable, selectable code view with a line number gutter and scroll/search effects. */
    public static final void showCodeView(String text, androidx.compose.ui.text.AnnotatedString highlighted, Integer focusLine, androidx.compose.ui.text.SpanStyle matchStyle,
            String query, List lines, int tabWidth, boolean wrapLines, float fontScale, db.n_2 searchRequests,
            db.n_2 scrollRequests, kotlin.jvm.functions.Function0 onScrollHandled, kotlin.jvm.functions.Function1 onFirstVisibleLine, boolean autoScroll,
            kotlin.jvm.functions.Function0 onSearchHandled, Integer targetLine, kotlin.jvm.functions.Function1 onVisibleLines, kotlin.jvm.functions.Function1 onCopySelection,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1754776369);
        int dirty;
        // Nineteen parameters are split over two dirty words of three-bit slots: text through
        // searchRequests (ten) in dirty, and scrollRequests through modifier (nine) in dirty1. In
        // each slot 4 marks a change and 2 marks none, shifted to the slot's position; query, for
        // example, contributes 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusLine) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(matchStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(query) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(lines) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(tabWidth) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(wrapLines) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(fontScale) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(searchRequests) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(scrollRequests) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onScrollHandled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onFirstVisibleLine) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(autoScroll) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onSearchHandled) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(targetLine) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onVisibleLines) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onCopySelection) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // The body is skipped only when every slot in both words reports unchanged and bit 0 of
        // each word is clear. 0x12492493 keeps bit 0 and the low bit of each of dirty's ten slots,
        // which totals 306783378 when all are unchanged; 0x2492493 and 38347922 do the same for
        // dirty1's nine slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            // localState holds the value of the composition local w2.m0_2.c and is passed to the
            // scroll-sync effect and to the content.
            androidx.compose.runtime.MutableState localState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            int textFlags = dirty & 0xe;
            Object fieldValueObj = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // textFlags == 4 means the text parameter changed, so the field value is rebuilt from
            // the new text and the previous selection is dropped. The layout, cursor-scroll and
            // scrolled states below use the same test and are reset along with it.
            if (textFlags == 4 || fieldValueObj == empty) {
                fieldValueObj = f1.t_2.F(l3.y_2.create(6, 0L, text));
                composer.updateRememberedValue(fieldValueObj);
            }
            androidx.compose.runtime.MutableState fieldValueState = (androidx.compose.runtime.MutableState) fieldValueObj;
            String label = b4.d_2.k0(R.string.text_selection_label, composer);
            String currentText = l3.y_2.annotated(fieldValueState.getValue()).getText();
            long selection = l3.y_2.selection(fieldValueState.getValue());
            int rangeMarker = g3.r0_2.c;
            int selectionEnd = (int) (l3.y_2.selection(fieldValueState.getValue()) & 0xffffffffL);
            // The selection action is recomputed only when the text, either end of the selection,
            // or the label changes; otherwise the remembered action is reused.
            boolean selectionChanged = composer.changed(currentText) | composer.changed((int) (selection >> 32))
                    | composer.changed(selectionEnd) | composer.changed(label);
            Object actionObj = composer.rememberedValue();
            if (selectionChanged || actionObj == empty) {
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) fieldValueState.getValue();
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(label, "label");
                long range = value.b;
                // No action for a collapsed or empty selection.
                if (g3.r0_2.d(range)) {
                    actionObj = null;
                } else {
                    String valueText = value.getAnnotatedString().getText();
                    // Both ends are taken from the packed range and passed through w7.u_2.A, with
                    // bounds 0 to length for the start and start to length for the end. The end is
                    // therefore never bounded below the start, and equal results build no action.
                    int start = w7.u_2.A(g3.r0_2.g(range), 0, valueText.length());
                    int end = w7.u_2.A(g3.r0_2.f(range), start, valueText.length());
                    if (start == end) {
                        actionObj = null;
                    } else {
                        // The action carries the text and bounds of the selected slice together
                        // with the copy lambda, and is remembered so unrelated recompositions
                        // reuse the same object.
                        SelectedText selected = new SelectedText(valueText, start, end, null, 1);
                        SharedLambdas copyLambda = new SharedLambdas(27);
                        actionObj = new SelectionAction(selected, copyLambda);
                    }
                }
                composer.updateRememberedValue(actionObj);
            }
            SelectionActions.provide((SelectionAction) actionObj, onCopySelection, composer,
                    dirty1 >> 18 & 0x70 | 8);
            Object[] highlightKeys = {highlighted, focusLine, matchStyle, query};
            int focusLineFlags = dirty & 0x380;
            // The producer is rebuilt when any of its four inputs is flagged changed in its own
            // slot: highlighted at 32, focusLine at 256, matchStyle at 2048 and query at 16384.
            int highlightInputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((focusLineFlags == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0));
            Object producerObj = composer.rememberedValue();
            if (highlightInputsChanged != 0 || producerObj == empty) {
                producerObj = new EditorEffects(focusLine, highlighted, query, matchStyle, null);
                composer.updateRememberedValue(producerObj);
            }
            // The produced state receives the highlighted text, the four keys and the producer.
            // Its current value, not the highlighted parameter, feeds the transformation below.
            androidx.compose.runtime.MutableState highlightedState = f1.t_2.L(highlighted, highlightKeys, (kotlin.jvm.functions.Function2) producerObj, composer);
            // The visual transformation is rebuilt when the produced text changes or when tabWidth
            // is flagged changed (1048576 in its slot).
            boolean transformationChanged = composer.changed((androidx.compose.ui.text.AnnotatedString) highlightedState.getValue())
                    | (dirty & 0x380000) == 1048576;
            Object transformationObj = composer.rememberedValue();
            if (transformationChanged || transformationObj == empty) {
                transformationObj = new HighlightTransformation(tabWidth, highlightedState);
                composer.updateRememberedValue(transformationObj);
            }
            androidx.compose.ui.text.input.VisualTransformation transformation = (androidx.compose.ui.text.input.VisualTransformation) transformationObj;
            androidx.compose.foundation.ScrollState verticalScroll = q.o_2.r(composer);
            androidx.compose.foundation.ScrollState horizontalScroll = q.o_2.r(composer);
            Object layoutObj = composer.rememberedValue();
            // The layout result starts as null. The effects and gutterText below receive whatever
            // it holds, null included.
            if (textFlags == 4 || layoutObj == empty) {
                layoutObj = f1.t_2.F(null);
                composer.updateRememberedValue(layoutObj);
            }
            androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) layoutObj;
            Object cursorScrollObj = composer.rememberedValue();
            // cursorScrollState and scrolledState both start false and are shared by reference
            // with the effects and the content.
            if (textFlags == 4 || cursorScrollObj == empty) {
                cursorScrollObj = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cursorScrollObj);
            }
            androidx.compose.runtime.MutableState cursorScrollState = (androidx.compose.runtime.MutableState) cursorScrollObj;
            Object scrolledObj = composer.rememberedValue();
            if (textFlags == 4 || scrolledObj == empty) {
                scrolledObj = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(scrolledObj);
            }
            androidx.compose.runtime.MutableState scrolledState = (androidx.compose.runtime.MutableState) scrolledObj;
            // The effects below receive these state objects rather than the raw autoScroll,
            // callback and line-count values.
            androidx.compose.runtime.MutableState autoScrollState = f1.t_2.P(autoScroll, composer);
            androidx.compose.runtime.MutableState onFirstVisibleLineState = f1.t_2.P(onFirstVisibleLine, composer);
            androidx.compose.runtime.MutableState onVisibleLinesState = f1.t_2.P(onVisibleLines, composer);
            androidx.compose.runtime.MutableState lineCountState = f1.t_2.P(lines.size(), composer);
            androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
            Boolean scrolled = (Boolean) scrolledState.getValue();
            // The search effect is rebuilt when any of the following change: the layout or
            // scrolled state objects, the autoScroll state, searchRequests, lines, targetLine, the
            // vertical scroll state or onSearchHandled. It is then passed to f1.t_2.i with the
            // current layout and scrolled values.
            boolean searchChanged = composer.changed(layoutState) | composer.changed(scrolledState) | composer.changed(autoScrollState)
                    | (dirty & 0x70000000) == 536870912 | composer.changedInstance(lines)
                    | (dirty1 & 0x70000) == 131072 | composer.changed(verticalScroll) | (dirty1 & 0xe000) == 16384;
            Object searchEffect = composer.rememberedValue();
            if (searchChanged || searchEffect == empty) {
                searchEffect = new panes.SearchEffect(autoScrollState, searchRequests, lines, targetLine,
                        onSearchHandled, layoutState, scrolledState, verticalScroll, null);
                composer.updateRememberedValue(searchEffect);
            }
            f1.t_2.i(layout, scrolled, (kotlin.jvm.functions.Function2) searchEffect, composer);
            Boolean scrolledKey = (Boolean) scrolledState.getValue();
            // The sync effect holds the state objects for layout, the two callbacks, the line
            // count and localState, and is passed with the scrolled value to f1.t_2.g.
            boolean syncChanged = composer.changed(scrolledState) | composer.changed(layoutState) | composer.changed(verticalScroll)
                    | composer.changedInstance(lines) | composer.changed(onVisibleLinesState) | composer.changed(onFirstVisibleLineState)
                    | composer.changed(lineCountState) | composer.changed(localState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                database.ScrollSyncEffect scrollSync = new database.ScrollSyncEffect(scrolledState, lines, layoutState,
                        verticalScroll, onVisibleLinesState, onFirstVisibleLineState, lineCountState, localState,
                        null);
                composer.updateRememberedValue(scrollSync);
                syncEffect = scrollSync;
            }
            f1.t_2.g(composer, scrolledKey, (kotlin.jvm.functions.Function2) syncEffect);
            androidx.compose.ui.text.TextLayoutResult scrollLayout = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
            Boolean scrollScrolled = (Boolean) scrolledState.getValue();
            // The scroll-request effect is rebuilt when scrollRequests (4 in dirty1's first slot)
            // or onScrollHandled (32) is flagged, or when a state object it holds changes. It is
            // passed with the requests, layout and scrolled values.
            boolean scrollChanged = (dirty1 & 0xe) == 4 | composer.changed(layoutState) | composer.changed(scrolledState)
                    | composer.changedInstance(lines) | composer.changed(verticalScroll) | (dirty1 & 0x70) == 32;
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                EditorEffects scrollRequestEffect = new EditorEffects(scrollRequests, lines, onScrollHandled,
                        layoutState, scrolledState, verticalScroll, null);
                composer.updateRememberedValue(scrollRequestEffect);
                scrollEffect = scrollRequestEffect;
            }
            f1.t_2.h(scrollRequests, scrollLayout, scrollScrolled, (kotlin.jvm.functions.Function2) scrollEffect, composer);
            androidx.compose.ui.text.TextLayoutResult focusLayout = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
            Boolean focusScrolled = (Boolean) scrolledState.getValue();
            // The focus-line effect follows the same pattern; focusLineFlags == 256 is focusLine's
            // changed mark, and focusLine is passed as its first key.
            boolean focusChanged = focusLineFlags == 256 | composer.changed(layoutState) | composer.changed(scrolledState)
                    | composer.changed(verticalScroll);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                EffectLambdas focusLineEffect = new EffectLambdas((Object) focusLine, (Object) verticalScroll,
                        (Object) layoutState, (Object) scrolledState, (kotlin.coroutines.Continuation) null, 17);
                composer.updateRememberedValue(focusLineEffect);
                focusEffect = focusLineEffect;
            }
            f1.t_2.h(focusLine, focusLayout, focusScrolled, (kotlin.jvm.functions.Function2) focusEffect, composer);
            // The cursor effect holds the vertical scroll, cursor-scroll, layout and field value
            // states, and text is passed with it to f1.t_2.g.
            boolean cursorChanged = composer.changed(verticalScroll) | composer.changed(cursorScrollState)
                    | composer.changed(layoutState) | composer.changed(fieldValueState);
            Object cursorEffect = composer.rememberedValue();
            if (cursorChanged || cursorEffect == empty) {
                cursorEffect = new CursorEffects(verticalScroll, cursorScrollState, layoutState, fieldValueState,
                        null, 0);
                composer.updateRememberedValue(cursorEffect);
            }
            f1.t_2.g(composer, text, (kotlin.jvm.functions.Function2) cursorEffect);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
            // The selection colors are built from the same theme color field that the code text
            // uses, plus a value derived from it with 0.18.
            v0.n1_2 selectionColors = new v0.n1_2(((b1.z1_2) composer.consume(colorsLocal)).o,
                    c2.v_2.c(0.18F, ((b1.z1_2) composer.consume(colorsLocal)).o));
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) composer.consume(typographyLocal)).k;
            long fontSize = EDITOR_FONT_SIZE;
            me.u_2.j(fontSize);
            // Each base size keeps its unit bits (mask 0xff00000000L) while its value is scaled by
            // fontScale. With fontScale 1.5, the code text is 19.5 with line height 27, and the
            // line numbers are 18.
            long scaledFontSize = TextUnitMath.scale(fontScale, fontSize, fontSize & 0xff00000000L);
            long lineHeight = EDITOR_LINE_HEIGHT;
            me.u_2.j(lineHeight);
            long lineHeightType = lineHeight & 0xff00000000L;
            long scaledLineHeight = TextUnitMath.scale(fontScale, lineHeight, lineHeightType);
            long letterSpacing = me.u_2.C(0);
            long textColor = ((b1.z1_2) composer.consume(colorsLocal)).o;
            androidx.compose.ui.text.font.FontFamily monospace = k3.r_2.k;
            androidx.compose.ui.text.TextStyle codeStyle = g3.s0_2.a(bodyStyle, textColor, scaledFontSize, null, null, monospace, null,
                    letterSpacing, null, null, null, 0, scaledLineHeight, null, null, 0, 16645980);
            androidx.compose.ui.text.TextStyle smallStyle = ((b1.ic_2) composer.consume(typographyLocal)).l;
            long numberFontSize = LINE_NUMBER_FONT_SIZE;
            me.u_2.j(numberFontSize);
            long scaledNumberFontSize = TextUnitMath.scale(fontScale, numberFontSize,
                    numberFontSize & 0xff00000000L);
            me.u_2.j(lineHeight);
            // The gutter's line height is computed from EDITOR_LINE_HEIGHT and fontScale, like the
            // code text's line height, so number rows match code rows in height.
            androidx.compose.ui.text.TextStyle lineNumberStyle = g3.s0_2.a(smallStyle, 0L, scaledNumberFontSize, null, null, monospace, null,
                    0L, null, null, null, 0,
                    me.u_2.F(s3.o_2.d(lineHeight) * fontScale, lineHeightType), null, null, 0, 16646109);
            // The gutter is at least two digits wide.
            int digits = String.valueOf(lines.size()).length();
            if (digits < 2) {
                digits = 2;
            }
            // The gutter text is rebuilt when the text changes, the layout value changes, or the
            // digit count changes.
            boolean gutterChanged = textFlags == 4 | composer.changed((androidx.compose.ui.text.TextLayoutResult) layoutState.getValue())
                    | composer.changed(digits);
            Object gutterObj = composer.rememberedValue();
            if (gutterChanged || gutterObj == empty) {
                // gutterText receives the text, the layout (possibly null) and the width. With 7
                // lines the width is 2; with 1234 lines it is 4.
                gutterObj = LineNumbers.gutterText(text, (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue(), digits);
                composer.updateRememberedValue(gutterObj);
            }
            String gutterText = (String) gutterObj;
            float scrollbarThickness = Scrollbars.THICKNESS;
            Intrinsics.checkNotNullParameter(verticalScroll, "state");
            boolean adapterChanged = composer.changed(verticalScroll);
            Object adapterObj = composer.rememberedValue();
            if (adapterChanged || adapterObj == empty) {
                // The adapter wraps the vertical scroll state and is rebuilt only when that state
                // object changes.
                adapterObj = new ScrollbarAdapter(verticalScroll);
                composer.updateRememberedValue(adapterObj);
            }
            ScrollbarAdapter adapter = (ScrollbarAdapter) adapterObj;
            // The content lambda receives every state, style and the transformation built above,
            // and is composed with the selection colors supplied through v0.o1_2.a.
            f1.t_2.a(v0.o1_2.a.a(selectionColors),
                    p1.l_2.d(1145213327,
                    new panes.CodeViewContent(modifier, verticalScroll, horizontalScroll, adapter, layoutState, lines,
                            localState, gutterText, lineNumberStyle, cursorScrollState, fieldValueState, text,
                            codeStyle, transformation, wrapLines), composer), composer,
                    56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays all nineteen arguments with both changed words when this
            // scope is invalidated.
            scope.updateScope(new CodeViewRestart(text, highlighted, focusLine, matchStyle, query, lines, tabWidth, wrapLines,
                    fontScale, searchRequests, scrollRequests, onScrollHandled, onFirstVisibleLine, autoScroll,
                    onSearchHandled, targetLine, onVisibleLines, onCopySelection, modifier, changed, changed1));
        }
    }
}
