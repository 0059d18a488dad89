/*
 * Groups a loaded OdpDeck with a list of sheets and a list of names; nothing here checks that the
 * lists match in size.
 */
package app.viewer4;

import java.util.ArrayList;
import odf.OdpDeck;

public final class SheetContents {
   public final ArrayList names;
   public final ArrayList sheets;
   public final OdpDeck document;

   public SheetContents(OdpDeck document, ArrayList sheets, ArrayList names) {
      this.document = document;
      this.sheets = sheets;
      this.names = names;
   }
}
