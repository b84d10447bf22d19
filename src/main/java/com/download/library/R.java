package com.download.library;

@SuppressWarnings("ALL")
public final class R {
    private R() {

    }

    public static final class xml {
        public static final int download_files_public = 0x7f150000;


        private xml() {
        }
    }

    public static final class string {

        public static final int download_click_open = 0x7f12004b;
        public static final int download_coming_soon_download = 0x7f12004c;
        public static final int download_current_downloaded_length = 0x7f12004d;
        public static final int download_current_downloading_progress = 0x7f12004e;
        public static final int download_download_fail = 0x7f12004f;
        public static final int download_file_download = 0x7f120050;
        public static final int download_paused = 0x7f120051;
        public static final int download_tips = 0x7f120052;
        public static final int download_trickter = 0x7f120053;

        private string() {
        }
    }
}
