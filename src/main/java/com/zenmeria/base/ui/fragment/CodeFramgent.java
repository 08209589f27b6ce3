/*
 * Shows the signed-in user's portrait, name and department on a card. The data is read once from
 * the app component's LoginUser when the view is set up, and nothing is loaded or refreshed
 * afterwards.
 */
package com.zenmeria.base.ui.fragment;

import android.widget.TextView;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.base.widget.RatioImageView;
import com.zenmeria.cloudclinic.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * "My code" card: the signed-in doctor's portrait, name and organisation over the code image.
 */
public class CodeFramgent extends BaseFragment<BasePresenter> {

    CircleImageView ivImage;
    TextView tvSubTitle;
    RatioImageView ivCode;
    TextView tvDesc;
    TextView tvDesc1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code;
    }

    @Override
    protected void initView() {
        // tvTitle comes from the base fragment's optional binding, so the layout needs that id for
        // the name to be set.
        LoginUser user = getAppComponent().getLoginUser();
        ImageLoader2.load(getRequestManager(), ivImage, user.portrait, R.mipmap.ic_me_img);
        tvTitle.setText(user.name);
        tvSubTitle.setText(user.orgDept);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
    }
}
