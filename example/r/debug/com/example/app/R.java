package com.example.app;

public final class R {
    public static final class attr {
        public static final int color = 0x7f010000;
    }
    public static final class layout {
        public static final int activity_main = 0x7f0a0000;
    }
    public static final class string {
        public static final int app_name = 0x7f0b0000;
        public static final int hello = 0x7f0b0002, bye = 0x7f0b0003;
        public static final int big = 0x80010000;
    }
    public static final class styleable {
        public static final int[] MyView = { 0x7f010000 };
        public static final int MyView_color = 0;
    }
}
