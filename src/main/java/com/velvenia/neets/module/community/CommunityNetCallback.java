package com.velvenia.neets.module.community;

/**
 * Callback for reloading the recommend feed after a login, a new topic or a deleted note: the
 * page replaces the feed as for any reload; a failure is only logged.
 */
class CommunityNetCallback extends RecommendCallback {

    CommunityNetCallback(CommunityRecommendFragment fragment) {
        super(fragment);
    }

    @Override
    public void onFailure(int code) {
        // A detached fragment has no activity to post to, so the failure is dropped without being
        // logged.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new CommunityFailureLogRunnable(this, code));
    }
}
