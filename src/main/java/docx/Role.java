/*
 * Supplies three shared Role constants, FIRST, EVEN and DEFAULT, holding no fields.
 */
package docx;

public final class Role extends DocxBlock {
    public static final Role FIRST = new Role();
    public static final Role EVEN = new Role();
    public static final Role DEFAULT = new Role();
}
