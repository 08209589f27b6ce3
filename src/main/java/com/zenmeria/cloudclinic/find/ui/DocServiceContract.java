/*
 * Contract for a list screen whose presenter loads DocServiceInfo and toggles a row by position,
 * and whose view shows the info or a row's flag.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;

public class DocServiceContract {

    public interface DocServiceView extends BaseView {

        void showDocService(DocServiceInfo info);

        void showFlag(String flag, int position);
    }

    public interface DocServicePresenter extends BaseListPresenter {

        void loadDocService();

        void toggleService(int position);
    }
}
