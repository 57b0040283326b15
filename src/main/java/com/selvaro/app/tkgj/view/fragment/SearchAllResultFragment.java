/*
 * Hosts a search screen with a keyword box, a suggestion list and a two-page ViewPager holding an
 * in-site result fragment and a full-title result fragment. Typing asks the presenter for
 * suggestions, which come back through renderSuggest. Choosing a suggestion, pressing the search
 * key or tapping cancel runs doSearch, which hands the box text to both child fragments, reloads
 * them and stores the word through the DAO session. keyword and searchType are read from the
 * arguments in onCreate and must be set before initView, which builds the pager from them. Tab
 * taps and page swipes both go through onPageSelected to keep the pager position, tab colours and
 * underlines together.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;
import com.selvaro.app.entity.SearchWordEntity;
import com.selvaro.app.entity.SearchWordEntityDao;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.SearchPresenter;
import com.selvaro.app.tkgj.util.AppUtils;
import com.selvaro.app.tkgj.view.adapter.SearchWordsAdapter;
import com.selvaro.app.tkgj.view.contract.SearchView;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * 搜索用
 */

public class SearchAllResultFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        SearchView {
    @BindView(R.id.btn_search_back)
    ImageView ivBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.iv_search_clean)
    ImageView ivClearText;
    @BindView(R.id.list_view)
    ListView lvSuggestionWords;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private SearchResultFragment normalResultFragment;
    @Inject
    SearchPresenter searchPresenter;
    private SupperSearchFragment superSearchFragment;
    @Inject
    DaoSession daoSession;
    @Inject
    AndroidApplication application;
    private SearchWordsAdapter suggestionAdapter;
    /**
     * Holds the last non-empty box text. onTextChanged compares the new text against it to decide
     * whether to fetch suggestions.
     */
    public String keyword;
    public String searchType;

    private SearchPagerAdapter pagerAdapter;
    private String[] tabTitles = {"站内搜", "超级搜"};
    private int currentPage;

    @BindView(R.id.normal_line)
    View normalLine;
    @BindView(R.id.super_line)
    View superLine;
    @BindView(R.id.tab_normal_search)
    TextView tvNormalSearch;
    @BindView(R.id.tab_super_search)
    TextView tvSuperSearch;

    /**
     * keyword and searchType are also kept in the arguments so they survive recreation.
     * setupViewPager needs searchType to be non-null.
     */
    public static SearchAllResultFragment newInstance(String key, String type) {
        SearchAllResultFragment fragment = new SearchAllResultFragment();
        fragment.keyword = key;
        fragment.searchType = type;
        Bundle args = new Bundle();
        args.putString("keyword", key);
        args.putString("searchType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading the arguments again restores keyword and searchType when the system
            // recreates the fragment without going through newInstance.
            keyword = getArguments().getString("keyword");
            searchType = getArguments().getString("searchType");
        }
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchPresenter.detach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    public void renderSearchData(CouponInfoEntity entity) {

    }

    @Override
    public void renderHotKey(SearchHotWorldsEnity enity) {

    }

    @Override
    public void renderSuggest(SearchSuggestKeyWordsEnity enity) {
        // A null or empty keyword list changes nothing, so the list keeps whatever visibility
        // onTextChanged gave it.
        if (enity != null && enity.getKeyWords() != null && enity.getKeyWords().size() > 0) {
            if (enity.getKeyWords() != null && enity.getKeyWords().size() > 0) {
                suggestionAdapter.setWords(enity.getKeyWords());
                suggestionAdapter.notifyDataSetChanged();
                // The click listener is set again on every response. It reads from the adapter, so
                // it always picks from the latest words.
                lvSuggestionWords.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {

                        // keyword is assigned before setText. When the watcher fires, the text
                        // equals keyword, so the list is hidden instead of new suggestions being
                        // requested.
                        keyword = (String) suggestionAdapter.getItem(i);
                        etSearchKey.setText(keyword);
                        etSearchKey.setSelection(keyword.length());
                        doSearch();
                    }
                });
                lvSuggestionWords.setVisibility(View.VISIBLE);
            } else {
                lvSuggestionWords.setVisibility(View.GONE);
            }
        }
    }

    private void setupViewPager() {
        viewPager.setVisibility(View.VISIBLE);
        // Both children are created once here with the starting keyword. Later searches update
        // them through setKeyword and loadData rather than replacing them.
        normalResultFragment = SearchResultFragment.newInstance(keyword, searchType);
        superSearchFragment = SupperSearchFragment.newInstance(keyword, searchType);

        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // "1" opens page 0, the in-site search. Every other value opens page 1.
        if (searchType.equals("1")) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        if (!TextUtils.isEmpty(keyword)) {
            etSearchKey.setText(keyword);
            etSearchKey.setSelection(keyword.length());
        }
        setupViewPager();

        if (lvSuggestionWords != null) {
            lvSuggestionWords.setVisibility(View.GONE);
            // The adapter must exist before the text watcher below runs, because onTextChanged
            // calls setKeyword on it.
            suggestionAdapter = new SearchWordsAdapter(application);
            lvSuggestionWords.setAdapter(suggestionAdapter);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which hides the list. showSuggestions
                // then makes it visible again with its previous words.
                etSearchKey.setText("");
                showSuggestions();
            }
        });

        ivClearText.setVisibility(View.GONE);
        etSearchKey.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            // Runs after onTextChanged, so during onTextChanged keyword still holds the previous
            // text. For example, with keyword "shoe", typing "s" gives "shoes", which differs, so
            // suggestions are requested. Then keyword becomes "shoes". Emptying the box leaves
            // keyword at its last non-empty value.
            public void afterTextChanged(Editable arg0) {
                if (!TextUtils.isEmpty(etSearchKey.getText().toString()))
                    keyword = etSearchKey.getText().toString();
            }

            public void onTextChanged(CharSequence paramText, int arg1, int arg2, int arg3) {
                if (TextUtils.isEmpty(paramText) || paramText.length() == 0) {
                    ivClearText.setVisibility(View.GONE);
                    lvSuggestionWords.setVisibility(View.GONE);
                    // An empty box hides the clear button and the suggestions, and removes the
                    // tab-specific hint set by selectTab.
                    etSearchKey.setHint("");
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                    // Equal text means the change came from code that set keyword first, such as
                    // picking a suggestion, so no request is sent.
                    if (!keyword.equals(paramText.toString())) {
                        requestSuggestions(paramText);
                        suggestionAdapter.setKeyword(paramText.toString());
                        lvSuggestionWords.setVisibility(View.VISIBLE);
                    } else {
                        lvSuggestionWords.setVisibility(View.GONE);
                    }
                }
            }
        });

        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView paramAnonymousTextView, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent) {
                boolean flag = false;
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH. Only that action starts a search
                // here, and any other action returns false for default handling.
                if (paramAnonymousInt == 3) {
                    doSearch();
                    flag = true;
                }
                return flag;
            }
        });

        viewPager.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(getActivity(), etSearchKey);

    }

    private void requestSuggestions(CharSequence paramCharSequence) {
        if (searchPresenter != null) {
            // The presenter's view is only set here, so its callbacks reach this fragment from the
            // first suggestion request on.
            searchPresenter.setView(this);
            searchPresenter.loadSuggestions(searchType, paramCharSequence.toString());
        }
    }

    private void doSearch() {
        lvSuggestionWords.setVisibility(View.GONE);
        // The box is read directly, so whatever it holds, even empty text, is sent to both pages
        // and saved.
        keyword = etSearchKey.getText().toString();
        normalResultFragment.setKeyword(keyword);
        normalResultFragment.loadData();

        superSearchFragment.setKeyword(keyword);
        superSearchFragment.loadData();

        saveSearchWord(keyword);
        AppUtils.hideKeyboard(getActivity(), etSearchKey);
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.iv_search_clean
            , R.id.btn_search_back, R.id.tv_cancel
            , R.id.tab_normal_search
            , R.id.tab_super_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_back:
                getActivity().finish();
                break;
            case R.id.iv_search_clean:
                etSearchKey.setText("");
                break;
            case R.id.tv_cancel:
                doSearch();
                break;
            case R.id.tab_normal_search:
                selectTab(true);
                break;
            case R.id.tab_super_search:
                selectTab(false);
                break;
        }
    }

    private void selectTab(boolean selectNormal) {
        if (selectNormal) {
            // onPageSelected moves the pager and applies its colours. The lines below then replace
            // those colours with this method's own pair and set a hint describing what each page
            // expects.
            onPageSelected(0);
            normalLine.setVisibility(View.VISIBLE);
            superLine.setVisibility(View.GONE);
            tvNormalSearch.setTextColor(getResources().getColor(R.color.color_f2667c));
            tvSuperSearch.setTextColor(getResources().getColor(R.color.color_6969696));
            etSearchKey.setHint("输入商品关键词");
        } else {
            onPageSelected(1);
            normalLine.setVisibility(View.GONE);
            superLine.setVisibility(View.VISIBLE);
            tvNormalSearch.setTextColor(getResources().getColor(R.color.color_6969696));
            tvSuperSearch.setTextColor(getResources().getColor(R.color.color_f2667c));
            etSearchKey.setHint("输入商品完整标题");
        }
    }

    private class SearchPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        private android.support.v4.app.FragmentManager fragmentManager;

        SearchPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            // Fixed at two pages. Position 0 is the in-site results and position 1 the full-title
            // results, matching the indices used in onPageSelected and selectTab.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in setupViewPager instead of creating new ones, so
            // doSearch keeps talking to the fragments shown in the pager.
            return position == 0 ? normalResultFragment : superSearchFragment;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left edge while scrolling, so the tab colours follow it
        // during a drag, before a page is settled.
        if (position == 0) {
            tvNormalSearch.setTextColor(getResources().getColor(R.color.color_ff3c31));
            tvSuperSearch.setTextColor(getResources().getColor(R.color.color_b1aeae));
        } else {
            tvNormalSearch.setTextColor(getResources().getColor(R.color.color_b1aeae));
            tvSuperSearch.setTextColor(getResources().getColor(R.color.color_ff3c31));
        }
        currentPage = position;
    }

    @Override
    public void onPageSelected(int position) {
        // Calling setCurrentItem here lets selectTab move the pager through this same callback
        // that swipes trigger.
        viewPager.setCurrentItem(position);
        if (position == 0) {
            tvNormalSearch.setTextColor(getResources().getColor(R.color.color_ff3c31));
            tvSuperSearch.setTextColor(getResources().getColor(R.color.color_b1aeae));
            normalLine.setVisibility(View.VISIBLE);
            superLine.setVisibility(View.GONE);
        } else {
            tvNormalSearch.setTextColor(getResources().getColor(R.color.color_b1aeae));
            tvSuperSearch.setTextColor(getResources().getColor(R.color.color_ff3c31));
            normalLine.setVisibility(View.GONE);
            superLine.setVisibility(View.VISIBLE);
        }
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void showSuggestions() {
        if (lvSuggestionWords != null) {
            lvSuggestionWords.setVisibility(View.VISIBLE);
        }
    }

    private void saveSearchWord(final String word) {
        // If the session returns no DAO, the word is simply not stored. insertOrReplace overwrites
        // an existing row with the same key.
        SearchWordEntityDao wordDao = daoSession.getSearchWordEntityDao();
        if (wordDao != null) {
            SearchWordEntity entity = new SearchWordEntity();
            entity.setWord(word);
            wordDao.insertOrReplace(entity);
        }
    }

}
