/*
 * Contract whose presenter loads DocServiceInfo and a CodeServiceInfo list and saves code, fee
 * type and flag. Its view receives each result plus a save notification, mirroring
 * ServiceArrangeContract member for member.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;

import java.util.List;

public class ServiceSettingContract {

    public interface ServiceSettingView extends BaseView {

        void showDocService(DocServiceInfo info);

        void showCodes(List<CodeServiceInfo> list);

        void onServiceSaved();
    }

    public interface ServiceSettingPresenter extends BasePresenter {

        void loadDocService();

        void saveService(String code, String feeType, String flag);

        void loadCodes();
    }
}
