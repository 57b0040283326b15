/*
 * Hosts the main tabbed screen: a bottom navigation bar whose tabs swap fragments inside one
 * container, with a VIP-only tab that shifts the position of the last tab. onCreate registers a
 * logout receiver, injects the application object, builds the bar, shows the first tab's fragment
 * and starts the push SDK. Tab selections go through switchContent, which hides the current
 * fragment and adds or shows the next one, or opens the login page instead when no token is
 * stored. The back key needs two presses within three seconds to close the screen.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.igexin.sdk.PushManager;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.service.GetuiIntentService;
import com.selvaro.app.tkgj.service.GetuiPushService;
import com.selvaro.app.tkgj.view.fragment.BiTuiFragment;
import com.selvaro.app.tkgj.view.fragment.BoutiqueFragment;
import com.selvaro.app.tkgj.view.fragment.HomeFragment;
import com.selvaro.app.tkgj.view.fragment.HomeListFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingFragment;
import com.selvaro.app.tkgj.view.fragment.MineFragment;
import com.selvaro.app.tkgj.view.fragment.SelectAndMarketingFragment;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener, HasComponent<ActivityComponent> {

  @BindView(R.id.fragmentContainer) FrameLayout fragmentContainer;
  @BindView(R.id.bottom_navigation_bar) BottomNavigationBar mBottomNavigationBar;

  private ActivityComponent uiComponent;

  /**
   * Each tab's fragment is created on first selection and then reused, so switching back shows the
   * same instance.
   */
  private HomeListFragment homeListFragment;
  private HomeFragment mHomeFragment;
  private MineFragment mineFragment;
  private BoutiqueFragment mBoutiqueFragment;
  private BiTuiFragment mBituiFragment;
  private SelectAndMarketingFragment selectAndMarketingFragment;
  private MarketingFragment mMarketingFragment;

  // 返回键事件
  private long backClickTime = 0;

  // 当前的fragment
  private Fragment currentFragment;
  /**
   * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, or
   * unregisterReceiver throws.
   */
  private MainBroadcastReceiver receiver;

  @Inject
  AndroidApplication application;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 注册广播接收器
    receiver = new MainBroadcastReceiver();
    IntentFilter intentFilter = new IntentFilter("action_logout");
    registerReceiver(receiver, intentFilter);

    // Fills the application field, which switchContent and the receiver read the token through.
    initializeInjector();

    mBottomNavigationBar.setMode(1).setBackgroundStyle(1).setInActiveColor(R.color.color_C7C4C4);

    mBottomNavigationBar
        .addItem(new BottomNavigationItem(R.mipmap.menu_bitui_select, "必推").setInactiveIconResource(R.mipmap.menu_bitui_no_select)
            .setActiveColorResource(R.color.colorPrimary));
    mBottomNavigationBar
        .addItem(new BottomNavigationItem(R.mipmap.menu_all_select, "总库").setInactiveIconResource(R.mipmap.menu_all_no_select)
            .setActiveColorResource(R.color.colorPrimary));

    // 精选
    if (AndroidApplication.getInstance().isVip()) {
      // The VIP tab is added only here. VIP users get four tabs with Mine at position 3; others
      // get three tabs with Mine at position 2. onTabSelected repeats this same check.
      mBottomNavigationBar.addItem(
          new BottomNavigationItem(R.mipmap.menu_check_select,
              getString(R.string.tab_selected)).setInactiveIconResource(
              R.mipmap.menu_check_no_select).setActiveColorResource(R.color.colorPrimary));
    }

    mBottomNavigationBar
        .addItem(new BottomNavigationItem(R.mipmap.menu_mine_select, "我的").setInactiveIconResource(R.mipmap.menu_mine_no_select)
            .setActiveColorResource(R.color.colorPrimary));

    // All items must be added before initialise, which builds the visible tabs from them.
    mBottomNavigationBar.initialise();

    mBottomNavigationBar.setTabSelectedListener(this);

    // Shows the first tab's fragment directly, not through switchContent, so it appears even when
    // no token is stored.
    setDefaultFragment();

    //个推 - 初始化SDK
    PushManager.getInstance().initialize(this.getApplicationContext(), GetuiPushService.class);

    //个推 - 注册消息接收服务
    PushManager.getInstance()
        .registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);
  }

  /**
   * getComponent returns null until this has run.
   */
  private void initializeInjector() {
    this.uiComponent = AppComponentImpl2.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    this.uiComponent.inject(this);
  }

  /**
   * 设置默认的fragment
   */
  private void setDefaultFragment() {
    mBituiFragment = BiTuiFragment.newInstance();
    // Recording it as current lets the first tab switch hide it.
    currentFragment = mBituiFragment;
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.fragmentContainer, mBituiFragment);
    transaction.addToBackStack(BiTuiFragment.class.getSimpleName());
    transaction.commit();

    this.mHomeFragment = HomeFragment.newInstance();

  }

  @Override int getLayoutResId() {
    return R.layout.activity_main;
  }

  /**
   * Maps a bar position to a fragment: 0 and 1 are fixed, 2 is the VIP tab for VIP users and Mine
   * otherwise, and 3 exists only for VIP users. Example: a non-VIP user taps the third tab,
   * position 2; isVip is false, so Mine is created if needed and shown.
   */
  @Override public void onTabSelected(int position) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    switch (position) {
      case 0:
        if (mBituiFragment == null) {
          mBituiFragment = BiTuiFragment.newInstance();
        }
        switchContent(currentFragment, mBituiFragment);
        break;
      case 1:
        if (mBoutiqueFragment == null) {
          mBoutiqueFragment = BoutiqueFragment.newInstance();
        }
        switchContent(currentFragment, mBoutiqueFragment);
        break;
      case 2:
        // vip
        if (AndroidApplication.getInstance().isVip()) {
          if (selectAndMarketingFragment == null) {
            selectAndMarketingFragment = SelectAndMarketingFragment.newInstance();
          }
          switchContent(currentFragment, selectAndMarketingFragment);
        } else {
          // 非 vip 时第三个 tab 是我的
          if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
          }
          switchContent(currentFragment, mineFragment);
        }
        break;
      case 3:
        if (mineFragment == null) {
          mineFragment = MineFragment.newInstance();
        }
        switchContent(currentFragment, mineFragment);
        break;
      default:
        break;
    }
    transaction.commit();
  }

  @Override public void onTabUnselected(int position) {

  }

  /**
   * 装载fragmentRootView,切换fragment显示
   */
  public void switchContent(Fragment fromFragment, Fragment toFragment) {
    if (currentFragment != toFragment) {
      // With no token the switch is refused: the login page opens and the bar moves back to the
      // first tab, while currentFragment stays unchanged.
      if (TextUtils.isEmpty(application.getToken())) {
        PageRouter.openLogin(MainActivity.this.getApplicationContext());
        mBottomNavigationBar.selectTab(0); // 回到第一页
        return;
      }
      currentFragment = toFragment;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      // A fragment is added to the container only the first time and is merely shown after that.
      // The outgoing fragment is hidden, not removed, so its views and state survive.
      if (!toFragment.isAdded()) {
        transaction.hide(fromFragment).add(R.id.fragmentContainer, toFragment).commit();
      } else {
        transaction.hide(fromFragment).show(toFragment).commit();
      }
    }
  }

  public void switchToFirst() {
    if (mBottomNavigationBar != null) {
      mBottomNavigationBar.selectTab(0); // 回到第一页
    }
  }

  @Override public void onTabReselected(int position) {
    com.orhanobut.logger.Logger.d("onTabReselected position:" + position, new Object[0]);
  }

  @Override public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    // 不调用 super，不保存状态
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    // 不调用 super，不保存状态
  }

  @Override public ActivityComponent getComponent() {
    return uiComponent;
  }

  private class MainBroadcastReceiver extends BroadcastReceiver {
    /**
     * Closes this screen, clears the stored token so later tab switches lead to login, and opens
     * the login page.
     */
    @Override public void onReceive(Context context, Intent intent) {
      if (intent != null && "action_logout".equals(intent.getAction())) {
        finish();
        application.setToken("");
        PageRouter.openLogin(MainActivity.this.getApplicationContext());
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(receiver);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean isHandled = true;
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Dismisses any loading indicator on every back press, whether or not the screen then
        // closes.
        hideLoading(); //立即关闭loading
        // A backClickTime of 0 means no press is pending. Example: a press at 10,000 ms shows the
        // tip and records the time. A press at 12,500 ms is 2,500 ms later, within 3,000, so the
        // screen closes. At 14,000 ms the 4,000 ms gap would show the tip again.
        if (backClickTime == 0 || System.currentTimeMillis() - backClickTime > 3000) {
          showToast(getString(R.string.exit_tip));
          backClickTime = System.currentTimeMillis();
        } else {
          backClickTime = 0;
          finish();
        }
        break;
      default:
        isHandled = super.onKeyDown(keyCode, event);
        break;
    }
    return isHandled;
  }
}
