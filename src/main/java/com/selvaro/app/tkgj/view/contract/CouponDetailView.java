/*
 * Declares nothing of its own and inherits every CouponView and BaseView method.
 */
package com.selvaro.app.tkgj.view.contract;

public interface CouponDetailView extends CouponView {
}
