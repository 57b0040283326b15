/*
 * Loads share information for a ShareView through the injected shareRepository, whose type is the
 * SharePresenter from the com.selvaro.app.presenter package, not this class. The no-argument
 * constructor lets Dagger build it and then field-inject the repository. On success ShareObserver
 * sets the share info and hides loading; on error it hides loading and shows the error.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.entity.ShareInfoEntity;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.ShareView;

import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class SharePresenter {
  @Inject com.selvaro.app.presenter.SharePresenter shareRepository;

	@Inject
	SharePresenter(){}

    private ShareView view;

    public void loadShareInfo(Map<String, String> params) {
       shareRepository.loadShareInfo(params,new ShareObserver());
    }
    public void setView(ShareView view) {
        this.view = view;
    }
    private class ShareObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleShareInfo((ShareInfoEntity) o);
        }

        public void handleShareInfo(ShareInfoEntity shareInfoEntity) {
            // Does not call super.onNext and hides loading on each emission rather than in
            // onComplete.
            view.setShareInfo(shareInfoEntity);
            view.hideLoading();
        }

        @Override
        public void onError(int code,String message) {
            super.onError(code,message);
            view.hideLoading();
            view.showError(code,message);
        }
    }
}
