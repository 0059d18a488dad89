/*
 * Base type for the checked errors raised when reading BIFF data.
 */
package biff;

public abstract class BiffException extends Exception {}
