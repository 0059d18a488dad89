/*
 * Plain holder pairing a name with a WorkerFunction value, with no checks or equality.
 */
package app.document2;

import app.ledger.WorkerFunction;

public final class NamedValue2 {
    public final String name;
    public final WorkerFunction value;

    public NamedValue2(String name, WorkerFunction value) {
        this.name = name;
        this.value = value;
    }
}
