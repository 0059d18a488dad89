package app.review;

import app.ui.k8_2;

import f1.i0_2;

/**
 * On every call it invokes reviewDialog again with the captured arguments unchanged.
 */
public final class ProRetryLambda implements ke.e_2 {
   public final int size;
   public final ke.a_2 onRetry;
   public final String label;
   public final long color;
   public final boolean enabled;
   public final int flags;
   public final k8_2 shape;
   public final p1.f_2 content;

   public ProRetryLambda(ke.a_2 onRetry, k8_2 shape, long color, String label, boolean enabled, p1.f_2 content, int flags, int size) {
      this.onRetry = onRetry;
      this.shape = shape;
      this.color = color;
      this.label = label;
      this.enabled = enabled;
      this.content = content;
      this.flags = flags;
      this.size = size;
   }

   @Override
   public final Object m(Object o1, Object o2) {
      i0_2 composer = (i0_2)o1;
      // Bit 1 is forced on in the stored flags before T. size is passed as given.
      int updatedFlags = f1.r_2.T(this.flags | 1);
      ReviewDialogKt.reviewDialog(this.onRetry, this.shape, this.color, this.label, this.enabled, this.content, composer, updatedFlags, this.size);
      return ud.o_2.a;
   }
}
