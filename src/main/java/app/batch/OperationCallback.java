/*
 * Empty interface with no methods; implementers gain no behaviour from it.
 */
package app.batch;

public interface OperationCallback {}
