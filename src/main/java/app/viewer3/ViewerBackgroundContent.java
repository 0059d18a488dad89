/*
 * A composable lambda body that, unless Compose reports it may skip, provides color through a
 * composition local and renders a nested composable built from modifier, background and content.
 * When skipping is allowed, it calls skipToGroupEnd instead. Either way, it returns the
 * kotlin.Unit value.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class ViewerBackgroundContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final long background;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ViewerBackgroundContent(long color, androidx.compose.ui.Modifier modifier, long background, androidx.compose.runtime.internal.ComposableLambda content) {
        this.color = color;
        this.modifier = modifier;
        this.background = background;
        this.content = content;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // Runs unless the low two bits of the changed flags equal 2. For example, i = 2 or 6 may
        // skip, while i = 0, 1 or 3 always execute. i & 1 is passed as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal fontFamily = b1.n2_2.a;
            // HashUtil.provideLong pairs color with the composition local read just above. The
            // modifier, background and content fields reach the nested composable only through the
            // b1.f4_2 built here.
            f1.r_2.a(HashUtil.provideLong(this.color, fontFamily), p1.k_2.d(-986385043, new b1.f4_2(this.modifier, this.background, this.content, 10), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
