/*
 * Wraps a two-argument handler and a request as a no-argument action. When run, it passes the
 * request's text and suggested name to the handler. The request must be a RecoveredText, or the
 * cast throws ClassCastException.
 */
package app.viewer4;

import kd.Unit;
import app.document3.RecoveredText;
import app.document3.Token2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveEntryAction implements Function0 {
  public final int kind;
  public final Function2 handler;
  public final Token2 request;

  public SaveEntryAction(final Function2 handler, final Token2 request, final int kind) {
    this.kind = kind;
    this.handler = handler;
    this.request = request;
  }

  @Override
  public final Object invoke() {
    // Both kind values take the same path, so kind does not change what the handler receives.
    switch (kind) {
      case 0: {
        final RecoveredText recovered = (RecoveredText) request;
        handler.invoke(recovered.text, recovered.suggestedName);
        break;
      }
      default: {
        final RecoveredText recovered = (RecoveredText) request;
        handler.invoke(recovered.text, recovered.suggestedName);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
