/*
 * Pairs a float weight with a long id; the constructor takes the weight first.
 */
package document.render;

public final class SizedValue {
    public final long id;
    public final float weight;

    public SizedValue(float weight, long id) {
        this.id = id;
        this.weight = weight;
    }
}
