/*
 * Stateless BmffImage whose instances all equal one another. The hash and the text both come from
 * ImageFormat3.Avif, so it always reports Avif as its format.
 */
package app.document3;

public final class OtherBmffImage implements BmffImage {

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            return (obj instanceof OtherBmffImage) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ImageFormat3.Avif.hashCode();
    }

    @Override
    public final String toString() {
        return "OtherBmffImage(format=" + ImageFormat3.Avif + ")";
    }
}
