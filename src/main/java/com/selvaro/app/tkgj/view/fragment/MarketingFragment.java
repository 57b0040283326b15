/*
 * Hosts a two-tab marketing screen for the instance the user picks. A ViewPager shows a queue
 * fragment and a sent fragment, both keyed by the current instance's uuid, and a MagicIndicator
 * title bar follows the pager through its page-change listener. The instance list is read from the
 * injected application in onCreate and again on each refresh. Picking a popup row, showing the
 * fragment again, or receiving the new-marketing broadcast pushes the chosen uuid into the child
 * fragments. selectedIndex and currentPage carry the user's choice across refreshes. Tab switches
 * and visibility changes send a page-select broadcast whose extra reflects the queue tab.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.tkgj.R;

import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MarketingFragment extends BaseReloadFragment {

    @Inject
    AndroidApplication application;
    /**
     * Built in setupInstancePopup during initView; onClick depends on it already being set.
     */
    PopupWindow popupWindow;
    private InstanceAdapter instanceAdapter;
    private MarketingPagerAdapter pagerAdapter;
    /**
     * Played by the popup's dismiss listener; fill-after keeps the arrow in its rotated position.
     */
    Animation arrowRotateUpAnim;
    /**
     * Position of the chosen instance in instances. It starts at 0 and is changed only by a popup
     * row click.
     */
    int selectedIndex;
    List<InstanceInfo> instances;
    InstanceInfo currentInstance;
    /**
     * Each child is created once and reused, because the pager adapter hands out these same
     * objects. Later instance switches reach them through setUuid and refreshUuid rather than
     * through new fragments.
     */
    MarketingQueueFragment marketingQueueFragment;
    MarketedFragment marketedFragment;
    @BindView(R.id.tv_instance_name)
    TextView tvInstanceName;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.iv_sort_arrow)
    ImageView ivArrow;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_instance_name)
    RelativeLayout rlInstanceName;
    @BindView(R.id.empty_view)
    ViewStub vsEmpty;
    private NewMarketingReceiver newMarketingReceiver;
    private boolean hidden;
    /**
     * Tab the pager shows: 0 for the queue and 1 for the sent list. It is updated in
     * onPageSelected and read by refreshInstances and sendPageSelectBroadcast.
     */
    private int currentPage;
    private Animation arrowRotateDownAnim;

    /**
     * Indexed by page position in getTitleView, so the navigator count of 2 must match this
     * array's length.
     */
    String[] titles = new String[]{"待发送", "已发送"};

    public static MarketingFragment newInstance() {
        return new MarketingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the next line reads application.
        getComponent2(ActivityComponent.class).inject(this);
        // Loaded here so that initView, which runs later, can decide between the empty view and
        // the pager.
        instances = application.getInstances();

        newMarketingReceiver = new NewMarketingReceiver();
        // Registration and the matching unregister in onDestroy both depend on activity being
        // non-null.
        if (activity != null) {
            activity.registerReceiver(newMarketingReceiver, new IntentFilter("action_new_marketing"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activity != null) {
            activity.unregisterReceiver(newMarketingReceiver);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The popup's adapter starts with no list, so its rows appear only after refreshInstances
        // hands it the instances.
        setupInstanceViews();
        setupMagicIndicator();
        setupInstancePopup();
    }

    private void setupInstanceViews() {
        // With no instances, only the empty stub is shown and no child fragments or pager adapter
        // are created; refreshInstances creates them later.
        if (instances == null || instances.size() == 0) {
            rlInstanceName.setVisibility(View.GONE);
            vsEmpty.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else {
            vsEmpty.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            rlInstanceName.setVisibility(View.VISIBLE);
            // The first instance is chosen, which matches selectedIndex's starting value of 0.
            currentInstance = instances.get(0);
            tvInstanceName.setText(currentInstance.getInstanceName());

            marketingQueueFragment = MarketingQueueFragment.newInstance(currentInstance.getUuid());
            marketedFragment = MarketedFragment.newInstance(currentInstance.getUuid());
            // The adapter is created after both child fields are set, because getItem returns
            // those fields.
            pagerAdapter = new MarketingPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Showing the fragment reloads the instance list. Hiding it takes the queue out of edit
        // mode.
        if (!isHidden) {
            refreshInstances();
        } else {
            hidden = false;
            if (marketingQueueFragment != null) {
                marketingQueueFragment.setEditMode(false);
            }
        }
        // This runs in both cases and dereferences getActivity(), so it needs the fragment to be
        // attached.
        sendPageSelectBroadcast();
    }

    public void refreshInstances() {
        instances = application.getInstances();
        // The empty case returns early and leaves any existing child fragments and adapter
        // untouched.
        if (instances == null || instances.size() <= 0) {
            magicIndicator.setClickable(true);
            rlInstanceName.setVisibility(View.GONE);
            vsEmpty.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        // Example: with selectedIndex 3 and a list shrunk to 2 instances, instances.get(0) is
        // shown while selectedIndex stays 3.
        if (selectedIndex < instances.size()) {
            currentInstance = instances.get(selectedIndex);
        } else {
            currentInstance = instances.get(0);
        }
        tvInstanceName.setText(currentInstance.getInstanceName());
        if (instanceAdapter != null) {
            instanceAdapter.setInstances(instances);
            instanceAdapter.notifyDataSetChanged();
        }
        // Only the tab on screen is reloaded. On page 0 the queue gets the new uuid; on page 1 the
        // sent list does. The other tab keeps its previous uuid.
        if (marketingQueueFragment != null) {
            if (currentPage == 0) {
                marketingQueueFragment.setUuid(currentInstance.getUuid());
            }
        } else {
            // This branch is reached when initView ran with an empty list, so no child existed
            // yet.
            marketingQueueFragment = MarketingQueueFragment.newInstance(currentInstance.getUuid());
        }

        if (marketedFragment != null) {
            if (currentPage == 1) {
                marketedFragment.refreshUuid(currentInstance.getUuid());
            }
        } else {
            marketedFragment = MarketedFragment.newInstance(currentInstance.getUuid());
        }

        // The adapter is set on the pager only once; later refreshes reuse it.
        if (pagerAdapter == null) {
            pagerAdapter = new MarketingPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
        }
        vsEmpty.setVisibility(View.GONE);
        rlInstanceName.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        magicIndicator.setClickable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ItemAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView =
                        new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_696969));
                colorTransitionPagerTitleView
                        .setSelectedColor(getResources().getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(MarketingClickListener.create(this, index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwarding scroll, select and state events keeps the indicator in step with swipes as
        // well as taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // The page is stored before the broadcast, because sendPageSelectBroadcast reads
                // currentPage.
                currentPage = position;
                sendPageSelectBroadcast();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }


    private void setupInstancePopup() {
        ListView lvInstance = (ListView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_instance_listview, null);
        instanceAdapter = new InstanceAdapter();
        lvInstance.setAdapter(instanceAdapter);
        // The bounds check ignores a row position beyond the current instance list.
        lvInstance.setOnItemClickListener((parent, view1, position, id) -> {
            if (instances != null && position < instances.size()) {
                currentInstance = instances.get(position);
                // Saving the index lets refreshInstances keep this instance after a reload.
                selectedIndex = position;
                tvInstanceName.setText(currentInstance.getInstanceName());

                if (marketedFragment != null) {
                    marketedFragment.refreshUuid(currentInstance.getUuid());
                }

                // The reset-text broadcast goes out only when the queue fragment exists.
                if (marketingQueueFragment != null) {
                    marketingQueueFragment.setUuid(currentInstance.getUuid());
                    Intent intent = new Intent("action_reset_text");
                    getActivity().sendBroadcast(intent);
                }
                // Dismisses the popup 200 ms after the tap; the dismiss listener then plays the
                // arrow's up rotation.
                tvInstanceName.postDelayed(() -> popupWindow.dismiss(), 200L);
            }
        });
        // Checks the row at selectedIndex as it is when the popup is built, which is 0 at that
        // point.
        lvInstance.setItemChecked(selectedIndex, true);

        popupWindow = new PopupWindow(lvInstance, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);
        // Because the popup is focusable and has a background, a touch outside it dismisses it.
        popupWindow.setOutsideTouchable(true);
        // arrowRotateUpAnim is loaded below; the listener reads the field only when a dismiss
        // happens.
        popupWindow.setOnDismissListener(() -> ivArrow.startAnimation(arrowRotateUpAnim));
        arrowRotateDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.arrow_rotate_down);
        arrowRotateDownAnim.setFillAfter(true);
        arrowRotateUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.arrow_rotate_up);
        arrowRotateUpAnim.setFillAfter(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marketing;
    }

    @Override
    public void loadData() {
        // Nothing is fetched at this level; the child fragments load their own lists.
        hideLoading();
    }

    @OnClick(R.id.tv_instance_name)
    public void onClick() {
        // The arrow turns down as the popup opens under the instance name.
        ivArrow.startAnimation(arrowRotateDownAnim);
        popupWindow.showAsDropDown(tvInstanceName);
    }

    /**
     * Tab-title adapter of the indicator; a tapped title moves the pager to its tab.
     */
    abstract class ItemAdapter extends CommonNavigatorAdapter {
        void handleClick(int index, View view) {
            viewPager.setCurrentItem(index);
        }
    }

    private class InstanceAdapter extends BaseAdapter {
        /**
         * Null until setInstances is called; getCount then reports 0, so the list shows no rows.
         */
        private List<InstanceInfo> instances;

        @Override
        public int getCount() {
            return instances == null ? 0 : instances.size();
        }

        public void setInstances(List<InstanceInfo> instances) {
            this.instances = instances;
        }

        @Override
        public Object getItem(int position) {
            return instances.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // The row's TextView is stored as the tag so a recycled row skips findViewById.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.view_instance_listview_item, null);
                textView = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(textView);
            } else {
                textView = (TextView) convertView.getTag();
            }


            textView.setText(instances.get(position).getInstanceName());
            return convertView;
        }
    }

    /**
     * Edit mode of the queue tab follows the flag; nothing happens to it if the queue fragment is
     * not yet created.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (marketingQueueFragment != null) {
            marketingQueueFragment.setEditMode(hidden);
        }
    }

    private class MarketingPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        MarketingPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * FragmentPagerAdapter calls getItem only when a position has no fragment in the manager
         * yet; after that, the attached instance is reused.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return marketingQueueFragment;
            }
            return marketedFragment;
        }
    }

    private class NewMarketingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();
            // While hidden the broadcast is ignored; onHiddenChanged refreshes once the fragment
            // is shown again.
            if ("action_new_marketing".equals(action) && !isHidden()) {
                refreshInstances();
            }
        }
    }

    /**
     * Call only while attached, since getActivity() is dereferenced. The extra is true only on the
     * queue tab once its list is set up (the edit action needs rows to edit).
     */
    public void sendPageSelectBroadcast() {
        Intent intent = new Intent("action_page_select");
        // The extra is false on the sent tab, or when the queue fragment does not exist yet.
        intent.putExtra("coupon_page_select", currentPage == 0
                && marketingQueueFragment != null && marketingQueueFragment.getSelectedCount() > 0);
        getActivity().sendBroadcast(intent);
    }
}
