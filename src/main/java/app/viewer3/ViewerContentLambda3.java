/*
 * Composable content lambda with two layouts chosen by constructor. Kind 0 shows the ready state's
 * file and intent through fileViewerContent, passing two actions, a flag and a start time. Kind 1
 * provides a UiEnvironment to the local environment composition local and renders
 * TaskScreenContent inside it. Each run first asks the composer whether the body must execute, and
 * otherwise skips the group.
 */
package app.viewer3;

import composable.ComposableLambdaFactory;
import content.FileViewerContentKt;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import platform.CompositionLocals;
import platform.UiEnvironment;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.ui5.TaskScreenContent;
import theming.ThemeValues;

// Composable "Trampoline" lambda;
// passes params to a larger block
public final class ViewerContentLambda3 implements Function2 {

	/**
	 * Set by the constructor used: 0 for the file viewer form and 1 for the task screen form.
	 */
	public final int kind;
	/**
	 * first, second and third hold different types for each kind and are cast back in invoke, so
	 * they must match the constructor that set them.
	 */
	public final Object first;
	public final Object second;
	public final boolean flag;
	public final long startTime;
	public final Object third;

	public ViewerContentLambda3( ReadyState2 readyState, Function0 firstAction, boolean flag, long startTime, Function0 secondAction ) {
		kind = 0;
		first = readyState;
		second = firstAction;
		this.flag = flag;
		this.startTime = startTime;
		third = secondAction;
	}

	public ViewerContentLambda3( UiEnvironment viewerViewModel, long startTime, boolean flag, androidx.compose.ui.Modifier modifier, ThemeValues theme ) {
		kind = 1;
		first = viewerViewModel;
		this.startTime = startTime;
		this.flag = flag;
		second = modifier;
		third = theme;
	}

	@Override
	public final Object invoke( final Object arg1, final Object arg2 ) {

		switch ( this.kind ) {
			case 0: {
				ReadyState2 readyState = ( ReadyState2 ) this.first;
				Function0 firstAction = ( Function0 ) this.second;
				Function0 secondAction = ( Function0 ) this.third;

				Composer composer = ( Composer ) arg1;
				int keyChanged = ( ( Integer ) arg2 ).intValue();
				// The low two bits of the change mask decide the first argument: keyChanged 2
				// passes false and 0, while 3 passes true and 1. When the composer declines, the
				// whole group is skipped unchanged.
				if ( composer.shouldExecute(( keyChanged & 3 ) != 2, keyChanged & 1) ) {
					FileViewerContentKt.fileViewerContent( readyState.file, readyState.intent, firstAction, this.flag, this.startTime, secondAction, composer, 0 );
				}
				else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				UiEnvironment viewerViewModel = ( UiEnvironment ) this.first;
				androidx.compose.ui.Modifier modifier = ( androidx.compose.ui.Modifier ) this.second;
				ThemeValues theme = ( ThemeValues ) this.third;

				Composer composer = ( Composer ) arg1;
				int keyChanged = ( ( Integer ) arg2 ).intValue();
				if ( composer.shouldExecute(( keyChanged & 3 ) != 2, keyChanged & 1) ) {
					// The environment is provided around the task screen, so content inside reads
					// this UiEnvironment from the local rather than an outer one.
					ComposerKt.provideLocal( CompositionLocals.localEnvironment.provides( viewerViewModel ),
							ComposableLambdaFactory.create( 1260045569, new TaskScreenContent( this.startTime, this.flag, modifier, theme, 2 ),
									composer ), composer, 56 );
				}
				else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}

	}

}
