/*
 * Shows one fragment, built from the URL in the auth_url extra, in the activity's single
 * container, and exposes an activity-scoped component through getComponent.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.view.fragment.UnionAuthFragment;
import com.selvaro.tkgj.R;

public class ReAlimamaAuthActivity extends BaseActivity  implements HasComponent<ActivityComponent> {

    ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Falls back to an empty string only when there is no intent; an intent without the extra
        // yields null from getStringExtra.
        String authUrl = intent != null ? intent.getStringExtra("auth_url") : "";
        // Built before the fragment is added, so getComponent returns it from then on.
        this.uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        addFragment(R.id.fragmentContainer, UnionAuthFragment.newInstance(authUrl));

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
