/*
 * Links an affiliate account and loads its ad-zone pids. buildAuthUrl makes an OAuth authorize URL
 * with a time-signed state. checkTokenAlive and loadUnionContext query through the injected
 * session use case. loadPids creates pids page by page on a background AsyncTask. Every pid
 * request reads the cookie, user agent and token held in tokenRepo, so saveAuthCode and saveToken
 * must run before loadPids. Results go to the AuthCallbackView given to setView, and no callback
 * path checks it for null. A fully successful pid load saves the list through alimamaStore and
 * keeps it in pidItems and memberId.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.entity.AliUnionPubContextEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.ItemInfo;
import com.selvaro.app.entity.PidItemEntity;
import com.selvaro.app.entity.UnionPidEntity;
import com.selvaro.app.presenter.AliUnionSessionUseCase;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.util.Md5Utils;
import com.selvaro.app.tkgj.view.contract.AuthCallbackView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class AlimamaPresenter2 {

  @Inject
  AliUnionApi unionApi;
  @Inject
  AlimamaPresenter alimamaStore;
  @Inject
  AliUnionSessionUseCase tokenRepo;
  @Inject
  Context context;
  @Inject
  Gson gson;

  /**
   * Read by CouponPriceFunction, which sets its price and then passes it to fetchCoupon.
   */
  ItemInfo item;
  private AuthCallbackView view;
  /**
   * Set together with memberId only after a pid load in which every request succeeded; a failed
   * load leaves both with their earlier values.
   */
  private List<PidItemEntity> pidItems;
  private String memberId;

  @Inject
  AlimamaPresenter2() {
  }

  /**
   * The parameters are joined by plain concatenation with no URL encoding, so the state's colons
   * and the user id go in exactly as built.
   */
  public String buildAuthUrl(String userId) {
    String str = "https://oauth.taobao.com/authorize";
    String s = str + "?response_type=token";
    s += "&client_id=YOUR_TAOBAO_APP_KEY";
    s = s + "&redirect_uri=http://user.app.example/taoke/oauth";
    String state = buildState(userId);
    s = s + "&state=" + state;
    s = s + "&view=wap";
    return s;
  }

  /**
   * The hash is the MD5 of salt + millis + userId + salt, lowercased. For millis 1000 and userId
   * "u7" the state is "1000::" + hash + ":146:u7:web:lanlan".
   */
  private String buildState(String userId) {
    long time = new Date().getTime();
    String str = "YOUR_STATE_SALT" + time + userId + "YOUR_STATE_SALT";
    String md5 = Md5Utils.md5(str);
    String state = time + "::" + md5.toLowerCase() + ":146:" + userId + ":web:lanlan";
    return state;
  }

  public void loadUnionContext() {
    tokenRepo.loadPubContext(new UnionPubContextObserver());
  }

  public void refreshPids() {
    loadPids();
  }


  public void loadPids() {
    new PidLoadTask().execute();
  }

  public void setView(AuthCallbackView view) {
    this.view = view;
  }

  /**
   * A null or empty stored cookie reports false at once without a request. Otherwise refreshCookie
   * with raw decides, and TokenCheckObserver passes the answer on.
   */
  public void checkTokenAlive(String raw) {
    String cookie = tokenRepo.getCookie();
    if (!TextUtils.isEmpty(cookie)) {
      tokenRepo.refreshCookie(raw, new TokenCheckObserver());
    } else {
      view.tokenAlive(false);
    }
  }


  /**
   * Stores the argument as the session cookie that checkTokenAlive tests and every pid request
   * sends.
   */
  public void saveAuthCode(String cookie) {
    tokenRepo.setCookie(cookie);
  }

  /**
   * Stores the argument as the user agent sent with every pid request.
   */
  public void saveToken(String ua) {
    tokenRepo.setUserAgent(ua);
  }


  io.reactivex.Observable<String> fetchCoupon(ItemInfo item) {
    return null;
  }

  /**
   * Runs loadAllPids on a worker thread; onPostExecute hands the result to showResult on the main
   * thread.
   */
  private class PidLoadTask extends AsyncTask<Void, Void, PidResult> {

    @Override
    protected PidResult doInBackground(Void... voids) {
      return loadAllPids(voids);
    }

    @Override
    protected void onPostExecute(PidResult s) {
      showResult(s);
    }

    /**
     * Makes four passes, i = 1..4, with site ids 0, 7, 8 and 7. Each pass requests the first call,
     * then follow-ups while the reported count allows. A null or unsuccessful response ends the
     * whole load at once with success false, and nothing is stored. Example: if pass 1 reports 3,
     * calls 2 and 3 of pass 1 run before pass 2 starts.
     */
    protected PidResult loadAllPids(Void... voids) {
      PidResult pidResult = new PidResult();
      pidResult.success = true;
      List<PidItemEntity> all = new ArrayList<PidItemEntity>();
      for (int i = 1; i <= 4; i++) {
        int siteId = 0;
        if (i == 1) {
          siteId = 0;
        } else if (i == 2) {
          siteId = 7;
        } else if (i == 3) {
          siteId = 8;
        } else if (i == 4) {
          siteId = 7;
        }
        // The session values are re-read from tokenRepo on every call, not cached for the load.
        UnionPidEntity unionPidEntity = unionApi.createUnionPid(i, 1, 100, siteId,
                tokenRepo.getUserAgent(), tokenRepo.getCookie(), tokenRepo.getTbToken());
        if (unionPidEntity != null && unionPidEntity.getSuccess()) {
          if (unionPidEntity != null) {
            if (unionPidEntity.getAdzonePidList() != null) {
              pidResult.pidItems.addAll(unionPidEntity.getAdzonePidList());
            }
            if (unionPidEntity.getaDzonesDO() != null) {
              // Each successful first response carrying zone data overwrites memberId, so the last
              // such pass wins.
              pidResult.memberId = unionPidEntity.getaDzonesDO().getMemberId();
            }
            // Follow-ups run from 2 up to the reported value. A value of 1 or less makes no
            // further calls.
            if (unionPidEntity.getPageSize() != null && unionPidEntity.getPageSize().getPageSize() > 0) {
              for (int pid = 2; pid <= unionPidEntity.getPageSize().getPageSize(); pid++) {
                unionPidEntity = unionApi.createUnionPid(i, pid, 100, siteId, tokenRepo.getUserAgent(),
                        tokenRepo.getCookie(), tokenRepo.getTbToken());
                if (unionPidEntity != null && unionPidEntity.getSuccess()) {
                  if (unionPidEntity.getAdzonePidList() != null) {
                    pidResult.pidItems.addAll(unionPidEntity.getAdzonePidList());
                  }
                } else {
                  pidResult.success = false;
                  return pidResult;
                }
                // The 2000 ms pause follows every follow-up call, including the last one. An
                // interrupt is swallowed and the loop carries on.
                try {
                  Thread.sleep(2000);
                } catch (InterruptedException e) {

                }
              }
            }
          }
        } else {
          pidResult.success = false;
          return pidResult;
        }
      }
      if (pidResult.success) {
        // Each pid is saved with its zone name Base64-encoded from its platform-default-charset
        // bytes. The JSON list goes to alimamaStore under the member id before the presenter's
        // fields are updated.
        Map<String, String> param = new HashMap<String, String>();
        List<AlimamaPidInfoEntity.AlimamaPidItemInfo> pids = new ArrayList<AlimamaPidInfoEntity.AlimamaPidItemInfo>();
        for (PidItemEntity pidItemEntity : pidResult.pidItems) {
          AlimamaPidInfoEntity.AlimamaPidItemInfo pidInfo = new AlimamaPidInfoEntity.AlimamaPidItemInfo();
          String pidName = Base64.encodeToString(pidItemEntity.getZoneName().getBytes(), Base64.DEFAULT);
          pidInfo.setPidNumber(pidItemEntity.getAdZonePid());
          pidInfo.setPidName(pidName);
          pids.add(pidInfo);
        }
        String json = new Gson().toJson(pids);
        alimamaStore.updateAccountWithType(pidResult.memberId, json);
        pidItems = pidResult.pidItems;
        memberId = pidResult.memberId;
      }
      return pidResult;
    }

    /**
     * A null result is ignored. A failure reports code 0 with a fixed message. A success sends an
     * empty onSuccess and then the number of collected pids.
     */
    protected void showResult(PidResult pidResult) {
      super.onPostExecute(pidResult);
      if (pidResult != null) {
        if (!pidResult.success) {
          view.onError(0, "get pid failed");
        } else {
          view.onSuccess("");
          view.getPidCount(pidResult.pidItems.size());
        }
      }
    }
  }

  /**
   * Carries the outcome from the worker thread to the main thread. pidItems starts empty, so the
   * count is 0 when no response lists any zones.
   */
  private class PidResult {
    public boolean success;
    public String memberId;
    public List<PidItemEntity> pidItems = new ArrayList<PidItemEntity>();
  }

  /**
   * 登录验证
   */
  private class TokenCheckObserver extends BaseObserver {

    /**
     * The emitted value is cast to Boolean; a value of any other type throws ClassCastException
     * here.
     */
    @Override
    public void onNext(Object o) {
      handleTokenAlive((Boolean) o);
    }

    public void handleTokenAlive(Boolean alive) {
      super.onNext(alive);
      view.tokenAlive(alive);
    }

    @Override
    public void onComplete() {
      super.onComplete();
    }

    /**
     * Any error is reported as a dead session.
     */
    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.tokenAlive(false);
    }
  }

  /**
   * Handles loadUnionContext. A non-null context stores the member id and nick through
   * alimamaStore, passes them to the view and logs them; null is ignored. Errors forward their
   * code and message to the view.
   */
  private class UnionPubContextObserver extends BaseObserver {

    @Override
    public void onNext(Object o) {
      handleUnionContext((AliUnionPubContextEntity) o);
    }

    public void handleUnionContext(AliUnionPubContextEntity entity) {
      super.onNext(entity);
      if (entity != null) {
        alimamaStore.updateAccount(entity.getMemberId(), entity.getNickName());
        view.getAlimamaNickAndMemeberId(entity.getNickName(), entity.getMemberId());
        Logger.d("aimamapresenter", "unionPubContext,nick=" + entity.getNickName() + "memberID=" + entity.getMemberId());
      }
    }

    @Override
    public void onComplete() {
      super.onComplete();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.onError(code, message);
    }
  }
}
