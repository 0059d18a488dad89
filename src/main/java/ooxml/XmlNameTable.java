/*
 * Index-based access to each entry's namespace, prefix, local name and qualified name, with
 * getSize giving the entry count.
 */
package ooxml;

public interface XmlNameTable {
    int getSize();
    String getNamespace(int index);
    String getLocalName(int index);
    String getPrefix(int index);
    String getQualifiedName(int index);
}
