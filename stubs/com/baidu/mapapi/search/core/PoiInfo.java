// Stand-in for the Baidu map SDK's POI search (an outside map service): only the members this app calls.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String tag;
    public LatLng location;
    public int distance;
    public String direction;
}
