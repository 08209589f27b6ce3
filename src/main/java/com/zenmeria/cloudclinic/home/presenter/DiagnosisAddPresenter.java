/*
 * Backs the add-diagnosis screen for one order. loadIllnessDetails fetches the patient's illness
 * record and caches it. loadCodeServices fetches a code service list and shows its first entry.
 * saveDiagnosis posts the diagnosis tagged with the order id. After a successful save it uses the
 * cached record to open a chat with the patient and then closes this screen, so loadIllnessDetails
 * must have succeeded before saveDiagnosis is called.
 */
package com.zenmeria.cloudclinic.home.presenter;

import android.text.TextUtils;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.home.contract.DiagnosisContract;
import com.zenmeria.cloudclinic.home.entity.DiagnosisAdd;

import java.util.List;

/**
 * 新增诊断
 */

public class DiagnosisAddPresenter implements DiagnosisContract.Presenter {
    DiagnosisContract.View2 view;
    String orderId;
    /**
     * Filled by loadIllnessDetails and read by saveDiagnosis after a successful save.
     */
    IllnessDetails illnessDetails;

    public DiagnosisAddPresenter(DiagnosisContract.View2 view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void loadIllnessDetails() {
        // The order id goes in the second id argument, while BookPresenter puts an illness id in
        // the first.
        IllnessApi.getIllnessDetails(view, "", orderId, new DataCallback<IllnessDetails>() {

            @Override
            public void onSuccess(IllnessDetails illnessDetails) {
                view.showContent();
                DiagnosisAddPresenter.this.illnessDetails = illnessDetails;
                view.showIllnessDetails(illnessDetails);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }

    @Override
    public void loadCodeServices() {
        CommonApi.getCodeServices("DS-05", view, new DataCallback<List<CodeServiceInfo>>() {
            @Override
            public void onSuccess(List<CodeServiceInfo> codeServices) {
                view.showContent();
                // An empty result shows null; otherwise only element 0 is shown and the rest are
                // dropped.
                if (CollectionUtils.isEmpty(codeServices)) {
                    view.showCodeService(null);
                } else {
                    view.showCodeService(codeServices.get(0));
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }

    @Override
    public void saveDiagnosis(DiagnosisAdd diagnosisAdds) {
        // Sets this presenter's order id on the diagnosis, overwriting any value the caller set;
        // recipeBO must be non-null.
        diagnosisAdds.recipeBO.orderId = orderId;
        DoctorWorkApi.addDiagnosis(view, diagnosisAdds, new DataCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // There is no showContent call on success, unlike onError, because the screen
                // closes right after.
                view.showToast("保存成功");
                // Needs illnessDetails from an earlier successful loadIllnessDetails; the chat
                // opens with the patient's IM id and user id.
                ChatInfo info = new ChatInfo(illnessDetails.userImId, illnessDetails.userId);
                info.orderType = 3;
                info.orderId = illnessDetails.orderId;
                // The chat title falls back to the masked phone number when the user name is null
                // or empty.
                info.orderName = TextUtils.isEmpty(illnessDetails.userName) ? StringUtils2.maskPhone(illnessDetails.phone) : illnessDetails.userName;
                ChatActivity.start(view.getActivity2(), info);
                // This screen closes only after the chat has been started.
                view.finish();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.showContent();
                view.showToast(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showProgressDialog();
            }
        });
    }


}
