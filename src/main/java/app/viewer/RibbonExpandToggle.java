/*
 * Renders ribbon menus with Compose. Four menu functions lay out a row of titled sections, and
 * showExpandableMenu draws a tab strip over RibbonTab.all with a remembered selected tab. Section
 * titles come from LocalizedStrings, and section bodies are MenuContent, CellFormatPanel or
 * FormatContentLambda lambdas remembered under fixed keys. Each function wraps its body in a
 * restart group, skips the body when its inputs report no change, and registers a lambda capturing
 * its arguments for later recomposition.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.strings.BrowseStrings2;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import app.strings.StringKeys;
import app.strings.XlsxStrings;
import app.strings.XlsxStrings2;
import app.ui.ImageRenderLambda;
import collection.ScriptSet;
import common.ScriptIterator;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class RibbonExpandToggle {
	/**
	 * Fixed list of 15 font family names, kept in this order.
	 */
	public static final List<String> fontFamilies = ComposeUtilsKt.listOfElements(new String[]{
			"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia",
			"Verdana", "Tahoma", "Trebuchet MS", "Garamond", "Segoe UI",
			"Helvetica", "Candara", "Corbel", "Courier New", "Consolas"
	});

	// ── Menu panels ─────────────────────────────────────────────────────

	public static final void showFormatMenu(RibbonState ribbonState, AppModule appModule, Composer composer, int i) {
		composer.startRestartGroup(1729615349);
		// Each parameter contributes a change bit: ribbonState gives 4 if changed and 2 if not,
		// and appModule gives 32 or 16; these are ORed with the caller's flags. The body may be
		// skipped only when i3 & 19 equals 18; for example, both unchanged with i = 0 gives 2 | 16
		// = 18. Any change, or bit 1 set by the caller, forces execution.
		int i3 = (composer.changed(ribbonState) ? 4 : 2) | i | (composer.changed(appModule) ? 32 : 16);
		if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
			// The first section gets false and default mask 2, and the later ones get true and
			// mask 0; every menu below follows the same pattern.
			EventSectionKt.section(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupFunctions, new Object[0], composer), false, ComposeUtils.rememberKeyedState(1979710858, new MenuContent(6, appModule, ribbonState), composer), composer, 384, 2);
			EventSectionKt.section(LocalizedStrings.getString(DocumentStrings.editorFill, new Object[0], composer), true, ComposeUtils.rememberKeyedState(9835265, new MenuContent(7, appModule, ribbonState), composer), composer, 432, 0);
			composer.startReplaceableGroup(8045582);
			EventSectionKt.section(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupCalculate, new Object[0], composer), true, ComposeUtils.rememberKeyedState(-853332955, new MenuContent(8, appModule, ribbonState), composer), composer, 432, 0);
			composer.endReplaceGroup();
		} else {
			composer.skipCurrentGroup();
		}
		// A null scope needs no restart lambda. Otherwise a MenuContent capturing the same
		// arguments is registered for recomposition.
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new MenuContent(ribbonState, appModule, i, 9));
		}
	}

	public static final void showInsertMenu(RibbonState ribbonState, AppModule appModule, Composer composer, int i) {
		composer.startRestartGroup(1761491657);
		int i3 = (composer.changed(ribbonState) ? 4 : 2) | i | (composer.changed(appModule) ? 32 : 16);
		if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
			// hasSelection is read once here and captured by the first two section lambdas.
			boolean z = ribbonState.hasSelection;
			composer.startReplaceableGroup(576378306);
			EventSectionKt.section(LocalizedStrings.getString(StringKeys.commonInsert, new Object[0], composer), false, ComposeUtils.rememberKeyedState(-1253483271, new CellFormatPanel(ribbonState, z, appModule, 0), composer), composer, 384, 2);
			composer.endReplaceGroup();
			EventSectionKt.section(LocalizedStrings.getString(XlsxStrings.menuRowsCols, new Object[0], composer), true, ComposeUtils.rememberKeyedState(2105885598, new FormatContentLambda(z, appModule, 0), composer), composer, 432, 0);
			EventSectionKt.section(LocalizedStrings.getString(XlsxStrings.menuSheet, new Object[0], composer), true, ComposeUtils.rememberKeyedState(1790986965, new MenuContent(3, appModule, ribbonState), composer), composer, 432, 0);
		} else {
			composer.skipCurrentGroup();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new MenuContent(ribbonState, appModule, i, 4));
		}
	}

	public static final void showViewMenu(RibbonState ribbonState, AppModule appModule, Composer composer, int i) {
		composer.startRestartGroup(1952862627);
		int i3 = (composer.changed(ribbonState) ? 4 : 2) | i | (composer.changed(appModule) ? 32 : 16);
		if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
			// Read once per composition and captured by every section lambda of this menu.
			boolean z = ribbonState.hasSelection;
			EventSectionKt.section(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupClipboard, new Object[0], composer), false, ComposeUtils.rememberKeyedState(-1890350152, new CellFormatPanel(z, ribbonState, appModule, 1), composer), composer, 384, 2);
			EventSectionKt.section(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFont, new Object[0], composer), true, ComposeUtils.rememberKeyedState(-1287326545, new CellFormatPanel(ribbonState, z, appModule, 2), composer), composer, 432, 0);
			EventSectionKt.section(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupAlignment, new Object[0], composer), true, ComposeUtils.rememberKeyedState(1559633904, new CellFormatPanel(z, ribbonState, appModule, 3), composer), composer, 432, 0);
			EventSectionKt.section(LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_NUMBER, new Object[0], composer), true, ComposeUtils.rememberKeyedState(111627057, new FormatContentLambda(z, appModule, 1), composer), composer, 432, 0);
			EventSectionKt.section(LocalizedStrings.getString(XlsxStrings.menuCells, new Object[0], composer), true, ComposeUtils.rememberKeyedState(-1336379790, new CellFormatPanel(z, appModule, ribbonState), composer), composer, 432, 0);
		} else {
			composer.skipCurrentGroup();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new MenuContent(ribbonState, appModule, i, 5));
		}
	}

	public static final void showEditMenu(RibbonState ribbonState, AppModule appModule, Composer composer, int i) {
		composer.startRestartGroup(-440941256);
		int i3 = (composer.changed(ribbonState) ? 4 : 2) | i | (composer.changed(appModule) ? 32 : 16);
		if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
			EventSectionKt.section(LocalizedStrings.getString(BrowseStrings2.browseSort, new Object[0], composer), false, ComposeUtils.rememberKeyedState(10813261, new MenuContent(10, appModule, ribbonState), composer), composer, 384, 2);
			EventSectionKt.section(LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_FILTER, new Object[0], composer), true, ComposeUtils.rememberKeyedState(613836868, new MenuContent(11, appModule, ribbonState), composer), composer, 432, 0);
			EventSectionKt.section(LocalizedStrings.getString(OfficeStrings.OFFICE_GROUP_FORMAT, new Object[0], composer), true, ComposeUtils.rememberKeyedState(-834169979, new MenuContent(0, appModule, ribbonState), composer), composer, 432, 0);
			EventSectionKt.section(LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_FREEZE, new Object[0], composer), true, ComposeUtils.rememberKeyedState(2012790470, new MenuContent(1, appModule, ribbonState), composer), composer, 432, 0);
		} else {
			composer.skipCurrentGroup();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new MenuContent(ribbonState, appModule, i, 2));
		}
	}

	// ── Expandable menu tab strip ───────────────────────────────────────

	public static final void showExpandableMenu(RibbonState state, AppModule cfg,
			final boolean expanded, final Function1 onExpandedChange,
			boolean z, Modifier modifier, Composer composer, int i) {
		int i2;
		Modifier modifier2;
		ComposableLambda rememberKeyedState;
		composer.startRestartGroup(663016563);
		// Compares a parameter only when the caller left its slot undetermined. For state, i & 6
		// being 0 triggers a check giving 4 if changed and 2 if not; likewise 48 covers cfg (32 or
		// 16), 384 covers expanded (256 or 128), and 3072 covers onExpandedChange (2048 or 1024).
		if ((i & 6) == 0) {
			i2 = (composer.changed(state) ? 4 : 2) | i;
		} else {
			i2 = i;
		}
		int i4 = i2;
		if ((i & 48) == 0) {
			i4 |= composer.changed(cfg) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i4 |= composer.changed(expanded) ? 256 : 128;
		}
		// ORing in 196608 always sets bits 65536 and 131072, so skipping depends only on the four
		// compared parameters and bit 0. For example, all four unchanged with i = 0 gives 2 | 16 |
		// 128 | 1024 | 196608, and masking with 66707 yields 66706.
		int i5 = ((i & 3072) == 0 ? i4 | (composer.changed(onExpandedChange) ? 2048 : 1024) : i4) | 196608;
		if (composer.shouldExecute((66707 & i5) != 66706, i5 & 1)) {
			ScriptSet tabs = RibbonTab.all;
			// The selected tab is remembered across recompositions and starts at RibbonTab.Home on
			// first composition.
			Object rememberedValue = composer.rememberedValue();
			if (rememberedValue == ComposerCompanion.EMPTY) {
				rememberedValue = ComposerKt.createState(RibbonTab.Home);
				composer.updateRememberedValue(rememberedValue);
			}
			final State selectedTab = (MutableState) rememberedValue;
			composer.startReplaceableGroup(1503771913);
			// Labels are resolved again on each executed composition, one per tab in iteration
			// order, so a label's index matches its tab's position.
			ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSize(tabs, 10));
			ScriptIterator iterator = new ScriptIterator(2, tabs);
			while (iterator.hasNext()) {
				arrayList.add(LocalizedStrings.getString(((RibbonTab) iterator.next()).labelRes, new Object[0], composer));
			}
			composer.endReplaceGroup();
			int selectedTabIndex = tabs.indexOf((RibbonTab) selectedTab.getValue());
			boolean changedRef = composer.changed(tabs);
			Object rememberedValue2 = composer.rememberedValue();
			// The tab-select callback is rebuilt only on first composition or when tabs changes,
			// so tabRow otherwise receives the same instance.
			if (changedRef || rememberedValue2 == ComposerCompanion.EMPTY) {
				rememberedValue2 = new LambdaDispatcher4(9, tabs, selectedTab);
				composer.updateRememberedValue(rememberedValue2);
			}
			Function1 function1 = (Function1) rememberedValue2;
			ComposableLambda dropdownExtra = ComposeUtils.rememberKeyedState(2125721718, new UiLambda2(20, state, cfg), composer);
			rememberKeyedState = ComposeUtils.rememberKeyedState(1048362129, new ComposeLambda6(state, cfg, selectedTab, 5), composer);
			// Shifting the mask left by 3 moves expanded's bits (128, 256) to 1024 and 2048, and
			// onExpandedChange's bits (1024, 2048) to 8192 and 16384. The 7168 and 57344 masks
			// keep these for tabRow's fourth and fifth parameters.
			int i6 = i5 << 3;
			androidx.compose.ui.Modifier defaultModifier = Alignment2.DEFAULT;
			EventSectionKt.tabRow(arrayList, selectedTabIndex, function1, expanded, onExpandedChange,
					defaultModifier, dropdownExtra, false, null, rememberKeyedState, composer,
					i6 & 57344 | (i6 & 7168 | 806879232) | i5 & 458752, 384);
			// When the body runs, the restart lambda receives Alignment2.DEFAULT as the modifier;
			// when it is skipped, it receives the caller's modifier.
			modifier2 = defaultModifier;
		} else {
			composer.skipCurrentGroup();
			modifier2 = modifier;
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ImageRenderLambda(state, cfg, expanded, onExpandedChange, z, modifier2, i));
		}
	}
}
