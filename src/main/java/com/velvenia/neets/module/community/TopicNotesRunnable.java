/*
 * Appends a page of topic notes on the UI thread. Gson maps the body to TopicDetailsBean, and new
 * notes are added to both the activity list and the adapter, followed by an ad fetch. This repeats
 * until the held count reaches the server total.
 */
package com.velvenia.neets.module.community;

import com.google.gson.Gson;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class TopicNotesRunnable implements Runnable {
    final  TopicDetailsCallback3 owner;
    final String json;
    TopicNotesRunnable(TopicDetailsCallback3 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            // Parsing through org.json first means malformed JSON raises JSONException, which is
            // caught and only printed.
            jsonObject = new JSONObject(json);//拿到json数据的实体
            TopicDetailsBean result = gson.fromJson(jsonObject.toString(), TopicDetailsBean.class);//拿到TopicDetailsBean实体
            int total = result.getTotal();
            // Pages are appended while the notes already held are fewer than the server total;
            // otherwise no-more is set.
            if(owner.owner.notes.size()<total){
                List<TopicDetailsBean.NotesBean> notes1 = result.getNotes();
                if(notes1!=null){
                    //放在外面的是acctivity中的list
                    owner.owner.notes.addAll(notes1);
                    owner.owner.adapter.addData(notes1);
                    //获取广告
                    owner.owner.getTopicDetailAdInfo();
                }
                // refreshComplete runs even when the page's notes are null, so the loading state
                // still ends with pageSize.
                owner.owner.recyclerView.refreshComplete(owner.owner.pageSize);
                owner.owner.wrapperAdapter.notifyDataSetChanged();


            }else {
                owner.owner.recyclerView.setNoMore(true,true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
