// Stand-in for the Baidu map SDK's POI search (an outside map service): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import java.util.List;

public class PoiResult {
    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    /** The POIs of the requested page, null when the page holds none. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
