/*
 * Plain three-value enum with no fields or methods of its own.
 */
package app.external;

public enum ReadinessState { NotYet, Ready, NotDue }
