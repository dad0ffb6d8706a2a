package com.velritec.pdflibs;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int trans_card_background = 0x7f0802aa;
    }

    public static final class id {
        private id() {}

        public static final int pdf_view = 0x7f09029d;
    }

    public static final class layout {
        private layout() {}

        public static final int fragment_preview = 0x7f0c0062;
    }
}
