/*
 * Runs the login screen in two modes, SMS captcha and username/password, switched by toolbar
 * buttons and tracked by loginByCaptcha. In captcha mode a non-empty phone number starts a
 * 60-second resend countdown and asks CaptchaPresenter for a code. Its renderCaptcha callback
 * swaps in a four-box entry panel driven by a custom keypad, and the fourth digit triggers
 * LoginPresenter.loginSilently. Password mode validates both fields and calls
 * LoginPresenter.login. Success in either mode arrives in renderLoginInfo, which stores the
 * session on the application and closes the screen; failures come through showError, and the
 * validation helpers leave the reason in msg for callers to toast.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.presenter.CaptchaPresenter;
import com.selvaro.app.tkgj.presenter.LoginPresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.view.contract.CaptchaView;
import com.selvaro.app.tkgj.view.contract.LoginView;
import com.selvaro.app.tkgj.view.widget.VirtualKeyboardView;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements CaptchaView, LoginView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left_icon)
    ImageView toolbarLeftIcon;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvBarRight;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.btn_get_captcha)
    TextView btnGetCaptcha;
    @BindView(R.id.btn_get_captcha_shad)
    TextView btnGetCaptchaShad;
    @BindView(R.id.tv_do_login)
    TextView doAccountLogin;
    @BindView(R.id.tv_do_login_shad)
    TextView acLoginShad;
    @BindView(R.id.ll_deal_phone)
    LinearLayout llDealPhone;
    @BindView(R.id.ll_deal_account)
    LinearLayout llDealAccount;
    @BindView(R.id.ll_deal_captcha)
    LinearLayout llDealCaptcha;
    @BindView(R.id.ll_input_captcha)
    LinearLayout llInputCaptcha;
    //输入验证码
    @BindView(R.id.tv_cap_01)
    TextView tvCap01;
    @BindView(R.id.tv_cap_02)
    TextView tvCap02;
    @BindView(R.id.tv_cap_03)
    TextView tvCap03;
    @BindView(R.id.tv_cap_04)
    TextView tvCap04;
    @BindView(R.id.tv_show_phone)
    TextView tvShowPhone;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    // 登录类型view
    @BindView(R.id.login_to_account)
    TextView loginToAccount;
    @BindView(R.id.login_to_captcha)
    TextView loginToCaptcha;
    @BindView(R.id.login_btns)
    LinearLayout loginBtns;
    //密码登录
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    //下划线
    @BindView(R.id.bot_01)
    View bot01;
    @BindView(R.id.bot_02)
    View bot02;
    @BindView(R.id.bot_03)
    View bot03;
    @BindView(R.id.bot_04)
    View bot04;

    @Inject
    CaptchaPresenter captchaPresenter;
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Holds the running resend countdown, or null before the first request; it is replaced on
     * every request and cancelled on error and on destroy.
     */
    private CountDownTimer countDownTimer;
    private String username;
    private String password;
    private String phoneNumber;
    /**
     * Last validation message, written by the check methods and shown by their callers when a
     * check fails; a passing check resets it.
     */
    private String msg;
    private String captcha;
    /**
     * Set once four digits have been submitted, so later taps cannot resubmit; cleared by deleting
     * the fourth digit or by restNumCode.
     */
    private boolean isCapEnd = false;
    private boolean loginByCaptcha; // 是否使用验证码登录
    private GridView gridView;
    /**
     * Key entries copied from the virtual keyboard; the name value of each map is the text written
     * into a box.
     */
    private ArrayList<Map<String, String>> valueList;
    private Animation enterAnim;
    private Animation exitAnim;
    /**
     * Number of digits entered, from 0 to 4; it is also the index of the next empty box in
     * textViews and of its underline in views.
     */
    private int capIndex = 0;
    /**
     * textViews and views are built by initTextList, which renderCaptcha calls first, and stay
     * null until then.
     */
    private List<TextView> textViews;
    private List<View> views;
    //按两次返回键才退出
    private long backClickTime = 0;

    /**
     * Handles keypad taps by grid position: positions below 11 except 9 write that key's name into
     * the next box while fewer than four digits exist, and position 11 deletes the last digit.
     * Example: at capIndex 0 a digit tap fills tvCap01, highlights bot02 and moves capIndex to 1.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (i < 11 && i != 9 && capIndex < 4) {
                String key = valueList.get(i).get("name");
                textViews.get(capIndex).setText(key);

                restBotLine();
                // Moves the highlight to the following underline; after the fourth box there is
                // none to move to.
                if (capIndex < 3) {
                    views.get(capIndex + 1).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
                // The fourth digit completes the code. The four boxes are joined, so 1, 2, 3, 4
                // gives 1234, which is sent only if the phone field and the code are non-empty.
                // isCapEnd then blocks a second submit.
                if (capIndex == 3 && !isCapEnd) {
                    String num = valueList.get(i).get("name");
                    textViews.get(capIndex).setText(num);
                    String checkCaptcha = "";
                    for (TextView tv : textViews) {
                        String key1 = tv.getText().toString().trim();
                        checkCaptcha += key1;
                    }
                    captcha = checkCaptcha;

                    if (checkPhoneNumber() && checkCaptcha(captcha)) {
                        loginPresenter.loginSilently(phoneNumber, captcha);
                    } else {
                        showToast(msg);
                    }
                    isCapEnd = true;
                }
                // After the last digit this reaches 4, which fails the capIndex < 4 test, so
                // further digit taps are ignored.
                capIndex++;

            } else if (i == 11) {
                // Deleting from a full code allows a new submit once the fourth digit is typed
                // again.
                if (capIndex == 4) {
                    isCapEnd = false;
                }
                // Example: at capIndex 2 this clears tvCap02, highlights bot02 and leaves capIndex
                // at 1, so the next digit refills that box; at 0 nothing happens.
                if (capIndex > 0) {
                    textViews.get(capIndex - 1).setText("");
                    restBotLine();
                    views.get(capIndex - 1).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    capIndex--;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedBundledInstance) {
        super.onCreate(savedBundledInstance);
        // Must run before setView, because both presenter fields stay null until the component
        // injects them.
        initializeInjector();
        loginPresenter.setView(this);
        captchaPresenter.setView(this);
        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.login_title);
        // Captcha mode is the starting mode, so at first only the login_to_account button changes
        // the mode.
        loginByCaptcha = true;

        tvBarRight.setTextSize(16);
        tvBarRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the active get-captcha button once the phone field is non-empty; only this
                // case changes visibility.
                if (checkPhoneNumber()) {
                    btnGetCaptchaShad.setVisibility(View.GONE);
                    btnGetCaptcha.setVisibility(View.VISIBLE);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the password field is watched, so the login button appears when a password
                // is typed while the username is already filled.
                if (checkAccountInput()) {
                    doAccountLogin.setVisibility(View.VISIBLE);
                    acLoginShad.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initializeInjector() {
        AppComponentImpl2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bindingModule(new BindingModule())
                .build().inject(this);
    }

    @Override
    int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Both captcha buttons share one path. The countdown starts before the request, and a
     * showError with a code other than 4004 cancels it and restores the resend text.
     */
    @OnClick({R.id.btn_get_captcha, R.id.tv_do_login, R.id.login_to_account, R.id.tv_get_captcha, R.id.login_to_captcha})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_captcha:
            case R.id.tv_get_captcha:
                if (checkPhoneNumber()) {
                    startTimeCounter();
                    captchaPresenter.requestCaptcha(phoneNumber);
                } else
                    showToast(msg);
                break;
            case R.id.tv_do_login:
                if (checkUsername() && checkPwd()) {
                    loginPresenter.login(username, password);
                } else
                    showToast(msg);
                break;
            case R.id.login_to_account:
                // Each mode button acts only when the other mode is current, so repeated taps do
                // nothing; the assignment at the end of the block flips loginByCaptcha.
                if (loginByCaptcha) {
                    loginToAccount.setVisibility(View.GONE);
                    loginToCaptcha.setVisibility(View.VISIBLE);
                    llDealPhone.setVisibility(View.GONE);
                    llDealAccount.setVisibility(View.VISIBLE);
                    loginByCaptcha = loginByCaptcha ? false : true;
                }
                break;
            case R.id.login_to_captcha:
                if (!loginByCaptcha) {
                    loginToCaptcha.setVisibility(View.GONE);
                    loginToAccount.setVisibility(View.VISIBLE);
                    llDealPhone.setVisibility(View.VISIBLE);
                    llDealAccount.setVisibility(View.GONE);
                    loginByCaptcha = loginByCaptcha ? false : true;
                }
                break;
        }
    }

    /**
     * Cancels any running countdown first, so two timers never write to tvGetCaptcha. It then
     * counts 60 seconds in 1-second steps. The remaining milliseconds are divided by 1000 with
     * truncation, so 59,400 ms shows 59. onFinish makes the text clickable again.
     */
    private void startTimeCounter() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetCaptcha.setText(String.format(getString(R.string.time_count_down_tip), (l / 1000)));
                tvGetCaptcha.setClickable(false);
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_E3E2E2));
            }

            @Override
            public void onFinish() {
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_FF8358));
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setText("重新获取验证码");
            }
        }.start();
    }

    /**
     * 验证码数据验证
     */
    private boolean checkCaptcha(String code) {
        // Only emptiness is checked, so any four filled boxes pass.
        if (TextUtils.isEmpty(code)) {
            msg = getString(R.string.input_verify_tip);
            return false;
        } else
            msg = "";

        return true;
    }

    /**
     * 手机号验证
     */
    private boolean checkPhoneNumber() {
        // Stores the field text in phoneNumber as a side effect, which requestCaptcha,
        // loginSilently and the sent-to label all read; any non-empty text passes.
        phoneNumber = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            msg = getString(R.string.input_phone_number_tip);
            return false;
        } else
            msg = "";

        return true;
    }

    /**
     * 账户数据输入验证
     */
    private boolean checkAccountInput() {
        // Refreshes username and password without touching msg, which is why it only toggles the
        // login button and is never followed by a toast.
        username = etUsername.getText().toString();
        password = etPassword.getText().toString();

        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
    }

    /**
     * 用户名验证
     */
    private boolean checkUsername() {
        username = etUsername.getText().toString();
        if (TextUtils.isEmpty(username)) {
            msg = getString(R.string.input_account_tip);
            return false;

        } else
            msg = "";
        return true;
    }

    /**
     * 密码验证
     */
    private boolean checkPwd() {
        password = etPassword.getText().toString();
        password = etPassword.getText().toString();

        if (TextUtils.isEmpty(password)) {
            msg = getString(R.string.input_pwd_tip);
            return false;

        } else {
            // A non-empty password still fails below six characters: 12345 sets the error_pwd_tip
            // message, while 123456 clears msg and passes.
            if (password.length() < 6) {
                msg = getString(R.string.error_pwd_tip);
                return false;
            } else {
                msg = "";

            }
        }
        return true;
    }

    /**
     * Saves the returned sign as the application token together with the user entity, then routes
     * on with a null uri and finishes, so back does not return to this screen.
     */
    @Override
    public void renderLoginInfo(LoginInfoEntity loginInfoEntity) {
        Logger.i("Login success");
        ((AndroidApplication) getApplication()).setToken(loginInfoEntity.getSign());
        ((AndroidApplication) getApplication()).setUser(loginInfoEntity.getUserEntity());
        // Channel and user level are set only when a user entity came back; the token and user are
        // stored in every case.
        if (loginInfoEntity.getUserEntity() != null) {
            ((AndroidApplication) getApplication()).setChannel(loginInfoEntity.getUserEntity().getPid());
            ((AndroidApplication) getApplication()).setUserLevel(loginInfoEntity.getUserEntity().getRole());
        }
        PageRouter.openFromUri(this, null);
        finish();
    }

    /**
     * Called once a captcha has been sent. It swaps the phone panel for the four-box panel, hides
     * the system keyboard in favour of the custom one and wires the keypad. The back icon restores
     * the phone panel, title and mode buttons and leaves any entered digits in place.
     */
    @Override
    public void renderCaptcha() {
        // 隐藏左右按钮
        loginBtns.setVisibility(View.GONE);
        //设置返回键
        toolbarLeftIcon.setVisibility(View.VISIBLE);
        toolbarLeftIcon.setImageResource(R.mipmap.ic_back_dark);
        toolbarLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginBtns.setVisibility(View.VISIBLE);
                toolbarLeftIcon.setVisibility(View.GONE);
                llDealPhone.setVisibility(View.VISIBLE);
                llDealCaptcha.setVisibility(View.GONE);
                //隐藏自定义键盘
                virtualKeyboardView.setVisibility(View.GONE);
                tvTitle.setText("登录");
            }
        });

        Logger.i("Get captcha success");
        showToast(getString(R.string.send_captcha_success));
        tvTitle.setText("输入验证码");
        llDealPhone.setVisibility(View.GONE);
        llDealCaptcha.setVisibility(View.VISIBLE);
        toolbarLeftIcon.setVisibility(View.VISIBLE);
        tvBarRight.setVisibility(View.GONE);
        //使用自定义键盘
        hideKeyBoard();
        virtualKeyboardView.setVisibility(View.VISIBLE);
        tvShowPhone.setText("短信已发送至 +86 " + phoneNumber);
        // Order matters: initTextList creates the lists the keypad listener writes to,
        // initKeyBorder attaches that listener, and valueList supplies the key names it reads
        // before any tap can arrive.
        initTextList();
        initKeyBorder();
        valueList = virtualKeyboardView.getValueList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //隐藏系统键盘
        hideKeyBoard();
    }

    /**
     * Uses the window token of the captcha panel to dismiss the soft keyboard for the whole
     * window; onResume calls it too, so the system keyboard stays hidden when the screen returns.
     */
    private void hideKeyBoard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(llDealCaptcha.getWindowToken(), 0); //强制隐藏键盘
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown so its callbacks stop updating views of a
        // destroyed activity.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
        loginPresenter.detach();
    }

    @Override
    public void showError(int errorCode, String message) {
        showToast(message);
        // For any code other than 4004, the countdown stops and the resend text is re-enabled in
        // the primary colour; with 4004 only the toast is shown and the countdown keeps running.
        if (errorCode != 4004) {
            if (countDownTimer != null)
                countDownTimer.cancel();
            tvGetCaptcha.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvGetCaptcha.setClickable(true);
            tvGetCaptcha.setText("重新获取验证码");
        }
    }

    /**
     * 输入键盘
     */
    private void initKeyBorder() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);

        // Tapping the keyboard's back area plays the exit animation and hides the keyboard; the
        // grid gets the shared onItemClickListener.
        virtualKeyboardView.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virtualKeyboardView.startAnimation(exitAnim);
                virtualKeyboardView.setVisibility(View.GONE);
            }
        });
        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Returns entry to the first box with no digits. The null check covers calls made before
     * renderCaptcha has built the lists; in that case only the counters and underlines are reset.
     */
    @Override
    public void restNumCode() {
        capIndex = 0;
        isCapEnd = false;
        restBotLine();
        if (textViews != null && textViews.size() > 0) {
            for (TextView tv : textViews) {
                tv.setText("");
            }
            views.get(0).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Index i in textViews and in views refers to the same box, which the keypad code relies on
     * when it pairs a digit with its underline.
     */
    private void initTextList() {
        textViews = new ArrayList<>();
        textViews.add(tvCap01);
        textViews.add(tvCap02);
        textViews.add(tvCap03);
        textViews.add(tvCap04);

        views = new ArrayList<>();
        views.add(bot01);
        views.add(bot02);
        views.add(bot03);
        views.add(bot04);
    }

    /**
     * Sets all four underlines to the neutral colour through the bound fields, so it also works
     * before views exists; callers then highlight the active box.
     */
    private void restBotLine() {
        bot01.setBackgroundColor(getResources().getColor(R.color.color_696969));
        bot02.setBackgroundColor(getResources().getColor(R.color.color_696969));
        bot03.setBackgroundColor(getResources().getColor(R.color.color_696969));
        bot04.setBackgroundColor(getResources().getColor(R.color.color_696969));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyCodeBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideLoading();
            // Exiting needs two back presses within 3 seconds. A press at 0 ms shows the tip and
            // one at 2,000 ms finishes the screen, while a second press after 3,000 ms counts as a
            // new first press. Back always returns true, so the default back handling never runs.
            if (backClickTime == 0 || System.currentTimeMillis() - backClickTime > 3 * 1000) {
                showToast(getString(R.string.exit_tip));
                backClickTime = System.currentTimeMillis();
            } else {
                backClickTime = 0;
                finish();
            }
            isKeyCodeBack = true;
        } else {
            isKeyCodeBack = super.onKeyDown(keyCode, event);
        }
        return isKeyCodeBack;
    }
}
