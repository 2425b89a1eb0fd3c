/*
 * Takes one page of note results for NewComprehensiveVideoFragment. The body is parsed with Gson
 * into SearchNoteBean, its list is appended to the fragment's items, the adapter gets the whole
 * accumulated list, and the recycler view is told the refresh has finished. A -1 code shows a
 * toast, but only while the fragment is added.
 */
package com.velvenia.neets.module.search;

import com.google.gson.Gson;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.ToastUitl;

class NoteListCallback implements HttpTaskCallBack {
    final NewComprehensiveVideoFragment fragment;

    NoteListCallback(NewComprehensiveVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            // A flagged reply only marks the list as having no more pages.
            if (JSONUtils.JSONExtension(resp.result)) {
                fragment.mLRecyclerView.setNoMore(true);
                return;
            }
            if (StringUtil.isNotEmpty(resp.result)){
                SearchNoteBean searchNoteBean = new Gson().fromJson(resp.result, new NoteBeanTypeToken(this).getType());
                for (int j = 0; j < searchNoteBean.getList().size(); j++) {
                    fragment.items.add(searchNoteBean.getList().get(j));
                }
                // Items are appended before this check, so a detached fragment still grows its
                // list but skips every UI update.
                if (fragment.getActivity()==null){
                    return;
                }
                fragment.comprehensiveAdapter.addData(fragment.items);
                if (fragment.mLRecyclerView!=null){
                    fragment.mLRecyclerView.refreshComplete(fragment.pageSize);
                }

                fragment.lRecyclerViewAdapter.notifyDataSetChanged();
                // When the reply reports no further pages, loading more is switched off.
                if (!searchNoteBean.isMore()) {
                    fragment.mLRecyclerView.setNoMore(true, true);
                }
            }
        } else {
            if (fragment.isAdded()){
                ToastUitl.showShort(fragment.getResources().getString(R.string.common_interface_exception));
            }
        }
    }
}
