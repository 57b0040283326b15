package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.LinkPresenter;
import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.TemplateEntity;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.TemplateView;

import javax.inject.Inject;

/**
 * 得到模板数据
 */
@PerActivity
public class TemplatePresenter implements BasePresenter{

    /**
     * Set by TemplatePresenter_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    LinkPresenter templateModel;

    /**
     * Must be set before any load, link or delete call.
     */
    private TemplateView view;

    @Inject
    TemplatePresenter() {
    }

    public void setView(TemplateView view) {
        this.view = view;
    }

    @Override
    public void detach() {
    }

    public void loadTemplateList(String params) {
        view.showLoading();
        // The first page and further pages use the same request. They differ only in which render
        // method receives the result.
        templateModel.loadTemplate(params, new TemplateListObserver());
    }

    public void loadTemplateMoreList(String params) {
        view.showLoading();
        templateModel.loadTemplate(params, new TemplateMoreObserver());
    }

    public void createTemplateLink(int pid, String type, String url, int id) {
        view.showLoading();
        // Only the link from the response reaches the view, through renderTemplateLink.
        templateModel.loadBaseLink(pid, type, url, id, new LinkObserver());
    }

    public void deleteTemplate(int id) {
        view.showLoading();
        // Deletion goes through loadLinkStatus with the template ID.
        templateModel.loadLinkStatus(id, new DeleteTemplateObserver());
    }

    /**
     * 模板列表订阅者
     */
    private class TemplateListObserver extends BaseObserver<TemplateEntity> {
        @Override
        public void onNext(TemplateEntity entity) {
            super.onNext(entity);
            handleTemplateList(entity);
        }

        public void handleTemplateList(TemplateEntity entity) {
            view.hideLoading();
            view.renderTemplateList(entity);
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    private class TemplateMoreObserver extends BaseObserver<TemplateEntity> {
        @Override
        public void onNext(TemplateEntity entity) {
            super.onNext(entity);
            handleTemplateMore(entity);
        }

        public void handleTemplateMore(TemplateEntity entity) {
            view.hideLoading();
            view.renderTemplateMoreList(entity);
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * 生产链接订阅者
     */
    private class LinkObserver extends BaseObserver<BaseLinkEntity> {
        @Override
        public void onNext(BaseLinkEntity entity) {
            super.onNext(entity);
            handleLink(entity);
        }

        public void handleLink(BaseLinkEntity entity) {
            view.hideLoading();
            view.renderTemplateLink(entity.getLink());
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    private class DeleteTemplateObserver extends BaseObserver<Object> {
        @Override
        public void onNext(Object entity) {
            super.onNext(entity);
            view.hideLoading();
            view.delSuccess();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            // Code 0 counts as a successful delete: it runs onNext, which hides loading and
            // reports delSuccess. Any other code is shown as an error.
            if (code == 0) {
                onNext("");
            } else {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }
}
