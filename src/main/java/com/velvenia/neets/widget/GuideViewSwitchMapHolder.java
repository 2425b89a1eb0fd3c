/*
 * Lookup tables that turn GuideView.MyShape and GuideView.Direction constants into small case
 * numbers. Each array is indexed by a constant's ordinal and holds a 1-based number. The static
 * block fills the tables once, when the class is first used. For example, Direction.BOTTOM maps to
 * 3 and Direction.RIGHT_BOTTOM maps to 8.
 */
package com.velvenia.neets.widget;

/**
 * GuideView 中 switch 语句使用的枚举序号映射
 */
class GuideViewSwitchMapHolder {
    /**
     * Sized by the enum's values().length at run time, so the index range follows the enum as
     * loaded rather than the number of assignments below.
     */
    static final int[] $SwitchMap$com$velvenia$neets$widget$GuideView$MyShape = new int[GuideView.MyShape.values().length];
    static final int[] $SwitchMap$com$velvenia$neets$widget$GuideView$Direction;

    static {
        // Each assignment is wrapped on its own. If a constant is missing at run time, the
        // NoSuchFieldError affects only that entry: its slot stays at the default 0 and the
        // remaining entries are still filled.
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$MyShape[GuideView.MyShape.CIRCULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$MyShape[GuideView.MyShape.ELLIPSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$MyShape[GuideView.MyShape.RECTANGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This final field has no initializer, so it must be assigned exactly once in this block,
        // before its entries are written.
        $SwitchMap$com$velvenia$neets$widget$GuideView$Direction = new int[GuideView.Direction.values().length];
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.LEFT_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.LEFT_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.RIGHT_TOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$velvenia$neets$widget$GuideView$Direction[GuideView.Direction.RIGHT_BOTTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
