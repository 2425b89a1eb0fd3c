/*
 * Requests from the model one page of users who liked the item with the given id. It subscribes a
 * LikedUsersSubscriber and registers the subscription with mRxManage.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.LikedUsersContract;

public class LikedUsersPresenter extends LikedUsersContract.Presenter {

    @Override
    public void getLikedUsrs(String id, int page, int pageSize) {
        mRxManage.add(mModel.getLikedUsrs(id, page, pageSize)
                .subscribe(new LikedUsersSubscriber(this, mContext)));
    }
}
