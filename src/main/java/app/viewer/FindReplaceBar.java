/*
 * Renders a find-and-replace bar as a composable function object. It lays out a row with the find
 * and replace text fields, a horizontally scrollable row with two icon buttons, a match counter
 * and two text buttons, and a flow row of search options. Nearly all inputs arrive through the
 * constructor as shared MutableState objects; the bar reads them during composition and passes the
 * same objects to the remembered action objects, so the buttons act on the state the bar displays.
 * Match counts come from the searched field's text, the query and the two match flags, and are
 * remembered until one of those inputs changes.
 */
package app.viewer;

import androidx.compose.runtime.Applier;

import app.document2.TextSearch;
import app.strings.CommonStrings;
import app.strings.FindStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringResources;
import androidx.compose.foundation.ScrollState;
import app.ui2.ScrollStates;
import checks.Preconditions;
import app.navigation.ComposeUtilsKt;
import compose.RangeUtils;
import core.Unit;
import core.ValuePair;
import focus.AppContext;
import focus.FocusModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import helpers.RememberHelpers;
import icons.IconButtons;
import input.ImeOptions;
import keyboard.KeyboardActions;
import keyboard.KeyboardOptions;
import lambdas.ComposableLambdas;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import material.Buttons;
import material.TextFields;
import kotlinx.coroutines.CoroutineScope;
import model2.ModelScope;
import modifiers.ModifierElements;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import platform.LocalAppTheme;
import platform.TestTags;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import scroll.ScrollModifiers;
import semantics.SemanticsModifiers;
import androidx.compose.ui.text.input.TextFieldValue;
import theme.Common;
import app.ui.ContentColorKey;
import theme.Theme2;
import theme.ThemeKey;
import typography.TextRangeUtils;
import typography.TextStyle2;
import ui.Alignment2;
import ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.viewer3.ViewerUiKt;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Composable body held as a Function2 of (Composer, changed flags). Each field is a captured value
 * that invoke reads or forwards, and none is reassigned after construction.
 */
public final class FindReplaceBar implements Function2 {
    public final MutableState findQuery;
    public final MutableState replaceText;
    public final MutableState searchField;
    public final MutableState matchCase;
    public final MutableState matchWholeWord;
    /**
     * Holds a ValuePair whose first element is compared by reference against matchSource and whose
     * second element is a MatchWindow; null means there is no stored window.
     */
    public final MutableState currentMatch;
    public final MutableState matchSource;
    public final MutableState replaceEnabled;
    /**
     * When FindStateChecks.isSet reports this state as set, all four action buttons are disabled.
     */
    public final MutableState readOnly;
    public final MutableState selection;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final CoroutineScope dispatcher;
    public final ModelScope coroutineScope;
    public final MutableState focusRequester;
    public final Function2 onReplace;
    public final LocalizedStrings2 onNavigate;
    public final Function1 onFindChange;
    /**
     * This value, isPreview, textStyleState, index and resultState are read only to build the two
     * ReplaceAction objects, never for layout.
     */
    public final boolean showReplace;
    public final TextHistory listState;
    public final MutableState visibilityFlag;
    public final MutableState focusState;
    public final boolean isPreview;
    public final androidx.compose.foundation.ScrollState textStyleState;
    public final int index;
    public final MutableState resultState;

    /**
     * Stores every argument as given, with no null checks or copies, so the bar shares each state
     * object with whoever created it.
     */
    public FindReplaceBar(MutableState findQuery, MutableState replaceText, MutableState searchField, MutableState matchCase, MutableState matchWholeWord, MutableState currentMatch, MutableState matchSource, MutableState replaceEnabled, MutableState readOnly, MutableState selection, androidx.compose.foundation.ScrollState scrollState, CoroutineScope dispatcher, ModelScope coroutineScope, MutableState focusRequester, Function2 onReplace, LocalizedStrings2 onNavigate, Function1 onFindChange, boolean showReplace, TextHistory listState, MutableState visibilityFlag, MutableState focusState, boolean isPreview, androidx.compose.foundation.ScrollState textStyleState, int index, MutableState resultState) {
        this.findQuery = findQuery;
        this.replaceText = replaceText;
        this.searchField = searchField;
        this.matchCase = matchCase;
        this.matchWholeWord = matchWholeWord;
        this.currentMatch = currentMatch;
        this.matchSource = matchSource;
        this.replaceEnabled = replaceEnabled;
        this.readOnly = readOnly;
        this.selection = selection;
        this.scrollState = scrollState;
        this.dispatcher = dispatcher;
        this.coroutineScope = coroutineScope;
        this.focusRequester = focusRequester;
        this.onReplace = onReplace;
        this.onNavigate = onNavigate;
        this.onFindChange = onFindChange;
        this.showReplace = showReplace;
        this.listState = listState;
        this.visibilityFlag = visibilityFlag;
        this.focusState = focusState;
        this.isPreview = isPreview;
        this.textStyleState = textStyleState;
        this.index = index;
        this.resultState = resultState;
    }

    /**
     * Runs one composition pass of the bar and always returns Unit, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // A value of 2 in the low two bits lets the composer skip the body when nothing relevant
        // has changed; bit 0 is passed on as the force flag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Applier applier = composer.getApplier();
        boolean execute = composer.shouldExecute(shouldRun, forceFlag);
        kotlin.Unit unit = Unit.INSTANCE;
        if (execute) {
            AppContext appContext = (AppContext) composer.consume(LocalAppTheme.focusManager);
            Object obj3 = composer.rememberedValue();
            Object composerCompanion = ComposerCompanion.empty;
            // The find field's focus requester is created on the first composition only, when the
            // slot still holds the empty sentinel, and the same instance is reused afterwards.
            FocusRequester cellClickCallback = (FocusRequester) (obj3 == composerCompanion ? RememberHelpers.rememberFocusRequester(composer) : obj3);
            Object obj4 = composer.rememberedValue();
            if (obj4 == composerCompanion) {
                // The effect object is built once around the find field's focus requester and kept
                // in the next slot.
                obj4 = new StorageState(cellClickCallback, null, 3);
                composer.updateRememberedValue(obj4);
            }
            // Keyed on the constant Unit value, so the key never changes while the bar stays
            // composed and the effect is not restarted by recomposition.
            ComposerKt.launchedEffect(composer, unit, (Function2) obj4);
            // An empty modifier serves as the base chain for every modifier built below.
            Modifier alignment2 = Alignment2.empty;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(alignment2, 1.0f);
            // The same value of 8 pads all three rows and also sets the spacing inside the options
            // row.
            float padding = 8;
            Modifier paddedRow = BoxHelper.padding(fillWidth, padding, 0.0f, 2);
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.spacedBy(6), AlignmentCompanion.findRowAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUtilsKt.materializeModifier(composer, paddedRow);
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            // Opens the first row's layout node, created on the first pass and reused on later
            // ones. It stays open until the endNode after the replace field, so both text fields
            // become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.setMeasurePolicy;
            // Each setter is applied to the node in turn: measure policy, composition locals, key
            // hash, then the materialized modifier.
            ComposerKt.set(composer, rowPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeUiNode.setLocalMap;
            ComposerKt.set(composer, localMap, nodeSetter2);
            Integer keyHashValue = keyHash;
            NodeSetter nodeSetter3 = ComposeUiNode.setKeyHash;
            ComposerKt.set(composer, keyHashValue, nodeSetter3);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.onKeyHashSet;
            ComposerKt.applyEmpty(composer, nodeSetterNoValue);
            NodeSetter nodeSetter4 = ComposeUiNode.setModifier;
            ComposerKt.set(composer, rowModifier, nodeSetter4);

            // Find field
            MutableState findQuery = this.findQuery;
            String query = (String) findQuery.getValue();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0, the same as the replace field, with a test tag and the remembered focus
            // requester attached. The guard before it can only throw when the weight is not
            // positive, and with a literal 1.0 it passes.
            Modifier findFieldModifier = FocusModifiers.focusRequester(TestTags.testTag(ModifierElements.toModifier(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), "windowed-text-find"), cellClickCallback);
            KeyboardOptions findKeyboardOptions = ImeOptions.keyboardOptions(6);
            boolean focusChanged = composer.changedInstance(appContext);
            Object obj5 = composer.rememberedValue();
            // The IME action handler is rebuilt only when the focus manager instance changes.
            // Otherwise the remembered handler is reused, which keeps the slot order the same on
            // every pass.
            if (focusChanged || obj5 == composerCompanion) {
                obj5 = new FocusReleaseAction(appContext, 2);
                composer.updateRememberedValue(obj5);
            }
            Function1 onSearchAction = (Function1) obj5;
            // The remembered handler fills the third action slot of KeyboardActions; every other
            // slot is null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, onSearchAction, null, 59);
            boolean queryStateChanged = composer.changed(findQuery);
            Object obj6 = composer.rememberedValue();
            // The value-change callback wraps the findQuery state object itself. It is rebuilt
            // only when a different state object is passed in, not when the query text changes.
            if (queryStateChanged || obj6 == composerCompanion) {
                obj6 = new StateSetter(21, findQuery);
                composer.updateRememberedValue(obj6);
            }
            TextFields.textField(query, (Function1) obj6, findFieldModifier, false, null, ComposableSingletons$FindReplaceBarKt.lambda1, null, null, null, null, false, null, findKeyboardOptions, keyboardActions, true,
                    0, 0, null, null, null, composer, 1572864, 12582912, 0, 16547768);

            // Replace field
            MutableState replaceText = this.replaceText;
            String replacement = (String) replaceText.getValue();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Same weight as the find field, but without a test tag or focus requester.
            Modifier replaceFieldModifier = ModifierElements.toModifier(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            KeyboardOptions replaceKeyboardOptions = ImeOptions.keyboardOptions(7);
            boolean replaceStateChanged = composer.changed(replaceText);
            Object obj7 = composer.rememberedValue();
            // Built the same way as the find field's callback, but around replaceText.
            if (replaceStateChanged || obj7 == composerCompanion) {
                obj7 = new StateSetter(22, replaceText);
                composer.updateRememberedValue(obj7);
            }
            TextFields.textField(replacement, (Function1) obj7, replaceFieldModifier, false, null, ComposableSingletons$FindReplaceBarKt.lambda4, null, null, null, null, false, null, replaceKeyboardOptions, null,
                    true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 16613304);
            // Closes the first row, so the counting code below produces no layout of its own.
            composer.endNode();

            // Matches in the whole text
            MutableState searchField = this.searchField;
            // Text of the searched field, not of the find field; matches are counted in this text.
            String text = ((TextFieldValue) searchField.getValue()).getAnnotatedString().getText();
            String queryValue = (String) findQuery.getValue();
            MutableState matchCase = this.matchCase;
            boolean matchCaseValue = (Boolean) matchCase.getValue();
            MutableState matchWholeWord = this.matchWholeWord;
            boolean wholeWordValue = (Boolean) matchWholeWord.getValue();
            // All four inputs are reported to the composer even when an earlier one has changed,
            // because each changed() call also updates its own slot and skipping one would shift
            // later slots.
            boolean countInputsChanged = composer.changed(text) | composer.changed(queryValue) | composer.changed(matchCaseValue) | composer.changed(wholeWordValue);
            Object obj8 = composer.rememberedValue();
            if (countInputsChanged || obj8 == composerCompanion) {
                // An empty query yields 0 without calling countMatches. The third argument is the
                // negation of the match-case flag, so case matters only when matchCase holds true.
                obj8 = ((String) findQuery.getValue()).length() == 0 ? 0
                        : TextSearch.countMatches(((TextFieldValue) searchField.getValue()).getAnnotatedString().getText(), (String) findQuery.getValue(),
                        !((Boolean) matchCase.getValue()).booleanValue(), ((Boolean) matchWholeWord.getValue()).booleanValue());
                composer.updateRememberedValue(obj8);
            }
            int matchCount = ((Number) obj8).intValue();

            // Matches before the cursor
            String text2 = ((TextFieldValue) searchField.getValue()).getAnnotatedString().getText();
            String queryValue2 = (String) findQuery.getValue();
            boolean matchCaseValue2 = (Boolean) matchCase.getValue();
            boolean wholeWordValue2 = (Boolean) matchWholeWord.getValue();
            int selectionStart = TextRangeUtils.start(((TextFieldValue) searchField.getValue()).selection);
            // The selection start is an extra key, so moving the cursor without editing still
            // refreshes the index below.
            boolean indexInputsChanged = composer.changed(text2) | composer.changed(queryValue2) | composer.changed(matchCaseValue2) | composer.changed(wholeWordValue2) | composer.changed(selectionStart);
            Object obj9 = composer.rememberedValue();
            if (indexInputsChanged || obj9 == composerCompanion) {
                int matchesBeforeCursor;
                if (((String) findQuery.getValue()).length() == 0) {
                    matchesBeforeCursor = 0;
                } else {
                    // Counts only text before the selection start, clamped into 0..length so an
                    // out-of-range selection cannot break substring. For example, text "abab",
                    // query "ab" and cursor 3 give the prefix "aba", one match, so matchIndex is
                    // 1.
                    String beforeCursor = ((TextFieldValue) searchField.getValue()).getAnnotatedString().getText()
                            .substring(0,
                            RangeUtils.coerceIn(TextRangeUtils.start(((TextFieldValue) searchField.getValue()).selection), 0, ((TextFieldValue) searchField.getValue()).getAnnotatedString().getText().length()));
                    matchesBeforeCursor = TextSearch.countMatches(beforeCursor, (String) findQuery.getValue(), !(Boolean) matchCase.getValue(), (Boolean) matchWholeWord.getValue());
                }
                obj9 = matchesBeforeCursor;
                composer.updateRememberedValue(obj9);
            }
            int matchIndex = ((Number) obj9).intValue();

            // The stored match window only counts when it belongs to the current source
            ValuePair currentMatch = (ValuePair) this.currentMatch.getValue();
            MutableState matchSource = this.matchSource;
            MatchWindow matchWindow;
            if (currentMatch != null) {
                if (currentMatch.first != (MatchSource) matchSource.getValue()) {
                    currentMatch = null;
                }
                if (currentMatch != null) {
                    matchWindow = (MatchWindow) currentMatch.second;
                } else {
                    matchWindow = null;
                }
            } else {
                matchWindow = null;
            }

            // Navigation and counter row
            Modifier actionRow = BoxHelper.padding(ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(alignment2, 1.0F), ScrollStates.rememberScrollState(composer), false, composer, 6), padding, 0.0F, 2);
            MeasurePolicy actionRowPolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.spacedBy(2), AlignmentCompanion.actionRowAlignment, composer, 54);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier actionRowModifier = ComposeUtilsKt.materializeModifier(composer, actionRow);
            // Opens the second row's node in the same way as the first. It stays open until the
            // endNode after the last text button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, actionRowPolicy, nodeSetter);
            ComposerKt.set(composer, actionLocalMap, nodeSetter2);
            // applyKeyHash sets the key hash through the same setter and no-value callback that
            // the first row applied separately.
            RememberHelpers.applyKeyHash(actionKeyHash, composer, nodeSetter3, composer, nodeSetterNoValue);
            ComposerKt.set(composer, actionRowModifier, nodeSetter4);
            String previousLabel = StringResources.stringResource(FindStrings.previous, new Object[0], composer);
            String nextLabel = StringResources.stringResource(FindStrings.next, new Object[0], composer);
            int length = ((String) findQuery.getValue()).length();
            MutableState readOnly = this.readOnly;
            // The previous button needs a non-empty query and an unset readOnly state.
            boolean previousEnabled = length > 0 && !FindStateChecks.isSet(readOnly);
            boolean previousLabelChanged = composer.changed(previousLabel);
            Object obj10 = composer.rememberedValue();
            // The semantics lambda that sets the content description is rebuilt only when the
            // localized label text changes.
            if (previousLabelChanged || obj10 == composerCompanion) {
                obj10 = new ContentDescriptionSetter(previousLabel, 5);
                composer.updateRememberedValue(obj10);
            }
            Modifier previousModifier = SemanticsModifiers.semantics(alignment2, false, (Function1) obj10);
            MutableState replaceEnabled = this.replaceEnabled;
            MutableState selection = this.selection;
            androidx.compose.foundation.ScrollState scrollState = this.scrollState;
            CoroutineScope dispatcher = this.dispatcher;
            ModelScope coroutineScope = this.coroutineScope;
            MutableState focusRequester = this.focusRequester;
            Function2 onReplace = this.onReplace;
            LocalizedStrings2 onNavigate = this.onNavigate;
            Function1 onFindChange = this.onFindChange;
            // Every captured value is a remember key. A value added to FindNavigateAction must
            // also be added here, or the remembered action keeps a stale reference.
            boolean previousInputsChanged = composer.changed(replaceEnabled) | composer.changed(matchSource) | composer.changed(findQuery) | composer.changed(readOnly) | composer.changed(matchCase) | composer.changed(matchWholeWord) | composer.changed(searchField)
                    | composer.changed(selection) | composer.changed(scrollState) | composer.changedInstance(dispatcher) | composer.changedInstance(coroutineScope) | composer.changed(focusRequester) | composer.changed(onReplace) | composer.changedInstance(onNavigate) | composer.changed(onFindChange);
            Object obj11 = composer.rememberedValue();
            if (previousInputsChanged || obj11 == composerCompanion) {
                // Both navigation actions receive the same captures and differ only in the final
                // argument: 0 here for the previous button, 1 for the next.
                obj11 = new FindNavigateAction(scrollState, dispatcher, replaceEnabled, matchSource, findQuery, readOnly, matchCase, matchWholeWord, searchField, selection, coroutineScope, onReplace, onNavigate,
                        onFindChange, focusRequester, 0);
                composer.updateRememberedValue(obj11);
            }
            IconButtons.iconButton((Function0) obj11, previousModifier, previousEnabled, null, null, ComposableSingletons$FindReplaceBarKt.lambda2, composer, 1572864, 56);
            // Same condition as the previous button, evaluated again from the current state.
            boolean nextEnabled = ((String) findQuery.getValue()).length() > 0 && !FindStateChecks.isSet(readOnly);
            boolean nextLabelChanged = composer.changed(nextLabel);
            Object obj12 = composer.rememberedValue();
            if (nextLabelChanged || obj12 == composerCompanion) {
                obj12 = new ContentDescriptionSetter(nextLabel, 6);
                composer.updateRememberedValue(obj12);
            }
            // Unlike the previous button, this one also carries a test tag on top of its content
            // description.
            Modifier nextModifier = TestTags.testTag(SemanticsModifiers.semantics(alignment2, false, (Function1) obj12), "windowed-text-find-next");
            // Same key list as the previous button's action, since both actions take the same
            // captures.
            boolean nextInputsChanged = composer.changed(replaceEnabled) | composer.changed(matchSource) | composer.changed(findQuery) | composer.changed(readOnly) | composer.changed(matchCase) | composer.changed(matchWholeWord) | composer.changed(searchField)
                    | composer.changed(selection) | composer.changed(scrollState) | composer.changedInstance(dispatcher) | composer.changedInstance(coroutineScope) | composer.changed(focusRequester) | composer.changed(onReplace) | composer.changedInstance(onNavigate) | composer.changed(onFindChange);
            Object obj13 = composer.rememberedValue();
            if (nextInputsChanged || obj13 == composerCompanion) {
                obj13 = new FindNavigateAction(scrollState, dispatcher, replaceEnabled, matchSource, findQuery, readOnly, matchCase, matchWholeWord,
                        searchField, selection, coroutineScope, onReplace, onNavigate, onFindChange, focusRequester, 1);
                composer.updateRememberedValue(obj13);
            }
            IconButtons.iconButton((Function0) obj13, nextModifier, nextEnabled, null, null, ComposableSingletons$FindReplaceBarKt.lambda3, composer, 1572864, 56);

            // Match counter
            if (((String) findQuery.getValue()).length() > 0) {
                composer.startReplaceGroup(-226731550);
                String counterText;
                if (matchWindow == null) {
                    composer.startReplaceGroup(1101066702);
                    composer.endReplaceGroup();
                    // Without a window, the trailing "+" shows the total is a lower bound:
                    // matchIndex 1 and matchCount 3 give "2 / 3+". With no matches an ellipsis is
                    // shown instead.
                    counterText = matchCount > 0 ? matchIndex + 1 + " / " + matchCount + "+" : "\u2026";
                } else {
                    composer.startReplaceGroup(-226578286);
                    // The window's own match count is swapped for the fresh count of the shown
                    // text. For example, totalMatches 120, windowMatches 40 and matchCount 42 give
                    // a total of 122.
                    int total = matchWindow.totalMatches - matchWindow.windowMatches + matchCount;
                    // A total of zero shows the localized no-results string instead of a position.
                    if (total == 0) {
                        composer.startReplaceGroup(1101073333);
                        counterText = StringResources.stringResource(CommonStrings.noResults, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1101074490);
                        composer.endReplaceGroup();
                        // Matches before the window plus matches before the cursor, plus one. With
                        // matchesBefore 50 and matchIndex 3 this gives 54, which is capped at the
                        // total before being joined with " / ".
                        int position = matchWindow.matchesBefore + matchIndex + 1;
                        counterText = RememberHelpers.joinInts(position > total ? total : position, total, " / ");
                    }
                    composer.endReplaceGroup();
                }
                // The counter uses the label style from the ContentColorKey local and the theme's
                // onSurface color at 0.62 alpha.
                androidx.compose.ui.text.TextStyle textStyle2 = ((Common) composer.consume(ContentColorKey.local)).labelStyle;
                long counterColor = Color2.copyAlpha(0.62F, ((Theme2) composer.consume(ThemeKey.local)).onSurface);
                ViewerUiKt.text(counterText, BoxHelper.padding(alignment2, 4, 0.0F, 2), counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, textStyle2, composer, 48, 3072, 57336);
                // Closes the outer counter group opened for a non-empty query; the empty-query
                // branch opens and closes its own group so the group structure stays balanced.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-226047318);
                composer.endReplaceGroup();
            }
            // A spacer of width 4 separates the counter from the text buttons.
            BoxHelper.spacer(composer, SizeModifiers.width(alignment2, 4));

            // Replace buttons
            boolean replaceButtonEnabled = ((String) findQuery.getValue()).length() > 0 && !FindStateChecks.isSet(readOnly);
            boolean showReplace = this.showReplace;
            TextHistory listState = this.listState;
            MutableState visibilityFlag = this.visibilityFlag;
            MutableState focusState = this.focusState;
            boolean isPreview = this.isPreview;
            androidx.compose.foundation.ScrollState textStyleState = this.textStyleState;
            int index = this.index;
            MutableState resultState = this.resultState;
            // The key list covers every value handed to ReplaceAction, including replaceText and
            // the replace-only fields. Anything new added to the action's arguments must join this
            // list as well.
            boolean replaceInputsChanged = composer.changed(replaceEnabled) | composer.changed(matchSource) | composer.changed(findQuery) | composer.changed(readOnly) | composer.changed(replaceText) | composer.changed(matchCase) | composer.changed(matchWholeWord)
                    | composer.changed(searchField) | composer.changed(showReplace) | composer.changedInstance(listState) | composer.changed(visibilityFlag) | composer.changed(focusState) | composer.changed(selection) | composer.changed(scrollState)
                    | composer.changedInstance(dispatcher) | composer.changedInstance(coroutineScope) | composer.changed(focusRequester) | composer.changed(onReplace) | composer.changedInstance(onNavigate) | composer.changed(onFindChange) | composer.changed(isPreview) | composer.changed(textStyleState)
                    | composer.changed(index);
            Object obj14 = composer.rememberedValue();
            if (replaceInputsChanged || obj14 == composerCompanion) {
                // Both ReplaceAction objects share the same captures and differ only in the last
                // argument: 0 for this button, 1 for the next one.
                obj14 = new ReplaceAction(dispatcher, replaceEnabled, matchSource, findQuery, readOnly, replaceText, matchCase, matchWholeWord,
                        searchField, showReplace, listState, visibilityFlag, focusState, scrollState, selection, coroutineScope, onReplace,
                        onNavigate, onFindChange, focusRequester, isPreview, textStyleState, resultState, index, 0);
                composer.updateRememberedValue(obj14);
            }
            // The button's click handler is the remembered ReplaceAction, and its content is the
            // static lambda5.
            Buttons.textButton((Function0) obj14, null, replaceButtonEnabled, null, null, null, ComposableSingletons$FindReplaceBarKt.lambda5, composer, 805306368, 506);
            // Same condition as the first text button, evaluated again from the current state.
            boolean replaceAllEnabled = ((String) findQuery.getValue()).length() > 0 && !FindStateChecks.isSet(readOnly);
            boolean replaceAllInputsChanged = composer.changed(replaceEnabled) | composer.changed(matchSource) | composer.changed(findQuery) | composer.changed(readOnly) | composer.changed(replaceText) | composer.changed(matchCase) | composer.changed(matchWholeWord)
                    | composer.changed(searchField) | composer.changed(showReplace) | composer.changedInstance(listState) | composer.changed(visibilityFlag) | composer.changed(focusState) | composer.changed(selection) | composer.changed(scrollState)
                    | composer.changedInstance(dispatcher) | composer.changedInstance(coroutineScope) | composer.changed(focusRequester) | composer.changed(onReplace) | composer.changedInstance(onNavigate) | composer.changed(onFindChange) | composer.changed(isPreview) | composer.changed(textStyleState)
                    | composer.changed(index);
            Object obj15 = composer.rememberedValue();
            if (replaceAllInputsChanged || obj15 == composerCompanion) {
                obj15 = new ReplaceAction(dispatcher, replaceEnabled, matchSource, findQuery, readOnly, replaceText, matchCase, matchWholeWord, searchField, showReplace, listState, visibilityFlag, focusState, scrollState, selection,
                        coroutineScope, onReplace, onNavigate, onFindChange, focusRequester, isPreview, textStyleState, resultState, index, 1);
                composer.updateRememberedValue(obj15);
            }
            Buttons.textButton((Function0) obj15, null, replaceAllEnabled, null, null, null, ComposableSingletons$FindReplaceBarKt.lambda6, composer, 805306368, 506);
            // Closes the action row node, so the options row below becomes a sibling of the two
            // earlier rows rather than a child.
            composer.endNode();

            // Search options row
            BoxHelper.flowRow(BoxHelper.padding(SizeModifiers.fillMaxWidth(alignment2, 1.0F), padding, 0.0F, 2), Alignment.spacedBy(padding), null, null, 0, 0,
                    ComposableLambdas.rememberLambda(-2118729906, new OptionsRowContent(5, matchCase, matchWholeWord), composer), composer, 1572918, 60);
            return unit;
        }
        // Reached when the composer reports no change, so the layout from the previous pass stays
        // in place and no state is read.
        composer.skipToGroupEnd();
        return unit;
    }
}
