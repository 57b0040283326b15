/*
 * OkHttp interceptor that rewrites the URL of each request passing through it, adding a fixed set
 * of device and app parameters plus a signature, and sets the User-Agent header. Existing query
 * parameters and, for form bodies, the form fields feed into the signature; the body itself is
 * passed on unchanged. appendParams gathers the parameters and buildParams adds the device fields
 * and computes the _at signature. Each returned parameter then replaces any query parameter of the
 * same name.
 */
package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import okhttp3.Response;
import okhttp3.Request;

import com.selvaro.app.tkgj.AndroidApplication;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 签名拦截器
 */

public class SignInterceptor implements okhttp3.Interceptor {

    /**
     * Application context, used for the device lookups.
     */
    private Context context;
    /**
     * Supplies the token that is sent as the "sign" parameter when it is non-empty.
     */
    private AndroidApplication app;
    public SignInterceptor(AndroidApplication app){
        this.app = app;
        this.context = app.getApplicationContext();
    }
    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.HttpUrl headers = appendParams(request);
        // Rebuilding with the original method and body keeps POST form data as it was; only the
        // URL and User-Agent change.
        request = request.newBuilder()
                .url(headers)
                .header("User-Agent","sampleshop4Android")
                .method(request.method(), request.body())
                .build();
        Response response = chain.proceed(request);
        return response;
    }

    private okhttp3.HttpUrl appendParams(Request request){
        okhttp3.HttpUrl headers = request.url();
        // Current query parameters; a name repeated in the URL contributes only its first value,
        // since queryParameter returns the first.
        List<NamedValue> oldParams = new ArrayList<>();
        for(String paramName : headers.queryParameterNames()) {
            oldParams.add(new NameValuePair(paramName, headers.queryParameter(paramName)));
        }
        //拼接 post 的参数
        List<NamedValue> LoadparamsList = null;
        // Only form-encoded bodies are read; any other body type takes no part in the signature.
        if(request.body()!=null && request.body() instanceof okhttp3.FormBody) {
            LoadparamsList = new ArrayList<>();
            okhttp3.FormBody formBody = (okhttp3.FormBody) request.body();
            if (formBody.size() > 0) {
                for (int i = 0; i < formBody.size(); i++) {
                    LoadparamsList.add(new NameValuePair(formBody.name(i), formBody.value(i)));
                }
            }
        }

        List<NamedValue> newParams = buildParams(oldParams,LoadparamsList);
        okhttp3.HttpUrl.Builder headersBuilder = headers.newBuilder();
        for (NamedValue param : newParams) {
            // Removing before adding leaves one value per name, so a name repeated in the original
            // URL keeps a single value.
            headersBuilder.removeAllQueryParameters(param.getName()).addQueryParameter(param.getName(), param.getValue());
        }
        headers = headersBuilder.build();
        return headers;
    }

    private List<NamedValue> buildParams(List<NamedValue> headerParams,List<NamedValue> loadParams) {
        List<NamedValue>  params = new ArrayList<>();
        // Timestamp in whole seconds, used both as the _t parameter and inside the signature
        // string.
        String t = String.valueOf((System.currentTimeMillis() /1000) );
        // The added fields go into the query list passed in, so they end up in the URL.
        headerParams.add(new NameValuePair("_did", DeviceInfo.getDeviceUuid(context)));
        headerParams.add(new NameValuePair("_app", "examplemobile"));
        headerParams.add(new NameValuePair("_atype", "android"));
        headerParams.add(new NameValuePair("_network", String.valueOf(DeviceInfo.getNetworkType(context))));
        headerParams.add(new NameValuePair("_networkType",String.valueOf(DeviceInfo.getNetworkSubtype(context))));
        headerParams.add(new NameValuePair("_t", t));
        headerParams.add(new NameValuePair("_swidth",String.valueOf(ScreenUtils.getInstance(context).getScreenWidth())));
        headerParams.add(new NameValuePair("_imei", DeviceInfo.getImei(context)));
        headerParams.add(new NameValuePair("_manufacture", URLEncoder.encode(Build.MANUFACTURER)));
        headerParams.add(new NameValuePair("_model",Build.MODEL));
        headerParams.add(new NameValuePair("_osver",Build.VERSION.RELEASE));
        headerParams.add(new NameValuePair("versionName","1.0.5.0"));
        headerParams.add(new NameValuePair("_channel",DeviceInfo.getChannelId(context)));
        headerParams.add(new NameValuePair("_av",String.valueOf(105)));

        // The token is added only when non-empty, and once added it also takes part in the
        // signature.
        if (!TextUtils.isEmpty(app.getToken())){
            headerParams.add(new NameValuePair("sign",app.getToken()));
        }
        if (loadParams != null && loadParams.size()>0) {
            params.addAll(loadParams);
        }
        // Form fields and query parameters are merged only for signing; the form fields are not in
        // the returned list, so they never reach the URL.
        params.addAll(headerParams);
        StringBuilder values = new StringBuilder();
        // Sorted with ParamComparator so the values join in a fixed order; only values are joined,
        // names are not, and a null value adds nothing.
        Collections.sort(params,ParamComparator.create());
        for (NamedValue param : params) {
            if (param.getValue() == null) {
                values.append("");
            } else {
                values.append(param.getValue());
            }
        }
        // The signature input is a fixed prefix, then the timestamp, then the lowercase MD5 of the
        // joined values; the result is hashed again and lowercased. For example, values "a" and
        // "b" join to "ab" before the inner hash.
        String encryptString = "YOUR_SIGN_SECRET"+t+ Md5Utils.md5(values.toString()).toLowerCase();
        // _at is added after the signed string is built, so it is not part of its own input.
        headerParams.add(new NameValuePair("_at", Md5Utils.md5(encryptString).toLowerCase()));
        return headerParams;
    }


}
