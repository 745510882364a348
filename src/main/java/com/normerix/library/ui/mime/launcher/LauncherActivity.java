/*
 * Serves as the splash screen: a three-tick countdown runs for about two seconds, then stored
 * privacy consent decides between a consent dialog and asking the presenter to initialise.
 * Accepting the dialog starts third-party SDK setup, asks the presenter to initialise and records
 * consent; declining exits the app. toMain, the contract's view callback, initialises VTBEventMgr,
 * and only once that reports finished does start show the splash event and then open MainActivity.
 * Consent must therefore be settled before any VTBEventMgr work begins.
 */
package com.normerix.library.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.normerix.library.R;
import com.normerix.library.common.App;
import com.normerix.library.databinding.ActivityLauncherBinding;
import com.normerix.library.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 描述：启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0 at once, then 1 and 2 a second apart; take(3) stops after the third
        // value, so onComplete fires roughly two seconds after subscribing, on the main thread
        // because of observeOn.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns the tick count into a countdown: tick 0 gives 2, tick 1 gives 1,
                        // tick 2 gives 0.
                        return 2-increaseTime.intValue();
                    }
                })
                .take(3).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The consent check waits for the countdown to complete, so the dialog never
                // appears before the splash delay ends.
                permissionsCheck();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
    }


    @Override
    public void toMain() {
        // start is called only from the init callback, so the splash event never runs before
        // VTBEventMgr has finished initialising.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void start() {
        // The splash content is placed in binding.container; finish() after starting MainActivity
        // removes the launcher from the back stack, so Back does not return here.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // A false stored flag means consent was never given, as on a first launch, so the dialog
        // is shown; otherwise initialisation goes ahead directly.
        if(!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDK setup and presenter initialisation run before the flag is saved, and saving
                // it means later launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining consent exits the whole app instead of continuing without it.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy page also gets the channel and privacy extras, which the agreement
                // page below does not.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "开源阅读馆");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "开源阅读馆");
                startActivity(intent);
            }
        }).show();
    }

}
