/*
 * Shows one consultation questionnaire for an order. The activity reads the order id and an entry
 * flag from its launch intent, builds its Dagger component with a PatientDetailModule keyed by
 * that order, and asks the presenter for illness details. When details arrive, showIllnessDetails
 * fills the patient, state and symptom views, hands the image list to the grid adapter, and
 * rebuilds the options menu so a health-record item appears when viewDoc is 1. Tapping an image
 * opens an ImagePreview over the files whose path passes the PhoneMasker.isEmpty check. The
 * supplement button, visible only for entry flag "2", opens a dialog whose text goes to the
 * presenter, and the showDoctorWord callback opens the chat.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.dialog.PopupHelper;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.HealthRecordInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.IllnessUpdate;
import com.zenmeria.cloudclinic.entity.ResFile;
import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract;
import com.zenmeria.cloudclinic.patient.injection.DaggerInterrogationTableActivityComponent;
import com.zenmeria.cloudclinic.patient.module.PatientDetailModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊表详情
 */
public class PatientInterrogationTableActivity extends BaseActivity<HealthRecordContract.HealthRecordPresenter>
        implements HealthRecordContract.HealthRecordView {
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_supplement)
    Button btnSupplement;
    @BindView(R.id.tv_service_state)
    TextView tvServiceState;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.etv_ill_description)
    TextView etvIllDescription;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_allergic)
    TextView tvAllergic;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_health_record)
    TextView tvHealthRecord;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * orderId and entryFlag come from the intent extras read in initListeners; docUrl is copied
     * from each details result.
     */
    String orderId, entryFlag, docUrl;
    /**
     * Null until the first details result; the options menu, the supplement click and the submit
     * path all read it.
     */
    IllnessDetails illnessDetails;
    /**
     * Created by showSupplementDialog and dismissed in showDoctorWord.
     */
    PopupHelper dialog;

    /**
     * Built once by initAdapter; initData uses it, so initViews has to run before initData.
     */
    BaseQuickAdapter<ResFile> adapter;

    /**
     * "param_flag" decides the supplement button: only "2" can make it visible, and
     * PatientServiceOrderActivity passes "1".
     */
    public static void start(Context context,String orderId,String entryFlag) {
        Intent intent = new Intent(context, PatientInterrogationTableActivity.class);
        intent.putExtra("param_orderid", orderId);
        intent.putExtra("param_flag", entryFlag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_interrogation_table;
    }

    @Override
    protected void initListeners() {
        orderId = getIntent().getStringExtra("param_orderid");
        entryFlag = getIntent().getStringExtra("param_flag");
        // Hidden by default, so it stays hidden for every entry flag other than "2", even after
        // details load.
        btnSupplement.setVisibility(View.GONE);
        // Builds and applies the Dagger component, giving the module this activity as the view and
        // the order id.
        DaggerInterrogationTableActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PatientDetailModule(this, orderId))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.patient_interrogation_table);
        initAdapter();
        com.dl7.recycler.helper.c.b(getActivity(), recyclerview, adapter);
    }

    @Override
    protected void initData() {
        adapter.a((v,p)->{
            onImageClick(v,p);
        });
    }

    private void onImageClick(View view, int position) {
        showImagePreview(position);
    }

    /**
     * 预览图片
     *
     * @param position 下标
     */
    private void showImagePreview(int position) {
        List<ImageInfo> imageInfos = new ArrayList<>();
        // The tapped file's place among the files shown.
        int index = position;
        // Each file before the tapped one whose path PhoneMasker.isEmpty flags lowers the index by
        // one, because such files are left out of imageInfos below. With paths [a, "", c] and
        // position 2, index becomes 1, which points at c in the two-item preview list.
        for (ResFile file : adapter.g().subList(0, position)) {
            if (PhoneMasker.isEmpty(file.path)) index--;
        }
        // Walks the files in list order so the adjusted index lines up with the same file.
        for (ResFile file : adapter.g()) {
            if (PhoneMasker.isEmpty(file.path)){
                continue;
            }
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(file.getFullUrl());
            imageInfos.add(imageInfo);
        }
        ImagePreview.a()
                .a(this)
                .a(index)
                .a(imageInfos)
                .a(true)
                .a(ImagePreview.LoadStrategy.NetworkAuto)
                .b("demoapp")
                .a(1, 3, 5)
                .c(300)
                .b(true)
                .m();
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Each load, refresh or not, asks the presenter for this order's details again.
        presenter.loadIllnessDetails();
    }

    @Override
    public void showIllnessDetails(IllnessDetails details) {
        // Stored before invalidateOptionsMenu so that the rebuilt menu in onCreateOptionsMenu can
        // see viewDoc.
        illnessDetails = details;
        invalidateOptionsMenu();
        tvOrderTime.setText("提交时间: " + DateUtils2.formatDate(details.created, "yyyy-MM-dd HH:mm:ss"));
        tvAcceptTime.setText("问诊时间: " + details.acceptTimeStr);
        docUrl = details.docUrl;
        // Flag 0 shows the gray not-accepted state, and flags 1, 2 and 9 all show the yellow
        // accepted state. Any other value leaves the label and background as they were.
        switch (details.flag) {
            case 0:
                tvServiceState.setText("未接诊");
                tvServiceState.setBackgroundResource(R.drawable.shape_btn_bg_gray);
                break;
            case 1:
            case 2:
                tvServiceState.setText("已接诊");
                tvServiceState.setBackgroundResource(R.drawable.shape_btn_bg_yellow);
                break;
            case 9:
                tvServiceState.setText("已接诊");
                tvServiceState.setBackgroundResource(R.drawable.shape_btn_bg_yellow);
                break;
        }
        tvPatientName.setText(StringUtils2.truncate(details.userName, 12));
        tvPatientSex.setText(StringUtils2.formatSex(details.sex, true));
        tvPatientAge.setText(StringUtils2.formatAge(details.age));
        tvMain.setText(details.main);
        etvIllDescription.setText(details.description);
        tvReason.setText(details.reason);
        tvAllergic.setText(details.allergic);
        tvHistory.setText(details.history);
        // When CollectionUtils.isEmpty reports the list empty, the adapter is not touched, so
        // images from an earlier result remain.
        if (!CollectionUtils.isEmpty(details.images)) {
            adapter.a(details.images);
        }
        // Only the "2" entry shows the button, and even then not for flag 9; other entries keep
        // the GONE set in initListeners.
        if ("2".equals(entryFlag)) {
            btnSupplement.setVisibility(details.flag == 9 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showHealthRecord(HealthRecordInfo info) {
        // Opens the returned url in BrowserActivity under the health-record title, unless
        // CollectionUtils.isEmpty(info) holds.
        if (!CollectionUtils.isEmpty(info)) {
            BrowserActivity.start(this, info.url, "健康档案");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu. Before details load, or when viewDoc is not
        // 1, no item is inflated and the text view is hidden.
        if (illnessDetails != null && illnessDetails.viewDoc == 1) {
            tvHealthRecord.setVisibility(View.VISIBLE);
            getMenuInflater().inflate(R.menu.health_record, menu);
        } else {
            tvHealthRecord.setVisibility(View.GONE);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.health_record) {
            // This item is only inflated once illnessDetails is set, so the dereference here works
            // on loaded details.
            presenter.loadHealthRecord(illnessDetails.orderId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 补充说明提交成功后进入聊天
     */
    @Override
    public void showDoctorWord(String orderDetailName) {
        // Relies on dialog having been created earlier by showSupplementDialog.
        dialog.dismiss();
        showToast("提交成功");
        ChatInfo chatInfo = new ChatInfo(illnessDetails.userImId, illnessDetails.userId);
        chatInfo.orderType = 2;
        chatInfo.orderId = illnessDetails.orderId;
        chatInfo.orderDetailName = orderDetailName;
        // The chat title falls back to the masked phone when the user name is empty.
        chatInfo.userName = TextUtils.isEmpty(illnessDetails.userName) ? StringUtils2.maskPhone(illnessDetails.phone) : illnessDetails.userName;
        ChatActivity.start(getContext(), chatInfo);
    }

    @OnClick(R.id.btn_supplement)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_supplement:
                // Reported on every click, before the details check.
                AnalyticsEvents.reportEvent(AnalyticsEvents.QUESTIONNAIRE_ID,AnalyticsEvents.QUESTIONNAIRE_REQUEST_COMPLETE_LABEL);
                // Without details there is no illness id for the update, so the click retries the
                // load and reports failure instead of opening the dialog.
                if (illnessDetails == null) {
                    presenter.loadIllnessDetails();
                    showToast("提交失败");
                    return;
                }
                showSupplementDialog();
                break;
        }
    }

    public void showSupplementDialog() {
        // Replaces any earlier dialog reference, so showDoctorWord dismisses the most recent one.
        dialog = new PopupHelper(this).show();

        View addView = LayoutInflater.from(PatientInterrogationTableActivity.this).inflate(
                R.layout.dialog_doctor_word, null);
        TextView dialogTitle = (TextView) addView.findViewById(R.id.dialog_title);
        EditText contentEdit = (EditText) addView.findViewById(R.id.et_content);
        dialogTitle.setText("填写要求补充项目的说明");
        dialog.showAt(PatientInterrogationTableActivity.this, addView);
        // The position argument is compared with view ids, and only R.id.btn_submit acts.
        dialog.addItemClickListener((view, position) -> {
            switch (position) {
                case R.id.btn_submit:
                    // Text is trimmed first, so whitespace-only input counts as empty and shows a
                    // toast without calling the presenter.
                    if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                        showToast("补充的内容不能为空");
                    } else {
                        IllnessUpdate illnessUpdate = new IllnessUpdate();
                        // The update carries the illness id and the trimmed text; illnessDetails
                        // is set here because the dialog opens only after it has loaded.
                        illnessUpdate.id = illnessDetails.id;
                        illnessUpdate.doctorWord = contentEdit.getText().toString().trim();
                        presenter.updateIllness(illnessUpdate);
                    }
                    break;
            }

        });
    }

    public void initAdapter() {
        // Guarded so that repeated calls keep the same adapter and its data.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<ResFile>(getActivity()) {
                @Override
                protected void a(BaseViewHolder holder, ResFile bean) {
                    // Each row's ivImage is loaded from the file's full url through Glide, bound
                    // to this activity.
                    ImageLoader2.load(Glide.with(PatientInterrogationTableActivity.this.getActivity()), (ImageView) holder.a(R.id.ivImage), bean.getFullUrl());
                }

                @Override
                protected int a() {
                    return R.layout.home_recy_item_profile_image;
                }
            };
        }
    }
}
