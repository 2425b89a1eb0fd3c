package com.velvenia.neets.model.error;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An HTTP error body read with Gson as ErrorHelper reads it: the merge case needs the untyped
 * data to come out as a list of phone numbers.
 */
public class BaseErrorResultTest {

    @Test
    public void accountMergeDataComesOutAsAList() {
        // With data untyped, Gson reads the JSON array into a List. The number stays a String
        // because it is quoted.
        BaseErrorResult result = new Gson().fromJson("{\"extension\":{\"code\":\"UC/EXIST_ACCOUNT\","
                + "\"message\":\"exists\",\"data\":[\"13800000000\"]}}", BaseErrorResult.class);

        assertEquals("UC/EXIST_ACCOUNT", result.getExtension().getCode());
        assertTrue(result.getExtension().getData() instanceof List);
        assertEquals("13800000000", ((List<?>) result.getExtension().getData()).get(0));
    }
}
