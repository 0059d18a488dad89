/*
 * Three choices for when repair runs: none, before the reader, or if the reader fails.
 */
package office.repair;

public enum RepairTiming {
   None,
   BeforeReader,
   IfReaderFails;
}
