/*
 * Lets the user create or edit a template by entering a name and choosing an account and a pid,
 * then asks the presenter to create the template link. onCreate reads the URI parameters, where a
 * non-empty "id" switches to edit mode and pre-fills the fields. It also registers TmpAddReceiver,
 * which picks up the account and pid chosen on the pages that onClick opens. doSave checks the
 * input and calls the presenter, which answers through renderTemplateLink; the def value set by
 * the pressed save button decides what that callback does.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.TemplateEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.presenter.TemplatePresenter;
import com.selvaro.app.tkgj.view.contract.TemplateView;
import com.selvaro.tkgj.R;

import java.net.URLEncoder;

import javax.inject.Inject;

public class TemplateAddActivity extends BaseActivity implements HasComponent<ActivityComponent>, TemplateView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_union)
    TextView tvUnion;
    @BindView(R.id.tv_pid)
    TextView tvPid;
    @BindView(R.id.tv_tmp_name)
    EditText tvName;
    @BindView(R.id.ll_union_info)
    LinearLayout llUnionInfo;

    /**
     * Account id from the URI or the account broadcast; the pid list cannot be opened while it is
     * empty.
     */
    private String memberId;
    /**
     * Comes from the URI, the pid broadcast, or the application channel for users whose level is
     * not 3; doSave refuses to save while it is empty.
     */
    private String pid;
    private String name;
    private String unionName;
    private String pidName;
    /**
     * True only when the URI carries a non-empty id; it picks the toolbar title and makes doSave
     * send the parsed id instead of 0.
     */
    private boolean isEdit = false;
    private String id;
    private boolean isTaoke = true;
    private TmpAddReceiver receiver;
    @BindView(R.id.tv_add_tmp)
    TextView tvAddTmp;
    @BindView(R.id.tv_add_tmp_def)
    TextView tvAddTmpDef;

    /**
     * 0 or 1, set by whichever save button was pressed and passed to the presenter.
     * renderTemplateLink reads it later, so it must be set before doSave runs.
     */
    private int def = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is an injected field, so injection has to run before presenter.setView
        // below, or that call would hit a null field.
        this.initializeInjector();
        if (mUriParams != null) {
            id = mUriParams.get("id");
            if (!TextUtils.isEmpty(id)) {
                // Without an id none of these fields is filled, and the screen works as "create
                // new".
                isEdit = true;
                name = mUriParams.get("name");
                tvName.setText(name);
                pid = mUriParams.get("pid");
                memberId = mUriParams.get("memberId");
                pidName = mUriParams.get("pidName");
                tvPid.setText(pidName);
                unionName = mUriParams.get("unionName");
                tvUnion.setText(unionName);
            }
        }
        presenter.setView(this);
        //region 注册广播
        this.receiver = new TmpAddReceiver();
        // Both actions are handled by TmpAddReceiver, and the strings must match the actions the
        // selection pages broadcast.
        IntentFilter filter = new IntentFilter("action_select_account");
        filter.addAction("action_select_pid");
        // On Android 13 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        //endregion
        initView();

    }

    private void initView() {
        if (isEdit) {
            tvToolbarTitle.setText("编辑模板");
        } else {
            tvToolbarTitle.setText("新建模板");
        }

        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs after the URI values are read, so for users below level 3 the application channel
        // replaces any pid passed in. That also lets doSave pass its pid check without a pid being
        // picked.
        if (AndroidApplication.getInstance().getUserLevel() != 3) {
            llUnionInfo.setVisibility(View.GONE);
            isTaoke = false;
            pid = AndroidApplication.getInstance().getChannel();
        }
    }

    @Override
    public void renderTemplateLink(String shortUrl) {
        // With def 0 the returned short URL is joined to a fixed base, URL-encoded, and passed as
        // the url parameter of an in-app web page route. With def 1 a success toast is shown and
        // the template list opens.
        if (def == 0) {
            String url = "lanlanMobile://tmp_web?url=" + URLEncoder.encode("http://mobile.shop.example" + shortUrl);
            PageRouter.openUrl(getBaseContext(), url);
        } else {
            showDefineToast("保存成功", R.mipmap.op_success);
            PageRouter.openTemplate(getBaseContext());
        }
    }


    /**
     * Builds the activity component and injects this Activity with it.
     */
    private void initializeInjector() {
        this.uiComponent = AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bindingModule(new BindingModule())
                .build();
        this.uiComponent.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return uiComponent;
    }

    private ActivityComponent uiComponent;
    @Inject
    TemplatePresenter presenter;


    /**
     * The checks run in order (empty name, then empty pid), and only the first failure is shown.
     * In edit mode the id string is parsed, so "12" becomes template id 12; a new template is sent
     * with id 0.
     */
    private void doSave() {
        name = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入名称");
        } else if (TextUtils.isEmpty(pid)) {
            showToast("请选择pid");
        } else if (isEdit) {
            presenter.createTemplateLink(Integer.parseInt(id), name, pid, def);
        } else {
            presenter.createTemplateLink(0, name, pid, def);
        }
    }

    @OnClick({R.id.rl_union, R.id.rl_pid, R.id.tv_add_tmp, R.id.tv_add_tmp_def, R.id.tv_toolbar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_union:
                // The current memberId is passed so the account page can show the existing choice.
                PageRouter.openAlimamaAccount(getBaseContext(), memberId);
                break;
            case R.id.rl_pid:
                if (TextUtils.isEmpty(memberId)) {
                    showToast("请先选择联盟账号");
                    break;
                }
                String url = "lanlanMobile://pid_list?memberID=" + memberId + "&default_pid=" + pid;
                PageRouter.openUrl(getBaseContext(), url);
                break;
            case R.id.tv_add_tmp:
                def = 0;
                doSave();
                break;
            case R.id.tv_add_tmp_def:
                def = 1;
                doSave();
                break;
            case R.id.tv_toolbar_right_text:
                // The right toolbar text has a click listener bound to it, but a click on it does
                // nothing.
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    /**
     * Required by TemplateView; this screen takes no action on this callback or on the two list
     * callbacks below.
     */
    @Override
    public void delSuccess() {

    }

    @Override
    public void renderTemplateList(TemplateEntity entity) {

    }

    @Override
    public void renderTemplateMoreList(TemplateEntity entity) {

    }

    @Override
    int getLayoutResId() {
        return R.layout.activity_add_tmp;
    }

    /**
     * Runs on broadcasts for the two actions registered in onCreate and copies the chosen account
     * or pid into the activity's fields and labels.
     */
    private class TmpAddReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("action_select_account".equals(action)) {//选择联盟ID
                    String unio = intent.getStringExtra("employee_select_account");
                    // The account label changes only when the extra is present, but memberId below
                    // is overwritten either way and can become null.
                    if (unio != null) tvUnion.setText(unio);
                    memberId = intent.getStringExtra("memberID");
                } else if ("action_select_pid".equals(action)) {//选择pid
                    pidName = intent.getStringExtra("employee_elect_pid");
                    // pid, pidName and the pid label are all replaced together from the same
                    // broadcast.
                    pid = intent.getStringExtra("public_select_pid");
                    tvPid.setText(pidName);
                }

            }
        }
    }


}
