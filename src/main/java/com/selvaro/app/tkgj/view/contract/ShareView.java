/*
 * Adds to BaseView one callback that receives a ShareInfoEntity.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.ShareInfoEntity;

public interface ShareView extends BaseView {

    void setShareInfo(ShareInfoEntity shareInfoEntity);

}
