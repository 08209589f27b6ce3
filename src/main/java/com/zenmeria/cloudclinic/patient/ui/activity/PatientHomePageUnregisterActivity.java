/*
 * Shows the profile of an unregistered patient from a PatientListInfo passed in the intent, with
 * no presenter or data load. initListeners reads that parcelable and fills the name, sex, age and
 * portrait, and stores the phone as the call button's tag. The only interaction is tapping the
 * phone icon to place a call.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 未注册患者主页面
 */
public class PatientHomePageUnregisterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.civ_img_pic)
    CircleImageView civImgPic;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.img_mobile)
    ImageView imgMobile;
    @BindView(R.id.layout_patient_info)
    RelativeLayout layoutPatientInfo;

    PatientListInfo patientInfo;

    /**
     * Puts the info under "param_user", the key initListeners reads back; initListeners
     * dereferences it directly, so callers must pass a non-null value.
     */
    public static void start(Context context, PatientListInfo info) {
        context.startActivity(new Intent(context, PatientHomePageUnregisterActivity.class)
                .putExtra("param_user", info));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_homepage_unregister;
    }

    @Override
    protected void initListeners() {
        // The lines below write to bound views, so they rely on view binding having happened
        // before initListeners is called.
        patientInfo = getIntent().getParcelableExtra("param_user");

        // A non-empty name is shown shortened with ellipsize at 12; otherwise the masked phone is
        // shown.
        if (!TextUtils.isEmpty(patientInfo.name)) {
            tvPatientName.setText(StringUtils2.ellipsize(patientInfo.name, 12));
        } else {
            tvPatientName.setText(PhoneMasker.maskPhone(patientInfo.phone));
        }
        tvPatientSex.setText(StringUtils2.formatSex(patientInfo.sex, true));
        tvPatientAge.setText(StringUtils2.formatAge(patientInfo.age));

        // onViewClicked reads this tag; a null phone leaves the tag null and a tap places no call.
        imgMobile.setTag(patientInfo.phone);

        ImageLoader2.loadImage(getRequestManager(), civImgPic, patientInfo.portrait, R.mipmap.ic_me_img);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.patient_homepage);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    @OnClick(R.id.img_mobile)
    public void onViewClicked(View view) {
        // Only img_mobile is registered by @OnClick, so this id check always passes for this
        // listener.
        if (view.getId() == R.id.img_mobile) {
            if (imgMobile.getTag() != null) {
                StringUtils2.callPhone((String) imgMobile.getTag());
            }
        }
    }
}
