/*
 * Builds the invite-a-friend screen. InviteScreen resolves an InviteViewModel, either the one
 * passed in or one from the current ViewModelStoreOwner, and collects its state, submitting and
 * error flows as Compose state. It also builds and remembers the copy, share and claim callbacks.
 * It then passes plain values and callbacks to InviteContent, which lays out a surface with a top
 * bar and a content lambda holding all inputs. Both functions follow the Compose restart-group
 * protocol: they compare inputs against the `$changed` bit mask, skip work when nothing changed,
 * and register a restart lambda so they can be recomposed with the same arguments.
 */
package invite;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import bars.TopBarLambda;

import app.billing2.ReferralRewardState;

import com.cynevex.universalfileopener.R;

import common.ContextActionLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import app.ui2.ContentLambda;

import extras.CreationExtras;
import extras.EmptyExtras;

import kotlin.jvm.functions.Function0;

import graphics.Color3;

import app.util.Intrinsics;
import app.util.Reflection;

import app.ui.AppColors;
import material.LocalColors;
import material.Scaffolds;
import material.ShareActionLambda;

import owners.ViewModelOwners;

import platform.LocalsHolder;

import references.BoundMethodReference;

import resources.UiHelpers;

import restart.RestartLambda;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import screens.ScreenLambda;
import screens.ScreenRestartLambda;

import theme.ThemeColors;

import utils.ResultUtils;

public abstract class InviteScreenKt {
    public static final int NoFlags = 0;
    public static final int DefaultFlags = 0;

    public static final ComposableLambda topBarTitle = p1.ComposableLambdas.of(new ContentLambda(5), false, 1452895060);
    public static final ComposableLambda topBarNavigation = p1.ComposableLambdas.of(new ContentLambda(6), false, 1254389428);
    public static final ComposableLambda shareButtonContent = p1.ComposableLambdas.of(new ScreenLambda(13), false, -1718723011);
    public static final ComposableLambda copyButtonContent = p1.ComposableLambdas.of(new ScreenLambda(14), false, -1292436613);
    public static final ComposableLambda claimButtonContent = p1.ComposableLambdas.of(new ScreenLambda(15), false, 666959261);

    public static final void InviteContent(final InviteFriendsState state, final String visit, final boolean submitting, final boolean failed,
            final Function0 onBack, final Function0 onCopy, final Function0 onShare, final Function0 onClaim, Composer $composer, final int $changed) {
        // Both checks throw at once on a null argument, before any group is opened on the
        // composer.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(visit, "visit");
        $composer.startRestartGroup(-1749718828);
        // Each parameter gets two bits telling whether it changed since the last composition.
        int $dirty;
        // Each parameter owns a three-bit slot shifted left by three per parameter. A nonzero slot
        // in `$changed` means the caller already knows the answer, so the composer is asked only
        // when the slot is zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(visit) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(submitting) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(failed) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onCopy) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onShare) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onClaim) ? 8388608 : 4194304;
        }
        // 4793490 is the OR of every "unchanged" bit (2, 16, 128, … 4194304), and 4793491 adds bit
        // 0. The body is skipped only when every parameter reported unchanged and bit 0 is clear;
        // one changed input makes the masked value differ, and the body runs.
        if ($composer.shouldExecute((4793491 & $dirty) != 4793490, $dirty & 1)) {
            // The rewards state is read once here and handed to the content lambda, along with the
            // whole state object.
            ReferralRewardState referralRewards = state.rewards;
            long containerColor = Color3.Transparent;
            // The content color comes from the ambient app colors, while the container stays
            // transparent so the background brush shows through.
            long contentColor = ((AppColors) $composer.consume(LocalColors.current)).contentColor;
            // The top bar and body are wrapped in remembered composable lambdas under fixed keys,
            // so their captured values are refreshed in place across recompositions rather than
            // rebuilt.
            Scaffolds.SurfaceLayout(ThemeColors.backgroundBrush($composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1596482152, new TopBarLambda(19, onBack), $composer), null, null, null, 0,
                    containerColor, contentColor, null,
                    ComposableLambdaFactory.rememberComposableLambda(105292899, new InviteFriendsLambda(submitting, onShare, onCopy, state, referralRewards, visit, onClaim, failed), $composer),
                    $composer, 806879280, 316);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger recomposition, so no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument and the original `$changed`, so a later
            // recomposition re-invokes InviteContent with identical inputs.
            endRestartGroup.updateScope(new RestartLambda(state, visit, submitting, failed, onBack, onCopy, onShare, onClaim, $changed, 1));
        }
    }

    public static final void InviteScreen(final Function0 onBack, InviteViewModel viewModel, Composer $composer, final int $changed) {
        InviteViewModel viewModel2;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.startRestartGroup(1847926141);
        // The viewModel slot is forced to "unchanged" (16). Only onBack and bit 0 decide skipping,
        // which is why the next test uses mask 19 against 18.
        int $dirty = ($composer.changedInstance(onBack) ? 4 : 2) | $changed | 16;
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.startDefaults();
            int $dirty2;
            // Bit 0 set with valid defaults means this is a restart that already resolved
            // defaults, so the passed viewModel is reused instead of being looked up again.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Masking with -113 clears bits 4 to 6, the viewModel slot, because its change
                // state is not tracked.
                $dirty2 = $dirty & -113;
                viewModel2 = viewModel;
            } else {
                // Default argument: obtain the view model from the current store owner.
                ViewModelStoreOwner owner = ViewModelOwners.current($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = UiHelpers.viewModelFactory(owner, $composer);
                // Owners that supply default creation extras have them passed to the factory;
                // other owners get empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                viewModel2 = (InviteViewModel) ResultUtils.viewModel(Reflection.getOrCreateKotlinClass(InviteViewModel.class), owner, factory, extras, $composer);
                $dirty2 = $dirty & -113;
            }
            $composer.endDefaults();
            // Each flow is collected into a State, so any new emission recomposes this function
            // with the latest value.
            State stateHolder = UiHelpers.collectAsState(viewModel2.state, $composer);
            State submittingHolder = UiHelpers.collectAsState(viewModel2.submittingFlow, $composer);
            State failedHolder = UiHelpers.collectAsState(viewModel2.errorFlow, $composer);
            Context context = (Context) $composer.consume(LocalsHolder.LocalContext);
            String title = UiHelpers.stringResource(R.string.invite_title, $composer);
            String message = UiHelpers.formattedStringResource(R.string.invite_share_message,
                    new Object[]{"https://play.google.com/store/apps/details?id=com.example.app&referrer=0n3fRe3m0n7h"},
                    $composer);
            InviteFriendsState value = (InviteFriendsState) stateHolder.getValue();
            String visitId = viewModel2.visitId;
            // The values are unboxed from Boolean, so a null emission from either flow would throw
            // here.
            boolean submitting = (Boolean) submittingHolder.getValue();
            boolean failed = (Boolean) failedHolder.getValue();
            // Non-short-circuit `|` is used so every changed() call runs on each composition and
            // records its value in its slot; `||` would skip later calls and misalign the slots.
            boolean copyChanged = $composer.changedInstance(context) | $composer.changed(title) | $composer.changedInstance(viewModel2);
            // Remembered slots are positional, so the copy, share and claim lookups must keep this
            // order. Each callback is rebuilt only when a captured input changed or its slot is
            // still empty.
            Object copyAction = $composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (copyChanged || copyAction == empty) {
                copyAction = new ContextActionLambda(context, title, viewModel2, 26);
                $composer.updateRememberedValue(copyAction);
            }
            Function0 onCopy = (Function0) copyAction;
            boolean shareChanged = $composer.changedInstance(context) | $composer.changed(message) | $composer.changed(title) | $composer.changedInstance(viewModel2);
            Object shareAction = $composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                ShareActionLambda shareLambda = new ShareActionLambda(context, title, message, viewModel2, 19);
                $composer.updateRememberedValue(shareLambda);
                shareAction = shareLambda;
            }
            Function0 onShare = (Function0) shareAction;
            boolean claimChanged = $composer.changedInstance(viewModel2);
            Object claimAction = $composer.rememberedValue();
            if (claimChanged || claimAction == empty) {
                // The claim callback is a bound reference to the view model's claim method,
                // recreated only when the view model instance changes.
                BoundMethodReference reference = new BoundMethodReference(0, viewModel2, InviteViewModel.class, "claim", "claim()V", 0, 0, 23);
                $composer.updateRememberedValue(reference);
                claimAction = reference;
            }
            // Shifting left by 12 moves onBack's slot from bits 1–3 to bits 13–15, which is
            // InviteContent's onBack slot. For example, an unchanged onBack (2) becomes 8192,
            // InviteContent's "unchanged" value for that parameter.
            InviteContent(value, visitId, submitting, failed, onBack, onCopy, onShare, (Function0) claimAction, $composer, $dirty2 << 12 & 57344);
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the incoming viewModel is kept so the restart lambda below still
            // captures a value.
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRestartLambda(onBack, viewModel2, $changed, 3));
        }
    }
}
