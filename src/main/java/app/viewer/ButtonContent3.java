/*
 * Supplies the bodies of many small composable slots, mostly button and text-button contents, as a
 * single Function3 whose stored index picks the branch to run. Each instance carries one string,
 * and invoke casts its three untyped arguments to the receiver scope, Composer and changed flags
 * that the chosen branch expects. Most branches draw that string, a value looked up from it, or a
 * localized string built around it, and skip their work when the change flags allow. Branch 0
 * builds a drop-down arrow vector once and stores it in a shared static field. Branch 6 searches
 * for a font size that fits the brand name, and branch 10 finds an OCR language by its code.
 */
package app.viewer;

import androidx.compose.animation.AnimatedVisibilityScope;
import modifier.Alignment2;
import app.docs.CommonUtils;
import app.fileicon.FileIconFonts;
import app.fileicon.FileIconTints;
import app.files.FileUtilsKt;
import app.files.PaintConfig;
import app.home.ActionLauncher;
import app.home.CardComponents;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.EmptyPlaceholder;
import app.ui.Icon;
import app.ui.LocalTypography;
import app.ui.RibbonComposables;
import app.ui.Scaffold;
import app.ui.TextBlock;
import app.viewer3.OcrResultKt;
import app.viewer3.ViewerUiKt;
import color.Color2;
import compose.util.ComposeUtils;
import app.ui.core.LayoutFactory;
import kotlin.Triple;
import icons.CloseCommand;
import icons.IconBuilder;
import icons.MoveToCommand;
import icons.RelativeLineToCommand;
import icons.ThemeColors;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import locale.TestTags;
import measure.ColumnWidth;
import androidx.compose.ui.Modifier;
import ocr.LanguageOption;
import ocr.OcrLanguages;
import progress.StringResources;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import runtime.LocalAppTheme;
import text.TextMeasurers;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import ui.animation.transitions.SlideSpec;
import ui.animation.transitions.TransitionSpec;
import ui.animation.transitions.TransitionSpecs;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One class serves every slot, so the caller must pair each index with the receiver type that
 * branch casts to. A mismatch raises ClassCastException, and a null receiver fails the Kotlin
 * non-null check in every branch except 9.
 */
public final class ButtonContent3 implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 16 have their own cases, and any other
     * value, negative ones included, falls through to the default branch.
     */
    public final int index;
    /**
     * The single string input, used as a label, a language code or a format argument depending on
     * the branch. Branch 9 is the only one that tests it for null.
     */
    public final String text;

    /**
     * Both values are fixed at construction, so a given instance always renders the same branch
     * with the same string.
     */
    public ButtonContent3(String text, int index) {
        this.index = index;
        this.text = text;
    }

    /**
     * Each call reads the flags, decides whether to run or skip, and returns Unit so it can be
     * used as a Kotlin composable lambda.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.index;
        // The base modifier that branches build on when they size, pad, weight or tag their
        // content.
        Modifier modifier = Alignment2.defaultModifier;
        // Only branch 6 changes or reads this limit. It stays at 2 when no candidate size fits and
        // the density test is false.
        int maxLines = 2;
        String label = this.text;
        // Only branch 6 sets this, and it then both lifts the line limit and goes to drawWithStyle
        // as its boolean argument.
        boolean largeFont = false;
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                // The body runs unless changed & 17 equals 16, that is, bit 4 set with bit 0
                // clear. In that case the composer skips the whole group instead of redrawing.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The label is drawn first, and the arrow icon is drawn after it in the same
                    // row.
                    ViewerUiKt.draw(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    ImageVector iconSpec = FileUtilsKt.arrowDropDown;
                    // Build the drop-down arrow once and cache it.
                    if (iconSpec == null) {
                        // The viewport is 24 by 24, so the path coordinates below are in those
                        // units.
                        IconBuilder iconBuilder = new IconBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int primary = ThemeColors.primary;
                        c2.w0_2 fill = new c2.w0_2(Color2.black);
                        ArrayList pathNodes = new ArrayList(32);
                        // The path starts at (7,10), moves by (5,5) to (12,15), then by (5,-5) to
                        // (17,10), and closes. The result is a downward-pointing triangle centred
                        // on x = 12.
                        pathNodes.add(new MoveToCommand(7.0f, 10.0f));
                        pathNodes.add(new RelativeLineToCommand(5.0f, 5.0f));
                        pathNodes.add(new RelativeLineToCommand(5.0f, -5.0f));
                        pathNodes.add(CloseCommand.INSTANCE);
                        IconBuilder.addPath$default(iconBuilder, pathNodes, 0, fill, 1.0f, 2, 1.0f);
                        iconSpec = iconBuilder.build();
                        // Storing the built vector in the static field means later calls, from any
                        // instance, reuse it and skip the path building above.
                        FileUtilsKt.arrowDropDown = iconSpec;
                    }
                    // The cached arrow is drawn at size 18 next to the label.
                    Icon.draw(iconSpec, null, SizeModifiers.iconSize(modifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EmptyPlaceholder tooltip = (EmptyPlaceholder) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(tooltip, "$this$TooltipBox");
                // This tooltip branch has no skip check, so it calls ribbonItem on every
                // invocation. Its final argument is the value from rememberKeyedState, built from
                // a ScreenActionLambda that carries the label, and only the low bits of changed
                // are forwarded.
                RibbonComposables.ribbonItem(tooltip, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposeUtils.rememberKeyedState(379685286, new ScreenActionLambda(label, 11, (byte) 0), composer), composer, (changed & 14) | 805306368);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                // If bits 1 and 2 are both clear, one of them is set from composer.changed(row): 4 if it
                // returns true, else 2. The mask of 19 below then includes these bits, so the test
                // is false only when changed & 19 equals 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(row) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // A weight of 1.0 with fill set gives the text all the row width left after
                    // its siblings. That is why this branch tracks changes to the row receiver
                    // itself.
                    TextBlock.draw(this.text, row.weight(1.0f, modifier, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Branches 3, 4 and 5 draw the plain string in the same way and differ only in
                    // the scope name checked.
                    TextBlock.draw(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlock.draw(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextBlock.draw(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope box = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(box, "$this$BoxWithConstraints");
                // The same receiver-change probe as in branch 2 is applied here, because the box
                // constraints feed the size search below.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(box) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The remembered measurer is reused for every candidate size in the loop, so
                    // measuring does not create a new measurer per try.
                    androidx.compose.ui.text.TextMeasurer measurer = TextMeasurers.remember(0, composer, 0, 1);
                    androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(ContentColorKey.key)).titleStyle;
                    Triple tint = FileIconTints.tint;
                    androidx.compose.ui.text.font.FontFamily fontFamily = FileIconFonts.fontFamily;
                    androidx.compose.ui.text.font.FontWeight fontWeight = k3.d0_2.m;
                    // The base style merges the title style with the typography entry q, the
                    // weight k3.d0_2.m, the font family and this letter spacing. Each candidate
                    // style below differs from it only in font size and line height.
                    long spacing = ViewerHelpers.packTextUnit((float) -0.012, 8589934592L);
                    androidx.compose.ui.text.TextStyle baseStyle = TextStyle2.merge(titleStyle, ((app.ui.Typography) composer.consume(LocalTypography.local)).q, 0L, fontWeight, null, fontFamily, null, spacing, null, null, 0L, null, 0, 0L, null, null, 0, 16777050);
                    long color = ((app.ui.Typography) composer.consume(LocalTypography.local)).s;
                    Iterator it = MathUtils.intRange(21, 14).iterator();
                    Object candidate;
                    // Try the candidate font sizes in turn until one fits the available constraints.
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        int size = ((Number) candidate).intValue();
                        // Each try measures the label at the candidate size, with line height size
                        // + 4 and the box constraints b, and the loop ends at the first candidate
                        // whose result gives false from e(). If the iterator runs out first,
                        // candidate is left null.
                        if (!g3.n0_2.b(measurer, CardComponents.buildTextRun(color, label), TextStyle2.merge(baseStyle, 0L, ViewerHelpers.toSp(size), null, null, null, null, 0L, null, null, 0L, null, 0, ViewerHelpers.toSp(size + 4), null, null, 0, 16646141), false, 1, null, box.b, null, null, null, false, 1956).e()) {
                            break;
                        }
                    }
                    Integer fittingSize = (Integer) candidate;
                    // When no candidate stops the loop the size falls back to 14. For example, a
                    // stop at 18 gives 18 sp text on a 22 sp line, while no stop gives 14 sp on 18
                    // sp.
                    int fontSize = fittingSize != null ? fittingSize.intValue() : 14;
                    // This test reads e0() from the consumed LocalAppTheme.density value, and a
                    // result of 1.5 or more turns on largeFont.
                    if (((s3.c_2) composer.consume(LocalAppTheme.density)).e0() >= 1.5f) {
                        largeFont = true;
                    }
                    // With no fitting size, the text shown is replaced by
                    // CardComponents.fallbackLabel of the label rather than the label itself.
                    AnnotatedString brandName = CardComponents.buildTextRun(color, fittingSize == null ? CardComponents.fallbackLabel(label) : label);
                    long fontSizeSp = ViewerHelpers.toSp(fontSize);
                    int lineHeight = fontSize + 4;
                    androidx.compose.ui.text.TextStyle brandStyle = TextStyle2.merge(baseStyle, 0L, fontSizeSp, null, null, null, null, 0L, null, null, 0L, null, 0, ViewerHelpers.toSp(lineHeight), null, null, 0, 16646141);
                    // The line limit is unlimited when largeFont is on, 1 when a size was found,
                    // and otherwise stays at the default of 2.
                    if (largeFont) {
                        maxLines = Integer.MAX_VALUE;
                    } else if (fittingSize != null) {
                        maxLines = 1;
                    }
                    // The "home-brand-name" tag lets tests locate this text.
                    TextBlock.drawWithStyle(brandName, TestTags.withTestTag(modifier, "home-brand-name"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, largeFont, maxLines, 0, null, null, brandStyle, composer, 48, 0, 237564);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The stored string is passed as the format argument of the localized
                    // search-action string, so the button shows that phrase and not the raw text.
                    TextBlock.draw(LocalizedStrings.getString(MiscStrings.HOME_CONTENT_SEARCH_ACTION, new Object[]{this.text}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The caption style is merged with the weight k3.d0_2.m and a letter spacing
                    // of toSp(0).
                    TextBlock.draw(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.merge(((AppSettings) composer.consume(ContentColorKey.key)).captionStyle, 0L, 0L, k3.d0_2.m, null, null, null, ViewerHelpers.toSp(0), null, null, 0L, null, 0, 0L, null, null, 0, 16777083), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnWidth columnWidth = (ColumnWidth) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // This branch checks changes on the ColumnWidth receiver but does not check it for
                // null. Both null and non-null receivers are handled below.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(columnWidth) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // A null label produces an empty replace group and draws nothing. The distinct
                    // group keys let the composer tell the empty and filled branches apart between
                    // recompositions.
                    if (label == null) {
                        composer.startReplaceGroup(1902305462);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1902305463);
                        // The spacer is padded by 8 without a column width and by 4 with one.
                        BoxHelper.spacer(composer, SizeModifiers.padding(modifier, columnWidth == null ? 8 : 4));
                        androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) composer.consume(ContentColorKey.key)).labelStyle;
                        // The text colour comes from typography entry o through Color2.copy with
                        // 0.62.
                        long textColor = Color2.copy(0.62f, ((app.ui.Typography) composer.consume(LocalTypography.local)).o);
                        Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        Modifier termsModifier = modifier;
                        if (columnWidth == null) {
                            composer.startReplaceGroup(-923779669);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-923773700);
                            // With a column width, the terms text is limited to a width range from
                            // 0 to columnWidth.width, made scrollable with a remembered
                            // interaction, and tagged "upsell_terms" for tests.
                            termsModifier = TestTags.withTestTag(LayoutFactory.scrollable(SizeModifiers.widthRange(termsModifier, 0.0f, columnWidth.width, 1), LayoutFactory.rememberInteraction(composer), false, 14), "upsell_terms");
                            composer.endReplaceGroup();
                        }
                        // Because fillMaxWidth comes first in the chain, the text takes the full
                        // width before the optional width range and scrolling from termsModifier
                        // apply.
                        TextBlock.draw(label, fillMaxWidth.then(termsModifier), textColor, null, 0L, null, null, 0L, null, new PaintConfig(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130040);
                        // This closes the outer replace group opened for the non-null label, after
                        // the inner one has already been closed.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The search is linear over OcrLanguages.languages and keeps the first option
                    // whose code equals the stored string.
                    Iterator it = OcrLanguages.languages.iterator();
                    LanguageOption languageOption;
                    // Find the language whose code matches the text.
                    do {
                        if (!it.hasNext()) {
                            // If no code matches, including when the stored string is null, the
                            // branch throws instead of drawing. Callers must therefore pass a code
                            // that is present in the list.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        languageOption = (LanguageOption) it.next();
                    } while (!languageOption.code.equals(label));
                    // The button shows the resolved label resource of the matched language, not
                    // the code.
                    TextBlock.draw(StringResources.resolve(languageOption.labelResource, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The stored string is turned into a localized language name before drawing.
                    String localizedLanguageName = OcrResultKt.localizedLanguageName(label, composer);
                    ViewerUiKt.draw(localizedLanguageName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch does not read the changed flags or make a skip check, so
                // Scaffold.show runs on every call.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                TransitionSpec transitionSpec = TransitionSpecs.defaultSpec;
                // One 50-unit slide spec fills all four positions of the transition, so every
                // position uses the same slide.
                SlideSpec slideSpec = new SlideSpec(50);
                // The last content argument is the value from rememberKeyedState, built from an
                // ActionLauncher that carries the label, and the colour is taken from typography
                // entry G.
                Scaffold.show(null, new TransitionSpec(slideSpec, slideSpec, slideSpec, slideSpec), ((app.ui.Typography) composer.consume(LocalTypography.local)).G, 0L, 0.0f, 2, null, ComposeUtils.rememberKeyedState(1006666999, new ActionLauncher(label, 12), composer), composer, 12779520, 89);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Branches 13, 15, 16 and the default all draw the plain label in the same way
                    // and differ only in the scope name checked.
                    ViewerUiKt.draw(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The share icon is drawn at size 18 before the label.
                    Icon.draw(CommonUtils.shareIcon(), null, SizeModifiers.iconSize(modifier, 18), 0L, composer, 432, 8);
                    // An 8-unit height spacer is placed between the icon and the label.
                    BoxHelper.spacer(composer, SizeModifiers.height(modifier, 8));
                    ViewerUiKt.draw(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.draw(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.draw(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any index without its own case ends up here and is treated as a text button that
                // draws the plain label.
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ViewerUiKt.draw(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
