/*
 * A settings row's label and its checkbox state, which Adapter reads and writes.
 */
package com.syretix.screenlock.security;

public class Model {
    String name;
    boolean selected;

    public Model(String name) {
        this.name = name;
    }
}
