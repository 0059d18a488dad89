package app.document3;

/**
 * Each category carries a readable label in description. Reordering the constants changes their
 * ordinal values.
 */
public enum SanitizeCategory {
   Metadata("Document properties and metadata"),
   Annotations("Comments and markup"),
   FormData("Form data"),
   EmbeddedFiles("Attached files"),
   Actions("Scripts and automatic actions"),
   Signatures("Digital signatures"),
   PriorVersions("Earlier saved versions"),
   HiddenLayers("Hidden layers");

   public final String description;

   private SanitizeCategory(String description) {
      this.description = description;
   }
}
