/*
 * Holds one shared BlobStore, created when the class is initialized.
 */
package app.document2;

public abstract class Defaults2 {

    public static final BlobStore DEFAULT_SINK = new BlobStore();
}
