/*
 * Compose content function with two layouts chosen by kind. Kind 0 draws a top bar whose height
 * follows the scale, with a title row built from the title, subtitle, click callback and flag, and
 * the two held composable lambdas in later slots. Kind 1 emits a scrollable settings column: a
 * note, a font option row, a text size stepper showing the scale as a percentage, a line spacing
 * row and a page colour row, which report changes through the held callbacks. Both branches skip
 * their content when shouldExecute says so.
 */
package app.viewer3;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.support.FileDetailRow;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.ui.TopBarColors;
import app.ui.TopBarDefaults;
import app.ui.TopBars;
import app.ui4.SettingsContent;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer4.FileNameUtils;
import app.viewer4.FormatOptionsRow;
import app.viewer4.ValueCallbackTask;
import buttons.ResultUtils;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import database.ValueHelpers;
import database.WebAppearance;
import androidx.compose.ui.text.font.FontWeight;
import foundation.Brushes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.toggle.InteractionModifiers;
import kotlin.Function;
import lang.Unit;
import layout.Arrangement;
import layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Padding;
import layout.RowKt;
import layout.SizeKt;
import numbers.ButtonKt;
import styles.SizingMode;
import textstyle.TextStyle2;
import androidx.compose.ui.Alignment;
import v1.Alignment2;
import androidx.compose.ui.Modifier;

import v2.ComposeNode;
import node.NodeFactory;

public final class ViewerSettingsSection implements Function2 {
    /**
     * 0 for the top bar built by the first constructor, 1 for the settings panel built by the
     * second; kind decides how the shared fields below are cast.
     */
    public final int kind;
    public final float scale;
    /**
     * primary, secondary, callback and extra change type with kind. Kind 0 uses composable
     * lambdas, a click callback and a subtitle; kind 1 uses appearance settings and three change
     * callbacks.
     */
    public final Object primary;
    public final Function secondary;
    public final boolean flag;
    public final Function callback;
    public final String title;
    public final Object extra;

    /**
     * Builds kind 0, storing the two composable lambdas in primary and secondary, onClick in
     * callback and the subtitle in extra.
     */
    public ViewerSettingsSection(float scale, ComposableLambda primaryState, ComposableLambda secondaryState, boolean flag, Function0 onClick, String title, String subtitle) {
        this.kind = 0;
        this.scale = scale;
        this.primary = primaryState;
        this.secondary = secondaryState;
        this.flag = flag;
        this.callback = onClick;
        this.title = title;
        this.extra = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        float scale = this.scale;
        Function callback = this.callback;
        Function secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                ComposableLambda primaryContent = (ComposableLambda) primary;
                ComposableLambda secondaryContent = (ComposableLambda) secondary;
                Function0 onClick = (Function0) callback;
                String subtitle = (String) extra;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute decides from the changed flags whether to run the body; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Bar height grows with the scale and is rounded up to a multiple of 4.
                    float rounded = (float) Math.ceil(Math.max(64.0f, (scale * 44.0f) + 16.0f) / 4.0f);
                    float step = 4;
                    // Worked numbers: scale 1.0 gives 60, which is lifted to the floor of 64,
                    // giving 16 steps and a bar 64 high. Scale 1.5 gives 82, and 20.5 rounds up to
                    // 21, giving 84.
                    float barHeight = rounded * step;
                    float defaultHeight = TopBarDefaults.expandedHeight;
                    // Bar colours start from the surface colour of the current app colours.
                    TopBarColors colors = TopBarDefaults.colors(((AppColors) composer.consume(LocalColors.local)).surfaceColor, composer);
                    // The FileDetailRow lambda fills the first slot of topBar, the held
                    // composables fill the third and fourth, and the computed height is passed as
                    // the bar height.
                    TopBars.topBar(ComposableLambdaFactory.composableLambda(-626563048, new FileDetailRow(this.title, subtitle, onClick, this.flag), composer), null, primaryContent, secondaryContent, barHeight, null, colors, composer, 6, 162);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WebAppearance webAppearance = (WebAppearance) primary;
                Function1 onSettingsChange = (Function1) secondary;
                Function1 onReadingFontChange = (Function1) callback;
                Function1 onMatchContentColorsChange = (Function1) extra;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // The column scrolls vertically and its height is capped at 520, so a long
                    // panel scrolls within that limit.
                    androidx.compose.ui.Modifier scrollModifier = Brushes.verticalScroll(SizeKt.heightIn(modifier, 0.0f, 520, 1), Brushes.rememberScrollState(composer), 14);
                    MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.spacedBy(12), Alignment.horizontalStart, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = BatchActions.materialize(composer, scrollModifier);
                    NodeFactory nodeFactory = ComposeNode.factory;
                    // A new node is created on first composition and reused after that. Its
                    // measure policy, locals, key hash and modifier are set before its children,
                    // and the endNode after the page colour row closes this column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNode.setLocals);
                    ComposerKt.set(composer, Integer.valueOf(keyHash), ComposeNode.setKeyHash);
                    ComposerKt.apply(composer, ComposeNode.applyKeyHash);
                    ComposerKt.set(composer, columnModifier, ComposeNode.setModifier);
                    LabelNoticeText.show(ViewerUtils.getStringRes(R.string.web_appearance_note, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).noteStyle, composer, 0, 0, 65534);
                    LabelNoticeText.show(ViewerUtils.getStringRes(R.string.pdf_reading_font, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).labelStyle, composer, 0, 0, 65534);
                    // Variant 0 of FormatOptionsRow sits under the reading font label and receives
                    // the title, appearance and onSettingsChange.
                    Padding.flowRow(InteractionModifiers.fillWidth(modifier), Arrangement.spacedBy(8), null, null, 0, 0, ComposableLambdaFactory.composableLambda(1969924334, new FormatOptionsRow(this.title, webAppearance, onSettingsChange, 0), composer), composer, 1572918, 60);
                    LabelNoticeText.show(ViewerUtils.getStringRes(R.string.viewer_text_size, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).labelStyle, composer, 0, 0, 65534);
                    Alignment2 alignment2 = Alignment.verticalCenter;
                    // A nested row with vertically centred children holds the decrease button, the
                    // percent text and the increase button; its endNode comes right after the
                    // increase button.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = Box.measurePolicy(Arrangement.start, alignment2, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = BatchActions.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer, rowLocalMap, ComposeNode.setLocals);
                    ValueHelpers.updateKeyHash(rowKeyHash, composer, ComposeNode.setKeyHash, composer, ComposeNode.applyKeyHash);
                    ComposerKt.set(composer, rowModifier, ComposeNode.setModifier);
                    // The scale can be stepped down while above 0.6 and up while below 4.0.
                    boolean invalidDecrease = composer.changedInstance(onReadingFontChange) | composer.changed(scale);
                    // The remembered callback is rebuilt when the callback instance or the scale
                    // changes, so a click works from the current scale.
                    Object decreaseAction = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (invalidDecrease || decreaseAction == empty) {
                        decreaseAction = new ValueCallbackTask(onReadingFontChange, scale, 18);
                        composer.updateRememberedValue(decreaseAction);
                    }
                    ResultUtils.iconButton((Function0) decreaseAction, null, scale > 0.6f, null, null, FileNameUtils.decreaseContent, composer, 1572864, 58);
                    // For example, scale 1.1 gives about 110.000002, which rounds to 110 and shows
                    // as 110%.
                    String percentText = ValueHelpers.withSuffix(ButtonKt.roundToInt(100 * scale), "%");
                    // The fixed width of 56 keeps both buttons in place as the percent text
                    // changes length.
                    androidx.compose.ui.Modifier valueModifier = SizeKt.width(modifier, 56);
                    // This is the theme's value style with only the weight changed to
                    // FontWeight.EMPHASIS.
                    androidx.compose.ui.text.TextStyle valueStyle = TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.local)).valueStyle, 0L, 0L, FontWeight.EMPHASIS, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    SizingMode sizingMode = new SizingMode(3);
                    LabelNoticeText.show(percentText, valueModifier, 0L, 0L, null, null, null, 0L, null, sizingMode, 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65020);
                    // Remembered slots are read in composition order, so the decrease and increase
                    // callbacks must stay in this order, or each would pick up the other's cached
                    // task.
                    boolean invalidIncrease = composer.changedInstance(onReadingFontChange) | composer.changed(scale);
                    Object increaseAction = composer.rememberedValue();
                    if (invalidIncrease || increaseAction == empty) {
                        // Variant 19 of ValueCallbackTask (18 is the decrease one) goes with the
                        // button that is enabled below 4.0.
                        increaseAction = new ValueCallbackTask(onReadingFontChange, scale, 19);
                        composer.updateRememberedValue(increaseAction);
                    }
                    ResultUtils.iconButton((Function0) increaseAction, null, scale < 4.0f, null, null, FileNameUtils.increaseContent, composer, 1572864, 58);
                    composer.endNode();
                    LabelNoticeText.show(ViewerUtils.getStringRes(R.string.ui_line_spacing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).labelStyle, composer, 0, 0, 65534);
                    // Variant 1 of FormatOptionsRow sits under the line spacing label with the
                    // same title, appearance and callback.
                    Padding.flowRow(InteractionModifiers.fillWidth(modifier), Arrangement.spacedBy(8), null, null, 0, 0, ComposableLambdaFactory.composableLambda(-1151292315, new FormatOptionsRow(this.title, webAppearance, onSettingsChange, 1), composer), composer, 1572918, 60);
                    LabelNoticeText.show(ViewerUtils.getStringRes(R.string.web_page_color, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).labelStyle, composer, 0, 0, 65534);
                    // The page colour row is the only place kind 1 uses onMatchContentColorsChange
                    // and flag.
                    Padding.flowRow(InteractionModifiers.fillWidth(modifier), Arrangement.spacedBy(8), null, null, 0, 0, ComposableLambdaFactory.composableLambda(-107504346, new SettingsContent(this.flag, onMatchContentColorsChange, this.title, webAppearance, onSettingsChange), composer), composer, 1572918, 60);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 1: settings go to primary, onSettingsChange to secondary, onReadingFontChange to
     * callback and onMatchContentColorsChange to extra, and the default branch casts them back.
     */
    public ViewerSettingsSection(String title, WebAppearance settings, Function1 onSettingsChange, Function1 onReadingFontChange, float scale, boolean flag, Function1 onMatchContentColorsChange) {
        this.kind = 1;
        this.title = title;
        this.primary = settings;
        this.secondary = onSettingsChange;
        this.callback = onReadingFontChange;
        this.scale = scale;
        this.flag = flag;
        this.extra = onMatchContentColorsChange;
    }
}
