/*
 * Shared base for the diagnosis-entry screens: it binds the patient header, diagnosis box and
 * medicine list, and prepares them when listeners are set up. initListener creates the
 * DiagnosisAdapter, fills in today's date and the logged-in doctor's department, and wires
 * long-press deletion. loadData copies name, gender and age from the hosting DiagnosisActivity.
 * Subclasses such as ChineseMedicineFragment add entries to the shared adapter and read them back.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.dialog.SimItemBottomDialog;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisActivity;
import com.zenmeria.cloudclinic.home.ui.adapter.DiagnosisAdapter;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseDiagnosisFragment<T extends BasePresenter> extends BaseFragment<T> {
    @BindView(R.id.tvNameInfo)
    TextView tvNameInfo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.etDiagnosig)
    EditText etDiagnosig;
    @BindView(R.id.tvDrugs)
    TextView tvDrugs;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ivAddDiagnosis)
    ImageView ivAddDiagnosis;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Set only in initListener, so it is null before that runs.
     */
    DiagnosisAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Lets the enclosing NestedScrollView do the scrolling, so the list moves with the rest of
        // the form.
        recyclerview.setNestedScrollingEnabled(false);
        tvTime.setText(DateUtils2.formatDate(new Date(), "yyyy/MM/dd"));
        LoginUser user = getAppComponent().getLoginUser();
        // Without a user or department info, the department text keeps its layout value.
        if (user != null && user.doctorInfoDeptVO != null) {
            tvDepartment.setText(user.doctorInfoDeptVO.name);
        }
        adapter = new DiagnosisAdapter(getActivity());
        com.dl7.recycler.helper.c.a(getContext(), recyclerview, true, adapter);
        // Long press on an entry offers a delete option
        adapter.a(new com.dl7.recycler.a.c() {
            @Override
            public boolean a(View view, final int position) {
                SimItemBottomDialog.showDialog(getActivity(), new ArrayList<String>() {{
                    add("删除");
                }}, new com.dl7.recycler.a.b() {
                    @Override
                    public void onItemClick(View itemView, int pos) {
                        // Uses the long-pressed position captured when the dialog opened; pos is
                        // ignored because the dialog offers only one option.
                        adapter.c(position);
                        // When the last entry is removed the empty-list prompt comes back;
                        // ChineseMedicineFragment hides it again on each add.
                        if (adapter.g().size() < 1) {
                            tvDrugs.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return true;
            }
        });
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        refreshPatientInfo();
    }

    public void refreshPatientInfo() {
        // The host must be a DiagnosisActivity, or the cast throws.
        DiagnosisActivity activity = (DiagnosisActivity) getActivity();
        // Skips quietly when detached, before illnessDetails is set, or before the view exists, so
        // the TextViews are written only once the view is there.
        if (activity != null && activity.illnessDetails != null && getView() != null) {
                tvName.setText(activity.illnessDetails.userName);
                tvGender.setText(StringUtils2.formatGender(activity.illnessDetails.sex, true));
                tvAge.setText(StringUtils2.formatAge(activity.illnessDetails.age));
        }
    }
}
