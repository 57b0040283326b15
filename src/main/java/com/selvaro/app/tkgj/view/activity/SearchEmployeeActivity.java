/*
 * Hosts SearchEmployeeFragment for one employee type taken from the launch URI. onCreate works out
 * the type, builds the ActivityComponent that getComponent exposes through HasComponent, and adds
 * the fragment.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment;
import com.selvaro.app.tkgj.view.fragment.SearchEmployeeFragment;
import com.selvaro.tkgj.R;

public class SearchEmployeeActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String employeetype = mUriParams.get("employeetype");
        // Used when the URI has no employeetype param.
        int types = EmployeeListFragment.TYPE_PARTNER;
        if (employeetype != null) {
            // A present but non-numeric value makes parseInt throw NumberFormatException, which
            // stops onCreate before the fragment is added.
            types = Integer.parseInt(employeetype);
        }
        uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
        addFragment(R.id.fragmentContainer, SearchEmployeeFragment.newInstance(types));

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
