/*
 * Adds to BaseView one callback that receives a CategoryEntity to render.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.CategoryEntity;

public interface CategoryView extends BaseView {
    void renderCategory (CategoryEntity categoryEntity);
}
