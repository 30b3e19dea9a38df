/*
 * Stand-in for the host platform's dataset field: a named column of a row meta.
 */
package kd.bos.algo;

public class Field {

    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
