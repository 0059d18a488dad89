/*
 * Builds the invite-friends screen in Jetpack Compose. InviteScreen resolves an
 * InviteFriendsViewModel from the nearest ViewModelStoreOwner unless the caller supplied one,
 * reads its state, claiming and claimed flows and remembers share, copy and claim callbacks. It
 * passes all of these to InviteContent, which lays out the screen through s7_2.a with a gradient
 * modifier, a back action bound to onBack and an InviteComposable body. Both functions use restart
 * groups and change bitmasks so that unchanged calls skip, and they register themselves to rerun
 * with the same arguments.
 */
package invite;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.alert.InviteComposable;

import app.browse.ButtonContentLambda;
import app.fileicon.BackgroundGradients;
import app.home.ComposeContent;
import app.home.SwitchLambda;
import app.viewer.ComposableContent2;
import app.viewer.ContentSwitch;
import app.viewer.StreamFilterTask;

import b1.a2_2;
import b1.c2_2;
import b1.s7_2;

import billing2.ReferralRewardState;

import c2.v_2;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import f1.w0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import compose.util.f_2;

import postscript.ActionDispatcher;

import refs.BoundMethodReference;

import androidx.compose.ui.Modifier;

import w2.m0_2;

import w7.u_2;

public abstract class InviteScreens {
    public static final int firstMarker = 0;

    public static final int secondMarker = 0;

    public static final f_2 composeContent25;

    public static final f_2 composeContent26;

    public static final f_2 buttonContent27;

    public static final f_2 buttonContent28;

    public static final f_2 buttonContent29;

    static {
        // Five shared wrappers are built once at class load from numbered ComposeContent and
        // ButtonContentLambda instances.
        ComposeContent content25 = new ComposeContent(25);
        composeContent25 = new f_2(content25, false, 1452895060);
        ComposeContent content26 = new ComposeContent(26);
        composeContent26 = new f_2(content26, false, 1254389428);
        ButtonContentLambda button27 = new ButtonContentLambda(27);
        buttonContent27 = new f_2(button27, false, -1718723011);
        ButtonContentLambda button28 = new ButtonContentLambda(28);
        buttonContent28 = new f_2(button28, false, -1292436613);
        ButtonContentLambda button29 = new ButtonContentLambda(29);
        buttonContent29 = new f_2(button29, false, 666959261);
    }

    public static final void InviteContent(
            final InviteFriendsState state,
            final String visit,
            final boolean rewardsUnavailable,
            final boolean claimDisabled,
            final kotlin.jvm.functions.Function0 onBack,
            final kotlin.jvm.functions.Function0 shareLink,
            final kotlin.jvm.functions.Function0 copyLink,
            final kotlin.jvm.functions.Function0 claimAction,
            Composer $composer,
            final int $changed
    ) {
        int $dirty;
        ReferralRewardState rewards;
        $composer.startRestartGroup(-1749718828);
        $dirty = $changed;
        // Each parameter owns a 3-bit slot in the mask; when the caller's slot is zero the
        // composer is asked, giving 4 for changed or 2 for unchanged shifted into the slot, for
        // example 32 or 16 for visit.
        $dirty |= (6 & $changed) == 0 ? ($composer.changed(state) ? 4 : 2) : 0;
        $dirty |= (48 & $changed) == 0 ? ($composer.changed(visit) ? 32 : 16) : 0;
        $dirty |= (384 & $changed) == 0 ? ($composer.changed(rewardsUnavailable) ? 256 : 128) : 0;
        $dirty |= (3072 & $changed) == 0 ? ($composer.changed(claimDisabled) ? 2048 : 1024) : 0;
        // Function parameters are compared by instance, not by equals.
        $dirty |= (24576 & $changed) == 0 ? ($composer.changedInstance(onBack) ? 16384 : 8192) : 0;
        int $dirtyFull = $dirty;
        $dirtyFull |= (196608 & $changed) == 0 ? ($composer.changedInstance(shareLink) ? 131072 : 65536) : 0;
        $dirtyFull |= (1572864 & $changed) == 0 ? ($composer.changedInstance(copyLink) ? 1048576 : 524288) : 0;
        $dirtyFull |= (12582912 & $changed) == 0 ? ($composer.changedInstance(claimAction) ? 8388608 : 4194304) : 0;
        // Mask 4793491 selects bit 0 plus the unchanged bit of all eight slots, so the body skips
        // only when every parameter reads unchanged; a changed visit (32, bit 4 clear) makes the
        // masked value differ from 4793490 and the body runs.
        if ($composer.shouldExecute(($dirtyFull & 4793491) != 4793490, $dirtyFull & 1)) {
            rewards = state.rewards;
            androidx.compose.ui.Modifier modifier = BackgroundGradients.gradientBrush($composer);
            long container = v_2.i;
            long content = ((a2_2) $composer.consume(c2_2.a)).o;
            s7_2.a(
                modifier,
                p1.k_2.d(-1596482152, new ContentSwitch(27, onBack), $composer),
                null, null, null, 0, container, content, null,
                p1.k_2.d(
                    105292899,
                    new InviteComposable(
                        rewardsUnavailable,
                        copyLink,
                        shareLink,
                        state,
                        rewards,
                        visit,
                        claimAction,
                        claimDisabled
                    ),
                    $composer
                ),
                $composer, 806879280, 316
            );
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise ComposableContent2 is registered with
        // the same arguments and $changed.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new ComposableContent2(
            state, visit, rewardsUnavailable, claimDisabled, onBack, shareLink, copyLink, claimAction, $changed
        ));
    }

    public static final void InviteScreen(
            final kotlin.jvm.functions.Function0 onBack,
            InviteFriendsViewModel viewModel,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(1847926141);
        // onBack is compared by instance, and 16 marks the viewModel slot as unchanged; with mask
        // 19 the body skips only when onBack reads unchanged (2) and bit 0 is clear.
        int $dirty = ($composer.changedInstance(onBack) ? 4 : 2) | $changed | 16;
        InviteFriendsViewModel currentViewModel;
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.startDefaults();
            int $dirtyDefaults;
            // When bit 0 of $changed is set and defaults are still valid, the passed viewModel is
            // kept; otherwise the default is resolved.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // -113 clears bits 4-6, the viewModel slot, because that value now comes from
                // defaults.
                $dirtyDefaults = $dirty & -113;
                currentViewModel = viewModel;
            } else {
                // Without a ViewModelStoreOwner in the composition the view model has no store, so
                // the screen fails immediately.
                ViewModelStoreOwner current$iv = f5.a_2.a($composer);
                if (current$iv == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory$iv = b4.d_2.w(current$iv, $composer);
                // Creation extras come from the owner when it is an HasDefaultViewModelProviderFactory, otherwise from e5.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras$iv = current$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current$iv).getDefaultViewModelCreationExtras() : e5.a_2.b;
                currentViewModel = (InviteFriendsViewModel) ne.b_2.h0(le.x_2.a(InviteFriendsViewModel.class), current$iv, factory$iv, extras$iv, $composer);
                $dirtyDefaults = $dirty & -113;
            }
            $composer.endDefaults();
            // Reading these State values below ties this restart group to the three flows.
            State state$delegate = u_2.o(currentViewModel.state, $composer);
            State claiming$delegate = u_2.o(currentViewModel.claiming, $composer);
            State claimed$delegate = u_2.o(currentViewModel.claimed, $composer);
            Context context = (Context) $composer.consume(m0_2.b);
            String title = ne.b_2.d0(R.string.invite_title, $composer);
            String shareText = ne.b_2.e0(R.string.invite_share_message,
                    new Object[]{"https://play.google.com/store/apps/details?id=com.example.app&referrer=0n3fRe3m0n7h"},
                    $composer);
            InviteFriendsState state = (InviteFriendsState) state$delegate.getValue();
            String inviteVisit = currentViewModel.inviteVisit;
            boolean claiming = (Boolean) claiming$delegate.getValue();
            boolean claimed = (Boolean) claimed$delegate.getValue();
            // Each remembered callback is rebuilt only when a key changes or its slot still holds
            // the empty marker; every rememberedValue and updateRememberedValue pair uses the next
            // slot, so these three blocks must keep their order.
            boolean shareLinkChanged = $composer.changedInstance(context) | $composer.changed(title) | $composer.changedInstance(currentViewModel);
            Object shareLink = $composer.rememberedValue();
            w0_2 empty$iv = f1.l_2.a;
            if (shareLinkChanged || shareLink == empty$iv) {
                shareLink = new ActionDispatcher(context, title, currentViewModel, 21);
                $composer.updateRememberedValue(shareLink);
            }
            // The copy action also keys on shareText because it carries the message, while the
            // share action is built from context, title and the view model only.
            boolean copyLinkChanged = $composer.changedInstance(context) | $composer.changed(shareText) | $composer.changed(title) | $composer.changedInstance(currentViewModel);
            Object copyLink = $composer.rememberedValue();
            if (copyLinkChanged || copyLink == empty$iv) {
                StreamFilterTask copyTask = new StreamFilterTask(context, title, shareText, currentViewModel, 23);
                $composer.updateRememberedValue(copyTask);
                copyLink = copyTask;
            }
            // The claim reference depends only on the view model instance.
            boolean claimChanged = $composer.changedInstance(currentViewModel);
            Object claimAction = $composer.rememberedValue();
            if (claimChanged || claimAction == empty$iv) {
                BoundMethodReference claimReference = new BoundMethodReference(0, currentViewModel, InviteFriendsViewModel.class, "claim", "claim()V", 0, 0, 12);
                $composer.updateRememberedValue(claimReference);
                claimAction = claimReference;
            }
            // The claiming flag fills the rewardsUnavailable parameter and claimed fills
            // claimDisabled. $dirtyDefaults << 12 & 57344 moves onBack's bits into InviteContent's
            // onBack slot, so changed 4 becomes 16384, which is the changed value there; the other
            // slots are 0, so InviteContent asks the composer for them.
            InviteContent(
                state,
                inviteVisit,
                claiming,
                claimed,
                onBack,
                (kotlin.jvm.functions.Function0) shareLink,
                (kotlin.jvm.functions.Function0) copyLink,
                (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) claimAction,
                $composer,
                $dirtyDefaults << 12 & 57344
            );
        } else {
            $composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        // The restart lambda receives the resolved view model rather than the original argument.
        if (scopeUpdate != null) scopeUpdate.updateScope(new SwitchLambda(onBack, currentViewModel, $changed, 5));
    }
}
