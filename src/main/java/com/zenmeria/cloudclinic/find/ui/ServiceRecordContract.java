/*
 * Contract for a screen that shows DocServiceInfo and a list of CodeServiceInfo and saves a code,
 * fee type and flag. It declares the same members as ServiceArrangeContract and
 * ServiceSettingContract.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;

import java.util.List;

public class ServiceRecordContract {

    public interface ServiceRecordView extends BaseView {

        void showDocService(DocServiceInfo info);

        void showCodes(List<CodeServiceInfo> list);

        void onServiceSaved();
    }

    public interface ServiceRecordPresenter extends BasePresenter {

        void loadDocService();

        void saveService(String code, String feeType, String flag);

        void loadCodes();
    }
}
