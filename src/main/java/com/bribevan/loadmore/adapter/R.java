package com.bribevan.loadmore.adapter;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int wrapper_adapter_id_item_msg_tv = 2131362985;
        public static final int wrapper_adapter_id_item_pb = 2131362986;

        private id() {
        }
    }

    public static final class layout {
        public static final int wrapper_adapter_list_footer = 2131558731;

        private layout() {
        }
    }

    public static final class string {
        public static final int adapter_click_load_more = 2131951673;
        public static final int adapter_load_completed = 2131951674;
        public static final int adapter_load_more_fail = 2131951675;
        public static final int adapter_no_more_message = 2131951676;
        public static final int app_name = 2131951683;

        private string() {
        }
    }
}
