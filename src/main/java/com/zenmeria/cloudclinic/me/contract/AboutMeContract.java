/*
 * Pairs the about-page presenter, which loads content for a type key, with the view that renders
 * the returned AboutMeInfo.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.me.entity.AboutMeInfo;

/**
 * 关于
 */
public class AboutMeContract {
    public interface Presenter extends BasePresenter {
        void loadAboutMe(String type);
    }

    public interface View2 extends BaseView {
        void showAboutMe(AboutMeInfo aboutMe);
    }
}
