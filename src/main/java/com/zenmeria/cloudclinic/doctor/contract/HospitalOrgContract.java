/*
 * Links the hospital list view and its paged presenter, and adds a keyword that the presenter
 * sends as the name of its next request.
 */
package com.zenmeria.cloudclinic.doctor.contract;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;

public class HospitalOrgContract {
	public interface View2 extends ListView<HospitalOrg> {
	}

	public interface Presenter extends BaseListPresenter {
		void setKeyword(String keyword);
	}
}
