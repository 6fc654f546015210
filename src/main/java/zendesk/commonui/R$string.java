/*
 * Maps string resource names to fixed integer identifiers, so code can refer to text resources by
 * symbol rather than by a literal number. Every member is a public static final int, so javac
 * inlines each value into any class that reads it, and a changed value reaches only code
 * recompiled against this class. Values grow as the names run alphabetically but skip numbers, so
 * no identifier can be worked out from its neighbours.
 */
package zendesk.commonui;

public final class R$string {
    /**
     * The first run of identifiers is consecutive from 2131886084 to 2131886091, then jumps by
     * eleven to 2131886102 before running on to 2131886110.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
    public static final int abc_capital_off = 2131886090;
    public static final int abc_capital_on = 2131886091;
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    public static final int abc_toolbar_collapse_description = 2131886110;
    public static final int appbar_scrolling_view_behavior = 2131886826;
    /**
     * The belvedere_ entries also skip values, for example going from 2131886851 to 2131886853, so
     * a lookup must use the named constant and never an offset from a neighbour.
     */
    public static final int belvedere_dialog_camera = 2131886850;
    public static final int belvedere_dialog_gallery = 2131886851;
    public static final int belvedere_fam_desc_collapse_fam = 2131886853;
    public static final int belvedere_fam_desc_expand_fam = 2131886854;
    public static final int belvedere_fam_desc_open_gallery = 2131886855;
    public static final int belvedere_fam_desc_open_google_photos = 2131886856;
    public static final int belvedere_image_stream_file_too_large = 2131886857;
    public static final int belvedere_image_stream_title = 2131886858;
    public static final int belvedere_image_stream_unknown_app = 2131886859;
    public static final int belvedere_permissions_denied = 2131886860;
    public static final int belvedere_sdk_fpa_suffix_v2 = 2131886864;
    public static final int belvedere_stream_item_camera_tile_desc = 2131886865;
    public static final int belvedere_stream_item_select_file_desc = 2131886866;
    public static final int belvedere_stream_item_select_image_desc = 2131886867;
    public static final int belvedere_stream_item_unselect_file_desc = 2131886868;
    public static final int belvedere_stream_item_unselect_image_desc = 2131886869;
    public static final int belvedere_toolbar_desc_collapse = 2131886870;
    public static final int bottom_sheet_behavior = 2131886878;
    /**
     * Like every other member, this holds only a string identifier; the pattern text itself lives
     * in the resource, not in this class.
     */
    public static final int character_counter_pattern = 2131886947;
    public static final int password_toggle_content_description = 2131887734;
    public static final int path_password_eye = 2131887735;
    public static final int path_password_eye_mask_strike_through = 2131887736;
    public static final int path_password_eye_mask_visible = 2131887737;
    public static final int path_password_strike_through = 2131887738;
    public static final int search_menu_title = 2131887871;
    public static final int status_bar_notification_info_overflow = 2131887899;
    /**
     * The no, one and n variants are three distinct identifiers, so any code that picks wording by
     * attachment count must choose among them itself.
     */
    public static final int zui_attachment_indicator_accessibility = 2131888069;
    public static final int zui_attachment_indicator_n_attachments_selected_accessibility = 2131888070;
    public static final int zui_attachment_indicator_no_attachments_selected_accessibility = 2131888071;
    public static final int zui_attachment_indicator_one_attachments_selected_accessibility = 2131888072;
    public static final int zui_cell_timestamp_field_date_pattern = 2131888073;
    public static final int zui_hint_type_message = 2131888074;
    public static final int zui_hint_write_a_message = 2131888075;
    public static final int zui_label_failed = 2131888076;
    public static final int zui_label_send = 2131888077;
    public static final int zui_label_sent = 2131888078;
    public static final int zui_label_tap_retry = 2131888079;
    public static final int zui_retry_button_label = 2131888080;

    /**
     * A private constructor in a final class means no instance can exist; members are reached only
     * through the class name.
     */
    private R$string() {
    }
}
