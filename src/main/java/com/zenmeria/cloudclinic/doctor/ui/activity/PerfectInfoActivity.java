/*
 * Runs a doctor profile form. showUser fills it from the presenter's user data, and applyFlagState
 * decides which controls are shown and editable for the account's flag. onViewClicked validates
 * the input and submits it. The avatar uploads as soon as it is picked. Credential images stay
 * local ResImage entries until submit, which either sends their stored paths at once or first asks
 * the presenter to upload the new images and finishes in showUploadedImages. Department,
 * organisation and title come back from three picker activities through onActivityResult.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.zenmeria.base.config.ApiConfig;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.activity.BaseSelPhotoActivity;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.base.utils.ActivityUtils;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StatusBarUtils;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.contract.DoctorInfoContract;
import com.zenmeria.cloudclinic.doctor.di.component.PerfectInfoComponent;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectInfoModule;
import com.zenmeria.cloudclinic.doctor.entity.DoctorDept;
import com.zenmeria.cloudclinic.doctor.entity.DoctorTitle;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;
import com.zenmeria.cloudclinic.entity.ResImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

/**
 * 完善信息
 */

public class PerfectInfoActivity extends BaseSelPhotoActivity<DoctorInfoContract.Presenter> implements
        DoctorInfoContract.View2 {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.user_pic)
    CircleImageView userPic;
    @BindView(R.id.username)
    ClearEditText username;
    @BindView(R.id.tv_operation_division)
    TextView tvOperationDivision;
    @BindView(R.id.et_operation_department)
    ClearEditText etOperationDepartment;
    @BindView(R.id.tv_operation_org)
    TextView tvOperationOrg;
    @BindView(R.id.et_operationcredential_num)
    ClearEditText etOperationcredentialNum;
    @BindView(R.id.tv_professional_title)
    TextView tvProfessionalTitle;
    @BindView(R.id.img_credential1)
    ImageView imgCredential1;
    @BindView(R.id.img_credential2)
    ImageView imgCredential2;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.tv_checkbox)
    TextView tvCheckbox;
    @BindView(R.id.iv_clear1)
    ImageView ivClear1;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_editphoto1)
    TextView tvEditphoto1;
    @BindView(R.id.tv_editphoto2)
    TextView tvEditphoto2;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_checkbox)
    LinearLayout llCheckbox;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Set just before selectSinglePhoto so that takeSuccess knows which slot the picked photo
     * belongs to.
     */
    private int pickTarget = 0; // 0-> 头像, 1->资格证1, 2->资格证2

    /**
     * type 1 marks a local path still to be uploaded, and type 0 marks a stored server path set by
     * showUser. A slot is null when it is empty or cleared.
     */
    private ResImage licenseImage1; // 资格证1
    private ResImage licenseImage2;

    /**
     * Set either from a picker result or from showUser's nested data. submitInfo reads
     * department.code, hospitalOrg.id and professionalTitle.dictCode, so submit validation checks
     * all three first.
     */
    private DoctorDept department;
    private HospitalOrg hospitalOrg;
    private DoctorTitle professionalTitle;

    /**
     * Starts as the intent extra and is replaced by loginUser.flag in showUser. "9" turns the
     * avatar and credential taps into previews instead of picks.
     */
    private String flag;
    private LoginUser loginUser;//用户登录信息

    /**
     * Becomes true on a successful upload in showUploadedImage, or when showUser finds an existing
     * portrait. Submit is refused while it is false.
     */
    private boolean avatarUploaded; // 头像是否上传成功

    /**
     * The flag is stored under the key "flag", which initViews reads back.
     */
    public static void start(Context context, String flag) {
        Intent starter = new Intent(context, PerfectInfoActivity.class);
        starter.putExtra("flag", flag);
        context.startActivity(starter);
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    /**
     * Builds the dependency component and injects this activity, which supplies the presenter that
     * loadData and the click handlers use.
     */
    @Override
    protected void initListeners() {
        PerfectInfoComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setModule(new PerfectInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The flag is applied before the toolbar is set up. "0" gets the completion title, and any
        // other flag gets the basic-info title.
        flag = getIntent().getStringExtra("flag");
        applyFlagState(flag);
        StatusBarUtils.init(this);
        StatusBarUtils.setTransparent(getActivity2());
        StatusBarUtils.setPaddingTop(getActivity2(), container);
        if (flag.equals("0")) {
            initToolbar(toolbar, true, R.string.perfectinfo_title);
        } else {
            initToolbar(toolbar, true, R.string.me_base_info);
        }
        // Alpha 0 makes the toolbar fully transparent. The visible header colour comes from
        // container, which the scroll listener repaints.
        toolbar.setBackgroundColor(android.graphics.Color.argb((int) 0, 251, 114, 153));
    }


    @Override
    protected void initData() {
        final float actionBarHeight = getResources().getDimension(R.dimen.action_bar_default_height_material);// toolbar高度
        mNestedScrollView.setNestedScrollingEnabled(true);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            @SuppressLint("Range")
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header fades in over the first toolbar height of scrolling. With a height of
                // 56 and scrollY 28: (56-28)/56 = 0.5, so progress is 1-0.5 = 0.5 and alpha is
                // 127. At scrollY 0 progress is 0. At scrollY 56 or more the max clamps the ratio
                // to 0, so progress is 1 and alpha is 255.
                float progress = Math.abs(1 - Math.max((actionBarHeight - scrollY) / actionBarHeight, 0f));//算 toolbar 透明进度
                progress = progress >= 1 ? 1 : progress;//最大为1
                int tarAlpha = (int) (255 * progress);//当前透明度值
                container.setBackgroundColor(android.graphics.Color.argb(tarAlpha, 255, 255, 255));
            }
        });
    }

    @Override
    protected void loadData(boolean showProgress) {
        // The result arrives in showUser.
        presenter.loadUser();//获取用户信息
    }

    @Override
    public void takeSuccess(TResult result) {
        Logger.e("getCompressPath :" + result.getImage().getCompressPath());
        Logger.e("getOriginalPath:" + result.getImage().getOriginalPath());
        // The avatar is shown and uploaded at once, and showUploadedImage records the outcome.
        // Credential photos are only stored and shown here, and their upload waits for submit.
        switch (pickTarget) {
            case 0:
                ImageLoader2.load(getRequestManager(), userPic, result.getImage().getCompressPath(),
                        R.mipmap.ic_me_img);
                presenter.uploadImage(result.getImage().getCompressPath());
                break;
            case 1:
                // A new object replaces the slot, so a stored server image (type 0) in this slot
                // is dropped and is re-uploaded from the new local file at submit.
                licenseImage1 = new ResImage();
                licenseImage1.type = 1; // 本地图片，待上传
                licenseImage1.path = result.getImage().getCompressPath();
                ivClear1.setVisibility(View.VISIBLE);
                ImageLoader2.load(getRequestManager(), imgCredential1, result.getImage().getCompressPath(),
                        R.mipmap.ic_practicing_certificate);
                break;
            case 2:
                licenseImage2 = new ResImage();
                licenseImage2.type = 1; // 本地图片，待上传
                licenseImage2.path = result.getImage().getCompressPath();
                ivClear2.setVisibility(View.VISIBLE);
                ImageLoader2.load(getRequestManager(), imgCredential2, result.getImage().getCompressPath(),
                        R.mipmap.ic_practicing_certificate);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_credential1, R.id.img_credential2, R.id.user_pic, R.id.tv_operation_division,
            R.id.tv_operation_org, R.id.tv_professional_title, R.id.iv_clear1, R.id.iv_clear2,
            R.id.tv_checkbox, R.id.tv_statement, R.id.btn_cancel, R.id.btn_submit, R.id.tv_right,
            R.id.tv_editphoto1, R.id.tv_editphoto2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_checkbox:
                checkbox.setChecked(!checkbox.isChecked());
                break;
            // Empties the slot and restores the placeholder. Submit then needs the other slot to
            // hold an image.
            case R.id.iv_clear1:
                licenseImage1 = null;
                ivClear1.setVisibility(View.GONE);
                ImageLoader2.load(getRequestManager(), imgCredential1, R.mipmap.ic_practicing_certificate,
                        R.mipmap.ic_practicing_certificate);
                break;
            case R.id.iv_clear2:
                licenseImage2 = null;
                ivClear2.setVisibility(View.GONE);
                ImageLoader2.load(getRequestManager(), imgCredential2, R.mipmap.ic_practicing_certificate,
                        R.mipmap.ic_practicing_certificate);
                break;
            // The request codes 10001, 10002 and 10003 are matched in onActivityResult to fill the
            // department, organisation and title.
            case R.id.tv_operation_org:
                ActivityUtils.startForResult(getActivity2(), PerfectHosptalOrgActivity.class, 10002);
                break;
            case R.id.tv_operation_division:
                ActivityUtils.startForResult(getActivity2(), PerfectDivisionActivity.class, 10001);
                break;
            case R.id.tv_professional_title:  //职称按钮
                ActivityUtils.startForResult(getActivity2(), PerfectProfessionalTitleActivity.class, 10003);
                break;
            case R.id.tv_editphoto1:
            case R.id.img_credential1:  // 资格证1
                // Under flag "9", once the user is loaded, the tap previews the stored
                // certificates starting at this slot's image. Otherwise it picks a new photo for
                // slot 1.
                if ("9".equals(flag) && loginUser != null) {
                    showCertifPreview(0);
                } else {
                    pickTarget = 1;
                    selectSinglePhoto(false);
                }
                break;
            case R.id.tv_editphoto2:
            case R.id.img_credential2:  //资格证2
                if ("9".equals(flag) && loginUser != null) {
                    showCertifPreview(1);
                } else {
                    pickTarget = 2;
                    selectSinglePhoto(false);
                }
                break;
            case R.id.user_pic: // 专家头像
                if ("9".equals(flag) && loginUser != null) {
                    // Opens the image preview on the portrait URL alone. It uses the same chained
                    // options as showCertifPreview.
                    ImagePreview.a().a(this).a(0).a(loginUser.portrait).a(true)
                            .a(ImagePreview.LoadStrategy.NetworkAuto).b("exampleapp").a(1, 3, 5).c(300).b(true).m();
                } else {
                    pickTarget = 0;
                    selectSinglePhoto(true);
                }
                break;
            // Leaves without saving and opens the main screen.
            case R.id.btn_cancel:
                MainActivity.launch(PerfectInfoActivity.this);
                finish();
                AnalyticsEvents.reportEvent(AnalyticsEvents.CONSULT_ID, AnalyticsEvents.REGISTER_PRACTICE_SKIP_LABEL);
                break;
            case R.id.btn_submit:
            case R.id.tv_right: // 确认按钮
                // llButton is visible only under flag "0", so the bottom submit button reports the
                // registration event. The top-right confirm reports the basic-info event.
                if (llButton.getVisibility() == View.VISIBLE) {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.CONSULT_ID, AnalyticsEvents.REGISTER_PRACTICE_SUBMIT_LABEL);
                } else {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SUBMIT_BASIC_INFO_ID, AnalyticsEvents.MY_SUBMIT_BASIC_INFO_LABEL);
                }
                String name = username.getText().toString().trim();
                String certificate = etOperationcredentialNum.getText().toString().trim();
                String dept = etOperationDepartment.getText().toString().trim();
                // The agreement is required only while its row is visible (flag "0"). The other
                // flags hide the row.
                if (!checkbox.isChecked() && llCheckbox.getVisibility() == View.VISIBLE) {
                    showToast("没有同意《同意示例平台使用声明》");
                    return;
                }
                if (!avatarUploaded) {
                    showToast("请上传头像");
                    return;
                }
                if (CollectionUtils.isEmpty(name)) {
                    showToast("请填写姓名");
                    return;
                }
                if (!PhoneMasker.isValidName((CharSequence) name)) {
                    showToast("请输入正确格式的名字");
                    return;
                }
                // Both the selection object and its displayed text must be non-empty. Picker
                // results and showUser set the two together.
                if (CollectionUtils.isEmpty(department) || CollectionUtils.isEmpty(tvOperationDivision.getText().toString().trim())) {
                    showToast("请选择科别");
                    return;
                }
                if (CollectionUtils.isEmpty(hospitalOrg) || CollectionUtils.isEmpty(tvOperationOrg.getText().toString().trim())) {
                    showToast("请选择执业医疗机构");
                    return;
                }
                if (CollectionUtils.isEmpty(certificate)) {
                    showToast("请填写执业证书编号");
                    return;
                }
                if (CollectionUtils.isEmpty(professionalTitle) || CollectionUtils.isEmpty(tvProfessionalTitle.getText().toString().trim())) {
                    showToast("请选择职称");
                    return;
                }
                //有新图片时先上传，上传完成后再提交
                List<String> newImages = new ArrayList<>();
                String path = "";
                // At least one credential slot must hold an image.
                if (CollectionUtils.isEmpty(licenseImage1) &&
                        CollectionUtils.isEmpty(licenseImage2)) {
                    showToast("请上传执业执照");
                    return;
                }
                // Splits the slots: new local images (type 1) go to newImages for upload, and
                // stored ones (type 0) are joined with ";". For example, stored "a.jpg" in slot 1
                // and "b.jpg" in slot 2 give path "a.jpg;b.jpg" and submit at once. If any slot is
                // new, path is not used, and showUploadedImages builds the string again.
                if (!CollectionUtils.isEmpty(licenseImage1)) {
                    if (licenseImage1.type == 1) {
                        newImages.add(licenseImage1.path);
                    } else {
                        path += licenseImage1.path;
                    }
                }
                if (!CollectionUtils.isEmpty(licenseImage2)) {
                    if (licenseImage2.type == 1) {
                        newImages.add(licenseImage2.path);
                    } else {
                        if (path.length() > 0) {
                            path += ";" + licenseImage2.path;
                        } else {
                            path += licenseImage2.path;
                        }
                    }
                }
                // An empty in-organisation department falls back to the selected department name.
                // The name is written back into the field because submitInfo reads the field
                // again.
                if (CollectionUtils.isEmpty(dept)) {
                    dept = department.name;
                    etOperationDepartment.setText(dept);
                }
                // With nothing new to upload the form submits now. Otherwise submit happens in
                // showUploadedImages after the presenter's upload succeeds.
                if (CollectionUtils.isEmpty(newImages)) {
                    submitInfo(path);
                } else {
                    presenter.uploadImages(newImages);
                }
                break;
            case R.id.tv_statement: //点击跳转申明文档
                // Opens the usage agreement page in the in-app browser.
                BrowserActivity.start(getActivity2(), ApiConfig.agreementUrl, "示例平台使用声明");
                AnalyticsEvents.reportEvent(AnalyticsEvents.CONSULT_ID, AnalyticsEvents.USAGE_STATEMENT_LABEL);
                break;
            default:
                break;
        }
    }


    /**
     * 预览证件图片
     *
     * @param index 第几张
     */
    private void showCertifPreview(int index) {
        // Without stored certificate images the preview does not open.
        if (CollectionUtils.isEmpty(loginUser.certifImgs)) {
            return;
        }
        List<ImageInfo> list = new ArrayList<>();
        for (LoginUser.CertifImgsBean certifImgsBean : loginUser.certifImgs) {
            ImageInfo imageInfo = new ImageInfo();
            // Each preview URL is the image's base url followed by its path, the same joining
            // showUser uses to display them.
            imageInfo.setOriginUrl(certifImgsBean.url + certifImgsBean.path);
            list.add(imageInfo);
        }
        // index chooses which image the preview opens on.
        ImagePreview.a().a(this).a(index).a(list).a(true).a(ImagePreview.LoadStrategy.NetworkAuto)
                .b("exampleapp").a(1, 3, 5).c(300).b(true).m();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001: // 所在科室
                    // Each picker returns its choice under the "DATA" extra. Both the object and
                    // the label are updated, which is what submit validation checks.
                    department = data.getParcelableExtra("DATA");
                    tvOperationDivision.setText(department.name);
                    break;
                case 10002: // 执业医疗机构
                    hospitalOrg = data.getParcelableExtra("DATA");
                    tvOperationOrg.setText(hospitalOrg.name);
                    break;
                case 10003: // 职称
                    professionalTitle = data.getParcelableExtra("DATA");
                    tvProfessionalTitle.setText(professionalTitle.dictName);
                    break;
            }
        }
        // super runs for every result, so request codes not handled here still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success the main screen opens and this form closes. On failure the form stays open for
     * another try.
     */
    @Override
    public void showSubmitResult(boolean result, String msg) {
        if (result) {
            MainActivity.launch(PerfectInfoActivity.this);
            finish();
        }
    }

    /**
     * On failure avatarUploaded keeps its previous value, so a first-time user is still asked for
     * an avatar. The returned image is not kept here.
     */
    @Override
    public void showUploadedImage(boolean result, ResImage resImage) {
        if (result) {
            avatarUploaded = true;
        }
    }


    /**
     * Runs after the credential upload started at submit. It puts the returned server paths into
     * the slots and builds the ";"-joined list that submitInfo sends.
     */
    @Override
    public void showUploadedImages(boolean result, List<ResImage> resImages) {
        if (result) {
            StringBuffer sb = new StringBuffer();
            //只上传了一张执照
            if (resImages.size() == 1) {
                if (!CollectionUtils.isEmpty(licenseImage1)) {//资格证1为非空
                    if (licenseImage1.type == 1) {//资格证1为新选的图片
                        licenseImage1 = resImages.get(0);//换成上传结果
                    } else if (!CollectionUtils.isEmpty(licenseImage2)) {
                        if (licenseImage2.type == 1) {//资格证2为新选的图片
                            licenseImage2 = resImages.get(0);//换成上传结果
                        }
                    } else {//图片2 image is null
                        licenseImage2 = resImages.get(0);
                    }
                } else {
                    licenseImage2 = resImages.get(0);
                }

                // f is ";" plus slot 2's path, or empty when slot 2 is empty. If slot 1 is empty,
                // slot 2's path is used alone.
                String f = CollectionUtils.isEmpty(licenseImage2) ? "" : ";" + licenseImage2.path;
                sb.append(CollectionUtils.isEmpty(licenseImage1) ? licenseImage2.path : licenseImage1.path + f);
            } else {
                // Two results are joined with ";" in the order the presenter returns them.
                for (ResImage rimage : resImages) {
                    if (sb.length() > 0) {
                        sb.append(";");
                    }
                    sb.append(rimage.path);
                }
            }
            //将所有图片集合传递到提交信息
            submitInfo(sb.toString());
        }
    }

    /**
     * 提交专家信息接口辅助调用函数
     *
     * @param paths 证件图片路径，以分号分隔
     */
    private void submitInfo(String paths) {
        // The fields are read again at submit time, so the department name written back during
        // validation is included.
        String name = username.getText().toString().trim();
        String certificate = etOperationcredentialNum.getText().toString().trim();
        String dept = etOperationDepartment.getText().toString().trim();
        // The "" + prefixes turn each value into a String for the presenter. The seventh argument
        // is passed as an empty string.
        presenter.submitDoctorInfo(paths, "" + certificate, "" + department.code,
                "" + name, "" + dept, "" + hospitalOrg.id, "", professionalTitle.dictCode);
    }

    @Override
    public void showUser(LoginUser loginUser) {
        // An empty result leaves the form as initViews set it.
        if (CollectionUtils.isEmpty(loginUser)) {
            return;
        }
        this.loginUser = loginUser;
        // The server's flag replaces the intent flag, so later taps and previews follow the
        // account's actual state.
        flag = loginUser.flag;
        applyFlagState(loginUser.flag);
        // A missing nested object leaves its field and selection empty, so submit validation
        // rejects the form until it is picked. Any other error skips the rest and is logged.
        try {
            username.setText(loginUser.name);   //名字
            if (loginUser.doctorInfoDeptVO != null) {
                tvOperationDivision.setText(loginUser.doctorInfoDeptVO.name);  //科室
            }
            if (loginUser.doctorInfoOrgVO != null) {
                tvOperationOrg.setText(loginUser.doctorInfoOrgVO.name);        //机构
            }
            etOperationDepartment.setText(loginUser.orgDept);              //机构内科室
            etOperationcredentialNum.setText(loginUser.certificate);     //执业证书编号
            if (loginUser.title != null) {
                tvProfessionalTitle.setText(loginUser.title.dictName);
            }
            // An existing portrait counts as uploaded, so submit does not ask for a new avatar.
            if (!CollectionUtils.isEmpty(loginUser.portrait)) {
                avatarUploaded = true;
            }
            // Rebuilds the selection objects from the nested data, so the user can submit without
            // opening the pickers again.
            if (loginUser.doctorInfoDeptVO != null) {
                department = new DoctorDept(loginUser.doctorInfoDeptVO.code, loginUser.doctorInfoDeptVO.name);
            }
            if (loginUser.doctorInfoOrgVO != null) {
                hospitalOrg = new HospitalOrg(loginUser.doctorInfoOrgVO.id, loginUser.doctorInfoOrgVO.name, loginUser.doctorInfoOrgVO.levelType);
            }
            if (loginUser.title != null) {
                professionalTitle = new DoctorTitle(loginUser.title.dictCode, loginUser.title.dictName);
            }
            ImageLoader2.load(getRequestManager(), userPic, loginUser.portrait,
                    R.mipmap.ic_me_img);//头像
            if (!CollectionUtils.isEmpty(loginUser.certifImgs)) {
                // Stored images get type 0, so submit sends their paths without uploading them
                // again. Only the path is kept, and url is prefixed just for display.
                licenseImage1 = new ResImage();
                licenseImage1.type = 0;
                licenseImage1.path = loginUser.certifImgs.get(0).path;
                // Under flag "9" the clear icons are hidden, because the images are there only to
                // be previewed.
                if (!loginUser.flag.equals("9")) {
                    ivClear1.setVisibility(View.VISIBLE);
                } else {
                    ivClear1.setVisibility(View.GONE);
                }
                ImageLoader2.load(getRequestManager(), imgCredential1, loginUser.certifImgs.get(0).url + loginUser.certifImgs.get(0).path,
                        R.mipmap.ic_practicing_certificate);
                if (loginUser.certifImgs.size() >= 2) {
                    licenseImage2 = new ResImage();
                    licenseImage2.type = 0;
                    licenseImage2.path = loginUser.certifImgs.get(1).path;
                    if (!loginUser.flag.equals("9")) {
                        ivClear2.setVisibility(View.VISIBLE);
                    } else {
                        ivClear2.setVisibility(View.GONE);
                    }
                    ImageLoader2.load(getRequestManager(), imgCredential2, loginUser.certifImgs.get(1).url + loginUser.certifImgs.get(1).path,
                            R.mipmap.ic_practicing_certificate);
                } else {
                    // With a single stored image under flag "9", the empty second slot is hidden.
                    if (loginUser.flag.equals("9")) {
                        imgCredential2.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
        }
    }

    /**
     * Maps the flag to the screen mode. "0" shows the bottom buttons, agreement row and credential
     * tip. "1" uses the top-right confirm instead. "2" does the same as "1" and shows a centred
     * orange rejection tip. "9" makes the form read-only and hides every submit control. Any other
     * value leaves the views as they are. INVISIBLE keeps the checkbox row's space in the layout,
     * while GONE removes it.
     */
    public void applyFlagState(String flag) {
        switch (flag) {
            case "0":
                llButton.setVisibility(View.VISIBLE);
                llCheckbox.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.user_credential_text);
                setFieldsEnabled(true);
                break;
            case "1":
                llButton.setVisibility(View.GONE);
                llCheckbox.setVisibility(View.INVISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(R.string.user_credential_text);
                setFieldsEnabled(true);
                break;
            case "2"://审核驳回
                tvTip.setText("您的资料审核未通过，请重新提交");
                tvTip.setGravity(Gravity.CENTER);
                tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff8545));
                tvTip.setVisibility(View.VISIBLE);
                llButton.setVisibility(View.GONE);
                llCheckbox.setVisibility(View.INVISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                setFieldsEnabled(true);
                break;
            case "9":
                setFieldsEnabled(false);
                tvTip.setVisibility(View.GONE);
                llButton.setVisibility(View.GONE);
                llCheckbox.setVisibility(View.INVISIBLE);
                tv_right.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Toggles editing for the text fields and picker rows, and shows or hides the edit-photo
     * labels. It adds the next arrows when enabled and clears all compound drawables when
     * disabled.
     */
    private void setFieldsEnabled(boolean enabled) {
        username.setEnabled(enabled);  //设置所有可焦点修改位置
        username.setFocusable(enabled);
        etOperationcredentialNum.setFocusable(enabled);
        etOperationcredentialNum.setEnabled(enabled);
        etOperationDepartment.setEnabled(enabled);
        etOperationDepartment.setFocusable(enabled);
        tvProfessionalTitle.setEnabled(enabled);
        tvOperationOrg.setEnabled(enabled);
        tvOperationDivision.setEnabled(enabled);
        if (enabled) {
            tvEditphoto1.setVisibility(View.VISIBLE);
            tvEditphoto2.setVisibility(View.VISIBLE);
            tvProfessionalTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_next), null);
            tvOperationDivision.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_next), null);
            tvOperationOrg.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_next), null);
        } else {
            tvEditphoto1.setVisibility(View.GONE);
            tvEditphoto2.setVisibility(View.GONE);
            tvProfessionalTitle.setCompoundDrawables(null, null, null, null);
            tvOperationDivision.setCompoundDrawables(null, null, null, null);
            tvOperationOrg.setCompoundDrawables(null, null, null, null);
        }
    }
}
