/*
 * Wraps one of several zero-argument actions as a Function0 so the viewer can call them without
 * knowing which object does the work. The int kind, fixed at construction, picks the branch that
 * invoke runs: speech playback skips, recovery and retry on the viewer model, message and
 * pending-action dismissal, and record requests from the navigation bar. The convenience
 * constructors set the kind together with a matching receiver class and method name, and each
 * branch casts the stored receiver to the type its kind expects.
 */
package app.viewer3;

import app.document2.TextToSpeechPlayer;
import app.document2.ViewerIntent;
import app.viewer.ViewerCoroutine;

public final class ControlAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    // Selects which bound action this reference runs.
    public final int kind;

    /**
     * General constructor: the caller must pair kind with a receiver whose class matches the cast
     * in that kind's branch of invoke.
     */
    public ControlAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    /**
     * Kind 2 selects skipNext; any other n is stored as given and recorded under the skipPrevious
     * name.
     */
    public ControlAction(TextToSpeechPlayer textToSpeechPlayer, int n) {
        super(0, textToSpeechPlayer, TextToSpeechPlayer.class, n == 2 ? "skipNext" : "skipPrevious", n == 2 ? "skipNext()V" : "skipPrevious()V", 0, 0);
        this.kind = n;
    }

    public ControlAction(ViewerViewModel viewModel) {
        super(0, viewModel, ViewerViewModel.class, "discardPendingSaveRecoveryAndOpenCurrent",
                "discardPendingSaveRecoveryAndOpenCurrent()V", 0, 0);
        this.kind = 0;
    }

    /**
     * Kind 8 has no case label, so it runs through the default branch of invoke.
     */
    public ControlAction(CardNavigationBar cardNavigationBar) {
        super(0, cardNavigationBar, CardNavigationBar.class, "record", "record()V", 0, 0);
        this.kind = 8;
    }

    @Override
    public final Object invoke() {
        // Each branch returns the same shared value.
        switch (this.kind) {
            // Acts only when the UI shows an error flagged for escaping pending save recovery, a
            // recovery record exists and an intent can be resolved; in any other case nothing
            // changes.
            case 0: {
                ViewerViewModel viewModel = (ViewerViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                Object value = uiState.getValue();
                ErrorState errorState;
                if (value instanceof ErrorState) {
                    errorState = (ErrorState) value;
                } else {
                    errorState = null;
                }
                if (errorState != null && errorState.pendingSaveRecoveryEscape) {
                    PendingSaveRecovery recovery = viewModel.pendingSaveRecovery;
                    if (recovery != null) {
                        ViewerIntent intent = ViewerViewModel.resolveIntent(viewModel.intentSource);
                        if (intent != null) {
                            // The UI state is replaced before the coroutine object is built from
                            // the model, the error state, the recovery record and the intent.
                            uiState.setValue(AvailabilitySmoother.INSTANCE);
                            we.z_2.w(androidx.lifecycle.v0_2.g(viewModel), null, null,
                                    new ViewerCoroutine(viewModel, errorState, recovery, intent, null), 3);
                        }
                    }
                }
                return ud.o_2.a;
            }
            case 1: {
                TextToSpeechPlayer player = (TextToSpeechPlayer) this.h;
                if (!player.segments.isEmpty()) {
                    // Clamped at zero, so from index 0 the first segment plays again rather than
                    // going to -1.
                    int previous = player.currentIndex - 1;
                    player.playFrom(previous < 0 ? 0 : previous);
                }
                return ud.o_2.a;
            }
            case 2: {
                TextToSpeechPlayer player = (TextToSpeechPlayer) this.h;
                // Example: with 5 segments and currentIndex 4, 5 < 5 fails and playback stays put;
                // an empty list also does nothing.
                if (player.currentIndex + 1 < player.segments.size()) {
                    player.playFrom(player.currentIndex + 1);
                }
                return ud.o_2.a;
            }
            case 3:
                ((ViewerViewModel) this.h).retryOpen();
                return ud.o_2.a;
            case 4: {
                ViewerViewModel viewModel = (ViewerViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                Object value = uiState.getValue();
                ReadyState readyState;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                } else {
                    readyState = null;
                }
                if (readyState != null) {
                    // A cached snapshot cannot be saved, so the ready state is copied with a
                    // read-only notice and any waiting save callback is told false.
                    if (readyState.intent.cachedSnapshot) {
                        uiState.setValue(ReadyState.copy$default(readyState, null, null, null, false, false, null, null, null, false, false, false,
                                0.0F, 0.0F, false, null, null, false, false, false, 0, 0,
                                "This verified cached snapshot is read-only. Save a copy to keep changes.", false,
                                false, false, false, null, null, null, false, false, false, null, false, false,
                                false, false, null, null, null, null, null, null, null, null, false, false, false,
                                null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false,
                                null, false, -2097153, -98305, 1));
                        kotlin.jvm.functions.Function1 callback = viewModel.pendingSaveCallback;
                        if (callback != null) {
                            // The callback is cleared before it is invoked, so it runs at most
                            // once even if it triggers another save attempt.
                            viewModel.pendingSaveCallback = null;
                            callback.invoke(Boolean.FALSE);
                        }
                    } else if (readyState.sourceConflict != null && !readyState.saving) {
                        ViewerViewModel.resolveSourceConflict$default(viewModel, readyState, null, true, 26);
                    }
                }
                return ud.o_2.a;
            }
            case 5:
                ((ViewerViewModel) this.h).dismissMessage();
                return ud.o_2.a;
            case 6:
                ((ViewerViewModel) this.h).cancelPending();
                return ud.o_2.a;
            case 7:
                ((ViewerViewModel) this.h).dismissMessage();
                return ud.o_2.a;
            default: {
                // tryEmit never suspends, and its boolean result is ignored, so a request the flow
                // cannot take at once is dropped.
                kotlinx.coroutines.flow.MutableSharedFlow recordRequests = ((CardNavigationBar) this.h).recordRequests;
                kotlin.Unit unit = ud.o_2.a;
                recordRequests.tryEmit(unit);
                return unit;
            }
        }
    }
}
