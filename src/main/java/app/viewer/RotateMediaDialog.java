/*
 * Composable body of a media-rotation panel. It emits one layout node, shows a dimmed help text,
 * then one button for each of three rotation options, whose degree values come from
 * RotationOptions.degrees at indices 0, 1 and 2. Each button's click handler is a
 * VideoRotationTask built from the captured states, scope, loader, context, settings and
 * completion object. It is cached in the composition and rebuilt only when one of those inputs or
 * the button's degree value changes. All buttons are disabled when the captured running flag is
 * true. When Compose reports nothing to redo, the whole body is skipped.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.document2.MediaOperations;
import app.document2.RotationOptions;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.review.SafeLauncher;
import com.cynevex.universalfileopener.R;
import java.io.File;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RotateMediaDialog implements Function2 {
    /**
     * Captured once per creation; button enabling reads this value, not the live state in
     * $isRunning$delegate.
     */
    public final boolean $isRunning;
    public final MutableState $degrees$delegate;
    public final MutableState $mediaProbe$delegate;
    public final MutableState $uri$delegate;
    public final MutableState $isRunning$delegate;
    public final MutableState $isCanceled$delegate;
    public final String $path;
    public final File $file;
    public final MutableState $onComplete$delegate;
    public final CoroutineScope $scope;
    public final zc.d3_2 $loader;
    public final MutableState $showCancelBanner$delegate;
    public final ViewerIntent $resolver;
    public final Context $context;
    public final MutableState $isDownloading$delegate;
    public final SafeLauncher $settings;
    public final MediaOperations $onComplete;

    public RotateMediaDialog(boolean isRunning, MutableState degrees, MutableState mediaProbe, MutableState uri, MutableState running, MutableState canceled, String str, File file, MutableState onCompleteState, CoroutineScope coroutineScope, zc.d3_2 loader, MutableState showCancelBanner, ViewerIntent viewerIntent, Context context, MutableState isDownloading, SafeLauncher settings, MediaOperations onComplete) {
        this.$isRunning = isRunning;
        this.$degrees$delegate = degrees;
        this.$mediaProbe$delegate = mediaProbe;
        this.$uri$delegate = uri;
        this.$isRunning$delegate = running;
        this.$isCanceled$delegate = canceled;
        this.$path = str;
        this.$file = file;
        this.$onComplete$delegate = onCompleteState;
        this.$scope = coroutineScope;
        this.$loader = loader;
        this.$showCancelBanner$delegate = showCancelBanner;
        this.$resolver = viewerIntent;
        this.$context = context;
        this.$isDownloading$delegate = isDownloading;
        this.$settings = settings;
        this.$onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) changedArg;
        // Example: changed = 2 gives (2 & 3) == 2, so the first argument is false and, if the
        // composer allows skipping, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, v1.o_2.g);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // The node is created on first insertion and reused on later recompositions; in both
            // cases the setters below run.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties must be applied between startReusableNode and endNode, which closes
            // this node after the buttons are emitted.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            String helpText = ne.b_2.d0(R.string.media_rotate_help, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            // The help text color is derived from a color read from a composition local, using
            // 0.62.
            long textColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            // The array is filled inside the replace group below, one entry per label.
            Pair[] pairArr = new Pair[3];
            zc.x_2.b(helpText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(-1921758976);
            String rightLabel = ne.b_2.d0(R.string.media_rotate_right_90, composer);
            // The list must have at least three entries. Index 0 is paired with the right-90
            // label, index 1 with the 180 label and index 2 with the left-90 label, so the list
            // order must match these labels.
            List rotations = RotationOptions.degrees;
            Object right = rotations.get(0);
            pairArr[0] = new Pair(rightLabel, right);
            String halfTurnLabel = ne.b_2.d0(R.string.media_rotate_180, composer);
            Object halfTurn = rotations.get(1);
            pairArr[1] = new Pair(halfTurnLabel, halfTurn);
            String leftLabel = ne.b_2.d0(R.string.media_rotate_left_90, composer);
            Object left = rotations.get(2);
            pairArr[2] = new Pair(leftLabel, left);
            // One button per rotation option.
            for (Pair option : (List<Pair>) ComposeUtilsKt.listOfElements(pairArr)) {
                String label = (String) option.getFirst();
                int degrees = ((Number) option.getSecond()).intValue();
                boolean enabled = !this.$isRunning;
                MutableState degreesState = this.$degrees$delegate;
                // hasChanged ORs a change check for every input the task captures, so a change in
                // any one of them forces a new task.
                boolean hasChanged = composer.changed(degreesState);
                MutableState mediaProbeState = this.$mediaProbe$delegate;
                hasChanged = hasChanged | composer.changed(mediaProbeState);
                MutableState uriState = this.$uri$delegate;
                hasChanged = hasChanged | composer.changed(uriState);
                MutableState runningState = this.$isRunning$delegate;
                hasChanged = hasChanged | composer.changed(runningState);
                MutableState canceledState = this.$isCanceled$delegate;
                hasChanged = hasChanged | composer.changed(canceledState);
                String path = this.$path;
                hasChanged = hasChanged | composer.changed(path);
                File file = this.$file;
                // Plain objects are compared with changedInstance, while state holders and other
                // values use changed.
                hasChanged = hasChanged | composer.changedInstance(file);
                MutableState onCompleteState = this.$onComplete$delegate;
                hasChanged = hasChanged | composer.changed(onCompleteState);
                CoroutineScope scope = this.$scope;
                hasChanged = hasChanged | composer.changedInstance(scope);
                zc.d3_2 loader = this.$loader;
                hasChanged = hasChanged | composer.changedInstance(loader);
                MutableState cancelBannerState = this.$showCancelBanner$delegate;
                hasChanged = hasChanged | composer.changed(cancelBannerState);
                ViewerIntent resolver = this.$resolver;
                hasChanged = hasChanged | composer.changed(resolver);
                Context context = this.$context;
                hasChanged = hasChanged | composer.changedInstance(context);
                MutableState downloadingState = this.$isDownloading$delegate;
                hasChanged = hasChanged | composer.changed(downloadingState);
                SafeLauncher settings = this.$settings;
                hasChanged = hasChanged | composer.changed(settings);
                MediaOperations onComplete = this.$onComplete;
                // Including the degree value gives each button its own task. Each pass of the loop
                // reads the next remembered slot in order, so the three buttons keep separate
                // cached handlers.
                hasChanged = hasChanged | composer.changed(onComplete) | composer.changed(degrees);
                Object onClick = composer.rememberedValue();
                // The task is rebuilt when an input changed or when the slot still holds f1.l_2.a.
                if (hasChanged || onClick == f1.l_2.a) {
                    onClick = new VideoRotationTask(onComplete, degrees, resolver, path, file, scope, degreesState, mediaProbeState, uriState, runningState, canceledState, loader, context, settings, cancelBannerState, downloadingState, onCompleteState);
                    composer.updateRememberedValue(onClick);
                }
                // The click handler is the remembered task, and enabled is the negated captured
                // flag. The button content is a ViewerLambda3 built from the label and 11.
                w7.u_2.g((Function0) onClick, null, enabled, null, null, null, p1.k_2.d(737871269, new ViewerLambda3(label, 11), composer), composer, 805306368, 506);
            }
            // Groups close in the reverse order they were opened: first the replace group, then
            // the layout node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
