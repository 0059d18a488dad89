/*
 * A DocumentItem holding a drawing locator, an inventory token and its DocxProperties. All three
 * are fixed at construction and exposed through getters.
 */
package document.render;

import docx.model.DocxDrawingLocator;
import docx.model.DocxProperties;

public final class InventoryItem extends DocumentItem {
   public final DocxDrawingLocator layout;
   public final String inventoryToken;
   public final DocxProperties properties;

   /**
    * inventoryToken and properties are passed to le.k_2.g before being stored; layout skips that
    * step and is stored as given.
    */
   public InventoryItem(DocxDrawingLocator layout, String inventoryToken, DocxProperties properties) {
      le.k_2.g(inventoryToken, "inventoryToken");
      le.k_2.g(properties, "properties");
      this.layout = layout;
      this.inventoryToken = inventoryToken;
      this.properties = properties;
   }

   public final String getInventoryToken() {
      return this.inventoryToken;
   }

   public final DocxDrawingLocator getLayout() {
      return this.layout;
   }

   public final DocxProperties getProperties() {
      return this.properties;
   }
}
