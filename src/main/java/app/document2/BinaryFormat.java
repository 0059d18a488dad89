/*
 * Names four executable container kinds: Pe, Elf, MachO and MachOUniversal.
 */
package app.document2;

public enum BinaryFormat {
    Pe,
    Elf,
    MachO,
    MachOUniversal
}
