package com.velvenia.neets.model;

import com.velvenia.neets.model.communitybean.SearchKeyWord;

/**
 * A topic a note is tagged with (topicId, topicName): the same entry as a searched topic.
 */
public class Topics extends SearchKeyWord {
}
