/*
 * An `api.Client` contract extended with a release method.
 */
package app.ocr.engine;

import api.Client;

public interface OcrClient extends Client {
    void release();
}
