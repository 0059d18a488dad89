/*
 * An a_2 client that also gives callers a release method.
 */
package app.client;

import y9.a_2;

public interface ManagedClient extends a_2 {
    void release();
}
