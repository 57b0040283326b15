/*
 * Shows the share templates in a two-column pull-to-refresh grid, with an add button, deletion and
 * paged loading driven through the injected TemplatePresenter. A first page is requested with an
 * empty pageToken, and renderTemplateList replaces the adapter's items and keeps the returned next
 * token, end flag and count. onAction then asks for the page after that token, and
 * renderTemplateMoreList appends it. pageToken, isEnd and templateCount are the state these
 * callbacks share, and injection plus setView in onCreate must happen before any presenter call.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.TemplateEntity;
import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.presenter.TemplatePresenter;
import com.selvaro.app.tkgj.view.adapter.TemplateAdapter;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.TemplateView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class TemplateListFragment extends BaseFragment implements TemplateAdapter.OnTemplateClickListener,ActionView,TemplateView {
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvToolbarRightText;

    @Inject
    TemplatePresenter presenter;

    @Inject
    AndroidApplication application;

    private GridLayoutManager gridLayoutManager;
    private TemplateAdapter adapter;
    private boolean isEnd;
    /**
     * Token for the next page; empty means the first page. Each rendered page replaces it with its
     * getWp().
     */
    private String pageToken = "";

    /**
     * templateCount is set to the first page's size and grows with each appended page.
     * onTemplateDelete reads it to refuse deleting the last template.
     */
    private int templateCount = 0;
    /**
     * Lets the first call of onResume skip the reload; only later calls fetch again.
     */
    private boolean firstLoad = true;

    public static TemplateListFragment newInstance() {
        return new TemplateListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject first: presenter is null until this call, so setView and every later presenter
        // use depend on it.
        getComponent(ActivityComponent.class).inject(this);

        presenter.setView(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // every call after the first reloads the list from the start
        if (!firstLoad) {
            pageToken = "";
            loadData();
        }

        // Set after the check, so the first resume only clears the flag; a later resume, such as
        // coming back from the page the add button opens, reloads the first page.
        firstLoad = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The adapter gets this fragment both in its constructor and as its load-more listener, so
        // its callbacks land here.
        adapter = new TemplateAdapter(getActivity(),this);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(TemplateListFragmentClickListener.create(this));
        tvToolbarTitle.setText("分享模板");
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.color_000000));
        tvToolbarRightText.setText("添加");
        // Add opens the template-add page; a new template shows up through the reload in onResume.
        tvToolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.openTemplateAdd(getContext());
            }
        });
        tvToolbarRightText.setTextColor(getResources().getColor(R.color.colorPrimary));


        // Two columns, vertical. getSpanSize returns 2 for view type 65537 and 1 otherwise, so a
        // row holds either one such item or two ordinary ones.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the full-width view type spans both columns
                switch (adapter.getItemViewType(position)) {
                    case 65537:
                        return 2;
                }
                return 1;
            }
        });

        recyclerView.addItemDecoration(new TemplateItemDecoration());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setVisibility(View.VISIBLE);

        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the list sits at its top. That means an empty list,
                // item 0 fully visible, or no item fully visible while item 0 is partly visible,
                // for example a first item taller than the screen. GridLayoutManager extends
                // LinearLayoutManager, so the grid set above takes the first branch.
                boolean canRefresh = false;
                if (recyclerView.getChildCount() == 0) {
                    canRefresh = true;
                } else {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        if (firstPosition == 0) {
                            canRefresh = true;
                        } else if (firstPosition == RecyclerView.NO_POSITION) {
                            canRefresh = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0;
                        }
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        // Staggered case: refresh when any span's first visible item is 0; a span
                        // with a real position other than 0 marks the list as scrolled.
                        int[] firstPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
                        boolean allRecyclerViewIsVisible = true;
                        for (int pos : firstPositions) {
                            if (pos == 0) {
                                canRefresh = true;
                                break;
                            } else if (pos != RecyclerView.NO_POSITION) {
                                allRecyclerViewIsVisible = false;
                            }
                        }
                        // Reached only when every span reported NO_POSITION; a second findFirstVisibleItemPositions(null)
                        // array is then checked for a 0.
                        if (allRecyclerViewIsVisible) {
                            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
                            for (int pos : lastPositions) {
                                if (pos == 0) {
                                    canRefresh = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                return canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads from the first page; the refresh animation ends when a render
                // callback calls finishLoading.
                loadData();
            }

        });
    }

    /**
     * Sends a back press to the fragment's activity; the clicked view is not read.
     */
    static void onViewClick(TemplateListFragment fragment, View view) {
        fragment.activity.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    public void loadData() {
        // Always starts over: with the token cleared, the request is for the first page.
        pageToken = "";
        presenter.loadTemplateList(pageToken);
    }

    public void onLoadingChanged(boolean isShown) {

    }

    @Override
    public void renderTemplateLink(String strTemplate) {

    }

    /**
     * A null entity or an empty first page leaves the list, token and end flag untouched; the
     * loading ends either way.
     */
    @Override
    public void renderTemplateList(TemplateEntity templateEntitys) {
        if (templateEntitys != null) {
            if (templateEntitys.getTemplateInfos().size() > 0) {
                templateCount = templateEntitys.getTemplateInfos().size();
                adapter.setTemplates(templateEntitys.getTemplateInfos());
                // The next token and end flag come from this page and feed the next onAction
                // request.
                pageToken = templateEntitys.getWp();
                isEnd = templateEntitys.isEnd();
                adapter.setLoading(isEnd);
                adapter.notifyDataSetChanged();
            }
        }
        finishLoading();
    }

    @Override
    public void renderTemplateMoreList(TemplateEntity templateEntitys) {
        if (templateEntitys != null) {
            if (templateEntitys.getTemplateInfos().size() >= 0) {
                // Appended pages add their size to the count. For example, a first page of 10 and
                // a next page of 6 give 16, which onTemplateDelete compares with 2.
                templateCount += templateEntitys.getTemplateInfos().size();
                adapter.addTemplates(templateEntitys.getTemplateInfos());
                pageToken = templateEntitys.getWp();
                isEnd = templateEntitys.isEnd();
                adapter.setLoading(isEnd);
                adapter.notifyDataSetChanged();
                finishLoading();
            }
        }
    }

    @Override
    public void delSuccess() {
        // loadData clears the token as well; reloading the first page makes the list and
        // templateCount follow the deletion.
        pageToken = "";
        loadData();
    }


    @Override
    public void onTemplateDelete(TemplateInfo templateInfo) {
        // A count of 1 shows the toast and sends no delete. A count of 2 or more calls
        // deleteTemplate with the item's id, and a later delSuccess reloads the list.
        if (templateCount < 2) {
            showToast("最后一个模板不可删除");
            return;
        }
        presenter.deleteTemplate(templateInfo.getId());
    }

    @Override
    public void onAction() {
        // Requests the page that follows pageToken, the token kept by the last rendered page,
        // whether first or appended.
        presenter.loadTemplateMoreList(pageToken);
    }

    @Override
    public void showLoading() {
        showLoadingText("");
    }
    /**
     * Ends both the pull-to-refresh animation and the base loading indicator, after a render
     * callback has updated the list.
     */
    protected void finishLoading() {
        ptrClassicFrameLayout.refreshComplete();
        hideLoading();
    }

    /**
     * Adds spacing for view type 65538 only. The column at span index 0 gets space_20px on its
     * outer left and space_10px toward the middle, the other column the reverse, so the two inner
     * insets meet between the columns. Each such item also gets space_40px above, while other view
     * types keep the offsets the base call sets.
     */
    private class TemplateItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int itemPosition = parent.getChildAdapterPosition(view);
            int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            switch (adapter.getItemViewType(itemPosition)) {
                case 65538:
                    if (spanIndex == 0) {
                        outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_20px);
                        outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_10px);
                    } else {
                        outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_10px);
                        outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_20px);
                    }
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_40px);

                    break;
            }
        }
    }
}
