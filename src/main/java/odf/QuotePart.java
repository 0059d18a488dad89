/*
 * Names four parts of a quotation: none, citation, author and body.
 */
package odf;

public enum QuotePart {
   None,
   Citation,
   Author,
   Body;
}
