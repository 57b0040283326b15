/*
 * Hosts SycUnionInfoFragment in the shared single-container layout, with no arguments. onCreate
 * builds a per-activity dependency component, which getComponent exposes to the hosted fragment.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.SycUnionInfoFragment;
import com.selvaro.tkgj.R;

public class SycUnioInfoActivity extends BaseActivity
    implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built first, so getComponent is non-null when the fragment added on the
        // next line looks it up.
        uiComponent =
            AppComponentImpl2.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        addFragment(R.id.fragmentContainer, SycUnionInfoFragment.newInstance());
    }

    @Override int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override public ActivityComponent getComponent() {
        return uiComponent;
    }
}
