/*
 * Reads community records straight from the shared backend store, so tests can check what the
 * screens changed there.
 */
package com.velvenia.neets.module.community;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.velvenia.neets.module.community.CommunityScreens.store;

/** Reads the stand-in server's community state. */
final class CommunityRoutesAccess {
    private CommunityRoutesAccess() {
    }

    static JsonObject note(String id) {
        return store.find("search_notes", "id", id);
    }

    static boolean likedBy(String noteId, String userId) {
        // A like counts only on an exact match between the user id and one of the strings in
        // likedBy.
        for (JsonElement e : note(noteId).getAsJsonArray("likedBy")) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    static boolean topicFollowedBy(String topicId, String userId) {
        JsonObject topic = store.find("search_topics", "id", topicId);
        // Searching the array's JSON text for the quoted id stops u1 from matching u10001. A topic
        // with no followers array counts as not followed.
        return topic.has("followers") && topic.getAsJsonArray("followers").toString().contains("\"" + userId + "\"");
    }
}
