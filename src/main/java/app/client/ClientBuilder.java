/*
 * Abstract factory, extending o5_2, that builds an a_2 client from a context, looper, holder,
 * callbacks and failure listener.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import app.core.i_2;

import docx.o5_2;

import y9.a_2;
import y9.d_2;
import y9.e_2;

public abstract class ClientBuilder extends o5_2 {
    public abstract a_2 createClient(Context context, Looper looper, i_2 taggedHolder, Object obj, d_2 connectionCallbacks, e_2 connectionFailedListener);
}
