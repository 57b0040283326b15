package com.selvaro.app.tkgj.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.selvaro.app.tkgj.util.AppUtils;

import java.net.URLEncoder;

public class PageRouter {

    public static void openLogin(Context context) {
        String url = "lanlanMobile://login";
        openUrl(context, url);
    }

    public static void openUserInfo(Context context) {
        String url = "lanlanMobile://user_info";
        openUrl(context, url);
    }

    public static void openAlimamaUnionAccount(Context context) {
        String url = "lanlanMobile://alimama_union_account";
        openUrl(context, url);
    }

    public static void openAlimamaAccount(Context context, String memberId) {
        String url = "lanlanMobile://simple_alimama_account?memberID=" + memberId;
        openUrl(context, url);
    }

    public static void openLoginUnion(Context context) {
        String url = "lanlanMobile://login_union";
        openUrl(context, url);
    }

    public static void openUserAvatar(Context context) {
        String url = "lanlanMobile://user_avatar";
        openUrl(context, url);
    }

    public static void openTemplate(Context context) {
        String url = "lanlanMobile://template";
        openUrl(context, url);
    }

    public static void openTemplateAdd(Context context) {
        String url = "lanlanMobile://template_add";
        openUrl(context, url);
    }

    /**
     * Only the "push" host is handled, by opening the URL in its "url" query parameter. Any other
     * host does nothing, and a null uri opens the main screen.
     */
    public static void openFromUri(Context context, Uri uri) {
        if (uri != null) {
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                if (host.equals("push")) {
                    String url = (String) AppUtils.parseQueryParams(uri).get("url");
                    Logger.d("Get push url:" + url);
                    PageRouter.openUrl(context, url);
                }
            }
        } else {
            PageRouter.openUrl(context, "lanlanMobile://main");
        }
    }

    public static void openUrl(Context context, String url) {
        openIntent(context, url, null);
    }

    public static void openIntent(Context context, String url, Bundle bundle) {
        Intent intent;
        try {
            // Any scheme starting with "http", "https" included, goes to the in-app web page. The
            // match is case-sensitive.
            if (url.startsWith("http")) {
                openWeb(context, url);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Keeps the implicit intent inside this app's own activities.
                intent.setPackage(context.getPackageName());
                // Needed to start an activity from a non-Activity context such as the application.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure here, a null url or no matching activity included, is handed to Logger.e
            // with the url. Callers never see the exception.
            Logger.e(e, url);
        }
    }

    public static void openSearch(Activity context, String keywords, String topCategory, String from, int searchType) {
        // Only keywords is URL-encoded, and it must not be null; topCategory and from are inserted
        // as given. This line runs outside openIntent's try block.
        String url = "lanlanMobile://search?keywords=" + URLEncoder.encode(keywords) + "&topCategory=" + topCategory + "&from=" + from + "&searchType=" + searchType;
        Logger.i("searchResultUri", url);
        openUrl(context, url);
    }

    public static void openSearchIndex(Context context) {
        String url = "lanlanMobile://search_index";
        openUrl(context, url);
    }

    public static void openInstanceSelect(Context context) {
        String url = "lanlanMobile://instance_select";
        openUrl(context, url);
    }

    private static void openWeb(Context context, String url) {
        String redirectUrl = "lanlanMobile://web?url=" + URLEncoder.encode(url);
        openUrl(context, redirectUrl);
    }
}
