package com.pkmmte.circularimageview;

public final class R {
    public static final class attr {
        public static final int border = 2130771968;
        public static final int border_color = 2130771969;
        public static final int border_width = 2130771970;
        public static final int circularImageViewStyle = 2130771976;
        public static final int selector = 2130771971;
        public static final int selector_color = 2130771972;
        public static final int selector_stroke_color = 2130771973;
        public static final int selector_stroke_width = 2130771974;
        public static final int shadow = 2130771975;
    }
    public static final class styleable {
        public static final int[] CircularImageView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
        public static final int CircularImageView_border = 0;
        public static final int CircularImageView_border_color = 1;
        public static final int CircularImageView_border_width = 2;
        public static final int CircularImageView_selector = 3;
        public static final int CircularImageView_selector_color = 4;
        public static final int CircularImageView_selector_stroke_color = 5;
        public static final int CircularImageView_selector_stroke_width = 6;
        public static final int CircularImageView_shadow = 7;
        public static final int[] CustomCircularImageViewTheme = {2130771976};
        public static final int CustomCircularImageViewTheme_circularImageViewStyle = 0;
    }
}
