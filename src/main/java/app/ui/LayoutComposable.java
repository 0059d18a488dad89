/*
 * Captures the arguments for LayoutRenderer.render and replays them when Compose invokes it with a
 * Composer; the int argument is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutComposable implements Function2 {
    public final int option;
    public final Modifier modifier;
    public final androidx.compose.foundation.ScrollState behavior;
    public final long primaryColor;
    public final long secondaryColor;
    public final float primarySize;
    public final Function3 rowContent;
    public final Function2 content;
    public final float secondarySize;
    public final androidx.compose.runtime.internal.ComposableLambda title;

    /**
     * The two sizes and option come first here, matching the leading order that
     * LayoutRenderer.render uses, while the fields are declared in a different order.
     */
    public LayoutComposable(float primarySize, float secondarySize, int option, int flags, long primaryColor, long secondaryColor, androidx.compose.runtime.internal.ComposableLambda title, androidx.compose.foundation.ScrollState behavior, Modifier modifier, Function2 content, Function3 rowContent) {
        this.option = option;
        this.modifier = modifier;
        this.behavior = behavior;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.primarySize = primarySize;
        this.rowContent = rowContent;
        this.content = content;
        this.secondarySize = secondarySize;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is a fixed constant passed through updateChangedFlags, so it depends on
        // neither the composer nor any stored field.
        int changed = RecomposeScopeImplKt.updateChangedFlags(805502977);
        LayoutRenderer.render(this.primarySize, this.secondarySize, this.option, changed, this.primaryColor, this.secondaryColor, composer, this.title, this.behavior, this.modifier, this.content, this.rowContent);
        return Unit.INSTANCE;
    }
}
