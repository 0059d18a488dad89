/*
 * Draws the read-aloud control strip as a Compose content lambda: a linear progress line over a
 * row holding a status text, optional playback and speed controls, and a close button. invoke
 * reads the DecoderBase state once and picks the status text and its colour from the state's
 * subtype. It shows the previous, play/pause, next and speed controls only while reading or
 * paused. The callbacks are only handed to buttons here, so every action runs in the caller's code
 * when a button is pressed.
 */
package app.viewer3;

import app.buttons.ResultUtils;
import app.checks.Preconditions;
import app.common.CommonHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.controls.ButtonKt;
import app.dispatch2.ComposeContentRenderer;
import app.document3.DecoderBase;
import app.document3.FailedResult2;
import app.document3.PausedProgress;
import app.document3.PreparingState;
import app.document3.ReadAloudComplete;
import app.document3.SpeechChunk;
import app.foundation.layout.Arrangement;
import app.foundation.layout.ColumnKt;
import app.foundation.layout.ColumnMeasurePolicy;
import app.foundation.layout.LayoutWeightElement;
import app.foundation.layout.Padding;
import app.foundation.layout.RowKt;
import app.foundation.layout.RowMeasurePolicy;
import app.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Color3;
import app.kotlin.Unit;
import app.opener.StringHelper;
import app.support.FlagSetter;
import app.textlayout.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import androidx.compose.ui.Alignment;
import app.uicore.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import app.uinode.ComposeNode;
import app.uinode.ComposeNodeCompanion;
import app.uinode.ComposeSetter;
import app.uinode.ComposeSetterNoArg;
import app.uinode.NodeFactory;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import database.ValueHelpers;

import com.cynevex.universalfileopener.R;

/**
 * Invoked with a Composer and an Integer change mask; every other input comes from the fields set
 * once in the constructor.
 */
public final class ReadAloudBar implements Function2 {
    /**
     * Its concrete subtype selects the status text, the text colour and whether playback controls
     * appear; a subtype outside the five handled ones makes invoke throw.
     */
    public final DecoderBase readAloudState;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final Function0 onClose;
    /**
     * Not used by the bar itself; passed with onSeek and the picker flag to CellContentLambda,
     * which draws the speed button's content.
     */
    public final float contentWeight;
    public final Function1 onSeek;

    public ReadAloudBar(DecoderBase readAloudState, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, Function0 onClose, float contentWeight, Function1 onSeek) {
        this.readAloudState = readAloudState;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onClose = onClose;
        this.contentWeight = contentWeight;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int $changedArg2 = (Integer) changedArg;
        // The low two bits summarise the parameters: a value of 2 means nothing changed, so the
        // composer may skip. Example: mask 2 gives changed false and force 0; mask 3 gives changed
        // true and force 1.
        boolean changed = ($changedArg2 & 3) != 2;
        int force = $changedArg2 & 1;
        if (composer2.shouldExecute(changed, force)) {
            // Outer column stacks the progress line above the row, aligned to the start edge.
            ColumnMeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap composedLocals = composer2.getCurrentCompositionLocalMap();
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Modifier composedModifier = BatchActions.composedModifier(composer2, modifier3);
            ComposeNodeCompanion.Constructor.getClass();
            NodeFactory currentComposeNodeConstructor = ComposeNode.Factory;
            // Node emission keeps a fixed sequence: start the node, create it on first composition
            // or reuse the existing one, apply its setters, compose the children, then end it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(currentComposeNodeConstructor);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposerKt.set(composer2, measurePolicyColumn, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.SetLocalMap;
            ComposerKt.set(composer2, composedLocals, setLocalMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = ComposeNode.SetCompositeKey;
            ComposerKt.set(composer2, compositeKey, setCompositeKey);
            NodeSetterNoValue initialize = ComposeNode.Initialize;
            ComposerKt.setNoArg(composer2, initialize);
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerKt.set(composer2, composedModifier, setModifier);
            ProvidableCompositionLocal colorsKey = LocalColors.key;
            // Linear progress indicator tinted with the accent colour at 8% alpha, read from the
            // LocalColors composition local.
            ProgressIndicators.linearProgress(null, 0.0F, Color3.withAlpha(0.08F, ((AppColors) composer2.consume(colorsKey)).accentColor), composer2, 0, 3);
            // The row spans the full width, with padding values 8 and 2 around its content.
            Modifier modifierPadding = Padding.padding(SizeKt.fillMaxWidth(modifier3, 1.0F), 8, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children start at the leading edge and are centred vertically, so the text lines
            // up with the 48-unit buttons.
            RowMeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap composedLocals2 = composer2.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = BatchActions.composedModifier(composer2, modifierPadding);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(currentComposeNodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(composer2, measurePolicyRow, setMeasurePolicy);
            ComposerKt.set(composer2, composedLocals2, setLocalMap);
            // Writes the row's composite key hash and runs the Initialize setter in one helper
            // call, in place of the separate set calls used for the column.
            ValueHelpers.updateCompositeKeyHash(hashCode2, composer2, setCompositeKey, composer2, initialize);
            ComposerKt.set(composer2, composedModifier2, setModifier);
            DecoderBase state = this.readAloudState;
            // Status text for the current read-aloud state
            String string$default;
            // Each branch opens its own replaceable group with a distinct key, so a change of
            // state subtype replaces that part of the slot table instead of mismatching it.
            // Example: a SpeechChunk with chunk 3 and totalChunks 10 formats
            // read_aloud_reading_progress with arguments 3 and 10.
            if (state instanceof PreparingState) {
                string$default = StringHelper.formatComposableString(composer2, -847237413, R.string.read_aloud_preparing, composer2, false);
            } else if (state instanceof SpeechChunk) {
                composer2.startReplaceableGroup(-847233182);
                Object[] formatArgs = new Object[2];
                SpeechChunk speechChunk = (SpeechChunk) state;
                formatArgs[0] = speechChunk.chunk;
                formatArgs[1] = speechChunk.totalChunks;
                string$default = ViewerUtils.getFormattedString(R.string.read_aloud_reading_progress, formatArgs, composer2);
                composer2.endReplaceGroup();
            } else if (state instanceof PausedProgress) {
                composer2.startReplaceableGroup(-847227807);
                Object[] formatArgs = new Object[2];
                PausedProgress pausedProgress = (PausedProgress) state;
                formatArgs[0] = pausedProgress.chunk;
                formatArgs[1] = pausedProgress.totalChunks;
                string$default = ViewerUtils.getFormattedString(R.string.read_aloud_paused_progress, formatArgs, composer2);
                composer2.endReplaceGroup();
            } else if (state instanceof FailedResult2) {
                composer2.startReplaceableGroup(-847217842);
                string$default = ViewerUtils.getStringRes(((FailedResult2) state).messageRes, composer2);
                composer2.endReplaceGroup();
            } else {
                // Any DecoderBase subtype other than the five checked here reaches the
                // no-branch-matched error, so a new state subtype needs its own branch.
                if (!(state instanceof ReadAloudComplete)) {
                    throw CommonHelpers.noWhenBranchMatched(-847239123, composer2, false);
                }
                composer2.startReplaceableGroup(-493860976);
                composer2.endReplaceGroup();
                // A finished session shows an empty status string; the empty group keeps the group
                // structure parallel to the other branches.
                string$default = "";
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the status text all row width left after the fixed
            // 48-unit buttons.
            LayoutWeightElement modifierWeight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.text.TextStyle textStyle = ((ThemeColors) composer2.consume(LocalTheme.key)).textStyle;
            long textColor;
            // A failed state uses the normal text colour; every other state uses the accent colour
            // at 70% alpha.
            if (state instanceof FailedResult2) {
                composer2.startReplaceableGroup(-493597691);
                textColor = ((AppColors) composer2.consume(colorsKey)).textColor;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-493512658);
                textColor = Color3.withAlpha(0.7F, ((AppColors) composer2.consume(colorsKey)).accentColor);
                composer2.endReplaceGroup();
            }
            Button.text(string$default, modifierWeight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, textStyle, composer2, 0, 3072, 57336);
            // Playback buttons and speed picker are only shown while reading or paused
            if (!(state instanceof SpeechChunk) && !(state instanceof PausedProgress)) {
                composer2.startReplaceableGroup(-491425676);
                composer2.endReplaceGroup();
            } else {
                // Everything in this group, including both remembered values, exists only while
                // reading or paused; leaving those states drops the group, so showSpeedPicker
                // starts again at false when the controls reappear.
                composer2.startReplaceableGroup(-493194877);
                float buttonSize = 48;
                Modifier modifierSize = SizeKt.size(modifier3, buttonSize);
                ComposableLambda composableLambdaButton = Button.PreviousIcon;
                ResultUtils.iconButton(this.onPrevious, modifierSize, false, null, null, composableLambdaButton, composer2, 1572912, 60);
                Modifier modifierSize2 = SizeKt.size(modifier3, buttonSize);
                // The play/pause icon is built from the current state by ComposeContentRenderer,
                // unlike the fixed previous and next icons.
                ComposableLambda composableLambdaCreate = ComposableLambdaFactory.create(513309918, new ComposeContentRenderer(8, state), composer2);
                ResultUtils.iconButton(this.onPlayPause, modifierSize2, false, null, null, composableLambdaCreate, composer2, 1572912, 60);
                Modifier modifierSize3 = SizeKt.size(modifier3, buttonSize);
                ComposableLambda composableLambdaButton2 = Button.NextIcon;
                ResultUtils.iconButton(this.onNext, modifierSize3, false, null, null, composableLambdaButton2, composer2, 1572912, 60);
                // Remember pattern: on first composition the slot holds the empty sentinel, so a
                // false state is created and stored, and later passes reuse it. The two remembered
                // slots must keep this call order.
                Object value$iv = composer2.rememberedValue();
                Object empty = ComposerEmpty.empty;
                if (value$iv == empty) {
                    value$iv = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer2.updateRememberedValue(value$iv);
                }
                MutableState showSpeedPicker = (MutableState) value$iv;
                Object value$iv2 = composer2.rememberedValue();
                if (value$iv2 == empty) {
                    // The click handler is remembered too, so the same FlagSetter wrapping
                    // showSpeedPicker is passed on every recomposition.
                    value$iv2 = new FlagSetter(15, showSpeedPicker);
                    composer2.updateRememberedValue(value$iv2);
                }
                // The button content receives the same showSpeedPicker state the click handler
                // wraps, together with contentWeight and onSeek.
                ButtonKt.button((Function0) value$iv2, null, false, null, null, null, ComposableLambdaFactory.create(504190070, new CellContentLambda(this.contentWeight, this.onSeek, showSpeedPicker), composer2), composer2, 805306374, 510);
                composer2.endReplaceGroup();
            }
            // The close button sits outside the conditional group, so it appears in every state,
            // including preparing, failed and complete.
            Modifier modifierSize4 = SizeKt.size(modifier3, 48);
            ComposableLambda composableLambdaButton3 = Button.CloseIcon;
            ResultUtils.iconButton(this.onClose, modifierSize4, false, null, null, composableLambdaButton3, composer2, 1572912, 60);
            // Closes the row first, then the column, matching the two startReusableNode calls in
            // reverse order.
            composer2.endNode();
            composer2.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previously emitted nodes stay as
            // they are.
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
