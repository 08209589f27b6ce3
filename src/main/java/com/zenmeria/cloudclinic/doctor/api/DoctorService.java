/*
 * Declares the doctor endpoints for Retrofit. Each method maps to a POST path under api/doctor and
 * returns an RxJava Observable of a response wrapper, which DoctorApi passes to ApiClient. JSON
 * calls take a ReqBase body, and the head picture upload is a multipart request with a single
 * part.
 */
package com.zenmeria.cloudclinic.doctor.api;

import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResBaseListData;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.doctor.entity.DoctorDept;
import com.zenmeria.cloudclinic.doctor.entity.DoctorTitle;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;
import com.zenmeria.cloudclinic.entity.RegisterInfo;
import com.zenmeria.cloudclinic.entity.ResImage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation from these annotations, so changing a path string or a body
 * type changes the HTTP request itself.
 */
public interface DoctorService {

	/**
	 * 注册
	 */
	@POST("api/doctor/doctorRegister/register")
	Observable<ResData<RegisterInfo>> register(@Body ReqBase<Map<String, String>> requestBody);

	/**
	 * 登录
	 */
	@POST("api/doctor/doctorLogin/login")
	Observable<ResData<RegisterInfo>> login(@Body ReqBase<Map<String, String>> requestBody);

	/**
	 * 修改密码
	 */
	@POST("api/doctor/doctorSetUp/updatePassword")
	Observable<ResData<Void>> updatePassword(@Body ReqBase<Map<String, String>> requestBody);

	/**
	 * 查询职称列表
	 */
	@POST("api/doctor/doctorInfo/selectTitle")
	Observable<ResBaseListData<DoctorTitle>> listTitles(@Body ReqBase<Map<String, Object>> requestBody);

	/**
	 * 查询一级科室
	 */
	@POST("api/doctor/doctorDept/getFirstDept")
	Observable<ResBaseListData<DoctorDept>> listFirstDepts(@Body ReqBase<Map<String, Object>> requestBody);

	/**
	 * 查询二级科室
	 */
	@POST("api/doctor/doctorDept/getSecondDept")
	Observable<ResBaseListData<DoctorDept>> listSecondDepts(@Body ReqBase<Map<String, Object>> requestBody);

	/**
	 * Queries hospital organizations. It returns ResList rather than ResBaseListData and has no
	 * DoctorApi wrapper. HospitalOrgPresenter calls it directly with a map holding paging and
	 * name.
	 */
	@POST("api/doctor/doctorInfo/selectOrg")
	Observable<ResList<HospitalOrg>> listOrgs(@Body ReqBase<Map<String, Object>> requestBody);

	/**
	 * 完善医生资料
	 */
	@POST("api/doctor/doctorInfo/updateMain")
	Observable<ResData<Void>> updateMainInfo(@Body ReqBase<Map<String, Object>> requestBody);

	/**
	 * 完善医生资料 图片
	 */
	@Multipart
	@POST("api/doctor/doctorInfo/headPicUpload")
	Observable<ResData<ResImage>> uploadHeadPic(@Part MultipartBody.Part body);

}
