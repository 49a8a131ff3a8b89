// Stand-in for the MagicIndicator library (not served): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where a title lies in the navigator: its edges, in pixels. */
public class PositionData {
    public int mLeft;
    public int mRight;
}
