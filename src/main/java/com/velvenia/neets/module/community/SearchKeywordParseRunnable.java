/*
 * Builds the topic search results on the UI thread. It parses the response text as a JSON array of
 * SearchKeyWord entries and adds a "create new topic" entry when no returned topic has exactly the
 * search text as its name. The activity's shared Gson instance is created on first use. The
 * resulting list is handed to the activity's searchAdapter.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.google.gson.Gson;
import com.velvenia.neets.model.communitybean.SearchKeyWord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class SearchKeywordParseRunnable implements Runnable {
    final AddSearchTopicCallback owner;
    final String text;

    SearchKeywordParseRunnable(AddSearchTopicCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {

        Log.i("TAG", "run: ===" + text);
        List<SearchKeyWord> list = new ArrayList<>();
        // Gson is kept on the activity, so later parses reuse this one instance.
        if (owner.activity.gson == null) {
            owner.activity.gson = new Gson();
        }
        try {
            JSONArray jsonArray = new JSONArray(text);
            //0为添加新话题
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is read as a string and decoded by Gson.
                    String s = jsonArray.getString(i);
                    SearchKeyWord s1 = owner.activity.gson.fromJson(s, SearchKeyWord.class);
                    list.add(s1);
                }
                boolean isAdd = true;
                for (int i = 0; i < list.size(); i++) {
                    String topicName = list.get(i).getTopicName();
                    // Names must match the search text exactly, including case. For example,
                    // searching "cats" with results "dogs" and "cats" adds no new entry.
                    if (topicName.equals(owner.searchText)) {
                        isAdd = false;
                        break;
                    }
                }
                //如果添加新的话题
                if (isAdd) {
                    // The new entry has id 0, the search text as its name, "创建新话题" in joinCount
                    // and an empty imageUrl. Searching "cats" with only "dogs" returned gives the
                    // list dogs, cats.
                    SearchKeyWord addTopic = new SearchKeyWord(owner.searchText);
                    addTopic.setId(0);
                    addTopic.setTopicName(owner.searchText);
                    addTopic.setJoinCount("创建新话题");
                    addTopic.setImageUrl("");
                    // The contains check depends on SearchKeyWord's equals.
                    if (!list.contains(addTopic)) {
                        list.add(addTopic);
                    }
                }
            } else {
                // An empty array still yields one entry, the create-topic entry for the search
                // text.
                SearchKeyWord addTopic = new SearchKeyWord(owner.searchText);
                addTopic.setId(0);
                addTopic.setTopicName(owner.searchText);
                addTopic.setJoinCount("创建新话题");
                addTopic.setImageUrl("");
                if (!list.contains(addTopic)) {
                    list.add(addTopic);
                }
            }
            owner.activity.searchAdapter.addData(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
