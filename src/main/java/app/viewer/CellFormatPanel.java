/*
 * Draws one group of a spreadsheet ribbon as a two-argument Compose function. invoke takes the
 * Composer and its change flags, then renders the group that classId selects. Values 0 to 3 give
 * four groups: the table-and-cells actions, the clipboard buttons, the font and colour controls,
 * and the alignment controls. Any other value gives a single more-actions menu. Each group reads
 * labels, selections and enablement from RibbonState and connects every control to a handler taken
 * from the FormulaBarMode. Vector icons not supplied by helper calls are built once and cached in
 * static fields, and small action objects are kept in the composer's remembered slots so they
 * survive recomposition.
 */
package app.viewer;

import checks.Comparisons;
import collections.CollectionsHelper;
import collections.IntCursor;
import kotlin.Pair;
import core.Unit;
import docutils.CellIcons;
import docutils.DocumentUtils;
import app.document5.DocumentSignatureUtils;
import documents.TextIcons;
import editing.EditIcons;
import formaticons.FormatIcons;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.PathBuilder;
import hashing.HashUtils;
import app.docs2.AppUtilsKt;
import icons.BoldIcons;
import icons.FontMenuIcons;
import icons.LayoutIcons;
import icons.RibbonIcons;
import lambdas.ComposeUtils;
import app.navigation.ComposeUtilsKt;
import xlsx.Edge;
import xlsx.VerticalAlignment;
import pairs.PairLists;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import rotation.RotationIcons;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import docx.model.ShapeHelpers;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.ActionLabelKeys;
import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.OcrAndOfficeStrings;
import app.strings.UiStringKeys;
import app.strings.XlsxStrings;
import app.strings.XlsxStrings2;
import styles.StyleResolver;
import vector.IconBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ThemeColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The four fields are final and are only read inside invoke, so the same panel instance can be
 * composed any number of times without changing.
 */
public final class CellFormatPanel implements Function2 {
	/**
	 * Chooses the branch in invoke. 0, 1, 2 and 3 each name a specific group, and every other
	 * value falls to the default more-actions branch.
	 */
	public final int classId;
	/**
	 * Read-only snapshot supplying labels, selections and enablement, for example fontFamily,
	 * sizePoints, align, indent and canMerge; nothing in this class writes to it.
	 */
	public final RibbonState state;
	/**
	 * Base enablement for most controls. The chart and merge buttons ignore it and use RibbonState
	 * flags instead.
	 */
	public final boolean enabled;
	/**
	 * Source of every click and selection handler. It is also the value passed to
	 * composer.changed, so remembered action objects are rebuilt whenever a different instance
	 * arrives.
	 */
	public final FormulaBarMode callbacks;

	/**
	 * Sets all four fields from the arguments; only the parameter order differs from the third
	 * constructor.
	 */
	public CellFormatPanel(RibbonState ribbonState, boolean enabled, FormulaBarMode formulaBarMode, int classId) {
		this.classId = classId;
		this.state = ribbonState;
		this.enabled = enabled;
		this.callbacks = formulaBarMode;
	}

	/**
	 * Fixes classId at 4, which matches no case label, so panels made this way always render the
	 * default more-actions menu.
	 */
	public CellFormatPanel(boolean enabled, FormulaBarMode formulaBarMode, RibbonState ribbonState) {
		this.classId = 4;
		this.enabled = enabled;
		this.callbacks = formulaBarMode;
		this.state = ribbonState;
	}

	/**
	 * Same assignments as the first constructor, with the state and enablement parameters in a
	 * different order.
	 */
	public CellFormatPanel(boolean enabled, RibbonState ribbonState, FormulaBarMode formulaBarMode, int classId) {
		this.classId = classId;
		this.enabled = enabled;
		this.state = ribbonState;
		this.callbacks = formulaBarMode;
	}

	/**
	 * obj must be a Composer and obj2 a boxed Integer of change flags, otherwise the casts throw
	 * ClassCastException. Every branch ends by returning kotlin Unit.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		kotlin.Unit unit = Unit.INSTANCE;
		// Sentinel that rememberedValue returns when a slot holds nothing yet. It is compared by
		// identity below to decide when an action object must be created.
		Object emptyMarker = ComposerCompanion.empty;
		RibbonState ribbonState = this.state;
		FormulaBarMode formulaBarMode = this.callbacks;
		// classId selects which ribbon group this lambda renders
		switch (this.classId) {
			case 0:
				Composer composer = (Composer) obj;
				int flags = (Integer) obj2;
				// shouldExecute receives whether the two low flag bits differ from 2, plus the
				// lowest bit. When it returns false, skipToGroupEnd keeps the previous output
				// instead of re-emitting the group.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// Each replaceable group opened in this branch is closed before the next one
					// opens. The constant keys identify each group's slots across recompositions,
					// so the start and end calls must stay balanced and in this order.
					composer.startReplaceGroup(-2006579346);
					String depthTableLabel = LocalizedStrings.getString(XlsxStrings.depthTable, new Object[0], composer);
					FlagResetAction resetAction = formulaBarMode.onDepthTable;
					boolean cellsEnabled = this.enabled;
					// Both depth buttons share cellsEnabled and take their click handlers straight
					// from formulaBarMode.
					EventSectionKt.textButton(depthTableLabel, cellsEnabled, null, null, resetAction, composer, 0, 12);
					composer.endReplaceGroup();
					composer.startReplaceGroup(-2006575538);
					EventSectionKt.textButton(LocalizedStrings.getString(XlsxStrings.depthPivot, new Object[0], composer), cellsEnabled, null, null, formulaBarMode.onDepthPivot, composer, 0, 12);
					composer.endReplaceGroup();
					composer.startReplaceGroup(-2074173920);
					// RibbonIcons.insertChart works as a lazy cache. The vector is built only
					// while the field is null, then stored, so later compositions skip the path
					// construction.
					ImageVector chartIcon = RibbonIcons.insertChart;
					if (chartIcon == null) {
						// 24 by 24 size and viewport. The commands gathered on chartPath are added
						// with the black PathBuilder as the fill, and the builder is then finished
						// into the cached icon.
						IconBuilder chartBuilder = new IconBuilder("Filled.InsertChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int chartFillType = ThemeColors.defaultFillType;
						PathBuilder chartFill = new PathBuilder(Color2.black);
						androidx.lifecycle.b_2 chartPath = HashUtils.startPath(19.0f, 3.0f, 5.0f, 3.0f);
						chartPath.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
						chartPath.R(14.0f);
						chartPath.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
						chartPath.z(14.0f);
						chartPath.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
						chartPath.B(21.0f, 5.0f);
						chartPath.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
						HashUtils.lineSegments(chartPath, 9.0f, 17.0f, 7.0f, 17.0f);
						BoxFormatter.horizontalSegments(chartPath, -7.0f, 2.0f, 7.0f);
						chartPath.E(13.0f, 17.0f);
						BoxFormatter.verticalSegments(chartPath, -2.0f, 11.0f, 7.0f, 2.0f);
						chartPath.R(10.0f);
						chartPath.n();
						chartPath.E(17.0f, 17.0f);
						chartPath.z(-2.0f);
						BoxFormatter.horizontalSegments(chartPath, -4.0f, 2.0f, 4.0f);
						IconBuilder.addPath(chartBuilder, (ArrayList) chartPath.h, 0, chartFill, 1.0f, 2, 1.0f);
						chartIcon = chartBuilder.build();
						RibbonIcons.insertChart = chartIcon;
					}
					// The chart button's enablement comes from the selection's shape, not from
					// enabled. It is on whenever spansRows or spansCols is true, even if enabled
					// is false.
					EventSectionKt.largeIconButton(chartIcon, LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_CHART, new Object[0], composer), ribbonState.spansRows || ribbonState.spansCols, false, formulaBarMode.onInsertChart, composer, 0, 8);
					composer.endReplaceGroup();
					composer.startReplaceGroup(-2073791566);
					// rememberKeyedState holds each menu's content under a fixed key. The
					// RibbonActionMenuContent index selects the content: 0 goes with the insert
					// menu here, 1 with delete and 2 with format, all sharing the same
					// formulaBarMode.
					EventSectionKt.menuButton(DocumentUtils.insertIcon(), LocalizedStrings.getString(ActionKeys.insertMenu, new Object[0], composer), cellsEnabled, ComposeUtils.rememberKeyedState(908275478, new RibbonActionMenuContent(formulaBarMode, 0), composer), composer, 3072);
					EventSectionKt.menuButton(AppUtilsKt.deleteIcon(), LocalizedStrings.getString(XlsxStrings2.deleteMenu, new Object[0], composer), cellsEnabled, ComposeUtils.rememberKeyedState(69927757, new RibbonActionMenuContent(formulaBarMode, 1), composer), composer, 3072);
					composer.endReplaceGroup();
					composer.startReplaceGroup(-2006538027);
					// Same lazy-cache pattern as the chart icon, with
					// StyleResolver.arrowDropDownCircle as the stored slot.
					ImageVector arrowIcon = StyleResolver.arrowDropDownCircle;
					if (arrowIcon == null) {
						IconBuilder arrowBuilder = new IconBuilder("Filled.ArrowDropDownCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int arrowFillType = ThemeColors.defaultFillType;
						PathBuilder arrowFill = new PathBuilder(Color2.black);
						androidx.lifecycle.b_2 arrowPath = BoxFormatter.startPathAt(12.0f, 2.0f);
						arrowPath.r(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
						arrowPath.K(4.48f, 10.0f, 10.0f, 10.0f);
						arrowPath.K(10.0f, -4.48f, 10.0f, -10.0f);
						arrowPath.J(17.52f, 2.0f, 12.0f, 2.0f);
						arrowPath.n();
						arrowPath.E(12.0f, 14.0f);
						arrowPath.C(-4.0f, -4.0f);
						arrowPath.z(8.0f);
						arrowPath.C(-4.0f, 4.0f);
						arrowPath.n();
						IconBuilder.addPath(arrowBuilder, (ArrayList) arrowPath.h, 0, arrowFill, 1.0f, 2, 1.0f);
						arrowIcon = arrowBuilder.build();
						StyleResolver.arrowDropDownCircle = arrowIcon;
					}
					// Format menu content uses index 2 and, like insert and delete, is enabled
					// only by cellsEnabled.
					EventSectionKt.menuButton(arrowIcon, LocalizedStrings.getString(XlsxStrings2.formatMenu, new Object[0], composer), cellsEnabled, ComposeUtils.rememberKeyedState(340303255, new RibbonActionMenuContent(formulaBarMode, 2), composer), composer, 3072);
					composer.endReplaceGroup();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			case 1:
				Composer composer2 = (Composer) obj;
				int flags2 = (Integer) obj2;
				if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
					// Copy needs both enabled and a clipboard that is not busy. For example,
					// enabled true with clipboardBusy true leaves the button disabled.
					EventSectionKt.iconToggleButton(EditIcons.copyIcon(), LocalizedStrings.getString(ActionLabelKeys.copy, new Object[0], composer2), this.enabled && !ribbonState.clipboardBusy, null, false, formulaBarMode.onCopy, composer2, 0, 24);
					// Cut icon is built once and stored in DocumentSignatureUtils.contentCut;
					// later compositions read the stored vector.
					ImageVector cutIcon = DocumentSignatureUtils.contentCut;
					if (cutIcon == null) {
						IconBuilder cutBuilder = new IconBuilder("Filled.ContentCut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int cutFillType = ThemeColors.defaultFillType;
						PathBuilder cutFill = new PathBuilder(Color2.black);
						androidx.lifecycle.b_2 cutPath = BoxFormatter.startPathAt(9.64f, 7.64f);
						cutPath.s(0.23f, -0.5f, 0.36f, -1.05f, 0.36f, -1.64f);
						cutPath.s(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
						cutPath.J(2.0f, 3.79f, 2.0f, 6.0f);
						cutPath.K(1.79f, 4.0f, 4.0f, 4.0f);
						cutPath.s(0.59f, 0.0f, 1.14f, -0.13f, 1.64f, -0.36f);
						cutPath.B(10.0f, 12.0f);
						cutPath.C(-2.36f, 2.36f);
						cutPath.r(7.14f, 14.13f, 6.59f, 14.0f, 6.0f, 14.0f);
						cutPath.s(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
						cutPath.K(1.79f, 4.0f, 4.0f, 4.0f);
						cutPath.K(4.0f, -1.79f, 4.0f, -4.0f);
						cutPath.s(0.0f, -0.59f, -0.13f, -1.14f, -0.36f, -1.64f);
						cutPath.B(12.0f, 14.0f);
						cutPath.C(7.0f, 7.0f);
						cutPath.z(3.0f);
						cutPath.R(-1.0f);
						ShapeHelpers.applyTranslation(cutPath, 9.64f, 7.64f, 6.0f, 8.0f);
						cutPath.s(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
						cutPath.K(0.9f, -2.0f, 2.0f, -2.0f);
						cutPath.K(2.0f, 0.89f, 2.0f, 2.0f);
						cutPath.K(-0.9f, 2.0f, -2.0f, 2.0f);
						cutPath.n();
						cutPath.E(6.0f, 20.0f);
						cutPath.s(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
						cutPath.K(0.9f, -2.0f, 2.0f, -2.0f);
						cutPath.K(2.0f, 0.89f, 2.0f, 2.0f);
						cutPath.K(-0.9f, 2.0f, -2.0f, 2.0f);
						cutPath.n();
						cutPath.E(12.0f, 12.5f);
						cutPath.s(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
						cutPath.K(0.22f, -0.5f, 0.5f, -0.5f);
						cutPath.K(0.5f, 0.22f, 0.5f, 0.5f);
						cutPath.K(-0.22f, 0.5f, -0.5f, 0.5f);
						cutPath.n();
						cutPath.E(19.0f, 3.0f);
						cutPath.C(-6.0f, 6.0f);
						cutPath.C(2.0f, 2.0f);
						BoxFormatter.closingLine(cutPath, 7.0f, -7.0f, 22.0f, 3.0f);
						IconBuilder.addPath(cutBuilder, (ArrayList) cutPath.h, 0, cutFill, 1.0f, 2, 1.0f);
						cutIcon = cutBuilder.build();
						DocumentSignatureUtils.contentCut = cutIcon;
					}
					// Cut needs enabled and canCut, so a selection that cannot be cut disables
					// only this button.
					EventSectionKt.iconToggleButton(cutIcon, LocalizedStrings.getString(CreateToolStrings.cut, new Object[0], composer2), this.enabled && ribbonState.canCut, null, false, formulaBarMode.onCut, composer2, 0, 24);
					// Paste depends only on enabled, whatever clipboardBusy or canCut say.
					EventSectionKt.iconToggleButton(TextIcons.pasteIcon(), LocalizedStrings.getString(XlsxStrings.paste, new Object[0], composer2), this.enabled, null, false, formulaBarMode.onPaste, composer2, 0, 24);
					// Paste special is the only control in this branch wrapped in its own
					// replaceable group.
					composer2.startReplaceGroup(144690913);
					EventSectionKt.textButton(LocalizedStrings.getString(XlsxStrings.pasteSpecial, new Object[0], composer2), this.enabled, null, null, formulaBarMode.onPasteSpecial, composer2, 0, 12);
					composer2.endReplaceGroup();
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			case 2:
				Composer composer3 = (Composer) obj;
				int flags3 = (Integer) obj2;
				if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
					// A null fontFamily shows the localized default font name as the label. Each
					// branch opens its own group key so the composer keeps their slots apart, and
					// the shared endReplaceGroup below closes whichever group was opened.
					String fontFamily = ribbonState.fontFamily;
					String fontFamilyLabel;
					if (fontFamily == null) {
						composer3.startReplaceGroup(-170225816);
						fontFamilyLabel = LocalizedStrings.getString(OcrAndOfficeStrings.defaultFontName, new Object[0], composer3);
					} else {
						composer3.startReplaceGroup(-170226436);
						fontFamilyLabel = fontFamily;
					}
					composer3.endReplaceGroup();
					// Each family string becomes a pair whose label and value are the same string,
					// so a catalogue of [Serif, Mono] yields [(Serif, Serif), (Mono, Mono)].
					Iterable families = EventSectionKt.collectItems(FontCatalog.fontFamilies, composer3);
					// The list's initial capacity comes from sizeOrDefault on the family iterable,
					// with 10 as the fallback.
					ArrayList familyOptions = new ArrayList(CollectionsHelper.sizeOrDefault(families, 10));
					Iterator familyIterator = families.iterator();
					while (familyIterator.hasNext()) {
						String family = (String) familyIterator.next();
						PairLists.addPair(family, family, familyOptions);
					}
					// The raw family is passed as the selection and may still be null, even though
					// the label above fell back to the default name.
					String selectedFamily = ribbonState.fontFamily;
					SelectionHandler fontFamilyHandler = formulaBarMode.onFontFamily;
					boolean fontEnabled = this.enabled;
					EventSectionKt.dropdownSelector(fontFamilyLabel, fontEnabled, familyOptions, selectedFamily, null, fontFamilyHandler, composer3, 0, 16);
					LocalizedStrings2 fontStrings = (LocalizedStrings2) composer3.consume(LocalizedStrings.localStrings);
					// sizePoints is truncated to an int before formatting, so 10.5 shows the label
					// formatted from 10. A null size leaves selectedSize null, and the label then
					// falls back to the default-size string.
					Number sizePoints = ribbonState.sizePoints;
					String selectedSize;
					if (sizePoints != null) {
						selectedSize = fontStrings.format(XlsxStrings.fmtPointsValue, Integer.valueOf((int) sizePoints.doubleValue()));
					} else {
						selectedSize = null;
					}
					String sizeLabel;
					if (selectedSize == null) {
						composer3.startReplaceGroup(-170199992);
						sizeLabel = LocalizedStrings.getString(OcrAndOfficeStrings.defaultFontSize, new Object[0], composer3);
						composer3.endReplaceGroup();
					} else {
						composer3.startReplaceGroup(-170200395);
						composer3.endReplaceGroup();
						sizeLabel = selectedSize;
					}
					// Option labels use the same fmtPointsValue format and truncation as the
					// selected value, while each pair keeps the full double as its value. For
					// example, 8.5 gets the label formatted from 8 and the value 8.5.
					Iterable fontSizes = RibbonOptions.FONT_SIZES;
					ArrayList sizeOptions = new ArrayList(CollectionsHelper.sizeOrDefault(fontSizes, 10));
					Iterator sizeIterator = fontSizes.iterator();
					while (sizeIterator.hasNext()) {
						double size = ((Number) sizeIterator.next()).doubleValue();
						sizeOptions.add(new kotlin.Pair(fontStrings.format(XlsxStrings.fmtPointsValue, Integer.valueOf((int) size)), Double.valueOf(size)));
					}
					EventSectionKt.dropdownSelector(sizeLabel, fontEnabled, sizeOptions, selectedSize, null, formulaBarMode.onFontSize, composer3, 0, 16);
					String decreaseHint = LocalizedStrings.getString(AccessibilityStrings.decreaseFontSize, new Object[0], composer3);
					// An OptionSetter is created only on the first composition (the slot holds
					// emptyMarker) or when formulaBarMode changed since the last pass; otherwise
					// the stored instance is reused as a stable action. This branch reads
					// remembered slots in a fixed order, so reordering them or making one
					// conditional would pair slots with the wrong stored values.
					boolean decreaseChanged = composer3.changed(formulaBarMode);
					Object decreaseAction = composer3.rememberedValue();
					if (decreaseChanged || decreaseAction == emptyMarker) {
						decreaseAction = new OptionSetter(formulaBarMode, 2);
						composer3.updateRememberedValue(decreaseAction);
					}
					// Variant 2 backs this decrease button and variant 3 the increase button
					// below. The visible text is a fixed literal, and the localized hint describes
					// the action.
					EventSectionKt.textButton("A\u2212", fontEnabled, null, decreaseHint, (Function0) decreaseAction, composer3, 6, 4);
					String increaseHint = LocalizedStrings.getString(AccessibilityStrings.increaseFontSize, new Object[0], composer3);
					boolean increaseChanged = composer3.changed(formulaBarMode);
					Object increaseAction = composer3.rememberedValue();
					if (increaseChanged || increaseAction == emptyMarker) {
						increaseAction = new OptionSetter(formulaBarMode, 3);
						composer3.updateRememberedValue(increaseAction);
					}
					EventSectionKt.textButton("A+", fontEnabled, null, increaseHint, (Function0) increaseAction, composer3, 6, 4);
					// Bold, italic, underline and strikethrough toggles show their on/off state
					// from the matching RibbonState flag and share fontEnabled.
					JsonArrayParser.slotBa(BoldIcons.boldIcon(), LocalizedStrings.getString(ActionKeys.bold, new Object[0], composer3), ribbonState.bold, fontEnabled, formulaBarMode.onBold, composer3, 0);
					JsonArrayParser.slotBa(StyleResolver.italicIcon(), LocalizedStrings.getString(ActionKeys.italic, new Object[0], composer3), ribbonState.italic, fontEnabled, formulaBarMode.onItalic, composer3, 0);
					JsonArrayParser.slotBa(EditIcons.underlineIcon(), LocalizedStrings.getString(UiStringKeys.underline, new Object[0], composer3), ribbonState.underline, fontEnabled, formulaBarMode.onUnderline, composer3, 0);
					JsonArrayParser.slotBa(CellIcons.strikethroughIcon(), LocalizedStrings.getString(UiStringKeys.strikethrough, new Object[0], composer3), ribbonState.strike, fontEnabled, formulaBarMode.onStrikethrough, composer3, 0);
					ImageVector fontColorIcon = FormatIcons.fontColorIcon();
					String fontColorLabel = LocalizedStrings.getString(UiStringKeys.fontColor, new Object[0], composer3);
					List fontColors = RibbonOptions.fontColors(composer3);
					String fontColorResetLabel = LocalizedStrings.getString(XlsxStrings.fontColorAutomatic, new Object[0], composer3);
					// Variant 4 is the font colour reset, offered under the automatic label; the
					// fill colour below uses variant 5 under the none label.
					boolean fontColorChanged = composer3.changed(formulaBarMode);
					Object fontColorReset = composer3.rememberedValue();
					if (fontColorChanged || fontColorReset == emptyMarker) {
						fontColorReset = new OptionSetter(formulaBarMode, 4);
						composer3.updateRememberedValue(fontColorReset);
					}
					EventSectionKt.colorPickerButton(fontColorIcon, fontColorLabel, fontEnabled, fontColors, fontColorResetLabel, (Function0) fontColorReset, formulaBarMode.onFontColor, composer3, 0);
					ImageVector fillColorIcon = RibbonIcons.fillColorIcon();
					String fillColorLabel = LocalizedStrings.getString(OcrAndOfficeStrings.fillColor, new Object[0], composer3);
					List fillColors = RibbonOptions.fillColors(composer3);
					String fillColorResetLabel = LocalizedStrings.getString(XlsxStrings.fillColorNone, new Object[0], composer3);
					boolean fillColorChanged = composer3.changed(formulaBarMode);
					Object fillColorReset = composer3.rememberedValue();
					if (fillColorChanged || fillColorReset == emptyMarker) {
						fillColorReset = new OptionSetter(formulaBarMode, 5);
						composer3.updateRememberedValue(fillColorReset);
					}
					EventSectionKt.colorPickerButton(fillColorIcon, fillColorLabel, fontEnabled, fillColors, fillColorResetLabel, (Function0) fillColorReset, formulaBarMode.onFillColor, composer3, 0);
					// Six label and Edge pairs in a fixed order, with all borders first and none
					// last.
					kotlin.Pair[] borderPairs = {new kotlin.Pair(LocalizedStrings.getString(XlsxStrings.borderAll, new Object[0], composer3), Edge.All), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings.borderBottom, new Object[0], composer3), Edge.Bottom), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings.borderTop, new Object[0], composer3), Edge.Top), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings.borderLeft, new Object[0], composer3), Edge.Left), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings.borderRight, new Object[0], composer3), Edge.Right), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings.borderNone, new Object[0], composer3), Edge.None)};
					List borderOptions = ComposeUtilsKt.listOfElements(borderPairs);
					// Border icon is built once into LayoutIcons.borderAll. Its path object is
					// constructed directly rather than through a start helper.
					ImageVector borderIcon = LayoutIcons.borderAll;
					if (borderIcon == null) {
						IconBuilder borderBuilder = new IconBuilder("Filled.BorderAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int borderFillType = ThemeColors.defaultFillType;
						PathBuilder borderFill = new PathBuilder(Color2.black);
						androidx.lifecycle.b_2 borderPath = new androidx.lifecycle.b_2(11);
						borderPath.E(3.0f, 3.0f);
						borderPath.R(18.0f);
						borderPath.z(18.0f);
						HashUtils.closedSegments(borderPath, 21.0f, 3.0f, 3.0f, 3.0f);
						borderPath.E(11.0f, 19.0f);
						ShapeHelpers.applyScale(borderPath, 5.0f, 19.0f, -6.0f, 6.0f);
						borderPath.R(6.0f);
						borderPath.n();
						borderPath.E(11.0f, 11.0f);
						borderPath.B(5.0f, 11.0f);
						HashUtils.moveAndLine(borderPath, 5.0f, 5.0f, 6.0f, 6.0f);
						HashUtils.lineAndMove(borderPath, 19.0f, 19.0f, -6.0f, -6.0f);
						borderPath.z(6.0f);
						borderPath.R(6.0f);
						borderPath.n();
						borderPath.E(19.0f, 11.0f);
						BoxFormatter.verticalSegments(borderPath, -6.0f, 13.0f, 5.0f, 6.0f);
						borderPath.R(6.0f);
						borderPath.n();
						IconBuilder.addPath(borderBuilder, (ArrayList) borderPath.h, 0, borderFill, 1.0f, 2, 1.0f);
						borderIcon = borderBuilder.build();
						LayoutIcons.borderAll = borderIcon;
					}
					// Both state arguments are null here, unlike the vertical and indent
					// dropdowns, which pass a flag and a selected label.
					EventSectionKt.iconDropdown(borderIcon, LocalizedStrings.getString(ActionKeys.borders, new Object[0], composer3), fontEnabled, borderOptions, null, null, formulaBarMode.onBorder, composer3, 0, 48);
					String fontMenuExtraLabel = LocalizedStrings.getString(OcrAndOfficeStrings.fontMenuExtraOption, new Object[0], composer3);
					String fontMenuOptionLabel = LocalizedStrings.getString(XlsxStrings.fontMenuOption, new Object[0], composer3);
					// The font menu content captures both extra labels and formulaBarMode under a
					// fixed key.
					EventSectionKt.menuButton(FontMenuIcons.fontMenuIcon(), LocalizedStrings.getString(ActionKeys.fontMenu, new Object[0], composer3), fontEnabled, ComposeUtils.rememberKeyedState(1725522488, new UiLambda3(fontMenuOptionLabel, formulaBarMode, fontMenuExtraLabel), composer3), composer3, 3072);
				} else {
					composer3.skipToGroupEnd();
				}
				return unit;
			case 3:
				Composer composer4 = (Composer) obj;
				int flags4 = (Integer) obj2;
				if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
					ImageVector alignLeftIcon = EditIcons.alignLeftIcon();
					String alignLeftLabel = LocalizedStrings.getString(OcrAndOfficeStrings.alignLeft, new Object[0], composer4);
					// align is compared with exact lowercase strings. Any other value, such as
					// null or a different alignment word, leaves all three horizontal toggles off.
					String align = ribbonState.align;
					Boolean isLeft = Comparisons.areEqual(align, "left");
					boolean leftChanged = composer4.changed(formulaBarMode);
					Object leftAction = composer4.rememberedValue();
					if (leftChanged || leftAction == emptyMarker) {
						// Variants 11, 12 and 13 back the left, center and right buttons. Each is
						// remembered in its own slot and is rebuilt only when formulaBarMode
						// changes.
						leftAction = new OptionSetter(formulaBarMode, 11);
						composer4.updateRememberedValue(leftAction);
					}
					EventSectionKt.iconToggleButton(alignLeftIcon, alignLeftLabel, this.enabled, isLeft, false, (Function0) leftAction, composer4, 0, 16);
					ImageVector alignCenterIcon = LayoutIcons.alignCenterIcon();
					String alignCenterLabel = LocalizedStrings.getString(OcrAndOfficeStrings.alignCenter, new Object[0], composer4);
					// Center lights up for both "center" and "centercontinuous", so both stored
					// values show as centred.
					Boolean isCenter = Comparisons.areEqual(align, "center") || Comparisons.areEqual(align, "centercontinuous");
					boolean centerChanged = composer4.changed(formulaBarMode);
					Object centerAction = composer4.rememberedValue();
					if (centerChanged || centerAction == emptyMarker) {
						centerAction = new OptionSetter(formulaBarMode, 12);
						composer4.updateRememberedValue(centerAction);
					}
					EventSectionKt.iconToggleButton(alignCenterIcon, alignCenterLabel, this.enabled, isCenter, false, (Function0) centerAction, composer4, 0, 16);
					ImageVector alignRightIcon = DocumentSignatureUtils.alignRightIcon();
					String alignRightLabel = LocalizedStrings.getString(OcrAndOfficeStrings.alignRight, new Object[0], composer4);
					Boolean isRight = Comparisons.areEqual(align, "right");
					boolean rightChanged = composer4.changed(formulaBarMode);
					Object rightAction = composer4.rememberedValue();
					if (rightChanged || rightAction == emptyMarker) {
						rightAction = new OptionSetter(formulaBarMode, 13);
						composer4.updateRememberedValue(rightAction);
					}
					EventSectionKt.iconToggleButton(alignRightIcon, alignRightLabel, this.enabled, isRight, false, (Function0) rightAction, composer4, 0, 16);
					String topLabel = LocalizedStrings.getString(XlsxStrings.alignTop, new Object[0], composer4);
					String middleLabel = LocalizedStrings.getString(XlsxStrings.alignMiddle, new Object[0], composer4);
					String bottomLabel = LocalizedStrings.getString(XlsxStrings.alignBottom, new Object[0], composer4);
					// Vertical-align icon is built once and stored in
					// FormatIcons.verticalAlignCenter.
					ImageVector verticalAlignIcon = FormatIcons.verticalAlignCenter;
					if (verticalAlignIcon == null) {
						IconBuilder verticalBuilder = new IconBuilder("Filled.VerticalAlignCenter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int verticalFillType = ThemeColors.defaultFillType;
						PathBuilder verticalFill = new PathBuilder(Color2.black);
						androidx.lifecycle.b_2 verticalPath = HashUtils.startPathWithSegments(8.0f, 19.0f, 3.0f, 4.0f, 2.0f);
						verticalPath.R(-4.0f);
						verticalPath.z(3.0f);
						verticalPath.C(-4.0f, -4.0f);
						verticalPath.C(-4.0f, 4.0f);
						verticalPath.n();
						verticalPath.E(16.0f, 5.0f);
						BoxFormatter.verticalSegments(verticalPath, -3.0f, 13.0f, 1.0f, -2.0f);
						verticalPath.R(4.0f);
						verticalPath.B(8.0f, 5.0f);
						BoxFormatter.relativeLines(verticalPath, 4.0f, 4.0f, 4.0f, -4.0f);
						ShapeHelpers.applyInsets(verticalPath, 4.0f, 11.0f, 2.0f, 16.0f);
						verticalPath.R(-2.0f);
						verticalPath.B(4.0f, 11.0f);
						verticalPath.n();
						IconBuilder.addPath(verticalBuilder, (ArrayList) verticalPath.h, 0, verticalFill, 1.0f, 2, 1.0f);
						verticalAlignIcon = verticalBuilder.build();
						FormatIcons.verticalAlignCenter = verticalAlignIcon;
					}
					String verticalAlignLabel = LocalizedStrings.getString(OcrAndOfficeStrings.verticalAlign, new Object[0], composer4);
					String verticalAlign = ribbonState.verticalAlign;
					// hasVertical only checks for null, so any stored value, even an unrecognised
					// one, marks the dropdown as set.
					boolean hasVertical = verticalAlign != null;
					String selectedVertical = null;
					if (verticalAlign != null) {
						// Switching on hashCode and then confirming with equals maps the stored
						// value to a label: "bottom" to the bottom label, "center" to the middle
						// label and "top" to the top label. A value that matches none, or only
						// shares a hash, keeps selectedVertical null.
						switch (verticalAlign.hashCode()) {
							case -1383228885:
								if (verticalAlign.equals("bottom")) {
									selectedVertical = bottomLabel;
								}
								break;
							case -1364013995:
								if (verticalAlign.equals("center")) {
									selectedVertical = middleLabel;
								}
								break;
							case 115029:
								if (verticalAlign.equals("top")) {
									selectedVertical = topLabel;
								}
								break;
						}
					}
					// Options pair labels with VerticalAlignment values in top, middle, bottom
					// order; the stored string "center" corresponds to the Middle entry.
					List verticalOptions = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair(topLabel, VerticalAlignment.Top), new kotlin.Pair(middleLabel, VerticalAlignment.Middle), new kotlin.Pair(bottomLabel, VerticalAlignment.Bottom)});
					EventSectionKt.iconDropdown(verticalAlignIcon, verticalAlignLabel, this.enabled, verticalOptions, hasVertical, selectedVertical, formulaBarMode.onVerticalAlign, composer4, 0, 0);
					String noIndentLabel = LocalizedStrings.getString(XlsxStrings.indentNone, new Object[0], composer4);
					LocalizedStrings2 indentStrings = (LocalizedStrings2) composer4.consume(LocalizedStrings.localStrings);
					ImageVector indentIcon = LayoutIcons.indentIcon();
					String indentLabel = LocalizedStrings.getString(XlsxStrings2.indent, new Object[0], composer4);
					int indent = ribbonState.indent;
					// hasIndent is true only for positive levels. The selected label is the
					// no-indent text for 0 and the formatted level otherwise, so an indent of 3
					// formats indentLevel with 3.
					boolean hasIndent = indent > 0;
					String selectedIndent = indent == 0 ? noIndentLabel : indentStrings.format(XlsxStrings.indentLevel, Integer.valueOf(indent));
					// IntRange(0, 4) is inclusive, giving five options from 0 to 4. Level 0 reuses
					// the no-indent label, so it matches selectedIndent when indent is 0.
					IntProgression indentRange = new IntRange(0, 4);
					ArrayList indentOptions = new ArrayList(CollectionsHelper.sizeOrDefault(indentRange, 10));
					Iterator indentIterator = indentRange.iterator();
					while (((IntProgressionIterator) indentIterator).hasNext()) {
						int level = ((IntCursor) indentIterator).nextInt();
						String levelLabel = level == 0 ? noIndentLabel : indentStrings.format(XlsxStrings.indentLevel, Integer.valueOf(level));
						indentOptions.add(new kotlin.Pair(levelLabel, Integer.valueOf(level)));
					}
					EventSectionKt.iconDropdown(indentIcon, indentLabel, this.enabled, indentOptions, hasIndent, selectedIndent, formulaBarMode.onIndent, composer4, 0, 0);
					// Six labelled angles, each paired with its int value as the option's value.
					kotlin.Pair[] rotationPairs = {new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.rotation0, new Object[0], composer4), 0), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.rotation45, new Object[0], composer4), 45), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.rotation90, new Object[0], composer4), 90), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.rotation135, new Object[0], composer4), 135), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.rotation180, new Object[0], composer4), 180), new kotlin.Pair(LocalizedStrings.getString(XlsxStrings2.rotation255, new Object[0], composer4), 255)};
					List rotationOptions = ComposeUtilsKt.listOfElements(rotationPairs);
					ImageVector rotationIcon = RotationIcons.rotationIcon();
					String rotationLabel = LocalizedStrings.getString(UiStringKeys.rotation, new Object[0], composer4);
					// isRotated flags any nonzero rotation, and no selected label is passed. A
					// rotation of 30, for instance, matches no option but still sets the flag.
					boolean isRotated = ribbonState.rotation != 0;
					EventSectionKt.iconDropdown(rotationIcon, rotationLabel, this.enabled, rotationOptions, isRotated, null, formulaBarMode.onRotation, composer4, 0, 32);
					// Wrap icon is built once into TextIcons.wrapText. It is the only icon here
					// whose builder gets true in its boolean argument.
					ImageVector wrapIcon = TextIcons.wrapText;
					if (wrapIcon == null) {
						IconBuilder wrapBuilder = new IconBuilder("AutoMirrored.Filled.WrapText", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
						int wrapFillType = ThemeColors.defaultFillType;
						PathBuilder wrapFill = new PathBuilder(Color2.black);
						androidx.lifecycle.b_2 wrapPath = new androidx.lifecycle.b_2(11);
						wrapPath.E(4.0f, 19.0f);
						wrapPath.z(6.0f);
						wrapPath.R(-2.0f);
						BoxFormatter.closeAt(wrapPath, 4.0f, 17.0f, 2.0f);
						wrapPath.E(20.0f, 5.0f);
						ShapeHelpers.applyScale(wrapPath, 4.0f, 5.0f, 2.0f, 16.0f);
						ShapeHelpers.applyTranslation(wrapPath, 20.0f, 5.0f, 17.0f, 11.0f);
						ShapeHelpers.applyScale(wrapPath, 4.0f, 11.0f, 2.0f, 13.25f);
						wrapPath.s(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
						wrapPath.K(-0.9f, 2.0f, -2.0f, 2.0f);
						wrapPath.B(15.0f, 17.0f);
						wrapPath.R(-2.0f);
						wrapPath.C(-3.0f, 3.0f);
						wrapPath.C(3.0f, 3.0f);
						wrapPath.R(-2.0f);
						wrapPath.z(2.0f);
						wrapPath.s(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
						wrapPath.K(-1.79f, -4.0f, -4.0f, -4.0f);
						wrapPath.n();
						IconBuilder.addPath(wrapBuilder, (ArrayList) wrapPath.h, 0, wrapFill, 1.0f, 2, 1.0f);
						wrapIcon = wrapBuilder.build();
						TextIcons.wrapText = wrapIcon;
					}
					// Wrap and shrink toggles show ribbonState.wrap and ribbonState.shrink and are
					// gated by enabled.
					EventSectionKt.iconToggleButton(wrapIcon, LocalizedStrings.getString(XlsxStrings2.wrapText, new Object[0], composer4), this.enabled, ribbonState.wrap, false, formulaBarMode.onWrapText, composer4, 0, 16);
					EventSectionKt.iconToggleButton(CellIcons.shrinkIcon(), LocalizedStrings.getString(XlsxStrings2.shrinkToFit, new Object[0], composer4), this.enabled, ribbonState.shrink, false, formulaBarMode.onShrinkToFit, composer4, 0, 16);
					String mergeLabel = LocalizedStrings.getString(XlsxStrings.mergeCells, new Object[0], composer4);
					String unmergeLabel = LocalizedStrings.getString(XlsxStrings.unmergeCells, new Object[0], composer4);
					// The merge menu is enabled when either canMerge or canUnmerge holds, ignoring
					// enabled. Its content receives both labels, the state, the callbacks and the
					// value 4.
					EventSectionKt.menuButton(CellIcons.mergeIcon(), LocalizedStrings.getString(XlsxStrings2.mergeMenu, new Object[0], composer4), ribbonState.canMerge || ribbonState.canUnmerge, ComposeUtils.rememberKeyedState(277515641, new ScreenContent4(mergeLabel, ribbonState, formulaBarMode, unmergeLabel, 4), composer4), composer4, 3072);
				} else {
					composer4.skipToGroupEnd();
				}
				return unit;
			default:
				Composer composer5 = (Composer) obj;
				int flags5 = (Integer) obj2;
				if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
					// The default branch shows a single more-actions menu whose content receives
					// both the callbacks and the state, under a fixed key.
					EventSectionKt.menuButton(LayoutIcons.moreIcon(), LocalizedStrings.getString(XlsxStrings.moreMenu, new Object[0], composer5), this.enabled, ComposeUtils.rememberKeyedState(1676469243, new ToolbarActionContent(0, formulaBarMode, ribbonState), composer5), composer5, 3072);
				} else {
					composer5.skipToGroupEnd();
				}
				return unit;
		}
	}
}
