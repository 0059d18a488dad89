/*
 * Lists four processor architecture constants plus an Any constant.
 */
package app.document2;

public enum CpuArchitecture {
    Pc64,
    Pc32,
    Arm64,
    Arm32,
    Any
}
