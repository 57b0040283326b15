/*
 * Binds SearchActivity's @BindView fields to views for ButterKnife. The constructor looks up each
 * id under source and assigns the view to the matching field, and unbind clears them again. The
 * pairing is one-to-one with the fields, so a field added to the activity needs a lookup here and
 * a matching null in unbind.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.FlowLayout;
import com.selvaro.tkgj.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
    target.lvSuggestionWords = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lvSuggestionWords'", ListView.class);
    target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search_word, "field 'flHotSearch'", FlowLayout.class);
    target.flHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search_history, "field 'flHistorySearch'", FlowLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.btn_search_back, "field 'ivBack'", ImageView.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'ivClearText'", ImageView.class);
    // These two lines are declared as plain View, so the untyped lookup is enough.
    target.normalLine = Utils.findRequiredView(source, R.id.normal_line, "field 'normalLine'");
    target.superLine = Utils.findRequiredView(source, R.id.super_line, "field 'superLine'");
    target.normalSearch = Utils.findRequiredViewAsType(source, R.id.ll_normal_search, "field 'normalSearch'", LinearLayout.class);
    target.superSearch = Utils.findRequiredViewAsType(source, R.id.ll_super_search, "field 'superSearch'", LinearLayout.class);
    target.tabNormal = Utils.findRequiredViewAsType(source, R.id.tab_normal_search, "field 'tabNormal'", TextView.class);
    target.tabSuper = Utils.findRequiredViewAsType(source, R.id.tab_super_search, "field 'tabSuper'", TextView.class);
    target.llHotKey = Utils.findRequiredViewAsType(source, R.id.ll_hot_key, "field 'llHotKey'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchLayout = null;
    target.llHistory = null;
    target.tvFilter = null;
    target.etSearchKey = null;
    target.lvSuggestionWords = null;
    target.flHotSearch = null;
    target.flHistorySearch = null;
    target.ivFilter = null;
    target.tvSearch = null;
    target.ivBack = null;
    target.ivClearText = null;
    target.normalLine = null;
    target.superLine = null;
    target.normalSearch = null;
    target.superSearch = null;
    target.tabNormal = null;
    target.tabSuper = null;
    target.llHotKey = null;

    this.target = null;
  }
}
