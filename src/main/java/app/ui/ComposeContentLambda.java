/*
 * Composable lambda with three behaviours chosen by mode. Mode 0 emits a layout node whose
 * modifier depends on whether first is null, and whose content is second. Mode 1 calls first when
 * it is present and then second. Any other mode wraps a fresh mode-1 instance in a composable
 * lambda and hands it to ContentNode.render, so that path ends up running mode 1.
 */
package app.ui;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function2 first;
    public final kotlin.jvm.functions.Function2 second;

    /**
     * The constructor takes first, second, mode, which differs from the field order; second is
     * invoked on every mode-1 run, so it must be non-null there.
     */
    public ComposeContentLambda(kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int flags;
        boolean fallback = false;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                intValue = ((Number) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the nullness of first matters here: null selects v1.b_2.s, anything
                    // else v1.b_2.t, and the choice is passed to y.c1_2 after y.a2_2.v applies
                    // ContentNode.defaultSize.
                    androidx.compose.ui.Modifier modifier = y.a2_2.v(v1.o_2.g, ContentNode.defaultSize).then(new y.c1_2(this.first == null ? v1.b_2.s : v1.b_2.t));
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    int hash = f1.r_2.v(composer);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                    v2.i_2.d.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    // Node emission follows a fixed sequence: start a reusable node, create it
                    // when inserting or reuse the existing one, then set measure policy,
                    // composition locals, key hash and modifier before the content; the order must
                    // stay the same on each recomposition so the slot table lines up.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, locals, v2.h_2.e);
                    v2.f_2 setter = v2.h_2.g;
                    // The key hash is written on first insertion or when the remembered value
                    // differs from the current hash, which avoids a write on every recomposition.
                    if (composer.getInserting() || !le.k_2.c(composer.rememberedValue(), Integer.valueOf(hash))) {
                        HashUtil.updateKeyHash(hash, composer, hash, setter);
                    }
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    HashUtil.invokeContent(0, this.second, composer, composer, true);
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) obj;
                flags = ((Number) obj2).intValue();
                if (contentComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    kotlin.jvm.functions.Function2 leading = this.first;
                    // Separate replace-group keys for the null and non-null cases let the composer
                    // swap the group when first appears or disappears, instead of matching
                    // mismatched slots.
                    if (leading == null) {
                        contentComposer.startReplaceGroup(-1102039173);
                    } else {
                        contentComposer.startReplaceGroup(795734342);
                        leading.invoke(contentComposer, 0);
                    }
                    contentComposer.endReplaceGroup();
                    this.second.invoke(contentComposer, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer outerComposer = (androidx.compose.runtime.Composer) obj;
                intValue = ((Number) obj2).intValue();
                // fallback is always false here, so this is the same unchanged-inputs test the
                // other modes use.
                if (outerComposer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    float spacing = ContentNode.defaultSpacing;
                    // Key -459506658 identifies the wrapped mode-1 lambda, and 438 is the changed
                    // mask passed to ContentNode.render.
                    ContentNode.render(p1.k_2.d(-459506658, new ComposeContentLambda(this.first, this.second, 1), outerComposer), outerComposer, 438);
                } else {
                    outerComposer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
