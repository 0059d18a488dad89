package support;

public final class PlayerContinuation extends be.c_2 {
   public int label;
   public Object result;
   public int resultFlags;
   public final SupportViewModel owner;

   public PlayerContinuation(SupportViewModel owner, be.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.resultFlags |= Integer.MIN_VALUE;
      // Re-enters trySaveDraft with this same object, which carries label and the stored result.
      return this.owner.trySaveDraft(this);
   }
}
