/*
 * Attaches UserInfoFragment's six view fields and makes the logout text and the nickname row call
 * the fragment's onClick. unbind clears the fields and both listeners.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class UserInfoFragment_ViewBinding<T extends UserInfoFragment> implements Unbinder {
    protected T target;

    private View nicknameView;
    private View logoutView;

    @UiThread
    public UserInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvLanlanNickname = Utils.findRequiredViewAsType(source, R.id.tv_lanlan_nickname, "field 'tvLanlanNickname'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        // Each clickable view is found as a plain View, kept for unbind, cast to its field type
        // and then given a listener. Both listeners reach the same onClick, which tells them apart
        // by id.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        logoutView = view;
        // DebouncingOnClickListener ignores taps that come before its re-enable, posted after the
        // previous tap, has run, so a fast double tap on logout calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onClick'");
        target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.tvLanlanNickname = null;
        target.tvPhoneNumber = null;
        target.tvLogout = null;
        target.llNickname = null;

        // Listeners are removed so the views, if they live on after unbind, no longer call into
        // the fragment.
        logoutView.setOnClickListener(null);
        logoutView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;

        this.target = null;
    }
}
