/*
 * Connects SearchAllResultFragment's views to its fields with Butter Knife and sends clicks on
 * five views to the fragment's single onClick method. The constructor looks up each view by id in
 * the source hierarchy, casts it and stores it in the target. It keeps the clickable views in
 * private fields so unbind can detach their listeners later. unbind clears the target's fields and
 * those listeners, then drops the target. It must follow the constructor and can run only once,
 * because a second call finds target null and throws.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class SearchAllResultFragment_ViewBinding<T extends SearchAllResultFragment> implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  private View viewClearText;

  private View viewBack;

  private View viewNormalSearch;

  private View viewSuperSearch;

  private View viewCancel;

  @UiThread
  public SearchAllResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search_clean, "field 'ivClearText' and method 'onClick'");
    target.ivClearText = Utils.castView(view, R.id.iv_search_clean, "field 'ivClearText'", ImageView.class);
    viewClearText = view;
    // DebouncingOnClickListener hands the click to doClick; all five listeners lead into
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.btn_search_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.lvSuggestionWords = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lvSuggestionWords'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tab_normal_search, "field 'tvNormalSearch' and method 'onClick'");
    target.tvNormalSearch = Utils.castView(view, R.id.tab_normal_search, "field 'tvNormalSearch'", TextView.class);
    viewNormalSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_super_search, "field 'tvSuperSearch' and method 'onClick'");
    target.tvSuperSearch = Utils.castView(view, R.id.tab_super_search, "field 'tvSuperSearch'", TextView.class);
    viewSuperSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are stored as plain View with no cast, and they get no click listener.
    target.normalLine = Utils.findRequiredView(source, R.id.normal_line, "field 'normalLine'");
    target.superLine = Utils.findRequiredView(source, R.id.super_line, "field 'superLine'");
    // The cancel view is clickable but is not stored in the target, so only viewCancel keeps a
    // reference to it for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClearText = null;
    target.ivBack = null;
    target.etSearchKey = null;
    target.viewPager = null;
    target.lvSuggestionWords = null;
    target.tvNormalSearch = null;
    target.tvSuperSearch = null;
    target.normalLine = null;
    target.superLine = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous classes that point back to the target.
    viewClearText.setOnClickListener(null);
    viewClearText = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNormalSearch.setOnClickListener(null);
    viewNormalSearch = null;
    viewSuperSearch.setOnClickListener(null);
    viewSuperSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
