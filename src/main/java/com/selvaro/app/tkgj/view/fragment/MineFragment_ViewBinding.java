/*
 * Connects MineFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required id in the source view and casts it into the matching field of
 * the target. For clickable ids it also installs a debouncing listener that forwards to
 * target.onClick. Five clickable ids, ll_share_templet and the four _v2 ids, get only a listener
 * and no field. A reference to every clickable view is kept so unbind can remove its listener
 * after nulling the target's fields. unbind can run only once; a second call throws.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.tkgj.R;

/**
 * Holds the target until unbind; a null target marks the bindings as cleared.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Each view field keeps a clickable view so unbind can clear its listener, even for ids with no
   * field in the target.
   */
  private View viewTvLogout;

  private View viewSdvUserIcon;

  private View viewLlAliAccount;

  private View viewLlStaff;

  private View viewLlPartner;

  private View viewLlHistory;

  private View viewLlClearCache;

  private View viewLlHelp;

  private View viewLlShareTemplet;

  private View viewLlHelpV2;

  private View viewLlClearCacheV2;

  private View viewLlHistoryV2;

  private View viewLlShareTempletV2;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // in the error. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewTvLogout = view;
    // The debouncing listener drops clicks that follow too quickly after one already dispatched,
    // so a double tap opens a single dialog or page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Ids without a click handler are found and cast in one step and need no stored reference.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sdv_user_icon, "field 'sdvUser' and method 'onClick'");
    target.sdvUser = Utils.castView(view, R.id.sdv_user_icon, "field 'sdvUser'", SimpleDraweeView.class);
    viewSdvUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_account, "field 'llAliAccount' and method 'onClick'");
    target.llAliAccount = Utils.castView(view, R.id.ll_ali_account, "field 'llAliAccount'", LinearLayout.class);
    viewLlAliAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onClick'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", LinearLayout.class);
    viewLlStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner, "field 'llPartener' and method 'onClick'");
    target.llPartener = Utils.castView(view, R.id.ll_partner, "field 'llPartener'", LinearLayout.class);
    viewLlPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTaokeMenu = Utils.findRequiredViewAsType(source, R.id.ll_taoke_menu, "field 'llTaokeMenu'", LinearLayout.class);
    target.llNotTaokeMenu = Utils.findRequiredViewAsType(source, R.id.ll_not_taoke_menu, "field 'llNotTaokeMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onClick'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    viewLlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    viewLlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClick'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.mine_top, "field 'llTop'", LinearLayout.class);
    // This id and the four _v2 ids after it have no matching field, only a listener, so just the
    // view reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_share_templet, "method 'onClick'");
    viewLlShareTemplet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_v2, "method 'onClick'");
    viewLlHelpV2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache_v2, "method 'onClick'");
    viewLlClearCacheV2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_v2, "method 'onClick'");
    viewLlHistoryV2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_templet_v2, "method 'onClick'");
    viewLlShareTempletV2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor so the target holds no views afterward.
    target.tvLogout = null;
    target.tvCache = null;
    target.sdvUser = null;
    target.tvUserAccount = null;
    target.tvTime = null;
    target.llAliAccount = null;
    target.llStaff = null;
    target.llPartener = null;
    target.llTaokeMenu = null;
    target.llNotTaokeMenu = null;
    target.llHistory = null;
    target.llClearCache = null;
    target.llHelp = null;
    target.llTop = null;

    // Removing the listeners stops the views from reaching the target through target.onClick.
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewSdvUserIcon.setOnClickListener(null);
    viewSdvUserIcon = null;
    viewLlAliAccount.setOnClickListener(null);
    viewLlAliAccount = null;
    viewLlStaff.setOnClickListener(null);
    viewLlStaff = null;
    viewLlPartner.setOnClickListener(null);
    viewLlPartner = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;
    viewLlClearCache.setOnClickListener(null);
    viewLlClearCache = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    viewLlShareTemplet.setOnClickListener(null);
    viewLlShareTemplet = null;
    viewLlHelpV2.setOnClickListener(null);
    viewLlHelpV2 = null;
    viewLlClearCacheV2.setOnClickListener(null);
    viewLlClearCacheV2 = null;
    viewLlHistoryV2.setOnClickListener(null);
    viewLlHistoryV2 = null;
    viewLlShareTempletV2.setOnClickListener(null);
    viewLlShareTempletV2 = null;

    // Nulling the target makes any later unbind call throw.
    this.target = null;
  }
}
