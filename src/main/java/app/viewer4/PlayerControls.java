package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Composable body for the player. It builds the modifier, then hands a view factory and an updater
 * to v3.j_2.a.
 */
public final class PlayerControls implements zd.e_2 {
    public final boolean showControls;
    public final f1.h1_2 visibleState;
    public final boolean isLive;
    public final ExoPlayer player;
    public final f1.h1_2 positionState;
    public final f1.h1_2 durationState;
    public final boolean muted;
    public final f1.h1_2 speedState;
    public final boolean repeat;
    public final boolean fullscreen;
    public final f1.h1_2 errorState;
    public final f1.n1_2 scrollState;

    public PlayerControls(boolean showControls, f1.h1_2 visibleState, boolean isLive, ExoPlayer player, f1.h1_2 positionState, f1.h1_2 durationState, boolean muted, f1.h1_2 speedState, boolean repeat, boolean fullscreen, f1.h1_2 errorState, f1.n1_2 scrollState) {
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
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        if (!composer.W(changedValue & 1, (changedValue & 3) != 2)) {
            composer.Z();
        } else {
            f1.z0_2 emptyMarker = f1.m_2.a;
            v1.r_2 modifier;
            // With controls shown, the view takes the full size and gets a callback tied to
            // visibleState. Otherwise it fills the width at a fixed height.
            if (this.showControls) {
                composer.f0(-183796660);
                y.j0_2 fillSize = y.n2_2.c;
                f1.h1_2 state = this.visibleState;
                boolean changed = composer.h(state);
                Object rememberedValue = composer.T();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new StateCallback(19, state);
                    composer.q0(rememberedValue);
                }
                modifier = t2.d0_2.i(fillSize, (zd.c_2) rememberedValue);
                composer.r(false);
            } else {
                composer.f0(-183670583);
                // The height is 208 when the d0() value of the local read here is at least 1.5,
                // and 184 otherwise. A value of exactly 1.5 takes 208.
                modifier = y.n2_2.g(y.n2_2.e(v1.o_2.h, 1.0F), ((s3.c_2) composer.l(w2.r1_2.h)).d0() >= 1.5F ? 208 : 184);
                composer.r(false);
            }

            // The factory is keyed on showControls, isLive, player, positionState and
            // durationState. A value added to PlayerLambda must also be checked here, or the
            // stored factory keeps the old one.
            boolean changed = composer.i(this.showControls) | composer.i(this.isLive) | composer.j(this.player) | composer.h(this.positionState) | composer.h(this.durationState);
            Object rememberedValue = composer.T();
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new PlayerLambda(this.showControls, this.isLive, this.player, this.positionState, this.durationState);
                composer.q0(rememberedValue);
            }

            zd.c_2 factory = (zd.c_2) rememberedValue;
            // The updater has its own key set. muted, repeat and fullscreen matter only here,
            // while showControls and player appear in both.
            boolean changed2 = composer.j(this.player) | composer.i(this.muted) | composer.h(this.speedState) | composer.i(this.repeat) | composer.i(this.showControls) | composer.i(this.fullscreen) | composer.h(this.errorState) | composer.h(this.scrollState);
            Object rememberedValue2 = composer.T();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PlayerViewUpdater(this.player, this.muted, this.repeat, this.showControls, this.fullscreen, this.speedState, this.errorState, this.scrollState);
                composer.q0(rememberedValue2);
            }
            v3.j_2.a(factory, modifier, (zd.c_2) rememberedValue2, composer, 0);
        }

        return kd.o_2.a;
    }
}
