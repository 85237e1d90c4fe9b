package com.valleza.master.mvp.view.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity.event.UserAgreeEvent;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.valleza.master.base.BaseDialogFragment;
import com.valleza.master.mvp.view.activity.SecurityPrivacyActivity2;
import com.valleza.master.mvp.view.activity.UserPrivacyActivity;
import com.swiftclean.master.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户协议与隐私政策弹窗：同意后保存并通知启动页继续，不同意则关闭应用
 */
public class UserAgreementPrivacyFragment extends BaseDialogFragment {

    private static final String FROM_SPLASH = "FROM_SPLASH";

    public TextView tvContent;
    public TextView tvAgree;
    public TextView tvDisagree;

    public static DialogFragment newInstance(boolean fromSplash) {
        Bundle b = new Bundle();
        b.putBoolean(FROM_SPLASH, fromSplash);
        UserAgreementPrivacyFragment fragment = new UserAgreementPrivacyFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_agreement_privacy;
    }

    @Override
    public void initViews(View view) {
        tvContent = (TextView) view.findViewById(R.id.tv_agreement_content);
        tvAgree = (TextView) view.findViewById(R.id.tv_agree);
        tvDisagree = (TextView) view.findViewById(R.id.tv_disagree);

        String userAgreement = "《用户协议》";
        String privacyPolicy = "《隐私政策》";
        String content = "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读"
                + userAgreement + "和" + privacyPolicy + "，了解我们如何收集、使用和保护您的信息。"
                + "点击“同意”即表示您已阅读并同意上述协议。";
        SpannableString spannable = new SpannableString(content);
        int start = content.indexOf(userAgreement);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserPrivacyActivity.start(getActivity());
            }
        }, start, start + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = content.indexOf(privacyPolicy);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SecurityPrivacyActivity2.start(getActivity());
            }
        }, start, start + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannable);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListeners(View view) {
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new UserAgreeEvent(true));
            }
        });
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new UserAgreeEvent(false));
                if (getArguments().getBoolean(FROM_SPLASH) && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initData() {
    }
}
