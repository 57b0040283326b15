/*
 * Builds a category home screen: a search bar that opens the search page, a tab indicator over a
 * ViewPager holding one MarketedCopyFragment per category, and a grid menu for jumping to a
 * category. loadData asks historyPresenter for a first page with a fixed sort. The first result
 * that carries categories sets categoryItems and wires the indicator, pager and menu once.
 * currentMenuPosition marks the tab to highlight when the menu opens, and the menu is hidden on
 * pause, on page change and when a category is picked.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.CategoryItem;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponHistoryPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.adapter.CategoryAdapter;
import com.selvaro.app.tkgj.view.widget.DrawableCenterTextView;
import com.selvaro.app.tkgj.view.widget.MyGridView;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.ImageTextIndicator;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.IndicatorSelectedListener;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.PageChangeListener;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BoutiqueFragment extends BaseCouponFragment implements PageChangeListener,
      IndicatorSelectedListener {

    @Inject CouponHistoryPresenter historyPresenter;
    @Inject FeedCouponPresenter asCouponPresenter;
    @Inject AndroidApplication application;
    @BindView(R.id.rl_search_bar) RelativeLayout rlSearchBar;
    @BindView(R.id.tv_search) DrawableCenterTextView tvSearch;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.view_empty_cover) View viewEmptyCover;

    @BindView(R.id.rl_coupon) RelativeLayout rlCouponRootView;
    @BindView(R.id.rl_retry) RelativeLayout rlRetry;
    @BindView(R.id.indicator) ImageTextIndicator indicator;//标题指示器
    @BindView(R.id.home_view_pager) ViewPager viewPager;//主内容部分
    @BindView(R.id.more_menu) ImageView ivMoreMenu;
    @BindView(R.id.menu_recycler_view) RecyclerView menuRecycle;
    @BindView(R.id.ll_menu_gird) LinearLayout llMenuGird;
    @BindView(R.id.shad_view) View shadView;
    @BindView(R.id.grid_view) MyGridView myGridView;

    private boolean firstLoad = true;
    private GridLayoutManager gridLayoutManager;
    private CategoryAdapter categoryMenuAdapter;
    private CategoryPagerAdapter pagerAdapter;
    /**
     * Null until the first result with categories arrives; that null check makes the tab and menu
     * setup run once, and the more-menu button does nothing while the list is null or empty.
     */
    private List<CategoryItem> categoryItems;
    /**
     * Index of the tab last picked on the indicator, highlighted by showCategoryMenu; only
     * onIndicatorSelected updates it.
     */
    private int currentMenuPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_home;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);

    }

    public static BoutiqueFragment newInstance() {
        return new BoutiqueFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListener().showDialog(this);
        initMenuRecycler();
    }

    private void initMenuRecycler() {
        // Three columns, and orientation 1 is the vertical constant, so menu entries fill rows of
        // three from top to bottom.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(1);
        // Puts a gap above every menu item; see GridSpaceDecoration.
        menuRecycle.addItemDecoration(new GridSpaceDecoration());
        menuRecycle.setLayoutManager(gridLayoutManager);
    }

    @OnClick({
          R.id.more_menu, R.id.shad_view, R.id.view_empty_cover, R.id.tv_search, R.id.rl_search_bar,
          R.id.rl_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search://显示搜索界面
                openSearch();
                break;
            case R.id.rl_search_bar:
                openSearch();
                break;
            case R.id.more_menu:
                // The menu toggles only after categories have loaded, because showCategoryMenu
                // uses categoryMenuAdapter, which is created together with categoryItems.
                if (categoryItems != null && categoryItems.size() > 0) {
                    if (llMenuGird.getVisibility() == View.VISIBLE) {
                        hideCategoryMenu();
                    } else {
                        showCategoryMenu();
                    }
                }

                break;
            // Tapping the shade behind the open menu closes it.
            case R.id.shad_view:
                hideCategoryMenu();
                break;
            case R.id.view_empty_cover:
                closeSearch();
                break;
            case R.id.rl_retry:
                // Retry runs the same first-page load, including the loading indicator.
                loadData();
                break;
        }
    }

    @Override
    public void onPause() {
        // The category menu is closed whenever onPause runs, so it is not left open.
        super.onPause();
        hideCategoryMenu();
    }


    private void openSearch() {
        PageRouter.openSearchIndex(getContext());
        // After the search page is opened, the bar is reset to its collapsed state: cover and edit
        // box hidden, text button shown.
        closeSearch();
    }

    private void closeSearch() {
        viewEmptyCover.setVisibility(View.GONE);
        tvSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.GONE);
        // The focused view supplies the window token for hiding the keyboard; with nothing
        // focused, that step is skipped.
        View activityRoot = activity.getCurrentFocus();
        if (activityRoot != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
                  Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activityRoot.getWindowToken(),
                  InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * Replaces the base hook without calling super, so only the loading indicator is hidden when
     * data arrives.
     */
    @Override protected void onDataLoaded() {
        hideLoading();
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }


    @Override
    public void loadData() {
        showLoading();
        // Each load starts from buildParams, sets the sort and removes "wp", so it always asks for
        // the first page.
        Map<String, String> params = buildParams();
        params.put("sort", "zhpx");//默认是综合排序
        params.remove("wp");
        getListener().showResult(params);
    }


    @Override
    CouponListView getListener() {
        return historyPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showCouponInfo(CouponInfoEntity couponInfo) {
        super.showCouponInfo(couponInfo);
        // hideLoading runs after the base class has rendered the coupons.
        hideLoading();
        // Both branches hide myGridView, so it stays hidden whether or not categories arrive.
        if (couponInfo.getCategoryItemList() == null ||
              couponInfo.getCategoryItemList().size() == 0) {
            myGridView.setVisibility(View.GONE);
        } else {
            myGridView.setVisibility(View.GONE);
            // Setup runs only for the first result with categories; later results leave the tabs,
            // pager and menu unchanged.
            if (categoryItems == null) {
                // The result's list is kept as is, and the pager and menu adapters both read from
                // this same list, so their positions match.
                categoryItems = couponInfo.getCategoryItemList();
                //初始化标题指示器
                List<String> texts = new ArrayList<>();
                for (CategoryItem item : categoryItems) {
                    texts.add(item.getTitle());
                }
                indicator.setVisibleCount(6.0F);
                indicator.setLayoutWidth(ScreenUtils.getInstance(getActivity()).getScreenWidth());
                indicator.setViewPager(viewPager);
                indicator.setIndicatorSelectedListener(this);
                indicator.setOnPageChangedListener(this);
                indicator.setTabTitles(texts);

                //首页内容
                pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(pagerAdapter);


                //目录树
                categoryMenuAdapter = new CategoryAdapter(getContext(), categoryItems);
                // Picking a menu entry closes the menu and moves the pager to the same index,
                // since menu and pager are both built from categoryItems.
                categoryMenuAdapter.setOnCategoryClickListener(new CategoryAdapter.OnCategoryClickListener() {
                    @Override
                    public void onCategoryClick(int position) {
                        hideCategoryMenu();
                        viewPager.setCurrentItem(position);
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
                menuRecycle.setAdapter(categoryMenuAdapter);
                // The pager starts on the first category.
                viewPager.setCurrentItem(0);
                categoryMenuAdapter.notifyDataSetChanged();
                pagerAdapter.notifyDataSetChanged();

            }
        }
    }

    private void showCategoryMenu() {
        ivMoreMenu.setImageResource(R.mipmap.menu_close);
        // The entry at currentMenuPosition is highlighted each time the menu opens.
        categoryMenuAdapter.setSelectedIndex(currentMenuPosition);
        categoryMenuAdapter.notifyDataSetChanged();
        // Shade and grid fade in together; hideCategoryMenu hides them with no animation.
        shadView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_300));
        llMenuGird.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_300));

        shadView.setVisibility(View.VISIBLE);
        llMenuGird.setVisibility(View.VISIBLE);
    }

    private void hideCategoryMenu() {
        ivMoreMenu.setImageResource(R.mipmap.more_menu);
        shadView.setVisibility(View.GONE);
        llMenuGird.setVisibility(View.GONE);
    }




    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Moving to another page closes an open menu first.
        if (llMenuGird.getVisibility() == View.VISIBLE) {
            hideCategoryMenu();
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onIndicatorSelected(int position) {
        // Stored so the next showCategoryMenu highlights this tab.
        currentMenuPosition = position;
        viewPager.setCurrentItem(position);
    }

    /**
     * 首页内容部分适配器
     */
    private class CategoryPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
        private android.support.v4.app.FragmentManager fragmentManager;

        CategoryPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            // Reads categoryItems directly, so the adapter must only exist once that list is set,
            // which showCouponInfo ensures by creating it inside the setup block.
            return categoryItems.size();
        }

        //获取首页第每一项的实体内容，是一个Fragment
        @Override
        public Fragment getItem(int position) {

            // FragmentStatePagerAdapter calls this when it needs a fragment for a position, and
            // each call builds a new one from that category's id and list.
            return MarketedCopyFragment.newInstance(categoryItems.get(position).getId(),
                  categoryItems.get(position).getList());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches an object when the view is the root view of that fragment.
            return view == ((Fragment) object).getView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;

        }
    }

    /**
     * Gives every menu item a top offset, which spaces the grid rows apart.
     */
    class GridSpaceDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // super leaves the offsets at zero, and then only top is set, from the space_10px
            // dimension, for each item.
            super.getItemOffsets(outRect, view, parent, state);
            //邻近两个item的间距
            outRect.top = BoutiqueFragment.this.getResources().getDimensionPixelOffset(R.dimen.space_10px);
        }
    }
}
