/*
 * Renders one numbered row of a text viewer as a Compose row. The row holds a gutter that shows
 * the padded row number, with accessibility semantics and an optional click action, and the row's
 * annotated text after it. The text either wraps or scrolls horizontally. Runs of tab characters
 * are swapped for inline placeholders sized in multiples of a space's measured width. The
 * semantics lambda, the tab-expanded text and the placeholder map are each remembered and rebuilt
 * only when the inputs they depend on change. When canExtendSelection is set, the text is placed
 * inside a selection container.
 */
package app.viewer4;

import app.document3.ArchiveTextUtil;
import codec.TabRun;
import collections.CollectionsKt;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.MapsKt;
import com.cynevex.universalfileopener.R;
import concat.Labels;
import database.SharedState;
import docx.Closeables;
import font.FontFamilies;
import font.GenericFontFamily;
import foundation.FoundationModifiers;
import foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Colors;
import graphics.Shapes;
import inlinetext.InlineTextContent;
import inlinetext.InlineTextContentKt;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import layout.Arrangement;
import layout.Padding;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;
import app.ui.AppColors;
import material.AppTypography;
import material.ComposableWrapperLambda;
import app.ui.ComposeContentLambda2;
import app.ui.LocalColors;
import material.LocalTypography;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import platform.CompositionLocals;
import platform.TestTags;
import resources.ViewerUtils;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import selection.SelectionHelper;
import semantics.Role;
import semantics.SemanticsModifiers;
import strings.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.AnnotatedStringRange;
import text.ParagraphStyle;
import text.Placeholder;
import text.SpanStyle;
import text.TextLayoutResult;
import text.TextMeasurer;
import text.TextMeasurerKt;
import androidx.compose.ui.text.TextStyle;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import uikit.ModifierMaterializer;
import app.util3.NavigationUtilKt;
import androidx.compose.ui.unit.Density;
import unit.TextUnits;
import widgets.AppText;

public abstract class EditorDialogs {

	/**
	 * Used below as the gutter's base font size (12) before it is multiplied by textScale.
	 */
	public static final long TextColorHint = NavigationUtilKt.intToTextUnit(12);
	/**
	 * Used as the base line height (18) for both the gutter and the line text; with textScale 1.5
	 * it becomes 27.
	 */
	public static final long titleFontSize = NavigationUtilKt.intToTextUnit(18);
	/**
	 * Used as the base font size (13) of the line text itself, not as a delay; with textScale 2 it
	 * becomes 26.
	 */
	public static final long SearchDelayMillis = NavigationUtilKt.intToTextUnit(13);
	public static final AnnotatedString emptyText = new AnnotatedString("");

	public static final SharedState DefaultTextStyleHolder =
			Closeables.create(new SaverDispatcher(3), new MappingFunction(25));

	/**
	 * Each parameter has a slot in the bit flags: $changed covers index through
	 * isMatchingSelectedSearch and $changed1 covers the rest. $default marks testTag (0x2000) and
	 * bookmarkNumber (0x4000) as not supplied.
	 */
	public static final void TextRow(int index, AnnotatedString content, int gutterWidth, boolean wrap, ScrollState hScroll, float textScale, int search, int selectedMatchIndex, boolean isCurSearchMatch, boolean isMatchingSelectedSearch, boolean selected, boolean canExtendSelection, Function0 onRowClick, String testTag, int bookmarkNumber, Composer composer, int $changed, int $changed1, int $default) {
		// The restart group lets the runtime re-run just this row when its state changes; the
		// update scope registered at the end supplies the same arguments again.
		composer.startRestartGroup(-236326228);
		// Each parameter gets a slot where 4 means changed and 2 means unchanged, shifted three
		// bits per parameter; index is in 0xe and content in 0x70.
		int dirtyHead = $changed | (composer.changed(index) ? 4 : 2) | (composer.changed(content) ? 32 : 16);
		boolean gutterWidthChanged = composer.changed(gutterWidth);
		int unchanged128 = 128;
		int dirtyGutter = dirtyHead | (gutterWidthChanged ? 256 : 128);
		boolean wrapChanged = composer.changed(wrap);
		int unchanged1024 = 1024;
		int dirtyWrap = dirtyGutter | (wrapChanged ? 2048 : 1024);
		boolean hScrollChanged = composer.changed(hScroll);
		int unchanged8192 = 8192;
		int $dirty = dirtyWrap | (hScrollChanged ? 16384 : 8192) | (composer.changed(textScale) ? 131072 : 65536) | (composer.changed(search) ? 1048576 : 524288)
				| (composer.changed(selectedMatchIndex) ? 8388608 : 4194304) | (composer.changed(isCurSearchMatch) ? 67108864 : 33554432)
				| (composer.changed(isMatchingSelectedSearch) ? 536870912 : 268435456);
		int $dirty1;
		// Slots in $changed1 that the caller has already resolved are kept as given; only the
		// empty ones are filled by asking the composer.
		if (($changed1 & 6) == 0) {
			$dirty1 = $changed1 | (composer.changed(selected) ? 4 : 2);
		} else {
			$dirty1 = $changed1;
		}
		if (($changed1 & 0x30) == 0) {
			$dirty1 |= composer.changed(canExtendSelection) ? 32 : 16;
		}
		int dirtyClick = ($changed1 & 0x180) == 0 ? $dirty1 | (composer.changedInstance(onRowClick) ? 256 : unchanged128) : $dirty1;
		// When testTag was not supplied, its slot is forced to the value for "static", so it never
		// causes recomposition.
		int testTagDefault = $default & 0x2000;
		if (testTagDefault != 0) {
			dirtyClick |= 0xc00;
		} else if (($changed1 & 0xc00) == 0) {
			dirtyClick |= composer.changed(testTag) ? 2048 : unchanged1024;
		}
		// A defaulted bookmarkNumber is treated as unchanged here, since its value comes from
		// index, which is tracked on its own.
		int dirtyTail = ($changed1 & 0x6000) == 0 ? dirtyClick | (($default & 0x4000) == 0 && composer.changed(bookmarkNumber) ? 16384 : unchanged8192) : dirtyClick;
		String testTag2;
		// Work is skipped only when every tracked slot reads exactly "unchanged" and the force bit
		// ($dirty & 1) is clear; any single changed argument makes the whole body run again.
		if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || (dirtyTail & 0x2493) != 9362, $dirty & 1)) {
			composer.startDefaults();
			// When defaults were already applied in an earlier pass and are still valid, the
			// defaults group is skipped and the passed-in values are used as they are.
			if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				dirtyTail = ($default & 0x4000) != 0 ? dirtyTail & ~0xe000 : dirtyTail;
				testTag2 = testTag;
			} else {
				if (testTagDefault != 0) {
					testTag2 = null;
				} else {
					testTag2 = testTag;
				}
				// A missing bookmarkNumber falls back to the row index, so row 7 tags its
				// selection container with suffix 7.
				if (($default & 0x4000) != 0) {
					dirtyTail &= ~0xe000;
					bookmarkNumber = index;
				}
			}
			composer.endDefaults();
			// All accessibility strings are read before any branching, so the slot order stays the
			// same whatever the flags are.
			String gutterRowDescription = ViewerUtils.getFormattedString(R.string.a11y_text_row_gutter, new Object[]{index}, composer);
			String aria_state_selection_unavailable = ViewerUtils.getStringRes(R.string.a11y_state_selection_unavailable, composer);
			String aria_state_row_selected = ViewerUtils.getStringRes(R.string.a11y_state_row_selected, composer);
			String aria_state_row_extend = ViewerUtils.getStringRes(R.string.a11y_state_row_extend, composer);
			String aria_state_row_select = ViewerUtils.getStringRes(R.string.a11y_state_row_select, composer);
			String aria_click_clear_selection = ViewerUtils.getStringRes(R.string.a11y_click_clear_selection, composer);
			String aria_click_extend_row_selection = ViewerUtils.getStringRes(R.string.a11y_click_extend_row_selection, composer);
			String aria_click_select_row = ViewerUtils.getStringRes(R.string.a11y_click_select_row, composer);
			androidx.compose.ui.Modifier companion2 = ModifierCompanion.INSTANCE;
			// Only wrapped rows stretch to full width; unwrapped rows keep their natural width
			// inside the horizontally scrolling area.
			Modifier rowShellModifier = wrap ? SizeKt.fillMaxWidth(companion2, 1.0F) : companion2;
			long highlightColor;
			// Both branches open a replace group with its own key, so switching isCurSearchMatch
			// swaps slot contents cleanly instead of misreading the color lookup.
			if (isCurSearchMatch) {
				composer.startReplaceGroup(523804543);
				highlightColor = Colors.withAlpha(0.14F, ((AppColors) composer.consume(LocalColors.current)).primary);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(523805911);
				composer.endReplaceGroup();
				highlightColor = Colors.TRANSPARENT;
			}
			// The highlight is 14% of the theme's primary color, or transparent, painted behind
			// the whole row including the gutter.
			Modifier modifierE = FoundationModifiers.background(rowShellModifier, highlightColor, Shapes.rectangle);
			androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
			androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
			// Node setup: it reuses the existing layout node when recomposing and creates a new
			// one only while inserting, then applies the measure policy, locals, key hash and
			// modifier.
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifierE);
			NodeFactory constructor = ComposeNodeCompanion.constructor;
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Updater.set(composer, rowMeasurePolicyA, ComposeNodeCompanion.setMeasurePolicy);
			Updater.set(composer, compositionLocalMapN, ComposeNodeCompanion.setCompositionLocalMap);
			Updater.set(composer, keyHash, ComposeNodeCompanion.setCompositeKeyHash);
			Updater.init(composer, ComposeNodeCompanion.initNode);
			Updater.set(composer, materializedModifier, ComposeNodeCompanion.setModifier);
			// It right-aligns the row number to gutterWidth characters; for example, index 7 with
			// gutterWidth 3 gives "  7", and a number longer than the width is left unpadded.
			String strA1 = StringsKt.padStart(String.valueOf(index), gutterWidth, ' ');
			ProvidableCompositionLocal typographyLocal = LocalTypography.current;
			TextStyle gutterBaseStyle = ((AppTypography) composer.consume(typographyLocal)).label;
			long gutterFontSize = TextColorHint;
			NavigationUtilKt.checkArithmetic(gutterFontSize);
			// Each text-unit value is scaled by textScale while keeping its type bits (the
			// 0xff00000000 mask), so an sp value stays sp.
			long scaledGutterFontSize = TextUnitScaling.scale(textScale, gutterFontSize, gutterFontSize & 0xff00000000L);
			long lineHeight = titleFontSize;
			NavigationUtilKt.checkArithmetic(lineHeight);
			long lineHeightType = lineHeight & 0xff00000000L;
			long scaledGutterLineHeight = TextUnitScaling.scale(textScale, lineHeight, lineHeightType);
			GenericFontFamily monospace = FontFamilies.monospace;
			TextStyle textStyleA = TextStyle.copy(gutterBaseStyle, 0L, scaledGutterFontSize, null, null, monospace, null, 0L, null, null, null, 0, scaledGutterLineHeight, null, null, 0,
					16646109);
			// The gutter text is drawn at 62% alpha of onSurfaceVariant so it stands out less than
			// the row content.
			long gutterTextColor = Colors.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.current)).onSurfaceVariant);
			// The test tag is applied only to the gutter, not to the row content.
			Modifier taggedModifier = testTag2 != null ? TestTags.testTag(companion2, testTag2) : companion2;
			// The remembered semantics lambda is keyed on the description strings and on the
			// isCurSearchMatch, selected and isMatchingSelectedSearch slots, so a change to any of
			// these rebuilds it.
			boolean semanticsChanged = composer.changed(gutterRowDescription) | ($dirty & 0xe000000) == 67108864 | (dirtyTail & 0xe) == 4
					| composer.changed(aria_state_selection_unavailable) | composer.changed(aria_state_row_selected)
					| ($dirty & 0x70000000) == 536870912 | composer.changed(aria_state_row_extend) | composer.changed(aria_state_row_select);
			Object rememberedSemantics = composer.rememberedValue();
			Object composerVarT = ComposerEmpty.EMPTY;
			// ComposerEmpty.EMPTY marks a slot that has never been written, so the value is
			// created on first composition even if no key changed.
			if (semanticsChanged || rememberedSemantics == composerVarT) {
				rememberedSemantics = new RowSemantics(gutterRowDescription, isCurSearchMatch, selected, aria_state_selection_unavailable,
						aria_state_row_selected, isMatchingSelectedSearch, aria_state_row_extend, aria_state_row_select);
				composer.updateRememberedValue(rememberedSemantics);
			}
			Modifier semanticsModifier = SemanticsModifiers.semantics(taggedModifier, true, (Function1) rememberedSemantics);
			Modifier clickModifier;
			// The click label follows the same order as the highlight: isCurSearchMatch picks the
			// clear label, then isMatchingSelectedSearch picks extend, and anything else picks
			// select. Without onRowClick the gutter is not clickable.
			if (onRowClick != null) {
				String clickLabel = isCurSearchMatch ? aria_click_clear_selection
						: isMatchingSelectedSearch ? aria_click_extend_row_selection : aria_click_select_row;
				clickModifier = FoundationModifiers.clickable(companion2, true, clickLabel, new Role(0), onRowClick, 8);
			} else {
				clickModifier = companion2;
			}
			Modifier gutterModifier = semanticsModifier.then(clickModifier);
			float minTouchSize = 48;
			// Enforces a minimum 48 by 48 size so the gutter stays a usable touch target even for
			// a one-digit number.
			Modifier sizedGutterModifier = SizeKt.sizeIn(gutterModifier, minTouchSize, minTouchSize, 0.0F, 12);
			float horizontalPadding = 10;
			float ToolbarButtonPadding = 2;
			AppText.text(strA1, Padding.padding(sizedGutterModifier, horizontalPadding, ToolbarButtonPadding, horizontalPadding, ToolbarButtonPadding), gutterTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, textStyleA, composer, 0, 0, 65528);
			Modifier lineModifier;
			// Wrapped lines get 12 of end padding; unwrapped lines get the supplied horizontal
			// scroll and 16 of end padding.
			if (wrap) {
				lineModifier = Padding.paddingWithDefaults(companion2, 0.0F, ToolbarButtonPadding, 12, ToolbarButtonPadding, 1);
			} else {
				lineModifier = Padding.paddingWithDefaults(FoundationModifiers.horizontalScroll(companion2, hScroll, false, 12), 0.0F, ToolbarButtonPadding, 16, ToolbarButtonPadding, 1);
			}
			TextStyle bodyBaseStyle = ((AppTypography) composer.consume(typographyLocal)).body;
			long contentFontSize = SearchDelayMillis;
			NavigationUtilKt.checkArithmetic(contentFontSize);
			long scaledContentFontSize = TextUnitScaling.scale(textScale, contentFontSize, contentFontSize & 0xff00000000L);
			NavigationUtilKt.checkArithmetic(lineHeight);
			// Content line height is scaled by hand from the same base as the gutter, so gutter
			// and text rows share one scaled line height.
			long scaledLineHeight = NavigationUtilKt.packFloatWithType(TextUnits.value(lineHeight) * textScale, lineHeightType);
			TextStyle textStyleA2 = TextStyle.copy(bodyBaseStyle, 0L, scaledContentFontSize, null, null, monospace, null, NavigationUtilKt.intToTextUnit(0), null, null, null, 0, scaledLineHeight, null, null,
					0, 16645981);
			SpanStyle spanStyle = textStyleA2.spanStyle;
			// The tab expansion depends only on content, search and selectedMatchIndex; other
			// inputs reuse the cached result.
			int tabsKeyChanged = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380000) == 1048576 ? 1 : 0)
					| (($dirty & 0x1c00000) == 8388608 ? 1 : 0);
			Object rememberedTabs = composer.rememberedValue();
			if (tabsKeyChanged != 0 || rememberedTabs == composerVarT) {
				String text = content.text;
				// Each TabRun covers one character at start with a column count; both the search
				// term and selectedMatchIndex are passed along, so matches can affect where runs
				// are reported.
				List tabRuns = ArchiveTextUtil.findTabRuns(text, search, selectedMatchIndex);
				if (!tabRuns.isEmpty()) {
					// Each run of adjacent tabs becomes one inline placeholder keyed by its total width.
					LinkedHashSet tabWidths = new LinkedHashSet<>();
					AnnotatedStringBuilder annotatedString2 = new AnnotatedStringBuilder();
					int runIndex = 0;
					int copiedUpTo = 0;
					StringBuilder builderText;
					// Builds a copy of the text in which each group of adjacent runs becomes one
					// inline-content entry. For example, "a\t\tb" with runs at 1 (3 columns) and 2
					// (4 columns) gives "a", then id "text-tab-7" with alternate text "\t\t", then
					// "b".
					while (true) {
						int size = tabRuns.size();
						builderText = annotatedString2.text;
						if (runIndex >= size) {
							break;
						}
						TabRun run = (TabRun) tabRuns.get(runIndex);
						int tabStartIndex = run.start;
						builderText.append(text, copiedUpTo, tabStartIndex);
						int columns = run.columns;
						// copiedUpTo moves one past the run's single character; a following run
						// continues the group only if it starts exactly there.
						copiedUpTo = tabStartIndex + 1;
						runIndex++;
						for (; runIndex < tabRuns.size() && ((TabRun) tabRuns.get(runIndex)).start == copiedUpTo; copiedUpTo++, runIndex++) {
							columns += ((TabRun) tabRuns.get(runIndex)).columns;
						}
						tabWidths.add(columns);
						String tabId = "text-tab-" + columns;
						// The alternate text is the original tab characters, so the rebuilt text
						// has the same length and the span offsets copied below from content still
						// line up.
						String tabText = text.substring(tabStartIndex, copiedUpTo);
						InlineTextContentKt.appendInlineContent(annotatedString2, tabId, tabText);
					}
					builderText.append(text, copiedUpTo, text.length());
					// Span and paragraph styles are copied over by their original offsets; a null
					// paragraph list is treated as empty.
					for (AnnotatedStringRange spanRange : (List<AnnotatedStringRange>) content.getSpanStyles()) {
						annotatedString2.addSpanStyle((SpanStyle) spanRange.item, spanRange.start, spanRange.end);
					}
					List paragraphStyles = content.paragraphStyles;
					for (AnnotatedStringRange paragraphRange : (List<AnnotatedStringRange>) (paragraphStyles == null ? EmptyList.INSTANCE : paragraphStyles)) {
						annotatedString2.addParagraphStyle((ParagraphStyle) paragraphRange.item, paragraphRange.start, paragraphRange.end);
					}
					AnnotatedString textWithTabs = annotatedString2.toAnnotatedString();
					rememberedTabs = new InlineTextTabs(textWithTabs, tabWidths);
				} else {
					// With no tabs, the original content is kept and the empty width set later
					// selects the branch that builds no placeholders.
					java.util.Set noTabs = EmptySet.INSTANCE;
					rememberedTabs = new InlineTextTabs(content, noTabs);
				}
				composer.updateRememberedValue(rememberedTabs);
			}
			InlineTextTabs inlineTabsStripped = (InlineTextTabs) rememberedTabs;
			Object tabWidthSet = inlineTabsStripped.tabWidths;
			Object tabWidthKey = inlineTabsStripped.tabWidths;
			Map linkedHashMap;
			// Placeholder sizes need a text measurer and density, so that work, in its own replace
			// group, runs only when some tab width exists.
			if (((Set) tabWidthSet).isEmpty()) {
				composer.startReplaceGroup(52021914);
				composer.endReplaceGroup();
				linkedHashMap = EmptyMap.INSTANCE;
			} else {
				composer.startReplaceGroup(1612714645);
				TextMeasurer textMeasurer = TextMeasurerKt.rememberTextMeasurer(0, composer, 0, 1);
				Density density = (Density) composer.consume(CompositionLocals.localDensity);
				// Measures a single space in the line's scaled style, then converts its pixel
				// width to sp; this is the unit of one tab column.
				TextLayoutResult spaceLayout = TextMeasurer.measure(textMeasurer, " ", textStyleA2, 0, 0L, null, 1012);
				long spaceWidth = density.toSp(spaceLayout.getLineRight(0) - spaceLayout.getLineLeft(0));
				long fontSize = spanStyle.fontSize;
				// The placeholder map is rebuilt when the set of widths, the space width or the
				// font size changes.
				boolean placeholdersChanged = composer.changed(tabWidthKey) | composer.changed(spaceWidth) | composer.changed(fontSize);
				Object rememberedPlaceholders = composer.rememberedValue();
				if (placeholdersChanged || rememberedPlaceholders == composerVarT) {
					Iterable tabs = (Iterable) tabWidthKey;
					// Sized for the number of distinct widths, with a floor of 16 entries.
					int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tabs, 10));
					int capacity2 = capacity < 16 ? 16 : capacity;
					LinkedHashMap map = new LinkedHashMap<>(capacity2);
					rememberedPlaceholders = map;
					for (Number number : (Iterable<Number>) tabs) {
						int tabColumns = number.intValue();
						// This id must equal the "text-tab-" plus column-count id used while
						// building the text, or the inline entry finds no placeholder.
						String tabId = Labels.withNumber(tabColumns, "text-tab-");
						NavigationUtilKt.checkArithmetic(spaceWidth);
						// Width is columns times the space width in the space's unit; for example,
						// 7 columns at 8sp per space give a placeholder 56sp wide, as tall as the
						// font size.
						long textUnit = NavigationUtilKt.packFloatWithType(tabColumns * TextUnits.value(spaceWidth), spaceWidth & 0xff00000000L);
						long placeholderHeight = spanStyle.fontSize;
						Placeholder placeholder = new Placeholder(textUnit, placeholderHeight, 4);
						ComposableLambda placeholderContent = FormatIcons.tabPlaceholderContent;
						map.put(tabId, new InlineTextContent(placeholder, placeholderContent));
					}
					composer.updateRememberedValue(rememberedPlaceholders);
				}
				linkedHashMap = (Map) rememberedPlaceholders;
				composer.endReplaceGroup();
			}
			// The row text lambda is remembered with the expanded text, line modifier, wrap flag,
			// placeholder map and style, so the selection branch and the plain branch render the
			// same content.
			ComposableLambda rowContent = ComposableLambdaFactory.rememberComposableLambda(1542228894, new ComposeContentLambda2(inlineTabsStripped, lineModifier, wrap, linkedHashMap, textStyleA2, 22), composer);
			// With canExtendSelection set, the content sits inside a selection container tagged
			// with bookmarkNumber; otherwise it is invoked directly in a separate replace group.
			if (canExtendSelection) {
				composer.startReplaceGroup(1613721680);
				SelectionHelper.selectionContainer(TestTags.testTag(companion2, "virtual-text-native-row-selection-" + bookmarkNumber),
						ComposableLambdaFactory.rememberComposableLambda(1397459022, new ComposableWrapperLambda(rowContent, 21, (byte) 0), composer), composer, 48, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1614191981);
				rowContent.invoke(composer, 6);
				composer.endReplaceGroup();
			}
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
			testTag2 = testTag;
		}
		// endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
		// the lambda recalls the row with the resolved testTag2 and the original flags.
		ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
		if (scopeUpdateW != null) {
			scopeUpdateW.updateScope(new ComposeContentLambda3(index, content, gutterWidth, wrap, hScroll, textScale, search, selectedMatchIndex, isCurSearchMatch,
					isMatchingSelectedSearch, selected, canExtendSelection, onRowClick, testTag2, bookmarkNumber, $changed, $changed1, $default));
		}
	}
}
