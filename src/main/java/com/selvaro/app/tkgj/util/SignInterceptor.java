package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import c.ab;
import c.z;

import com.selvaro.app.tkgj.AndroidApplication;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 签名拦截器
 */

public class SignInterceptor implements c.t {

    private Context context;
    private AndroidApplication app;
    public SignInterceptor(AndroidApplication app){
        this.app = app;
        this.context = app.getApplicationContext();
    }
    @Override
    public ab a(c.t.a_2 chain) throws IOException {
        z request = chain.a();
        c.s headers = appendParams(request);
        request = request.e()
                .a(headers)
                .a("User-Agent","sampleshop4Android")
                .a(request.b(), request.d())
                .a();
        ab response = chain.a(request);
        return response;
    }

    private c.s appendParams(z request){
        c.s headers = request.a();
        List<NamedValue> oldParams = new ArrayList<>();
        for(String paramName : headers.m()) {
            oldParams.add(new NameValuePair(paramName, headers.c(paramName)));
        }
        //拼接 post 的参数
        List<NamedValue> LoadparamsList = null;
        if(request.d()!=null && request.d() instanceof c.p) {
            LoadparamsList = new ArrayList<>();
            c.p formBody = (c.p) request.d();
            if (formBody.a() > 0) {
                for (int i = 0; i < formBody.a(); i++) {
                    LoadparamsList.add(new NameValuePair(formBody.b(i), formBody.d(i)));
                }
            }
        }

        List<NamedValue> newParams = buildParams(oldParams,LoadparamsList);
        c.s.a_2 headersBuilder = headers.p();
        for (NamedValue param : newParams) {
            headersBuilder.f(param.getName()).a(param.getName(), param.getValue());
        }
        headers = headersBuilder.c();
        return headers;
    }

    private List<NamedValue> buildParams(List<NamedValue> headerParams,List<NamedValue> loadParams) {
        List<NamedValue>  params = new ArrayList<>();
        String t = String.valueOf((System.currentTimeMillis() /1000) );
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

        if (!TextUtils.isEmpty(app.getToken())){
            headerParams.add(new NameValuePair("sign",app.getToken()));
        }
        if (loadParams != null && loadParams.size()>0) {
            params.addAll(loadParams);
        }
        params.addAll(headerParams);
        StringBuilder values = new StringBuilder();
        Collections.sort(params,ParamComparator.create());
        for (NamedValue param : params) {
            if (param.getValue() == null) {
                values.append("");
            } else {
                values.append(param.getValue());
            }
        }
        String encryptString = "YOUR_SIGN_SECRET"+t+ Md5Utils.md5(values.toString()).toLowerCase();
        headerParams.add(new NameValuePair("_at", Md5Utils.md5(encryptString).toLowerCase()));
        return headerParams;
    }


}
