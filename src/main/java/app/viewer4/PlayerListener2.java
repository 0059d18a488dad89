package app.viewer4;

import androidx.media3.exoplayer.ExoPlayer;
import database.HistoryStore;

/**
 * Player listener that saves the resume position when the player pauses, ends or fails, and marks
 * the error state on failure.
 */
public final class PlayerListener2 implements h5.n0_2 {
    public final HistoryStore scope;
    public final ae.s_2 readyState;
    public final ExoPlayer player;
    public final f1.o1_2 positionState;
    public final String sourceUrl;
    public final f1.h1_2 errorState;

    public PlayerListener2(ae.s_2 readyState, ExoPlayer player, HistoryStore scope,
                           String sourceUrl, f1.o1_2 positionState, f1.h1_2 errorState) {
        this.readyState = readyState;
        this.player = player;
        this.scope = scope;
        this.sourceUrl = sourceUrl;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    @Override
    public final void G(boolean z) {
        // Called with false, it saves the current position. Called with true, it does nothing.
        if (!z) {
            String str = this.sourceUrl;
            f1.o1_2 position = this.positionState;
            DocumentViewerKt.saveResumePosition(readyState, player, this.scope, position, str);
        }
    }

    @Override
    public final void m(int i) {
        ae.s_2 booleanRef = this.readyState;
        f1.o1_2 position = this.positionState;
        ExoPlayer exoPlayer = this.player;
        // State 3 marks the ref ready. A stored position at or past B(), when B() is positive, is
        // reset to 0 before i(5, 0) is called.
        if (i == 3) {
            booleanRef.h = true;
            o5.a0_2 playerImpl = (o5.a0_2) exoPlayer;
            if (playerImpl.B() > 0 && position.h() >= playerImpl.B()) {
                position.i(0);
                ((h5.g_2) exoPlayer).i(5, 0);
            }
        }
        if (i == 4) {
            String str = this.sourceUrl;

            DocumentViewerKt.saveResumePosition(booleanRef, exoPlayer, this.scope, position, str);

        }
    }

    @Override
    public final void z(h5.j0_2 error) {
        ae.l_2.g(error, "error");

        String str = this.sourceUrl;
        f1.o1_2 position = this.positionState;

        // The position is saved before the error flag is set, so it is kept even when playback
        // fails.
        DocumentViewerKt.saveResumePosition(readyState, player, scope, position, str);
        this.errorState.setValue(Boolean.TRUE);
    }
}
