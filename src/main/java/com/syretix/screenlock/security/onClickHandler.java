/*
 * Adapter reports each toggle through it, passing the row position.
 */
package com.syretix.screenlock.security;

public interface onClickHandler {
    void clicked_checked(int i);

    void clicked_nonChecked(int i);
}
