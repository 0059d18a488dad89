package geom2;

/**
 * Stand-in for the Kotlin standard library's internal safe-publication lazy holder, which Java
 * code cannot name. Only docx.model.ShapeHelpers.compareAndSetReference names it, and nothing calls
 * that helper.
 */
public final class LazyHolder {
    private LazyHolder() {
    }
}
