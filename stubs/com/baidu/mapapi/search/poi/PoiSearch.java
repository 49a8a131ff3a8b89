// Stand-in for the Baidu map SDK's POI search (an outside map service): only the members this app calls; it searches the POIs of pois.json beside it.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {}

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** POIs matching a keyword within the radius, nearest first, one page of pageCapacity; answered on the main thread. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null) return false;
        List<PoiInfo> found = new ArrayList<>();
        // Reads and filters pois.json on the calling thread and posts only the result, whereas the
        // Baidu SDK searches its online service in the background.
        for (PoiInfo poi : loadPois()) {
            double d = DistanceUtil.getDistance(option.location, poi.location);
            if ((option.radius < 0 || d <= option.radius) && matches(poi, option.keyword)) {
                poi.distance = (int) d;
                found.add(poi);
            }
        }
        found.sort(Comparator.comparingInt(p -> p.distance));
        int from = option.pageNum * option.pageCapacity;
        List<PoiInfo> page = from < found.size()
                ? new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity))) : null;
        PoiResult result = new PoiResult(page);
        OnGetPoiSearchResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static boolean matches(PoiInfo poi, String keyword) {
        for (String k : keyword.split("\\$")) {
            k = k.trim();
            if (!k.isEmpty() && (poi.name.contains(k) || (poi.tag != null && poi.tag.contains(k)))) return true;
        }
        return false;
    }

    private static List<PoiInfo> loadPois() {
        List<PoiInfo> pois = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream("pois.json")) {
            if (in == null) throw new IOException("pois.json is not on the class path");
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo poi = new PoiInfo();
                poi.name = o.getString("name");
                poi.address = o.getString("address");
                poi.tag = o.optString("tag");
                poi.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                pois.add(poi);
            }
        } catch (IOException | JSONException e) {
            // An unreadable data file throws out of searchNearby instead of reaching the listener
            // as an error result, as the SDK reports failures.
            throw new IllegalStateException("POI data file pois.json unreadable", e);
        }
        return pois;
    }
}
