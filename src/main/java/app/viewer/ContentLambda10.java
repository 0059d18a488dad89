/*
 * Renders one of seven Compose UI fragments through a single Function2 entry point. Each
 * constructor fixes a variant number and stores its arguments in shared generic slots, and invoke
 * casts those slots back by variant and draws the matching content. The fragments are archive
 * captions and file lists, a run-formatting toolbar, an image-size apply button, a page-number
 * button, a form field, a chip group, and a two-button batch action column. Every variant except
 * the form field first asks the composer whether it may skip. Callbacks that invoke builds itself
 * are cached in remembered slots and rebuilt only when their captured inputs change.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.docs.DocUtils;
import app.docs2.AppUtilsKt;
import app.docs2.NameListUtils;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import app.document2.EditorReplayBase;
import app.document2.PageNumberStyle;
import app.document2.ViewerIntent;
import app.document5.DocumentSignatureUtils;
import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.scan2.BatchConvertKt;
import app.scan2.FlagUpdateTask;
import app.scan2.ResultCallbackAction;
import app.scan2.ScanMode;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.MainMessageKeys;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.UiStringKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import app.util.MiscUtils;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import document.render.DocumentEditor;
import document.render.DocxXmlUtils;
import docx.model.RunProperties;
import errors.ErrorSink;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import layout.Alignment;
import layout.BoxHelper;
import layout.LayoutCompute;
import layout.MeasurePolicyBox;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import ooxml.TextCase;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text3.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

// Each constructor sets the variant that selects which content invoke renders.
public final class ContentLambda10 implements Function2 {
	/**
	 * Selects the branch in invoke. The values 0 to 6 each come from exactly one constructor, and
	 * any value other than 0 to 5 falls to the default branch, which draws the variant 6 layout.
	 */
	public final int variant;
	/**
	 * The six Object slots and the two booleans hold different things per variant, and invoke
	 * casts them back by position. A constructor and its case must agree on which slot carries
	 * which argument, or invoke throws a ClassCastException.
	 */
	public final Object first;
	public final boolean enabled;
	public final boolean flag;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;

	/**
	 * Variant 5: text, an error sink and four content lambdas for the chip group. The text must be
	 * non-null because invoke reads its length.
	 */
	public ContentLambda10(String first, Function2 third, Function2 fourth, Function2 fifth, Function2 sixth, ErrorSink second, boolean enabled, boolean flag) {
		this.variant = 5;
		this.first = first;
		this.enabled = enabled;
		this.flag = flag;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	/**
	 * Variant 4: form field arguments, which invoke forwards in the same order, with the booleans
	 * read straight from the fields.
	 */
	public ContentLambda10(String first, boolean enabled, Function0 second, Function0 third, boolean flag, FormTextConstraint fourth, Function0 fifth, Function0 sixth, int marker) {
		this.variant = 4;
		this.first = first;
		this.enabled = enabled;
		this.second = second;
		this.third = third;
		this.flag = flag;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	/**
	 * Variant 6, drawn by the default branch: start and result callbacks, the scan mode, two
	 * states, and the item list whose emptiness disables both buttons. Here third holds the mode
	 * state and fourth the save state, which reverses the order of the parameters.
	 */
	public ContentLambda10(Function2 first, ScanMode second, MutableState third, boolean enabled, List fifth, Function3 sixth, MutableState fourth, boolean flag) {
		this.variant = 6;
		this.first = first;
		this.second = second;
		this.third = third;
		this.enabled = enabled;
		this.fifth = fifth;
		this.sixth = sixth;
		this.fourth = fourth;
		this.flag = flag;
	}

	/**
	 * Variant 1: run properties that may be null, the change callback and editor captured by every
	 * toolbar action, and three preview lambdas that are drawn only when flag is false.
	 */
	public ContentLambda10(RunProperties first, boolean enabled, Function1 second, DocumentEditor third, boolean flag, ComposableLambda fourth, ComposableLambda fifth, ComposableLambda sixth) {
		this.variant = 1;
		this.first = first;
		this.enabled = enabled;
		this.second = second;
		this.third = third;
		this.flag = flag;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	/**
	 * Variant 2: the validation error, the two numbers and apply callback captured by the click
	 * action, and two states. The fourth slot's state must hold a non-null Boolean whenever flag
	 * is true, because invoke unboxes it.
	 */
	public ContentLambda10(boolean enabled, ImageSizeError first, boolean flag, Integer second, Integer fifth, Function3 sixth, MutableState third, MutableState fourth) {
		this.variant = 2;
		this.enabled = enabled;
		this.first = first;
		this.flag = flag;
		this.second = second;
		this.fifth = fifth;
		this.sixth = sixth;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Variant 0: the intent, an entries state and two text states for the archive view, plus the
	 * editor and cache state used to resolve the cache directory.
	 */
	public ContentLambda10(boolean enabled, boolean flag, ViewerIntent first, State second, MutableState third, MutableState fourth, EditorReplayBase sixth, MutableState fifth) {
		this.variant = 0;
		this.enabled = enabled;
		this.flag = flag;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.sixth = sixth;
		this.fifth = fifth;
	}

	/**
	 * Variant 3: a callback, a page list, a style and three states, all captured by the remembered
	 * click task.
	 */
	public ContentLambda10(boolean enabled, boolean flag, Function1 first, List second, MutableState third, PageNumberStyle sixth, MutableState fourth, MutableState fifth) {
		this.variant = 3;
		this.enabled = enabled;
		this.flag = flag;
		this.first = first;
		this.second = second;
		this.third = third;
		this.sixth = sixth;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int variant = this.variant;
		// Base modifier handed to child calls. The default branch also materializes it for its
		// hand-built layout node.
		androidx.compose.ui.Modifier modifier = Alignment2.instance;
		// Sentinel that rememberedValue returns for a slot that was never written. Each cached
		// callback below is rebuilt when its slot still holds it.
		Object empty = ComposerCompanion.empty;
		boolean enabled = this.enabled;
		boolean flag = this.flag;
		// Single return value shared by all branches.
		kotlin.Unit unit = Unit.instance;
		Object fourth = this.fourth;
		Object sixth = this.sixth;
		Object fifth = this.fifth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (variant) {
			case 0:
				{
					ViewerIntent intent = (ViewerIntent) first;
					State entriesState = (State) second;
					State firstTextState = (MutableState) third;
					State secondTextState = (MutableState) fourth;
					EditorReplayBase editor = (EditorReplayBase) sixth;
					MutableState cacheState = (MutableState) fifth;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					// When the low two bits of changed equal 2, the caller reports that no
					// parameter changed, so the composer may skip. Otherwise, or when bit 0 forces
					// it, the body runs. The else branch must call skipCurrentGroup so the slot
					// table stays aligned with the last composition.
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						ArchiveSupport archiveSupport = ArchiveKt.companion;
						List entries = (List) entriesState.getValue();
						List emptyList = EmptyLists.empty;
						// A null entries value is treated as an empty list. The result chooses the
						// first caption: 0 shows nothing, a negative value picks the unknown-count
						// string, and a positive value picks the unlisted string. Either way the
						// count is passed as the format argument, so 3 yields the unlisted string
						// formatted with 3.
						long unlistedCount = ArchiveKt.findFirstOffset(entries == null ? emptyList : entries);
						if (unlistedCount != 0L) {
							// Each branch opens a replace group with its own key and closes it
							// before moving on. This lets the composer tell which branch was
							// emitted last time, so the start and end calls must stay balanced.
							composer.startReplaceGroup(1236188496);
							EditorKt.Caption(StringResources.getFormatted(unlistedCount < 0L ? R.string.archive_entries_unlisted_unknown
									: R.string.archive_entries_unlisted, new Object[]{unlistedCount}, composer), null, null, composer, 0, 6);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-332699877);
							composer.endReplaceGroup();
						}
						List firstEntries = (List) entriesState.getValue();
						ArchiveEntryInfo firstEntry;
						String firstName;
						// Only the first entry is inspected. A null or empty list gives a null
						// name, which matches neither marker name.
						if (firstEntries != null && (firstEntry = (ArchiveEntryInfo) CollectionUtils.firstOrNull(firstEntries)) != null) {
							firstName = firstEntry.name;
						} else {
							firstName = null;
						}
						// Both branches open a group here, and the single endReplaceGroup after
						// the if closes whichever one was opened.
						if (Intrinsics.areEqual(firstName, "Directory preview.txt")) {
							composer.startReplaceGroup(1236198406);
							EditorKt.Caption(StringResources.getText(R.string.partial_details_incomplete, composer), null, null, composer, 0, 6);
						} else {
							composer.startReplaceGroup(-332494533);
						}
						composer.endReplaceGroup();
						// The entries state is read afresh for each check. Every caption decision
						// therefore uses the state's value at that point of composition.
						List secondEntries = (List) entriesState.getValue();
						ArchiveEntryInfo secondEntry;
						String secondName;
						if (secondEntries != null && (secondEntry = (ArchiveEntryInfo) CollectionUtils.firstOrNull(secondEntries)) != null) {
							secondName = secondEntry.name;
						} else {
							secondName = null;
						}
						if (Intrinsics.areEqual(secondName, "Missing ZIP parts.txt")) {
							composer.startReplaceGroup(-332353979);
							EditorKt.Caption(StringResources.getText(R.string.partial_split_zip, composer), null, null, composer, 0, 6);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-332240581);
							composer.endReplaceGroup();
						}
						List checkedEntries = (List) entriesState.getValue();
						// The labelled blocks act as a search. The loop stops at the first entry
						// flagged with an ambiguous name, shows the caption and breaks past the
						// empty group. When the iterator runs out, control breaks out of
						// noAmbiguous into the empty group; a null or empty list lands there too.
						ambiguousShown: {
							noAmbiguous: {
								if (checkedEntries != null && !checkedEntries.isEmpty()) {
									Iterator iterator = checkedEntries.iterator();
									do {
										if (!iterator.hasNext()) {
											break noAmbiguous;
										}
									} while (!((ArchiveEntryInfo) iterator.next()).hasAmbiguousName);
									composer.startReplaceGroup(-332148449);
									EditorKt.Caption(StringResources.getText(R.string.archive_ambiguous_names, composer), null, null, composer, 0, 6);
									composer.endReplaceGroup();
									break ambiguousShown;
								}
							}
							composer.startReplaceGroup(-332029285);
							composer.endReplaceGroup();
						}
						// Details appear only when enabled is false, both text states are
						// non-blank and flag is false. The file lists below need the same text and
						// flag conditions but ignore enabled.
						if (!enabled && StringUtils.isNotBlank((String) firstTextState.getValue()) && StringUtils.isNotBlank((String) secondTextState.getValue()) && !flag) {
							composer.startReplaceGroup(-331927946);
							List detailEntries = (List) entriesState.getValue();
							ViewerUtilsKt.ArchiveDetails(detailEntries == null ? emptyList : detailEntries, BoxHelper.padded(modifier, 16, 8), composer, 48);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-331769381);
							composer.endReplaceGroup();
						}
						if (StringUtils.isNotBlank((String) firstTextState.getValue()) && StringUtils.isNotBlank((String) secondTextState.getValue()) && !flag) {
							composer.startReplaceGroup(-331673839);
							// The cache directory is resolved separately for the top and bottom
							// lists, and each call gets the same editor and cache state.
							File cacheDirectory = ArchiveEditor.resolveCacheDirectory(editor, cacheState);
							String displayName = intent.displayName;
							List topEntries = (List) entriesState.getValue();
							// The top and bottom lists both receive the intent's display name and
							// the entries, with null again replaced by the empty list.
							ArchiveFilesKt.ArchiveFilesTop(cacheDirectory, displayName, topEntries == null ? emptyList : topEntries, composer, 0);
							File bottomDirectory = ArchiveEditor.resolveCacheDirectory(editor, cacheState);
							String bottomName = intent.displayName;
							List bottomEntries = (List) entriesState.getValue();
							ArchiveFilesKt.ArchiveFilesBottom(bottomDirectory, bottomName, bottomEntries != null ? bottomEntries : emptyList, composer, 0);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-331418213);
							composer.endReplaceGroup();
						}
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				}
			case 1:
				{
					RunProperties properties = (RunProperties) first;
					Function1 onChange = (Function1) second;
					DocumentEditor editor = (DocumentEditor) third;
					ComposableLambda firstPreview = (ComposableLambda) fourth;
					ComposableLambda secondPreview = (ComposableLambda) fifth;
					ComposableLambda thirdPreview = (ComposableLambda) sixth;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					// Changed flags passed to each preview lambda.
					Integer previewFlags = 6;
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						String fontLabel;
						if (properties != null) {
							fontLabel = properties.fontName;
						} else {
							fontLabel = null;
						}
						// Falls back to the localized font caption when properties or its font
						// name is null. The choice menu then shows that caption as its label.
						if (fontLabel == null) {
							composer.startReplaceGroup(513675326);
							fontLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFont, new Object[0], composer);
						} else {
							composer.startReplaceGroup(513674644);
						}
						composer.endReplaceGroup();
						Iterable fontNames = EventSectionKt.rememberFontNames(EditorPanels.fontFamilies, composer);
						// Presizes the option list from the font name collection, using 10 when
						// its size is unknown. Each option is added as a pair whose label and
						// value are both the font name.
						ArrayList fontOptions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fontNames, 10));
						for (String fontName : (Iterable<String>) fontNames) {
							DocxXmlUtils.addPair(fontName, fontName, fontOptions);
						}
						String currentFont = properties != null ? properties.fontName : null;
						// The bitwise or evaluates both changed checks every time. Each check
						// records a value in the composer's slots, so short-circuiting would skip
						// one and shift the positions of later slots.
						boolean fontChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object fontCallback = composer.rememberedValue();
						// Each toolbar control gets its own remembered dispatcher built from
						// onChange and editor. The rememberedValue calls must keep this order
						// across recompositions, because slots are matched by position.
						if (fontChanged || fontCallback == empty) {
							fontCallback = new ActionDispatcher5(onChange, editor, 3);
							composer.updateRememberedValue(fontCallback);
						}
						Function1 onFontSelected = (Function1) fontCallback;
						// Every control in this toolbar takes the enabled field as its enabled
						// state.
						boolean itemsEnabled = this.enabled;
						EventSectionKt.choiceMenu(fontLabel, itemsEnabled, fontOptions, currentFont, null, onFontSelected, composer, 0, 16);
						LocalizedStrings2 strings = (LocalizedStrings2) composer.consume(LocalizedStrings.localStrings);
						boolean stringsChanged = composer.changedInstance(strings);
						Object formatterValue = composer.rememberedValue();
						// The formatter is cached per LocalizedStrings2 instance and rebuilt when
						// the consumed strings object changes.
						if (stringsChanged || formatterValue == empty) {
							formatterValue = new ResourceLookup(strings, 0);
							composer.updateRememberedValue(formatterValue);
						}
						Function1 formatter = (Function1) formatterValue;
						Number halfPoints;
						String currentSize;
						// Sizes are stored in half points, so a halfPointSize of 24 becomes 12.0
						// before formatting. A null size, or null properties, leaves currentSize
						// null.
						if (properties != null && (halfPoints = properties.halfPointSize) != null) {
							currentSize = (String) formatter.invoke(EditorPanels.formatNumber(halfPoints.intValue() / 2.0));
						} else {
							currentSize = null;
						}
						String sizeLabel;
						// With no current size, the menu shows the localized size caption.
						// Otherwise the formatted size itself is the label.
						if (currentSize == null) {
							composer.startReplaceGroup(513692414);
							sizeLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtSize, new Object[0], composer);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(513692011);
							composer.endReplaceGroup();
							sizeLabel = currentSize;
						}
						Iterable fontSizes = EditorPanels.fontSizes;
						ArrayList sizeOptions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fontSizes, 10));
						// Each size option pairs the formatted text with the numeric value boxed
						// as a Double.
						for (Number number : (Iterable<Number>) fontSizes) {
							double sizeValue = number.doubleValue();
							Object sizeText = formatter.invoke(EditorPanels.formatNumber(sizeValue));
							Double boxedSize = sizeValue;
							sizeOptions.add(new kotlin.Pair(sizeText, boxedSize));
						}
						boolean sizeChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object sizeCallback = composer.rememberedValue();
						if (sizeChanged || sizeCallback == empty) {
							sizeCallback = new ActionDispatcher5(onChange, editor, 6);
							composer.updateRememberedValue(sizeCallback);
						}
						// The current value here is the formatted size text, whereas the font menu
						// received the raw font name.
						EventSectionKt.choiceMenu(sizeLabel, itemsEnabled, sizeOptions, currentSize, null, (Function1) sizeCallback, composer, 0, 16);
						String smallerLabel = LocalizedStrings.getString(AccessibilityStrings.smallerText, new Object[0], composer);
						boolean smallerChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onSmaller = composer.rememberedValue();
						if (smallerChanged || onSmaller == empty) {
							onSmaller = new ActionDispatcher4(onChange, editor, 2);
							composer.updateRememberedValue(onSmaller);
						}
						// The decrease and increase buttons use fixed glyph labels, with localized
						// strings supplied as their description text.
						EventSectionKt.toolButton("A\u2212", itemsEnabled, null, smallerLabel, (Function0) onSmaller, composer, 6, 4);
						String largerLabel = LocalizedStrings.getString(AccessibilityStrings.largerText, new Object[0], composer);
						boolean largerChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onLarger = composer.rememberedValue();
						if (largerChanged || onLarger == empty) {
							onLarger = new ActionDispatcher4(onChange, editor, 3);
							composer.updateRememberedValue(onLarger);
						}
						EventSectionKt.toolButton("A+", itemsEnabled, null, largerLabel, (Function0) onLarger, composer, 6, 4);
						// The three preview lambdas are invoked in this fixed order and only when
						// flag is false. The empty group in the other branch keeps the two slot
						// layouts distinct.
						if (!flag) {
							composer.startReplaceGroup(-1254631704);
							firstPreview.invoke(composer, previewFlags);
							secondPreview.invoke(composer, previewFlags);
							thirdPreview.invoke(composer, previewFlags);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-1254580771);
							composer.endReplaceGroup();
						}
						ImageVector strikeIcon = DocUtils.getFormatStrikethroughIcon();
						String strikeLabel = LocalizedStrings.getString(UiStringKeys.UI_STRIKETHROUGH, new Object[0], composer);
						// Strike counts as on only when the property is exactly Boolean.TRUE. Null
						// properties, or a null or false value, count as off.
						boolean strikeOn = properties != null ? Intrinsics.areEqual(properties.strike, Boolean.TRUE) : false;
						boolean strikeChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onStrike = composer.rememberedValue();
						if (strikeChanged || onStrike == empty) {
							onStrike = new ActionDispatcher4(onChange, editor, 4);
							composer.updateRememberedValue(onStrike);
						}
						AppUtilsKt2.ToggleItem(strikeIcon, strikeLabel, strikeOn, itemsEnabled, (Function0) onStrike, composer, 0);
						ImageVector superscriptIcon = DocumentUtils.getSuperscriptIcon();
						String superscriptLabel = LocalizedStrings.getString(UiStringKeys.UI_SUPERSCRIPT, new Object[0], composer);
						// Superscript and subscript can never both show as on, because they
						// compare the same verticalAlign value against different literals.
						boolean superscriptOn = Intrinsics.areEqual(properties != null ? properties.verticalAlign : null, "superscript");
						boolean superscriptChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onSuperscript = composer.rememberedValue();
						if (superscriptChanged || onSuperscript == empty) {
							onSuperscript = new ActionDispatcher4(onChange, editor, 5);
							composer.updateRememberedValue(onSuperscript);
						}
						AppUtilsKt2.ToggleItem(superscriptIcon, superscriptLabel, superscriptOn, itemsEnabled, (Function0) onSuperscript, composer, 0);
						ImageVector subscriptIcon = DocumentSignatureUtils.getFilledSubscript();
						String subscriptLabel = LocalizedStrings.getString(UiStringKeys.UI_SUBSCRIPT, new Object[0], composer);
						boolean subscriptOn = Intrinsics.areEqual(properties != null ? properties.verticalAlign : null, "subscript");
						boolean subscriptChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onSubscript = composer.rememberedValue();
						if (subscriptChanged || onSubscript == empty) {
							onSubscript = new ActionDispatcher4(onChange, editor, 6);
							composer.updateRememberedValue(onSubscript);
						}
						AppUtilsKt2.ToggleItem(subscriptIcon, subscriptLabel, subscriptOn, itemsEnabled, (Function0) onSubscript, composer, 0);
						ImageVector colorIcon = MiscUtils.getFormatColorTextIcon();
						String colorLabel = LocalizedStrings.getString(UiStringKeys.UI_TEXT_COLOR, new Object[0], composer);
						List colors = EditorPanels.getColorPalette(composer);
						boolean colorChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onColor = composer.rememberedValue();
						if (colorChanged || onColor == empty) {
							onColor = new ActionDispatcher5(onChange, editor, 7);
							composer.updateRememberedValue(onColor);
						}
						EventSectionKt.colorMenu(colorIcon, colorLabel, itemsEnabled, colors, null, null, (Function1) onColor, composer, 221184);
						ImageVector highlightIcon = AppUtilsKt.getHighlightIcon();
						String highlightLabel = LocalizedStrings.getString(ActionKeys.UI_HIGHLIGHT, new Object[0], composer);
						// Five fixed highlight options, each pairing a localized label with the
						// literal value that the menu hands to the highlight callback.
						kotlin.Pair[] highlightOptions = new kotlin.Pair[5];
						String yellowLabel = LocalizedStrings.getString(StringKeys.colorYellow, new Object[0], composer);
						highlightOptions[0] = new kotlin.Pair(yellowLabel, "FFFF00");
						String greenLabel = LocalizedStrings.getString(CapabilityStrings.colorGreen, new Object[0], composer);
						highlightOptions[1] = new kotlin.Pair(greenLabel, "00FF00");
						String cyanLabel = LocalizedStrings.getString(CapabilityStrings.colorCyan, new Object[0], composer);
						highlightOptions[2] = new kotlin.Pair(cyanLabel, "00FFFF");
						String magentaLabel = LocalizedStrings.getString(StringKeys.colorMagenta, new Object[0], composer);
						highlightOptions[3] = new kotlin.Pair(magentaLabel, "FF00FF");
						String grayLabel = LocalizedStrings.getString(CapabilityStrings.colorGray, new Object[0], composer);
						highlightOptions[4] = new kotlin.Pair(grayLabel, "C0C0C0");
						List highlights = ComposeUtilsKt.listOf(highlightOptions);
						// The menu's extra entry uses this label together with the clear callback
						// built next, which is separate from the per-option callback.
						String noHighlightLabel = LocalizedStrings.getString(ToolStrings.pptxNoHighlight, new Object[0], composer);
						boolean clearHighlightChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onClearHighlight = composer.rememberedValue();
						if (clearHighlightChanged || onClearHighlight == empty) {
							onClearHighlight = new ActionDispatcher4(onChange, editor, 7);
							composer.updateRememberedValue(onClearHighlight);
						}
						Function0 clearHighlight = (Function0) onClearHighlight;
						boolean highlightChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onHighlight = composer.rememberedValue();
						if (highlightChanged || onHighlight == empty) {
							onHighlight = new ActionDispatcher5(onChange, editor, 4);
							composer.updateRememberedValue(onHighlight);
						}
						// The highlight menu receives both callbacks: the zero-argument one for
						// the extra entry and the one-argument one for the options.
						EventSectionKt.colorMenu(highlightIcon, highlightLabel, itemsEnabled, highlights, noHighlightLabel, clearHighlight, (Function1) onHighlight, composer, 0);
						ImageVector clearIcon = NameListUtils.getClearFormattingIcon();
						String clearLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtClearFormatting, new Object[0], composer);
						boolean clearChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onClear = composer.rememberedValue();
						if (clearChanged || onClear == empty) {
							onClear = new ActionDispatcher4(onChange, editor, 1);
							composer.updateRememberedValue(onClear);
						}
						EventSectionKt.actionItem(clearIcon, clearLabel, itemsEnabled, null, false, (Function0) onClear, composer, 0, 24);
						ImageVector caseIcon = NameListUtils.getChangeCaseIcon();
						String caseLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtChangeCase, new Object[0], composer);
						// Four case options map localized labels to TextCase values, which the
						// menu delivers through the case callback.
						kotlin.Pair[] caseOptions = new kotlin.Pair[4];
						String upperLabel = LocalizedStrings.getString(OfficeStrings.OFFICE_FMT_UPPERCASE, new Object[0], composer);
						caseOptions[0] = new kotlin.Pair(upperLabel, TextCase.Upper);
						String lowerLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtLowercase, new Object[0], composer);
						caseOptions[1] = new kotlin.Pair(lowerLabel, TextCase.Lower);
						String titleLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtTitleCase, new Object[0], composer);
						caseOptions[2] = new kotlin.Pair(titleLabel, TextCase.Title);
						String sentenceLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtSentenceCase, new Object[0], composer);
						caseOptions[3] = new kotlin.Pair(sentenceLabel, TextCase.Sentence);
						List cases = ComposeUtilsKt.listOf(caseOptions);
						boolean caseChanged = composer.changed(onChange) | composer.changedInstance(editor);
						Object onCase = composer.rememberedValue();
						if (caseChanged || onCase == empty) {
							onCase = new ActionDispatcher5(onChange, editor, 5);
							composer.updateRememberedValue(onCase);
						}
						// The case menu is the last control, so its remembered slot comes after
						// all the others in the slot order.
						EventSectionKt.optionMenu(caseIcon, caseLabel, itemsEnabled, cases, null, null, (Function1) onCase, composer, 0, 48);
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				}
			case 2:
				{
					ImageSizeError error = (ImageSizeError) first;
					Integer firstNumber = (Integer) second;
					Integer secondNumber = (Integer) fifth;
					Function3 onApply = (Function3) sixth;
					MutableState firstState = (MutableState) third;
					MutableState confirmState = (MutableState) fourth;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						// The button is enabled only when enabled is true, there is no error, and
						// either flag is false or the state is true. For example, enabled true,
						// error null, flag true and state false disables it. When flag is false
						// the state is never read.
						boolean buttonEnabled = enabled && error == null && (!flag || (Boolean) confirmState.getValue());
						// The click action is rebuilt when either number, the apply callback or
						// either state changes, so a click never uses stale values.
						boolean inputsChanged = composer.changed(firstNumber) | composer.changed(secondNumber) | composer.changed(onApply) | composer.changed(firstState) | composer.changed(confirmState);
						Object onClick = composer.rememberedValue();
						if (inputsChanged || onClick == empty) {
							onClick = new ApplySizeAction(firstNumber, secondNumber, onApply, firstState, confirmState, 6);
							composer.updateRememberedValue(onClick);
						}
						// The button content is remembered under a fixed key and captures enabled.
						ButtonKt.PlainButton((Function0) onClick, null, buttonEnabled, null, null, null, ComposeUtils.rememberKeyedState(-759873848, new ActionButtonContent5(8, enabled), composer),
								composer, 805306368, 506);
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				}
			case 3:
				{
					Function1 onConfirm = (Function1) first;
					List pages = (List) second;
					MutableState firstState = (MutableState) third;
					PageNumberStyle style = (PageNumberStyle) sixth;
					MutableState secondState = (MutableState) fourth;
					MutableState thirdState = (MutableState) fifth;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						// Enabled exactly when enabled is true and flag is false.
						boolean buttonEnabled = enabled && !flag;
						// The page list and style use instance checks, while the callback and the
						// states use value checks. Any change rebuilds the captured task.
						boolean inputsChanged = composer.changed(onConfirm) | composer.changedInstance(pages) | composer.changed(firstState) | composer.changedInstance(style) | composer.changed(secondState) | composer.changed(thirdState);
						Object onClick = composer.rememberedValue();
						if (inputsChanged || onClick == empty) {
							onClick = new CapturedTask(9, firstState, secondState, thirdState, onConfirm, pages, style);
							composer.updateRememberedValue(onClick);
						}
						// The button content is a shared singleton lambda, so nothing here needs
						// remembering besides the click task.
						ButtonKt.PlainButton((Function0) onClick, null, buttonEnabled, null, null, null, ComposableSingletons2.pageNumberButtonContent, composer, 805306368, 506);
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				}
			case 4:
				{
					String text = (String) first;
					Function0 firstAction = (Function0) second;
					Function0 secondAction = (Function0) third;
					FormTextConstraint constraint = (FormTextConstraint) fourth;
					Function0 thirdAction = (Function0) fifth;
					Function0 fourthAction = (Function0) sixth;
					Composer composer = (Composer) composerArg;
					((Integer) changedArg).getClass();
					// Sends the changed flag 1, with bit 0 set, through updateChangedFlags instead
					// of the caller's flags. The field therefore receives the same forced flag on
					// every call, and this branch has no skip test of its own.
					int updatedFlags = ComposerKt.updateChangedFlags(1);
					EditorPanelsKt.FormField(text, this.enabled, firstAction, secondAction, this.flag, constraint, thirdAction, fourthAction, composer, updatedFlags);
					return unit;
				}
			case 5:
				{
					String text = (String) first;
					ErrorSink errorSink = (ErrorSink) second;
					Function2 firstContent = (Function2) third;
					Function2 secondContent = (Function2) fourth;
					Function2 thirdContent = (Function2) fifth;
					Function2 fourthContent = (Function2) sixth;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						// The first argument is true exactly when text is empty. The slot after
						// the third content lambda is passed as null.
						ComponentsKt.chipGroup(text.length() == 0, this.enabled, this.flag, errorSink, firstContent, secondContent, thirdContent, null, fourthContent, composer, 0);
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				}
			default:
				{
					Function2 onStart = (Function2) first;
					ScanMode mode = (ScanMode) second;
					MutableState modeState = (MutableState) third;
					// The item list is used only for its emptiness, which gates both buttons.
					Collection items = (List) fifth;
					Function3 onResult = (Function3) sixth;
					MutableState saveState = (MutableState) fourth;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
						// Builds a layout node by hand. The column measure policy, the composite
						// hash key, the current composition locals and the materialized modifier
						// are all gathered before the node starts.
						MeasurePolicyBox measurePolicy = LayoutCompute.columnMeasurePolicy(Alignment.center, AlignmentCompanion.startAlignment, composer, 0);
						int hashCode = Long.hashCode(composer.hashKey);
						CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposeUtilsKt.materializeModifier(composer, modifier);
						ChangeFlags.instance.getClass();
						NodeApplier constructor = ComposeUiNode.constructor;
						// startNode must be paired with the endNode at the bottom. A new node is
						// created only while inserting; otherwise the existing node is reused and
						// only its properties are written.
						composer.startNode();
						if (composer.getInserting()) {
							composer.createNode(constructor);
						} else {
							composer.useNode();
						}
						// Each set call writes one gathered value into the node through the given
						// setter, in this order on every composition.
						ComposerKt.set(composer, measurePolicy, ComposeUiNode.setLayoutPolicy);
						ComposerKt.set(composer, localMap, ComposeUiNode.setDensity);
						ComposerKt.set(composer, hashCode, ComposeUiNode.setLayoutDirection);
						ComposerKt.applyNodeUpdate(composer, ComposeUiNode.setViewConfiguration);
						ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
						composer.startReplaceGroup(-1960408277);
						// The title text is drawn with the content color read from the consumed
						// AppSettings.
						TextBlock.render(LocalizedStrings.getString(MainMessageKeys.batchActionsTitle, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null,
								null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.key)).contentColor, composer, 0, 0, 131070);
						composer.endReplaceGroup();
						// The start callback is keyed on the mode's ordinal rather than on the
						// mode object.
						boolean startChanged = composer.changed(onStart) | composer.changed(mode.ordinal()) | composer.changed(modeState);
						Object onStartClick = composer.rememberedValue();
						if (startChanged || onStartClick == empty) {
							onStartClick = new FlagUpdateTask(onStart, mode, modeState, 1);
							composer.updateRememberedValue(onStartClick);
						}
						// Start is enabled when enabled is true and the item list is not empty.
						ButtonKt.PlainButton((Function0) onStartClick, null, enabled && !items.isEmpty(), null, null, null, BatchConvertKt.primaryButtonContent, composer,
								805306368, 506);
						boolean resultChanged = composer.changed(onResult) | composer.changed(mode.ordinal()) | composer.changed(modeState) | composer.changed(saveState);
						Object onResultClick = composer.rememberedValue();
						MutableState currentSaveState;
						// currentSaveState ends up equal to saveState on both paths; the else
						// branch assigns it inside the constructor call.
						if (!resultChanged && onResultClick != empty) {
							currentSaveState = saveState;
						} else {
							onResultClick = new ResultCallbackAction(onResult, mode, modeState, currentSaveState = saveState, 1);
							composer.updateRememberedValue(onResultClick);
						}
						// The result button needs the start conditions, plus either save being
						// disabled for the save state or flag being true. For example, enabled
						// true, two items, save enabled and flag false give a disabled button;
						// with flag true it is enabled.
						ButtonKt.PlainButton((Function0) onResultClick, null, enabled && !items.isEmpty() && (!BatchConvertKt.isSaveEnabled(currentSaveState) || flag), null, null,
								null, BatchConvertKt.secondaryButtonContent, composer, 805306368, 506);
						// Closes the node opened by startNode, so the column holds the title and
						// both buttons.
						composer.endNode();
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				}
		}
	}
}
