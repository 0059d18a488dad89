/*
 * Composes a full-width playback surface whose height depends on the font scale. Two remembered
 * function objects are passed to PlaybackSurface.show: one built from the playing and paused
 * states, and one binding the player, duration, position, looping, resources, volume and finish
 * state. Each object is rebuilt only when one of its own inputs changes, so the surface otherwise
 * gets the same instances across recompositions.
 */
package app.viewer;

import android.content.res.Resources;
import android.media.MediaPlayer;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import interop.PlaybackSurface;
import layout.SizeModifiers;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import platform.LocalAppTheme;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class PlaybackEffect implements Function2 {
    public final MutableState playing;
    public final MutableState paused;
    public final long durationMs;
    public final MutableLongState position;
    public final boolean looping;
    public final MediaPlayer player;
    public final Resources resources;
    public final MutableState volume;
    public final MutableState onFinished;

    public PlaybackEffect(
            MutableState playing,
            MutableState paused,
            long durationMs,
            MutableLongState position,
            boolean looping,
            MediaPlayer player,
            Resources resources,
            MutableState volume,
            MutableState onFinished) {
        this.playing = playing;
        this.paused = paused;
        this.durationMs = durationMs;
        this.position = position;
        this.looping = looping;
        this.player = player;
        this.resources = resources;
        this.volume = volume;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = SizeModifiers.height(
                    SizeModifiers.fillMaxWidthFraction(ModifierCompanion.INSTANCE, 1.0f),
                    ((Density) composer.consume(LocalAppTheme.LocalDensity)).getFontScale() >= 1.5f ? 208 : 184);
            // Both checks run, because the bitwise OR does not short-circuit, so each input's
            // stored comparison value stays current.
            boolean changeFlag = composer.changed(this.playing)
                                 | composer.changed(this.paused);
            Object nextLambdaValue = composer.rememberedValue();
            if (changeFlag
                || nextLambdaValue == ComposerCompanion.Empty) {
                nextLambdaValue = new ViewCallback(
                        21, this.playing, this.paused);
                composer.updateRememberedValue(nextLambdaValue);
            }
            Function1 initSurface = (Function1) nextLambdaValue;
            // paused is an input to both objects, so a change to it rebuilds both.
            boolean changeFlag_ = composer.changed(this.durationMs)
                                  | composer.changed(this.position)
                                  | composer.changed(this.looping)
                                  | composer.changed(this.player)
                                  | composer.changed(this.resources)
                                  | composer.changed(this.volume)
                                  | composer.changed(this.paused)
                                  | composer.changed(this.onFinished);
            Object rememberedValue = composer.rememberedValue();
            if (changeFlag_
                || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new PlaybackControlsBinder(
                        this.durationMs, this.looping, this.player, this.position,
                        this.paused, this.resources, this.volume, this.onFinished);
                composer.updateRememberedValue(rememberedValue);
            }
            // The first function goes in as the surface initializer and the second as the binder;
            // the flags passed are 0.
            PlaybackSurface.show(
                    initSurface, modifier, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
