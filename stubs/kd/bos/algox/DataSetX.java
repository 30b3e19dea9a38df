/*
 * Stand-in for the host platform's distributed dataset; the library only names the type.
 */
package kd.bos.algox;

public interface DataSetX {
}
