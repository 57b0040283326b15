package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import com.selvaro.app.presenter.AlimamaAccountUseCase;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.DelAlimamaAccountEntity;
import com.selvaro.app.entity.SetDefaultPidResult;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.AlimamaView;

import javax.inject.Inject;

/**
 * 阿里妈妈管理类
 */
@PerActivity
public class AlimamaPresenter implements BasePresenter {

    /**
     * Null until setView and again after detach. Every method that calls view.showLoading needs it
     * set first.
     */
    private AlimamaView view;

    @Inject
    AlimamaAccountUseCase alimamaModel;

    @Inject
    AlimamaPresenter(Context context) {
    }

    @Override
    public void detach() {
        alimamaModel.dispose();
        this.view = null;
    }

    public void setView(AlimamaView view) {
        this.view = view;
    }

    /**
     * 获取阿里妈妈授权过的账号信息
     */
    public void fetchAccountInfoWithType(String memberID, int type) {
        view.showLoading();
        // Both account lookups feed the same observer, so the view gets identical callbacks
        // whichever lookup is used.
        alimamaModel.loadAccount(memberID, type, new AccountInfoObserver());
    }

    public void fetchAccountInfo(String memberID) {
        view.showLoading();
        alimamaModel.loadAccountByName(memberID, new AccountInfoObserver());
    }

    /**
     * 根据MemberID获取pid信息
     */
    public void bindPidInfo(String memberID, String type, String channelID) {
        view.showLoading();
        // Same request as createPid; only the observer differs. This one shows the PID list.
        alimamaModel.loadPidInfo(memberID, type, channelID, new BindPidObserver());
    }

    /*
     * 创建pid
     */
    public void createPid(String memberID, String type, String channelID) {
        view.showLoading();
        // Same loadPidInfo request as bindPidInfo, but the result goes to onPidSelected instead of
        // the list.
        alimamaModel.loadPidInfo(memberID, type, channelID, new PidObserver());
    }

    /**
     * 删除账号
     */
    public void deleteAccount(String memberID) {
        view.showLoading();
        alimamaModel.deleteAccount(memberID, new DelAccountObserver());
    }


    /**
     * 淘宝联盟绑定pid
     */
    public void updateAccount(String type, String appid) {
        // No loading indicator is shown for bind or unbind. Their results pass only through
        // BaseObserver, and the view is not told.
        alimamaModel.bindPid(type, appid, new DefaultObserver());
    }

    /**
     * 淘宝联盟解绑定pid
     */
    public void updateAccountWithType(String type, String pid) {
        alimamaModel.unbindPid(type, pid, new DefaultObserver());
    }

    /**
     * 设置默认PID
     */
    public void setDefaultPid(String pid) {
        // No loading is shown here, yet the observer hides loading on success.
        alimamaModel.setDefaultPid(pid, new SetDefaultPidObserver());
    }


    /**
     * 账号信息订阅者
     */
    private class AccountInfoObserver extends BaseObserver<AlimamaAccountInfoEntity> {
        @Override
        public void onNext(AlimamaAccountInfoEntity entity) {
            super.onNext(entity);
            // Loading stays visible until onComplete hides it.
            view.showAccounts(entity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * PID信息订阅者
     */
    private class BindPidObserver extends BaseObserver<AlimamaPidInfoEntity> {
        @Override
        public void onNext(AlimamaPidInfoEntity entity) {
            super.onNext(entity);
            // Loading is hidden here and again in onComplete, so the view must tolerate being
            // hidden twice.
            view.hideLoading();
            view.showPids(entity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * 创建PID订阅者
     */
    private class PidObserver extends BaseObserver<AlimamaPidInfoEntity> {
        @Override
        public void onNext(AlimamaPidInfoEntity entity) {
            super.onNext(entity);
            // Loading is hidden only in onComplete or onError, not here.
            view.onPidSelected(entity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * 删除阿里妈妈账号订阅者
     */
    private class DelAccountObserver extends BaseObserver<DelAlimamaAccountEntity> {
        @Override
        public void onNext(DelAlimamaAccountEntity entity) {
            super.onNext(entity);
            view.hideLoading();
            // The first two arguments are always true and "". A null member ID is passed on as "".
            view.onPidChanged(true, "", entity.getMemberId() != null ? entity.getMemberId() : "");
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * 设置默认PID订阅者
     */
    private class SetDefaultPidObserver extends BaseObserver<SetDefaultPidResult> {
        @Override
        public void onNext(SetDefaultPidResult entity) {
            super.onNext(entity);
            view.hideLoading();
            // entity must not be null here. Its PID is handed to the view to save.
            view.savePid(entity.getPid());
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
        }
    }

    /**
     * Used for bind and unbind, whose results are not shown in the view.
     */
    private class DefaultObserver extends BaseObserver<Object> {
        @Override
        public void onNext(Object entity) {
            super.onNext(entity);
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
        }
    }

}
