/*
 * A no-argument function that, when invoked, opens the player screen by passing the many states
 * and collaborators it captured to DocumentPartBuilder.openPlayer. The mode chooses which
 * transition action and value mapper go with that call. Mode 0 pairs StateTransitionAction 13 with
 * ValueMapper 28, and any other mode pairs StateTransitionAction 15 with DocumentMappers 12. Every
 * invocation builds fresh action and mapper objects and returns Unit.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.preview.DocumentType;

public final class PlayerScreenFactory implements Function0 {
    /**
     * Only 0 has its own case; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;
    /**
     * Used only inside the transition action and never passed to openPlayer directly.
     */
    public final MutableState playerState;
    /**
     * Goes to openPlayer twice: inside the transition action and as its own argument after
     * errorState.
     */
    public final MutableState sessionState;
    public final Context context;
    public final CoroutineScope navigator;
    public final MutableState scope;
    /**
     * The three snapshot maps are forwarded unchanged, in the same order they were received.
     */
    public final SnapshotStateMap sizeState;
    public final SnapshotStateMap colorState;
    public final SnapshotStateMap insetsState;
    public final MutableState focusState;
    public final MutexBlockRunner controller;
    public final Function1 dispatcher;
    public final DocumentSession lifecycle;
    /**
     * These two snapshot lists are passed through as-is; this class never reads or writes them.
     */
    public final SnapshotStateList visibilityState;
    public final SnapshotStateList sessionHolder;
    public final Function1 onEvent;
    public final Database policy;
    public final MutableState titleState;
    public final MutableState playbackState;
    /**
     * The one int-specialised state, forwarded to openPlayer in the position after playbackState.
     */
    public final MutableIntState optionsState;
    public final DocumentType analytics;
    public final LruCache theme;
    public final MutableState gestureState;
    public final MutableState overlayState;
    public final MutableState menuState;
    public final MutableState pipState;
    public final MutableState trackState;
    public final MutableState subtitleState;
    public final MutableState volumeState;
    public final MutableState brightnessState;
    public final MutableState speedState;
    public final MutableState seekState;
    public final MutableState bufferState;
    public final MutableState errorState;
    public final MutableState retryState;
    public final MutableState closeState;

    /**
     * Parameters are stored in the order received, with mode taken last. Because field names
     * differ from parameter names, the pairing follows position, not name.
     */
    public PlayerScreenFactory(MutableState mutableState, MutableState mutableState2, Context context, CoroutineScope coroutineScope, MutableState mutableState3, SnapshotStateMap pendingEdits, SnapshotStateMap pendingEdits2, SnapshotStateMap pendingEdits3, MutableState mutableState4, MutexBlockRunner mutexBlockRunner, Function1 oneArgFunction, DocumentSession documentSession, SnapshotStateList itemList, SnapshotStateList itemList2, Function1 oneArgFunction2, Database database, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState, DocumentType documentType, LruCache lruCache, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, int i) {
        this.mode = i;
        this.playerState = mutableState;
        this.sessionState = mutableState2;
        this.context = context;
        this.navigator = coroutineScope;
        this.scope = mutableState3;
        this.sizeState = pendingEdits;
        this.colorState = pendingEdits2;
        this.insetsState = pendingEdits3;
        this.focusState = mutableState4;
        this.controller = mutexBlockRunner;
        this.dispatcher = oneArgFunction;
        this.lifecycle = documentSession;
        this.visibilityState = itemList;
        this.sessionHolder = itemList2;
        this.onEvent = oneArgFunction2;
        this.policy = database;
        this.titleState = mutableState5;
        this.playbackState = mutableState6;
        this.optionsState = mutableIntState;
        this.analytics = documentType;
        this.theme = lruCache;
        this.gestureState = mutableState7;
        this.overlayState = mutableState8;
        this.menuState = mutableState9;
        this.pipState = mutableState10;
        this.trackState = mutableState11;
        this.subtitleState = mutableState12;
        this.volumeState = mutableState13;
        this.brightnessState = mutableState14;
        this.speedState = mutableState15;
        this.seekState = mutableState16;
        this.bufferState = mutableState17;
        this.errorState = mutableState18;
        this.retryState = mutableState19;
        this.closeState = mutableState20;
    }

    @Override
    public final Object invoke() {
        // The mode picks which transition action and mapper are handed to the player.
        switch (this.mode) {
            case 0:
                // Each invocation creates a new transition action over the player and session
                // states, so no action object is shared between calls.
                StateTransitionAction stateTransitionAction = new StateTransitionAction(13, this.playerState, this.sessionState);
                ValueMapper valueMapper = new ValueMapper(28);
                // The null and the 28 after closeState are fixed arguments that are the same in
                // both branches. Only the action and mapper differ.
                DocumentPartBuilder.openPlayer(this.context, this.navigator, this.scope, this.sizeState, this.colorState, this.insetsState, this.focusState, this.controller, this.dispatcher, this.lifecycle, this.visibilityState, this.sessionHolder, this.onEvent, this.policy, this.titleState, this.playbackState, this.optionsState, this.analytics, this.theme, this.gestureState, this.overlayState, this.menuState, this.pipState, this.trackState, this.subtitleState, this.volumeState, this.brightnessState, this.speedState, this.seekState, this.bufferState, this.errorState, this.sessionState, this.retryState, this.closeState, null, stateTransitionAction, valueMapper, 28);
                return Unit.INSTANCE;
            default:
                // Any non-zero mode uses StateTransitionAction 15 over the same two states,
                // together with DocumentMappers 12 instead of ValueMapper.
                StateTransitionAction stateTransitionAction2 = new StateTransitionAction(15, this.playerState, this.sessionState);
                DocumentMappers documentMappers = new DocumentMappers(12);
                // The argument list is identical to the mode-0 call except for the action and
                // mapper, so a change to openPlayer's parameters has to be made in both calls.
                DocumentPartBuilder.openPlayer(this.context, this.navigator, this.scope, this.sizeState, this.colorState, this.insetsState, this.focusState, this.controller, this.dispatcher, this.lifecycle, this.visibilityState, this.sessionHolder, this.onEvent, this.policy, this.titleState, this.playbackState, this.optionsState, this.analytics, this.theme, this.gestureState, this.overlayState, this.menuState, this.pipState, this.trackState, this.subtitleState, this.volumeState, this.brightnessState, this.speedState, this.seekState, this.bufferState, this.errorState, this.sessionState, this.retryState, this.closeState, null, stateTransitionAction2, documentMappers, 28);
                return Unit.INSTANCE;
        }
    }
}
