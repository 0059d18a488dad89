/*
 * Composable content that places a media player view: it picks a layout modifier, remembers a
 * factory and an update callback, and passes all three to v3.j_2.a. The factory, PlayerLambda, is
 * rebuilt only when showControls, isLive, the player instance or the position and duration holders
 * change. The updater, PlayerViewUpdater, is rebuilt only when the player, muted, the speed
 * holder, repeat, showControls, fullscreen, the error holder or the scroll holder change. Keeping
 * the two in separate remembered slots means a mute or speed change refreshes the updater without
 * rebuilding the factory.
 */
package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerControls implements kotlin.jvm.functions.Function2 {
    public final boolean showControls;
    public final androidx.compose.runtime.MutableState visibleState;
    public final boolean isLive;
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableState positionState;
    public final androidx.compose.runtime.MutableState durationState;
    public final boolean muted;
    public final androidx.compose.runtime.MutableState speedState;
    public final boolean repeat;
    public final boolean fullscreen;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableIntState scrollState;

    public PlayerControls(boolean showControls, androidx.compose.runtime.MutableState visibleState, boolean isLive, ExoPlayer player, androidx.compose.runtime.MutableState positionState, androidx.compose.runtime.MutableState durationState, boolean muted, androidx.compose.runtime.MutableState speedState, boolean repeat, boolean fullscreen, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState scrollState) {
        this.showControls = showControls;
        this.visibleState = visibleState;
        this.isLive = isLive;
        this.player = player;
        this.positionState = positionState;
        this.durationState = durationState;
        this.muted = muted;
        this.speedState = speedState;
        this.repeat = repeat;
        this.fullscreen = fullscreen;
        this.errorState = errorState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        // Compose passes change flags in changedArg; when the low two bits equal 2 and the
        // composer allows skipping, the body is skipped and the earlier output is kept.
        if (!composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object emptyMarker = f1.m_2.a;
            androidx.compose.ui.Modifier modifier;
            if (this.showControls) {
                // Each branch opens its own replace group with a distinct key, so the remembered
                // callback in this branch never shares a slot with the other branch when
                // showControls flips.
                composer.startReplaceGroup(-183796660);
                androidx.compose.ui.Modifier fillSize = y.n2_2.c;
                androidx.compose.runtime.MutableState state = this.visibleState;
                boolean changed = composer.changed(state);
                Object rememberedValue = composer.rememberedValue();
                // The callback is recreated when the visibleState holder itself changes or when no
                // value has been remembered yet.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new StateCallback(19, state);
                    composer.updateRememberedValue(rememberedValue);
                }
                modifier = t2.d0_2.i(fillSize, (kotlin.jvm.functions.Function1) rememberedValue);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-183670583);
                // The size comes from d0() of the consumed w2.r1_2.h value: 1.5 or more selects
                // 208 and anything lower selects 184, so for example 2.0 gives 208.
                modifier = y.n2_2.g(y.n2_2.e(v1.o_2.h, 1.0F), ((s3.c_2) composer.consume(w2.r1_2.h)).d0() >= 1.5F ? 208 : 184);
                composer.endReplaceGroup();
            }

            // The non-short-circuit | makes every changed call run, because Compose needs each
            // call to record its current value even after an earlier one has already reported a
            // change.
            boolean changed = composer.changed(this.showControls) | composer.changed(this.isLive) | composer.changedInstance(this.player) | composer.changed(this.positionState) | composer.changed(this.durationState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new PlayerLambda(this.showControls, this.isLive, this.player, this.positionState, this.durationState);
                composer.updateRememberedValue(rememberedValue);
            }

            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) rememberedValue;
            boolean changed2 = composer.changedInstance(this.player) | composer.changed(this.muted) | composer.changed(this.speedState) | composer.changed(this.repeat) | composer.changed(this.showControls) | composer.changed(this.fullscreen) | composer.changed(this.errorState) | composer.changed(this.scrollState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PlayerViewUpdater(this.player, this.muted, this.repeat, this.showControls, this.fullscreen, this.speedState, this.errorState, this.scrollState);
                composer.updateRememberedValue(rememberedValue2);
            }
            v3.j_2.a(factory, modifier, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 0);
        }

        return kd.o_2.a;
    }
}
