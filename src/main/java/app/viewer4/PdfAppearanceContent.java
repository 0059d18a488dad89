/*
 * Builds the PDF appearance panel as one composable body: a scrolling vertical column holding
 * notes, three option rows and a live text preview. It reads the settings and display scale
 * captured at construction. It passes onChange into each option row, so user choices go back to
 * the caller rather than being stored here. Because the fields are final, the preview only
 * reflects new settings or a new scale when a fresh instance is invoked.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import database.PdfAppearance;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.toggle.InteractionModifiers;
import lambdas.ComposableLambdaFactory;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.SizeKt;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import modifier.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import numbers.ResultUtils;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import scroll.Brushes;
import semantics.TestTags;
import app.viewer3.Button;
import textstyle.TextStyle2;
import app.util3.BatchActions;
import app.util3.NavigationUtilKt;

/**
 * settings drives both the option rows and the preview, while scale affects only the preview text
 * size and line height.
 */
public final class PdfAppearanceContent implements Function2 {
    public final PdfAppearance settings;
    public final float scale;
    public final Function1 onChange;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        int flags = (Integer) changed;
        if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier empty = Modifier.Companion;
            // The size bound with 480 is applied first and the scroll wrapper goes outside it; the
            // scroll state is obtained through the composer.
            androidx.compose.ui.Modifier modifier = Brushes.scroll(SizeKt.sizeIn(empty, 0.0F, 480, 1), Brushes.rememberState(current), 14);
            // Children are stacked at the start alignment with 12 units between each.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.spaced(12), Alignment.START, current, 6);
            int keyHash = Long.hashCode(current.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = BatchActions.materialize(current, modifier);
            NodeFactory constructor = ComposeNodeCompanion.constructor;
            // Node emission must keep this order: start the reusable node, create it on first
            // insertion or reuse it otherwise, then apply the measure policy, locals, key hash and
            // modifier. After that the children are emitted, and endNode closes the node at the
            // end. Moving endNode earlier would leave later texts outside the column.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            ComposerKt.update(current, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            ComposerKt.update(current, compositionLocalMap, ComposeNodeCompanion.setLocalMap);
            ComposerKt.update(current, keyHash, ComposeNodeCompanion.setKeyHash);
            ComposerKt.updateKey(current, ComposeNodeCompanion.keyHashCheck);
            ComposerKt.update(current, materialized, ComposeNodeCompanion.setModifier);

            String stringRes = ViewerUtils.getStringRes(R.string.pdf_appearance_reading_note, current);
            ProvidableCompositionLocal themeLocal = LocalTheme.LOCAL;
            Button.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) current.consume(themeLocal)).noteStyle, current, 0, 0, 65534);

            stringRes = ViewerUtils.getStringRes(R.string.pdf_reading_font, current);
            Button.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) current.consume(themeLocal)).titleStyle, current, 0, 0, 65534);
            androidx.compose.ui.Modifier c = InteractionModifiers.fillWidth(empty);
            float gap = 8;
            // Each flow row gets a FontFamilyOptions body with a different selector (0 here, 1 and
            // 2 below), all sharing the same settings and onChange. Each row is created under its
            // own ComposableLambdaFactory key.
            Padding.flow(c, Arrangement.spaced(gap), null, null, 0, 0, ComposableLambdaFactory.create(2016610698, new FontFamilyOptions(this.settings, this.onChange, 0), current), current, 1572918, 60);

            stringRes = ViewerUtils.getStringRes(R.string.ui_line_spacing, current);
            Button.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) current.consume(themeLocal)).titleStyle, current, 0, 0, 65534);
            Padding.flow(InteractionModifiers.fillWidth(empty), Arrangement.spaced(gap), null, null, 0, 0, ComposableLambdaFactory.create(1338119553, new FontFamilyOptions(this.settings, this.onChange, 1), current), current, 1572918, 60);

            stringRes = ViewerUtils.getStringRes(R.string.pdf_reading_preview, current);
            androidx.compose.ui.Modifier previewModifier = TestTags.testTag(empty, "pdf-appearance-preview");
            androidx.compose.ui.text.TextStyle baseStyle = ((ThemeColors) current.consume(themeLocal)).previewStyle;
            // toContentScale maps the saved font choice to a FontFamily, and a null result
            // triggers the fallback below.
            FontFamily fontFamily = ActionUtils.toContentScale(this.settings.font);
            // Fall back to the theme's preview font when the chosen one cannot be resolved
            if (fontFamily == null) {
                // The two branches open replace groups with different keys, so the composer can
                // tell which path ran. The endReplaceGroup after the if closes whichever group was
                // opened.
                current.startReplaceGroup(-316442385);
                fontFamily = ((ThemeColors) current.consume(themeLocal)).previewStyle.spanStyle.fontFamily;
            } else {
                current.startReplaceGroup(-316444369);
            }
            current.endReplaceGroup();
            float panelValue = PanelDefaults.value;
            float scale = this.scale;
            // Font size is the scale clamped to 0.6..4.0, times 16. Line height is that size times
            // settings.spacing.factor. Scale 0.5 gives 0.6 * 16 = 9.6; scale 1.25 with a factor of
            // 1.5 gives size 20 and line height 30; scale 5 caps at 64.
            androidx.compose.ui.text.TextStyle previewStyle = TextStyle2.copy(baseStyle, 0L,
                    NavigationUtilKt.packFloatWithType(ResultUtils.clamp(scale, 0.6F, 4.0F) * 16.0F, 4294967296L), null, null, fontFamily, null, 0L,
                    null, null, null, 0,
                    NavigationUtilKt.packFloatWithType(ResultUtils.clamp(scale, 0.6F, 4.0F) * 16.0F * this.settings.spacing.factor, 4294967296L), null, null, 0,
                    16646109);
            // The preview carries the test tag built just above, so tests can find it by that tag.
            Button.text(stringRes, previewModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, previewStyle, current, 48, 3120, 55292);

            stringRes = ViewerUtils.getStringRes(R.string.pdf_night_style, current);
            Button.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) current.consume(themeLocal)).titleStyle, current, 0, 0, 65534);
            Padding.flow(InteractionModifiers.fillWidth(empty), Arrangement.spaced(gap), null, null, 0, 0, ComposableLambdaFactory.create(-896925246, new FontFamilyOptions(this.settings, this.onChange, 2), current), current, 1572918, 60);
            stringRes = ViewerUtils.getStringRes(R.string.pdf_night_style_note, current);
            Button.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) current.consume(themeLocal)).noteStyle, current, 0, 0, 65534);
            // Closes the column node opened by startReusableNode; every text and flow row above
            // becomes its child.
            current.endNode();
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Values are stored as given; a null settings fails with NullPointerException once invoke
     * reads settings.font.
     */
    public PdfAppearanceContent(PdfAppearance settings, float scale, Function1 onChange) {
        this.settings = settings;
        this.scale = scale;
        this.onChange = onChange;
    }
}
