/*
 * Supplies the paged hospital organization list. buildRequest overrides ListPresenter and returns
 * a listOrgs Observable built from the inherited paging and the current keyword, which is sent as
 * the name.
 */
package com.zenmeria.cloudclinic.doctor.presenter;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.contract.HospitalOrgContract;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;

import io.reactivex.Observable;

import java.util.Map;

public class HospitalOrgPresenter extends ListPresenter<HospitalOrg> implements HospitalOrgContract.Presenter {

	/**
	 * Starts empty, so any request built before setKeyword sends an empty name.
	 */
	private String keyword = "";

	private HospitalOrgContract.View2 orgView;

	public HospitalOrgPresenter(ListView<HospitalOrg> view) {
		super(view);
		// Throws ClassCastException unless the view also implements HospitalOrgContract.View2.
		orgView = (HospitalOrgContract.View2)view;
	}

	@Override
	public Observable<ResList<HospitalOrg>> buildRequest() {
		Map<String, Object> request = new ArrayMap<>();
		request.put("paging", paging);
		request.put("name", keyword);
		return DoctorApi.getService().listOrgs(ReqBase.create(request));
	}

	@Override
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
