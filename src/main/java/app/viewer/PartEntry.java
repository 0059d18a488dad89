/*
 * Holds a number and four strings for one part. The path, inventory token and label are each
 * passed to le.k_2.g with their names before being stored, while description is stored without
 * that call.
 */
package app.viewer;

public final class PartEntry {
   public final String partPath;
   public final int number;
   public final String inventoryToken;
   public final String label;
   public final String description;

   public PartEntry(int number, String partPath, String inventoryToken, String label, String description) {
      le.k_2.g(partPath, "partPath");
      le.k_2.g(inventoryToken, "inventoryToken");
      le.k_2.g(label, "label");
      this.partPath = partPath;
      this.number = number;
      this.inventoryToken = inventoryToken;
      this.label = label;
      this.description = description;
   }
}
