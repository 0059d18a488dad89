/*
 * Supplies the body of one lazy-list item for a given index, as a four-argument function of item
 * scope, index, composer and change flags. Which constructor ran fixes variant and gives the four
 * Object fields their types. Variant 0 takes a ContactEntry from a List and passes it, with a
 * Context, the enabled flag and a ContactHandoffAvailability, to
 * ComposeActions.renderContactActions. Variant 1 shows a Chapter from a ChapterResult as a
 * full-size Button with a remembered click handler.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;

import app.compose.foundation.layout.SizeKt;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.docx.ActionRunner;
import app.lang.NoResult;
import app.layout.SizeRange;
import app.ui.UiContentLambda;
import app.util.Intrinsics;
import app.document3.Chapter;
import app.document3.ChapterResult;
import codec.ContactEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListContent6 implements Function4 {
    // Selects which item content this instance renders.
    public final int variant;
    /**
     * Read by index in invoke: a List of ContactEntry in variant 0, or a ChapterResult whose
     * chapters list is used in variant 1.
     */
    public final Object data;
    /**
     * A Context in variant 0, or the Function1 handed to ActionRunner in variant 1.
     */
    public final Object dependency;
    public final boolean enabled;
    /**
     * A ContactHandoffAvailability in variant 0, or a MutableState in variant 1.
     */
    public final Object state;

    public ItemListContent6(List list, Context context, boolean enabled, ContactHandoffAvailability contactHandoffAvailability) {
        this.variant = 0;
        this.data = list;
        this.dependency = context;
        this.enabled = enabled;
        this.state = contactHandoffAvailability;
    }

    public ItemListContent6(ChapterResult chapterResult, boolean enabled, Function1 oneArgFunction, MutableState mutableState) {
        this.variant = 1;
        this.data = chapterResult;
        this.enabled = enabled;
        this.dependency = oneArgFunction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                SizeRange scope = (SizeRange) scopeObj;
                int index = (Integer) indexObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // Unless the caller already set the index bits, this adds 32 when index differs
                // from the last composition and 16 when it matches.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when the bits under mask 145 equal 144, which
                // requires the 16 'same index' flag.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    ComposeActions.renderContactActions((ContactEntry) ((List) this.data).get(index), (Context) this.dependency, this.enabled, (ContactHandoffAvailability) this.state, composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            default: {
                SizeRange scope = (SizeRange) scopeObj;
                int index = (Integer) indexObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    Chapter chapter = (Chapter) ((ChapterResult) this.data).chapters.get(index);
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MutableState mutableState = (MutableState) this.state;
                    // The non-short-circuit | runs all four checks every time, so each one records
                    // its input even after an earlier one has reported a change.
                    boolean inputsChanged = composer.changed(this.enabled) | composer.changedInstance((Function1) this.dependency) | composer.changed(chapter) | composer.changedInstance(mutableState);
                    Object remembered = composer.rememberedValue();
                    // A new ActionRunner is built on first composition or when any input changed;
                    // otherwise the stored one is reused as the Button's click handler.
                    if (inputsChanged || remembered == ComposerEmpty.Empty) {
                        remembered = new ActionRunner(this.enabled, (Function1) this.dependency, chapter, mutableState, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.Button((Function0) remembered, fillModifier, false, null, null, null, ComposableLambdaFactory.composableLambda(-1467353166, new UiContentLambda(27, chapter), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
        }
    }
}
