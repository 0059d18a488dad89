/*
 * Wraps a content lambda so that, when invoked with a Composer and a change mask, it runs that
 * content with the stored long supplied as a color, or skips the group when the composer says
 * nothing needs to run. The kind picks the route: kinds 0 and 1 bind the value to
 * LocalContentColors.current through ComposerKt.provide, while every other kind hands it to
 * ContentProviders.provideColor. Each route returns Unit.
 */
package app.ui;

import base.Unit;
import kotlin.jvm.functions.Function2;
import material.ContentProviders;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import support.RuntimeHelpers;

public final class DelayedContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    /**
     * The long handed to the provider as the value the content sees.
     */
    public final long time;
    public final Function2 content;

    public DelayedContentLambda(long time, Function2 content, int kind) {
        this.kind = kind;
        this.time = time;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of changed are binary 10:
                // changed = 2 gives false, while 0, 1 or 3 give true; bit 0 is passed on as the
                // second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProvidableCompositionLocal local = LocalContentColors.current;
                    ComposerKt.provide(RuntimeHelpers.provides(this.time, local), this.content, composer, 8);
                } else {
                    // Skipping leaves the group's earlier output in place without calling content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProvidableCompositionLocal local = LocalContentColors.current;
                    ComposerKt.provide(RuntimeHelpers.provides(this.time, local), this.content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ContentProviders.provideColor(this.time, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ContentProviders.provideColor(this.time, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
