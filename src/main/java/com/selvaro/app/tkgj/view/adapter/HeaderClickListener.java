/*
 * Click handler for the home header's account text. It opens the login page only when the
 * adapter's context is the application object and that application has no token. In every other
 * case it opens the user info page.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.router.PageRouter;

final class HeaderClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;

    private HeaderClickListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(HomeAdapter adapter) {
        return new HeaderClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        // Reads the adapter's context at click time, not when the listener is created.
        Context context = adapter.context;
        if (context instanceof AndroidApplication) {
            if (TextUtils.isEmpty(((AndroidApplication)context).getToken())) {
                PageRouter.openLogin(context);
            } else {
                PageRouter.openUserInfo(context);
            }
        } else {
            PageRouter.openUserInfo(context);
        }
    }
}
