/*
 * One-argument callback that applies a newly chosen appearance to the viewer. Kind 0 takes a
 * PdfAppearance and any other kind takes a WebAppearance. When flag is true and the owner's
 * uiState holds a ReadyState2, it publishes a copy with that appearance replaced and then launches
 * an OpenerTask carrying it. In every other case it only returns Unit.
 */
package app.viewer3;

import core.Unit;
import app.coroutines.BuildersKt;
import database.PdfAppearance;
import database.WebAppearance;
import flow.EventBus;
import kotlin.jvm.functions.Function1;
import app.support.OpenerTask;
import app.util.Intrinsics;

public final class StateUpdateAction2 implements Function1 {

	/**
	 * When this is false, the callback ignores the value it receives.
	 */
	public final boolean flag;
	public final ViewerViewModel owner;
	public final int kind;

	public StateUpdateAction2( boolean flag, ViewerViewModel owner, int kind ) {
		this.kind = kind;
		this.flag = flag;
		this.owner = owner;
	}

	@Override
	public final Object invoke( Object obj ) {
		switch ( this.kind ) {
			case 0: {
				PdfAppearance pdfAppearance = ( PdfAppearance ) obj;
				Intrinsics.checkNotNullParameter( pdfAppearance, "it" );
				if ( this.flag ) {
					ViewerViewModel documentSource = this.owner;
					EventBus eventBus = documentSource.uiState;
					EditorHost editorHost = ( EditorHost ) eventBus.getValue();
					// Only a ReadyState2 is updated; any other EditorHost state leaves the
					// appearance unapplied, and nothing is launched.
					if ( editorHost instanceof ReadyState2 ) {
						// All other arguments are null, false or zero. The mask -33 is ~32, which
						// clears only bit 5; that matches pdfAppearance being argument 5, counting
						// from zero after the state.
						eventBus.updateState( null, ReadyState2.copy( ( ReadyState2 ) editorHost, null, null, null, false, false, pdfAppearance, null,
								null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false,
								null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null,
								null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false,
								-33, 1073741823 ) );
						// The launch comes after the state update, so uiState already holds the
						// new appearance when the task is started.
						BuildersKt.launch( androidx.lifecycle.v0_2.g( documentSource ),
								null,
								null,
								new OpenerTask( documentSource, pdfAppearance, null, 24 ),
								3 );
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				WebAppearance webAppearance = ( WebAppearance ) obj;
				Intrinsics.checkNotNullParameter( webAppearance, "it" );
				if ( this.flag ) {
					ViewerViewModel documentSource = this.owner;
					EventBus eventBus = documentSource.uiState;
					EditorHost editorHost = ( EditorHost ) eventBus.getValue();
					if ( editorHost instanceof ReadyState2 ) {
						// Same as the PDF branch, but webAppearance is argument 6, so the mask is
						// -65, that is ~64, which clears only bit 6.
						eventBus.updateState( null, ReadyState2.copy( ( ReadyState2 ) editorHost, null, null, null, false, false, null, webAppearance,
								null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false,
								null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null,
								null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false,
								-65, 1073741823 ) );
						BuildersKt.launch( androidx.lifecycle.v0_2.g( documentSource ),
								null,
								null,
								new OpenerTask( documentSource, webAppearance, null, 25 ),
								3 );
					}
				}
				return Unit.INSTANCE;
			}
		}
	}

}
