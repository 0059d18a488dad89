package app.home;

import app.data.RecentEntry;

/**
 * Layout lambda selected by kind: 0 draws RecentFileCard, 1 calls y.a2_2.c, anything else calls
 * y.a2_2.b. The four Object slots change type with kind.
 */
public final class LayoutLambda implements ke.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final ke.e_2 fifth;
   public final int changed;
   public final int defaults;

   public LayoutLambda(RecentEntry first, DocumentBody second, ke.a_2 third, ke.c_2 fourth, ke.e_2 fifth, int changed, int defaults) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 2 constructor: changed keeps the fourth argument and defaults keeps the last one, which
    * case 2 then turns into the update flags.
    */
   public LayoutLambda(v1.r_2 first, y.j_2 second, y.g_2 third, int changed, y.p0_2 fourth, p1.f_2 fifth, int defaults) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.fourth = fourth;
      this.fifth = fifth;
      this.defaults = defaults;
   }

   /**
    * Kind 1 constructor; changedFlags is not stored.
    */
   public LayoutLambda(v1.r_2 first, y.j_2 second, y.g_2 third, v1.c_2 fourth, int changed, int defaults, p1.f_2 fifth, int changedFlags) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
      this.fifth = fifth;
   }

   @Override
   public final Object m(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0: {
            RecentEntry entry = (RecentEntry) this.first;
            DocumentBody body = (DocumentBody) this.second;
            ke.a_2 onClick = (ke.a_2) this.third;
            ke.c_2 onAction = (ke.c_2) this.fourth;
            f1.i0_2 composer = (f1.i0_2) arg1;
            ((Integer) arg2).getClass();
            // The caller's changed bits with bit 0 forced on; defaults passes through as given.
            int updated = f1.r_2.T(this.changed | 1);
            HomeScreenKt.RecentFileCard(entry, body, onClick, onAction, this.fifth, composer, updated, this.defaults);
            break;
         }
         case 1: {
            v1.r_2 modifier = (v1.r_2) this.first;
            y.j_2 arrangement = (y.j_2) this.second;
            y.g_2 alignment = (y.g_2) this.third;
            v1.c_2 crossAlignment = (v1.c_2) this.fourth;
            p1.f_2 content = (p1.f_2) this.fifth;
            f1.i0_2 composer = (f1.i0_2) arg1;
            ((Integer) arg2).getClass();
            // Kind 1 always passes the same fixed flags, and changed and defaults travel as
            // ordinary arguments.
            int updated = f1.r_2.T(1573249);
            y.a2_2.c(modifier, arrangement, alignment, crossAlignment, this.changed, this.defaults, content, composer, updated);
            break;
         }
         default: {
            v1.r_2 modifier = (v1.r_2) this.first;
            y.j_2 arrangement = (y.j_2) this.second;
            y.g_2 alignment = (y.g_2) this.third;
            y.p0_2 overflow = (y.p0_2) this.fourth;
            p1.f_2 content = (p1.f_2) this.fifth;
            f1.i0_2 composer = (f1.i0_2) arg1;
            ((Integer) arg2).getClass();
            int updated = f1.r_2.T(this.defaults | 1);
            y.a2_2.b(modifier, arrangement, alignment, this.changed, overflow, content, composer, updated);
            break;
         }
      }

      return ud.o_2.a;
   }
}
