/*
 * Parses a coupon amount out of an HTML string, stores it as the presenter's item price, then
 * picks the next stream by type. The caller sets the package fields type and presenter. type
 * defaults to 0, and presenter must be set before apply runs.
 */
package com.selvaro.app.tkgj.presenter;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class CouponPriceFunction implements Function<String, io.reactivex.Observable<String>> {
  int type;
  AlimamaPresenter2 presenter;

  @Override
  public io.reactivex.Observable<String> apply(@NonNull String v) throws Exception {
    // The marker must appear after index 0. Example: for "<dt>5元优惠券</dt>", temp is "<dt>5", the
    // last "<dt>" is at 0, so the price becomes "5".
    if (!TextUtils.isEmpty(v) && v.indexOf("元优惠券</dt>") > 0) {
      String temp = v.substring(0, v.indexOf("元优惠券</dt>"));
      String couponPrice = temp.substring(temp.lastIndexOf("<dt>") + "<dt>".length(), temp.length());
      Logger.d("获取优惠券信息：" + couponPrice);
      presenter.item.setPrice(couponPrice);
    }

    io.reactivex.Observable<String> h;
    // Types 0, 1 and 2 all call fetchCoupon with the same item.
    switch (type) {
      case 0: {
        h = presenter.fetchCoupon(presenter.item);
      }
      break;
      case 1: {
        h = presenter.fetchCoupon(presenter.item);
      }
      break;
      case 2: {
        h = presenter.fetchCoupon(presenter.item);
      }
      break;
      // Any type other than 0 to 2 returns Observable.empty() and does not fetch.
      default: {
        h = io.reactivex.Observable.empty();
        break;
      }
    }
    return h;
  }
}
