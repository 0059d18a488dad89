/*
 * Packs eight composable bodies into one three-argument function, chosen by the index fixed at
 * construction and fed the payload captured with it. Indexes 0 to 6 each pick their own case, and
 * any other value runs the last branch, which treats the payload as a SectionLink. Each case casts
 * the payload to one type (String, TransitionState, Selection, Drawable, RemoteAction, ArchiveNode
 * or DicomDirectoryRecord), so a mismatched index and payload fail with a ClassCastException on
 * the first call. Every case but 1 returns Unit after either drawing or skipping to the group end,
 * while case 1 returns a Modifier.
 */
package app.ui;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import app.compose.runtime.internal.ComposableLambdaFactory;
import app.dicom.DicomDirectoryRecord;
import app.dispatch2.AnimationSpec;
import app.dispatch2.Easing;
import app.dispatch2.ProgressFactory;
import app.dispatch2.TransitionResult;
import app.dispatch2.TransitionState;
import app.export.html.SectionLink;
import kotlin.jvm.functions.Function3;
import app.graphics.Color2;
import app.graphics.Color3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.EventAvailableCache;
import app.lang.Unit;
import app.layout.ButtonScope;
import app.layout.Padding;
import app.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.motion.tokens.MotionSpeed;
import app.selection.Selection;
import app.texttoolbar.IconRenderer;
import app.texttoolbar.Toolbar;
import app.util.Intrinsics;
import app.viewer4.ArchiveNode;

public final class ComposeLambdaBlock implements Function3 {
    public final int index;
    public final Object payload;

    public ComposeLambdaBlock(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    // Each index selects one composable body; payload holds its captured value.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                Item item = (Item) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // When the 2 and 4 bits are both clear, the item's change state is still unknown,
                // so the composer is asked. The 8 bit picks an instance check over an equality
                // check, and the answer sets 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
                }
                // The body runs unless the flags masked with 19 equal 18, meaning the 2 and 16
                // bits are set and the 1 bit is clear. For example, flags 18 skip, while 19 or 20
                // run.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // Only the item's bits (flags & 14) reach Panel.render, joined with a fixed
                    // constant; the title is a nested composable lambda built over the String
                    // payload.
                    Panel.render(item, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(-999924215, new TitleContent((String) this.payload, 0), composer), composer, (flags & 14) | 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // This case reads no flags and never skips. Every startReplaceGroup here is paired
                // with an endReplaceGroup, and the group opened on this line closes only after the
                // modifier is built, so the composer's groups stay balanced.
                composer.startReplaceGroup(-1498516085);
                AnimationSpec spatialSpec = ProgressIndicators.animationSpec(MotionSpeed.FastSpatial, composer);
                AnimationSpec effectsSpec = ProgressIndicators.animationSpec(MotionSpeed.FastEffects, composer);
                TransitionState transitionState = (TransitionState) this.payload;
                Easing easing = ProgressFactory.floatEasing;
                // Scale runs between 0.8 and 1 for the current and target states.
                boolean currentVisible = (Boolean) transitionState.currentState.value();
                composer.startReplaceGroup(-1553362193);
                Float currentScale = currentVisible ? 1.0f : 0.8f;
                composer.endReplaceGroup();
                boolean targetVisible = (Boolean) transitionState.targetState.getValue();
                composer.startReplaceGroup(-1553362193);
                Float targetScale = targetVisible ? 1.0f : 0.8f;
                composer.endReplaceGroup();
                transitionState.segment();
                composer.startReplaceGroup(386845748);
                composer.endReplaceGroup();
                // Scale animates with the FastSpatial spec, and alpha below uses FastEffects; both
                // share the same float easing and the one TransitionState.
                TransitionResult scale = ProgressFactory.animate(transitionState, currentScale, targetScale, spatialSpec, easing, composer, 196608);
                // Alpha runs between 0 and 1 for the current and target states.
                boolean currentShown = (Boolean) transitionState.currentState.value();
                composer.startReplaceGroup(2073045083);
                Float currentAlpha = currentShown ? 1.0f : 0.0f;
                composer.endReplaceGroup();
                boolean targetShown = (Boolean) transitionState.targetState.getValue();
                composer.startReplaceGroup(2073045083);
                Float targetAlpha = targetShown ? 1.0f : 0.0f;
                composer.endReplaceGroup();
                transitionState.segment();
                composer.startReplaceGroup(-281714272);
                composer.endReplaceGroup();
                TransitionResult alpha = ProgressFactory.animate(transitionState, currentAlpha, targetAlpha, effectsSpec, easing, composer, 196608);
                // The animated scale value is passed twice as the first two layer arguments,
                // followed by the alpha. When the state switches from false to true, these move
                // from 0.8, 0.8 and 0 up to 1, 1 and 1.
                androidx.compose.ui.Modifier result = Color2.graphicsLayer(modifier, ((Number) scale.state.getValue()).floatValue(), ((Number) scale.state.getValue()).floatValue(), ((Number) alpha.state.getValue()).floatValue(), 0.0f, null, 131064);
                composer.endReplaceGroup();
                return result;
            }
            case 2: {
                // The color arrives boxed and is unboxed to a long before the change check, which
                // marks the flags 4 if it changed and 2 if not.
                long color = Color3.unbox(obj);
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(color) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The color's flag bits are shifted left three places and masked with 112, so
                    // flags 4 become 32, before they are passed along with the selection's state.
                    Toolbar.render(((Selection) this.payload).state, (flags << 3) & 112, color, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                long color = Color3.unbox(obj);
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // Cases 3 and 4 mask with 17 and compare to 16, so only the 1 and 16 bits decide:
                // flags 16 skip, while 0 or 17 run.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    IconRenderer.INSTANCE.renderDrawable((Drawable) this.payload, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                long color = Color3.unbox(obj);
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The icon comes from the RemoteAction's getIcon(), whereas case 3 draws its
                    // Drawable payload directly; both pass 48 as the flag value.
                    IconRenderer.INSTANCE.renderIcon(((RemoteAction) this.payload).getIcon(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // The receiver is checked before the flags are looked at, so the check happens
                // even when the body is then skipped.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Draws the cached vector icon at size 20, then the archive node's label with
                    // a padding of 8, as the button's content.
                    ImageVector icon = EventAvailableCache.get();
                    Modifier modifier = Modifier.Companion;
                    ShapeElement.render(icon, null, SizeKt.size(modifier, 20), 0L, composer, 432, 8);
                    viewer3.Button.render(((ArchiveNode) this.payload).label, Padding.padding(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 48, 3120, 120828);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The record's label is drawn with a modifier built from fillMaxWidth at 1.0
                    // and paddingAll of 12.
                    BodyText.render(((DicomDirectoryRecord) this.payload).label, Padding.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Unlike case 5, this draws only the link's filename, with no icon and no
                    // modifier.
                    viewer3.Button.render(((SectionLink) this.payload).filename, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
