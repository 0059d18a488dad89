/*
 * Tests each string argument against the allowedNames collection of the PageMarginSide given at
 * construction and returns the boolean result. The three mode branches run the same contains check
 * and differ only in the label passed to ae.l_2.g.
 */
package docx;

public final class NameFilter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PageMarginSide names;

    public NameFilter(PageMarginSide original, int mode) {
        this.mode = mode;
        this.names = original;
    }

    @Override
    public Object invoke(Object obj) {
        String name = (String) obj;
        boolean contains;
        switch (this.mode) {
            case 0:
                ae.l_2.g(name, "it");
                contains = names.allowedNames.contains(name);
                break;
            case 1:
                ae.l_2.g(name, "it");
                contains = names.allowedNames.contains(name);
                break;
            default:
                ae.l_2.g(name, "local");
                contains = names.allowedNames.contains(name);
                break;
        }
        // Boxed to Boolean because invoke returns Object.
        return contains;
    }
}
