/*
 * Runs the search entry screen: the user types a query, picks the normal or super tab, sees server
 * suggestions and hot words, and can reuse past queries kept in a local greenDAO table. onCreate
 * injects the presenter and DAO session, wires the listeners, shows stored history and asks the
 * presenter for hot words, which come back through renderHotKey; suggestions come back through
 * renderSuggest. The fields key, searchType, from and topCategory are read by every path that
 * opens results through PageRouter. Database reads and writes are posted with the same 10 ms delay
 * on the main looper, so a save queued before a history refresh runs before it.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;
import com.selvaro.app.entity.SearchWord;
import com.selvaro.app.entity.SearchWordEntity;
import com.selvaro.app.entity.SearchWordEntityDao;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.presenter.SearchPresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.AppUtils;
import com.selvaro.app.tkgj.view.adapter.SearchWordsAdapter;
import com.selvaro.app.tkgj.view.contract.SearchView;
import com.selvaro.app.tkgj.view.widget.FlowLayout;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.WhereCondition;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchView {
    @BindView(R.id.search_layout) LinearLayout searchLayout;
    @BindView(R.id.ll_history) LinearLayout llHistory;
    @BindView(R.id.tv_filter) TextView tvFilter;
    @BindView(R.id.et_search_key) EditText etSearchKey;
    @BindView(R.id.list_view) ListView lvSuggestionWords;
    @BindView(R.id.fl_hot_search_word) FlowLayout flHotSearch;
    @BindView(R.id.fl_hot_search_history) FlowLayout flHistorySearch;
    @BindView(R.id.iv_filter) ImageView ivFilter;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.btn_search_back) ImageView ivBack;
    @BindView(R.id.iv_search_clean) ImageView ivClearText;
    @BindView(R.id.normal_line) View normalLine;
    @BindView(R.id.super_line) View superLine;
    @BindView(R.id.ll_normal_search) LinearLayout normalSearch;
    @BindView(R.id.ll_super_search) LinearLayout superSearch;
    @BindView(R.id.tab_normal_search) TextView tabNormal;
    @BindView(R.id.tab_super_search) TextView tabSuper;
    @BindView(R.id.ll_hot_key) LinearLayout llHotKey;
    @Inject SearchPresenter searchPresenter;
    @Inject DaoSession daoSession;
    private SearchWordsAdapter adapter;
    /**
     * Taken from the launch URI params; passed to the presenter with each suggestion request and
     * to every results or hot-word launch.
     */
    private String from;
    /**
     * Never reassigned in this class, so every launch sends "0".
     */
    private String topCategory = "0";
    /**
     * The query doSearch acts on: the field text after each edit, or the tapped suggestion.
     */
    private String key;
    protected LayoutInflater mInflater;
    private ImageView ivFindHelp;
    private Animation operatingDownAnim, operatingUpAnim;
    /**
     * True while the normal tab is selected. It gates suggestion requests in onTextChanged and
     * their results in renderSuggest, and picks searchType in setTab.
     */
    private boolean checkNormal = true;
    /**
     * 1 for the normal tab, 2 for the super tab, set only by setTab; it is sent with each search
     * and appended to hot-word links.
     */
    private int searchType;
    @Override protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: initData needs searchPresenter, and the posted history work
        // needs daoSession.
        AppComponentImpl2.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).bindingModule(new
                BindingModule()).build().inject(this);
        mInflater = getLayoutInflater();
        setupViews();
        from = mUriParams.get("from");
        // Fills the history chips from the database before any search has been made.
        updateSearchHistory();
        initData();
   }


    protected void setupViews() {
        // Runs setTab(true) first, so searchType is 1 before any listener can start a search.
        initSearchView();
        adapter = new SearchWordsAdapter(getApplicationContext());
        lvSuggestionWords.setAdapter(adapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                SearchActivity.this.finish();
            }
        });
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                lvSuggestionWords.setVisibility(View.GONE);
                etSearchKey.setText("");
            }
        });
        // Stays hidden until onTextChanged sees text in the field.
        ivClearText.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_clear)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // deleteAll runs at once, and the refresh below is posted, so the rebuilt list is
                // empty and the history block is hidden.
                SearchWordEntityDao dao = daoSession.getSearchWordEntityDao();
                if (dao != null){
                    dao.deleteAll();
                }
                updateSearchHistory();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                doSearch();
            }
        });

        etSearchKey.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field also hides any open suggestion list, so stale suggestions
                // never stay on screen.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    ivClearText.setVisibility(View.GONE);
                    lvSuggestionWords.setVisibility(View.GONE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                    // 匹配查询
                    adapter.setKeyword(s.toString());
                    // In the super tab the adapter still gets the keyword, but no request is sent,
                    // so the list stays as it was.
                    if (checkNormal) showNetKeyWords(s);
                }
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Keeps key equal to the field text after every edit, including an edit to empty,
                // which makes doSearch show the hint.
                key = etSearchKey.getText().toString();
            }
        });
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean done = false;
                // The keyboard's search key runs the same path as the search button; returning
                // true consumes that action, and any other action returns false so the default
                // handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                   doSearch();
                    done = true;
                }
                return done;
            }
        });

        operatingDownAnim = AnimationUtils.loadAnimation(this, R.anim.btn_rotate_down);
        // Fill-after keeps each rotation at its end state instead of snapping back when the
        // animation ends.
        operatingDownAnim.setFillAfter(true);
        operatingUpAnim = AnimationUtils.loadAnimation(this, R.anim.btn_rotate_up);
        operatingUpAnim.setFillAfter(true);
    }

    private void initSearchView() {
        normalSearch.setOnClickListener(this);
        superSearch.setOnClickListener(this);
        setTab(checkNormal);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_normal_search:
                // Taps on the tab that is already selected change nothing.
                if (!checkNormal) {
                    checkNormal = true;
                    setTab(checkNormal);
                }
                break;

            case R.id.ll_super_search:
                if (checkNormal) {
                    checkNormal = false;
                    setTab(checkNormal);
                }
                break;
        }
    }

    /**
     * The parameter shadows the field, and callers pass the field. The normal tab shows the
     * hot-word block and sets searchType 1; the super tab hides it and sets 2.
     */
    private void setTab(boolean checkNormal) {
        if (checkNormal) {
            normalLine.setVisibility(View.VISIBLE);
            superLine.setVisibility(View.GONE);
            tabNormal.setTextColor(getResources().getColor(R.color.color_f2667c));
            tabSuper.setTextColor(getResources().getColor(R.color.color_6969696));
            llHotKey.setVisibility(View.VISIBLE);
            searchType = 1;
        } else {
            normalLine.setVisibility(View.GONE);
            superLine.setVisibility(View.VISIBLE);
            tabNormal.setTextColor(getResources().getColor(R.color.color_6969696));
            tabSuper.setTextColor(getResources().getColor(R.color.color_f2667c));
            llHotKey.setVisibility(View.GONE);
            searchType = 2;
        }
    }

    /**
     * Sends one request per text change; the answer arrives later in renderSuggest, which checks
     * the tab and field again.
     */
    private void showNetKeyWords(CharSequence query) {
        if (searchPresenter != null) {
            searchPresenter.loadSuggestions(from, query.toString());
        }
    }

    @Override public void renderSearchData(CouponInfoEntity result) {

    }

    public void renderSupperSearchData(CouponInfoEntity result) {

    }

    /**
     * A null or empty key only shows the hint toast. Otherwise the word is saved, history is
     * refreshed, and results open; for example "shoes" typed in the super tab gives
     * openSearch(this, "shoes", "0", from, 2).
     */
    private void doSearch() {
        if (!TextUtils.isEmpty(key)) {
            SaveDb(key);
            updateSearchHistory();
            PageRouter.openSearch(this, key, topCategory, from ,searchType);
            AppUtils.hideKeyboard(SearchActivity.this, etSearchKey);
        } else {
            showToast(getString(R.string.employee_search_hint));
        }
    }

    /**
     * Rebuilds the history chips from every stored row on each call, hiding the history block when
     * the table is empty. myList skips any row equal to one already added.
     */
    private void updateSearchHistory() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                SearchWordEntityDao dao = daoSession.getSearchWordEntityDao();
                if (dao != null) {
                    List<SearchWordEntity> list = dao.queryBuilder().build().list();
                    if (list == null) {
                        return;
                    }
                    List<SearchWordEntity> myList = new ArrayList<>();
                    if (list != null) {
                        llHistory.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                        flHistorySearch.removeAllViews();
                        for (int i = 0; i < list.size(); i++) {
                            if (!myList.contains(list.get(i))) {
                                final View view = mInflater.inflate(R.layout.search_text_item, flHotSearch, false);
                                final String searchKey = list.get(i).getWord();
                                TextView name = (TextView) view.findViewById(R.id.tv_search_content);
                                name.setText(searchKey);
                                view.setOnClickListener(new View.OnClickListener() {

                                    @Override public void onClick(View v) {
                                        // Uses the searchType current at tap time, not the tab the
                                        // word was first searched under, and does not save the
                                        // word again.
                                        PageRouter.openSearch(SearchActivity.this, searchKey, topCategory, from, searchType);
                                    }

                                });
                                flHistorySearch.addView(view);
                                myList.add(list.get(i));
                            }
                        }
                    }
                }
            }
        }, 10);
    }

    public void initData() {
        if (searchPresenter != null) {
            // The view is set before loading, so the presenter has somewhere to deliver
            // renderHotKey.
            searchPresenter.setView(this);
            searchPresenter.loadHotKeys();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (lvSuggestionWords != null) {
                // Back first hides the suggestion list, then the key is passed on for its usual
                // handling.
                lvSuggestionWords.setVisibility(View.GONE);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void renderHotKey(final SearchHotWorldsEnity hotWorldsEnity) {
        // Posted to the UI thread so the view work is safe whatever thread the presenter calls
        // from. Each call appends one chip per hot word to flHotSearch.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if (hotWorldsEnity != null && hotWorldsEnity.getHotWords() != null && hotWorldsEnity.getHotWords().size() > 0) {
                    for (int i = 0; i < hotWorldsEnity.getHotWords().size(); i++) {
                        final SearchWord word =  hotWorldsEnity.getHotWords().get(i);
                        View view = mInflater.inflate(R.layout.search_text_item, flHotSearch, false);
                        TextView name = (TextView) view.findViewById(R.id.tv_search_content);
                        name.setText(word.getTitle());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Appends the screen state to the word's link; with topCategory
                                // "0", from "home" and searchType 1 the tail is
                                // "&topCategory=0&from=home&searchType=1".
                                String url = word.getLink() + "&" + "topCategory=" + topCategory + "&" + "from=" + from + "&" + "searchType=" + searchType;
                                PageRouter.openUrl(SearchActivity.this, url);
                                // A tapped hot word is also recorded in history, like a typed
                                // search.
                                SaveDb(word.getTitle());
                                updateSearchHistory();
                            }
                        });
                        flHotSearch.addView(view);
                    }
                    flHotSearch.invalidate();
                }
            }
        });

    }

    @Override public void renderSuggest(final SearchSuggestKeyWordsEnity keyWords) {
        // A null or empty suggestion result hides the list, as does one that arrives after the
        // field was cleared or the super tab chosen.
        if (checkNormal && !TextUtils.isEmpty(etSearchKey.getText()) && keyWords != null && keyWords.getKeyWords() != null && keyWords.getKeyWords().size() > 0) {
            // The adapter gets the new words, and it also keeps the keyword set in onTextChanged.
            adapter.setWords(keyWords.getKeyWords());
            adapter.notifyDataSetChanged();
            lvSuggestionWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tapped suggestion replaces key, so the search runs with that word even
                    // though the field text is unchanged.
                    key = (String) adapter.getItem(position);
                    doSearch();
                }
            });
            lvSuggestionWords.setVisibility(View.VISIBLE);
        } else {
            lvSuggestionWords.setVisibility(View.GONE);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter so later results are not delivered to a destroyed
        // screen.
        searchPresenter.detach();
    }

    /**
     * Posts an insert that runs only when no row already has this exact Word, so a repeated search
     * adds no second row.
     */
    private void SaveDb(final String searchWord) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                SearchWordEntityDao dao = daoSession.getSearchWordEntityDao();
                if (dao != null) {
                    SearchWordEntity r = (SearchWordEntity) dao.queryBuilder()
                            .where(SearchWordEntityDao.Properties.Word.eq(searchWord), new WhereCondition[0]).unique();
                    if (r == null) {
                        SearchWordEntity item = new SearchWordEntity();
                        item.setWord(searchWord);
                        dao.save(item);
                    }
                }
            }
        }, 10);
    }
}
