/*
 * Four three-argument suspend lambdas share one class, and the kind field selects which one an
 * instance is. Each lambda has an empty body that completes with Unit. invoke casts its arguments
 * for the current kind and wraps the given continuation in a fresh instance of the same kind. It
 * then runs that instance's invokeSuspend at once and returns Unit to the caller.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import geometry.Offset;
import gestures.GestureScope;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendLambdaTriple extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	/**
	 * Chooses the branch in both invoke and invokeSuspend; values 0, 1 and 2 have their own
	 * branch, and any other value goes to the default branch.
	 */
	public final int kind;

	public SuspendLambdaTriple( int arity, int kind, Continuation continuation ) {
		super( arity, continuation );
		this.kind = kind;
	}

	@Override
	public final Object invoke( Object arg1, Object arg2, Object arg3 ) {
		// An argument of the wrong type for the kind throws ClassCastException before any new
		// instance is built.
		switch ( this.kind ) {
			case 0: {
				EditorHost editorHost = ( EditorHost ) arg1;
				SaveReceipt saveReceipt = ( SaveReceipt ) arg2;
				Continuation continuation = ( Continuation ) arg3;
				// The casted arguments are never passed to the new instance, so its body cannot
				// use them; only the continuation is carried over.
				SuspendLambdaTriple lambda = new SuspendLambdaTriple( 3, 0, continuation );
				kotlin.Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend( unit );
				return unit;
			}
			case 1: {
				CoroutineScope coroutineScope = ( CoroutineScope ) arg1;
				long packedValue = ( ( Offset ) arg2 ).getPackedValue();
				Continuation continuation = ( Continuation ) arg3;
				SuspendLambdaTriple lambda = new SuspendLambdaTriple( 3, 1, continuation );
				kotlin.Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend( unit );
				return unit;
			}
			case 2: {
				CoroutineScope coroutineScope = ( CoroutineScope ) arg1;
				( ( Number ) arg2 ).floatValue();
				Continuation continuation = ( Continuation ) arg3;
				SuspendLambdaTriple lambda = new SuspendLambdaTriple( 3, 2, continuation );
				kotlin.Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend( unit );
				return unit;
			}
			default: {
				GestureScope gestureScope = ( GestureScope ) arg1;
				long packedValue = ( ( Offset ) arg2 ).getPackedValue();
				Continuation continuation = ( Continuation ) arg3;
				SuspendLambdaTriple lambda = new SuspendLambdaTriple( 3, 3, continuation );
				kotlin.Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend( unit );
				return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend( Object result ) {
		// All branches are the same: the result is handed to ResultUtils.throwOnFailure and then
		// Unit is returned, with no suspension point.
		switch ( this.kind ) {
			case 0: {
				ResultUtils.throwOnFailure( result );
				return Unit.INSTANCE;
			}
			case 1: {
				ResultUtils.throwOnFailure( result );
				return Unit.INSTANCE;
			}
			case 2: {
				ResultUtils.throwOnFailure( result );
				return Unit.INSTANCE;
			}
			default: {
				ResultUtils.throwOnFailure( result );
				return Unit.INSTANCE;
			}
		}
	}

}
