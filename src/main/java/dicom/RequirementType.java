/*
 * Three requirement levels as plain constants, without any attached behaviour.
 */
package dicom;

public enum RequirementType {
   Optional,
   Type2,
   Type1
}
