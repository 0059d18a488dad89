/*
 * Abstract factory for `api.Client` instances, built from an Android context, a looper, a
 * multi-holder, an extra object, a callback and options.
 */
package app.ocr.engine;

import android.content.Context;
import android.os.Looper;

import api.Client;
import api.ClientCallback;
import api.ClientOptions;

import app.core.MultiHolder;

import app.docs2.AppUtilsKt;

public abstract class ClientFactory extends AppUtilsKt {
    public abstract Client createClient(Context context, Looper looper, MultiHolder multiHolder, Object obj, ClientCallback clientCallback, ClientOptions clientOptions);
}
