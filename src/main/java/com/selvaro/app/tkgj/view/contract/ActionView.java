/*
 * Declares one callback, onAction, which takes no arguments and returns nothing.
 */
package com.selvaro.app.tkgj.view.contract;

public interface ActionView {

    void onAction();

}
