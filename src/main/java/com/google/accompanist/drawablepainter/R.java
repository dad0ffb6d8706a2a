package com.google.accompanist.drawablepainter;

public final class R {

  /** Colour resources. */
  public static final class color {

    public static final int vector_tint_color = 2131100483;

    public static final int vector_tint_theme_color = 2131100484;

    private color() {}
  }

  /** ID resources. */
  public static final class id {

    public static final int accessibility_custom_action_0 = 2131296295;

    public static final int accessibility_custom_action_1 = 2131296296;

    public static final int accessibility_custom_action_10 = 2131296297;

    public static final int accessibility_custom_action_11 = 2131296298;

    public static final int accessibility_custom_action_12 = 2131296299;

    public static final int accessibility_custom_action_13 = 2131296300;

    public static final int accessibility_custom_action_14 = 2131296301;

    public static final int accessibility_custom_action_15 = 2131296302;

    public static final int accessibility_custom_action_16 = 2131296303;

    public static final int accessibility_custom_action_17 = 2131296304;

    public static final int accessibility_custom_action_18 = 2131296305;

    public static final int accessibility_custom_action_19 = 2131296306;

    public static final int accessibility_custom_action_2 = 2131296307;

    public static final int accessibility_custom_action_20 = 2131296308;

    public static final int accessibility_custom_action_21 = 2131296309;

    public static final int accessibility_custom_action_22 = 2131296310;

    public static final int accessibility_custom_action_23 = 2131296311;

    public static final int accessibility_custom_action_24 = 2131296312;

    public static final int accessibility_custom_action_25 = 2131296313;

    public static final int accessibility_custom_action_26 = 2131296314;

    public static final int accessibility_custom_action_27 = 2131296315;

    public static final int accessibility_custom_action_28 = 2131296316;

    public static final int accessibility_custom_action_29 = 2131296317;

    public static final int accessibility_custom_action_3 = 2131296318;

    public static final int accessibility_custom_action_30 = 2131296319;

    public static final int accessibility_custom_action_31 = 2131296320;

    public static final int accessibility_custom_action_4 = 2131296321;

    public static final int accessibility_custom_action_5 = 2131296322;

    public static final int accessibility_custom_action_6 = 2131296323;

    public static final int accessibility_custom_action_7 = 2131296324;

    public static final int accessibility_custom_action_8 = 2131296325;

    public static final int accessibility_custom_action_9 = 2131296326;

    public static final int androidx_compose_ui_view_composition_context = 2131296366;

    public static final int compose_view_saveable_id_tag = 2131296498;

    public static final int consume_window_insets_tag = 2131296508;

    public static final int hide_in_inspector_tag = 2131296672;

    public static final int inspection_slot_table_set = 2131296721;

    public static final int wrapped_composition_tag = 2131297264;

    private id() {}
  }

  /** String resources. */
  public static final class string {

    public static final int close_drawer = 2131951921;

    public static final int close_sheet = 2131951922;

    public static final int default_error_message = 2131951944;

    public static final int default_popup_window_title = 2131951945;

    public static final int dropdown_menu = 2131951974;

    public static final int in_progress = 2131952059;

    public static final int indeterminate = 2131952060;

    public static final int navigation_menu = 2131952761;

    public static final int not_selected = 2131952771;

    public static final int off = 2131952772;

    public static final int on = 2131952773;

    public static final int range_end = 2131952805;

    public static final int range_start = 2131952806;

    public static final int selected = 2131952829;

    public static final int switch_role = 2131952881;

    public static final int tab = 2131952884;

    public static final int template_percent = 2131952887;

    private string() {}
  }

  /** Styles. */
  public static final class style {

    public static final int DialogWindowTheme = 2132017450;

    public static final int FloatingDialogTheme = 2132017455;

    public static final int FloatingDialogWindowTheme = 2132017456;

    private style() {}
  }

  private R() {}
}
