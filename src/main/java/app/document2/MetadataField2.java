/*
 * Enumerates nine metadata fields, from Title through Description.
 */
package app.document2;

public enum MetadataField2 {
	Title,
	Creator,
	CreationDate,
	Pages,
	Signer,
	Package,
	Version,
	Processor,
	Description,
}
