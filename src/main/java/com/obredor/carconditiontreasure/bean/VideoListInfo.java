package com.obredor.carconditiontreasure.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of the video feed: _type 1 is a video, 2 an ad slot (filled with ad at run time).
 */
public class VideoListInfo {
    private Object _id;
    private int _type;
    public List<String> play_url = new ArrayList<>();
    public String cover = "";
    public String desc = "";
    public int digg_count;
    public boolean isLike;
    public transient TTNativeExpressAd ad;

    public Object get_id() {
        return _id;
    }

    public int get_type() {
        return _type;
    }
}
