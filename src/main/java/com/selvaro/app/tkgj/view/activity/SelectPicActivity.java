package com.selvaro.app.tkgj.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.LoginService;
import com.selvaro.app.entity.AvatarEntity;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.tkgj.R;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Changes the user's avatar: picks a picture from the gallery, uploads it, then broadcasts
 * "action_change_avatar" so the account page reloads it. Cancelling the pick closes the page.
 */
public class SelectPicActivity extends BaseActivity {

    private static final int REQUEST_PICK_PICTURE = 1;

    private Disposable upload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentImpl2.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_PICTURE);
    }

    @Override
    int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File picture = getPictureFile(data.getData());
            if (picture != null) {
                showUpLoading();
                uploadAvatar(picture);
                return;
            }
        }
        finish();
    }

    private void uploadAvatar(File picture) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", picture.getName(),
                RequestBody.create(MediaType.parse("image/*"), picture));
        upload = getApplicationComponent().getRetrofit().create(LoginService.class)
                .uploadAvatar(part)
                .map(ResultTransformers.<AvatarEntity>responseBodyTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<AvatarEntity>() {
                    @Override
                    public void onNext(AvatarEntity avatarEntity) {
                        hideLoading();
                        sendBroadcast(new Intent("action_change_avatar"));
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoading();
                        showError(code, message);
                        finish();
                    }
                });
    }

    /**
     * A file Uri is used as it is; a gallery Uri is looked up for its file path. Null when no path
     * is found.
     */
    private File getPictureFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String path = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path == null ? null : new File(path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (upload != null) {
            upload.dispose();
        }
    }
}
