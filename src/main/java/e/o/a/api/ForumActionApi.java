/*
 * Sends action reports by building a query string on the API base address and handing it to
 * UrlRequester, with no callback. Each submit method starts a fresh ParamsBuilder through
 * newParams, appends belong_type, belong_id, usually user_id, and a type, then calls postParams;
 * the methods differ only in the numbers they choose. Calls with type 2 also carry extend_id, and
 * calls with type 1 do not. Parameters appear in the order they are appended, and nothing is
 * URL-encoded.
 */
package e.o.a.api;

import android.content.Context;

import e.o.a.api.url.ApiPaths;
import app.forum.base.util.UrlRequester;

/**
 * 点赞
 */

public class ForumActionApi {

    /**
     * With prefix P, belong_id 5, user 9 and extend 3, the string sent is
     * "Pbelong_type=1&belong_id=5&user_id=9&type=2&extend_id=3&".
     */
    public static void submitBelongOneExtend(Context context, int belong_id,int belong_user_id,int extend_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 1);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("user_id", belong_user_id);
        paramsBuilder.appendIntParam("type",2);
        paramsBuilder.appendIntParam("extend_id",extend_id);
        postParams(context, paramsBuilder);
    }

    public static void submitBelongTwoExtend(Context context, int belong_id,int belong_user_id,int extend_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 2);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("user_id", belong_user_id);
        paramsBuilder.appendIntParam("type",2);
        paramsBuilder.appendIntParam("extend_id", extend_id);
        postParams(context, paramsBuilder);
    }


    public static void submitBelongTwoUser(Context context, int belong_id,int user_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        // Appended as the string "2", which gives the same text that appendIntParam would.
        paramsBuilder.appendParam("belong_type", "2");
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("user_id", user_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }

    public static void submitBelongFiveUser(Context context, int belong_id,int user_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 5);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("user_id", user_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }

    /** belong_id 与 user_id 都取 belong_user_id */
    public static void submitSelfAction(Context context, int belong_user_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 0);
        paramsBuilder.appendIntParam("belong_id", belong_user_id);
        paramsBuilder.appendIntParam("user_id", belong_user_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }

    public static void submitBelongThree(Context context, int belong_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 3);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        // belong_id is sent again as user_id, so both parameters carry the same number.
        paramsBuilder.appendIntParam("user_id", belong_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }

    public static void submitBelongOneUser(Context context, int belong_id,int user_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 1);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("user_id", user_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }

    public static void submitBelongSix(Context context, int belong_id,int user_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 6);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("user_id", user_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }


    /**
     * The only submit method that sends no user_id.
     */
    public static void submitBelongFour(Context context, int belong_id) {
        ParamsFactory.ParamsBuilder paramsBuilder = newParams();
        paramsBuilder.appendIntParam("belong_type", 4);
        paramsBuilder.appendIntParam("belong_id", belong_id);
        paramsBuilder.appendIntParam("type", 1);
        postParams(context, paramsBuilder);
    }

    /**
     * Returns a new builder each time, because a builder's query only grows and has no reset
     * method; the prefix is getBaseUrl() with no endpoint path attached.
     */
    public static ParamsFactory.ParamsBuilder newParams() {
        return ParamsFactory.builder(ApiPaths.getBaseUrl());
    }

    public static void postParams(Context context, ParamsFactory.ParamsBuilder paramsBuilder) {
        // The built string is passed on as it is, and any result or failure is left to
        // UrlRequester.
        UrlRequester.request(context, paramsBuilder.build());
    }

    public static class ParamsFactory {

        public static ParamsFactory.ParamsBuilder builder(String prefix) {
            return new ParamsFactory.ParamsBuilder(prefix);
        }

        /** 以 key=value& 形式拼接参数 */
        public static class ParamsBuilder {
            /**
             * Public and mutable; it holds the prefix followed by every appended key=value& pair.
             */
            public String query;

            public ParamsBuilder(String prefix) {
                this.query = prefix;
            }

            public ParamsFactory.ParamsBuilder appendParam(String key, String value) {
                // Key and value are inserted raw, so a value containing & or = changes how the
                // query splits; each call leaves a trailing &.
                query += key + "=" + value + "&";
                return this;
            }

            public ParamsFactory.ParamsBuilder appendIntParam(String key, int value) {
                query += key + "=" + value + "&";
                return this;
            }

            /**
             * Returns the accumulated string, trailing & included; calling it does not change the
             * builder.
             */
            public String build() {
                return query;
            }
        }
    }

}
