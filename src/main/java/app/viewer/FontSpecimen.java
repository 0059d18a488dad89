/*
 * Renders a scrollable font specimen screen in Jetpack Compose, with each composer call written
 * out by hand. PreviewContent builds a padded column that holds a title, a large sample, and
 * copyable metadata rows drawn through LabeledItem. Below those come an editable preview field
 * with a clear button, the preview text at every size in PreviewSizes.pointSizes, a list of single
 * characters paired with whether the font covers them, and every sample text the font fully
 * covers. The set of supported characters decides which sample, coverage marks and samples appear.
 * The shared fontTheme composition local picks the unit suffix of the size labels.
 */
package app.viewer;

import accessibility.ContentDescriptionLambda;
import app.dispatch.KeyboardSettings;
import app.dispatch.TextField;
import app.document2.BinaryReader;
import app.document2.FontMetadata;
import app.document2.PreviewSizes;
import app.fileicon.FileColors;
import app.navigation.ComposeUtilsKt;
import app.ui2.DetailScreens;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.strings.ViewerStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.DispatchLambda;
import app.ui.Dividers;
import app.ui.LocalTypography;
import app.ui.Typography;
import buttons.IconButtons;
import color.Color2;
import color.SolidBrush;
import common.RuntimeUtils;
import common.TextUnits;
import composable.ComposableLambdas;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import font.loader.FontWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxScopeImpl;
import layout.ColumnLayout;

import layout.Paddings;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.AlignmentCompanion;
import modifier.AlignmentValue;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.NodeFactory;
import node.NodeSetters;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import saveable.SaveableState;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import androidx.compose.ui.semantics.SemanticsModifier;
import strings.BuilderAppender;
import text.TextStyle2;
import text3.StringUtils;
import app.viewer3.ViewerUiKt;

public abstract class FontSpecimen {

    /**
     * Composition local that PreviewContent reads as a Boolean: true labels each size with " pt"
     * and false with "sp". It uses structural equality, so providing an equal value does not
     * invalidate the code that reads it.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal fontTheme;

    static {
        // The default comes from this factory and is used by readers that have no provider above
        // them.
        DefaultStateFactory defaultValue = new DefaultStateFactory(16);
        fontTheme = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultValue);
    }

    /**
     * Shows one copyable label/value row, or nothing when value is null or blank. copyField goes
     * both to InfoRows.copyableRow and to the remembered row content, so the caller owns the copy
     * action. changed carries three bits per parameter in Compose's calling convention: label in
     * bits 1-3, value in bits 4-6 and copyField in bits 7-9.
     */
    public static final void LabeledItem(String label, String value, Function2 copyField, Composer composer, int changed) {
        composer.startRestartGroup(551709562);
        int dirty;
        // When the caller has not reported whether label changed (its bits are zero), the code
        // compares it here, where 4 means changed and 2 means the same. value and copyField follow
        // the same pattern, with their slots shifted left by three bits each.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(copyField) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        LabeledItemRestart restart;
        // The body runs unless every parameter is known unchanged and the composer allows
        // skipping. 0x93 picks each slot's low bit plus bit 0, and 146 is the pattern in which all
        // three slots read "same" and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Blank values are not shown at all
            if (value == null || StringUtils.isBlank(value)) {
                // The blank path still closes the restart group it opened and registers a restart
                // before the early return, which keeps the group structure balanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new LabeledItemRestart(label, value, copyField, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The flag argument passes the caller's change bits for label, value and copyField on
            // in the same slots, so copyableRow can skip without comparing them again.
            InfoRows.copyableRow(label, value, copyField,
                    ComposableLambdas.rememberLambda(1281537543, new RowContentLambda(label, copyField, value, 10), composer),
                    composer, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380);
        } else {
            // Nothing relevant changed, so the row emitted last time is kept as it is.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Records how to re-run this function with the original arguments and changed flags when
        // only this scope is invalidated.
        restart = new LabeledItemRestart(label, value, copyField, changed, 2);
        scope.updateScope(restart);
    }

    /**
     * chars must hold the covered UTF-16 units as Integers. Every coverage test casts a char to
     * int and looks it up, so a character outside the basic plane is tested as two separate
     * surrogate units. name is the last fallback for the title, and copyField is handed to every
     * metadata row. Change bits use three-bit slots from bit 1 upward, in argument order.
     */
    public static final void PreviewContent(FontWrapper font, FontMetadata metadata, Set chars, boolean showHint,
                                            String name, Function2 copyField, Composer composer, int changed) {
        // These fields are read before the restart group starts, so metadata must be non-null even
        // when the body is skipped.
        int axisCount = metadata.axisCount;
        int faceCount = metadata.faceCount;
        String fontName = metadata.fontName;
        composer.startRestartGroup(-1393637803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(font) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(metadata) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(chars) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showHint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(name) ? 16384 : 8192;
        }
        // copyField's slot is bits 16-18. When those bits are zero, copyField is compared by
        // instance.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(copyField) ? 131072 : 65536) : dirty;
        // 0x12493 selects the low bit of each of the six slots plus bit 0. 74898 is the pattern in
        // which every slot is unchanged, and only then may the body be skipped.
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            boolean usePt = (Boolean) composer.consume(FontSpecimen.fontTheme);
            String previewLabel = LocalizedStrings.stringResource(AccessibilityStrings.previewTextLabel, new Object[0], composer);
            // The scroll position is remembered across recompositions, and the preview text is
            // kept with rememberSaveable.
            androidx.compose.foundation.ScrollState scrollState = LayoutFactory.rememberScrollState(composer);
            Object[] inputs = new Object[0];
            // The initializer is remembered once, so rememberSaveable gets the same factory object
            // on every recomposition.
            Object initializer = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (initializer == empty) {
                initializer = new DefaultStateFactory(15);
                composer.updateRememberedValue(initializer);
            }
            MutableState previewText = (MutableState) SaveableState.rememberSaveable(inputs, (Function0) initializer, composer, 48);
            // The column fills the width, scrolls with scrollState and is padded 24 on all sides.
            Modifier columnModifier = Paddings.paddingAll(
                    ComposeUtilsKt.ribbonScrollableAlways(SizeModifiers.fillMaxWidth, scrollState, composer), 24);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
            // Creates the column layout node on first composition and reuses it afterwards. The
            // measure policy, composition locals, key hash and modifier are written on every pass,
            // and the matching endNode is the last call before the restart group closes.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeUtils.materializeModifier(composer, columnModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
            NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.reconcile(composer, NodeSetters.applyDeferred);
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier);

            // The title falls back from displayName to fontName to name. For example, when
            // displayName and fontName are both null, the passed name is shown.
            String title = metadata.displayName;
            if (title == null) {
                if (fontName == null) {
                    title = name;
                } else {
                    title = fontName;
                }
            }
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.current)).titleStyle;
            ViewerUiKt.ViewerText(title, null, ((AppSettings) composer.consume(ContentColorKey.current)).contentColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            float gap = 16;
            androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
            Paddings.spacer(composer, SizeModifiers.height(modifier, gap));

            // First sample text the font fully covers, else up to two supported single characters
            boolean charsChanged = composer.changed(chars);
            // The chosen sample is cached in the composition and recomputed only when chars
            // changes, so the scan over every sample text does not repeat on each recomposition.
            Object cachedSample = composer.rememberedValue();
            if (charsChanged || cachedSample == empty) {
                // The labelled loop drops a candidate at its first char that is missing from
                // chars. The first candidate that gets through the inner loop is the one kept.
                Iterator iterator = BinaryReader.sampleTexts.iterator();
                Object found;
                search: while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    String candidate = (String) found;
                    for (int i = 0; i < candidate.length(); i++) {
                        if (!chars.contains((int) candidate.charAt(i))) {
                            continue search;
                        }
                    }
                    break;
                }
                cachedSample = (String) found;
                // Fallback when no sample is fully covered: keep the one-char entries of charSet
                // whose char is in chars, take the first two and join them with no separator. For
                // example, supported entries "A", "B" and "C" give "AB", and no supported entries
                // give an empty string.
                if (cachedSample == null) {
                    Iterable charSet = BinaryReader.charSet;
                    ArrayList supportedChars = new ArrayList<>();
                    for (Object item : charSet) {
                        String text = (String) item;
                        if (text.length() == 1 && chars.contains((int) text.charAt(0))) {
                            supportedChars.add(item);
                        }
                    }
                    cachedSample = CollectionUtils.joinToString(CollectionUtils.take(supportedChars, 2), "", null, null, null, 62);
                }
                composer.updateRememberedValue(cachedSample);
            }
            String sampleText = (String) cachedSample;
            // An empty sample skips the large 72sp line. Both branches open a replace group, each
            // with its own key, so the group structure matches whichever branch ran.
            if (sampleText.length() > 0) {
                composer.startReplaceGroup(-1764231505);
                long sampleSize = TextUnits.sp(72);
                long sampleLineHeight = TextUnits.sp(88);
                // Shifting left by 18 moves the font's change bits from this function's first slot
                // into the slot ViewerText uses for its font argument, so ViewerText can skip when
                // the font is unchanged.
                ViewerUiKt.ViewerText(sampleText, Paddings.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, gap, 7), 0L, sampleSize,
                        null, null, font, 0L, null, null, sampleLineHeight, 0, false, 0, 0, null, null, composer,
                        flags << 18 & 0x380000 | 0xc30, 6, 129972);
            } else {
                composer.startReplaceGroup(-1764131561);
            }
            composer.endReplaceGroup();

            String nameLabel = LocalizedStrings.stringResource(MiscStrings.nameLabel, new Object[0], composer);
            // Moves copyField's bits (16-18) down into LabeledItem's third slot (7-9). The label
            // and value slots stay zero, so LabeledItem compares those itself.
            int itemFlags = flags >> 9 & 0x380;
            LabeledItem(nameLabel, fontName, copyField, composer, itemFlags);
            LabeledItem(LocalizedStrings.stringResource(MiscStrings.familyLabel, new Object[0], composer), metadata.family,
                    copyField, composer, itemFlags);
            LabeledItem(LocalizedStrings.stringResource(MiscStrings.versionLabel, new Object[0], composer), metadata.version,
                    copyField, composer, itemFlags);
            LabeledItem(LocalizedStrings.stringResource(MiscStrings.copyrightLabel, new Object[0], composer),
                    metadata.copyright, copyField, composer, itemFlags);
            LabeledItem(LocalizedStrings.stringResource(MiscStrings.descriptionLabel, new Object[0], composer),
                    metadata.description, copyField, composer, itemFlags);
            // Faces are listed only for collections of more than one face, and axes only when
            // there is at least one axis. For example, faceCount 3 gives a row with a
            // plural-formatted count, while faceCount 1 gives no row.
            if (faceCount > 1) {
                composer.startReplaceGroup(-1763641978);
                LabeledItem(LocalizedStrings.stringResource(MiscStrings.facesLabel, new Object[0], composer),
                        LocalizedStrings.pluralStringResource(MiscStrings.facesCount, faceCount, new Object[]{faceCount}, composer),
                        copyField, composer, itemFlags);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the slot table lined up with the branch above it.
                composer.startReplaceGroup(-1763441129);
                composer.endReplaceGroup();
            }
            if (axisCount > 0) {
                composer.startReplaceGroup(-1763397698);
                LabeledItem(LocalizedStrings.stringResource(MiscStrings.axesLabel, new Object[0], composer),
                        LocalizedStrings.pluralStringResource(MiscStrings.axesCount, axisCount, new Object[]{axisCount}, composer),
                        copyField, composer, itemFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1763189161);
                composer.endReplaceGroup();
            }

            float sectionGap = 12;
            Paddings.spacer(composer, SizeModifiers.height(modifier, sectionGap));
            String specimenLabel = LocalizedStrings.stringResource(MiscStrings.previewLabel, new Object[0], composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = LocalTypography.current;
            androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelStyle;
            androidx.compose.runtime.ProvidableCompositionLocal colorLocal = ContentColorKey.current;
            ViewerUiKt.ViewerText(specimenLabel, null,
                    Color2.withAlpha(0.62F, ((AppSettings) composer.consume(colorLocal)).contentColor), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            float smallGap = 4;
            Paddings.spacer(composer, SizeModifiers.height(modifier, smallGap));

            // A full-width box that holds the editable preview field, with the clear button
            // overlaid at its center end.
            Modifier boxModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = RuntimeUtils.materializeModifier(composer, boxModifier);
            NodeFactory boxFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, NodeSetters.setLocalMap);
            NodeUpdater.set(composer, boxKeyHash, NodeSetters.setKeyHash);
            NodeUpdater.reconcile(composer, NodeSetters.applyDeferred);
            NodeUpdater.set(composer, boxMaterialized, NodeSetters.setModifier);

            // The field style copies the title style with the content color and this font, so
            // typed text is drawn in the font being previewed.
            String currentText = (String) previewText.getValue();
            androidx.compose.ui.text.TextStyle fieldStyle = TextStyle2.copy(((Typography) composer.consume(typographyLocal)).titleStyle,
                    ((AppSettings) composer.consume(colorLocal)).contentColor, 0L, null, null, font, null, 0L,
                    null, null, 0L, null, 0, 0L, null, null, 0, 16777182);
            KeyboardSettings keyboard = new KeyboardSettings(0, null, 0, 7, 119);
            SolidBrush cursorBrush = new SolidBrush(((AppSettings) composer.consume(colorLocal)).contentColor);
            // The field fills the width and takes a 36 inset, with the 32-size clear button placed
            // over the same box.
            Modifier fieldModifier = Paddings.paddingEdges(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 36, 0.0F, 11);
            // The semantics lambda is rebuilt only when the localized preview label changes. It
            // gives the field its content description.
            boolean labelChanged = composer.changed(previewLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new ContentDescriptionLambda(previewLabel, 23);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier describedModifier = SemanticsModifier.semantics(fieldModifier, false, (Function1) semanticsBlock);
            // The value-change callback is remembered for each previewText instance, so the field
            // gets the same callback object across recompositions.
            boolean textStateChanged = composer.changed(previewText);
            Object onValueChange = composer.rememberedValue();
            if (textStateChanged || onValueChange == empty) {
                onValueChange = new StateSetter(6, previewText);
                composer.updateRememberedValue(onValueChange);
            }
            TextField.basicTextField(currentText, (Function1) onValueChange, describedModifier, false, false, fieldStyle,
                    keyboard, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.rememberLambda(-650441266, new DecorationLambda(4, font, previewText), composer),
                    composer, 102236160, 196608, 16024);
            // Clear button only while there is custom text
            if (((String) previewText.getValue()).length() > 0) {
                composer.startReplaceGroup(-1520986582);
                boolean clearChanged = composer.changed(previewText);
                Object clearAction = composer.rememberedValue();
                if (clearChanged || clearAction == empty) {
                    // The clear action is remembered for each previewText instance. The button is
                    // 32 in size and aligned to the center end of the enclosing box.
                    clearAction = new ClearAction(10, previewText);
                    composer.updateRememberedValue(clearAction);
                }
                Function0 onClear = (Function0) clearAction;
                AlignmentValue centerEnd = AlignmentCompanion.centerEnd;
                IconButtons.iconButton(onClear, SizeModifiers.size(BoxScopeImpl.INSTANCE.align(modifier, centerEnd), 32), false,
                        null, null, ViewerLambdas.clearIcon, composer, 1572864, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1520426319);
                composer.endReplaceGroup();
            }
            // Closes the box node. This must happen before the divider, so the divider is laid out
            // as the next child of the column and not inside the box.
            composer.endNode();

            long dividerColor = Color2.withAlpha(0.08F, ((AppSettings) composer.consume(colorLocal)).contentColor);
            Dividers.horizontalDivider(Paddings.paddingSymmetric(modifier, 0.0F, gap, 1), 0.0F, dividerColor, composer, 6, 2);
            State textState;
            // The hint appears only when the caller asks for it and no custom text has been typed.
            // textState is previewText in both branches.
            if (showHint && ((String) previewText.getValue()).length() == 0) {
                composer.startReplaceGroup(-1760421047);
                String hint = LocalizedStrings.stringResource(MiscStrings.emptyPreviewHint, new Object[0], composer);
                androidx.compose.ui.text.TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                long hintColor = Color2.withAlpha(0.8F, ((AppSettings) composer.consume(colorLocal)).secondaryColor);
                textState = previewText;
                ViewerUiKt.ViewerText(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 0, 0, 65530);
                Paddings.spacer(composer, SizeModifiers.height(modifier, gap));
                composer.endReplaceGroup();
            } else {
                textState = previewText;
                composer.startReplaceGroup(-1760007817);
                composer.endReplaceGroup();
            }
            List sizes = PreviewSizes.pointSizes;
            String customText = (String) textState.getValue();
            // Empty custom text falls back to the pangram, so each size row still has text to
            // draw.
            String displayText = customText.length() == 0 ? "The quick brown fox jumps over the lazy dog" : customText;
            List pointSizes = PreviewSizes.pointSizes;
            composer.startReplaceGroup(774514249);
            // Each point size gets one label and one sample line. For example, size 16 with usePt
            // false gives the label "16sp", font size 16sp and line height 20 (16 × 1.25).
            for (Number number : (List<Number>) pointSizes) {
                int size = number.intValue();
                String sizeLabel = BuilderAppender.concat2(size, usePt ? " pt" : "sp");
                androidx.compose.ui.text.TextStyle sizeLabelStyle = ((Typography) composer.consume(LocalTypography.current)).labelStyle;
                androidx.compose.runtime.ProvidableCompositionLocal sizeColorLocal = ContentColorKey.current;
                ViewerUiKt.ViewerText(sizeLabel, null,
                        Color2.withAlpha(0.62F, ((AppSettings) composer.consume(sizeColorLocal)).contentColor), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeLabelStyle, composer, 0, 0, 65530);
                Paddings.spacer(composer, SizeModifiers.height(modifier, smallGap));
                long fontSize = TextUnits.sp(size);
                long lineHeight = TextUnits.pack(size * 1.25F, 4294967296L);
                ViewerUiKt.ViewerText(displayText, null, ((AppSettings) composer.consume(sizeColorLocal)).contentColor,
                        fontSize, null, null, font, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                        flags << 18 & 0x380000, 0, 129970);
                Paddings.spacer(composer, SizeModifiers.height(modifier, gap));
            }
            composer.endReplaceGroup();

            long secondDividerColor = Color2.withAlpha(0.08F, ((AppSettings) composer.consume(ContentColorKey.current)).contentColor);
            Dividers.horizontalDivider(Paddings.paddingSymmetric(modifier, 0.0F, gap, 1), 0.0F, secondDividerColor, composer, 6, 2);
            FileColors.drawLabel(LocalizedStrings.stringResource(MiscStrings.charactersHeader, new Object[0], composer), null,
                    composer, 0, 2);
            Paddings.spacer(composer, SizeModifiers.height(modifier, sectionGap));
            // Character list: only the one-char entries of charSet, ordered by a comparator built
            // on chars, each paired with its coverage flag.
            Iterable charSet = BinaryReader.charSet;
            ArrayList singleChars = new ArrayList<>();
            for (Object item : charSet) {
                if (((String) item).length() == 1) {
                    singleChars.add(item);
                }
            }
            Iterable sortedChars = CollectionUtils.sortedWith(singleChars, new CoverageComparator(0, chars));
            ArrayList glyphs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedChars, 10));
            // Pair each glyph with whether the font covers all of its characters
            for (String glyph : (Iterable<String>) sortedChars) {
                // For a one-char glyph this loop checks that single char. covered is true only
                // when every char of the glyph is in chars.
                int index = 0;
                boolean covered;
                while (true) {
                    if (index >= glyph.length()) {
                        covered = true;
                        break;
                    }
                    if (!chars.contains((int) glyph.charAt(index))) {
                        covered = false;
                        break;
                    }
                    index++;
                }
                Boolean coveredValue = covered;
                glyphs.add(new kotlin.Pair(glyph, coveredValue));
            }
            // Passes the font's change bits into showItemList's second slot.
            DetailScreens.showItemList(glyphs, font, null, composer, flags << 3 & 0x70);
            Paddings.spacer(composer, SizeModifiers.height(modifier, 20));
            FileColors.drawLabel(LocalizedStrings.stringResource(ViewerStrings.samplesHeader, new Object[0], composer), null,
                    composer, 0, 2);
            composer.startReplaceGroup(774564202);
            Iterable samples = BinaryReader.sampleTexts;
            ArrayList supportedSamples = new ArrayList<>();
            // Keeps every sample text whose chars are all in chars, in sampleTexts order. When
            // none match, nothing is drawn under the header.
            samplesLoop: for (Object item : samples) {
                String sample = (String) item;
                for (int i = 0; i < sample.length(); i++) {
                    if (!chars.contains((int) sample.charAt(i))) {
                        continue samplesLoop;
                    }
                }
                supportedSamples.add(item);
            }
            int count = supportedSamples.size();
            // Each supported sample is drawn in the font at 32sp with a 44sp line height and
            // vertical padding of 6.
            for (int i = 0; i < count; i++) {
                String sample = (String) supportedSamples.get(i);
                long sampleFontSize = TextUnits.sp(32);
                long sampleLineHeight = TextUnits.sp(44);
                ViewerUiKt.ViewerText(sample, Paddings.paddingSymmetric(modifier, 0.0F, 6, 1), 0L, sampleFontSize, null, null,
                        font, 0L, null, null, sampleLineHeight, 0, false, 0, 0, null, null, composer,
                        flags << 18 & 0x380000 | 0xc30, 6, 129972);
            }
            composer.endReplaceGroup();
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers the restart with every original argument and the changed flags exactly as
        // received.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda(font, metadata, chars, showHint, name, copyField, changed, 2));
        }
    }
}
