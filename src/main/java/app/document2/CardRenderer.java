/*
 * A three-argument function with two behaviours, chosen by which constructor built it. Kind 0
 * copies one row of an animation frame's pixels into a caller's int array. Kind 1 is a composable
 * card that shows a title, a label with count and the number of rows, and all rows joined into one
 * small-text line. The rows list and count are shared by both kinds but mean different things in
 * each.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import color.Color2;
import constants.ArrayUtils;
import constants.CollectionUtils;
import docx.model.ItemFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.BoxHelper;
import layout.SizeModifiers;
import modifier.Alignment2;
import runtime.ComposerCompanion;
import runtime.LocalAppTheme;
import text.TextStyle2;

public final class CardRenderer implements Function3 {
    /**
     * 0 when built with (List, int), selecting the pixel-row copy; 1 when built with (int, List),
     * selecting the composable card.
     */
    public final int kind;
    /**
     * In kind 0 this is the row width in pixels; in kind 1 it is only the first number passed to
     * the count label.
     */
    public final int count;
    public final List rows;

    public CardRenderer(int i, List list) {
        this.kind = 1;
        this.count = i;
        this.rows = list;
    }

    public CardRenderer(List list, int i) {
        this.kind = 0;
        this.rows = list;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                // Arguments are frame index, row index and destination array. The source range is
                // row * count to (row + 1) * count, so count 100 and row 3 gives 300 to 400,
                // written at destination offset 0.
                int[] iArr = (int[]) obj3;
                // Copies one row of the frame's pixels into the row buffer
                ArrayUtils.copyInto(((AnimationFrame) this.rows.get(intValue)).pixels, iArr, 0, intValue2 * this.count, (intValue2 + 1) * this.count, 2);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = (Integer) obj3;
                // Arguments are a composer and change flags; when shouldExecute declines for the
                // flags masked with 17, the group is skipped and nothing is drawn.
                if (!composer.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String c = LocalizedStrings.resolve(CapabilityStrings.title, new Object[0], composer);
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ContentColorKey.local;
                // The title is drawn in a copy of the theme's title style with one property
                // overridden.
                TextBlock.render(c, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.copy(((AppSettings) composer.consume(localAppTheme)).titleStyle, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                // The same empty modifier is the base for both spacers, 4 and then 8 high.
                androidx.compose.ui.Modifier alignment2 = Alignment2.empty;
                BoxHelper.spacer(composer, SizeModifiers.height(alignment2, 4));
                StringKey countKey = CapabilityStrings.countLabel;
                // The label receives count and rows.size(), e.g. 3 and 12, as its two format
                // arguments.
                String c2 = LocalizedStrings.resolve(countKey, new Object[]{Integer.valueOf(this.count), Integer.valueOf(this.rows.size())}, composer);
                androidx.compose.ui.text.TextStyle textStyle22 = ((AppSettings) composer.consume(localAppTheme)).bodyStyle;
                androidx.compose.runtime.ProvidableCompositionLocal colorKey = b1.c2_2.a;
                TextBlock.render(c2, null, Color2.withAlpha(0.62f, ((b1.a2_2) composer.consume(colorKey)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 131066);
                BoxHelper.spacer(composer, SizeModifiers.height(alignment2, 8));
                // Remembering the ItemFormatter keeps one instance across recompositions instead
                // of creating a new one on each pass.
                Object T = composer.rememberedValue();
                if (T == ComposerCompanion.empty) {
                    T = new ItemFormatter(25);
                    composer.updateRememberedValue(T);
                }
                // Rows are separated by two spaces, and each is converted to text by the
                // remembered formatter.
                String joined = CollectionUtils.joinToString(this.rows, "  ", null, null, (Function1) T, 30);
                androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) composer.consume(localAppTheme)).bodyStyle;
                long fontSize = ViewerHelpers.sp(10);
                long lineHeight = ViewerHelpers.sp(16);
                // A 10 sp font with a 16 sp line height.
                androidx.compose.ui.text.TextStyle a2 = TextStyle2.copy(bodyStyle, 0L, fontSize, null, null, k3.r_2.j, null, 0L, null, null, 0L, null, 0, lineHeight, null, null, 0, 16646109);
                // Alpha 0.72 draws the row list slightly more opaque than the count label's 0.62.
                TextBlock.render(joined, null, Color2.withAlpha(0.72f, ((b1.a2_2) composer.consume(colorKey)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a2, composer, 0, 0, 131066);
                return Unit.INSTANCE;
        }
    }
}
