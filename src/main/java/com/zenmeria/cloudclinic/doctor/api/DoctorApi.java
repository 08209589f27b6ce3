/*
 * Static entry points for the doctor endpoints. Each method packs its arguments into a map or a
 * paging request and wraps it with ReqBase. It then takes the matching Observable from the
 * Retrofit DoctorService and hands it to ApiClient along with the caller's DataCallback. With a
 * BaseView the call goes through ApiClient.requestWithLifecycle and that view's lifecycle
 * provider; with a null view it goes through ApiClient.request. The class holds no state, so calls
 * are independent and may run in any order.
 */
package com.zenmeria.cloudclinic.doctor.api;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.doctor.entity.DoctorDept;
import com.zenmeria.cloudclinic.doctor.entity.DoctorTitle;
import com.zenmeria.cloudclinic.entity.RegisterInfo;
import com.zenmeria.cloudclinic.entity.ResImage;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DoctorApi {

	/**
	 * Fetches the service from ApiClient on every call. HospitalOrgPresenter also calls it
	 * directly to build its list request.
	 */
	public static DoctorService getService() {
		return ApiClient.getService(DoctorService.class);
	}

	/**
	 * The map keys are the field names the register endpoint reads, so renaming a key changes the
	 * request body. The password is sent as given, and RegisterPresenter encrypts it before
	 * calling.
	 */
	public static void register(String phone, String password, String verifycode, BaseView view, DataCallback<RegisterInfo> callback) {
		Map<String, String> request = new ArrayMap<>();
		request.put("phone", phone);
		request.put("password", password);
		request.put("verifycode", verifycode);
		// A null view is allowed and selects the plain request. Any other view is asked for its
		// lifecycle provider, and the same choice repeats in every method below.
		if (view == null) ApiClient.request(getService().register(new ReqBase<>(request)), callback);
		else ApiClient.requestWithLifecycle(getService().register(new ReqBase<>(request)), view.getLifecycleProvider(), callback);
	}

	/**
	 * Like register, this puts actFlag, password and phone into the body unchanged, and the caller
	 * decides whether the password is encrypted first.
	 */
	public static void login(String actFlag, String password, String phone, BaseView view, DataCallback<RegisterInfo> callback) {
		Map<String, String> request = new ArrayMap<>();
		request.put("actFlag", actFlag);
		request.put("password", password);
		request.put("phone", phone);
		if (view == null) ApiClient.request(getService().login(new ReqBase<>(request)), callback);
		else ApiClient.requestWithLifecycle(getService().login(new ReqBase<>(request)), view.getLifecycleProvider(), callback);
	}

	public static void updatePassword(String password, String phone, String verifycode, BaseView view, DataCallback<Void> callback) {
		Map<String, String> request = new ArrayMap<>();
		request.put("password", password);
		request.put("phone", phone);
		request.put("verifycode", verifycode);
		if (view == null) ApiClient.request(getService().updatePassword(new ReqBase<>(request)), callback);
		else ApiClient.requestWithLifecycle(getService().updatePassword(new ReqBase<>(request)), view.getLifecycleProvider(), callback);
	}

	/**
	 * ReqBase.createList builds the body from the paging object alone.
	 */
	public static void listTitles(ReqBase.ReqPaging paging, BaseView view, DataCallback<ListData<DoctorTitle>> callback) {
		if (view == null) ApiClient.request(getService().listTitles(ReqBase.createList(paging)), callback);
		else ApiClient.requestWithLifecycle(getService().listTitles(ReqBase.createList(paging)), view.getLifecycleProvider(), callback);
	}

	public static void listFirstDepts(ReqBase.ReqPaging paging, BaseView view, DataCallback<ListData<DoctorDept>> callback) {
		if (view == null) ApiClient.request(getService().listFirstDepts(ReqBase.createList(paging)), callback);
		else ApiClient.requestWithLifecycle(getService().listFirstDepts(ReqBase.createList(paging)), view.getLifecycleProvider(), callback);
	}

	/**
	 * Unlike the first-level list, the caller supplies the whole request map, so whatever keys the
	 * endpoint needs must already be in it.
	 */
	public static void listSecondDepts(Map<String, Object> request, BaseView view, DataCallback<ListData<DoctorDept>> callback) {
		if (view == null) ApiClient.request(getService().listSecondDepts(ReqBase.create(request)), callback);
		else ApiClient.requestWithLifecycle(getService().listSecondDepts(ReqBase.create(request)), view.getLifecycleProvider(), callback);
	}

	/**
	 * The map holds Object values, so ReqBase.create is used here instead of the String-map
	 * ReqBase constructor of the login calls. ArrayMap accepts null values, so a null argument
	 * stays in the map as a null entry.
	 */
	public static void updateDoctorInfo(String certifImgs, String certificate, String department, String name, String orgDept, String orgId, String photo,
	                                    String title, BaseView view, DataCallback<Void> callback) {
		Map<String, Object> request = new ArrayMap<>();
		request.put("certifImgs", certifImgs);
		request.put("certificate", certificate);
		request.put("department", department);
		request.put("name", name);
		request.put("orgDept", orgDept);
		request.put("orgId", orgId);
		CollectionUtils.checkValid(photo);
		request.put("title", title);
		if (view == null) ApiClient.request(getService().updateMainInfo(ReqBase.create(request)), callback);
		else ApiClient.requestWithLifecycle(getService().updateMainInfo(ReqBase.create(request)), view.getLifecycleProvider(), callback);
	}

	public static void uploadHeadPic(BaseView view, String imagePath, DataCallback<ResImage> callback) {
		File file = new File(imagePath);
		// The part is always labelled image/jpeg, and OkHttp reads the file only when it writes
		// the body, so a missing path is not caught at this point.
		RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
		MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
		if (view == null) ApiClient.request(getService().uploadHeadPic(part), callback);
		else ApiClient.requestWithLifecycle(getService().uploadHeadPic(part), view.getLifecycleProvider(), callback);
	}
}
