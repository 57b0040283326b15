/*
 * Hosts AlimamaAccountFragment in the generic container layout and exposes an ActivityComponent to
 * it. onCreate builds the component from the application component and a new activity module, and
 * adds the fragment only on a fresh start. getComponent returns that same instance, which is how
 * the fragment reaches its dependencies.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.AlimamaAccountFragment;
import com.selvaro.tkgj.R;

public class AlimamaAccountActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Built after super.onCreate, because BaseActivity.onCreate is where the application
        // component is first used.
        this.uiComponent = AppComponentImpl2.builder()
                .appComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();

        // On recreation the fragment manager restores the fragment it already holds. Adding again
        // only when there is no saved state keeps a second copy out of the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, AlimamaAccountFragment.newInstance());
        }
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
