/*
 * Field-less ElementKind implementation with one shared object held in INSTANCE.
 */
package xlsx;

public final class NoneKind implements ElementKind {

    public static final NoneKind INSTANCE = new NoneKind();
}
