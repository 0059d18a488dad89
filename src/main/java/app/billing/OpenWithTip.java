/*
 * Draws a full-width tip line built from the app name inside a restartable group, so the line can
 * be redrawn by itself. It also defines a composition local, tipKey, whose default comes from a
 * supplier.
 */
package app.billing;

import com.cynevex.universalfileopener.R;

import layout.BoxHelper;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import app.rtf.DefaultSupplier;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.LocalAppTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextStyle2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;

public abstract class OpenWithTip {
    public static final androidx.compose.runtime.ProvidableCompositionLocal tipKey;

    public static final void showOpenWithTip(int i, Composer composer) {
        composer.startRestartGroup(-1958573907);
        // With mask 0 the body may be skipped and the earlier text kept; a nonzero mask asks for
        // the text to be drawn.
        if (composer.shouldExecute(i != 0, i & 1)) {
            // The app_name string is formatted into open_with_always_tip.
            String text = StringResources.formatStringResource(R.string.open_with_always_tip, new Object[]{StringResources.stringResource(R.string.app_name, composer)}, composer);
            // Full width, with 16 and 10 passed to padding.
            Modifier modifier = BoxHelper.padding(SizeModifiers.fillMaxWidth(Alignment2.companion, 1.0f), 16, 10);
            androidx.compose.ui.text.TextStyle subtitleStyle = ((AppSettings) composer.consume(ContentColorKey.key)).subtitleStyle;
            TextBlock.Text(text, modifier, ((Typography) composer.consume(LocalTypography.key)).primaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When a scope is returned, it is told to rerun this function through ContentLambda case
        // 3.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(i));
        }
    }

    static {
        // The composition local compares values by structural equality and takes its default from
        // DefaultSupplier(7).
        DefaultSupplier supplier = new DefaultSupplier(7);
        tipKey = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), supplier);
    }
}
