/*
 * Eight fixed content kinds, each holding one readable description string that is set at
 * construction and exposed through the public final description field.
 */
package app.document2;

public enum ContentCategory {
    Metadata("Document properties and metadata"),
    Annotations("Comments and markup"),
    FormData("Form data"),
    EmbeddedFiles("Attached files"),
    Actions("Scripts and automatic actions"),
    Signatures("Digital signatures"),
    PriorVersions("Earlier saved versions"),
    HiddenLayers("Hidden layers");

    public final String description;

    ContentCategory(String description) {
        this.description = description;
    }

}
