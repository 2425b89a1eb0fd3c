package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.inventory.contract.EditInventoryContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Saves an inventory's title, remark and cover, and uploads a new cover image.
 */
public class EditInventoryModel implements EditInventoryContract.Model {

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public EditInventoryModel(RetrofitHelper retrofitHelper) {
		this.mRetrofitHelper = retrofitHelper;
	}

	/**
	 * The description is the JSON body, for example {"title":"...","remark":"...","imageUrl":"..."}.
	 */
	@Override
	public Observable<Result> editInventory(String id, String description) {
		// As when creating, the caller passes finished JSON. The id travels separately to the
		// endpoint, not inside the body.
		RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), description);
		return mRetrofitHelper.editInventory(id, body)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}

	/**
	 * The presenter hands on the cropped image's file path; the file goes up as the multipart part
	 * "file", with the operation type in the query.
	 */
	@Override
	public Observable<List<UploadInventoryImageBean>> uploadInventoryImage(String id, String createtype, String path) {
		// The file is read when the request body is written, not here, so the path must still
		// exist when the upload runs.
		File file = new File(path);
		// The part name "file" and the image/jpeg type are fixed whatever the file's real format.
		// file.getName() becomes the uploaded file name.
		MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
				RequestBody.create(MediaType.parse("image/jpeg"), file));
		return mRetrofitHelper.uploadInventoryImage(id, createtype, part)
				.compose(RxHelper.<List<UploadInventoryImageBean>>handleResult())
				.compose(RxSchedulers.<List<UploadInventoryImageBean>>io_main());
	}
}
