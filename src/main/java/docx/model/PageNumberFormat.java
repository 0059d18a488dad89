/*
 * Two-way choice between PlainNumber and PageXofY page numbering, with no extra state.
 */
package docx.model;

public enum PageNumberFormat {
    PlainNumber,
    PageXofY;

    PageNumberFormat() {
    }
}
