/*
 * Composable function object whose classId picks one of three bodies. Id 0 hands the wrapped
 * content to HostComposables.ProvideHostContent. Id 1 runs a side effect keyed on the host View
 * and emits a full-size box layout node. Inside that node it renders a Scaffold capped at 480
 * wide, whose content is a new id-2 instance built through rememberKeyedState. Id 2 invokes the
 * wrapped content with changed flags of 0, or skips, so the same class serves as both the outer
 * host and the inner content.
 */
package app.viewer3;

import android.view.View;

import app.navigation.ComposeUtilsKt;
import app.strings.TaskRunner;
import app.ui.Scaffold;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxLayout;
import layout.SizeModifiers;
import locale.LocalConfiguration;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeUpdaters;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeRenderer implements Function2 {
    /**
     * Selects the branch taken in invoke and is set only by the constructors.
     */
    public final int classId;
    public final ComposableLambda content;

    /**
     * Builds the id-0 variant; the id argument is not stored, so this constructor always yields
     * case 0.
     */
    public ComposeRenderer(ComposableLambda content, int id) {
        classId = 0;
        this.content = content;
    }

    /**
     * The marker byte only separates this overload from the two-argument one; here id is kept as
     * classId, which is how case 1 builds its id-2 content.
     */
    public ComposeRenderer(ComposableLambda content, int id, byte marker) {
        classId = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int flags = ComposerKt.updateChangedFlags(7);
                    HostComposables.ProvideHostContent(content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping; when skipped, skipToGroupEnd keeps the composer's groups
                    // aligned.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        View view = (View) composer.consume(LocalConfiguration.LocalView);
                        boolean viewChanged = composer.changedInstance(view);
                        Object rememberedValue = composer.rememberedValue();
                        // The TaskRunner is rebuilt only when the host View instance changes or
                        // the slot is still empty, so the side effect below keeps the same object
                        // across recompositions for one view.
                        if (viewChanged || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new TaskRunner(28, view);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposerKt.sideEffect((Function0) rememberedValue, composer);
                        androidx.compose.ui.Modifier companion = Alignment2.INSTANCE;
                        Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.DEFAULT, false);
                        // The key hash, local map and materialized modifier are read before the
                        // node starts, because the setters below apply them to the node opened by
                        // startReusableNode.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeApplier constructor = NodeUpdaters.CONSTRUCTOR;
                        composer.startReusableNode();
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused and the values are applied to it again.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeValue(composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.setNodeValue(composer, localMap, NodeUpdaters.SET_LOCAL_MAP);
                        ComposerKt.setNodeValue(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
                        ComposerKt.setNodeHash(composer, NodeUpdaters.APPLY_HASH);
                        ComposerKt.setNodeValue(composer, modifier, NodeUpdaters.SET_MODIFIER);
                        // The box's child is a Scaffold limited to 480 in width, and its content
                        // is the id-2 wrapper obtained through rememberKeyedState under a fixed
                        // key.
                        Scaffold.render(SizeModifiers.maxWidth(companion, 480), null, 0L, 0L, 2, 0.0F, null,
                                ComposeUtils.rememberKeyedState(1194920869, new ComposeRenderer(content, 2, (byte) 0),
                                        composer), composer, 12607494, 110);
                        // Closes the node opened by startReusableNode; the two calls must pair or
                        // the composer's group structure is left unbalanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Integer zero = 0;
                        content.invoke(composer, zero);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
