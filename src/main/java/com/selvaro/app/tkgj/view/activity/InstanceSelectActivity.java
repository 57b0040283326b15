/*
 * Hosts the instance selection screen: on creation it builds an activity-scoped component from the
 * application component and activity module, keeps it for getComponent, then adds the selection
 * fragment to the fragment container.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.InstanceSelectFragment;
import com.selvaro.tkgj.R;

public class InstanceSelectActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savsedInstanceState) {
        super.onCreate(savsedInstanceState);
        // Assigned before addFragment runs, so getComponent returns this component rather than
        // null from then on.
        uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        addFragment(R.id.fragmentContainer, InstanceSelectFragment.newInstance());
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
