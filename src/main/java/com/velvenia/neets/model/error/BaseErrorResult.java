package com.velvenia.neets.model.error;

/**
 * Body of an HTTP error reply. extension.code names the error (e.g. "UC/EXIST_ACCOUNT"),
 * extension.message is shown to the user, and extension.data is untyped: a list of phone numbers
 * for the account-merge case.
 */
public class BaseErrorResult {

    /**
     * extension is null when the error body lacks it, so check it before reading code.
     */
    private ExtensionBean extension;

    public ExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public static class ExtensionBean {

        private String code;
        private String message;
        /**
         * Check code before reading data. Its runtime type depends on the JSON parser, so test it
         * with instanceof before casting.
         */
        private Object data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
