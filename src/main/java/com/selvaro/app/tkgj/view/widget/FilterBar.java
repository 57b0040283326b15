/*
 * A vertical bar with three sort tabs, a sort list popup and a filter popup for narrowing a
 * product list. Construction inflates the bar, binds the tabs and builds the sort items, where VIP
 * users get extra entries. It then builds both popups. Tab clicks and list picks set
 * currentSortItem and pass it with the shared filterMap to the OnSortListener. The filter popup's
 * edits and tags write into that same map: collectFilters copies the edit texts and recomputes
 * hasFilter, and dismissing the popup refreshes the filter tab's selected state. Listener objects
 * created with this instance are installed on the popups, list and edits.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterBar extends LinearLayout implements View.OnClickListener {
    TextView comprehensiveRankingView, saleView, tkRateView;
    ImageView sortArrow;
    LinearLayout sortLayout;

    PopupWindow sortPopup;

    /**
     * The sale tab uses monthSalesSortItem. The third tab's item depends on VIP status:
     * "佣金比"/"yjb" for VIP users, "最新"/"zx" otherwise.
     */
    private SortItem tkRateSortItem, monthSalesSortItem;
    /**
     * Sort item sent with every onSortChanged; it starts as the comprehensive item and changes on
     * tab clicks, list picks or setCurrentSortItem.
     */
    SortItem currentSortItem;
    Animation arrowUpAnimation, arrowDownAnimation;
    /**
     * Backs SortAdapter, so list positions in onItemClick index straight into this list.
     */
    List<SortItem> sortItems;

    private LayoutInflater inflater;
    private PopupWindow filterPopup;
    private TextView filterView;
    private View shadowView;
    private EditText minPriceEdit, maxPriceEdit, minTkPriceEdit, maxTkPriceEdit, minSaleEdit,
            maxSaleEdit, minTkRateEdit, maxTkRateEdit;
    private TextView dsr45View, dsr46View, dsr47View, dsr48View, dsr49View;
    private TextView shopGoldCrownView, shopCrownView, tmallView, shopDiamondView;

    /**
     * Single mutable map handed to the listener on every notification. It holds the edit-based
     * keys plus "dsr" and "shopRank" from the tag toggles.
     */
    Map<String, String> filterMap = new HashMap<>();
    /**
     * Read only when the sort popup is built, to pre-check that row.
     */
    int currentPosition = 0;
    OnSortListener sortListener;

    public FilterBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FilterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FilterBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * bindViews must run before initSortItems, because initSortItems highlights sortLayout.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_filter_bar, this, true);
        bindViews(root);
        initSortItems();
        initSortPopup();
        initFilterPopup();
    }

    /**
     * 初始化排序条目
     */
    private void initSortItems() {
        // For VIP users the list order is 最新, 佣金量, 综合排序 and then five more, eight in all, so
        // position 2 is the comprehensive item. Non-VIP users get six items starting with 综合排序 at
        // position 0.
        sortItems = new ArrayList<>();
        SortItem comprehensiveSortItem = new SortItem("综合排序", "zhpx");
        monthSalesSortItem = new SortItem("月销量", "xl");

        if (AndroidApplication.getInstance().isVip()) {
            tkRateSortItem = new SortItem("佣金比", "yjb");
            sortItems.add(new SortItem("最新", "zx"));
            sortItems.add(new SortItem("佣金量", "yjl"));
        } else {
            tkRateSortItem = new SortItem("最新", "zx");
        }
        // Starts with the comprehensive item active and its tab highlighted.
        currentSortItem = comprehensiveSortItem;
        sortLayout.setSelected(true);

        sortItems.add(comprehensiveSortItem);
        sortItems.add(new SortItem("2小时销量", "monthSales2h"));
        sortItems.add(new SortItem("月销售额", "yxse"));
        sortItems.add(new SortItem("折扣力度", "zkld"));
        sortItems.add(new SortItem("价格由高到低", "jggd"));
        sortItems.add(new SortItem("价格由低到高", "jgdg"));
    }

    /**
     * 初始化筛选窗口
     */
    private void initFilterPopup() {
        // Inflated without a parent; the popup itself sizes the content to fill the window.
        View root = inflater.inflate(R.layout.view_filter_popupwindow, null);
        bindFilterViews(root);
        filterPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with outside-touchable lets touches outside the popup
        // dismiss it.
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        // Lets the soft keyboard show while the popup has focus and resizes the popup so the price
        // and sale edits stay visible.
        filterPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        filterPopup.setOnDismissListener(FilterBarDismissListener.create(this));
    }

    /**
     * Runs when the filter popup closes, whether by the shadow, the finish button or an outside
     * touch.
     */
    final void onDismiss() {
        updateFilterState();
        com.orhanobut.logger.Logger.d("filterMap:" + filterMap.toString(), new Object[0]);
    }

    /**
     * collectFilters resets hasFilter from the edits only, so each selected DSR or shop tag then
     * raises it again. Example: all edits empty and the Tmall tag selected gives hasFilter true
     * and a selected filter tab.
     */
    final void updateFilterState() {
        collectFilters();

        if (dsr45View.isSelected())
            hasFilter = true;
        if (dsr46View.isSelected())
            hasFilter= true;
        if (dsr47View.isSelected())
            hasFilter= true;
        if (dsr48View.isSelected())
            hasFilter= true;
        if (dsr49View.isSelected())
            hasFilter = true;


        if (shopCrownView.isSelected())
            hasFilter= true;
        if (tmallView.isSelected())
            hasFilter= true;
        if (shopDiamondView.isSelected())
            hasFilter= true;
        if (shopGoldCrownView.isSelected())
            hasFilter= true;

        if (hasFilter) {
            filterView.setSelected(true);
        } else {
            filterView.setSelected(false);
        }
    }

    private void bindViews(View root) {
        comprehensiveRankingView = (TextView) root.findViewById(R.id.tv_comprehensive_ranking);
        saleView = (TextView) root.findViewById(R.id.tv_sale);
        tkRateView = (TextView) root.findViewById(R.id.tv_tk_rate);
        // Non-VIP users see "最新" here, matching the non-VIP tkRateSortItem.
        if (!AndroidApplication.getInstance().isVip()) {
            tkRateView.setText("最新");
        }
        filterView = (TextView) root.findViewById(R.id.tv_filter);
        sortArrow = (ImageView) root.findViewById(R.id.iv_sort_arrow);
        sortLayout = (LinearLayout) root.findViewById(R.id.ll_sort);
        sortLayout.setOnClickListener(this);
        saleView.setOnClickListener(this);
        tkRateView.setOnClickListener(this);
        filterView.setOnClickListener(this);
    }

    /**
     * Both edits of a pair get the same Done handling. Each focus listener receives the pair, so
     * it can check the other field before clearing the row highlight.
     */
    private void bindEditTextListeners(EditText firstEdit, EditText secondEdit) {

        firstEdit.setOnEditorActionListener(FilterBarEditorActionListener.create(this));

        secondEdit.setOnEditorActionListener(FilterBarEditorListener.create(this));

        firstEdit.setOnFocusChangeListener(FilterBarFocusListener.create(this, firstEdit, secondEdit));
        secondEdit.setOnFocusChangeListener(FilterBarSecondFocusListener.create(this, firstEdit, secondEdit));
    }

    /**
     * Done applies the filters at once. Returning false leaves the event unconsumed, so TextView's
     * default Done handling still runs.
     */
    final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            applyFilters();
        }
        return false;
    }

    final boolean handleKeyboard(TextView v, int actionId, KeyEvent event) {
        return onEditorAction(v, actionId, event);
    }

    /**
     * On focus loss, the parent row is highlighted if this field has text and unhighlighted only
     * if both fields are empty. If only the other field has text, the highlight is left as is. The
     * filters are then collected and sent to the listener.
     */
    final void onFirstFocusChange(EditText firstEdit, EditText secondEdit, View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(firstEdit.getText().toString())) {
                ((ViewGroup) firstEdit.getParent()).setSelected(true);
            } else if (TextUtils.isEmpty(secondEdit.getText().toString())) {
                ((ViewGroup) firstEdit.getParent()).setSelected(false);
            }
            collectFilters();
            applyFilters();
        }
    }

    /**
     * Mirror of onFirstFocusChange with the roles of the two edits swapped.
     */
    final void onSecondFocusChange(EditText firstEdit, EditText secondEdit, View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(secondEdit.getText().toString())) {
                ((ViewGroup) secondEdit.getParent()).setSelected(true);
            } else if (TextUtils.isEmpty(firstEdit.getText().toString())) {
                ((ViewGroup) secondEdit.getParent()).setSelected(false);
            }
            collectFilters();
            applyFilters();
        }
    }

    private void bindFilterViews(View view) {

        LinearLayout yongjin=(LinearLayout)view.findViewById(R.id.yongjin);
        LinearLayout yongjinrate=(LinearLayout)view.findViewById(R.id.yongjinrate);
        // These two rows are hidden for non-VIP users, but their edits are still read by
        // collectFilters.
        if (!AndroidApplication.getInstance().isVip()){
            yongjin.setVisibility(View.GONE);
            yongjinrate.setVisibility(View.GONE);
        }

        shadowView = view.findViewById(R.id.shad_view);
        // The shadow area outside the filter panel closes the popup.
        shadowView.setOnClickListener(this);
        minPriceEdit = (EditText) view.findViewById(R.id.et_min_price);
        maxPriceEdit = (EditText) view.findViewById(R.id.et_max_price);
        minTkPriceEdit = (EditText) view.findViewById(R.id.et_min_tk_price);
        maxTkPriceEdit = (EditText) view.findViewById(R.id.et_max_tk_price);
        minSaleEdit = (EditText) view.findViewById(R.id.et_min_sale);
        maxSaleEdit = (EditText) view.findViewById(R.id.et_max_sale);
        minTkRateEdit = (EditText) view.findViewById(R.id.et_min_tk_rate);
        maxTkRateEdit = (EditText) view.findViewById(R.id.et_max_tk_rate);
        dsr45View = (TextView) view.findViewById(R.id.tv_dsr_4_5);
        dsr46View = (TextView) view.findViewById(R.id.tv_dsr_4_6);
        dsr47View = (TextView) view.findViewById(R.id.tv_dsr_4_7);
        dsr48View = (TextView) view.findViewById(R.id.tv_dsr_4_8);
        dsr49View = (TextView) view.findViewById(R.id.tv_dsr_4_9);
        shopGoldCrownView = (TextView) view.findViewById(R.id.tv_shop_gold_crown);
        shopCrownView = (TextView) view.findViewById(R.id.tv_shop_crown);
        tmallView = (TextView) view.findViewById(R.id.tv_tmall);
        shopDiamondView = (TextView) view.findViewById(R.id.tv_shop_diamond);

        TextView resetbtn = (TextView) view.findViewById(R.id.tv_reset);
        TextView applybtn = (TextView) view.findViewById(R.id.tv_finish);

        dsr45View.setOnClickListener(this);
        dsr46View.setOnClickListener(this);
        dsr47View.setOnClickListener(this);
        dsr48View.setOnClickListener(this);
        dsr49View.setOnClickListener(this);
        shopGoldCrownView.setOnClickListener(this);
        shopDiamondView.setOnClickListener(this);
        shopCrownView.setOnClickListener(this);
        tmallView.setOnClickListener(this);
        resetbtn.setOnClickListener(this);
        applybtn.setOnClickListener(this);

        // Rate edits and price edits get differently configured decimal filters, while the sale
        // edits get none.
        InputFilter[] rateFilter = new InputFilter[]{
                new DecimalInputFilter(2, 2)
        };
        InputFilter[] priceFilter = new InputFilter[]{
                new DecimalInputFilter(-1, 2)
        };

        minPriceEdit.setFilters(priceFilter);
        maxPriceEdit.setFilters(priceFilter);
        minTkPriceEdit.setFilters(priceFilter);
        maxTkPriceEdit.setFilters(priceFilter);
        minTkRateEdit.setFilters(rateFilter);
        maxTkRateEdit.setFilters(rateFilter);

        bindEditTextListeners(minPriceEdit, maxPriceEdit);
        bindEditTextListeners(minTkPriceEdit, maxTkPriceEdit);
        bindEditTextListeners(minTkRateEdit, maxTkRateEdit);
        bindEditTextListeners(minSaleEdit, maxSaleEdit);
    }

    private void initSortPopup() {
        // Popup width is a third of the screen width.
        ListView listView = (ListView) inflater.inflate(R.layout.view_filter_listview, null);
        listView.setAdapter(new SortAdapter());
        listView.setOnItemClickListener(FilterBarItemClickListener.create(this));
        // The checked row is set once here; later setCurrentPosition calls do not update the list.
        listView.setItemChecked(this.currentPosition, true);
        sortPopup = new PopupWindow(listView, ScreenUtils.getInstance(getContext()).getScreenWidth() / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        // The arrow rotates down when the popup opens in run and back up on dismiss; fill-after
        // keeps it rotated between the two.
        sortPopup.setOnDismissListener(() -> sortArrow.startAnimation(arrowUpAnimation));

        arrowDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.arrow_rotate_down);
        arrowDownAnimation.setFillAfter(true);
        arrowUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.arrow_rotate_up);
        arrowUpAnimation.setFillAfter(true);
    }

    /**
     * The listener is told before the tab label and highlights change. The comprehensive tab then
     * shows the picked item's label and becomes the only highlighted tab.
     */
    final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentSortItem = sortItems.get(position);
        if (sortListener != null)
            sortListener.onSortChanged(sortItems.get(position), filterMap);
        tkRateView.setSelected(false);
        saleView.setSelected(false);
        sortLayout.setSelected(true);
        comprehensiveRankingView.setText(sortItems.get(position).key);
        currentPosition = position;
        sortPopup.dismiss();
    }


    /**
     * One handler serves views of the bar and of the filter popup, dispatched by id. The sale and
     * third tabs notify the listener immediately and make themselves the only highlighted tab. The
     * finish button only dismisses, which triggers onDismiss.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                showFilterPopup();
                break;
            case R.id.shad_view:
                filterPopup.dismiss();
                break;
            case R.id.tv_tk_rate:
                currentSortItem = tkRateSortItem;
                tkRateView.setSelected(true);
                saleView.setSelected(false);
                sortLayout.setSelected(false);
                if (sortListener != null)
                    sortListener.onSortChanged(tkRateSortItem, filterMap);
                break;
            case R.id.ll_sort:
                onSortClicked();
                break;
            case R.id.tv_sale:
                currentSortItem = monthSalesSortItem;
                tkRateView.setSelected(false);
                saleView.setSelected(true);
                sortLayout.setSelected(false);
                if (sortListener != null)
                    sortListener.onSortChanged(monthSalesSortItem, filterMap);
                break;
            case R.id.tv_dsr_4_5:
                toggleDsrRank(dsr45View, "4.5");
                break;
            case R.id.tv_dsr_4_6:
                toggleDsrRank(dsr46View, "4.6");
                break;
            case R.id.tv_dsr_4_7:
                toggleDsrRank(dsr47View, "4.7");
                break;
            case R.id.tv_dsr_4_8:
                toggleDsrRank(dsr48View, "4.8");
                break;
            case R.id.tv_dsr_4_9:
                toggleDsrRank(dsr49View, "4.9");
                break;
            case R.id.tv_shop_gold_crown:
                toggleShopRank(shopGoldCrownView, "hg");
                break;
            case R.id.tv_shop_crown:
                toggleShopRank(shopCrownView, "lg");
                break;
            case R.id.tv_tmall:
                toggleShopRank(tmallView, "tmall");
                break;
            case R.id.tv_shop_diamond:
                toggleShopRank(shopDiamondView, "zs");
                break;
            case R.id.tv_reset:
                resetFilters();
                break;
            case R.id.tv_finish:
                filterPopup.dismiss();
                break;
        }
    }

    /**
     * Recomputed by collectFilters from the edits only; updateFilterState also counts the tags.
     * isFiltered returns the last computed value.
     */
    private boolean hasFilter = false;

    /**
     * Each edit's raw text is stored under its key when non-empty, and the key is removed
     * otherwise, so clearing a field drops that filter. The sale edits map to "minYxl" and
     * "maxYxl".
     */
    final void collectFilters() {
        hasFilter = false;
        String minPrice = minPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(minPrice)) {
            filterMap.put("minPrice", minPrice);
            hasFilter=true;
        } else {
            filterMap.remove("minPrice");
        }

        String maxPrice = maxPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(maxPrice)) {
            filterMap.put("maxPrice", maxPrice);
            hasFilter=true;
        } else {
            filterMap.remove("maxPrice");
        }

        String minTkPrice = minTkPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(minTkPrice)) {
            filterMap.put("minTkPrice", minTkPrice);
            hasFilter=true;
        } else {
            filterMap.remove("minTkPrice");
        }

        String maxTkPrice = maxTkPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(maxTkPrice)) {
            filterMap.put("maxTkPrice", maxTkPrice);
            hasFilter=true;
        } else {
            filterMap.remove("maxTkPrice");
        }

        String minSale = minSaleEdit.getText().toString();
        if (!TextUtils.isEmpty(minSale)) {
            filterMap.put("minYxl", minSale);
            hasFilter=true;
        } else {
            filterMap.remove("minYxl");
        }

        String maxSale = maxSaleEdit.getText().toString();
        if (!TextUtils.isEmpty(maxSale)) {
            filterMap.put("maxYxl", maxSale);
            hasFilter=true;
        } else {
            filterMap.remove("maxYxl");
        }


        String minTkRate = minTkRateEdit.getText().toString();
        if (!TextUtils.isEmpty(minTkRate)) {
            hasFilter=true;
            filterMap.put("minTkRate", minTkRate);
        } else {
            filterMap.remove("minTkRate");
        }

        String maxTkRate = maxTkRateEdit.getText().toString();
        if (!TextUtils.isEmpty(maxTkRate)) {
            filterMap.put("maxTkRate", maxTkRate);
            hasFilter=true;
        } else {
            filterMap.remove("maxTkRate");
        }
        // "wp" is removed on every collection, so it is never in the map right after this runs.
        filterMap.remove("wp");
    }

    /**
     * Refreshes the map from the edits, then resends the current sort with it.
     */
    final void applyFilters() {
        collectFilters();
        if (sortListener != null)
            sortListener.onSortChanged(currentSortItem, filterMap);
    }

    /**
     * Clears every key, including "dsr" and "shopRank", and empties all edits and tags before
     * notifying the listener with the empty map. hasFilter and the filter tab keep their state
     * until updateFilterState runs on dismiss.
     */
    private void resetFilters() {
        filterMap.clear();
        maxPriceEdit.setText("");
        minPriceEdit.setText("");
        maxSaleEdit.setText("");
        minSaleEdit.setText("");
        maxTkPriceEdit.setText("");
        minTkPriceEdit.setText("");
        maxTkRateEdit.setText("");
        minTkRateEdit.setText("");
        dsr45View.setSelected(false);
        dsr46View.setSelected(false);
        dsr47View.setSelected(false);
        dsr48View.setSelected(false);
        dsr49View.setSelected(false);

        shopCrownView.setSelected(false);

        shopDiamondView.setSelected(false);
        shopGoldCrownView.setSelected(false);
        tmallView.setSelected(false);

        if (sortListener != null)
            sortListener.onSortChanged(currentSortItem, filterMap);


    }

    /**
     * Single choice among the four shop tags: the others are deselected by id, then the clicked
     * one toggles. Example: Tmall selected, then the crown tag is clicked, which deselects Tmall
     * and sets "shopRank" to "lg". This toggle does not notify the listener, so the value goes out
     * with the next notification.
     */
    private void toggleShopRank(TextView view, String rank) {

        if (shopCrownView.getId() != view.getId())
            shopCrownView.setSelected(false);
        if (tmallView.getId() != view.getId())
            tmallView.setSelected(false);
        if (shopDiamondView.getId() != view.getId())
            shopDiamondView.setSelected(false);
        if (shopGoldCrownView.getId() != view.getId())
            shopGoldCrownView.setSelected(false);

        if (view.isSelected()) {
            view.setSelected(false);
            if (filterMap.get("shopRank") != null)
                filterMap.remove("shopRank");
        } else {
            view.setSelected(true);
            filterMap.put("shopRank", rank);
        }
    }

    public boolean isFiltered() {
        return hasFilter;
    }

    /**
     * Single choice among the five DSR tags, set or removed under "dsr". Unlike the shop toggle,
     * it notifies the listener right away.
     */
    private void toggleDsrRank(TextView view, String rank) {
        if (dsr45View.getId() != view.getId()) {
            dsr45View.setSelected(false);
        }

        if (dsr46View.getId() != view.getId()) {
            dsr46View.setSelected(false);
        }

        if (dsr47View.getId() != view.getId()) {
            dsr47View.setSelected(false);
        }

        if (dsr48View.getId() != view.getId()) {
            dsr48View.setSelected(false);
        }

        if (dsr49View.getId() != view.getId()) {
            dsr49View.setSelected(false);
        }

        if (view.isSelected()) {
            view.setSelected(false);
            if (filterMap.get("dsr") != null)
                filterMap.remove("dsr");
        } else {
            view.setSelected(true);
            filterMap.put("dsr", rank);
        }

        if (sortListener != null)
            sortListener.onSortChanged(currentSortItem, filterMap);
    }

    /**
     * Below API 24 the popup is placed at the top end of the root view, offset by the status bar
     * height. From API 24 it drops down under the filter tab.
     */
    private void showFilterPopup() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            filterPopup.showAtLocation(getRootView(), Gravity.TOP | Gravity.END, 0, ScreenUtils.getInstance(getContext()).getStatusBarHeight());
        else
            filterPopup.showAsDropDown(filterView);
    }


    /**
     * The listener hears onSortRequested first; the sort popup is toggled by a runnable posted 300
     * ms later.
     */
    private void onSortClicked() {
        if (sortListener != null)
            sortListener.onSortRequested();
        postDelayed(FilterBarPostRunnable.create(this), 300);
    }

    /**
     * Toggles the sort popup: it opens with the arrow turning down, or dismisses if already
     * showing. Nothing happens with no sort items.
     */
    final void run() {
        if (sortItems != null && sortItems.size() > 0) {
            sortPopup.setFocusable(true);
            if (sortPopup.isShowing()) {
                sortPopup.dismiss();
            } else {
                sortArrow.startAnimation(arrowDownAnimation);
                sortPopup.showAsDropDown(sortLayout, 0, 0);
            }
        }
    }

    public void setOnSortListener(OnSortListener listener) {
        this.sortListener = listener;
    }

    /**
     * Only stores the index; the list was already checked when the popup was built.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public SortItem getCurrentSortItem() {
        return currentSortItem;
    }

    public void setCurrentSortItem(SortItem currentSortItem) {
        this.currentSortItem = currentSortItem;
    }

    /**
     * Returns the live map that this bar keeps changing, not a snapshot.
     */
    public Map<String, String> getFilterMap() {
        return filterMap;
    }

    public interface OnSortListener {
        /**
         * Receives the live filterMap.
         */
        void onSortChanged(SortItem sortItem, Map<String, String> filters);

        /**
         * Called when the sort tab is clicked, before the sort popup opens.
         */
        void onSortRequested();
    }

    public static class SortItem {
        /**
         * key is the label shown in the list and on the tab; value is the sort code.
         */
        public String key;
        public String value;

        public SortItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return "SortItem{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Reads sortItems at call time and reuses row views, keeping each row's title view in its tag.
     */
    private class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sortItems == null ? 0 : sortItems.size();
        }

        @Override
        public Object getItem(int position) {
            return sortItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView titleView;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.view_popup_window_listview_item, null);
                titleView = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(titleView);
            } else {
                titleView = (TextView) convertView.getTag();
            }
            titleView.setText(sortItems.get(position).key);
            return convertView;
        }

    }
}
