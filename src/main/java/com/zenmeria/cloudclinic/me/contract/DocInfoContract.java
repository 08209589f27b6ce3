/*
 * Supplementary doctor-info screen: the presenter submits the info together with its attached
 * files, and the view is told once the save succeeds.
 */
package com.zenmeria.cloudclinic.me.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.ResFile;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

import java.util.List;

/**
 * 医生资料补充
 */
public class DocInfoContract {
    public interface Presenter extends BasePresenter {
        void submitDocInfo(ReqChangeDocInfo reqChangeDocInfo, List<ResFile> files);
    }

    public interface View2 extends BaseView {

        void onSaveSuccess();
    }
}
