/*
 * Composes an appearance panel: a scrolling column, at most 520 wide with 12 spacing, holding a
 * caption note, then headed sections for reading font, text size, UI and web page colour. The
 * font, UI and colour sections are flow rows whose content lambdas receive title, tint and header;
 * the colour row also gets enabled and onClick. The text size section is a row with a decrease
 * button, a percentage label and an increase button, built from footer and scale. Each node opens
 * with startReusableNode and closes with endNode, and content emitted in between becomes its
 * children.
 */
package app.viewer;

import app.data.WebAppearance;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.strings.FontStrings;
import app.strings.GeneralStrings;
import app.strings.LocalizedStrings;
import app.strings.ViewerStrings;
import app.ui.AppSettings;
import app.ui.LocalAppTheme;
import app.viewer3.ViewerUiKt;
import composable.ComposableLambdas;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasure;
import layout.FlowLayout;
import layout.SizeModifiers;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import paint.PaintConfig;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import scroll.ScrollModifiers;
import sizing.FillModifiers;
import strings.BuilderAppender;
import text.TextStyle2;
import app.ui.core.LayoutFactory;

public final class ScaledContent implements Function2 {
    public final String title;
    public final WebAppearance tint;
    public final Function1 header;
    public final Function1 footer;
    public final float scale;
    public final boolean enabled;
    public final Function1 onClick;

    public ScaledContent(String title, WebAppearance tint, Function1 header, Function1 footer, float scale, boolean enabled, Function1 onClick) {
        this.title = title;
        this.tint = tint;
        this.header = header;
        this.footer = footer;
        this.scale = scale;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer c = (Composer) o1;
        int $changed = (Integer) o2;
        // When the low two bits of the mask equal 2, the composer may skip the body, and
        // skipToGroupEnd keeps the earlier output.
        if (c.shouldExecute(($changed & 0x00000003) != 2, 0x00000001 & $changed)) {
            androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Width is capped at 520 before the vertical scroll is applied. The scroll state is
            // remembered, so the position survives recomposition.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.widthIn(modifierCompanion, 0.0F, 520, 1), LayoutFactory.rememberScrollState(c), c);
            ColumnMeasure columnMeasure = ColumnLayoutFactory.measurePolicy(Arrangement.spacedBy(12), AlignmentCompanion.start, c, 6);
            // The composite key hash, folded to an int, is stored on the node below together with
            // the current composition locals.
            int $changed1 = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap$iv = c.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeUtilsKt.materializeModifier(c, scrollModifier);
            ComposeUiNode.companion.getClass();
            NodeApplier constructor$iv = ComposeUiNodeCompanion.constructor;
            // Creates the node on first composition and reuses the existing one after that. The
            // setters that follow run in both cases, so the node always carries the current
            // measure policy, locals, key and modifier.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor$iv);
            }
            else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy$iv = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposerKt.set(c, columnMeasure, setMeasurePolicy$iv);
            NodeSetter setResolvedCompositionLocals$iv = ComposeUiNodeCompanion.setResolvedCompositionLocals;
            ComposerKt.set(c, compositionLocalMap$iv, setResolvedCompositionLocals$iv);
            NodeSetter setCompositeKeyHash$iv = ComposeUiNodeCompanion.setCompositeKeyHash;
            ComposerKt.set(c, $changed1, setCompositeKeyHash$iv);
            NodeSetterNoValue setContent$iv = ComposeUiNodeCompanion.setContent;
            ComposerKt.runSetter(c, setContent$iv);
            NodeSetter setModifier$iv = ComposeUiNodeCompanion.setModifier;
            ComposerKt.set(c, modifier, setModifier$iv);
            String s = LocalizedStrings.getString(ViewerStrings.webAppearanceNote, new Object[0], c);
            ProvidableCompositionLocal localTheme = LocalAppTheme.current;
            // Each text takes its style from the AppSettings read from LocalAppTheme: the caption
            // uses captionStyle and section titles use headingStyle.
            ViewerUiKt.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) c.consume(localTheme)).captionStyle, c, 0, 0, 65534);
            ViewerUiKt.text(LocalizedStrings.getString(FontStrings.readingFont, new Object[0], c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) c.consume(localTheme)).headingStyle, c, 0, 0, 65534);
            Modifier fillModifier = FillModifiers.fillMaxWidth(modifierCompanion);
            float spacing = 8;
            // Reading-font options use variant 0 of AppearanceOptions, remembered under its own
            // key.
            FlowLayout.flowRow(fillModifier, Arrangement.spacedBy(spacing), null, null, 0, 0, ComposableLambdas.rememberLambda(1969924334, new AppearanceOptions(title, tint, header, 0), c), c, 1572918, 60);
            ViewerUiKt.text(LocalizedStrings.getString(ViewerStrings.textSize, new Object[0], c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) c.consume(localTheme)).headingStyle, c, 0, 0, 65534);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            // Row for the size controls, laid out from the start and centred vertically; its node
            // is closed by the first endNode below.
            androidx.compose.ui.layout.MeasurePolicy a2 = BoxLayoutFactory.measurePolicy(Arrangement.start, centerVertically, c, 48);
            int $changed2 = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap$iv2 = c.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ComposeUtilsKt.materializeModifier(c, modifierCompanion);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor$iv);
            }
            else {
                c.useNode();
            }
            ComposerKt.set(c, a2, setMeasurePolicy$iv);
            ComposerKt.set(c, compositionLocalMap$iv2, setResolvedCompositionLocals$iv);
            BuilderAppender.applyKeyHash($changed2, c, setCompositeKeyHash$iv, c, setContent$iv);
            ComposerKt.set(c, modifier$iv$iv, setModifier$iv);
            Function1 footer = this.footer;
            float scale = this.scale;
            // The decrease action is rebuilt whenever footer or scale changes, or on first
            // composition when nothing is remembered, so it never holds an old scale.
            boolean invalid$iv = (c.changed(footer) | c.changed(scale));
            Object value$iv = c.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (invalid$iv || value$iv == empty) {
                value$iv = new FloatAction(footer, scale, 19);
                c.updateRememberedValue(value$iv);
            }
            Function0 event = (Function0) value$iv;
            // Decrease is enabled only while scale is above 0.6.
            ActionBar.iconButton(event, null, scale > 0.60000002F, null, null, ComposableIcons.decrease, c, 1572864, 58);
            // The label shows scale as a rounded percent: 1.25 gives "125%" and 0.6 gives "60%".
            int percent = StringResources.roundToInt(100 * scale);
            String result = BuilderAppender.concat(percent, "%");
            Modifier modifier$iv1 = SizeModifiers.width(modifierCompanion, 56);
            // Value style with emphasized weight. The label below has a fixed width of 56, so its
            // width does not change with the number of digits.
            androidx.compose.ui.text.TextStyle textStyle = TextStyle2.copy(((AppSettings) c.consume(localTheme)).valueStyle, 0L, 0L, FontWeight.emphasized, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            PaintConfig source = new PaintConfig(3);
            ViewerUiKt.text(result, modifier$iv1, 0L, 0L, null, null, null, 0L, null, source, 0L, 0, false, 0, 0, null, textStyle, c, 48, 0, 65020);
            invalid$iv = (c.changed(footer) | c.changed(scale));
            Object value$iv4 = c.rememberedValue();
            if (invalid$iv || value$iv4 == empty) {
                // Same keys as the decrease action, with kind 20 instead of 19.
                value$iv4 = new FloatAction(footer, scale, 20);
                c.updateRememberedValue(value$iv4);
            }
            Function0 event2 = (Function0) value$iv4;
            // Increase is enabled only while scale is below 4.0.
            ActionBar.iconButton(event2, null, scale < 4.0F, null, null, ComposableIcons.increase, c, 1572864, 58);
            // Closes the size row, so later content goes back into the outer column.
            c.endNode();
            ViewerUiKt.text(LocalizedStrings.getString(GeneralStrings.ui, new Object[0], c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) c.consume(localTheme)).headingStyle, c, 0, 0, 65534);
            // UI options use variant 1 of AppearanceOptions with the same inputs as the font row.
            FlowLayout.flowRow(FillModifiers.fillMaxWidth(modifierCompanion), Arrangement.spacedBy(spacing), null, null, 0, 0, ComposableLambdas.rememberLambda(-1151292315, new AppearanceOptions(title, tint, header, 1), c), c, 1572918, 60);
            ViewerUiKt.text(LocalizedStrings.getString(ViewerStrings.webPageColor, new Object[0], c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) c.consume(localTheme)).headingStyle, c, 0, 0, 65534);
            // The colour options are the only content that receives enabled and onClick.
            FlowLayout.flowRow(FillModifiers.fillMaxWidth(modifierCompanion), Arrangement.spacedBy(spacing), null, null, 0, 0, ComposableLambdas.rememberLambda(-107504346, new AppearanceToggle(enabled, onClick, title, tint, header), c), c, 1572918, 60);
            // Closes the outer column opened at the start.
            c.endNode();
        }
        else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
