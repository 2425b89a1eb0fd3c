/*
 * Declares the MVP roles for editing an inventory's description and uploading an image for it.
 * Model returns RxJava Observables, View takes each result, and Presenter is bound to both through
 * BasePresenter.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.inventory.model.UploadInventoryImageBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 编辑剧单
 */

public interface EditInventoryContract {

    interface Model extends BaseModel{
        public Observable<Result> editInventory(String id, String description);
        /**
         * The upload answers with a List of UploadInventoryImageBean, and returnUploadResult
         * receives the whole list rather than a single element.
         */
        public Observable<List<UploadInventoryImageBean>> uploadInventoryImage(String id, String createtype, String base64);
    }

    interface View extends BaseView{
        void returnEditResult(Result result);
        void returnUploadResult(List<UploadInventoryImageBean> uploadInventoryImageBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model>{
        public abstract void editInventory(String id, String description);
        /**
         * Its last parameter is named path, where the Model method's last parameter is named
         * base64.
         */
        public abstract void uploadInventoryImage(String id, String createtype, String path);
    }
}
