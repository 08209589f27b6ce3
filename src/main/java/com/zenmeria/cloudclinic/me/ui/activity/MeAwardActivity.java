/*
 * Lets the user edit an award text and a grid of award images and submit both through the injected
 * DocInfoContract.Presenter. initListeners injects presenter and adapter, initViews seeds the grid
 * from the "user" Intent extra plus a trailing add slot, grid taps either delete an image or open
 * the photo picker, and takeSuccess merges picked photos in. Saving drops the add slot and
 * submits; onSaveSuccess then finishes with RESULT_OK.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.activity.BaseSelPhotoActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ResFile;
import com.zenmeria.cloudclinic.me.contract.DocInfoContract;
import com.zenmeria.cloudclinic.me.injection.MeAwardComponent;
import com.zenmeria.cloudclinic.me.di.MeAwardModule;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * 获奖荣誉
 */
public class MeAwardActivity extends BaseSelPhotoActivity<DocInfoContract.Presenter> implements DocInfoContract.View2 {
    @BindView(R.id.cet_content)
    EditText cetContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ImageViewAdapter adapter;

    LoginUser user;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_award;
    }

    @Override
    protected void initListeners() {
        // Passes this activity as the view for MeAwardModule, so presenter and adapter share it;
        // initViews reads adapter, so this must run before it.
        MeAwardComponent.builder().setAppComponent(getAppComponent())
                .setAwardModule(new MeAwardModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.me_award);

        // The caller must put a LoginUser under the "user" extra, since its awardImgs are read
        // right below.
        this.user = getIntent().getParcelableExtra("user");

        // The award text comes from the app component's ReqDocInfo, not from the passed user.
        String award = getAppComponent().getReqDocInfo().award;

        List<ResFile> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(user.awardImgs)) {
            for (LoginUser.AwardImgsBean imgsBean : user.awardImgs) {
                ResFile resFile = new ResFile();
                resFile.path = imgsBean.path;
                resFile.url = imgsBean.url;
                list.add(resFile);
            }
        }
        // Adds the add slot only below ten items: 3 saved images give 4 items, while 10 give none.
        if (list.size() < 10) {
            ResFile resFile = new ResFile();
            // The slot is a path-only ResFile holding the ic_btn_update resource id as text; the
            // click handler and takeSuccess build it the same way.
            resFile.path = String.valueOf(R.mipmap.ic_btn_update);
            list.add(resFile);
        }
        adapter.a(list);
        cetContent.setText(award);
        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.c.a(getActivity2(), recyclerview, false, adapter, 4);
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps on the ivDel view: after adapter.c(position), an add slot is appended only
                // if the last item does not already pass isAddPlaceholder.
                if (view.getId() == R.id.ivDel) {
                    adapter.c(position);
                    String last = ((ResFile) adapter.b(adapter.g().size() - 1)).path;
                    if (!PhoneMasker.isAddPlaceholder(last)) {
                        ResFile resFile = new ResFile();
                        resFile.path = String.valueOf(R.mipmap.ic_btn_update);
                        adapter.b(resFile);
                    }
                } else {
                    // Other taps act only on the add slot; tapping a real image does nothing here.
                    String path = ((ResFile) adapter.b(position)).path;
                    if (PhoneMasker.isAddPlaceholder(path)) {
                        // The limit is 11 minus the item count, which includes the add slot, so it
                        // equals ten minus the images: 3 images give size 4 and 11 - 4 = 7.
                        showPhotoPicker(false, 10 + 1 - adapter.g().size());//选择图片
                    }
                }
            }
       });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_save) {
            AnalyticsEvents.reportEvent(AnalyticsEvents.MY_EDIT_SPECIALTY_ID_ALT, AnalyticsEvents.MY_EDIT_SPECIALTY_ALT_LABEL);

            ReqChangeDocInfo info = new ReqChangeDocInfo();
            // Trimmed, so text of only spaces counts as empty and is refused below.
            String content = cetContent.getText().toString().trim();

            // A copy, so dropping the add slot here leaves the shown grid unchanged.
            List<ResFile> list = new ArrayList<>(adapter.g());
            // Only a trailing add slot is removed, so just real images are submitted; an empty
            // list is left alone.
            if (!list.isEmpty() && PhoneMasker.isAddPlaceholder(list.get(list.size() -1).path)) {
                list.remove(list.size() - 1);
            }

            // Only award is set on the request and the other fields stay null; empty text shows a
            // toast and falls through to the superclass.
            if (!TextUtils.isEmpty(content)) {
                info.award = content;
                presenter.submitDocInfo(info, list);
                return true;
            } else {
                showToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u8f93\u5165");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each picked image enters the grid by its compressed path only, without a url.
        ArrayList<TImage> images = result.getImages();
        if (!CollectionUtils.isEmpty(images)) {
            List<ResFile> newFiles = new ArrayList<>();
            ResFile resFile;
            for (TImage image : images) {
                resFile = new ResFile();
                resFile.path = image.getCompressPath();
                newFiles.add(resFile);
            }

            List<ResFile> data = adapter.g();
            // The old add slot is taken off the end first so new photos go before it, not after
            // it.
            if (data.size() > 0 && PhoneMasker.isAddPlaceholder(data.get(data.size() - 1).path)) {
                data.remove(data.size() - 1);
            }
            data.addAll(newFiles);

            // The slot is restored only below ten items: 7 images plus 3 picked give 10, so none
            // is added.
            if (data.size() < 10) {
                resFile = new ResFile();
                resFile.path = String.valueOf(R.mipmap.ic_btn_update);
                data.add(resFile);
            }
            adapter.a(data);
        }
    }

    @Override
    public void onSaveSuccess() {
        showToast("\u63d0\u4ea4\u6210\u529f");
        // RESULT_OK tells the screen that started this one that the save went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void loadData(boolean refresh) {

    }

}
