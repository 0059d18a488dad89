/*
 * Supplies the content of one of several action buttons as a composable lambda that takes a
 * Composer and a changed-flags Integer. The index chosen at construction picks the branch in
 * invoke: 0, 1 and 2 have their own cases, and any other value falls to the default. Each branch
 * remembers a click callback bound to the held view model and passes it, with a cached content
 * lambda, to ActionButtonRow.button. On recomposition the callback is reused until the view model
 * instance changes.
 */
package app.viewer3;

import buttons.ActionButtonRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class DraftActions implements Function2 {

    /**
     * Branch selector read on every invoke; it is final, so one instance always draws the same
     * button.
     */
    public final int index;

    /**
     * View model that every click callback is bound to; comparing it by identity decides whether
     * the remembered callback is rebuilt.
     */
    public final ViewerViewModel container;



    public DraftActions(ViewerViewModel appContainer, int i) {

        this.index = i;

        this.container = appContainer;

    }



    @Override // kotlin.jvm.functions.Function2

    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        // All branches follow one pattern and differ only in the callback built and the content
        // lambda passed.
        switch (this.index) {

            case 0:

                int flags = (Integer) obj2;

                // The low two bits carry the force flag and this lambda's own change state; a
                // value of 2 with bit 0 clear means nothing changed, so the runtime may skip and
                // keep the previous output, while 0, 1 or 3 runs the body.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    ViewerViewModel appContainer = this.container;

                    boolean changed = composer.changedInstance(appContainer);

                    Object rememberedValue = composer.rememberedValue();

                    // The callback is rebuilt when the view model is a different instance or
                    // nothing was remembered yet, so clicks go to the current view model rather
                    // than a replaced one.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {

                        rememberedValue = new ViewerActionRunner(appContainer, 13);

                        composer.updateRememberedValue(rememberedValue);

                    }

                    ActionButtonRow.button((Function0) rememberedValue, null, false, null, null, null, ViewerUiKt.CachedLambdaM1, composer, 805306368, 510);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            case 1:

                int intValue = (Integer) obj2;

                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

                    ViewerViewModel appContainer2 = this.container;

                    boolean changed2 = composer.changedInstance(appContainer2);

                    Object rememberedValue2 = composer.rememberedValue();

                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {

                        // Unlike the other branches, the callback here is a function reference to
                        // discardRecoveredDraft on the view model.
                        AdaptedFunctionReference adaptedFunctionReference = new AdaptedFunctionReference(0, appContainer2, ViewerViewModel.class, "discardRecoveredDraft", "discardRecoveredDraft()V", 0, 0, 5);

                        composer.updateRememberedValue(adaptedFunctionReference);

                        // The local is reassigned so that the cast below sees the freshly built
                        // reference on the first pass.
                        rememberedValue2 = adaptedFunctionReference;

                    }

                    ActionButtonRow.button((Function0) ((FunctionReference) rememberedValue2), null, false, null, null, null, ViewerUiKt.CachedLambdaQ1, composer, 805306368, 510);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            case 2:

                int intValue2 = (Integer) obj2;

                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {

                    ViewerViewModel appContainer3 = this.container;

                    boolean changed3 = composer.changedInstance(appContainer3);

                    Object rememberedValue3 = composer.rememberedValue();

                    if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {

                        rememberedValue3 = new ViewerActionRunner(appContainer3, 15);

                        composer.updateRememberedValue(rememberedValue3);

                    }

                    ActionButtonRow.button((Function0) rememberedValue3, null, false, null, null, null, ViewerUiKt.CachedLambdaY1, composer, 805306368, 510);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            // Reached for index 3 and also for any other value outside 0 to 2.
            default:

                int intValue3 = (Integer) obj2;

                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {

                    ViewerViewModel appContainer4 = this.container;

                    boolean changed4 = composer.changedInstance(appContainer4);

                    Object rememberedValue4 = composer.rememberedValue();

                    if (changed4 || rememberedValue4 == ComposerCompanion.Empty) {

                        rememberedValue4 = new ViewerActionRunner(appContainer4, 14);

                        composer.updateRememberedValue(rememberedValue4);

                    }

                    ActionButtonRow.button((Function0) rememberedValue4, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperA1, composer, 805306368, 510);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

        }

    }

}
