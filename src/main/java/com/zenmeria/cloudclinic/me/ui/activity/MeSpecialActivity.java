/*
 * Edits the doctor's specialty text. The LoginUser extra "user" prefills the field, and the save
 * menu item validates the text and submits it through the injected presenter. onQualificationSaved
 * then returns RESULT_OK and closes the screen.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.contract.QualificationContract;
import com.zenmeria.cloudclinic.me.injection.MeSpecialComponent;
import com.zenmeria.cloudclinic.me.di.MeSpecialModule;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

public class MeSpecialActivity extends BaseActivity<QualificationContract.Presenter> implements QualificationContract.View2{

    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_content)
    EditText cetContent;

    LoginUser user;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_special;
    }

    /**
     * Dagger injection sets the presenter, which onOptionsItemSelected uses when saving.
     */
    @Override
    protected void initListeners() {
        // inject the presenter through Dagger
        MeSpecialComponent.builder()
            .setAppComponent(getAppComponent())
            .setSpecialModule(new MeSpecialModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.me_technical);

        // The caller has to supply the "user" extra, and its special value becomes the starting
        // text.
        user = getIntent().getParcelableExtra("user");
        cetContent.setText(user.special);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isFirstLoad) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_save) {
            // The event is reported on every save tap, before the empty check runs.
            AnalyticsEvents.reportEvent(AnalyticsEvents.MY_EDIT_SPECIALTY_ID, AnalyticsEvents.MY_EDIT_SPECIALTY_LABEL);

            // The text is trimmed for the check and again for the request. For example, "
            // cardiology  " is sent as "cardiology", while input made only of spaces just shows
            // the toast.
            if (!CollectionUtils.isEmpty(cetContent.getText().toString().trim())) {
                // Only special is filled in the request; the other fields of ReqChangeDocInfo keep
                // their defaults.
                ReqChangeDocInfo info = new ReqChangeDocInfo();
                info.special = cetContent.getText().toString().trim();
                presenter.submitQualification(info);
                return true;
            } else {
                // After the empty-input toast the call falls through to super, so this method does
                // not report the item as handled here.
                showToast("内容不能为空,请输入内容");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Presenter callback after a successful submit. The caller receives RESULT_OK as this screen
     * finishes.
     */
    @Override
    public void onQualificationSaved() {
        showToast("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

}
