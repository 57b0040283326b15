/*
 * Shows one fragment, built from the memberID and default_pid URI parameters, in the activity's
 * single container, and exposes an activity-scoped component through getComponent.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.view.fragment.AlimamaPidAccountFragment;
import com.selvaro.tkgj.R;

public class PidListActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String memberId = mUriParams.get("memberID");
        String defaultPid = mUriParams.get("default_pid");
        // Built before the fragment is added, so getComponent returns it from then on; this
        // activity does not inject itself from it.
        this.uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        addFragment(R.id.fragmentContainer, AlimamaPidAccountFragment.newInstance(memberId, defaultPid));
    }


    @Override
    int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override
    public ActivityComponent getComponent() {
        return this.uiComponent;
    }
}
