/*
 * Four save approaches, None first; ordinals follow declaration order.
 */
package app.document2;

public enum SaveStrategy {
    None,
    FullRewrite,
    BytePatch,
    Structured;

    private SaveStrategy() {
    }

}
