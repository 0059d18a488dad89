/*
 * Row content for a text button that shows the text in the settings' medium-weight style. Its
 * color follows state: activeContent when enabled, selected and highlighted; defaultContent when
 * enabled and selected only; otherwise contentBase passed through Color2.copy with 0.38.
 */
package app.review;

import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;

import color.Color2;

import font.loader.FontWeight;

import kotlin.jvm.functions.Function3;

import geom.Intrinsics;

import geom2.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import text.TextStyle2;

public final class LabelButtonContent implements Function3 {
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final String text;

    public LabelButtonContent(String text, boolean enabled, boolean selected, boolean highlighted) {
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Runs unless the changed bits masked with 17 equal 16; otherwise it skips to the group
        // end.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.text.TextStyle textStyle = TextStyle2.create(((AppSettings) composer.consume(ContentColorKey.key)).textColor, 0L, 0L, FontWeight.MEDIUM, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            long copy;
            if (this.enabled && this.selected) {
                if (this.highlighted) {
                    // Each color branch sits in its own replaceable group with a distinct key, so
                    // switching between branches replaces that group's slots rather than
                    // mismatching them.
                    composer.startReplaceableGroup(1980442056);
                    copy = ((Typography) composer.consume(LocalTypography.key)).activeContent;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1980526438);
                    copy = ((Typography) composer.consume(LocalTypography.key)).defaultContent;
                    composer.endReplaceGroup();
                }
            } else {
                // Covers disabled or unselected buttons, whatever highlighted holds.
                composer.startReplaceableGroup(1980317808);
                copy = Color2.copy(0.38f, ((Typography) composer.consume(LocalTypography.key)).contentBase);
                composer.endReplaceGroup();
            }
            TextBlock.Text(this.text, null, copy, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
