// Stand-in for the Baidu map SDK's POI search (an outside map service): only the members this app calls.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
}
