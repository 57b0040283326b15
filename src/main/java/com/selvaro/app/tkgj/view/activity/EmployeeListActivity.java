/*
 * Hosts an EmployeeListFragment for partners or staff and builds the activity-scoped component
 * that the fragment can get through getComponent. The employee type comes from the employeetype
 * entry of mUriParams, read as an integer, and defaults to TYPE_PARTNER when the entry is absent.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment;
import com.selvaro.tkgj.R;

public class EmployeeListActivity extends BaseActivity implements HasComponent<ActivityComponent> {


    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String employeeTypeStr = mUriParams.get("employeetype");
        int employeeType = EmployeeListFragment.TYPE_PARTNER;
        if(employeeTypeStr!=null){
            // parseInt throws if the value is not a decimal integer, for example "2a".
            employeeType = Integer.parseInt(employeeTypeStr);
        }
        // The component is built before addFragment, so it is already set when the fragment asks
        // for it.
        uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Adds the fragment to the container of the shared single-container layout.
        addFragment(R.id.fragmentContainer,EmployeeListFragment.newInstance(employeeType));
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
