/*
 * A one-argument function that forwards to a bound receiver. Kind 0 adds a ScrollCaptureCandidate
 * to an EmbeddedFont through its add method, and kind 1 passes an ActionCode's value to a
 * PathSegment's onAction; both return Unit.
 */
package app.capture;

import kotlin.jvm.functions.Function1;

import app.ime.ActionCode;

import app.render.PathSegment;

import app.runtime.Unit;

import app.util.ActionCategory;

import app.vector.EmbeddedFont;

public final class FunctionAdapter extends ActionCategory implements Function1 {
   public final int kind;

   /**
    * The generic constructor always sets kind 1, so its receiver must be a PathSegment.
    */
   public FunctionAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = 1;
   }

   public FunctionAdapter(EmbeddedFont list) {
      super(1, 8, EmbeddedFont.class, list, "add", "add(Ljava/lang/Object;)Z");
      this.kind = 0;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         ((EmbeddedFont)this.receiver).add((ScrollCaptureCandidate)value);
         return Unit.INSTANCE;
      default:
         ((PathSegment)this.receiver).onAction(((ActionCode)value).value);
         return Unit.INSTANCE;
      }
   }
}
