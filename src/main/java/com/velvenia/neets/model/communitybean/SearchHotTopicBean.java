package com.velvenia.neets.model.communitybean;

/**
 * A hot or suggested topic of the community search (id, topicName): the same entry as a searched
 * topic.
 */
public class SearchHotTopicBean extends SearchKeyWord {
}
