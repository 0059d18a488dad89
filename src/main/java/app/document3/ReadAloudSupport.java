/*
 * Function object that answers whether a traits value supports read aloud, returning a Boolean
 * from invoke.
 */
package app.document3;

public final class ReadAloudSupport extends ae.j_2 implements kotlin.jvm.functions.Function1 {
   /**
    * The only instance, built with arity 1 and with OfficeFormats as the owner class.
    */
   public static final ReadAloudSupport INSTANCE = new ReadAloudSupport(1, OfficeFormats.class, "supportsReadAloud", "supportsReadAloud(Lcom/example/universalfileopener/viewer/FileTraits;)Z", 1);

   public ReadAloudSupport(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      ActionContext traits = (ActionContext)argument;
      // The decision rests on the enum ordinal, so reordering or inserting kind constants changes
      // which kinds are supported.
      int ordinal = traits.kind.ordinal();
      boolean supported;
      // Ordinals 0, 7, 9, 14, 15, 16 and 18 are always supported, 8 depends on the matched format,
      // and every other ordinal gets false.
      if (ordinal != 0 && ordinal != 18 && ordinal != 7) {
         if (ordinal != 8) {
            if (ordinal == 9) {
               supported = true;
            } else {
               switch (ordinal) {
                  case 14:
                  case 15:
                  case 16:
                     supported = true;
                     break;
                  default:
                     supported = false;
                     break;
               }
            }
         } else {
            // this kind is read aloud unless its matched format is excluded
            FormatMatch match = OfficeFormats.matchFormat(traits);
            // When no format matches, contains is checked with null, so the result then depends on
            // whether the excluded set holds null.
            supported = !OfficeFormats.readAloudExcluded.contains(match != null ? match.key : null);
         }
      } else {
         supported = true;
      }

      return supported;
   }
}
