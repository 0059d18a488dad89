/*
 * A no-argument function that, when invoked, calls cancel on the LaunchController it was built
 * with and returns Unit.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;

public final class CancelViewerActionRequestHandler extends FunctionReference implements Function0 {
    public final int kind;
    public final LaunchController screenContent;

    public CancelViewerActionRequestHandler(LaunchController screenContent, int kind) {
        // Arity 0 matches invoke taking no arguments.
        super(0, FunctionReference2.class, "cancelViewerActionRequest", "ViewerScreenContent$cancelViewerActionRequest(Lcom/example/universalfileopener/ui/screens/viewer/FileActionFlight;)V", 0);
        this.kind = kind;
        // Both branches store the same controller, so kind has no effect on construction.
        switch(kind){
            case 1:
            {
                this.screenContent = screenContent;
                break;
            }
            default:
            {
                this.screenContent = screenContent;
                break;
            }
        }
    }

    @Override
    public Object invoke() {
        // Kind 0 and every other kind make the same cancel call.
        switch(kind){
            case 0:
            {
                screenContent.cancel();
                return Unit.INSTANCE;
            }
            default:
            {
                screenContent.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
