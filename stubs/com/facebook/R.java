package com.facebook;

/**
 * Stand-in for the Facebook SDK's resource class. The app inflates some of its own dialogs and reads
 * the boost-type labels through these names, so each field points at the app's own resource.
 */
public final class R {

    public static final class layout {
        public static final int notification_action_tombstone = com.dravino.volumebooster.visualizer.R.layout.dialog_score_board;
        public static final int notification_template_big_media = com.dravino.volumebooster.visualizer.R.layout.dialog_rate_app;
        public static final int notification_template_big_media_custom = com.dravino.volumebooster.visualizer.R.layout.dialog_game_suggestion;
        public static final int select_dialog_multichoice_material = com.dravino.volumebooster.visualizer.R.layout.item_point;
    }

    public static final class style {
        public static final int Base_AlertDialog_AppCompat = com.dravino.volumebooster.visualizer.R.string.boost_type_system;
        public static final int Base_Widget_AppCompat_ListView = com.dravino.volumebooster.visualizer.R.string.boost_type_ringtone;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = com.dravino.volumebooster.visualizer.R.string.boost_type_music;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = com.dravino.volumebooster.visualizer.R.string.boost_type_alarm;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = com.dravino.volumebooster.visualizer.R.string.boost_type_notification;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = com.dravino.volumebooster.visualizer.R.string.boost_type_accessibility;
    }
}
