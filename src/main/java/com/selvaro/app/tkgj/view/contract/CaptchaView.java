/*
 * Adds to BaseView one callback, renderCaptcha, which takes no arguments.
 */
package com.selvaro.app.tkgj.view.contract;

public interface CaptchaView extends BaseView {

    void renderCaptcha();

}
