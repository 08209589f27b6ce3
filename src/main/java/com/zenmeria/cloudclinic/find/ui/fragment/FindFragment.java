/*
 * Displays a doctor's service dashboard of people, visit counts and income totals, plus the on/off
 * state of five services, all filled by showDocService from a DocServiceInfo.
 * presenter.loadDocService runs from loadData when active, on every onResume, and after any
 * RESULT_OK activity result. Tapping the video, image-text or prescribe row calls
 * presenter.toggleService with type 1, 0 or 2. showFlag takes a flag and those same type numbers
 * and opens profile completion, a notice dialog or the matching settings activity for result.
 * Dependencies are injected in initView through FindComponentImpl with a TisaneModule for this
 * view.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.ActivityUtils;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.StatusBarUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.find.ui.DocServiceContract;
import com.zenmeria.cloudclinic.find.component.FindComponentImpl;
import com.zenmeria.cloudclinic.find.di.TisaneModule;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.ui.activity.CommonDrugsActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeListActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetPrescribeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetVideoActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindVideoAcceptsTableActivity;

public class FindFragment extends BaseFragment<DocServiceContract.DocServicePresenter> implements DocServiceContract.DocServiceView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_headcount)
    TextView tvHeadcount;
    @BindView(R.id.tv_service_total)
    TextView tvServiceTotal;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.tv_reception_total)
    TextView tvReceptionTotal;
    @BindView(R.id.tv_hos_fee)
    TextView tvHosFee;
    @BindView(R.id.tv_prescribe_total)
    TextView tvPrescribeTotal;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_prescribe_putin)
    TextView tvPrescribePutin;
    @BindView(R.id.tv_prescribe_take)
    TextView tvPrescribeTake;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_accepts_table)
    TextView tvVideoAcceptsTable;
    @BindView(R.id.tv_video_freetype)
    TextView tvVideoFreetype;
    @BindView(R.id.layout_video)
    LinearLayout layoutVideo;
    @BindView(R.id.img_imgtext)
    ImageView imgImgtext;
    @BindView(R.id.tv_imgtext_name)
    TextView tvImgtextName;
    @BindView(R.id.tv_imgtext_freetype)
    TextView tvImgtextFreetype;
    @BindView(R.id.layout_iamgetext)
    LinearLayout layoutIamgetext;
    @BindView(R.id.img_prescribe)
    ImageView imgPrescribe;
    @BindView(R.id.tv_prescribe_name)
    TextView tvPrescribeName;
    @BindView(R.id.tv_prescribe_freetype)
    TextView tvPrescribeFreetype;
    @BindView(R.id.layout_prescribe)
    LinearLayout layoutPrescribe;
    @BindView(R.id.img_charge)
    ImageView imgCharge;
    @BindView(R.id.tv_charge_name)
    TextView tvChargeName;
    @BindView(R.id.tv_charge_freetype)
    TextView tvChargeFreetype;
    @BindView(R.id.layout_charge)
    LinearLayout layoutCharge;
    @BindView(R.id.img_setmeal)
    ImageView imgSetmeal;
    @BindView(R.id.tv_setmeal_name)
    TextView tvSetmealName;
    @BindView(R.id.tv_setmeal_freetype)
    TextView tvSetmealFreetype;
    @BindView(R.id.layout_setmeal)
    LinearLayout layoutSetmeal;
    @BindView(R.id.tv_commonly_used_drugs)
    TextView tvCommonlyUsedDrugs;
    @BindView(R.id.tv_recipe)
    TextView tvRecipe;

    /**
     * Holds the last info passed to showDocService; the schedule click reads its arrangement.
     */
    DocServiceInfo docServiceInfo;

    /**
     * The five field groups each cache one service bean, picked by code: DS-02 video, DS-01
     * image-text, DS-03 prescribe, DS-04 charge and DS-09 set meal. They are never reset, so a
     * code missing from a later load keeps the values from an earlier one.
     */
    String videoCode;
    String videoFeeType;
    String videoFlag;
    String videoName;
    String videoRemark;

    String imgtextCode;
    String imgtextFeeType;
    String imgtextFlag;
    String imgtextName;
    String imgtextRemark;

    String prescribeCode;
    String prescribeFeeType;
    String prescribeFlag;
    String prescribeName;
    String prescribeRemark;

    String chargeCode;
    String chargeFeeType;
    String chargeFlag;
    String chargeName;
    String chargeRemark;

    String setmealCode;
    String setmealFeeType;
    String setmealFlag;
    String setmealName;
    String setmealRemark;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_find;
    }

    @Override
    protected void initView() {
        FindComponentImpl.builder().setAppComponent(getAppComponent()).setModule(new TisaneModule(this)).build().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        setToolbar(toolbar, false, R.string.find_my_studio);
        StatusBarUtils.setTranslucent(getActivity());
        StatusBarUtils.setToolbarPadding(getActivity(), toolbar);
    }

    @Override
    protected void loadData(boolean active) {
        // Only an active load asks the presenter; onResume reloads separately, so both paths may
        // request the same data.
        if (active) {
            presenter.loadDocService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, which also refreshes the totals after returning
        // from the activities started by the clicks.
        presenter.loadDocService();
    }

    @OnClick({R.id.tv_video_accepts_table, R.id.layout_video, R.id.layout_iamgetext, R.id.layout_prescribe, R.id.layout_charge,
            R.id.layout_setmeal, R.id.tv_commonly_used_drugs, R.id.tv_recipe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_video_accepts_table:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_VIDEO_SCHEDULE_LABEL);
                // Opens the schedule only when CollectionUtils.isEmpty reports the stored info as
                // non-empty, passing the arrangement from the most recent load.
                if (!CollectionUtils.isEmpty(docServiceInfo)) {
                    FindVideoAcceptsTableActivity.start(getActivity(), docServiceInfo.arrangement);
                }
                break;
            case R.id.layout_video:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_VIDEO_CONSULT_LABEL);
                // Video is type 1, image-text 0 and prescribe 2; showFlag dispatches on the same
                // numbers.
                presenter.toggleService(1);
                break;
            case R.id.layout_iamgetext:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_GRAPHIC_CONSULT_LABEL);
                presenter.toggleService(0);
                break;
            case R.id.layout_prescribe:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_PHARMACY_CLINIC_LABEL);
                presenter.toggleService(2);
                break;
            case R.id.layout_charge:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_QUICK_CHARGE_LABEL);
                // The charge row logs an event and only shows the not_open toast; the set-meal row
                // shows the same toast without logging anything.
                showToast(R.string.not_open);
                break;
            case R.id.layout_setmeal:
                showToast(R.string.not_open);
                break;
            case R.id.tv_commonly_used_drugs:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_COMMON_DRUGS_LABEL);
                // Common drugs and common prescriptions open plain activities with no extras and
                // no result.
                ActivityUtils.startActivity(context, CommonDrugsActivity.class);
                break;
            case R.id.tv_recipe:
                AnalyticsEvents.reportEvent(AnalyticsEvents.FIND_HOME_ID, AnalyticsEvents.FIND_HOME_COMMON_PRESCRIPTIONS_LABEL);
                ActivityUtils.startActivity(context, FindRecipeListActivity.class);
                break;
        }
    }

    @Override
    public void showDocService(DocServiceInfo docServiceInfo) {
        this.docServiceInfo = docServiceInfo;
        // Headcount is fixed text and ignores the loaded data.
        tvHeadcount.setText("0 人");
        tvServiceTotal.setText(docServiceInfo.totalService + " 人");
        // Money strings are in hundredths: "12345" parses to 12345.0, divides to 123.45 and is
        // shown with two decimals as "123.45 元". The same conversion applies to the three amounts
        // below.
        tvIncomeTotal.setText(String.format("%.2f", (Double.parseDouble(docServiceInfo.totalServiceMoney)) / 100) + " 元");
        tvReceptionTotal.setText(docServiceInfo.totalReceive + " 次");
        tvHosFee.setText(String.format("%.2f", (Double.parseDouble(docServiceInfo.totalReceiveMoney)) / 100) + " 元");
        tvPrescribeTotal.setText(docServiceInfo.totalPrescriptions + " 次");
        tvCharge.setText(String.format("%.2f", (Double.parseDouble(docServiceInfo.totalPrescriptionsMoney)) / 100) + " 元");
        tvPrescribePutin.setText(docServiceInfo.totalMedicineClinic + " 人");
        tvPrescribeTake.setText(String.format("%.2f", (Double.parseDouble(docServiceInfo.totalMedicineClinicMoney)) / 100) + " 元");
        // Each bean is matched against five codes; other codes are ignored, and when a code
        // repeats, the later bean overwrites the earlier one.
        for (DocServiceInfo.DoctorMyServicesBean bean : docServiceInfo.doctorMyServices) {
            if ("DS-01".equals(bean.code)) {
                imgtextCode = bean.code;
                imgtextFeeType = bean.feeType;
                imgtextFlag = bean.flag;
                imgtextName = bean.name;
                imgtextRemark = bean.remark;
            }
            if ("DS-02".equals(bean.code)) {
                videoCode = bean.code;
                videoFeeType = bean.feeType;
                videoFlag = bean.flag;
                videoName = bean.name;
                videoRemark = bean.remark;
            }
            if ("DS-03".equals(bean.code)) {
                prescribeCode = bean.code;
                prescribeFeeType = bean.feeType;
                prescribeFlag = bean.flag;
                prescribeName = bean.name;
                prescribeRemark = bean.remark;
            }
            if ("DS-04".equals(bean.code)) {
                chargeCode = bean.code;
                chargeFeeType = bean.feeType;
                chargeFlag = bean.flag;
                chargeName = bean.name;
                chargeRemark = bean.remark;
            }
            if ("DS-09".equals(bean.code)) {
                setmealCode = bean.code;
                setmealFeeType = bean.feeType;
                setmealFlag = bean.flag;
                setmealName = bean.name;
                setmealRemark = bean.remark;
            }
        }
        // A null name from a code that never arrived leaves the TextView empty.
        tvImgtextName.setText(imgtextName);
        // Only the flag "0" selects the first label; any other value, including null when no bean
        // had the code, selects the second. The same rule repeats for the four services below.
        if ("0".equals(imgtextFlag)) {
            tvImgtextFreetype.setText("未开通");
        } else {
            tvImgtextFreetype.setText("开通");
        }
        tvVideoName.setText(videoName);
        if ("0".equals(videoFlag)) {
            tvVideoFreetype.setText("未开通");
        } else {
            tvVideoFreetype.setText("开通");
        }
        tvPrescribeName.setText(prescribeName);
        if ("0".equals(prescribeFlag)) {
            tvPrescribeFreetype.setText("未开通");
        } else {
            tvPrescribeFreetype.setText("开通");
        }
        tvChargeName.setText(chargeName);
        if ("0".equals(chargeFlag)) {
            tvChargeFreetype.setText("未开通");
        } else {
            tvChargeFreetype.setText("开通");
        }
        tvSetmealName.setText(setmealName);
        if ("0".equals(setmealFlag)) {
            tvSetmealFreetype.setText("未开通");
        } else {
            tvSetmealFreetype.setText("开通");
        }
    }

    @Override
    public void showFlag(String flag, int type) {
        // Flags "0" and "2" both open PerfectInfoActivity with the flag passed on, "1" shows a
        // dialog, "9" opens the settings screen for the type, and any other flag does nothing.
        if ("0".equals(flag)) {
            PerfectInfoActivity.start(getActivity(), flag);
        } else if ("1".equals(flag)) {
            // Both button callbacks are empty, so pressing either button runs no code in this
            // fragment.
            CustomDialogFragment.newInstanceWithButtons("提示", "您的资料还在审核中，暂不能开通服务",
                    "", "确定", new CustomDialogFragment.DialogButtonListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(getFragmentManager(), this.tag);
        } else if ("2".equals(flag)) {
            PerfectInfoActivity.start(getActivity(), flag);
        } else if ("9".equals(flag)) {
            // Types other than 0, 1 and 2 start nothing.
            switch (type) {
                case 0:
                    // All three settings screens share request code 10000.
                    ActivityUtils.startActivityForResult(getActivity(), FindServiceSetIamgerTextActivity.class,
                            10000);
                    break;
                case 1:
                    ActivityUtils.startActivityForResult(getActivity(), FindServiceSetVideoActivity.class,
                            10000);
                    break;
                case 2:
                    ActivityUtils.startActivityForResult(getActivity(), FindServiceSetPrescribeActivity.class,
                            10000);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK result from any of the three settings
        // screens, or from any other started activity, triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadDocService();
        }
    }
}
