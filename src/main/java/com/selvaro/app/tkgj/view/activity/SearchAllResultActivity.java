/*
 * Hosts SearchAllResultFragment for a query given in the launch URI. onCreate reads the keyword
 * and search type, builds the ActivityComponent that getComponent exposes through HasComponent,
 * and adds the fragment.
 */
package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.view.fragment.SearchAllResultFragment;
import com.selvaro.tkgj.R;

public class SearchAllResultActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ActivityComponent uiComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyword = mUriParams.get("keywords");
        // Kept as the raw string from the URI, such as "1" or "2" from SearchActivity's tabs, and
        // passed to the fragment unparsed; either value is null when its param is absent.
        String searchType = mUriParams.get("searchType");
        uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
        addFragment(R.id.fragmentContainer
                , SearchAllResultFragment.newInstance(keyword, searchType)
        );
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
