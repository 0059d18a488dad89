/*
 * Defers a call to SettingsComponents.SupportComposer until a composer invokes this object. The
 * constructor captures a SupportDraft, an enabled flag, a key and twelve callbacks. invoke passes
 * them on unchanged with the composer and f1.t_2.T(9). The switch on mode has a case 0 branch and
 * a default branch, but both make the identical call, so no mode value changes the output.
 */
package app.support;

public final class DeferredContent implements kotlin.jvm.functions.Function2 {
      /**
       * Read only by the switch in invoke; because both branches match, its value has no visible
       * effect.
       */
      public final int mode;
      /**
       * Forwarded as SupportComposer's first argument; this class neither reads nor modifies it.
       */
      public final SupportDraft state;
      public final boolean enabled;
      /**
       * Boxed and never unboxed here, so a null key reaches SupportComposer unchanged.
       */
      public final Integer key;
      /**
       * leading, trailing and footer take one argument, while header and first to eighth take
       * none. The field order matches the order of the arguments passed to SupportComposer.
       */
      public final kotlin.jvm.functions.Function1 leading;
      public final kotlin.jvm.functions.Function0 header;
      public final kotlin.jvm.functions.Function1 trailing;
      public final kotlin.jvm.functions.Function1 footer;
      public final kotlin.jvm.functions.Function0 first;
      public final kotlin.jvm.functions.Function0 second;
      public final kotlin.jvm.functions.Function0 third;
      public final kotlin.jvm.functions.Function0 fourth;
      public final kotlin.jvm.functions.Function0 fifth;
      public final kotlin.jvm.functions.Function0 sixth;
      public final kotlin.jvm.functions.Function0 seventh;
      public final kotlin.jvm.functions.Function0 eighth;

      /**
       * flags is accepted but not stored; every other argument is kept exactly as given, with no
       * null checks.
       */
      public DeferredContent(SupportDraft state, boolean enabled, Integer key, kotlin.jvm.functions.Function1 leading, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function1 trailing, kotlin.jvm.functions.Function1 footer, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function0 eighth, int flags, int mode) {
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
      public final Object invoke(Object composerObject, Object changedObject) {
         switch (this.mode) {
            case 0: {
               // The casts throw ClassCastException if the arguments are not a Composer and an
               // Integer. The unboxed changed value is then dropped, so the flags sent on come
               // only from f1.t_2.T(9).
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
               ((Integer)changedObject).intValue();
               int updatedFlags = f1.t_2.T(9);
               SupportDraft state = this.state;
               boolean enabled = this.enabled;
               Integer key = this.key;
               kotlin.jvm.functions.Function1 leading = this.leading;
               kotlin.jvm.functions.Function0 header = this.header;
               kotlin.jvm.functions.Function1 trailing = this.trailing;
               kotlin.jvm.functions.Function1 footer = this.footer;
               kotlin.jvm.functions.Function0 first = this.first;
               kotlin.jvm.functions.Function0 second = this.second;
               kotlin.jvm.functions.Function0 third = this.third;
               kotlin.jvm.functions.Function0 fourth = this.fourth;
               kotlin.jvm.functions.Function0 fifth = this.fifth;
               kotlin.jvm.functions.Function0 sixth = this.sixth;
               kotlin.jvm.functions.Function0 seventh = this.seventh;
               kotlin.jvm.functions.Function0 eighth = this.eighth;
               // Arguments go in field order, followed by the composer and the computed flags.
               SettingsComponents.SupportComposer(state, enabled, key, leading, header, trailing, footer, first, second, third, fourth, fifth, sixth, seventh, eighth, composer, updatedFlags);
               break;
            }
            default: {
               // Same call as case 0; every mode other than 0 takes this path.
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
               ((Integer)changedObject).intValue();
               int updatedFlags = f1.t_2.T(9);
               SupportDraft state = this.state;
               boolean enabled = this.enabled;
               Integer key = this.key;
               kotlin.jvm.functions.Function1 leading = this.leading;
               kotlin.jvm.functions.Function0 header = this.header;
               kotlin.jvm.functions.Function1 trailing = this.trailing;
               kotlin.jvm.functions.Function1 footer = this.footer;
               kotlin.jvm.functions.Function0 first = this.first;
               kotlin.jvm.functions.Function0 second = this.second;
               kotlin.jvm.functions.Function0 third = this.third;
               kotlin.jvm.functions.Function0 fourth = this.fourth;
               kotlin.jvm.functions.Function0 fifth = this.fifth;
               kotlin.jvm.functions.Function0 sixth = this.sixth;
               kotlin.jvm.functions.Function0 seventh = this.seventh;
               kotlin.jvm.functions.Function0 eighth = this.eighth;
               SettingsComponents.SupportComposer(state, enabled, key, leading, header, trailing, footer, first, second, third, fourth, fifth, sixth, seventh, eighth, composer, updatedFlags);
            }
         }

         // kd.o_2.a is returned after either branch.
         return kd.o_2.a;
      }
   }
