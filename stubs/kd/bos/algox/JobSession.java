/*
 * Stand-in for the host platform's dataset job session; the library only names the type.
 */
package kd.bos.algox;

public interface JobSession {
}
