// Stand-in for the Umeng push SDK, an outside push service: only the members this app calls.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** A push message in Umeng's JSON form: {msg_id, display_type, body: {title, text, after_open, url, custom}, extra: {..}}. */
public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String after_open;
    public String url;
    public String custom;
    public Map<String, String> extra;
    public JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", "notification");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title", null);
        text = body.optString("text", null);
        after_open = body.optString("after_open", null);
        url = body.optString("url", null);
        custom = body.optString("custom", null);
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            extra = new HashMap<>();
            for (Iterator<String> it = ex.keys(); it.hasNext(); ) {
                String k = it.next();
                extra.put(k, ex.optString(k));
            }
        }
    }
}
