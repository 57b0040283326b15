/*
 * Lets a holder hand out its dependency-injection component of type C.
 */
package com.selvaro.app.tkgj.di;

public interface HasComponent<C> {
    C getComponent();
}
