/*
 * Shows the signed-in doctor's profile screen and routes its menu taps. loadData asks the
 * presenter for the profile, and showUserInfo caches it in loginUser, saves it on the application,
 * registers it with the chat manager and fills the header views; any activity that returns
 * RESULT_OK to this fragment triggers the same reload. A share tap asks the presenter for a URL,
 * which comes back through showShareInfo and is passed to the com.b.a.b call in
 * requestSharePermission. When the value that call emits has its b flag set, a share board opens,
 * and its listener reports the chosen platform to analytics and toasts the outcome.
 */
package com.zenmeria.cloudclinic.me.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.ActivityUtils;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.me.contract.UserInfoContract;
import com.zenmeria.cloudclinic.me.injection.MeFragmentComponent;
import com.zenmeria.cloudclinic.me.di.MeFragmentModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeAwardActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeCureDiseasesActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeEducationActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeMyOrderActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSendWordActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSettingActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSpecialActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment extends BaseFragment<UserInfoContract.Presenter> implements UserInfoContract.View2 {

    /**
     * Built in initListener from the host activity; requestSharePermission reads it, so it must
     * exist before showShareInfo is called.
     */
    private com.b.a.b rxPermissions;
    @BindView(R.id.img_me_title_bg)
    ImageView imgMeTitleBg;
    @BindView(R.id.user_pic)
    CircleImageView userPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_darpatment)
    TextView tvDarpatment;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_org_grade)
    TextView tvOrgGrade;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_passage)
    TextView tvPassage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.tv_cure_diseases)
    TextView tvCureDiseases;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.tv_practice)
    TextView tvPractice;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Latest profile passed to showUserInfo, handed as is to the editor and settings screens; it
     * stays null until showUserInfo first runs.
     */
    private LoginUser loginUser;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_me;
    }

    @Override
    protected void initView() {
        // Builds the fragment's component from the app component plus a module wrapping this view,
        // then injects this fragment; that injection supplies the presenter that loadData,
        // onActivityResult and the click handlers call.
        MeFragmentComponent.builder().setAppComponent(getAppComponent()).setFragmentModule(new MeFragmentModule(this)).build().inject(this);
    }

    @Override
    public void initListener() {
        // Created here rather than in a field initializer because getActivity() returns an
        // activity only once the fragment is attached.
        rxPermissions = new com.b.a.b(getActivity());
    }

    @Override
    protected void loadData(boolean isLazy) {
        // The isLazy flag is ignored: every call reloads the profile through the presenter.
        presenter.loadUserInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void showUserInfo(LoginUser loginUser) {
        // Stored first so that later taps hand the fresh profile, not an older one, to the screens
        // they start.
        this.loginUser = loginUser;
        BaseApplication.getInstance().saveLoginUser(loginUser);
        // The chat user is keyed by the id kept under "im_id", while its avatar and nickname come
        // from the profile, so chat shows the same picture and name as this header.
        EaseUser user = new EaseUser(SpUtils.getString(BaseApplication.getInstance(), "im_id", ""));
        user.setAvatar(loginUser.portrait);
        user.setNick(loginUser.name);
        // 设置当前用户信息
        ChatManager.getInstance().setCurrentUser(user);
        ImageLoader2.load(getRequestManager(), userPic, loginUser.portrait, R.mipmap.ic_me_img);
        tvName.setText(loginUser.name);
        // A doctor who skipped the profile has no department, title or organisation yet.
        tvDarpatment.setText(loginUser.doctorInfoDeptVO == null ? "" : loginUser.doctorInfoDeptVO.name);
        tvProfessional.setText(loginUser.title == null ? "" : loginUser.title.dictName);
        tvOrgName.setText(loginUser.doctorInfoOrgVO == null ? "" : loginUser.doctorInfoOrgVO.name);
        // Grade uses the same organisation check as the name, so the two fields are always filled
        // or emptied together.
        tvOrgGrade.setText(loginUser.doctorInfoOrgVO == null ? "" : loginUser.doctorInfoOrgVO.grade);
    }

    @Override
    public void showShareInfo(String url) {
        // The URL is not used until the storage-permission call emits a value; the share board
        // opens from that callback, not from here.
        requestSharePermission(url);
    }

    @OnClick({R.id.tv_cure_diseases, R.id.tv_education, R.id.tv_special, R.id.tv_order, R.id.tv_award,
            R.id.tv_share, R.id.tv_practice, R.id.tv_setting, R.id.tv_words, R.id.user_pic,
            R.id.tv_passage, R.id.tv_message})
    public void onViewClicked(View view) {
        // Every tap first reports an analytics event under MINE_ID and then navigates. The
        // diseases, education, specialty, awards and personal-message screens all start for a
        // result with the same code 10001 and the profile under the "user" extra; onActivityResult
        // does not check that code. Until showUserInfo has run, loginUser is null and is passed on
        // that way.
        switch (view.getId()) {
            case R.id.tv_cure_diseases:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SPECIALTY_DISEASES_LABEL);
                ActivityUtils.startForResult(getActivity(), MeCureDiseasesActivity.class, "user", loginUser, 10001);
                break;
            case R.id.tv_education:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_EDUCATION_LABEL);
                ActivityUtils.startForResult(getActivity(), MeEducationActivity.class, "user", loginUser, 10001);
                break;
            case R.id.tv_special:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SPECIALTY_LABEL);
                ActivityUtils.startForResult(getActivity(), MeSpecialActivity.class, "user", loginUser, 10001);
                break;
            case R.id.tv_order:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_ORDERS_LABEL);
                MeMyOrderActivity.start(getActivity());
                break;
            case R.id.tv_award:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_AWARDS_LABEL);
                ActivityUtils.startForResult(getActivity(), MeAwardActivity.class, "user", loginUser, 10001);
                break;
            case R.id.tv_practice:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_PRACTICE_INSURANCE_LABEL);
                // This entry only shows the not-open message; no screen is started.
                showToast(R.string.not_open);
                break;
            case R.id.tv_setting:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SETTINGS_LABEL);
                MeSettingActivity.start(getActivity(), loginUser);
                break;
            case R.id.tv_words:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_PERSONAL_MESSAGE_LABEL);
                ActivityUtils.startForResult(getActivity(), MeSendWordActivity.class, "user", loginUser, 10001);
                break;
            case R.id.user_pic:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_ENTER_BASIC_INFO_LABEL);
                // Only this branch guards a null profile, sending "0" as the flag instead.
                PerfectInfoActivity.start(getActivity(), loginUser == null ? "0" : loginUser.flag);
                break;
            case R.id.tv_share:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SHARE_LABEL);
                // The share board is not opened here; it waits for showShareInfo to deliver the
                // URL.
                presenter.loadShareInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the profile whatever the requestCode, so each editor screen that
        // returns OK refreshes this header; other result codes leave it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadUserInfo();
        }
    }

    private void requestSharePermission(final String url) {
        // Each value emitted for the storage permission is handed to shareWebPage together with
        // the same URL.
        rxPermissions.d(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> shareWebPage(url, permission));
    }

    private void shareWebPage(String url, com.b.a.a permission) throws Exception {
        // The share board opens only when the emitted value's b flag is true; otherwise a toast
        // appears only if its a field names the storage permission, and any other value is ignored
        // silently.
        if (permission.b) {
            // The thumbnail comes from the app logo resource and the title and description are
            // fixed text, so only the link changes from one share to the next.
            UMImage thumb = new UMImage(getActivity(), R.mipmap.logo);
            UMWeb umWeb = new UMWeb(url);
            umWeb.setTitle("下载晴川健康，建立和谐医患关系");
            umWeb.setThumb(thumb);
            umWeb.setDescription("我正在使用晴川健康");

            // Board styling: no item background shape, cancel button shown, title and indicator
            // hidden, white background.
            ShareBoardConfig config = new ShareBoardConfig();
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
            config.setCancelButtonVisibility(true);
            config.setTitleVisibility(false);
            config.setShareboardBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
            config.setIndicatorVisibility(false);
            // Only the four listed targets are offered, and each share's start, result, error or
            // cancel goes to shareListener.
            new ShareAction(getActivity())
                    .withMedia(umWeb)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .open(config);
        } else {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.a)) {
                ToastUtils.show("请开启SD卡读写权限");
            }
        }
    }

    /**
     * One listener instance serves every share board opened by shareWebPage, so its analytics and
     * toasts run once per share attempt.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.debug("platform-----" + platform.toSnsPlatform().mKeyword);
            // The platform keyword picks the analytics label; a keyword that matches none of these
            // five strings reports nothing.
            if ("WEIXIN".equals(platform.toSnsPlatform().mKeyword)) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SHARE_WECHAT_LABEL);
            } else if ("WEIXIN_CIRCLE".equals(platform.toSnsPlatform().mKeyword)) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SHARE_MOMENTS_LABEL);
            } else if ("SINA".equals(platform.toSnsPlatform().mKeyword)) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SHARE_WEIBO_LABEL);
            } else if ("QQ".equals(platform.toSnsPlatform().mKeyword)) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SHARE_QQ_LABEL);
            } else if ("QZONE".equals(platform.toSnsPlatform().mKeyword)) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ID, AnalyticsEvents.MINE_VIEW_SHARE_QZONE_LABEL);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.e(t.getMessage(), t);
            // A message containing "2008" gets a per-platform install prompt, and a platform
            // without a case here gets no toast at all; any other message gets the generic failure
            // toast.
            if (t.getMessage().contains("2008")) {
                switch (platform) {
                    case QQ:
                    case QZONE:
                        showToast("请安装QQ后分享");
                        break;
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                    case WEIXIN_FAVORITE:
                        showToast("请安装微信后分享");
                        break;
                    case SINA:
                        showToast("请安装微博后分享");
                        break;
                }
            } else {
                showToast("分享失败了");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消了");
        }
    };

}
