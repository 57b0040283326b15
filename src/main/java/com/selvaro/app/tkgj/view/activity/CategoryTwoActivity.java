package com.selvaro.app.tkgj.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selvaro.app.entity.CategoryEntity;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.presenter.CategoryPresenter;
import com.selvaro.app.tkgj.view.contract.CategoryView;
import com.selvaro.app.tkgj.view.fragment.CategoryTwoPageFragment;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * Second-level category page: hosts CategoryTwoPageFragment for the cId of the opening link and
 * asks CategoryPresenter for that category.
 */
public class CategoryTwoActivity extends BaseActivity implements HasComponent<ActivityComponent>, CategoryView {

    @Inject
    CategoryPresenter categoryPresenter;

    private ActivityComponent uiComponent;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiComponent =
            AppComponentImpl2.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        uiComponent.inject(this);
        String cId = mUriParams.get("cId");
        addFragment(R.id.fragmentContainer, CategoryTwoPageFragment.newInstance(cId));
        categoryPresenter.setView(this);
        categoryPresenter.loadCategories(cId);
    }

    @Override int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override public ActivityComponent getComponent() {
        return uiComponent;
    }

    /**
     * The category entity carries nothing this page shows; the coupons come from the fragment.
     */
    @Override
    public void renderCategory(CategoryEntity categoryEntity) {
    }
}
