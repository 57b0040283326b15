/*
 * Hosts SearchAliSimpleAccountFragment in the shared fragment container. onCreate builds the
 * ActivityComponent from the application component and activity module, then adds the fragment.
 * Through HasComponent, code in the fragment can reach that component with getComponent.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.SearchAliSimpleAccountFragment;
import com.selvaro.tkgj.R;

/**
 * 查询淘宝帐号
 */
public class SearchAliAccountActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the fragment is added, so getComponent has a value once the fragment asks
        // for it.
        uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();

        addFragment(R.id.fragmentContainer, SearchAliSimpleAccountFragment.newInstance());
    }

    @Override
    int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override
    public ActivityComponent getComponent() {
        return uiComponent;
    }
}
