/*
 * Suspend lambda with two modes, fixed by which constructor is used. Kind 0 syncs the pinned and
 * locked flags of a ViewerFlags holder with the ready state's edit mode and the launch source.
 * Kind 1 hands a ViewerActionCallback, or null when actions are not allowed, to a one-argument
 * function. invoke always clones through create and runs the clone with Unit, and the final
 * captured fields are never changed.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int kind;

	/**
	 * In kind 0 this is the ViewerFlags, and in kind 1 it is the Function1 that receives the
	 * callback; target is the LaunchSource or the ViewerViewModel, in the same order.
	 */
	public final Object source;
	public final Object target;

	public final boolean flag;
	public final boolean enabled;

	public final ReadyState2 state;

	public UpdateStateLambda( Function1 source, boolean flag, boolean enabled, ReadyState2 state, ViewerViewModel target, Continuation completion ) {
		super( 2, completion );
		this.kind = 1;
		this.source = source;
		this.flag = flag;
		this.enabled = enabled;
		this.state = state;
		this.target = target;
	}

	public UpdateStateLambda( ReadyState2 state, boolean flag, ViewerFlags source, LaunchSource target, boolean enabled, Continuation completion ) {
		super( 2, completion );
		this.kind = 0;
		this.state = state;
		this.flag = flag;
		this.source = source;
		this.target = target;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke( Object obj, Object anotherObject ) {
		switch ( this.kind ) {
			case 0: {
				( ( UpdateStateLambda ) create( ( CoroutineScope ) obj, ( Continuation ) anotherObject ) ).invokeSuspend( Unit.INSTANCE );
				return Unit.INSTANCE;
			}
			default: {
				( ( UpdateStateLambda ) create( ( CoroutineScope ) obj, ( Continuation ) anotherObject ) ).invokeSuspend( Unit.INSTANCE );
				return Unit.INSTANCE;
			}
		}
	}

	@Override
	public final Continuation create( Object value, Continuation completion ) {
		switch ( this.kind ) {
			case 0: {
				return new UpdateStateLambda( this.state, this.flag, ( ViewerFlags ) this.source, ( LaunchSource ) this.target, this.enabled,
						completion );
			}
			default: {
				return new UpdateStateLambda( ( Function1 ) this.source, this.flag, this.enabled, this.state, ( ViewerViewModel ) this.target,
						completion );
			}
		}
	}

	@Override
	public final Object invokeSuspend( Object result ) {
		switch ( this.kind ) {
			case 0: {
				ResultUtils.throwOnFailure( result );
				ReadyState2 observerState = this.state;
				// A null state or a false flag leaves the flags untouched.
				if ( observerState != null && this.flag ) {
					ViewerFlags viewerFlags = ( ViewerFlags ) this.source;
					LaunchSource launchSource = ( LaunchSource ) this.target;
					boolean isEditMode = observerState.editMode;
					MutableState booleanState = viewerFlags.pinnedState;
					// The initial pin is decided only once: it is set when launched from Book
					// while not enabled and not in edit mode, and isLocked then blocks this branch
					// on later runs.
					if ( !viewerFlags.isLocked ) {
						booleanState.setValue( launchSource == LaunchSource.Book && !this.enabled && !isEditMode );
						viewerFlags.isLocked = true;
					}
					// Example, with isPinned starting false: a first run from Book with enabled
					// and edit mode both false pins the view and keeps it pinned. A later run with
					// edit mode true clears both states and stores isPinned true. The next run
					// with edit mode false clears them again because isPinned differs, and a run
					// after that changes nothing.
					if ( this.enabled || isEditMode || viewerFlags.isPinned != isEditMode ) {
						Boolean bool = Boolean.FALSE;
						booleanState.setValue( bool );
						viewerFlags.lockedState.setValue( bool );
					}
					viewerFlags.isPinned = isEditMode;
				}
				return Unit.INSTANCE;
			}
			default: {
				ResultUtils.throwOnFailure( result );
				Function1 oneArgFunction = ( Function1 ) this.source;
				ViewerActionCallback viewerActionCallback = null;
				// A callback is built only when flag and enabled are true and the state exists
				// with a writable source; otherwise the function receives null.
				if ( this.flag && this.enabled ) {
					ReadyState2 observerState = this.state;
					if ( observerState != null && observerState.sourceWritable ) {
						viewerActionCallback = new ViewerActionCallback( ( ViewerViewModel ) this.target, observerState );
					}
				}
				oneArgFunction.invoke( viewerActionCallback );
				return Unit.INSTANCE;
			}
		}
	}

}
