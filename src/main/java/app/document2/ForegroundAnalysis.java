/*
 * Lists five analysis outcomes as plain constants with no fields or methods.
 */
package app.document2;

public enum ForegroundAnalysis {
  UniformOrAmbiguous,
  ComplexBackground,
  NoConfidentForeground,
  AlreadyIsolated,
  TooComplex
}
