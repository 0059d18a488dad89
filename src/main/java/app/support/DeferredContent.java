package app.support;

/**
 * Holds the arguments of one SettingsComponents.SupportComposer call so it can run later through
 * n. The fields are final, so a changed argument needs a new instance.
 */
public final class DeferredContent implements zd.e_2 {
      public final int mode;
      public final SupportDraft state;
      public final boolean enabled;
      public final Integer key;
      public final zd.c_2 leading;
      public final zd.a_2 header;
      public final zd.c_2 trailing;
      public final zd.c_2 footer;
      public final zd.a_2 first;
      public final zd.a_2 second;
      public final zd.a_2 third;
      public final zd.a_2 fourth;
      public final zd.a_2 fifth;
      public final zd.a_2 sixth;
      public final zd.a_2 seventh;
      public final zd.a_2 eighth;

      /**
       * flags is not stored. mode is stored, but both branches in n do the same thing.
       */
      public DeferredContent(SupportDraft state, boolean enabled, Integer key, zd.c_2 leading, zd.a_2 header, zd.c_2 trailing, zd.c_2 footer, zd.a_2 first, zd.a_2 second, zd.a_2 third, zd.a_2 fourth, zd.a_2 fifth, zd.a_2 sixth, zd.a_2 seventh, zd.a_2 eighth, int flags, int mode) {
         this.mode = mode;
         this.state = state;
         this.enabled = enabled;
         this.key = key;
         this.leading = leading;
         this.header = header;
         this.trailing = trailing;
         this.footer = footer;
         this.first = first;
         this.second = second;
         this.third = third;
         this.fourth = fourth;
         this.fifth = fifth;
         this.sixth = sixth;
         this.seventh = seventh;
         this.eighth = eighth;
      }

      @Override
      public final Object n(Object composerObject, Object changedObject) {
         // Mode 0 and the default branch are identical, so every mode value makes the same call.
         switch (this.mode) {
            case 0: {
               f1.l0_2 composer = (f1.l0_2)composerObject;
               ((Integer)changedObject).intValue();
               // The changed value is unboxed only for its cast and then discarded.
               // SupportComposer receives f1.t_2.T(9) instead. A null or non-Integer changed value
               // throws before the call.
               int updatedFlags = f1.t_2.T(9);
               SupportDraft state = this.state;
               boolean enabled = this.enabled;
               Integer key = this.key;
               zd.c_2 leading = this.leading;
               zd.a_2 header = this.header;
               zd.c_2 trailing = this.trailing;
               zd.c_2 footer = this.footer;
               zd.a_2 first = this.first;
               zd.a_2 second = this.second;
               zd.a_2 third = this.third;
               zd.a_2 fourth = this.fourth;
               zd.a_2 fifth = this.fifth;
               zd.a_2 sixth = this.sixth;
               zd.a_2 seventh = this.seventh;
               zd.a_2 eighth = this.eighth;
               SettingsComponents.SupportComposer(state, enabled, key, leading, header, trailing, footer, first, second, third, fourth, fifth, sixth, seventh, eighth, composer, updatedFlags);
               break;
            }
            default: {
               f1.l0_2 composer = (f1.l0_2)composerObject;
               ((Integer)changedObject).intValue();
               int updatedFlags = f1.t_2.T(9);
               SupportDraft state = this.state;
               boolean enabled = this.enabled;
               Integer key = this.key;
               zd.c_2 leading = this.leading;
               zd.a_2 header = this.header;
               zd.c_2 trailing = this.trailing;
               zd.c_2 footer = this.footer;
               zd.a_2 first = this.first;
               zd.a_2 second = this.second;
               zd.a_2 third = this.third;
               zd.a_2 fourth = this.fourth;
               zd.a_2 fifth = this.fifth;
               zd.a_2 sixth = this.sixth;
               zd.a_2 seventh = this.seventh;
               zd.a_2 eighth = this.eighth;
               SettingsComponents.SupportComposer(state, enabled, key, leading, header, trailing, footer, first, second, third, fourth, fifth, sixth, seventh, eighth, composer, updatedFlags);
            }
         }

         return kd.o_2.a;
      }
   }
