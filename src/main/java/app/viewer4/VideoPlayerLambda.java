/*
 * Composable body that hosts a platform view for a MediaPlayer. It sizes the host to full width,
 * remembers a view factory built from the playing and position states, and remembers an update
 * callback built from the player, its settings and the remaining states. All three are handed to
 * ViewHost.a. Both callbacks are cached in consecutive remembered slots and rebuilt only when one
 * of their inputs changes.
 */
package app.viewer4;

import android.content.res.Resources;
import android.media.MediaPlayer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import app.ui.interop.ViewHost;
import app.ui.layout.SizeKt;
import app.ui.platform.LocalKeys;
import app.viewer2.PlayerCallback;
import androidx.compose.ui.Modifier;
import v1.o_2;

public final class VideoPlayerLambda implements Function2 {

    public final MutableState playing;
    public final MutableState position;
    public final long durationMs;
    public final MutableLongState controller;
    public final boolean looping;
    public final MediaPlayer player;
    public final Resources resources;
    public final MutableState volume;
    public final MutableState progress;

    public VideoPlayerLambda(MutableState playing, MutableState position, long durationMs, MutableLongState controller, boolean looping, MediaPlayer player, Resources resources, MutableState volume, MutableState progress) {
        this.playing = playing;
        this.position = position;
        this.durationMs = durationMs;
        this.controller = controller;
        this.looping = looping;
        this.player = player;
        this.resources = resources;
        this.volume = volume;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2, meaning the caller reports no
        // changed inputs; in that case the composer may skip and keep its earlier output.
        if (composer.shouldExecute(true ^ ((changed & 3) == 2), changed & 1)) {
            // Full width; the height grows when the local scale factor is at least 1.5.
            androidx.compose.ui.Modifier modifier = SizeKt.g(SizeKt.e(o_2.h, 1.0f), ((Density) composer.consume(LocalKeys.h)).d0() >= 1.5f ? 208 : 184);
            MutableState playing = this.playing;
            MutableState position = this.position;
            // Uses the non-short-circuit | so each changed call runs and records its key, even
            // after an earlier one returns true.
            boolean factoryChanged = composer.changed(playing) | composer.changed(position);
            Object factory = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.a;
            // ComposerEmpty.a marks a slot with nothing remembered yet, so the first composition
            // always builds the factory.
            if (factoryChanged || factory == emptyMarker) {
                factory = new PlayerCallback(29, playing, position);
                composer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            long durationMs = this.durationMs;
            boolean updateChanged = composer.changed(durationMs) | composer.changed(this.controller);
            boolean looping = this.looping;
            updateChanged = updateChanged | composer.changed(looping);
            MediaPlayer player = this.player;
            updateChanged = updateChanged | composer.changedInstance(player);
            Resources resources = this.resources;
            updateChanged = updateChanged | composer.changedInstance(resources);
            MutableState volume = this.volume;
            // position is also a key here because the update callback receives it as well as the
            // factory.
            updateChanged = updateChanged | composer.changed(volume) | composer.changed(position);
            MutableState progress = this.progress;
            updateChanged = updateChanged | composer.changed(progress);
            // Read after the factory slot; the two rememberedValue calls must stay in this order
            // to line up with the slots written in earlier compositions.
            Object update = composer.rememberedValue();
            if (updateChanged || update == emptyMarker) {
                update = new PlayerOverlayFunction(durationMs, looping, player, this.controller, position, resources, volume, progress);
                composer.updateRememberedValue(update);
            }
            ViewHost.a(viewFactory, modifier, (Function1) update, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

}
