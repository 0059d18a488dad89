/*
 * A Function0 that runs one of four boolean tests on the shared parser, chosen by kind. Kind 0
 * checks for ']' at the parser's current index in its string d. Kinds 1 and 2 ask the parser about
 * "right" and "end". Any other kind returns the result of a three-way test.
 */
package app.document3;

public final class ParserCheck implements kotlin.jvm.functions.Function0 {
   public final androidx.datastore.preferences.protobuf.k_2 parser;
   public final int kind;

   public ParserCheck(androidx.datastore.preferences.protobuf.k_2 parser, int kind) {
      this.kind = kind;
      this.parser = parser;
   }

   @Override
   public final Object invoke() {
      boolean result = false;
      androidx.datastore.preferences.protobuf.k_2 parser;
      // Each kind returns directly, so the cases never fall through into one another.
      switch (this.kind) {
         case 0:
            parser = this.parser;
            if (((String)parser.d).charAt(parser.a) == ']') {
               result = true;
            }

            return result;
         case 1:
            result = this.parser.c("right");
            return result;
         case 2:
            result = this.parser.c("end");
            return result;
         // Every kind other than 0 to 2 lands here. It is true at '&'; otherwise it is true if
         // ie.t_2.Q0 matches a double backslash at the index or the parser accepts "end";
         // otherwise false.
         default:
            parser = this.parser;
            result = true;
            if (((String)parser.d).charAt(parser.a) != '&') {
               if (ie.t_2.Q0(parser.a, (String)parser.d, "\\\\", false)) {
                  return result;
               }

               if (parser.c("end")) {
                  return result;
               }

               result = false;
            }

            return result;
      }
   }
}
