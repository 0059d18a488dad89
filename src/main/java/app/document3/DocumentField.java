/*
 * Fixed set of document metadata field keys, in declaration order.
 */
package app.document3;

public enum DocumentField {
    Title,
    Creator,
    CreationDate,
    Pages,
    Signer,
    Package,
    Version,
    Processor,
    Description
}
