/*
 * Hosts SearchPidAccountFragment and passes it two values taken from the launching Intent. The
 * ActivityComponent is built before the fragment is added and is exposed through getComponent for
 * HasComponent users.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.SearchPidAccountFragment;
import com.selvaro.tkgj.R;

public class SearchAliPidActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty defaults apply only when there is no Intent.
        String memberId = "", defaultPid = "";
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for an absent extra, so a missing key gives the fragment
            // null rather than "".
            memberId = intent.getStringExtra("memberID");
            defaultPid = intent.getStringExtra("default_pid");
        }
        uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
        addFragment(R.id.fragmentContainer, SearchPidAccountFragment.newInstance(memberId, defaultPid));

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
