/*
 * Lets the user switch one service between charged and free, and between opened and not opened.
 * The service code and both starting states arrive as intent extras. initViews turns the extras
 * into checkbox states and reduces each stored string to "0" or "1". Each click toggles one
 * checkbox and sends the code with both current values to presenter.saveService. The fields hold
 * the latest state, so saving one setting resends the other unchanged.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.ui.ServiceEditContract;
import com.zenmeria.cloudclinic.find.component.FindServiceSetChargeComponentImpl;
import com.zenmeria.cloudclinic.find.di.DrugModule;

public class FindServiceSetChargeActivity extends BaseActivity<ServiceEditContract.ServiceEditPresenter> implements ServiceEditContract.ServiceEditView {

    @BindView(R.id.ctv_charge)
    CheckedTextView ctvCharge;
    @BindView(R.id.ctv_freetype)
    CheckedTextView ctvFreetype;
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Service code, fee type ("1" charged, "0" free) and open flag ("1" opened, "0" not). They are
     * read from the intent and then kept in step with the checkboxes.
     */
    String code;
    String freeType;
    String flag;
    @BindView(R.id.et_price)
    EditText etPrice;

    @Override
    protected void initListeners() {
        FindServiceSetChargeComponentImpl.builder().setAppComponent(getAppComponent()).setModule(new DrugModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {

        initToolbar(toolbar, true, R.string.find_service_charge_set);

        code = getIntent().getStringExtra("param_code");
        freeType = getIntent().getStringExtra("param_freetype");
        flag = getIntent().getStringExtra("param_flag");
        LogUtils.log(code);
        LogUtils.log(freeType);
        LogUtils.log(flag);

        // Anything other than exactly "0" counts as charged. For example, a freeType of "2", or
        // null from a missing extra, becomes "1" and checks the box.
        if ("0".equals(freeType)) {
            ctvCharge.setChecked(false);
            freeType = "0";
        } else {
            ctvCharge.setChecked(true);
            freeType = "1";
        }

        // The open flag follows the same rule: only "0" leaves the box unchecked, so a null extra
        // reads as opened.
        if ("0".equals(flag)) {
            ctvFreetype.setChecked(false);
            flag = "0";
        } else {
            ctvFreetype.setChecked(true);
            flag = "1";
        }
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_activity_service_set_charge;
    }

    @OnClick({R.id.ctv_charge, R.id.ctv_freetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv_charge:
                // Toggling comes first and isChecked is read after it, so the saved value matches
                // what the box now shows.
                ctvCharge.toggle();
                // 收费
                if (ctvCharge.isChecked()) {
                    // Sends the new fee type with the current flag, then stores the fee type so a
                    // later open or close click resends it.
                    presenter.saveService(code, "1", flag);
                    freeType = "1";
                } else {
                    // 免费
                    presenter.saveService(code, "0", flag);
                    freeType = "0";
                }
                break;
            // 开通/未开通
            case R.id.ctv_freetype:
                ctvFreetype.toggle();
                // 开通
                if (ctvFreetype.isChecked()) {
                    // Uses the stored freeType, so an earlier fee change on this screen is carried
                    // into this save.
                    presenter.saveService(code, freeType, "1");
                    flag = "1";
                } else {
                    // 未开通
                    presenter.saveService(code, freeType, "0");
                    flag = "0";
                }
                break;
        }
    }

    @Override
    public void onServiceSaved() {

    }
}
