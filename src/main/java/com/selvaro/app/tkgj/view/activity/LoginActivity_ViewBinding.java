/*
 * Binds the login screen's views to the activity's fields and routes five clickable views to the
 * activity's single onClick handler, then undoes all of it on unbind. The constructor looks up
 * each view by id in the given root view, casts it to the field's type and stores it on the
 * target. unbind nulls those fields, detaches the listeners and drops the target. Construction
 * comes first, and unbind may run only once: a second call finds the target cleared and throws.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.VirtualKeyboardView;
import com.selvaro.tkgj.R;

/**
 * The type parameter lets a LoginActivity subclass be bound too, since only fields and onClick
 * declared on LoginActivity are touched.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener; the other four ...ClickView fields play the same
   * role for their views.
   */
  private View tvGetCaptchaClickView;

  private View btnGetCaptchaClickView;

  private View doAccountLoginClickView;

  private View loginToAccountClickView;

  private View loginToCaptchaClickView;

  /**
   * Runs on the main thread, with source already holding the inflated login layout. Any id below
   * that is absent, or that holds a view of another type, makes the lookup throw, and the
   * description string names the field.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_text, "field 'tvBarRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.toolbarLeftIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_left_icon, "field 'toolbarLeftIcon'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // Each clickable view is first fetched as a plain View so that one reference can be cast into
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onClick'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaClickView = view;
    // The debouncing listener ignores any further click, on this or any other debouncing listener,
    // until a task it posts to the view re-enables clicks. doClick passes the clicked view on, so
    // onClick must tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_captcha, "field 'btnGetCaptcha' and method 'onClick'");
    target.btnGetCaptcha = Utils.castView(view, R.id.btn_get_captcha, "field 'btnGetCaptcha'", TextView.class);
    btnGetCaptchaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.btnGetCaptchaShad = Utils.findRequiredViewAsType(source, R.id.btn_get_captcha_shad, "field 'btnGetCaptchaShad'", TextView.class);
    target.acLoginShad = Utils.findRequiredViewAsType(source, R.id.tv_do_login_shad, "field 'acLoginShad'", TextView.class);
    target.llDealPhone = Utils.findRequiredViewAsType(source, R.id.ll_deal_phone, "field 'llDealPhone'", LinearLayout.class);
    target.llDealCaptcha = Utils.findRequiredViewAsType(source, R.id.ll_deal_captcha, "field 'llDealCaptcha'", LinearLayout.class);
    target.llDealAccount = Utils.findRequiredViewAsType(source, R.id.ll_deal_account, "field 'llDealAccount'", LinearLayout.class);
    target.tvShowPhone = Utils.findRequiredViewAsType(source, R.id.tv_show_phone, "field 'tvShowPhone'", TextView.class);
    target.llInputCaptcha = Utils.findRequiredViewAsType(source, R.id.ll_input_captcha, "field 'llInputCaptcha'", LinearLayout.class);
    target.tvCap01 = Utils.findRequiredViewAsType(source, R.id.tv_cap_01, "field 'tvCap01'", TextView.class);
    target.tvCap02 = Utils.findRequiredViewAsType(source, R.id.tv_cap_02, "field 'tvCap02'", TextView.class);
    target.tvCap03 = Utils.findRequiredViewAsType(source, R.id.tv_cap_03, "field 'tvCap03'", TextView.class);
    target.tvCap04 = Utils.findRequiredViewAsType(source, R.id.tv_cap_04, "field 'tvCap04'", TextView.class);
    // The four bot views are bound as plain View with no cast, so any view type at those ids is
    // accepted.
    target.bot01 = Utils.findRequiredView(source, R.id.bot_01, "field 'bot01'");
    target.bot02 = Utils.findRequiredView(source, R.id.bot_02, "field 'bot02'");
    target.bot03 = Utils.findRequiredView(source, R.id.bot_03, "field 'bot03'");
    target.bot04 = Utils.findRequiredView(source, R.id.bot_04, "field 'bot04'");
    view = Utils.findRequiredView(source, R.id.tv_do_login, "field 'doAccountLogin' and method 'onClick'");
    target.doAccountLogin = Utils.castView(view, R.id.tv_do_login, "field 'doAccountLogin'", TextView.class);
    doAccountLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    target.loginBtns = Utils.findRequiredViewAsType(source, R.id.login_btns, "field 'loginBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_to_account, "field 'loginToAccount' and method 'onClick'");
    target.loginToAccount = Utils.castView(view, R.id.login_to_account, "field 'loginToAccount'", TextView.class);
    loginToAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_to_captcha, "field 'loginToCaptcha' and method 'onClick'");
    target.loginToCaptcha = Utils.castView(view, R.id.login_to_captcha, "field 'loginToCaptcha'", TextView.class);
    loginToCaptchaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one so the fields and listeners set here are
   * released too.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call fails here, before the click-view fields below, already nulled by the first
    // call, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so later reads in the activity see null rather than a
    // view from the bound layout.
    target.toolbar = null;
    target.tvBarRight = null;
    target.tvTitle = null;
    target.toolbarLeftIcon = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etPhoneNumber = null;
    target.tvGetCaptcha = null;
    target.btnGetCaptcha = null;
    target.btnGetCaptchaShad = null;
    target.acLoginShad = null;
    target.llDealPhone = null;
    target.llDealCaptcha = null;
    target.llDealAccount = null;
    target.tvShowPhone = null;
    target.llInputCaptcha = null;
    target.tvCap01 = null;
    target.tvCap02 = null;
    target.tvCap03 = null;
    target.tvCap04 = null;
    target.bot01 = null;
    target.bot02 = null;
    target.bot03 = null;
    target.bot04 = null;
    target.doAccountLogin = null;
    target.virtualKeyboardView = null;
    target.loginBtns = null;
    target.loginToAccount = null;
    target.loginToCaptcha = null;

    // Listeners are removed before the references are dropped; each anonymous listener holds
    // target, so a listener left on a view would keep the activity reachable through that view.
    tvGetCaptchaClickView.setOnClickListener(null);
    tvGetCaptchaClickView = null;
    btnGetCaptchaClickView.setOnClickListener(null);
    btnGetCaptchaClickView = null;
    doAccountLoginClickView.setOnClickListener(null);
    doAccountLoginClickView = null;
    loginToAccountClickView.setOnClickListener(null);
    loginToAccountClickView = null;
    loginToCaptchaClickView.setOnClickListener(null);
    loginToCaptchaClickView = null;

    // Cleared last, which arms the already-cleared check at the top for any later call.
    this.target = null;
  }
}
