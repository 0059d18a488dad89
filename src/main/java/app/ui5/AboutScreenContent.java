/*
 * Supplies composable content for the About screen; the kind chosen at construction decides which
 * layout is drawn, and both layouts share the same three actions. Kind 0 emits three buttons in a
 * row-like slot, in the order privacy policy, third-party notices and feedback. Any other kind
 * builds a centered column from scratch: app icon, bold product name, dimmed version line, summary
 * text, three info banners in the same order as the buttons, and a bold caption. Both branches
 * check the Compose changed flags first and skip the whole group when nothing relevant changed.
 */
package app.ui5;

import app.compose.button.ButtonKt;
import app.compose.color.Color3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.image.ImageKt;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.Padding;
import app.compose.layout.RowScope;
import app.compose.layout.SizeKt;
import app.compose.modifier.ModifierMaterializer;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.compose.resources.ResultUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.spacing.SpacedStrings;
import app.compose.strings.StringResources;
import app.compose.style.SizingMode;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.lang.Unit;
import app.support.SettingsComponents;
import app.text.StringUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import com.cynevex.universalfileopener.R;

public final class AboutScreenContent implements Function3 {
    public final int kind;
    /**
     * The same three click actions serve the buttons of kind 0 and the banners of the other kind,
     * so both layouts trigger identical behaviour.
     */
    public final Function0 privacyAction;
    public final Function0 thirdPartyAction;
    public final Function0 feedbackAction;

    public AboutScreenContent(Function0 privacyAction, Function0 thirdPartyAction, Function0 feedbackAction, int kind) {
        this.kind = kind;
        this.privacyAction = privacyAction;
        this.thirdPartyAction = thirdPartyAction;
        this.feedbackAction = feedbackAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Bits 0x11 of the changed flags equal 16 only when the caller reports no
                    // change and does not force a run. For example, changed = 16 gives 16 & 17 =
                    // 16, so the body is skipped, while changed = 17 forces it to run.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        ComposableLambda privacyContent = AboutContentKt.privacyButtonContent;
                        // In the flags 805306368 (0x30000000) describe the content lambda
                        // argument, and 510 (binary 111111110) marks the arguments between the
                        // action and the content as defaulted, so the null and false placeholders
                        // are not used as given.
                        ButtonKt.button(this.privacyAction, null, false, null, null, null, privacyContent, composer, 805306368, 510);
                        ComposableLambda noticesContent = AboutContentKt.noticesButtonContent;
                        ButtonKt.button(this.thirdPartyAction, null, false, null, null, null, noticesContent, composer, 805306368, 510);
                        ComposableLambda feedbackContent = AboutContentKt.feedbackButtonContent;
                        ButtonKt.button(this.feedbackAction, null, false, null, null, null, feedbackContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // If the caller sent no stability bits for the scope (bits 1 and 2 clear), the
                    // composer is asked directly: 4 is OR'd in when the scope changed, 2 when it
                    // is the same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // 0x13 covers the scope bits and the force bit. Only 18 (scope unchanged, no
                    // force) skips, so intValue = 20 (scope changed) runs the body.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The incoming scope goes into Padding.padding with the fill-max-size
                        // modifier, and 28 of horizontal padding is added on top.
                        Modifier paddedModifier = Padding.padding(SizeKt.fillMaxSize, rowScope);
                        float outerSpacing = 28;
                        Modifier contentModifier = Padding.horizontalPadding(paddedModifier, outerSpacing, 0.0F, 2);
                        // Stacks children vertically and centers each one horizontally.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.vertical, Alignment.centerHorizontally, composer, 54);
                        // Gets the key hash, locals and materialized modifier before the node is
                        // opened, because the updates below write them into it.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                        NodeFactory factory = ComposeNodeCompanion.factory;
                        // Opens a node that composer.endNode() closes at the end of this branch.
                        // Every image, text and banner below becomes a child of this column.
                        composer.startReusableNode();
                        // The first composition inserts a new layout node from the factory; a
                        // recomposition reuses the node already in the slot table.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Pushes the measure policy, composition locals, key hash and modifier
                        // into the current node through the composer's applier.
                        ComposerKt.update(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                        ComposerKt.update(composer, localMap, ComposeNodeCompanion.setLocalMap);
                        ComposerKt.update(composer, hashCode, ComposeNodeCompanion.setKeyHash);
                        ComposerKt.applyUpdate(composer, ComposeNodeCompanion.applyKeyHash);
                        ComposerKt.update(composer, materialized, ComposeNodeCompanion.setModifier);
                        Painter icon = ResultUtils.painter(R.drawable.app_icon_512, composer);
                        androidx.compose.ui.Modifier modifier = ModifierCompanion.instance;
                        // The icon is drawn at a fixed size of 96 with a null content description.
                        ImageKt.image(icon, null, SizeKt.size(modifier, 96), null, null, 0.0F, null, composer, 440, 120);
                        float innerSpacing = 20;
                        String productName = SpacedStrings.spacedString(modifier, innerSpacing, composer, R.string.about_product_name, composer);
                        ProvidableCompositionLocal themeLocal = LocalTheme.local;
                        androidx.compose.ui.text.TextStyle titleStyle = ((ThemeColors) composer.consume(themeLocal)).titleStyle;
                        FontWeight weight = FontWeight.strong;
                        // Mask 16777211 is 0xFFFFFB: every bit is set except bit 2, so only the
                        // third argument (the font weight) overrides the title style, and every
                        // other property keeps the value it has in titleStyle.
                        androidx.compose.ui.text.TextStyle productNameStyle = TextStyle2.copy(titleStyle, 0L, 0L, weight, null, null, null, 0L, null, null,
                                null, 0, 0L, null, null, 0, 16777211);
                        AlertDialog2.text(productName, null, 0L, null, 0L, null, null, 0L, null, new SizingMode(3), 0L, 0, false, 0, 0, null,
                                productNameStyle, composer, 0, 0, 130046);
                        Padding.spacer(composer, SizeKt.height(modifier, 6));
                        // substringBefore returns the text before the first '-', or the whole
                        // string when there is none. "4.1.5" gives "4.1.5", and "4.1.5-rc" would
                        // give "4.1.5". The number 85 is the second format argument.
                        String version = StringResources.formattedStringResource(R.string.about_version,
                                new Object[]{StringUtils.substringBefore("4.1.5", '-', "4.1.5"), 85}, composer);
                        androidx.compose.ui.text.TextStyle versionStyle = ((ThemeColors) composer.consume(themeLocal)).bodyStyle;
                        ProvidableCompositionLocal colorsLocal = LocalColors.local;
                        // The version line uses the content color at 62% alpha so it reads as
                        // secondary to the product name.
                        AlertDialog2.text(version, null, Color3.withAlpha(0.62F, ((AppColors) composer.consume(colorsLocal)).contentColor), null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, versionStyle, composer, 0, 0, 131066);
                        String summary = SpacedStrings.spacedString(modifier, innerSpacing, composer, R.string.about_summary, composer);
                        androidx.compose.ui.text.TextStyle summaryStyle = ((ThemeColors) composer.consume(themeLocal)).bodyStyle;
                        // The summary uses a slightly stronger 70% alpha than the version line.
                        AlertDialog2.text(summary, null, Color3.withAlpha(0.7F, ((AppColors) composer.consume(colorsLocal)).contentColor), null, 0L, null, null, 0L, null,
                                new SizingMode(3), 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 130042);
                        // Only the first banner text is read through SpacedStrings with spacing
                        // 28; the other two use plain string resources.
                        SettingsComponents.InfoBanner(0, composer, SpacedStrings.spacedString(modifier, outerSpacing, composer, R.string.settings_privacy_policy, composer), this.privacyAction);
                        SettingsComponents.InfoBanner(0, composer, StringResources.stringResource(R.string.settings_third_party_notices, composer), this.thirdPartyAction);
                        SettingsComponents.InfoBanner(0, composer, StringResources.stringResource(R.string.settings_support_feedback, composer), this.feedbackAction);
                        String madeBy = SpacedStrings.spacedString(modifier, outerSpacing, composer, R.string.about_made_by, composer);
                        // Applies the same weight-only copy as the product name (mask 0xFFFFFB),
                        // this time on the caption style.
                        androidx.compose.ui.text.TextStyle madeByStyle = TextStyle2.copy(((ThemeColors) composer.consume(themeLocal)).captionStyle, 0L, 0L, weight, null, null, null, 0L, null, null,
                                null, 0, 0L, null, null, 0, 16777211);
                        AlertDialog2.text(madeBy, null, Color3.withAlpha(0.62F, ((AppColors) composer.consume(colorsLocal)).contentColor), null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, madeByStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
