/*
 * Lists the processor architectures the program distinguishes, plus a fifth constant, Any.
 */
package app.document3;

public enum Architecture {
  Pc64,
  Pc32,
  Arm64,
  Arm32,
  Any
}
