/*
 * Saves the doctor's supplementary info along with its award images. Attached files are split into
 * those already on the server, which have an http or https url, and local ones. Local files are
 * uploaded first through CommonApi.uploadImages, and their returned paths are appended.
 * saveDocInfo then joins all the paths into info.awardImgs and sends the info through
 * MeApi.updateSecondaryInfo. When nothing needs uploading, the save runs at once.
 */
package com.zenmeria.cloudclinic.me.presenter;

import android.text.TextUtils;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.entity.ResFile;
import com.zenmeria.cloudclinic.entity.ResImage;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.contract.DocInfoContract;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生资料补充
 */
public class DocInfoPresenter implements DocInfoContract.Presenter {
    DocInfoContract.View2 view;

    public DocInfoPresenter(DocInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitDocInfo(final ReqChangeDocInfo info, List<ResFile> files) {
        // Holds the paths that end up in awardImgs; it is final so the upload callback can append
        // to it.
        final List<String> paths = new ArrayList<>();

        //区分已上传的网络图片和待上传的本地图片
        final List<String> localPathList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(files)) {
            for (ResFile file : files) {
                // In both cases the file's path, not its url, is collected; the url only decides
                // which list the file joins.
                if (!TextUtils.isEmpty(file.url) && (file.url.startsWith("http://") || file.url.startsWith("https://"))) {
                    paths.add(file.path);
                } else {
                    localPathList.add(file.path);
                }
            }
            // Every file is already remote, so the upload is skipped and the save runs at once.
            if(CollectionUtils.isEmpty(localPathList)){
                saveDocInfo(info,paths);
            } else {
                //上传图片
                CommonApi.uploadImages(view, localPathList,
                        new DataCallback<List<ResImage>>() {
                            @Override
                            public void onSuccess(List<ResImage> resImage) {
                                // Uploaded paths go after the already-remote ones, in the order
                                // the upload returns them.
                                for (ResImage image : resImage) {
                                    paths.add(image.path);
                                    LogUtils.debug("imagepath-----"+image.path);
                                }

                                saveDocInfo(info,paths);
                            }


                            @Override
                            public void onStart() {
                                super.onStart();
                                view.showProgressDialog();
                            }

                            @Override
                            public void onError(ApiException error) {
                                // When the upload fails, saveDocInfo is never called, so awardImgs
                                // is left as it was.
                                super.onError(error);
                                view.showContent();
                                view.showToast(error.getMessage());
                            }
                        });
            }
        }else {
            // With no attachments, the save is called without any image paths.
            saveDocInfo(info,null);
        }
    }

    /**
     * Writes awardImgs directly into the caller's info object before sending it.
     */
    private void saveDocInfo(final ReqChangeDocInfo info,List<String> paths){

        //拼接字符串
        if(CollectionUtils.isEmpty(paths)){
            info.awardImgs = "";
        } else {
            // Joins with ';' only between entries; for example, paths [a.jpg, img/b.jpg] become
            // a.jpg;img/b.jpg.
            StringBuffer sb = new StringBuffer();
            for (String path : paths) {
                if (sb.length() > 0) {
                    sb.append(";");
                }
                sb.append(path);
            }
            info.awardImgs = sb.toString();
            LogUtils.debug("sb------"+sb.toString());
        }


        //执行保存
        MeApi.updateSecondaryInfo(ReqBase.create(info), view, new DataCallback<Void>() {

            // The save reports through showLoading and hideLoading, separately from the progress
            // dialog the upload step used.
            @Override
            public void onSuccess(Void aVoid) {
                view.onSaveSuccess();
                view.hideLoading();
            }


            @Override
            public void onError(ApiException error) {
                super.onError(error);
                view.hideLoading();
                view.showToast(error.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }
}
