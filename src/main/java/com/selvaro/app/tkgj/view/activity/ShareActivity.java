/*
 * Shows a share screen for one item. A query map built from the launch URI parameters, the saved
 * template id and later account or pid picks is sent to the presenter, and setShareInfo fills two
 * image rows, a template grid and the share text from the reply. Ticking images in either row
 * updates two lists per adapter, one of image URLs and one of positions. The positions are written
 * to preferences on save or share and handed back to the adapters when initView builds them. Save
 * and share both collect the chosen URLs, decode them on a worker thread, and let the handler
 * write the bitmaps to disk, then either scan them into the media store or send them through a
 * chooser.
 */
package com.selvaro.app.tkgj.view.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.ImageKeyValueEntity;
import com.selvaro.app.entity.ShareInfoEntity;
import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.presenter.SharePresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.ImageUtil;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.adapter.ShareImageAdapter;
import com.selvaro.app.tkgj.view.adapter.ShareTemplateAdapter;
import com.selvaro.app.tkgj.view.contract.ShareView;
import com.selvaro.tkgj.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the ShareView the presenter reports to and as the holder of the activity component
 * built by initializeInjector.
 */
public class ShareActivity extends BaseActivity implements HasComponent<ActivityComponent>, ShareView {

    /**
     * Built once in initializeInjector and returned by getComponent; it stays null until onCreate
     * has run that step.
     */
    private ActivityComponent uiComponent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvRightText;
    /**
     * Shows the account name, set from the selected template in setShareInfo or from an account
     * broadcast.
     */
    @BindView(R.id.tv_union)
    TextView tvUnion;
    /**
     * Shows the pid name, set in setShareInfo or after a pid broadcast.
     */
    @BindView(R.id.tv_pid)
    TextView tvPid;
    @BindView(R.id.qr_recycler_view)
    RecyclerView qrRecycle;
    @BindView(R.id.sku_recycler_view)
    RecyclerView skuRecycle;
    @BindView(R.id.tmp_recycler_view)
    RecyclerView tmpRecycle;
    @BindView(R.id.tv_share_content)
    TextView tvShareText;
    /**
     * Visible only when the user level is 3, as decided in initView.
     */
    @BindView(R.id.ll_union_info)
    LinearLayout llUnionInfo;
    @BindView(R.id.page_scroll)
    ScrollView pageScroll;
    /**
     * Inner scroll area for the share text; its touch listener keeps the outer pageScroll from
     * taking drags that start inside it.
     */
    @BindView(R.id.text_scoll)
    ScrollView textScroll;

    @Inject
    SharePresenter presenter;
    /**
     * A layout manager cannot serve two RecyclerViews, so each horizontal image row gets its own
     * manager.
     */
    private LinearLayoutManager llManager;
    private LinearLayoutManager llManager2;
    /**
     * Two-column vertical grid for the template list.
     */
    private GridLayoutManager glManager;
    private List<ImageKeyValueEntity> qrImages;
    private List<ImageKeyValueEntity> skuImages;
    private List<TemplateInfo> templateInfoList;
    private TemplateInfo templateInfo;
    /**
     * Rebuilt by getChooseImg from the QR and SKU choices, and read by the worker thread started
     * in saveImage.
     */
    private List<String> chooseList ;
    private String[] qrArr;
    private String[] skuArr;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ShareReceiver receiver;

    /**
     * URLs of ticked QR images in tick order; loadData replaces the list on each reload.
     */
    private List<String> qrChooseList;
    private List<String> skuChooseList;
    /**
     * Positions of ticked SKU images, kept as strings such as "3" and written to preferences by
     * saveImageIndexClient.
     */
    private List<String> skuCheckList;
    private List<String> qrCheckList;
    /**
     * Comma-joined QR positions read from the action_qr_rember preference during initView.
     */
    private String qrRM;
    private String skuRM;
    private ShareImageAdapter qrAdapter;
    private ShareImageAdapter skuAdapter;
    private ShareTemplateAdapter tmpAdapter;
    /**
     * Account id from the selected template or the account broadcast; the pid list cannot be
     * opened while it is empty.
     */
    private String memberId;
    private String unionName;
    private String name;
    /**
     * Pid from the URI, then from the selected template or a pid broadcast.
     */
    private String pid;
    private String pidName;
    private String tmpId;
    private String itemId;
    private String activityId;
    private String superSearch;
    /**
     * Request parameters for presenter.loadShareInfo, keyed itemId, activityId, pid, isSuperSearch
     * and templateId; entries persist across reloads and are overwritten by key.
     */
    private Map<String,String> map =  new HashMap<>();
    private boolean isFirst = true;
    /**
     * Share text from the latest setShareInfo; it is copied to the clipboard and put into the
     * share intent.
     */
    private String text;





    /**
     * Order matters: injection must fill presenter before setView, and initView must create the
     * adapters before loadData, because setShareInfo fills them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the presenter field; calling setView before this would dereference null.
        initializeInjector();
        presenter.setView(this);
        // When mUriParams is null the map starts empty, and only a saved template id can be added
        // before the first load.
        if (mUriParams!=null){
            itemId = mUriParams.get("itemId");
            activityId = mUriParams.get("activityId");
            pid = mUriParams.get("pid");
            superSearch = mUriParams.get("isSuperSearch");
            // Blank URI values are left out, so those keys are absent from the request instead of
            // being sent empty.
            if(!TextUtils.isEmpty(itemId))
                map.put("itemId", itemId);
            if(!TextUtils.isEmpty(activityId))
                map.put("activityId", activityId);
            if(!TextUtils.isEmpty(pid))
                map.put("pid", pid);
            if(!TextUtils.isEmpty(superSearch))
                map.put("isSuperSearch", superSearch);
        }
        //注册广播
        receiver = new ShareReceiver();
        IntentFilter filter=new IntentFilter("action_select_account");
        filter.addAction("action_select_pid");
        // The flags argument exists only from API 33; older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        initView();
        loadData();
    }

    /**
     * Template id read from preferences in initView; 0 means none saved, which lets setShareInfo
     * store the server's selected template.
     */
    private int shareTmpId;
    private void initView(){

        // A saved id such as 5 becomes templateId "5" in the map and the app's display mode before
        // the first request.
        shareTmpId = PrefsUtils.getInt2(getBaseContext(), "tmpId", 0);
        if(shareTmpId!=0){
            map.put("templateId", ""+shareTmpId);
            AndroidApplication.getInstance().setDisplayMode(shareTmpId);
        }
        // Only level 3 users see the account and pid selectors.
        int level = AndroidApplication.getInstance().getUserLevel();
        if(level==3){
            llUnionInfo.setVisibility(View.VISIBLE);
        }else {
            llUnionInfo.setVisibility(View.GONE);
        }

        tvToolbarTitle.setText("分享商品");
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        qrChooseList = new ArrayList<String>();
        skuChooseList = new ArrayList<String>();
        chooseList = new ArrayList<String>();
        qrCheckList = new ArrayList<String>();
        skuCheckList = new ArrayList<String>();

        // Telling the parent not to intercept makes drags inside the text area scroll the text
        // rather than the page; returning false still lets the ScrollView handle the touch.
        textScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                textScroll.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // A touch elsewhere on the page turns interception back on, so the page scrolls again.
        pageScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                textScroll.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });


        llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        llManager2 = new LinearLayoutManager(this);
        llManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        qrRecycle.setLayoutManager(llManager);
        skuRecycle.setLayoutManager(llManager2);

        glManager = new GridLayoutManager(getBaseContext(), 2);
        glManager.setOrientation(LinearLayoutManager.VERTICAL);
        tmpRecycle.setLayoutManager(glManager);

        // Positions saved earlier, e.g. "0,2,", become {"0","2"} through getRmList before reaching
        // the adapter.
        qrRM = PrefsUtils.getString2(getBaseContext(), "action_qr_rember", "");
        // Each callback updates the URL list and the position list together, so the saved
        // positions match the chosen images.
        qrAdapter = new ShareImageAdapter(getBaseContext(), getRmList(qrRM), new ShareImageAdapter.ShareCheckListener() {
            @Override
            public void removeCheck(String imgUrl, int position) {
                qrChooseList.remove(imgUrl);
                // The position is turned into a string, so List.remove(Object) drops the matching
                // entry instead of removing by index.
                qrCheckList.remove(""+position);
            }

            @Override
            public void addCheck(String imgUrl, int position) {
                qrChooseList.add(imgUrl);
                qrCheckList.add(""+position);
            }
        });
        skuRM = PrefsUtils.getString2(getBaseContext(), "action_sku_rember", "");
        skuAdapter = new ShareImageAdapter(getBaseContext(), getRmList(skuRM), new ShareImageAdapter.ShareCheckListener() {
            @Override
            public void removeCheck(String imgUrl, int position) {
                skuChooseList.remove(imgUrl);
                skuCheckList.remove(""+position);
            }

            @Override
            public void addCheck(String imgUrl, int position) {
                skuChooseList.add(imgUrl);
                skuCheckList.add(""+position);
            }

        });

        // Picking a template stores its id, switches the display mode and reloads; pid is set to
        // an empty string rather than removed, so the key stays in the request with no value.
        tmpAdapter = new ShareTemplateAdapter(getBaseContext(), new ShareTemplateAdapter.OnShareTmpClickListener() {
            @Override
            public void onTmpCkick(TemplateInfo t) {
                PrefsUtils.putInt2(getBaseContext(), "tmpId", t.getId());
                AndroidApplication.getInstance().setDisplayMode(t.getId());
                map.put("templateId", ""+t.getId());
                map.put("pid", "");
                loadData();
            }
        });
        qrAdapter.setLoadMoreEnabled(false);
        skuAdapter.setLoadMoreEnabled(false);
        tmpAdapter.setLoadMoreEnabled(false);
        qrRecycle.setAdapter(qrAdapter);
        skuRecycle.setAdapter(skuAdapter);
        tmpRecycle.setAdapter(tmpAdapter);

    }


    /**
     * Called by the presenter with loaded data; a null reply is ignored and leaves the previous
     * data on screen, while a non-null one must carry an image entity and a selected template.
     */
    @Override
    public void setShareInfo(ShareInfoEntity s) {
        if(s==null)
            return;
        showLoading();
        // Each image row is hidden when its list is null or empty, so an item with no QR images
        // shows only the SKU row.
        if(s.getShareImageEntitie().getQrImages()!=null&&s.getShareImageEntitie().getQrImages().size()>0)
            qrRecycle.setVisibility(View.VISIBLE);
        else
            qrRecycle.setVisibility(View.GONE);
        if(s.getShareImageEntitie().getSkuImages()!=null&&s.getShareImageEntitie().getSkuImages().size()>0)
            skuRecycle.setVisibility(View.VISIBLE);
        else
            skuRecycle.setVisibility(View.GONE);

        text = s.getText();
        tvShareText.setText(text);
        // memberId and pid follow the server's selected template, replacing values from the URI or
        // earlier broadcasts.
        memberId = s.getSelectedTemplate().getMemberId();
        pid = s.getSelectedTemplate().getPid();

        tvPid.setText(s.getSelectedTemplate().getPidName());
        tvUnion.setText(s.getSelectedTemplate().getUnionName());
        // The server's choice is stored only when no template was saved at startup; a saved id
        // stays under onTmpCkick's control.
        if(shareTmpId==0) {
            PrefsUtils.putInt2(getBaseContext(), "tmpId", s.getSelectedTemplate().getId());
        }


        qrImages = s.getShareImageEntitie().getQrImages();
        skuImages = s.getShareImageEntitie().getSkuImages();
        templateInfoList = s.getTemplateInfos();

        // All three adapters get their lists first and are refreshed afterwards.
        qrAdapter.setImages(qrImages);

        skuAdapter.setImages(skuImages);
        tmpAdapter.setTemplates(templateInfoList);

        qrAdapter.notifyDataSetChanged();
        skuAdapter.notifyDataSetChanged();
        tmpAdapter.notifyDataSetChanged();

        hideLoading();

    }

    /**
     * Starts a request with the current map. The four choice lists are replaced, so earlier ticks
     * are dropped before new images arrive, while saved positions in preferences are kept.
     */
    private void loadData(){
        showLoading();
        skuCheckList = new ArrayList<>();
        skuChooseList = new ArrayList<>();
        qrCheckList = new ArrayList<>();
        qrChooseList = new ArrayList<>();
        presenter.loadShareInfo(map);
    }

    /**
     * String.split drops trailing empty pieces, so "1,4," yields {"1","4"}.
     */
    private String[] getRmList(String rm){
        return rm.split(",");
    }

    /**
     * Builds the activity component from the application component, the activity module and a new
     * BindingModule, then injects this activity.
     */
    private void initializeInjector() {
       uiComponent = AppComponentImpl2.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).bindingModule(new BindingModule()).build();
       uiComponent.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return uiComponent;
    }

    @Override
    int getLayoutResId() {
        return R.layout.activity_share;
    }


    /**
     * Routes the bound clicks: the pid list needs a memberId, copy needs text, and save and share
     * need at least one chosen image and store the ticked positions before starting.
     */
    @OnClick({R.id.tv_toolbar_right_text, R.id.rl_union, R.id.rl_pid, R.id.tv_copy_text, R.id.tv_save_img, R.id.tv_do_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_union:
                // memberId may still be null here, when no template or account has been loaded
                // yet.
                PageRouter.openAlimamaAccount(getBaseContext(), memberId);
                break;
            case R.id.rl_pid:
                if(TextUtils.isEmpty(memberId)){
                    showToast("请先选择联盟账号");
                    return;
                }
                // Builds a pid_list route URL carrying memberId as the memberID parameter.
                String url = "lanlanMobile://pid_list?memberID="+memberId;
                PageRouter.openUrl(getBaseContext(), url);
                break;
            case R.id.tv_copy_text:
                if(TextUtils.isEmpty(text)){
                    showToast("文案为空");
                    return;
                }
                copyText(text);
                break;
            case R.id.tv_save_img:
                getChooseImg();
                if(chooseList!=null&&chooseList.size()>0) {
                    saveImageIndexClient();
                    saveImage(1);
                }else {
                    showToast("请选择图片");
                }
                break;
            case R.id.tv_do_share:

                getChooseImg();
                if(chooseList!=null&&chooseList.size()>0) {
                    saveImageIndexClient();
                    // The shopcache folder is removed on the main thread before the worker starts;
                    // the handler later saves the shared images into a folder of that name.
                    File file = new File(Environment.getExternalStorageDirectory(), "shopcache");
                    if(file.exists()){
                        ImageUtil.deleteFile(file);
                    }
                    doShare();
                }else {
                    showToast("请选择图片");
                }
                break;

        }
    }
    /**
     * QR choices come first and SKU choices after, e.g. QR [a] and SKU [b, c] give [a, b, c]; a
     * URL chosen in both rows appears twice.
     */
    private void getChooseImg(){
        chooseList = new ArrayList<>();
        chooseList.clear();

        if(qrChooseList!=null&&qrChooseList.size()>0){
            chooseList.addAll(qrChooseList);
        }
        if(skuChooseList!=null&&skuChooseList.size()>0) {
            chooseList.addAll(skuChooseList);
        }
    }
    /**
     * Each position list is joined with a trailing comma, e.g. ["0","2"] becomes "0,2,", which
     * getRmList reads back on the next visit.
     */
    private void saveImageIndexClient(){
        String qrrm = "";
        for(String s:qrCheckList){
            qrrm +=s+",";
        }
        String skurm = "";
        for(String s:skuCheckList){
            skurm +=s+",";
        }
        PrefsUtils.putString2(getBaseContext(), "action_qr_rember", qrrm);
        PrefsUtils.putString2(getBaseContext(), "action_sku_rember", skurm);
    }
    /**
     * Places the text on the system clipboard and confirms with a toast.
     */
    private void copyText(String text){
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        showToast("已复制文案到粘贴板");
    }

    /**
     * The broadcast asks the media scanner to index the saved file so galleries can list it.
     */
    private void updateMedia(Uri uri) {
        //扫描文件
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
    }


    /**
     * 在后台线程加载所选图片，完成后交给 handler 保存(1)或分享(2)
     */
    private void saveImage(int behavior) {
        // The behavior code travels to the handler as msg.what, and the bitmaps are collected in
        // chooseList order.
        showLoading();
        final int b = behavior;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Message msg = new Message();
                ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
                for (String s : chooseList) {
                    Bitmap bitmap = ImageUtil.getBitmap(s);
                    bitmaps.add(bitmap);
                }

                msg.what = b;
                msg.obj = bitmaps;
                // handler was created on the main thread, so handleMessage runs there and may
                // touch views.
                handler.sendMessage(msg);
            }
        }).start();
    }
    /**
     * Share uses behavior 2, which the handler turns into saved files and a chooser.
     */
    private void doShare() {
        saveImage(2);
    }

    /**
     * The second setAction replaces the first, so the intent is ACTION_SEND_MULTIPLE with the
     * images as EXTRA_STREAM and the share text in the Kdescription extra.
     */
    private void beginShare(ArrayList<Uri> shareList) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        share_intent.setType("image/*");


        // With an empty list no stream extra is attached.
        if (shareList.size() > 0) {
            share_intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareList);
        }
        share_intent.putExtra("Kdescription", text);
        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(share_intent, "微群助手"));
    }
    /**
     * Runs on the main thread after the worker finishes: what 2 writes the bitmaps to shopcache
     * and shares them, what 1 writes them to shopsave and scans each file.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgress();
            switch (msg.what) {
                case 2:
                    ArrayList<Bitmap> bitmaps = (ArrayList<Bitmap>) msg.obj;
                    ArrayList<Uri> shareList = new ArrayList<>();
                    for (Bitmap bitmap : bitmaps) {
                        File file = ImageUtil.saveBitmap(bitmap, "shopcache");
                        Uri uri = Uri.fromFile(file);
                        shareList.add(uri);
                    }

                    beginShare(shareList);
                    // Besides the Kdescription extra, the share text is also placed on the
                    // clipboard.
                    copyText(text);
                    break;
                case 1:
                    ArrayList<Bitmap> bitmaps2 = (ArrayList<Bitmap>) msg.obj;
                    for (Bitmap bitmap : bitmaps2) {
                        File file = ImageUtil.saveBitmap(bitmap, "shopsave");
                        Uri uri = Uri.fromFile(file);
                        updateMedia(uri);
                    }
                    showToast("图片保存成功");
                    break;
            }
        }
    };

    /**
     * Inner class, so it can write the activity's fields and views directly; it runs on the main
     * thread as registered here.
     */
    private class ShareReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent==null)
                return;
            String action = intent.getAction();

            // The label changes only when an account name is present, but memberId is replaced in
            // either case and becomes null if the extra is missing.
            if("action_select_account".equals(action)){
                String account = intent.getStringExtra("employee_select_account");
                if(account!=null){
                    tvUnion.setText(account);
                }
                memberId = intent.getStringExtra("memberID");
            }else if("action_select_pid".equals(action)){
                // A reload happens only for a non-null pid; the label then shows pidName, which
                // can itself be null.
                pidName = intent.getStringExtra("employee_elect_pid");
                pid = intent.getStringExtra("public_select_pid");
                if(pid!=null){
                    tvPid.setText(pidName);
                    map.put("pid", pid);
                    loadData();
                }
            }

        }
    }

    /**
     * Each onCreate registers a new receiver, so this unregister keeps the registrations matched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

}
