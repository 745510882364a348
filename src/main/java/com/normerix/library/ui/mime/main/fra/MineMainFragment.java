/*
 * Shows the personal-centre tab. A switch reflects and updates VTBEventMgr's personal-type
 * setting, and a banner event is shown in binding.container. bindEvent registers this fragment as
 * the click listener for four rows, and onClickCallback picks the destination by the clicked
 * view's id: feedback, about, the privacy page or the agreement page. The privacy and agreement
 * pages receive the same company and app names as the launcher's consent dialog.
 */
package com.normerix.library.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.normerix.library.R;
import com.normerix.library.common.App;
import com.normerix.library.databinding.FraMainMineBinding;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

/**
 * 描述：个人中心
 */
public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {
        // The switch is set from the stored setting before its listener is attached, so setting
        // the initial state does not write the setting back.
        binding.stGxh.setChecked(VTBEventMgr.getInstance().statEventPersonalType(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Each toggle passes the new checked state straight to VTBEventMgr.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);
            }
        });

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {

        int id= view.getId();
        if(id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if(id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if(id == R.id.ll_mine_yinsi) {
            // The privacy page also receives the channel and privacy extras, while the agreement
            // page below only gets the two names.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例软件工作室");
            intent.putExtra("replayAppName", "开源阅读馆");
            intent.putExtra("channelType", App.viterbi_app_channel);
            intent.putExtra("app_privacy", App.APP_PRIVACY);
            startActivity(intent);
        } else if(id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例软件工作室");
            intent.putExtra("replayAppName", "开源阅读馆");
            startActivity(intent);
        }

    }

}
