// Stand-in for the Baidu map SDK's POI search (an outside map service): only the members this app calls.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
