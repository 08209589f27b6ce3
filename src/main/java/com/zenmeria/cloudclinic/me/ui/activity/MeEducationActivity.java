/*
 * Edits one text field and saves it. The field is seeded from the introduction of the LoginUser
 * passed under "user". The save menu item trims the text, shows a toast if it is empty, and
 * otherwise sends it as the introduction of a new ReqChangeDocInfo through presenter.submitResume.
 * onResumeSaved reports success, sets RESULT_OK and closes the screen.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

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
import com.zenmeria.cloudclinic.me.contract.ResumeContract;
import com.zenmeria.cloudclinic.me.injection.MeEducationComponent;
import com.zenmeria.cloudclinic.me.di.MeEducationModule;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * Description: 教育经历
 */

public class MeEducationActivity extends BaseActivity<ResumeContract.Presenter> implements ResumeContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_content)
    EditText cetContent;

    LoginUser loginUser;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_special;
    }

    @Override
    protected void initListeners() {
        MeEducationComponent.builder()
                .setAppComponent(getAppComponent())
                .setEducationModule(new MeEducationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.me_education);
        // A LoginUser must be passed under "user", or reading introduction on the next line
        // throws.
        loginUser=getIntent().getParcelableExtra("user");
        cetContent.setText(loginUser.introduction);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_save) {
            AnalyticsEvents.reportEvent(AnalyticsEvents.MY_EDIT_EDUCATION_ID ,
                    AnalyticsEvents.MY_EDIT_EDUCATION_LABEL);
            // The text is trimmed before the check, so input made only of whitespace counts as
            // empty and is not submitted.
            if (!CollectionUtils.isEmpty(cetContent.getText().toString().trim())) {
                // A fresh request for each save, so introduction is the only field this screen
                // sets.
                ReqChangeDocInfo changeInfo = new ReqChangeDocInfo();
                changeInfo.introduction = cetContent.getText().toString().trim();
                presenter.submitResume(changeInfo);
                return true;
            } else {
                showToast("内容不能为空,请输入内容");
            }
        }
        // Other menu items, and the empty-input case, are handed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResumeSaved() {
        showToast("提交成功");
        setResult(RESULT_OK);
        finish();
    }
}
