/*
 * Function0 holding a Function1 consumer, a double and a follow-up Function0. Invoking it boxes
 * the double, passes it to the consumer, and then runs the follow-up.
 */
package app.viewer;

public final class InvokeThenRunAction implements kotlin.jvm.functions.Function0 {
   /**
    * Chooses a switch branch, but every branch, default included, does the same work, so any
    * integer behaves alike.
    */
   public final int variant;
   public final kotlin.jvm.functions.Function1 consumer;
   public final double value;
   public final kotlin.jvm.functions.Function0 next;

   public InvokeThenRunAction(kotlin.jvm.functions.Function1 consumer, double value, kotlin.jvm.functions.Function0 next, int variant) {
      this.variant = variant;
      this.consumer = consumer;
      this.value = value;
      this.next = next;
   }

   // Every variant hands the value to the consumer and then runs the follow-up action.
   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         Double boxed = this.value;
         // The consumer runs first; if it throws, next is never reached. The consumer's own return
         // value is discarded.
         this.consumer.invoke(boxed);
         this.next.invoke();
         break;
      }
      case 1: {
         Double boxed = this.value;
         this.consumer.invoke(boxed);
         this.next.invoke();
         break;
      }
      case 2: {
         Double boxed = this.value;
         this.consumer.invoke(boxed);
         this.next.invoke();
         break;
      }
      case 3: {
         Double boxed = this.value;
         this.consumer.invoke(boxed);
         this.next.invoke();
         break;
      }
      default: {
         Double boxed = this.value;
         this.consumer.invoke(boxed);
         this.next.invoke();
         break;
      }
      }

      return ud.o_2.a;
   }
}
