/*
 * Compose UI for a document editor's ribbon. DocumentRibbon reads the caret paragraph, the current
 * style and the busy state from a DocumentEditor, and from them works out which tabs are visible.
 * It hands per-tab content to the tabbed ribbon and composes the link and table dialogs, which it
 * shows and hides through two remembered flags. FindReplaceBar keeps its own query, replacement
 * and case state and wires them to the editor's search references and replace actions. Every
 * composable here follows one pattern: build a per-parameter change bitmask, skip when nothing
 * changed, keep callbacks in positional remembered slots, and register a restart block with the
 * original arguments.
 */
package ribbon;

import com.cynevex.universalfileopener.R;

import common.ActionLambda;
import common.EditorFunctionReference;
import common.StateFactory;
import dialogs.LinkConfirmLambda;
import dialogs.TableSizeFieldsLambda;
import app.docx.DocumentEditor;
import document.ParagraphInfo;
import document.ParagraphOverride;
import docx.model.ParagraphProperties;
import document.Selection;
import editing.RemoveLinkLambda;
import format.RunStyle;
import paragraph.AlignmentGroupLambda;
import sheet.ReplaceAllLambda;
import toolbar.FontGroupLambda;
import toolbar.TitleContentLambda;
import toolbar.TrailingContentLambda;
import viewer.ButtonContentLambda;
import viewer.FindQueryEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class RibbonUiKt {
    /**
     * Twenty-one font family names, built from one array when the class initialises; the list
     * keeps the array's order.
     */
    public static final List fontFamilies = w7.u_2.d0(new String[]{"Arial", "Calibri", "Times New Roman", "Cambria",
            "Georgia", "Verdana", "Tahoma", "Trebuchet MS", "Garamond", "Book Antiqua", "Palatino Linotype",
            "Century Gothic", "Segoe UI", "Helvetica", "Candara", "Constantia", "Corbel", "Impact", "Comic Sans MS",
            "Courier New", "Consolas"});
    /**
     * Twelve point sizes from 8 to 72, filled in by the static block below.
     */
    public static final List fontSizes;
    /**
     * Five spacing values in points, 0, 6, 12, 18 and 24, built in the static block from two
     * literals and three of the size entries.
     */
    public static final List spacingPoints;

    static {
        // Slots are filled by index. Three of them are also kept in locals so the spacing list can
        // reuse the same boxed Double objects for 12, 18 and 24.
        Double[] sizes = new Double[12];
        sizes[0] = 8.0;
        sizes[1] = 9.0;
        sizes[2] = 10.0;
        sizes[3] = 11.0;
        // The chained assignment stores 12.0 in the array and keeps the same boxed object in
        // twelve for the spacing list.
        Double twelve = sizes[4] = 12.0;
        sizes[5] = 14.0;
        sizes[6] = 16.0;
        Double eighteen = sizes[7] = 18.0;
        Double twentyFour = sizes[8] = 24.0;
        sizes[9] = 36.0;
        sizes[10] = 48.0;
        sizes[11] = 72.0;
        fontSizes = w7.u_2.d0(sizes);
        // Must run after the sizes are assigned so that twelve, eighteen and twentyFour are set;
        // the result is 0.0, 6.0, 12.0, 18.0, 24.0.
        spacingPoints = w7.u_2.d0(new Double[]{0.0, 6.0, twelve, eighteen, twentyFour});
    }

    /**
     * Find-and-replace bar for the given editor. The changed word carries the caller's change
     * bits: bit 0 is the force flag, the editor uses bits 1 to 3 and onClose uses bits 4 to 6.
     */
    public static final void FindReplaceBar(DocumentEditor editor, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onClose, "onClose");
        // The restart group lets Compose re-run only this function. It is matched by
        // endRestartGroup at the end on both the execute path and the skip path.
        composer.startRestartGroup(165916899);
        // A slot value of 4 marks the argument as changed and 2 as unchanged. For example, a new
        // editor with the same onClose gives changed | 4 | 16.
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
        // The first argument is false only when both slots read unchanged, that is bits 1 and 4
        // set with bit 0 clear (mask 0x13 equals 18); dirty & 1 passes the force bit along.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Called before the editor's matches, current match and searching state are read
            // further down.
            editor.trackState();
            // Remembered slots are positional. Every rememberedValue call below must run in the
            // same order on each composition, so none of these state-creating steps is made
            // conditional.
            Object rememberedQuery = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The query state is created only while the slot still holds the empty marker, and
            // afterwards the same object is reused on every recomposition.
            if (rememberedQuery == empty) {
                rememberedQuery = f1.t_2.F("");
                composer.updateRememberedValue(rememberedQuery);
            }
            androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) rememberedQuery;
            Object rememberedReplacement = composer.rememberedValue();
            // The replacement text has its own slot, created and reused by the same rule as the
            // query.
            if (rememberedReplacement == empty) {
                rememberedReplacement = f1.t_2.F("");
                composer.updateRememberedValue(rememberedReplacement);
            }
            androidx.compose.runtime.MutableState replacement = (androidx.compose.runtime.MutableState) rememberedReplacement;
            Object[] saveableInputs = new Object[0];
            // The factory for the case flag is itself remembered, so s1.j_2.f is handed the same
            // Function0 instance on each composition.
            Object caseSensitiveFactory = composer.rememberedValue();
            if (caseSensitiveFactory == empty) {
                caseSensitiveFactory = new StateFactory(22);
                composer.updateRememberedValue(caseSensitiveFactory);
            }
            androidx.compose.runtime.MutableState caseSensitive = (androidx.compose.runtime.MutableState) s1.j_2.f(saveableInputs, (kotlin.jvm.functions.Function0) caseSensitiveFactory, composer, 48);
            String queryValue = (String) query.getValue();
            Boolean caseSensitiveValue = (Boolean) caseSensitive.getValue();
            // Isolates the editor's three-bit slot. A value of 4 means the caller already knows
            // the editor changed; any other value defers to changedInstance.
            int editorDirty = dirty & 0xe;
            // The non-short-circuit | makes composer.changed(caseSensitive) run on every
            // composition, because each changed call reads a positional slot of its own.
            boolean searchChanged = (editorDirty == 4 || composer.changedInstance(editor)) | composer.changed(caseSensitive);
            Object searchEffect = composer.rememberedValue();
            // FindQueryEffect holds the query and case state objects rather than their values. It
            // is rebuilt when the editor or the case state object changes, not when the query text
            // changes.
            if (searchChanged || searchEffect == empty) {
                searchEffect = new FindQueryEffect(editor, query, caseSensitive, null);
                composer.updateRememberedValue(searchEffect);
            }
            // The current query text and case flag are passed next to the effect object, so a new
            // query or a case toggle gives f1.t_2.i new values even while the effect object is
            // reused.
            f1.t_2.i(queryValue, caseSensitiveValue, (kotlin.jvm.functions.Function2) searchEffect, composer);
            // The match count drives both the counter shown in the bar and whether replacing is
            // enabled below.
            int matchCount = editor.getMatches().size();
            // Reads a composition local through composer.consume. The state object built from it
            // is captured by the replace-all action, which is rebuilt when that object changes.
            androidx.compose.runtime.MutableState localValue = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            String queryText = (String) query.getValue();
            Object queryChange = composer.rememberedValue();
            if (queryChange == empty) {
                // StateSetter mode 1 is bound to the query state. It depends on no key, so it is
                // built once and later passed to FindBar as static.
                queryChange = new StateSetter(1, query);
                composer.updateRememberedValue(queryChange);
            }
            kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) queryChange;
            // The displayed position is 1-based. With 5 matches and currentMatch 2 the bar
            // receives 3; with no matches it receives 0 whatever currentMatch holds.
            int currentMatch = matchCount > 0 ? ((Number) editor.currentMatch.getValue()).intValue() + 1 : 0;
            boolean searching = (Boolean) editor.searching.getValue();
            // Set to 1 when the editor slot reports changed or the composer sees a new editor
            // instance; the findPrevious reference is then rebuilt for that editor.
            int previousChanged = editorDirty != 4 && !composer.changedInstance(editor) ? 0 : 1;
            Object findPrevious = composer.rememberedValue();
            if (previousChanged != 0 || findPrevious == empty) {
                // The reference is built against DocumentEditor with the name findPrevious and the
                // signature findPrevious()V, bound to the editor captured here.
                EditorFunctionReference reference = new EditorFunctionReference(0, editor, DocumentEditor.class,
                        "findPrevious", "findPrevious()V", 0, 0, 15);
                composer.updateRememberedValue(reference);
                findPrevious = reference;
            }
            kotlin.jvm.functions.Function0 onFindPrevious = (kotlin.jvm.functions.Function0) findPrevious;
            // The same rebuild rule as for findPrevious, applied to the findNext reference.
            int nextChanged = editorDirty != 4 && !composer.changedInstance(editor) ? 0 : 1;
            Object findNext = composer.rememberedValue();
            if (nextChanged != 0 || findNext == empty) {
                EditorFunctionReference reference = new EditorFunctionReference(0, editor, DocumentEditor.class,
                        "findNext", "findNext()V", 0, 0, 16);
                composer.updateRememberedValue(reference);
                findNext = reference;
            }
            kotlin.jvm.functions.Function0 onFindNext = (kotlin.jvm.functions.Function0) findNext;
            Boolean matchCase = (Boolean) caseSensitive.getValue();
            boolean caseStateChanged = composer.changed(caseSensitive);
            Object caseChange = composer.rememberedValue();
            // Unlike the text setters, the match-case handler is keyed on the case state object
            // and is rebuilt when that object changes.
            if (caseStateChanged || caseChange == empty) {
                caseChange = new StateSetter(2, caseSensitive);
                composer.updateRememberedValue(caseChange);
            }
            kotlin.jvm.functions.Function1 onCaseSensitiveChange = (kotlin.jvm.functions.Function1) caseChange;
            String replacementText = (String) replacement.getValue();
            Object replacementChange = composer.rememberedValue();
            if (replacementChange == empty) {
                // StateSetter mode 3 is bound to the replacement state and, like the query setter,
                // is built only once.
                replacementChange = new StateSetter(3, replacement);
                composer.updateRememberedValue(replacementChange);
            }
            kotlin.jvm.functions.Function1 onReplacementChange = (kotlin.jvm.functions.Function1) replacementChange;
            // Replacing needs at least one match and an idle editor. Zero matches, or an operation
            // still running, turns it off.
            boolean canReplace = matchCount > 0 && !editor.isBusy();
            // Rebuilt when the editor or the case state changes. The query and replacement are
            // captured as state objects, so editing their text does not trigger a rebuild.
            boolean replaceChanged = (editorDirty == 4 || composer.changedInstance(editor)) | composer.changed(caseSensitive);
            Object replace = composer.rememberedValue();
            if (replaceChanged || replace == empty) {
                replace = new ActionLambda((Object) editor, (Object) query, (Object) replacement,
                        (Object) caseSensitive, 7);
                composer.updateRememberedValue(replace);
            }
            kotlin.jvm.functions.Function0 onReplace = (kotlin.jvm.functions.Function0) replace;
            boolean editorChanged = editorDirty == 4 || composer.changedInstance(editor);
            // Besides the editor and the case state, replace-all also depends on the consumed
            // local state, so a change to any of the three rebuilds it.
            boolean replaceAllChanged = composer.changed(caseSensitive) | editorChanged | composer.changed(localValue);
            Object replaceAll = composer.rememberedValue();
            if (replaceAllChanged || replaceAll == empty) {
                ReplaceAllLambda replaceAllLambda = new ReplaceAllLambda(editor, query, replacement, caseSensitive,
                        localValue, 10);
                composer.updateRememberedValue(replaceAllLambda);
                replaceAll = replaceAllLambda;
            }
            // In the first flags word, dirty << 18 masked with 0x1c00000 moves onClose's bits 4 to
            // 6 into bits 22 to 24, the slot of FindBar's eighth parameter, which is onClose. The
            // 0x30 marks onQueryChange's slot (bits 4 to 6) as static because that setter is
            // remembered without keys.
            RibbonComponents.FindBar(queryText, onQueryChange, matchCount, currentMatch, searching, onFindPrevious,
                    onFindNext, onClose, false, null, null, null, matchCase, onCaseSensitiveChange, false,
                    replacementText, onReplacementChange, canReplace, null, onReplace, (kotlin.jvm.functions.Function0) replaceAll, composer,
                    0x1c00000 & dirty << 18 | 0x30, 1572864, 282368);
        } else {
            // Skipping leaves the slot table untouched, so the remembered states and callbacks
            // keep their values for the next run.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope gets a
        // block holding editor, onClose and the original changed word, not dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorCallbackLambda(editor, onClose, changed));
        }
    }

    /**
     * Dialog asking for a table size. The two fields start at "3", and only values inside their
     * ranges are handed to RibbonLambda together with onConfirm. Only onConfirm is folded into
     * dirty, at bits 1 to 3.
     */
    public static final void InsertTableDialog(kotlin.jvm.functions.Function2 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-988341156);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object rememberedRows = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Rows and columns have separate remembered text states, and TableSizeFieldsLambda
            // edits both of them below.
            if (rememberedRows == empty) {
                rememberedRows = f1.t_2.F("3");
                composer.updateRememberedValue(rememberedRows);
            }
            androidx.compose.runtime.MutableState rowsText = (androidx.compose.runtime.MutableState) rememberedRows;
            Object rememberedCols = composer.rememberedValue();
            if (rememberedCols == empty) {
                rememberedCols = f1.t_2.F("3");
                composer.updateRememberedValue(rememberedCols);
            }
            androidx.compose.runtime.MutableState colsText = (androidx.compose.runtime.MutableState) rememberedCols;
            // Rows are accepted from 1 to 50, columns from 1 to 20
            Number rows = ie.t_2.U0((String) rowsText.getValue());
            // cols stays null unless the column text passes both checks below.
            Integer cols = null;
            if (rows != null) {
                int rowCount = rows.intValue();
                // Worked cases: "0" gives rowCount 0 and fails 1 > rowCount; "51" fails rowCount
                // >= 51; "50" is kept as it stands.
                if (1 > rowCount || rowCount >= 51) {
                    rows = null;
                }
            } else {
                rows = null;
            }
            // Columns follow the same pattern with an upper bound of 20: "20" is kept, while "21"
            // or "0" leaves cols null.
            Integer parsedCols = ie.t_2.U0((String) colsText.getValue());
            if (parsedCols != null) {
                int colCount = parsedCols.intValue();
                if (1 <= colCount && colCount < 21) {
                    cols = parsedCols;
                }
            }
            // The bounds are rechecked on every composition, so typing into the fields updates
            // rows and cols before RibbonLambda mode 3 is rebuilt. Either value may be null when
            // RibbonLambda receives it.
            b1.a0_2.a(onDismiss, p1.l_2.d(1708494612, new RibbonLambda(rows, cols, onConfirm, 3), composer), null,
                    p1.l_2.d(1097225554, new ButtonContentLambda(24, onDismiss), composer), null,
                    RibbonSingletons.tableDialogTitle,
                    p1.l_2.d(180321967, new TableSizeFieldsLambda(2, rowsText, colsText), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives both callbacks and the original changed word.
            scope.updateScope(new InsertTableDialogRestart(onConfirm, onDismiss, changed, 0));
        }
    }

    /**
     * Dialog for entering or editing a link. initialText seeds the field, and hasLink is passed to
     * both the title lambda and the dismiss-side buttons, along with onRemove and onDismiss.
     */
    public static final void LinkDialog(String initialText, boolean hasLink, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onRemove,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1644445127);
        // The four tracked slots sit at bits 1, 4, 7 and 10. For example, a new initialText with
        // everything else unchanged gives 4 | 16 | 128 | 1024, or-ed with changed.
        int dirty = changed | (composer.changed(initialText) ? 4 : 2) | (composer.changed(hasLink) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // 0x2493 picks bit 0 plus the low bit of each of the four slots; 9362 is those low bits
        // set with bit 0 clear, the all-unchanged case that skips.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object rememberedText = composer.rememberedValue();
            // The text state is created from initialText only while the slot is empty. A later
            // initialText does not replace it while this dialog stays in the composition.
            if (rememberedText == f1.m_2.a) {
                rememberedText = f1.t_2.F(initialText);
                composer.updateRememberedValue(rememberedText);
            }
            androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) rememberedText;
            // ConfirmButtonLambda receives onConfirm together with the text state rather than
            // initialText.
            b1.a0_2.a(onDismiss, p1.l_2.d(2100819697, new ConfirmButtonLambda(onConfirm, text, 1), composer), null,
                    p1.l_2.d(732359087, new DismissButtonLambda(hasLink, onRemove, onDismiss), composer), null,
                    p1.l_2.d(-636101523, new TitleContentLambda(hasLink, 8), composer),
                    p1.l_2.d(-1320331828, new TextFieldLambda(3, text), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives all five arguments and the original changed word.
            scope.updateScope(new b1.f3_2(initialText, hasLink, onConfirm, onRemove, onDismiss, changed));
        }
    }

    /**
     * Top-level ribbon. It derives formatting flags, a style label and the visible tabs from the
     * editor, then composes the tabbed ribbon and, while their flags are set, the link and table
     * dialogs. Its nineteen parameters need two dirty words: dirty holds editor through
     * pictureSelected in ten 3-bit slots, and dirty2 holds canInsertMedia through onTableMenu in
     * nine.
     */
    public static final void DocumentRibbon(DocumentEditor editor, kotlin.jvm.functions.Function0 onPickImage, kotlin.jvm.functions.Function0 afterCommand,
            kotlin.jvm.functions.Function0 onToggleFind, kotlin.jvm.functions.Function0 onOpenPanel, kotlin.jvm.functions.Function0 onShowDetails, kotlin.jvm.functions.Function0 onOpenSettings, int selectedPage,
            kotlin.jvm.functions.Function0 onInsertMedia, boolean pictureSelected, boolean canInsertMedia, boolean hasClipboard,
            kotlin.jvm.functions.Function1 onInsert, kotlin.jvm.functions.Function0 onOpenLayout, boolean expanded, kotlin.jvm.functions.Function1 onExpandedChange, kotlin.jvm.functions.Function3 onInsertSymbol,
            kotlin.jvm.functions.Function0 onInsertChart, kotlin.jvm.functions.Function0 onTableMenu, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onPickImage, "onPickImage");
        ae.l_2.g(afterCommand, "afterCommand");
        composer.startRestartGroup(517113355);
        // The slot values step up by a factor of 8 every three bits: 4, 32, 256, 2048, 16384, and
        // so on up to 536870912 for pictureSelected at bits 28 to 30.
        int dirtyFirst = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(onPickImage) ? 32 : 16)
                | (composer.changedInstance(afterCommand) ? 256 : 128) | (composer.changedInstance(onToggleFind) ? 2048 : 1024)
                | (composer.changedInstance(onOpenPanel) ? 16384 : 8192);
        int dirtySecond = dirtyFirst | (composer.changedInstance(onShowDetails) ? 131072 : 65536);
        int dirtyThird = dirtySecond | (composer.changedInstance(onOpenSettings) ? 1048576 : 524288);
        int dirtyFourth = dirtyThird | (composer.changed(selectedPage) ? 8388608 : 4194304);
        int dirty = dirtyFourth | (composer.changedInstance(onInsertMedia) ? 67108864 : 33554432)
                | (composer.changed(pictureSelected) ? 536870912 : 268435456);
        // dirty2 leaves out changed, because the single changed word covers only the first ten
        // slots; its own slots start again at bit 1.
        int dirty2 = (composer.changed(canInsertMedia) ? 4 : 2) | (composer.changed(hasClipboard) ? 32 : 16)
                | (composer.changedInstance(onInsert) ? 256 : 128) | (composer.changedInstance(onOpenLayout) ? 2048 : 1024)
                | (composer.changed(expanded) ? 16384 : 8192) | (composer.changedInstance(onExpandedChange) ? 131072 : 65536)
                | (composer.changedInstance(onInsertSymbol) ? 1048576 : 524288) | (composer.changedInstance(onInsertChart) ? 8388608 : 4194304)
                | (composer.changedInstance(onTableMenu) ? 67108864 : 33554432);
        // Skips only when both words read all-unchanged. 0x12492493 against 306783378 checks ten
        // slots plus the force bit, and 0x2492493 against 38347922 checks the nine slots of
        // dirty2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2492493) != 38347922, dirty & 1)) {
            editor.trackState();
            RunStyle currentStyle = editor.getCurrentStyle();
            Selection selection = editor.getSelection();
            ParagraphInfo paragraph;
            // With no selection there is no caret paragraph, and every flag below that needs one
            // turns false.
            if (selection != null) {
                paragraph = (ParagraphInfo) ld.o_2.c1(selection.caret.paragraphIndex, (List) editor.paragraphs);
            } else {
                paragraph = null;
            }
            ParagraphOverride override;
            if (paragraph != null) {
                // Paragraphs with a negative number get no override lookup. Numbers of 0 or more
                // are used as keys into the editor.paragraphOverrides map.
                int paragraphNumber = paragraph.getParagraphNumber();
                Number validNumber = paragraphNumber;
                if (paragraphNumber < 0) {
                    validNumber = null;
                }
                if (validNumber != null) {
                    int key = validNumber.intValue();
                    override = (ParagraphOverride) ((Map) editor.paragraphOverrides.getValue()).get(key);
                } else {
                    override = null;
                }
            } else {
                override = null;
            }
            r3.k_2 alignment;
            int alignmentValue;
            // Alignment is taken from the override first, then from the paragraph style's
            // paragraph properties, and falls back to 5. For example, an override with no
            // alignment on a styled paragraph takes the style's value.
            if (override == null || (alignment = override.alignment) == null) {
                ParagraphProperties properties;
                if (paragraph != null && (properties = paragraph.style.paragraph) != null) {
                    alignment = properties.alignment;
                } else {
                    alignment = null;
                }
                if (alignment == null) {
                    alignmentValue = 5;
                } else {
                    alignmentValue = alignment.a;
                }
            } else {
                alignmentValue = alignment.a;
            }
            boolean canFormatParagraph;
            // Paragraph formatting needs an idle editor, a body paragraph at the caret and no
            // selected picture; if any one of these fails it is turned off.
            if (!editor.isBusy() && paragraph != null && (paragraph.isBodyParagraph() && !pictureSelected)) {
                canFormatParagraph = true;
            } else {
                canFormatParagraph = false;
            }
            boolean canUseLists;
            // List commands use the editor's own canUseLists with the same busy and picture
            // checks, but do not depend on the caret paragraph.
            if (editor.canUseLists() && !editor.isBusy() && !pictureSelected) {
                canUseLists = true;
            } else {
                canUseLists = false;
            }
            Number headingLevel;
            if (paragraph != null) {
                headingLevel = paragraph.style.headingLevel;
            } else {
                headingLevel = null;
            }
            String styleLabel;
            // Both branches open a replace group under a different key, so the slot table can tell
            // the heading branch from the empty one across recompositions.
            if (headingLevel == null) {
                composer.startReplaceGroup(-721186629);
                composer.endReplaceGroup();
                styleLabel = null;
            } else {
                Object[] formatArgs = new Object[1];
                composer.startReplaceGroup(-721186628);
                formatArgs[0] = headingLevel.intValue();
                // A heading level of 2 is passed as the single format argument of the
                // office_style_heading_n resource.
                styleLabel = b4.d_2.l0(R.string.office_style_heading_n, formatArgs, composer);
                composer.endReplaceGroup();
            }
            // The label is chosen in this order: heading text first, then the style's name, then
            // the generic resource picked below.
            if (styleLabel == null) {
                if (paragraph != null) {
                    styleLabel = paragraph.style.styleName;
                } else {
                    styleLabel = null;
                }
                if (styleLabel == null) {
                    int groupKey;
                    int labelRes;
                    // Body paragraphs fall back to the normal-format label. Other paragraphs, and
                    // a missing paragraph, get the generic style label, and each choice has its
                    // own group key.
                    if (paragraph != null && paragraph.isBodyParagraph()) {
                        groupKey = -721036619;
                        labelRes = R.string.office_fmt_normal;
                    } else {
                        groupKey = -720965164;
                        labelRes = R.string.office_style_style;
                    }
                    styleLabel = a1.j_2.j(composer, groupKey, labelRes, composer, false);
                }
            }
            Object rememberedLinkDialog = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The link dialog flag is created from Boolean.FALSE once and is shared with
            // RibbonTabContent and with the dialog callbacks below.
            if (rememberedLinkDialog == empty) {
                rememberedLinkDialog = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLinkDialog);
            }
            androidx.compose.runtime.MutableState showLinkDialog = (androidx.compose.runtime.MutableState) rememberedLinkDialog;
            Object rememberedTableDialog = composer.rememberedValue();
            // The table dialog flag follows the same rule and is shared the same way.
            if (rememberedTableDialog == empty) {
                rememberedTableDialog = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTableDialog);
            }
            androidx.compose.runtime.MutableState showTableDialog = (androidx.compose.runtime.MutableState) rememberedTableDialog;
            Object[] saveableInputs = new Object[0];
            // The selected tab state comes through a remembered factory, as the case flag does in
            // FindReplaceBar; its value is read as a RibbonTab.
            Object tabFactory = composer.rememberedValue();
            if (tabFactory == empty) {
                tabFactory = new StateFactory(23);
                composer.updateRememberedValue(tabFactory);
            }
            androidx.compose.runtime.MutableState selectedTab = (androidx.compose.runtime.MutableState) s1.j_2.f(saveableInputs, (kotlin.jvm.functions.Function0) tabFactory, composer, 48);
            // busy is read once here and reused by the layout check and by the last table
            // condition.
            boolean busy = editor.isBusy();
            boolean hasLayoutOptions = editor.hasLayoutOptions();
            RibbonTab layoutTab = RibbonTab.Layout;
            boolean showLayoutTab;
            // The layout tab shows when the editor has layout options or editable hyperlinks, and
            // also while busy if it is already selected. Trace: no options, no hyperlinks, busy
            // and Layout selected make (!busy || selected != Layout) false, so showLayoutTab is
            // true.
            if (!hasLayoutOptions && !editor.canEditHyperlinks()
                    && (!busy || (RibbonTab) selectedTab.getValue() != layoutTab)) {
                showLayoutTab = false;
            } else {
                showLayoutTab = true;
            }
            boolean busyNow = editor.isBusy();
            RibbonTab tableTab = RibbonTab.Table;
            boolean showTableTab;
            // The table tab shows when the editor is idle and findTable(editor, 1) finds a table,
            // when it is idle with a selected cell, or when it is busy while Table is selected.
            // The last case keeps the current tab in the list while an operation runs.
            if (!busyNow && DocumentEditor.findTable(editor, 1) != null
                    || !editor.isBusy() && editor.getSelectedCell() != null
                    || busy && (RibbonTab) selectedTab.getValue() == tableTab) {
                showTableTab = true;
            } else {
                showTableTab = false;
            }
            Boolean pictureKey = pictureSelected;
            // (dirty & 0x70000000) == 536870912 reads pictureSelected's slot as changed, and
            // (dirty2 & 0x70000) == 131072 does the same for onExpandedChange. Together with the
            // tab state's changed call they decide whether PictureTabEffect is rebuilt.
            boolean pictureChanged = (dirty & 0x70000000) == 536870912 | composer.changed(selectedTab)
                    | (dirty2 & 0x70000) == 131072;
            Object pictureEffect = composer.rememberedValue();
            if (pictureChanged || pictureEffect == empty) {
                pictureEffect = new PictureTabEffect(pictureSelected, onExpandedChange, selectedTab, null);
                composer.updateRememberedValue(pictureEffect);
            }
            // The effect is passed to f1.t_2.g with pictureSelected as its key, and it holds
            // onExpandedChange and the selected tab state.
            f1.t_2.g(composer, pictureKey, (kotlin.jvm.functions.Function2) pictureEffect);
            Boolean tableKey = showTableTab;
            boolean tableChanged = composer.changed(showTableTab) | composer.changed(selectedTab);
            Object tableEffect = composer.rememberedValue();
            if (tableChanged || tableEffect == empty) {
                // Mode 1 serves the table tab and mode 2, below, the layout tab; each effect is
                // keyed by its own visibility flag.
                tableEffect = new TabVisibilityEffect(showTableTab, selectedTab, null, 1);
                composer.updateRememberedValue(tableEffect);
            }
            f1.t_2.g(composer, tableKey, (kotlin.jvm.functions.Function2) tableEffect);
            Boolean layoutKey = showLayoutTab;
            boolean layoutChanged = composer.changed(showLayoutTab) | composer.changed(selectedTab);
            Object layoutEffect = composer.rememberedValue();
            if (layoutChanged || layoutEffect == empty) {
                layoutEffect = new TabVisibilityEffect(showLayoutTab, selectedTab, null, 2);
                composer.updateRememberedValue(layoutEffect);
            }
            f1.t_2.g(composer, layoutKey, (kotlin.jvm.functions.Function2) layoutEffect);
            List tabs;
            // A selected picture replaces the whole tab list with the Picture tab alone.
            if (pictureSelected) {
                tabs = w7.u_2.c0(RibbonTab.Picture);
            } else {
                // The order is fixed as Home, Insert, optional Layout, Review, optional Table, and
                // indexOf below depends on it.
                java.util.List builder = w7.u_2.N();
                builder.add(RibbonTab.Home);
                builder.add(RibbonTab.Insert);
                if (showLayoutTab) {
                    builder.add(layoutTab);
                }
                builder.add(RibbonTab.Review);
                if (showTableTab) {
                    builder.add(tableTab);
                }
                tabs = w7.u_2.p(builder);
            }
            // The number of title lookups varies with the tab count, so they sit in a replace
            // group of their own.
            composer.startReplaceGroup(-1270116050);
            ArrayList titles = new ArrayList<>(ld.p_2.y0(tabs, 10));
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                titles.add(b4.d_2.k0(((RibbonTab) iterator.next()).titleRes, composer));
            }
            composer.endReplaceGroup();
            // A selected tab missing from the list maps to index 0. For example, if Table is
            // selected and showTableTab turns false, indexOf returns -1 and Home is highlighted.
            int tabIndex = tabs.indexOf((RibbonTab) selectedTab.getValue());
            int selectedIndex = tabIndex < 0 ? 0 : tabIndex;
            boolean tabsChanged = composer.changedInstance(tabs) | composer.changed(selectedTab);
            Object tabSelect = composer.rememberedValue();
            if (tabsChanged || tabSelect == empty) {
                // Captures the current tab list and the selected tab state, and is rebuilt when
                // the list instance or the state changes.
                tabSelect = new TabSelectLambda(tabs, selectedTab, 1);
                composer.updateRememberedValue(tabSelect);
            }
            kotlin.jvm.functions.Function1 onTabSelect = (kotlin.jvm.functions.Function1) tabSelect;
            androidx.compose.runtime.internal.ComposableLambda trailingContent = p1.l_2.d(352512910,
                    new TrailingContentLambda(editor, afterCommand, onToggleFind, 16), composer);
            // RibbonTabContent receives the computed flags, the style label, the alignment, both
            // dialog flags and every callback it forwards to the tab bodies.
            androidx.compose.runtime.internal.ComposableLambda tabContent = p1.l_2.d(-449800793,
                    new RibbonTabContent(editor, currentStyle, alignmentValue, styleLabel, canFormatParagraph,
                            canUseLists, afterCommand, onPickImage, hasClipboard, onInsertSymbol, onInsertChart,
                            onInsertMedia, canInsertMedia, selectedTab, showLinkDialog, showTableDialog, onOpenPanel,
                            onToggleFind, onShowDetails, selectedPage, onOpenSettings, onInsert, onTableMenu,
                            onOpenLayout),
                    composer);
            // Shifting dirty2 right by 3 moves expanded from bits 13-15 to 10-12 (mask 0x1c00) and
            // onExpandedChange from bits 16-18 to 13-15 (mask 0xe000), the slots of TabbedRibbon's
            // fourth and fifth parameters. 0xd80000 marks the two composable lambdas as static.
            int shiftedDirty = dirty2 >> 3;
            RibbonComponents.TabbedRibbon(titles, selectedIndex, onTabSelect, expanded, onExpandedChange, null,
                    trailingContent, tabContent, composer, shiftedDirty & 0x1c00 | 0xd80000 | shiftedDirty & 0xe000,
                    32);
            // The dialogs are composed after the ribbon and only while their flag is true. The
            // else branch still opens an empty group under its own key.
            if ((Boolean) showLinkDialog.getValue()) {
                composer.startReplaceGroup(-713256766);
                String linkText = editor.getLinkText();
                // A null link text becomes an empty string, so LinkDialog always gets a non-null
                // initial value.
                String initialText = linkText == null ? "" : linkText;
                boolean hasLink = editor.getCurrentLink() != null;
                // 0x380 isolates afterCommand's bits 7-9, where 256 means changed. Either that or
                // a changed editor rebuilds both the confirm and the remove callbacks.
                int afterCommandDirty = dirty & 0x380;
                int editorDirty = dirty & 0xe;
                int confirmChanged = (afterCommandDirty == 256 ? 1 : 0)
                        | (editorDirty != 4 && !composer.changedInstance(editor) ? 0 : 1);
                Object confirm = composer.rememberedValue();
                if (confirmChanged != 0 || confirm == empty) {
                    confirm = new LinkConfirmLambda(showLinkDialog, editor, false, afterCommand, 24);
                    composer.updateRememberedValue(confirm);
                }
                kotlin.jvm.functions.Function1 onConfirmLink = (kotlin.jvm.functions.Function1) confirm;
                int removeChanged = (afterCommandDirty == 256 ? 1 : 0)
                        | (editorDirty != 4 && !composer.changedInstance(editor) ? 0 : 1);
                Object remove = composer.rememberedValue();
                if (removeChanged != 0 || remove == empty) {
                    remove = new RemoveLinkLambda(editor, showLinkDialog, afterCommand, 23);
                    composer.updateRememberedValue(remove);
                }
                kotlin.jvm.functions.Function0 onRemoveLink = (kotlin.jvm.functions.Function0) remove;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismiss captures only the flag, so it has no keys and is built once.
                    dismiss = new StateResetLambda(12, showLinkDialog);
                    composer.updateRememberedValue(dismiss);
                }
                // 24576 sets bits 13 and 14, marking the dismiss callback in the fifth slot as
                // static.
                LinkDialog(initialText, hasLink, onConfirmLink, onRemoveLink, (kotlin.jvm.functions.Function0) dismiss, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-712775305);
                composer.endReplaceGroup();
            }
            if ((Boolean) showTableDialog.getValue()) {
                composer.startReplaceGroup(-712741577);
                // Uses the same afterCommand and editor rebuild rule as the link dialog's
                // callbacks.
                int confirmChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && !composer.changedInstance(editor) ? 0 : 1);
                Object confirm = composer.rememberedValue();
                if (confirmChanged != 0 || confirm == empty) {
                    // RibbonLambda mode 2 holds the table flag, the editor and afterCommand, and
                    // becomes InsertTableDialog's onConfirm.
                    confirm = new RibbonLambda(showTableDialog, editor, afterCommand, 2);
                    composer.updateRememberedValue(confirm);
                }
                kotlin.jvm.functions.Function2 onConfirmTable = (kotlin.jvm.functions.Function2) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateResetLambda(13, showTableDialog);
                    composer.updateRememberedValue(dismiss);
                }
                // 48 sets bits 4 and 5, marking the dismiss callback's slot as static.
                InsertTableDialog(onConfirmTable, (kotlin.jvm.functions.Function0) dismiss, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-712495561);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives all nineteen arguments and the original changed word.
            scope.updateScope(new DocumentRibbonRestart(editor, onPickImage, afterCommand, onToggleFind, onOpenPanel,
                    onShowDetails, onOpenSettings, selectedPage, onInsertMedia, pictureSelected, canInsertMedia,
                    hasClipboard, onInsert, onOpenLayout, expanded, onExpandedChange, onInsertSymbol, onInsertChart,
                    onTableMenu, changed));
        }
    }

    /**
     * Composes four Home groups in order: style, font, paragraph alignment and lists. The style
     * and alignment groups receive disableInsert and the font group canEdit; all four get onInsert
     * and the editor.
     */
    public static final void HomeTabGroups(DocumentEditor editor, RunStyle currentStyle, int alignment,
            String styleLabel, boolean canEdit, boolean disableInsert, kotlin.jvm.functions.Function1 onInsert, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(1800889942);
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(currentStyle) ? 32 : 16)
                | (composer.changed(alignment) ? 256 : 128) | (composer.changed(styleLabel) ? 2048 : 1024)
                | (composer.changed(canEdit) ? 16384 : 8192) | (composer.changed(disableInsert) ? 131072 : 65536)
                | (composer.changedInstance(onInsert) ? 1048576 : 524288);
        // 0x92493 checks bit 0 and the low bit of all seven slots; 599186 is the all-unchanged
        // value that skips.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Flags 384 mark the content lambda's slot as static. Default mask 2 flags the boolean
            // parameter as defaulted, so RibbonGroup uses its own default for it rather than this
            // false.
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_style_style, composer), false,
                    p1.l_2.d(839235745, new GroupContentLambda(styleLabel, disableInsert, onInsert, editor),
                            composer),
                    composer, 384, 2);
            // Flags 432 also mark the boolean's slot as static, and no default mask is set, so the
            // true passed here is used.
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_fmt_font, composer), true,
                    p1.l_2.d(-267827766, new FontGroupLambda(currentStyle, canEdit, onInsert, editor, 12), composer),
                    composer, 432, 0);
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_group_paragraph, composer), true,
                    p1.l_2.d(-504445591, new AlignmentGroupLambda(disableInsert, alignment, onInsert, editor, 3),
                            composer),
                    composer, 432, 0);
            // The list group is an EditorGroupLambda in mode 4, holding the editor and onInsert.
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_fmt_list, composer), true,
                    p1.l_2.d(-741063416, new EditorGroupLambda(editor, onInsert, 4, (byte) 0), composer), composer,
                    432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.ga_2(editor, currentStyle, alignment, styleLabel, canEdit, disableInsert, onInsert,
                    changed));
        }
    }

    /**
     * Composes a single Insert group whose content receives the editor, hasImage and every
     * callback.
     */
    public static final void InsertTabGroups(DocumentEditor editor, kotlin.jvm.functions.Function0 onLink, boolean hasImage, kotlin.jvm.functions.Function0 onTable,
            kotlin.jvm.functions.Function0 onImage, kotlin.jvm.functions.Function3 onClearFormat, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function1 onInsert, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1898570854);
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(onLink) ? 32 : 16)
                | (composer.changed(hasImage) ? 256 : 128) | (composer.changedInstance(onClearFormat) ? 131072 : 65536)
                | (composer.changedInstance(onSearch) ? 1048576 : 524288) | (composer.changedInstance(onInsert) ? 8388608 : 4194304);
        // 0x492493 checks bit 0 and the low bit of each slot from bit 1 to bit 22; 4793490 is the
        // pattern that skips.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.common_insert, composer), false,
                    p1.l_2.d(-2086130257, new InsertGroupLambda(editor, onTable, onImage, onInsert, hasImage, onLink,
                            onClearFormat, onSearch), composer),
                    composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // InsertGroupLambda also serves as the restart block, built from the original
            // arguments and changed in parameter order.
            scope.updateScope(new InsertGroupLambda(editor, onLink, hasImage, onTable, onImage, onClearFormat, onSearch,
                    onInsert, changed));
        }
    }

    /**
     * Composes page setup and paragraph groups, plus a headers and footers group when the editor
     * allows hyperlink editing.
     */
    public static final void PageLayoutGroups(DocumentEditor editor, kotlin.jvm.functions.Function0 onTabSelect, kotlin.jvm.functions.Function1 onInsert,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-122818246);
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(onTabSelect) ? 32 : 16)
                | (composer.changedInstance(onInsert) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Paragraph controls on this tab depend on list capability and an idle editor, not on
            // the caret paragraph.
            boolean canEditParagraphs = editor.canUseLists() && !editor.isBusy();
            // The format string is looked up once per composition and handed to the paragraph
            // group.
            String pointsFormat = b4.d_2.k0(R.string.office_fmt_points_value, composer);
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_page_setup, composer), false,
                    p1.l_2.d(-1277796017, new EditorGroupLambda(editor, onInsert, 3, (byte) 0), composer), composer,
                    384, 2);
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_group_paragraph, composer), true,
                    p1.l_2.d(-1411580858, new GroupContentLambda(canEditParagraphs, onInsert, editor, pointsFormat),
                            composer),
                    composer, 432, 0);
            // Depends on canEditHyperlinks, the same check that keeps the Layout tab visible in
            // DocumentRibbon when the editor has no layout options.
            if (editor.canEditHyperlinks()) {
                // Each branch uses a distinct replace-group key, so toggling the condition does
                // not disturb the surrounding slots.
                composer.startReplaceGroup(437306088);
                RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_ribbon_headers_footers, composer), true,
                        p1.l_2.d(1660518250, new EditorCallbackLambda(editor, onTabSelect), composer), composer, 432,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(437644360);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RibbonLambda in mode 4 serves as the restart block, holding the three arguments and
            // changed.
            scope.updateScope(new RibbonLambda(editor, onTabSelect, onInsert, changed, 4));
        }
    }

    /**
     * Compact toolbar. It reads the caret paragraph the way DocumentRibbon does and passes the
     * style and a paragraph-format flag to ToolbarContent inside b1.ea_2.a.
     */
    public static final void EditorToolbar(DocumentEditor editor, kotlin.jvm.functions.Function0 afterCommand, kotlin.jvm.functions.Function0 onToggleFind,
            androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(afterCommand, "afterCommand");
        ae.l_2.g(onToggleFind, "onToggleFind");
        composer.startRestartGroup(1576080428);
        // The or-terms come in a different order from the other functions but produce the same
        // bits.
        int dirty = (composer.changedInstance(editor) ? 4 : 2) | changed | (composer.changedInstance(afterCommand) ? 32 : 16)
                | (composer.changedInstance(onToggleFind) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            editor.trackState();
            RunStyle currentStyle = editor.getCurrentStyle();
            Selection selection = editor.getSelection();
            ParagraphInfo paragraph;
            if (selection != null) {
                paragraph = (ParagraphInfo) ld.o_2.c1(selection.caret.paragraphIndex, (List) editor.paragraphs);
            } else {
                paragraph = null;
            }
            // Unlike DocumentRibbon there is no picture check: an idle editor with a body
            // paragraph at the caret is enough.
            boolean canFormatParagraph = !editor.isBusy() && paragraph != null && paragraph.isBodyParagraph();
            float elevation = 3;
            // 12607488 sets bits 13, 14, 22 and 23, marking elevation and the content lambda as
            // static. 111 marks arguments 1 to 4, 6 and 7 as defaulted, leaving those two as
            // given.
            b1.ea_2.a(null, null, 0L, 0L, elevation, 0.0F, null,
                    p1.l_2.d(-1517412815,
                            new ToolbarContent(editor, afterCommand, onToggleFind, currentStyle, canFormatParagraph,
                                    1),
                            composer),
                    composer, 12607488, 111);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorToolbarRestart(editor, afterCommand, onToggleFind, changed));
        }
    }

    /**
     * Composes a table group and a cells group, each an EditorGroupLambda, in modes 0 and 1.
     */
    public static final void TableTabGroups(DocumentEditor editor, kotlin.jvm.functions.Function1 onInsert, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1092054106);
        int dirty = (composer.changedInstance(editor) ? 4 : 2) | changed | (composer.changedInstance(onInsert) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.office_ribbon_tab_table, composer), false,
                    p1.l_2.d(-1929027919, new EditorGroupLambda(editor, onInsert, 0, (byte) 0), composer), composer,
                    384, 2);
            RibbonComponents.RibbonGroup(b4.d_2.k0(R.string.xlsx_menu_cells, composer), true,
                    p1.l_2.d(1429338138, new EditorGroupLambda(editor, onInsert, 1, (byte) 0), composer), composer,
                    432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A third EditorGroupLambda constructor, taking changed, serves as the restart block.
            scope.updateScope(new EditorGroupLambda(editor, onInsert, changed));
        }
    }

    /**
     * Builds eleven pairs of label and color code, from black to white. Each label is looked up
     * with b4.d_2.k0 under the given composer, so this has to be called during composition.
     */
    public static final List colorOptions(androidx.compose.runtime.Composer composer) {
        kotlin.Pair[] colors = new kotlin.Pair[11];
        String black = b4.d_2.k0(R.string.color_black, composer);
        // Codes are six hex digits for red, green and blue, written without a leading '#'.
        colors[0] = new kotlin.Pair(black, "000000");
        String darkGray = b4.d_2.k0(R.string.color_dark_gray, composer);
        colors[1] = new kotlin.Pair(darkGray, "444444");
        String gray = b4.d_2.k0(R.string.color_gray, composer);
        colors[2] = new kotlin.Pair(gray, "808080");
        String red = b4.d_2.k0(R.string.color_red, composer);
        colors[3] = new kotlin.Pair(red, "C00000");
        String orange = b4.d_2.k0(R.string.color_orange, composer);
        colors[4] = new kotlin.Pair(orange, "E36C0A");
        String yellow = b4.d_2.k0(R.string.color_yellow, composer);
        colors[5] = new kotlin.Pair(yellow, "BF9000");
        String green = b4.d_2.k0(R.string.color_green, composer);
        colors[6] = new kotlin.Pair(green, "2E7D32");
        String blue = b4.d_2.k0(R.string.color_blue, composer);
        colors[7] = new kotlin.Pair(blue, "1F4E79");
        String lightBlue = b4.d_2.k0(R.string.color_light_blue, composer);
        colors[8] = new kotlin.Pair(lightBlue, "2E74B5");
        String purple = b4.d_2.k0(R.string.color_purple, composer);
        colors[9] = new kotlin.Pair(purple, "7030A0");
        String white = b4.d_2.k0(R.string.color_white, composer);
        colors[10] = new kotlin.Pair(white, "FFFFFF");
        return w7.u_2.d0(colors);
    }

    // Whole numbers are shown without a fractional part
    public static final String formatNumber(double value) {
        // The cast truncates toward zero, so the test holds only for whole values within long
        // range. Traces: 12.0 gives "12"; 10.5 gives whole 10, fails the test and returns "10.5";
        // -0.0 gives "0"; NaN and 1e20 fail it and come back as "NaN" and "1.0E20".
        long whole = (long) value;
        if (value == whole) {
            return String.valueOf(whole);
        }
        return String.valueOf(value);
    }
}
